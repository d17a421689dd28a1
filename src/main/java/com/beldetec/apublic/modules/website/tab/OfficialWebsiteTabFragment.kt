/*
 * Shows one label's paged list of news items for a given type inside the activity's pager.
 * newInstance stores the type and the label id in arguments, and onViewCreated reads them back
 * before wiring the list, the refresh view and the observers. loadData starts a refresh, and the
 * refresh view then calls onRefreshData with page numbers so the view model can fetch. Results
 * arrive through newsLiveData into the adapter, and hideLoading ends the refresh or load-more
 * state.
 */
package com.beldetec.apublic.modules.website.tab

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.apublic.databinding.LayoutRefreshListBinding
import com.beldetec.apublic.modules.course.adapter.KeRedChannelAdapter
import com.beldetec.apublic.modules.course.channel.KeChannelTextActivity
import com.beldetec.apublic.modules.course.channel.KeChannelVideoActivity

class OfficialWebsiteTabFragment : BaseModelFragment<OfficialWebsiteViewModel, LayoutRefreshListBinding>(),
    CustomRefreshListener {

    override fun layoutId(): Int {
        return R.layout.layout_refresh_list
    }

    private var labelType = 0
    var mType = 0
    /**
     * Built lazily because it needs binding.refreshView, so it must not be touched before the view
     * is bound; onViewCreated is where it is first used.
     */
    private val mAdapter: KeRedChannelAdapter by lazy { KeRedChannelAdapter(binding.refreshView, true) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are required, so a fragment not made by newInstance throws here.
        labelType = requireArguments().getInt("labelType")
        mType = requireArguments().getInt("mType")
        mAdapter.setEmptyView(viewModel.getEmptyView())
        binding.recycler.layoutManager = LinearLayoutManager(curContext)
        binding.refreshView.setRefreshListener(this)
        binding.recycler.adapter = mAdapter
        // Observing with viewLifecycleOwner stops updates once this fragment's view is destroyed.
        viewModel.newsLiveData.observe(viewLifecycleOwner) {
            mAdapter.notifyData(it)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val url = adapter.getItem(position) as KeHomeBean
            // Type 2 items open the video page with their videoUrl and type 1 items open the text
            // page; any other type ignores the click.
            when (url.type) {
                2 -> KeChannelVideoActivity.start(curContext, mType, url, url.videoUrl, true)
                1 -> KeChannelTextActivity.start(curContext, mType, url, true)
            }
        }
    }

    override fun loadData() {
        super.loadData()
        binding.refreshView.doRefresh()
    }

    override fun hideLoading() {
        super.hideLoading()
        mAdapter.finishRefreshOrLoad()
    }


    /**
     * The page number and size come from the refresh view, so paging state lives there and not in
     * this fragment.
     */
    override fun onRefreshData(pageNo: Int, pageSize: Int) {
        viewModel.getOfficialNewByLabel(mType, labelType, pageNo, pageSize)
    }

    companion object {
        fun newInstance(
            mType: Int, labelType: Int,
        ): OfficialWebsiteTabFragment {
            val args = Bundle()
            args.putInt("labelType", labelType)
            args.putInt("mType", mType)
            val fragment = OfficialWebsiteTabFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
