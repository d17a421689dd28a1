/*
 * Immutable group of assessment record items under one parent name.
 */
package com.beldetec.apublic.beans

import java.util.ArrayList

data class AssessRecordBean(
    val assessParentName: String,
    val assessRecordItemList: ArrayList<AssessRecordItem>
)
