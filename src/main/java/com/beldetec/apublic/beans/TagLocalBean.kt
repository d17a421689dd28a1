/*
 * Holds lists of question and situation options, and convert builds such options from plain
 * strings.
 */
package com.beldetec.apublic.beans

class TagLocalBean {
    var questionTypes: List<OptionBean>? = null
    var situationTypes: List<OptionBean>? = null

    companion object {
        fun convert(list: List<String>?): List<OptionBean> {
            val optionList = arrayListOf<OptionBean>()
            var i = 0
            // A null list throws NullPointerException here. A list ["a","b"] gives
            // OptionBean(0,"a") and OptionBean(1,"b").
            while (i < list!!.size) {
                optionList.add(OptionBean(i, list[i]))
                i++
            }
            return optionList
        }
    }
}
