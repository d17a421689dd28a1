/*
 * List item that passes isHeader and an optional SchoolMemberBean to BaseSection, with
 * categoryName for header rows.
 */
package com.beldetec.apublic.beans

import com.beldetec.android.ui.mvvm.entity.BaseSection

class SchoolMemberSectionBean(
    override val isHeader: Boolean,
    var categoryName: String? = null,
    data: SchoolMemberBean? = null
) : BaseSection<SchoolMemberBean?>(isHeader, data)
