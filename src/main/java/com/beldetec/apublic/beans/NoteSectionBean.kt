/*
 * Section entry with an optional category name and book. isHeader and the book are passed on to
 * BaseSection.
 */
package com.beldetec.apublic.beans

import com.beldetec.android.ui.mvvm.entity.BaseSection

class NoteSectionBean(override val isHeader: Boolean, var categoryName : String? = null, dataBean: NoteBookBean? = null) :
    BaseSection<NoteBookBean?>(isHeader, dataBean)
