/*
 * Read-history list row for BaseSection; isHeader and data are forwarded to the base constructor,
 * while categoryName stays in this class.
 */
package com.beldetec.yxparent.beans

import com.beldetec.android.ui.mvvm.entity.BaseSection
import com.beldetec.apublic.beans.BookRecordBean

class ReadHistorySectionBean (override val isHeader: Boolean, var categoryName:String? = null, var data:BookRecordBean? = null) : BaseSection<BookRecordBean?>(isHeader, data)
