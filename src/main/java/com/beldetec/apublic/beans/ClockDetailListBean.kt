/*
 * One item of a task form, shown in a multi-type list by its type and observed through data
 * binding.
 */
package com.beldetec.apublic.beans

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.beldetec.android.ui.BR

/*
* 任务表单
* */
class ClockDetailListBean: BaseObservable(), MultiItemEntity {

    var maxNumber:Int = 0  //需要填写的栏目数量
    var title:String = ""
    @Bindable
    var clientAnswer:String? = ""  //填写的内容
        set(value) {
            field = value
            // Tells data-binding observers that the answer changed, so bound views refresh after
            // each assignment.
            notifyPropertyChanged(BR.clientAnswer)
        }

    var answers:List<ClockDetailOptionBean>? = null
    var type:Int = 1

    /**
     * The multi-item adapter picks the layout from type, which defaults to 1.
     */
    override val itemType: Int get() = type

}
