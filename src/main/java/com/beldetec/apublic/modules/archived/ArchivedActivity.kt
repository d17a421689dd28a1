/*
 * Shows archive groups in a sectioned list with letter headers and a quick side bar for jumping to
 * a letter. It works in two modes, chosen by the intent extras that the companion starters set. In
 * browse mode, tapping a group opens its detail screen. In select mode, the user marks one group
 * and the bottom button either moves a document there or saves a note into it. Data flows in
 * through viewModel.uiState: list items, header letters, and flags for delete and edit (both
 * trigger a refresh) and for a finished move (sets the result and closes). A refresh calls
 * getDocGroupList, and hideLoading ends the list's refresh animation.
 */
package com.beldetec.apublic.modules.archived

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.quicksidebar.QuickSideBarTipsView
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.mvvm.adapter.OnItemSingleClickListener
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseSectionAdapter
import com.beldetec.apublic.beans.ArchivedSectionBean
import com.beldetec.apublic.beans.NoteDetailEntity
import com.beldetec.apublic.databinding.AcArchivedBinding
import com.beldetec.apublic.databinding.ItemArchivedBinding
import com.beldetec.apublic.modules.archived.detail.ArchivedDetailActivity

class ArchivedActivity : BaseModelActivity<ArchivedViewModel, AcArchivedBinding>(),
    CustomRefreshListener, OnQuickSideBarTouchListener, View.OnClickListener {
    /**
     * Comes from the move starter and is handed to moveDoc when the bottom button is pressed.
     */
    private var docId // 移动的id
            : String? = null
    private var isMove // 是否是移动档案
            = false
    /**
     * Parsed from the JSON extra in select mode without move, then handed to saveNote.
     */
    private var noteDetailEntity: NoteDetailEntity? = null
    /**
     * Read by the adapter's convert for each row, so rows show selection controls only in select
     * mode.
     */
    var isSelect // 是否为选择模式
            = false

    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this)
    }

    /**
     * Section adapter with a header layout and an item layout. Its convert binds the select flag
     * and makes the row content pick that single row.
     */
    private val archivedAdapter: AppBaseSectionAdapter<ArchivedSectionBean> by lazy {
        object :
            AppBaseSectionAdapter<ArchivedSectionBean>(binding.refreshView, R.layout.item_im_archived_section, R.layout.item_archived, false) {
            override fun convert(
                holder: BaseDataBindingHolder<ViewDataBinding>,
                item: ArchivedSectionBean
            ) {
                super.convert(holder, item)
                (getViewDataBinding(holder) as ItemArchivedBinding?)?.isSelect = isSelect
                (getViewDataBinding(holder) as ItemArchivedBinding?)?.flContent?.setOnClickListener {
                    // Single selection: every row is cleared before the tapped one is marked, then
                    // the whole list redraws.
                    data.forEach { it.data?.isSelect = false }
                    item.data?.isSelect = true
                    notifyDataSetChanged()
                }
            }
        }
    }


    override fun initData() {
        super.initData()
        // The letter tips view stays hidden until the side bar is touched.
        findViewById<QuickSideBarTipsView>(R.id.quickSideBarTipsView)?.visibility = View.GONE
        binding.listener = this

        docId = intent.getStringExtra("docId")
        isMove = intent.getBooleanExtra("isMove", false)
        isSelect = intent.getBooleanExtra("isSelect", false)

        // In move mode only docId is needed; otherwise the note to save arrives as a JSON string
        // and is parsed.
        if (isSelect) {
            if (isMove){
                docId = intent.getStringExtra("docId")
            }else{
                val strEntity =  intent.getStringExtra("NoteDetailEntity")
                noteDetailEntity = JsonUtil.strToModel(strEntity, NoteDetailEntity::class.java)
            }
        }

        binding.quickSideBarView.setOnQuickSideBarTouchListener(this)
        titleBean.title = getString(R.string.my_archived_title)
        binding.isSelect = isSelect
        titleBean.rightImage = R.drawable.nav_ic_add_black
        titleBean.setRightImageClickListener {
            viewModel.showEditDialog(this, null, 0)
        }
        binding.recycler.layoutManager = linearLayoutManager
        binding.recycler.adapter = archivedAdapter
        binding.refreshView.setRefreshListener(this)
        // doRefresh leads to onRefreshData, which loads the groups through the view model.
        binding.refreshView.doRefresh()

        archivedAdapter.setOnItemClickListener(object : OnItemSingleClickListener {
            override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = archivedAdapter.getItem(position) as ArchivedSectionBean
                // Header rows ignore taps in both modes.
                if (item.isHeader) return
                if(isSelect){
                    // Same single-selection rule as the row content click, but header rows are
                    // skipped.
                    archivedAdapter.data.forEach { if (!it.isHeader) it.data?.isSelect = false }
                    item.data?.isSelect = true
                    archivedAdapter.notifyDataSetChanged()
                }else{
                    ArchivedDetailActivity.startActivity(this@ArchivedActivity,
                        item.data?.docGroupId,
                        item.data?.groupName
                    )
                }
            }

        })

        // Long press is not filtered for headers; returning true consumes the event.
        archivedAdapter.setOnItemLongClickListener{ adapter, view, position ->
            val beanSection = archivedAdapter.getItem(position) as ArchivedSectionBean
            viewModel.showOptionDialog(this, beanSection, position)
            true
        }
    }


    override fun initObserver() {
        super.initObserver()
        // A single emission can carry list data, headers and flags, and each part is handled on
        // its own.
        viewModel.uiState.observe(this) {
            it?.data?.let {
                archivedAdapter.notifyData(it)
                // An empty result still clears the list and then shows the empty view text.
                if (it.isEmpty()) archivedAdapter.setEmptyView(
                    viewModel.getEmptyView(
                        text = getString(R.string.my_no_achive)
                    )
                )
            }
            it?.headers?.let {
                // The side bar is shown only when there is at least one header letter.
                if(it.isNotEmpty()){
                    binding.quickSideBarView.visibility = View.VISIBLE
                    binding.quickSideBarView.setLetters(it as List<String>?)
                }else{
                    binding.quickSideBarView.visibility = View.GONE
                }
            }
            // After a delete or an edit the list is reloaded from the server rather than patched
            // locally.
            if (it?.isDeleteGroup == true) {
                binding.refreshView.doRefresh()
            }
            if (it?.isEdit == true) {
                binding.refreshView.doRefresh()
            }
            if(it?.isMove == true){
                CommonToast.toast("档案移动成功")
                // Returns ARCHIVED_CODE to the caller that used startActivityForResult for the
                // move.
                setResult(ARCHIVED_CODE)
                finish()
            }

        }
    }

    /**
     * Also stops the refresh or load-more state of the list whenever loading ends.
     */
    override fun hideLoading() {
        super.hideLoading()
        archivedAdapter.finishRefreshOrLoad()
    }

    /**
     * page and pageSize are not used, so each refresh fetches the whole group list.
     */
    override fun onRefreshData(page: Int, pageSize: Int) {
        viewModel.getDocGroupList()
    }


    override fun onLetterTouching(touching: Boolean) {
        findViewById<QuickSideBarTipsView>(R.id.quickSideBarTipsView)?.visibility = if (touching) View.VISIBLE else View.GONE
    }

    override fun onLetterChanged(letter: String, position: Int, y: Float) {
        findViewById<QuickSideBarTipsView>(R.id.quickSideBarTipsView)?.setText(letter, position, y)
        // Scrolls so that the matching header sits at the top, with offset 0.
        linearLayoutManager.scrollToPositionWithOffset(index(letter), 0)
    }

    /**
     * Returns the position of the first header whose categoryName equals the letter, or 0 (the
     * top) when none matches. For example, [header A, item, header B] with "B" returns 2.
     */
    private fun index(letter: String): Int {
        for (i in archivedAdapter.data.indices) {
            if (archivedAdapter.data[i].isHeader && TextUtils.equals(archivedAdapter.data[i].categoryName,
                            letter)
            ) {
                CommonLog.d("onLetterChanged",
                        archivedAdapter.data[i].categoryName + "--" + letter + "--" + i)
                return i
            }
        }
        return 0
    }


    override fun onClick(v: View?) {
        if (v?.id == R.id.llBottom) {
            // Collects every marked row in list order.
            val list = mutableListOf<ArchivedSectionBean>()
            archivedAdapter.data.forEach {
                if(it.data?.isSelect == true)list.add(it)
            }
            // Move mode sends the rows with docId; otherwise the rows go with the parsed note
            // entity.
            if(isMove){
                viewModel.moveDoc(list, docId)
            }else{
                viewModel.saveNote(this,list,noteDetailEntity)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.ac_archived
    }


    companion object {
        /**
         * Browse mode: no extras, so taps open detail screens.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ArchivedActivity::class.java))
        }
        /**
         * Move mode, started for a result so the caller is told when the move succeeds.
         */
        fun startActivity(context: Activity, docId: String?) {
            val intent = Intent(context, ArchivedActivity::class.java)
            intent.putExtra("docId", docId)
            intent.putExtra("isSelect", true)
            intent.putExtra("isMove", true)
            context.startActivityForResult(intent, ARCHIVED_CODE)
        }
        /**
         * Save-note mode, started without a result, with the entity passed as JSON.
         */
        fun startActivity(context: Activity,body: NoteDetailEntity) {
            val intent = Intent(context, ArchivedActivity::class.java)
            intent.putExtra("isSelect", true)
            intent.putExtra("NoteDetailEntity", JsonUtil.moderToString(body))
            context.startActivity(intent)
        }
        /**
         * Serves both as the request code for the move starter and as the result code set on
         * success.
         */
        const val ARCHIVED_CODE = 10
    }

}
