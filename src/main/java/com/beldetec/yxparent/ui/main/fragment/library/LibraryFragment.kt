/*
 * Shows the child's library shelf and reading-history strip, both as grids fed by LiveData from
 * LibraryViewModel. onViewCreated wires adapters, observers and item clicks once. onResume
 * refreshes the date header, the status bar, the app-bar listener and both lists. Taps route to
 * reader, catalogue and recommendation activities. A long press asks the view model to return a
 * book, and each completed return triggers a fresh getBookList so the shelf redraws.
 */
package com.beldetec.yxparent.ui.main.fragment.library

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravik.reader.core.ReaderManager
import com.beldetec.android.base.utils.ScreenUtils.getScreenWidth
import com.beldetec.android.base.utils.ScreenUtils.isTabletDevice
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.mvvm.adapter.OnItemSingleClickListener
import com.beldetec.android.ui.statusbar.StatusBarManager.setMainFragmentBar
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.BookInfoBean
import com.beldetec.apublic.beans.BookRecordBean
import com.beldetec.apublic.modules.reader.BookCityActivity
import com.beldetec.apublic.modules.reader.reader.reader.ReaderActivity
import com.beldetec.apublic.modules.reader.recommend.BookRecommendActivity
import com.beldetec.apublic.modules.resource.StudentResourceActivity
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.FragmentLibraryBinding
import com.beldetec.yxparent.databinding.ItemLibrartBinding
import com.beldetec.yxparent.ui.me.history.ReadHistoryActivity
import com.google.android.material.appbar.AppBarLayout
import java.util.Calendar
import kotlin.math.abs

