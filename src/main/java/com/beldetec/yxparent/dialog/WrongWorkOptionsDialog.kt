/*
 * Shows a full-width bottom dialog for picking one filter option: a subject, question type or
 * mastery level, or a typed knowledge point. newInstance puts the type and the preselected row
 * into the arguments bundle. init reads them, wires the list and calls setData, which fills the
 * title and list from data cached in UserCenter. A row click or the confirm button reports through
 * OptionItemListener.onSelect and then dismisses the dialog.
 */
package com.beldetec.yxparent.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat

import com.beldetec.android.base.utils.SoftInputUtil
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.apublic.beans.OptionBean
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.DialogWrongWorkOptionBinding

/**
 * @desc 错题选项选择
 */
open class WrongWorkOptionsDialog : BaseDialog<DialogWrongWorkOptionBinding>(), View.OnClickListener {

    override fun layoutId(): Int {
        return R.layout.dialog_wrong_work_option
    }

    override fun isFullWidth(): Boolean {
        return true
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    var showType: Int = 0 //显示类型

    var current: Int = 0 // 当前选中

    private val wrongWorkAdapter by lazy { WrongWorkAdapter(this) }

    companion object {
        /**
         * For example, newInstance(TYPE_GRASP, 2) opens the mastery list with the third row
         * highlighted.
         */
        fun newInstance(showType: Int, select: Int): WrongWorkOptionsDialog {
            val arg = Bundle()
            arg.putInt("showType", showType)
            arg.putInt("select", select)
            val fragment = WrongWorkOptionsDialog()
            fragment.arguments = arg
            return fragment
        }

        const val TYPE_SUBJECT = 1
        const val TYPE_TOPIC = 2
        const val TYPE_POINT = 3
        const val TYPE_GRASP = 4
    }

    override fun init() {
        // The argument is used only while showType is still 0, so a value assigned before init
        // takes precedence. Arguments must be set, or the !! throws.
        if (showType == 0) {
            showType = arguments!!.getInt("showType")
        }
        current = arguments!!.getInt("select")

        dataBinding.listener = this
        dataBinding.recycler.adapter = wrongWorkAdapter
        dataBinding.recycler.addItemDecoration(
            SpacesItemDecoration(
                15F, 10F,
                ContextCompat.getColor(context!!, R.color.transparent)
            )
        )
        // Clicks whose position yields no item are ignored. current is updated before
        // notifyDataSetChanged, so the rebind highlights the new row.
        wrongWorkAdapter.setOnItemClickListener { adapter, view, position ->
            val data = wrongWorkAdapter.getItem(position)
            data?.let {
                current = position // 切换选中项
                listener?.onSelect(data.id, data.content, position)
                wrongWorkAdapter.notifyDataSetChanged()
                dismiss()
            }
        }

        setData(showType)
    }

    /**
     * TYPE_POINT loads no list and shows the text input instead. Any other unknown value leaves
     * the title and list unchanged.
     */
    private fun setData(showType: Int) {
        this.showType = showType
        when (showType) {
            TYPE_SUBJECT -> {
                dataBinding.title = getString(R.string.type_subject)
                dataBinding.isShow = false
                wrongWorkAdapter.setNewInstance(getSubjectList())
            }
            TYPE_TOPIC -> {
                dataBinding.title = getString(R.string.tyoe_toptic)
                dataBinding.isShow = false
                wrongWorkAdapter.setNewInstance(getTopicList())
            }
            TYPE_POINT -> {
                dataBinding.title = getString(R.string.type_knowledge)
                dataBinding.isShow = true
            }
            TYPE_GRASP -> {
                dataBinding.isShow = false
                wrongWorkAdapter.setNewInstance(getGraspList())
                dataBinding.title = getString(R.string.type_grasp)
            }
        }
    }


    /**
     * dialog中的按钮点击事件
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                dismiss()
            }
            R.id.tvConfirm -> {
                // The typed text is reported with -1 for both id and position, since it does not
                // come from the list.
                SoftInputUtil.hideSoftInput(dataBinding.etPoint)
                val s = dataBinding.etPoint.text.toString()
                //确定自定义的知识点
                listener?.onSelect(-1, s, -1)

                dismiss()
            }
            else -> {
            }
        }
    }


    /**
     * 获取科目列表
     */
    fun getSubjectList(): MutableList<OptionBean> {
        // Lessons without a lessonId are skipped, and a null cached list gives an empty result.
        // toInt throws NumberFormatException on a non-numeric id.
        val mutableListOf = UserCenter.getLessonList()
        val lessonList = mutableListOf<OptionBean>()

        mutableListOf?.forEach { bean ->
            bean.lessonId?.let {
                val OptionBean = OptionBean(it.toInt(), bean.name)
                lessonList.add(OptionBean)
            }
        }
        return lessonList
    }

    /**
     * 获取题型列表
     */
    fun getTopicList(): MutableList<OptionBean>? {
        val errorList = UserCenter.getErrorList()
        return errorList?.questionTypes?.toMutableList()
    }

    /**
     * 获取掌握程度列表
     */
    fun getGraspList(): MutableList<OptionBean>? {
        val errorList = UserCenter.getErrorList()
        return errorList?.situationTypes?.toMutableList()
    }

    /**
     * When the listener is null, a selection only dismisses the dialog.
     */
    var listener: OptionItemListener? = null

    fun setOptionItemListener(listener: OptionItemListener?) {
        this.listener = listener
    }

    interface OptionItemListener {
        fun onSelect(id: Int, text: String, select: Int)
    }

}
