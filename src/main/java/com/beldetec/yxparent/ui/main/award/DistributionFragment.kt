/*
 * Shows one page of exchange records for the status passed in its arguments. onViewCreated reads
 * that status, hands it to the view model and wires the refresh view and adapter. Each onResume
 * starts a refresh, which calls onRefreshData and then the view model request. The observer then
 * trims image lists, picks the empty view or the data, and feeds the adapter. mType is shared by
 * the row binding, the request and the observer.
 */
package com.beldetec.yxparent.ui.main.award

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.ExchangeRecordBean
import com.beldetec.apublic.utils.SelectorUtils
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.FragmentDistributionBinding

class DistributionFragment : BaseModelFragment<DistributionViewModel, FragmentDistributionBinding>(),
    CustomRefreshListener {

    companion object {
        /**
         * The status is stored under "type", and onViewCreated reads it back from that key.
         */
        fun newInstance(type: String): DistributionFragment {
            val bundle = Bundle()
            val fragment = DistributionFragment()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays empty until onViewCreated, so rows bound before then get no pending styling.
     */
    var mType = ""

    val mAdapter by lazy {
        object : AppBaseAdapter<ExchangeRecordBean>(binding.refreshView, R.layout.item_award_distribution) {

            override fun convert(helper: BaseDataBindingHolder<ViewDataBinding>, item: ExchangeRecordBean) {
                super.convert(helper, item)
                // Only pending rows are restyled: they get the tag text and colours, and the
                // divider and tv6 views are hidden. Issued rows keep their layout defaults.
                if (mType == viewModel.RECORD_UNISSUED) {
                    val tvTag = helper.getView<TextView>(R.id.tvTag)
                    tvTag.text = "待发放"
                    SelectorUtils.newInstance().changeViewState(requireActivity(), tvTag,
                        R.drawable.shape_award_tag, R.color.colorPrimary)
                    helper.setGone(R.id.line, true)
                    helper.setGone(R.id.tv6, true)
                    helper.setGone(R.id.tv6_2, true)
                }
            }
        }
    }

    override fun layoutId(): Int = R.layout.fragment_distribution

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to the pending status "0".
        mType = arguments?.getString("type") ?: viewModel.RECORD_UNISSUED
        viewModel.mType = mType
        // Registered here so that doRefresh in onResume reaches onRefreshData.
        binding.refreshView.setRefreshListener(this)
        binding.recycler.adapter = mAdapter
        binding.recycler.addItemDecoration(
            SpacesItemDecoration(
                10.toFloat(),
                10.toFloat(),
                ContextCompat.getColor(requireContext(), R.color.defaultBg)
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume, not only the first time the page is shown.
        binding.refreshView.doRefresh()
    }

    override fun onRefreshData(page: Int, pageSize: Int) {
        // The status sent is this fragment's own mType, while page and pageSize come from the
        // refresh view.
        viewModel.getExchangeRecordList(mType, page, pageSize)
    }

    override fun initObserver() {
        viewModel.recordsLivaData.observe(this) {
            // A null or empty result shows the empty view and is still passed to notifyData below.
            // Image strings are changed in place on each bean: "a,b" becomes "a", while "a" or ""
            // split to one item and stay as they are.
            if (it == null || it.isEmpty()) {
                mAdapter.setEmptyView(viewModel.getEmptyView(R.drawable.empty_pic_no_content, "没有记录"))
            } else {
                for (bean in it) {
                    val list = bean.goodsImage.split(",")
                    if (list.size > 1) {//多图以逗号拼接，只取第一张
                        bean.goodsImage = list[0]
                    }
                }
            }
            mAdapter.notifyData(it)
        }
    }

}
