/*
 * Shows one lesson's knowledge breakdown: a pie chart of categories and a list of knowledge points
 * for the chosen category. newInstance puts the lesson id into the arguments, and onViewCreated
 * reads it back and asks GraphViewModel for data. The graphLiveData observer then builds the
 * chart, shows the first category's title and list, or shows a no-data state. A drop-down menu
 * switches category by position, indexing into graphList as kept from the last emission.
 */
package com.beldetec.yxparent.ui.me.knowledge.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.GraphBean
import com.beldetec.yxparent.beans.KnowledgePointBean
import com.beldetec.yxparent.databinding.FragmentKnowledgeGraphBinding
import com.beldetec.yxparent.dialog.MenuItemPopWindow
import com.github.mikephil.charting.data.PieEntry
import java.util.ArrayList

class GraphFragment : BaseModelFragment<GraphViewModel, FragmentKnowledgeGraphBinding>(),
    View.OnClickListener {

    companion object {

        /**
         * lessonId may be null; it is stored as given and later passed to getPieGraphData.
         */
        fun newInstance(lessonId: String?): GraphFragment {
            val bundle = Bundle()
            bundle.putString("lessonId", lessonId)

            val fragment = GraphFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created on first access, which happens in onViewCreated when it is attached to the recycler.
     */
    private val graphAdapter by lazy { object : AppBaseAdapter<KnowledgePointBean>(R.layout.item_graph) {} }
    var mMenuItemPop: MenuItemPopWindow? = null
    /**
     * Latest result from graphLiveData; menu selections read entries from it by position.
     */
    var graphList: List<GraphBean>? = null

    override fun layoutId(): Int {
        return R.layout.fragment_knowledge_graph
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Routes the layout's click handlers to onClick below.
        binding.setListener(this)
        val lessonId = arguments?.getString("lessonId")

        binding.recycler.adapter = graphAdapter
        viewModel.getPieGraphData(lessonId)
    }


    override fun initObserver() {
        super.initObserver()

        // graphList is replaced before the checks, so a null or empty result also clears what the
        // menu can show.
        viewModel.graphLiveData.observe(this) { it ->
            graphList = it
            if (it != null && it.isNotEmpty()) {
                //add color
                val percentList: MutableList<String> = ArrayList()

                //add data
                val dataList: MutableList<PieEntry> = ArrayList()
                for (temp in it) {
                    // Every entry must carry a color; checkNotNull throws IllegalStateException
                    // otherwise.
                    percentList.add(checkNotNull(temp.color))
                    // Colors and entries are added in the same order, so percentList[i] belongs to
                    // dataList[i].
                    dataList.add(PieEntry(temp.percent, temp.label))
                }

                initPieChart(dataList, percentList)
                // The first category is the default until the user picks another from the menu.
                showInfo(it[0])
                graphAdapter.setNewInstance(it[0].knowledgeItemList?.toMutableList())
            } else {
                // Passing null empties the list so no stale points from an earlier lesson remain.
                graphAdapter.setNewInstance(null)
                binding.tvListTitles = ("")

                binding.pieChart.setNoDataText(getString(R.string.no_data))
                binding.pieChart.setNoDataTextColor(
                    ContextCompat.getColor(
                        checkNotNull(context),
                        R.color.textColorGray1
                    )
                )
                // Forces a redraw so the no-data text appears in place of any previous chart.
                binding.pieChart.invalidate()
            }
        }
    }

    private fun showInfo(graphModel: GraphBean) {
        val title = graphModel.label
        val showTitle =
            getString(R.string.knowledge_data) + graphModel.maxRate + getString(R.string.knowledge_data2)
        binding.tvListTitles = (title + showTitle)
    }

    private fun initPieChart(dataList: List<PieEntry>, percentList: List<String>) {
        binding.pieChart?.let { it ->
            val piChart = binding.pieChart!!

            // Slices show each entry's share of the total rather than its raw value.
            piChart.isUsePercentValues = true
            piChart.description.isEnabled = false
            piChart.setExtraOffsets(5f, 10f, 5f, 5f)
            piChart.dragDecelerationFrictionCoef = 0.95f
            piChart.isDrawHoleEnabled = false
            piChart.isRotationEnabled = true
            piChart.isHighlightPerTapEnabled = true
            // Clears any slice left highlighted before the new data is applied.
            piChart.highlightValues(null)
            piChart.setDrawEntryLabels(false)

            // The view model attaches the entries and their colors to the chart.
            viewModel.initPieChartData(piChart, dataList, percentList)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.braravik.yxparent.R.id.ivDown -> {
                openMenuPopWindow()
            }
        }
    }

    private fun openMenuPopWindow() {
        // Built on first tap and reused afterwards, so the listener keeps reading the current
        // graphList.
        if (mMenuItemPop == null) {
            mMenuItemPop = MenuItemPopWindow.builder(
                checkNotNull(context),
                (1 or 2 or 4 or 8).toByte(),
                object : MenuItemPopWindow.MenuItemListener {
                    override fun onItem(flag: Byte, position: Int) {
                        // position indexes graphList directly, so it must be below the list's
                        // size.
                        if (graphList == null || graphList!!.isEmpty()) {
                            graphAdapter.setNewInstance(null)
                            binding.tvListTitles = ("")
                        } else {
                            showInfo(checkNotNull(graphList)[position])
                            graphAdapter.setNewInstance(checkNotNull(graphList)[position].knowledgeItemList?.toMutableList())
                        }
                    }

                })
        }

        // Anchors the menu beneath the ivDown view in this fragment's layout.
        mMenuItemPop?.showAsDropDown(view?.findViewById(R.id.ivDown))
    }

}
