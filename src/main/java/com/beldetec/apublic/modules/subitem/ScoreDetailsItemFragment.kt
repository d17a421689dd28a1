/*
 * Shows one category's assessment records in a list, using a record list and type name passed in
 * as fragment arguments, with rows drawn by ScoreRecordAdapter. newInstance packs both values into
 * a Bundle under "recordList" and "typeName", and onViewCreated reads them back by the same keys,
 * so the keys must change together. The teacher flag is read before the list is handed to the
 * adapter, so rows bound from it show the current role.
 */
package com.beldetec.apublic.modules.subitem

import android.os.Bundle
import android.view.View
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.AssessRecordItem
import com.beldetec.apublic.databinding.FragmentScoreDetailsItemBinding
import com.beldetec.apublic.utils.ClientHelper

class ScoreDetailsItemFragment : BaseModelFragment<SubitemViewModel, FragmentScoreDetailsItemBinding>() {

    /**
     * Built lazily on first use in onViewCreated; it is given this fragment so it can read
     * isTeacher and curContext while binding rows.
     */
    private val mAdapter by lazy {
        ScoreRecordAdapter(this, R.layout.item_score_record)
    }

    /**
     * ScoreRecordAdapter reads this on every bind; it stays false until onViewCreated runs.
     */
    var isTeacher = false

    companion object {
        fun newInstance(
            typeName: String,
            assessRecordItemList: ArrayList<AssessRecordItem>
        ): ScoreDetailsItemFragment {
            return ScoreDetailsItemFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("recordList", assessRecordItemList)
                    putString("typeName", typeName)
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_score_details_item
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before setNewInstance below so the rows bound from that list see the role.
        isTeacher = ClientHelper.isTeacher()
        arguments?.let {
            val assessRecordItemList = it.getParcelableArrayList<AssessRecordItem>("recordList")
            binding.tvSubName.text = "${it.getString("typeName")}综合素质得分"
            binding.recycler.adapter = mAdapter
            // The empty view is set only when the list argument is missing; a present but empty
            // list gets none here.
            if (assessRecordItemList == null) {
                mAdapter.setEmptyView(viewModel.getEmptyView())
            }
            // The heading is hidden when no list was passed.
            binding.tvSubName.visibility = if (assessRecordItemList != null) View.VISIBLE else View.GONE
            mAdapter.setNewInstance(assessRecordItemList)
        }
    }
}
