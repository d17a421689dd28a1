/*
 * Shows one tab of the book library as a grid of books for a single type id, loaded page by page
 * through the refresh view. The refresh view calls onRefreshData, which asks the view model for a
 * page in the current sort order, and results come back through bookLiveData into the adapter. A
 * sort signal on the activity-scoped model flips the order and forces a full reload. Tapping a
 * book opens its introduction page.
 */
package com.beldetec.apublic.modules.reader

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.braravik.reader.utils.ScreenUtils
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.mvvm.adapter.OnItemSingleClickListener
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.LayoutRefreshListBinding
import com.beldetec.apublic.modules.reader.introduce.BookIntroduceActivity

class StackRoomTabFragment :
    BaseModelFragment<BookCityModel, LayoutRefreshListBinding>(), CustomRefreshListener {
    /**
     * Read from the fragment arguments in onViewCreated, using the keys that newInstance writes.
     */
    private var typeId: String? = null
    private var isSuggetion: Boolean = false

    /**
     * Scoped to the host activity, so every tab shares one sortLiveData. activity!! throws if the
     * fragment is not attached.
     */
    private val acModel: BookCityModel by lazy {
        ViewModelProvider(activity!!)[BookCityModel::class.java]
    }
    private var sortBy = "desc"
    /**
     * Lives on the fragment rather than the view, so it survives a view rebuild and lets a new
     * observer tell a replayed sort value from a fresh one.
     */
    private var sortTaken = false
    private val bookAdapter: StackRoomBookAdapter by lazy {
        StackRoomBookAdapter(
            binding.refreshView,
            R.layout.item_library_book
        )
    }

    override fun layoutId(): Int {
        return R.layout.layout_refresh_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.typeId = arguments?.getString("typeId")
        this.isSuggetion = arguments?.getBoolean("isSuggetion") ?: false
        binding.refreshView.setRefreshListener(this)

        // 根据设备尺寸大小判断显示的nums
        val spanNum = if (ScreenUtils.isTabletDevice(requireContext())) 5 else 3
        // The grid has 5 columns on a tablet and 3 elsewhere.
        binding.recycler.layoutManager = GridLayoutManager(context!!, spanNum)
        binding.recycler.adapter = bookAdapter

        viewModel.bookLiveData.observe(viewLifecycleOwner) {
            bookAdapter.setEmptyView(R.layout.empty_layout)
            bookAdapter.notifyData(it)
        }
        bookAdapter.setOnItemClickListener(object : OnItemSingleClickListener {
            override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                bookAdapter.getItem(position).apply {
                    // bookId!! throws if the tapped record has no id.
                    BookIntroduceActivity.startActivity(context!!, this.bookId!!)
                }
            }
        })
        // The emitted value is ignored. Each delivery flips the order, starting from "desc", so
        // the first delivery gives "asc", then a full reload runs with it. A click that this
        // fragment has taken already is replayed to a new view's observer, and is skipped.
        var replayed = sortTaken && acModel.sortLiveData.value != null
        acModel.sortLiveData.observe(viewLifecycleOwner) {
            if (replayed) {
                replayed = false
                return@observe
            }
            sortTaken = true
            sortBy = if (sortBy == "asc") "desc" else "asc"
            loadData()
        }
    }

    override fun hideLoading() {
        // Ends the adapter's refresh or load-more state once a load has finished.
        this.bookAdapter.finishRefreshOrLoad()
    }

    override fun onRefreshData(page: Int, pageSize: Int) {
        // The refresh view supplies page and pageSize. sortBy is "desc" until the first sort
        // click, then alternates with each click.
        viewModel.getBookList(typeId, isSuggetion, page, pageSize, sortBy)
    }

    override fun loadData() {
        // Starts a refresh on the refresh view, which reaches the data through onRefreshData,
        // since this fragment is its listener.
        this.binding.refreshView.doRefresh()
    }

    companion object {
        /**
         * The argument keys must match the ones onViewCreated reads. If isSuggetion is omitted, it
         * is false.
         */
        fun newInstance(typeId: String?, isSuggetion: Boolean = false): StackRoomTabFragment {
            val fragment = StackRoomTabFragment()
            val args = Bundle()
            args.putString("typeId", typeId)
            args.putBoolean("isSuggetion", isSuggetion)
            fragment.arguments = args
            return fragment
        }
    }
}
