/*
 * Binds channel items of three kinds, picking a layout per itemType, and passes one adapter-wide
 * isOfficialWebsite flag into whichever binding the row uses.
 */
package com.beldetec.apublic.modules.course.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.ui.refresh.CustomRefreshView
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseMultiItemAdapter
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.apublic.databinding.ItemRedChannelTextBinding
import com.beldetec.apublic.databinding.ItemRedChannelTextPicBinding
import com.beldetec.apublic.databinding.ItemRedChannelVideoBinding

/**
 * @Description: 课列表
 */
class KeRedChannelAdapter(refreshView: CustomRefreshView, isOfficialWebsite: Boolean = false) :
    AppBaseMultiItemAdapter<KeHomeBean>(refreshView) {
    /**
     * Copied into a binding only when a row is converted, so rows already shown keep the old value
     * until they are bound again.
     */
    var isOfficialWebsite = isOfficialWebsite

    init {
        //视频
        addItemType(3, R.layout.item_red_channel_video)
        //纯文
        addItemType(1, R.layout.item_red_channel_text)
        //图文
        addItemType(2, R.layout.item_red_channel_text_pic)
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: KeHomeBean) {
        super.convert(holder, item)
        // An itemType outside 1 to 3 matches no branch, so no flag is set.
        when (item.itemType) {
            1 -> getViewDataBinding(holder)?.apply {
                this as ItemRedChannelTextBinding
                // The qualified this is needed because inside apply the bare name refers to the
                // binding's own isOfficialWebsite.
                isOfficialWebsite = this@KeRedChannelAdapter.isOfficialWebsite
            }
            2 -> getViewDataBinding(holder)?.apply {
                this as ItemRedChannelTextPicBinding
                isOfficialWebsite = this@KeRedChannelAdapter.isOfficialWebsite
            }
            3 -> getViewDataBinding(holder)?.apply {
                this as ItemRedChannelVideoBinding
                isOfficialWebsite = this@KeRedChannelAdapter.isOfficialWebsite
            }
        }

    }

}
