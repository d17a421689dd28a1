/*
 * Models one form question whose example and clientAnswer fields each hold comma-separated image
 * paths, and builds the image list to display. getShowImage rebuilds showImageList on every call
 * from getExampleImageList and getAnswerImageList. Example entries are flagged, and in edit mode
 * one blank-path entry is appended after them.
 */
package com.beldetec.apublic.beans

import android.text.TextUtils

class FormItemBean {
    var title: String? = null
    var example: String? = null
    var type = 0
    var clientAnswer: String? = null
    var showImageList: MutableList<FormImageBean>? = null

    fun getShowImage(isEditMode: Boolean, isRecordTab: Boolean = false): List<FormImageBean>? {
        val exampleImageList = getExampleImageList()
        val answerImageList = getAnswerImageList()
        if (showImageList == null) {
            showImageList = ArrayList()
        }
        showImageList?.clear()
        val exampleImages = showImageList?.filter { it.isExample }
        if (exampleImages.isNullOrEmpty())
            // Example images are left out on the record tab.
            if (!isRecordTab)
                exampleImageList?.forEach {
                    showImageList?.add(
                        FormImageBean(
                            it,
                            true
                        )
                    )
                }
        if (!answerImageList.isNullOrEmpty())
            answerImageList.forEach {
                showImageList?.add(
                    FormImageBean(
                        it,
                        false
                    )
                )
            }
        // The blank entry is added only while fewer than 10 images are listed and none has an
        // empty path. For example, 3 examples plus 2 answers give 6 entries.
        if (isEditMode && showImageList!!.size < 10) {
            val emptyFile = showImageList?.filter { TextUtils.isEmpty(it.path) }
            if (emptyFile.isNullOrEmpty())
                showImageList?.add(FormImageBean("", true))
        }
        return showImageList
    }

    /**
     * Splits on commas, so "a,b" gives [a, b]; a null or empty example gives null.
     */
    fun getExampleImageList(): List<String>? {
        return if (!TextUtils.isEmpty(example))
            if (example!!.contains(","))
                example!!.split(",").toMutableList()
            else mutableListOf(example!!)
        else null
    }

    fun getAnswerImageList(): List<String>? {
        return if (!TextUtils.isEmpty(clientAnswer)) {
            if (clientAnswer!!.contains(","))
                clientAnswer!!.split(",").toMutableList()
            else mutableListOf(clientAnswer!!)
        } else null
    }

}