class LibraryFragment : BaseModelFragment<LibraryViewModel, FragmentLibraryBinding>(),
    OnSingleClickListener, AppBarLayout.OnOffsetChangedListener {
    override fun layoutId(): Int = R.layout.fragment_library

    companion object {
        fun newInstance(): LibraryFragment {
            return LibraryFragment()
        }
    }

    /**
     * Item bindings get the fragment context before super.convert binds the bean, so layout
     * expressions that need a context see it during that bind.
     */
    private val libraryAdapter: AppBaseAdapter<BookInfoBean> by lazy {
        object : AppBaseAdapter<BookInfoBean>(R.layout.item_librart) {
            override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: BookInfoBean) {
                (getViewDataBinding(holder) as ItemLibrartBinding?)?.setContext(context)
                super.convert(holder, item)
            }
        }
    }
    private val readHistoryAdapter: AppBaseAdapter<BookRecordBean> by lazy {
        AppBaseAdapter(R.layout.item_librart_read_history)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // isFold starts equal to the tablet flag, but onOffsetChanged overwrites it once the
            // app bar reports an offset.
            isPad = isTabletDevice(requireContext())
            listener = this@LibraryFragment
            isFold = isTabletDevice(requireContext())
            val gridLayoutManager = recycler.layoutManager as GridLayoutManager
            // Only tablets override the span count to 5; phones keep whatever span count the
            // layout declares.
            if (isTabletDevice(requireContext())) gridLayoutManager.spanCount = 5
            recycler.adapter = libraryAdapter
            recycler.addItemDecoration(
                SpacesItemDecoration(15f, 15f, ContextCompat.getColor(context!!, R.color.colorWhite)))
            (qzRecycler.layoutManager as GridLayoutManager).apply {
                if (isTabletDevice(requireContext())) spanCount = 5
            }
            qzRecycler.adapter = readHistoryAdapter
            // Tapping any history item opens the history screen with 1, while the tvReadHistory
            // header opens it with 0.
            readHistoryAdapter.setOnItemClickListener { _, _, _ ->
                ReadHistoryActivity.startActivity(curContext, 1)
            }
        }
        viewModel.apply {
            localBoolLivaData.observe(viewLifecycleOwner) { list -> libraryAdapter.setNewInstance(list.toMutableList()); }
            // A null or empty records list clears the adapter and shows the empty layout instead
            // of leaving stale items.
            readHistoryLivaData.observe(viewLifecycleOwner) { bean ->
                if (bean.records != null && bean.records!!.isNotEmpty()) readHistoryAdapter.setNewInstance(bean.records!!.toMutableList())
                else { readHistoryAdapter.setNewInstance(null); readHistoryAdapter.setEmptyView(R.layout.empty_qz_read) }
            }
            // The emitted value is ignored; any return event reloads the shelf.
            returnBookLiveData.observe(viewLifecycleOwner){
                viewModel.getBookList()
            }
        }
        libraryAdapter.setOnItemLongClickListener { _, _, position ->
            val item = libraryAdapter.getItem(position)
            // An empty bookId or "0" marks a placeholder entry, which gets no return dialog; the
            // listener still returns true, so the long press is consumed either way.
            if (!TextUtils.isEmpty(item.bookId) && item.bookId != "0") {
                viewModel.showReturnDialog(this,item.bookId!!)
            }
            true
        }
        libraryAdapter.setOnItemClickListener(object : OnItemSingleClickListener {
            override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = libraryAdapter.getItem(position)
                if (!TextUtils.isEmpty(item.bookId) && item.bookId != "0") {
                    // txt and epub both set up the reader kernel with the item's documentEntity
                    // first, then open ReaderActivity with only the bookId; placeholder entries go
                    // to the book catalogue instead.
                    when (item.bookFormat) {
                        "pdf" -> {
                        }
                        "txt" -> {
                            ReaderManager.getInstance().initKernel(context!!, item.documentEntity)
                            ReaderActivity.startActivity(requireContext(),item.bookId)
                        }
                        "epub" -> {
                            ReaderManager.getInstance().initKernel(context!!, item.documentEntity)
                            ReaderActivity.startActivity(requireContext(),item.bookId)
                        }
                    }
                } else BookCityActivity.startActivity(context!!)
            }
        })
        initBanner()
    }

    /**
     * Stretches the banner to full screen width and derives its height from a fixed ratio, with a
     * different image for tablets.
     */
    private fun initBanner() {
        val layoutParams = (binding.ivTopImage.layoutParams as LinearLayout.LayoutParams)
        val screenWidth = getScreenWidth()
        layoutParams.width = screenWidth
        if (isTabletDevice(requireContext())) {
            // Multiplying before dividing keeps integer math from truncating the ratio to 0; a
            // 1536 px wide tablet gets 1536*256/768 = 512 px.
            layoutParams.height = screenWidth * 256 / 768
            binding.ivTopImage.setImageResource(R.drawable.library_bg2)
        } else {
            // On a 1080 px wide phone this gives 1080*200/375 = 576 px.
            layoutParams.height = screenWidth * 200 / 375
            binding.ivTopImage.setImageResource(R.drawable.library_bg)
        }
        // Reassigning the params object makes the view apply the new width and height.
        binding.ivTopImage.layoutParams = layoutParams
    }

    override fun onResume() {
        super.onResume()
        setMainFragmentBar(this, false)
        // Running this on every resume keeps the date header current if the fragment returns on a
        // later day.
        initDate()
        binding.appbarLayout.addOnOffsetChangedListener(this)
        viewModel.apply {
            // Both lists reload on every resume, so changes made in the reader or history screens
            // show up on return.
            getBookList()
            getChildReadHistory()
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.ivQzFold -> {
                // The binding's visibility decides the direction: hiding the grid shows the down
                // icon, showing it shows the up icon.
                if (binding.qzRecycler.visibility == View.VISIBLE) {
                    requireView().findViewById<ImageView>(R.id.ivQzFold).setImageResource(R.drawable.library_ic_down)
                    requireView().findViewById<RecyclerView>(R.id.qzRecycler).visibility = View.GONE
                } else {
                    requireView().findViewById<RecyclerView>(R.id.qzRecycler).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.ivQzFold).setImageResource(R.drawable.library_ic_up)
                }
            }
            R.id.tvBookRecommend -> {
                BookRecommendActivity.startActivity(requireContext(), "馆长推荐", "2")
            }
            R.id.tvBookLyl -> {
                BookRecommendActivity.startActivity(requireContext(), "刘亚楼丛书", "3")
            }
            R.id.tvReadHistory -> {
                ReadHistoryActivity.startActivity(requireContext(), 0)
            }
            R.id.tvReadWork -> {
                StudentResourceActivity.start(requireContext(),
                    "https://ykt.eduyun.cn/ykt/sjyktjdyd/index.html")
            }
            R.id.ivTopImage -> {
                BookCityActivity.startActivity(requireContext())
            }
        }
    }

    private fun initDate() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March reads 2 and is shown as 3 after the +1 below.
        val month = Calendar.getInstance().get(Calendar.MONTH)
        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        binding.apply {
            tvYear.text = "$year" + "年"
            tvMonth.text = "${month + 1}月"
            tvDay.text = "$day"
        }
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and grows negative as it collapses;
     * with a totalScrollRange of 300, an offset of -300 sets isFold to true and -120 sets it to
     * false.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        binding.isFold = abs(verticalOffset) >= appBarLayout.totalScrollRange
    }
}
