package com.beldetec.yxparent.beans

import com.beldetec.android.ui.mvvm.entity.BaseSection

/**
 * A row of the contacts list: a header (categoryName with its icon drawableId) or an entry
 * (dataBean). tag is carried along unread.
 */
class ContactsHomeSectionBean(
    override val isHeader: Boolean,
    var tag: Any? = null,
    var categoryName: String?,
    dataBean: ContactsHomeBean?,
    var drawableId: Int = 0
) : BaseSection<ContactsHomeBean?>(isHeader, dataBean)
