/*
 * Converts the fetched tags into one TagLocalBean and saves it to UserCenter. The first response
 * entry supplies question types and the second supplies mastery situations. The options dialog
 * reads these back in getTopicList and getGraspList.
 */
package com.beldetec.yxparent.services

import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.apublic.beans.TagLocalBean
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.yxparent.beans.ErrorTagBean

/**
 * 保存错题标签（题型、掌握情况）
 */
class ErrorTagObserver : CommonObserver<MutableList<ErrorTagBean>>() {
    override fun onSuccess(data: MutableList<ErrorTagBean>?) {
        // A null or empty response keeps whatever tags were saved before.
        if (data.isNullOrEmpty()) {
            return
        }
        val questionTypes = data[0].tagList
        val situationTypes = data[1].tagList

        // An empty tag group is stored as null rather than as an empty list.
        val localQuestion = if (questionTypes.isNullOrEmpty()) null
        else TagLocalBean.convert(questionTypes)

        val localSituation = if (situationTypes.isNullOrEmpty()) null
        else TagLocalBean.convert(situationTypes)

        val tagLocalBean = TagLocalBean()
        tagLocalBean.questionTypes = localQuestion
        tagLocalBean.situationTypes = localSituation
        UserCenter.saveErrorList(tagLocalBean)
    }
}
