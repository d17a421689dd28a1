/*
 * Shows a class's students as a wrapping grid of toggleable items, restores an earlier selection,
 * and posts the chosen students on the event bus when the user confirms. start puts classId and
 * the prior selection (as JSON) into the intent. initData reads them and asks MemberViewModel for
 * the list. When the list arrives, isSelect flags are copied from the prior selection by matching
 * baseStudentId. Every toggle or cancel recomputes the count, cancel state and icon tint in
 * showSectionEnable.
 */
package com.beldetec.apublic.modules.dailyreview.member

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.ClassMemberInfoBean
import com.beldetec.apublic.databinding.ActivityStudentMemberBinding
import com.beldetec.apublic.event.StudentSelectEvent
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class StudentMemberActivity : BaseModelActivity<MemberViewModel, ActivityStudentMemberBinding>() {

    /**
     * Prior selection parsed from the intent; only its baseStudentId and isSelect values are read,
     * to pre-mark matching rows of the fetched list.
     */
    private var selectStudents: List<ClassMemberInfoBean>? = null

    override fun layoutId(): Int {
        return R.layout.activity_student_member
    }

    val mAdapter by lazy { AppBaseAdapter<ClassMemberInfoBean>(R.layout.item_daily_student_member) }

    override fun initData() {
        super.initData()
        titleBean.title = "选择班级人员"
        titleBean.setRightText("确定")
        // Posts only rows with isSelect set, as a new list, then closes the screen; with nothing
        // selected an empty list is posted.
        titleBean.setRightTextClickListener {
            EventBusMgr.post(StudentSelectEvent(mAdapter.data.filter { bean -> bean.isSelect }
                .toMutableList()))
            onBackPressed()
        }
        // Falls back to 0 when the extra is missing, and that value is sent to the request
        // unchanged.
        val classId = intent.getIntExtra("classId", 0)
        selectStudents = JsonUtil.jsonToList(
            intent.getStringExtra("selectStudents"), ClassMemberInfoBean::class.java
        )
        Log.e("selectStudents", "=" + selectStudents)
        viewModel.getStudentList(classId)
        initRecycler()
        // Runs before the list arrives, so the summary reflects whatever the adapter holds at that
        // point.
        showSectionEnable()

        viewModel.studentListLiveData.observe(this) {
            // For example, a prior entry with baseStudentId 7 and isSelect true marks fetched
            // student 7 selected; fetched students with no match keep the isSelect they arrived
            // with.
            selectStudents?.forEach { item ->
                it?.forEach {
                    if (item.baseStudentId == it.baseStudentId) {
                        it.isSelect = item.isSelect
                    }
                }
            }
            // toMutableList gives the adapter its own list, but the beans are the same objects, so
            // toggling isSelect later changes them in place.
            mAdapter.setNewInstance(it?.toMutableList())
            showSectionEnable()
        }
    }

    private fun initRecycler() {
        // Items flow left to right and wrap onto new lines; vertical scrolling is turned off, so
        // this RecyclerView never scrolls by itself.
        val layout = object : FlexboxLayoutManager(this@StudentMemberActivity, FlexDirection.ROW, FlexWrap.WRAP) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.recycler.layoutManager = layout
        binding.recycler.adapter = mAdapter
        // Flips one item and redraws only that row, then updates the summary.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            item.isSelect = !item.isSelect
            mAdapter.notifyItemChanged(position)
            showSectionEnable()
        }
        // Clears every selection; a full redraw is used because any row may have changed.
        binding.llCancel.setOnClickListener {
            mAdapter.data.forEach { bean -> bean.isSelect = false }
            showSectionEnable()
            mAdapter.notifyDataSetChanged()

        }
    }

    /**
     * Derives the state from the adapter data: 3 selected rows give selectCount 3, cancel enabled
     * and a colorPrimary icon; 0 gives colorGray and cancel disabled.
     */
    private fun showSectionEnable() {
        val selected = mAdapter.data.filter { bean -> bean.isSelect }
        val enable = selected.isNotEmpty()
        binding.enableCancel = enable
        binding.selectCount = selected.size
        // The !! throws if getDrawable returns null for the icon resource.
        val drawable = DrawableCompat.wrap(
            ContextCompat.getDrawable(this@StudentMemberActivity, R.drawable.teaching_ic_rd_normal)!!
        )
        DrawableCompat.setTint(
            drawable,
            ContextCompat.getColor(
                this@StudentMemberActivity,
                if (enable) R.color.colorPrimary else R.color.colorGray
            )
        )
        binding.ivTinImage.setImageDrawable(drawable)
    }

    companion object {
        /**
         * 打开页面
         */
        @JvmStatic
        fun start(context: Context, classId: Int, selectStudents: List<ClassMemberInfoBean>? = null) {
            // The prior selection travels as JSON text, which initData turns back into a list with
            // JsonUtil.jsonToList.
            val intent = Intent(context, StudentMemberActivity::class.java).apply {
                putExtra("classId", classId)
                putExtra("selectStudents", JsonUtil.moderToString(selectStudents))
            }
            context.startActivity(intent)
        }
    }
}
