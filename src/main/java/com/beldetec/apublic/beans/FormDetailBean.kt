/*
 * Holds one smart form's detail and turns its JSON string lists into FormItemBean objects.
 * getItemList parses each formContent entry and skips any that fail to parse. getAnswerItemList
 * parses answerContent and copies each answer's example from the form item at the same index, so
 * the two lists must line up. showName1 and showName2 read the first two userInfoList entries and
 * fall back to an empty string.
 */
package com.beldetec.apublic.beans

import com.beldetec.android.base.utils.JsonUtil

class FormDetailBean {
    var smartformInfoId = 0
    var smartformUserId = 0
    var contentText: String? = null
    var title: String? = null
    var formContent: List<String>? = null
    var answerContent: List<String>? = null
    var userInfoList: List<String>? = null

    fun getItemList(): List<FormItemBean>? {
        if (formContent.isNullOrEmpty())
            return null
        val list = ArrayList<FormItemBean>()
        formContent?.forEach {
            val bean = JsonUtil.strToModel(it, FormItemBean::class.java)
            if (bean != null) {
                list.add(bean)
            }
        }
        return list
    }

    fun getAnswerItemList(): List<FormItemBean>? {
        if (answerContent.isNullOrEmpty())
            return null
        val itemList = getItemList()
        val list = ArrayList<FormItemBean>()
        answerContent?.forEachIndexed { index, s ->
            val bean = JsonUtil.strToModel(s, FormItemBean::class.java)
            if (bean != null) {
                // Items are matched by position, so getItemList must return at least index + 1
                // items here.
                bean.example = itemList!![index].example
                list.add(bean)
            }
        }
        return list
    }

    fun hasUserData() = !userInfoList.isNullOrEmpty()
    fun showName1() = if (hasUserData()) userInfoList!![0] else ""
    fun showName2() = if (hasUserData() && userInfoList!!.size > 1) userInfoList!![1] else ""
}
