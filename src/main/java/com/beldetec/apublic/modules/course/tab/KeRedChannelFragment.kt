/*
 * Shows a refreshable list of red-channel courses and opens a text or video detail screen when one
 * is tapped. The refresh view drives loading through onRefreshData, which asks the ViewModel for a
 * page. The ViewModel's redChannelList LiveData feeds the adapter in initObserver, and hideLoading
 * ends the refresh view's loading state.
 */
package com.beldetec.apublic.modules.course.tab

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.apublic.databinding.FragmentKeRedChannelLayoutBinding
import com.beldetec.apublic.modules.course.adapter.KeRedChannelAdapter
import com.beldetec.apublic.modules.course.channel.KeChannelTextActivity
import com.beldetec.apublic.modules.course.channel.KeChannelVideoActivity

class KeRedChannelFragment :
    BaseModelFragment<KeRedChannelViewModel, FragmentKeRedChannelLayoutBinding>(),
    CustomRefreshListener {

    companion object {
        fun newInstance(): KeRedChannelFragment {
            val bundle = Bundle()
            val fragment = KeRedChannelFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Built lazily with binding.refreshView, so it must first be touched only after the binding
     * exists, as in onViewCreated.
     */
    private val adapter by lazy {
        KeRedChannelAdapter(binding.refreshView)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_ke_red_channel_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshView.setRefreshListener(this)
        binding.rvRedChannel.adapter = adapter
        // Started only after the refresh listener and the adapter are in place.
        binding.refreshView.doRefresh()

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as KeHomeBean
            // Type 1 opens the text screen, and type 2 opens the video screen with the item's
            // videoUrl. Any other type is ignored.
            when (item.type) {
                1 -> {
                    KeChannelTextActivity.start(requireContext(), 3, item)
                }
                2 -> {
                    KeChannelVideoActivity.start(
                        requireContext(),
                        3,
                        item,
                        item.videoUrl
                    )
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.redChannelList.observe(this, Observer {
            // Records are handed over even when empty. The ViewModel's error path publishes empty
            // records, so a failed load also ends in the empty view below.
            adapter.notifyData(it.records)

            if (it.records.isNullOrEmpty())
                adapter.setEmptyView(viewModel.getEmptyView(msg = "找不到课程"))

        })
    }

    override fun hideLoading() {
        binding.refreshView.finishLoading()
    }

    override fun onRefreshData(page: Int, pageSize: Int) {
        viewModel.getRedChannelList(page, pageSize)
    }
}
