/*
 * List section that is either a category header or one archived entry.
 */
package com.beldetec.apublic.beans

import com.beldetec.android.ui.mvvm.entity.BaseSection

class ArchivedSectionBean(override val isHeader: Boolean, var categoryName: String? = null, var data: ArchivedBean? = null) :
    BaseSection<ArchivedBean?>(isHeader, data)
