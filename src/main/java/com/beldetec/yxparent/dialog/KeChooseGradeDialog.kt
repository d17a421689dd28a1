/*
 * Shows a centered dialog that lists grade choices and reports the chosen position back.
 * newInstance stores the grade list and two indices in arguments. init reads them back, binds the
 * adapter and passes the list to convertData, which pads it with placeholder entries, makes sure
 * an all-grades entry exists and moves current to the user's saved grade. Tapping a row updates
 * current and redraws the list. The confirm button passes currentItem, current and currentParent
 * to the listener, then dismisses.
 */
package com.beldetec.yxparent.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.ChooseGradeBean
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.DialogKeChooseGradeBinding
import com.beldetec.yxparent.databinding.ItemKeChooseGradeSectionBinding
import com.beldetec.yxparent.utils.GradeChooseUtils

class KeChooseGradeDialog : BaseDialog<DialogKeChooseGradeBinding>(),View.OnClickListener{
    /**
     * Adapter position of the highlighted row; it is set from arguments, then by convertData and
     * by row taps, and compared in convert.
     */
    var current = 0
    /**
     * Carried from arguments to onSelect unchanged; nothing in this class modifies it.
     */
    var currentParent = 0
    /**
     * Stays null until a row is tapped, so confirming without a tap reports null together with the
     * current position.
     */
    private var currentItem: ChooseGradeBean?=null
    var listener: OptionItemListener? = null

    /**
     * Set by convertData when the incoming list already holds an all-grades entry, so that no
     * second one is inserted.
     */
    private var isHasAllGrade = false

    interface OptionItemListener {
        fun onSelect(bean: ChooseGradeBean?, position: Int, positionParent: Int)
    }

    companion object{
        fun newInstance(data:List<ChooseGradeBean>?,current:Int,currentParent:Int) =
            KeChooseGradeDialog().apply {
                val bundle = Bundle().apply {
                    // The list travels as a JSON string and is parsed back with jsonToList in
                    // init.
                    putString("data", JsonUtil.moderToString(data))
                    putInt("current",current)
                    putInt("currentParent",currentParent)
                }
                arguments = bundle
            }
    }


    override fun layoutId() = R.layout.dialog_ke_choose_grade

    private val chooseGradeAdapter by lazy {
        object : AppBaseAdapter<ChooseGradeBean>(R.layout.item_ke_choose_grade_section) {
            override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: ChooseGradeBean) {
                super.convert(holder, item)
                getViewDataBinding(holder)?.let {
                    it as ItemKeChooseGradeSectionBinding
                    // The highlight compares the row's layout position with current, so current
                    // must index the padded list, not the original one.
                    it.isSelect = holder.layoutPosition == current
                }
            }
        }
    }

    override fun init() {
        dataBinding.listener = this

        val data = arguments?.getString("data")
        // Defaults to 0 when arguments are missing; convertData may replace it.
        current = arguments?.getInt("current", 0) ?: 0
        currentParent = arguments?.getInt("currentParent", 0) ?: 0
        val tips = JsonUtil.jsonToList(data, ChooseGradeBean::class.java)

        dataBinding.rvGrade.adapter = chooseGradeAdapter

        convertData(tips)

    }

    private fun convertData(tips: List<ChooseGradeBean>?) {

        isHasAllGrade = false

        val result = mutableListOf<ChooseGradeBean>()
        if (tips != null && tips.isNotEmpty()) {
            for (bean in tips) {

                // 小学的学前班后补两个占位项
                if (GradeChooseUtils.isPrimarySchoolprimary(bean.name))
                    if ("学前班" == bean.name) {

                        result.add(bean)

                        // One placeholder instance is added twice, so both list slots refer to the
                        // same object.
                        val item2 = ChooseGradeBean()
                        item2.isOnly = true
                        result.add(item2)
                        result.add(item2)
                        continue
                    }

                // 已有全年级时，其后补两个占位项
                if ("全年级" == bean.name) {
                    isHasAllGrade = true

                    result.add(bean)

                    val item = ChooseGradeBean()
                    item.isOnly = true
                    result.add(item)
                    result.add(item)
                    continue
                }

                result.add(bean)
            }
        }
        // With no all-grades entry in the input, one is prepended with two placeholders, which
        // shifts every original item by three; for [A, B] the result is [全年级, placeholder,
        // placeholder, A, B].
        if (!isHasAllGrade) {
            val item = ChooseGradeBean()
            item.name = "全年级"
            val item2 = ChooseGradeBean()
            item2.isOnly = true
            result.add(0, item)
            result.add(1, item2)
            result.add(2, item2)
        }

        // 找到当前年级在列表中的位置
        result.forEachIndexed { index, chooseGradeBean ->
            if (UserCenter.getGradeInfo() != null && chooseGradeBean.name == UserCenter.getGradeInfo()?.name) {
                current = index
            }
        }

        chooseGradeAdapter.setNewInstance(result)
        // The click listener is set again on every convertData call; notifyDataSetChanged redraws
        // all rows so the old highlight clears.
        chooseGradeAdapter.setOnItemClickListener { adapter, view, position ->
            currentItem = chooseGradeAdapter.getItem(position)
            current = position
            chooseGradeAdapter.notifyDataSetChanged()
        }
    }

    fun setOptionItemListener(listener: OptionItemListener?) {
        this.listener = listener
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tvCancel->dismiss()
            R.id.tvConfirm->{
                // currentParent is returned exactly as it was received.
                listener?.onSelect(currentItem,current,currentParent)
                dismiss()
            }
        }
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }
}
