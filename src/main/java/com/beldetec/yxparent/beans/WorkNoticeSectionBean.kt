/*
 * Wraps a record as a list section item; isHeader reports the header flag passed to the
 * constructor.
 */
package com.beldetec.yxparent.beans

import com.beldetec.android.ui.mvvm.entity.BaseSection

class WorkNoticeSectionBean(
    private val header: Boolean,
    var categoryName:String? = null,
    var data: WorkRecordBean.RecordsBean? = null,
) : BaseSection<WorkRecordBean.RecordsBean?>(header,data) {

    override val isHeader: Boolean get() {
        return header
    }
}
