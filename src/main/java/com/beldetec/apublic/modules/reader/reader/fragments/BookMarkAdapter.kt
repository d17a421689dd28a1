/*
 * Binds one bookmark per row: its description passed through StringUtil.noBlank, a 1-based page
 * label and the creation time formatted by DateFormatUtil.
 */
package com.beldetec.apublic.modules.reader.reader.fragments

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.beldetec.android.base.utils.DateFormatUtil
import com.beldetec.android.base.utils.StringUtil
import com.beldetec.android.ui.mvp.adapter.BaseAdapter
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.BookmarkEntity

class BookMarkAdapter : BaseAdapter<BookmarkEntity>(R.layout.item_book_mark) {

    override fun convert(helper: BaseViewHolder, item: BookmarkEntity) {
        helper.setText(R.id.tvContent, StringUtil.noBlank(item.description))
        // pageNum is 0-based, so a pageNum of 0 is shown as page 1.
        helper.setText(R.id.tvPageNum, "第${(item.pageNum + 1)}页")
        helper.setText(R.id.tvDate, DateFormatUtil.longToDate(item.createTime))
    }
}
