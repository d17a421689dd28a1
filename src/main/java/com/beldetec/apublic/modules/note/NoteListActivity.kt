/*
 * Lists the user's notebooks grouped into letter sections, with a quick side bar for jumping
 * between sections. A refresh calls the view model's fetch, whose two LiveData outputs drive the
 * adapter rows and the side bar letters. Tapping a non-header row opens its detail screen.
 * Touching a letter scrolls to the matching header. A `RefreshDataEvent` of type 1 delivered
 * through EventBus reloads the list.
 */
package com.beldetec.apublic.modules.note

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.mvvm.adapter.OnItemSingleClickListener
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.NoteSectionBean
import com.beldetec.apublic.databinding.AcNoteListBinding
import com.beldetec.apublic.event.RefreshDataEvent
import com.beldetec.apublic.modules.note.detail.NoteDetailActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能描述: 我的笔记
 */
class NoteListActivity : BaseModelActivity<NoteListViewModel, AcNoteListBinding>(),
    CustomRefreshListener, OnQuickSideBarTouchListener {

    // 布局管理器
    private val linearLayoutManager = LinearLayoutManager(this)


    /**
     * Created on first access, which happens in `initData`, where `binding` is already in use.
     */
    private val noteListAdapter: NoteListAdapter by lazy {
        NoteListAdapter(
            binding.refreshView,
            R.layout.item_im_friend_section,
            R.layout.item_note
        )
    }

    override fun layoutId(): Int {
        return R.layout.ac_note_list
    }

    override fun initData() {
        super.initData()

        // This activity handles both letter changes and touch state from the side bar.
        binding.quickSideBarView.setOnQuickSideBarTouchListener(this)

        titleBean.title = getString(R.string.my_note_title)


        binding.refreshView.setRefreshListener(this)
        // 设置布局管理器为LinearLayoutManager
        binding.recycler.layoutManager = linearLayoutManager
        // 设置适配器
        binding.recycler.adapter = noteListAdapter

        // Load-more is off because `onRefreshData` always fetches the whole list in one call.
        binding.refreshView.setEnableAutoLoadMore(false)

        // Starts the first load, which reaches the view model through `onRefreshData`.
        binding.refreshView.doRefresh()

        noteListAdapter.setOnItemClickListener(object : OnItemSingleClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                super.onItemClick(adapter, view, i)
            }

            override fun onItemSingleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val item = noteListAdapter.getItem(position) as NoteSectionBean
                // Header rows carry no notebook, so taps on them are ignored.
                if (item.isHeader) {
                    return
                }
                val dataBean = (item as NoteSectionBean).dataBean

                // Opens the detail screen for the notebook carried by the tapped row.
                NoteDetailActivity.startActivity(this@NoteListActivity, dataBean)
            }
        })
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.noteLiveData.observe(this) {

            // The adapter receives the list before the empty check. An empty result therefore
            // still replaces old rows before the empty view is set.
            noteListAdapter.notifyData(it)
            if (it.isNullOrEmpty()) {
                noteListAdapter.setEmptyView(
                    viewModel.getEmptyView(
                        msg = getString(R.string.my_no_note)
                    )
                )
            }
        }
        viewModel.headersLiveData.observe(this) {
            // The side bar is hidden when there are no sections; otherwise its letters are the
            // section headers in sorted order.
            if (it.isNullOrEmpty()) {
                binding.quickSideBarView.visibility = View.GONE
            } else {
                binding.quickSideBarView.visibility = View.VISIBLE
                binding.quickSideBarView.setLetters(it)

            }
        }


    }

    /**
     * `page` and `pageSize` are unused; every refresh reloads all notebooks.
     */
    override fun onRefreshData(page: Int, pageSize: Int) {
        viewModel.getNoticeList()
    }

    override fun onLetterChanged(letter: String?, position: Int, y: Float) {
        // Shows the tip bubble for the letter, then scrolls so the matching header sits at the top
        // of the list.
        binding.quickSideBarTipsView.setText(letter, position, y)
        //有此key则获取位置并滚动到该位置
        linearLayoutManager.scrollToPositionWithOffset(index(letter), 0)
    }

    /**
     * The tip bubble is visible only while a finger is on the side bar.
     */
    override fun onLetterTouching(touching: Boolean) {
        binding.quickSideBarTipsView.visibility =
            if (touching) View.VISIBLE else View.GONE;
    }

    /**
     * Scans linearly for the first header whose `categoryName` equals the letter. It returns 0,
     * the top of the list, when none matches; for example, "Z" with only "A" and "B" sections
     * scrolls to the top. `TextUtils.equals` also treats two nulls as equal.
     */
    private fun index(letter: String?): Int {
        for (i in noteListAdapter.data.indices) {
            if ((noteListAdapter.data[i] as NoteSectionBean).isHeader && TextUtils.equals(
                    (noteListAdapter.data[i] as NoteSectionBean).categoryName,
                    letter
                )
            ) {
                CommonLog.d(
                    "onLetterChanged",
                    (noteListAdapter.data[i] as NoteSectionBean).categoryName + "--" + letter + "--" + i
                )
                return i
            }
        }

        return 0
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, NoteListActivity::class.java))
        }
    }

    /**
     * Opts this screen in to event bus handling, which the subscriber below relies on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread. Only type 1 triggers a reload; other types and a null event are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun RefreshDataEvent(event: RefreshDataEvent?) {

        when (event?.type) {
            1 -> binding.refreshView.doRefresh()
        }
    }


}
