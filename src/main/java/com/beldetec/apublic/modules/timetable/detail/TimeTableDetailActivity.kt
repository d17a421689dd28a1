/*
 * Shows the details of one timetable entry that is handed over as JSON. start serializes a
 * TimeTableBean into the "item" extra, and initData parses it back. initData then attaches a
 * header view and a two-type adapter to the RecyclerView and asks the view model to load the
 * lesson details for that model. Two LiveData observers fill the list and choose which extra day
 * columns the header shows. They reach the header through view fields cached in getHeadView and
 * use safe calls, so these fields stay null until the header has been built.
 */
package com.beldetec.apublic.modules.timetable.detail

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.beldetec.android.base.ext.changeTextColor
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseMultiItemAdapter
import com.beldetec.apublic.beans.TimeTableBean
import com.beldetec.apublic.beans.TimeTableDetailBean
import com.beldetec.apublic.databinding.AcTimeTableDetailLayoutBinding
import com.beldetec.apublic.databinding.HeadTimeTableDetailLayoutBinding

/**
 * 时间表详情
 */
class TimeTableDetailActivity :
    BaseModelActivity<TimeTableDetailViewModel, AcTimeTableDetailLayoutBinding>() {
    /**
     * Set from the header binding in getHeadView and null before that.
     */
    private var clLayout: ConstraintLayout? = null
    private var tvDay: TextView? = null
    private var tvDay2: TextView? = null
    private var model: TimeTableBean? = null
    /**
     * Lazily built adapter that registers two row layouts under item types 1 and 2.
     */
    private val adapter by lazy {
        object : AppBaseMultiItemAdapter<TimeTableDetailBean>() {
            init {
                addItemType(1, R.layout.item_time_table_detail_layout)
                addItemType(2, R.layout.item_time_table_detail_type_layout)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.ac_time_table_detail_layout
    }

    /**
     * The parsed model feeds both the header title and the load request, so it is read from the
     * intent before either.
     */
    override fun initData() {
        super.initData()
        titleBean.setTitle("详情")
        val objStr = intent.getStringExtra("item")
        model = JsonUtil.strToModel(objStr, TimeTableBean::class.java)
        // The header is added before the load starts, so its cached views exist when results
        // arrive.
        adapter.addHeaderView(getHeadView())
        binding.rvTimeTable.adapter = adapter
        viewModel.getLessonTableDeTail(model)
    }

    private fun getHeadView(): View {
        // Inflated without a parent and then bound with DataBindingUtil to reach the typed views.
        val root = LayoutInflater.from(getCurContext()).inflate(R.layout.head_time_table_detail_layout, null)
        val itemBinding = DataBindingUtil.bind<HeadTimeTableDetailLayoutBinding>(root)
        val tvTitle = itemBinding?.tvTitles
        // The title is formatted from the model's className and name, and either may be null if
        // model is null.
        val title = String.format(application.getString(R.string.time_table_lesson),model?.className,model?.name)
        // Coloring runs from index 0 through the closing "】". In "【A】B", "】" is at index 2, so
        // highlightEnd is 3 and "【A】" is colored. If there is no "】", indexOf gives -1,
        // highlightEnd becomes 0 and nothing is colored.
        val highlightEnd = title.indexOf("】", 0, false) + 1
        tvTitle?.text = changeTextColor(title, ContextCompat.getColor(application, R.color.colorPrimary), 0, highlightEnd)
        tvDay = itemBinding?.tvDay
        tvDay2 = itemBinding?.tvDay2
        clLayout = itemBinding?.clLayout
        // Falls back to the plain inflated view if binding returned null.
        return itemBinding?.root ?: root
    }

    override fun initObserver() {
        super.initObserver()
        // The layout becomes visible on every emission, even an empty one, while a null or empty
        // list leaves the adapter's current rows in place.
        viewModel.getLessonTableData().observe(this) {
            clLayout?.visibility = View.VISIBLE
            if (it.isNullOrEmpty()) return@observe
            adapter.setNewInstance(it)
        }
        // A value of 7 or more shows both day columns, and 6 shows only tvDay, for example 6 gives
        // tvDay visible and tvDay2 gone, while values below 6 change neither view.
        viewModel.getMaxValues().observe(this) { value ->
            if (value >= 7) {
                tvDay?.visibility = View.VISIBLE
                tvDay2?.visibility = View.VISIBLE
            } else if (value >= 6) {
                tvDay?.visibility = View.VISIBLE
                tvDay2?.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * The item travels as a JSON string under the "item" key that initData reads back.
         */
        fun start(context: Context, item: TimeTableBean?) {
            val intent = Intent(context, TimeTableDetailActivity::class.java)
            intent.putExtra("item", JsonUtil.moderToString(item))
            context.startActivity(intent)
        }
    }
}
