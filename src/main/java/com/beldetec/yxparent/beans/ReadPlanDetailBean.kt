/*
 * Holds a reading plan's detail: dates, planned hours, text, teacher, books and a target list,
 * with one helper that joins target into a single string.
 */
package com.beldetec.yxparent.beans

import com.beldetec.apublic.beans.BookRecordBean

class ReadPlanDetailBean {

    var workId = 0
    var begindate: String? = null
    var enddate: String? = null
    var planTotalhour = 0
    var title: String? = null
    var descrs: String? = null
    var teacherName: String? = null
    var bookList: List<BookRecordBean>? = null
    var target:List<String>? = null

    // Joins the target classes with commas
    fun getPlanClass():String{
        val stringBuilder = StringBuilder()

        // target must be set before calling, or the !! throws NullPointerException; an empty list
        // leaves the builder empty and returns an empty string.
        target!!.forEach {
            stringBuilder.append(it).append(",")
        }

        if (stringBuilder.isNotEmpty()){
            // Drops only the trailing comma, e.g. ["A","B"] builds "A,B," and returns "A,B".
            stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","))
        }

        return stringBuilder.toString()

    }

}
