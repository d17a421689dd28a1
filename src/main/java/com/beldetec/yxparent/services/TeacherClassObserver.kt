/*
 * Saves the fetched student lesson list to UserCenter. If no lesson is flagged default, the first
 * one is marked default first. A null or empty response saves nothing.
 */
package com.beldetec.yxparent.services

import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.apublic.beans.LessonBean
import com.beldetec.apublic.utils.UserCenter

/**
 * 保存科目列表，没有默认科目时将第一个设为默认
 */
class TeacherClassObserver : CommonObserver<MutableList<LessonBean>>() {
    override fun onSuccess(data: MutableList<LessonBean>?) {

        if(data.isNullOrEmpty()){
            return
        }

        var isDefault = false
        data.forEach {
            if (it.isDefault) {
                isDefault = true
            }
        }
        if (!isDefault) {
            // For example, with three lessons and none flagged, only lesson 0 becomes the default.
            data[0].isDefault = true
        }

        UserCenter.saveLessonList(data)
    }
}
