package com.beldetec.apublic.beans

import com.beldetec.android.ui.mvvm.entity.BaseSection

class NoteSectionBean(private val isHeader: Boolean, var categoryName : String? = null, data: NoteBookBean? = null) :
    BaseSection<NoteBookBean>(isHeader, data) {

    /**
     * Returns the flag given at construction, which never changes afterwards.
     */
    override fun isHeader(): Boolean {
        return isHeader
    }
}
