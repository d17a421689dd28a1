/*
 * Converts a DocumentEntity to a string and back through JsonUtil, with one method for each
 * direction.
 */
package com.beldetec.apublic.beans

import com.braravik.reader.core.entities.DocumentEntity
import com.beldetec.android.base.utils.JsonUtil

class DocumentConvert {

    fun beanConvertString(chapters: DocumentEntity?): String = JsonUtil.moderToString(chapters)

    fun stringConvertBean(chapters: String?): DocumentEntity? = JsonUtil.strToModel(chapters, DocumentEntity::class.java)
}
