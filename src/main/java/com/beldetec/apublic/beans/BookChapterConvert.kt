/*
 * Converts a chapter list to a JSON string and back through JsonUtil, naming BookChaptersBean as
 * the element type when reading.
 */
package com.beldetec.apublic.beans

import com.beldetec.android.base.utils.JsonUtil

class BookChapterConvert {
    fun listConvertString(chapters: List<BookChaptersBean>?): String {
        return JsonUtil.moderToString(chapters)
    }

    fun stringConvertList(chapters: String?): List<BookChaptersBean> {
        return JsonUtil.jsonToList(chapters, BookChaptersBean::class.java)
    }
}
