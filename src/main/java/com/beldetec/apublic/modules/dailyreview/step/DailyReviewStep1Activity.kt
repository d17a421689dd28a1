/*
 * Shows the first scoring step for one module. initData reads the body and requests the item tree
 * by type, and the observer flattens that tree into rows of level 1 and level 2. Tapping a level-2
 * row writes the three reason ids into the body and starts step 3. The activity listens on the
 * event bus and finishes when a ContinueEvent arrives.
 */
package com.beldetec.apublic.modules.dailyreview.step

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.DailyEvalBody
import com.beldetec.apublic.beans.EvalutionItemBean
import com.beldetec.apublic.databinding.ItemEvalStep1Binding
import com.beldetec.apublic.databinding.ItemEvalStep2Binding
import com.beldetec.apublic.databinding.LayoutRefreshListToolbarBinding
import com.beldetec.apublic.event.ContinueEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * First scoring step: the items of one module (type 1..5). Level-1 items are section titles,
 * level-2 items are chosen; the choice fills the reasons of the body and opens step 3.
 */
class DailyReviewStep1Activity :
    BaseModelActivity<DailyReviewStepViewModel, LayoutRefreshListToolbarBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, type: Int, body: DailyEvalBody) {
            context.startActivity(
                Intent(context, DailyReviewStep1Activity::class.java)
                    .putExtra("type", type).putExtra("body", body)
            )
        }
    }

    /** One row: level 1 (title) or 2 (choice); parent is the level-1 item of a level-2 row. */
    private class Row(val level: Int, val item: EvalutionItemBean, val parent: EvalutionItemBean?)

    /**
     * The flattened tree in display order; the adapter reads it by position.
     */
    private val rows = ArrayList<Row>()
    /**
     * The module root from the last result; choose reads its id and name.
     */
    private var rootItem: EvalutionItemBean? = null
    /**
     * Set in initData before anything reads it; the same instance is passed to step 3.
     */
    private lateinit var evalBody: DailyEvalBody

    override fun layoutId() = R.layout.layout_refresh_list_toolbar

    /**
     * Needed for onContinueEvent to receive events.
     */
    override fun useEventBus() = true

    override fun initData() {
        super.initData()
        // The cast throws if the extra is missing.
        evalBody = intent.getSerializableExtra("body") as DailyEvalBody
        titleBean.title = "选择评分项"
        // Pull-to-refresh is off; the list loads once.
        binding.refreshView.isEnabled = false
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = StepAdapter()
        // Without a type extra, module 1 is loaded.
        viewModel.getEvalItemList(intent.getIntExtra("type", 1))
    }

    override fun initObserver() {
        super.initObserver()
        // For a root with A (a1, a2) and B (no children), the rows are 1:A, 2:a1 under A, 2:a2
        // under A, 2:B.
        viewModel.resultLivaData.observe(this) { root ->
            rootItem = root
            rows.clear()
            root?.name?.let { titleBean.title = it }
            root?.children?.forEach { level1 ->
                val children = level1.children
                if (children.isNullOrEmpty()) {
                    // An item without sub-items is itself the choice.
                    rows.add(Row(2, level1, null))
                } else {
                    rows.add(Row(1, level1, null))
                    children.forEach { rows.add(Row(2, it, level1)) }
                }
            }
            // The whole list is redrawn, since rows was rebuilt from scratch.
            binding.recycler.adapter?.notifyDataSetChanged()
        }
    }

    private fun choose(row: Row) {
        // A missing root gives 0 as the top reason.
        evalBody.topReason = rootItem?.evalutionItemId ?: 0
        // Choosing a1 under A gives middle = A and bottom = a1; choosing B gives middle = B and
        // bottom = 0.
        if (row.parent != null) {
            evalBody.middleReason = row.parent.evalutionItemId
            evalBody.bottomReason = row.item.evalutionItemId
        } else {
            evalBody.middleReason = row.item.evalutionItemId
            evalBody.bottomReason = 0
        }
        // The root name, the chosen item and the filled body go to step 3.
        DailyReviewStep3Activity.start(this, rootItem?.name, row.item, evalBody)
    }

    /** A saved record ends this step too (step 3 returns to the review screen). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: ContinueEvent) {
        // A saved record closes this step as well.
        finish()
    }

    /**
     * Uses view type 1 for level-1 titles and any other view type for level-2 choices.
     */
    private inner class StepAdapter : RecyclerView.Adapter<StepAdapter.Holder>() {

        inner class Holder(val itemBinding: ViewDataBinding) : RecyclerView.ViewHolder(itemBinding.root)

        /**
         * The view type is the row level, so onCreateViewHolder picks the layout from it.
         */
        override fun getItemViewType(position: Int) = rows[position].level

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == 1) {
                Holder(ItemEvalStep1Binding.inflate(inflater, parent, false))
            } else {
                Holder(ItemEvalStep2Binding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val row = rows[position]
            val itemBinding = holder.itemBinding
            if (itemBinding is ItemEvalStep1Binding) {
                itemBinding.entity = row.item
                // Holders are reused, so the listener of a former choice row is cleared.
                itemBinding.root.setOnClickListener(null)
            } else if (itemBinding is ItemEvalStep2Binding) {
                itemBinding.entity = row.item
                // The position is read at click time, so the click uses the row now bound to this
                // holder.
                itemBinding.root.setOnClickListener { choose(rows[holder.adapterPosition]) }
            }
            // Binds at once, so the row does not show stale data for a frame.
            itemBinding.executePendingBindings()
        }

        override fun getItemCount() = rows.size
    }
}
