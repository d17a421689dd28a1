/*
 * Classifies grade names into primary, junior and high school and turns a chosen grade name into a
 * position within a list of grade beans. The is-methods test whether any known name in their list
 * starts with the given text. Each index method first narrows the beans through getData to those
 * whose name exactly matches a known grade, then searches that narrowed list by prefix. The junior
 * and high school index methods subtract the position of their section's first entry, so their
 * result is an offset within that section.
 */
package com.beldetec.yxparent.utils

import com.beldetec.apublic.beans.ChooseGradeBean

object GradeChooseUtils {

    /**
     * Primary grades in order, starting with the preschool class; getData also uses this list as a
     * set of accepted names.
     */
    val grade = listOf(
        "学前班",
        "一年级",
        "二年级",
        "三年级",
        "四年级",
        "五年级",
        "六年级"
    )

    val grade1 = listOf(
        "初一",
        "初二",
        "初三"
    )

    val grade2 = listOf(
        "高一",
        "高二",
        "高三"
    )

    //判断是不是小学
    fun isPrimarySchoolprimary(name: String): Boolean {
        // The given name is treated as a prefix of a known grade, so a partial name matches, and
        // an empty name matches any list.
        grade.forEach {
            if (it.startsWith(name))
                return true
        }
        return false
    }

    fun isPrimarySchoolprimaryIndex(name: String, datas: List<ChooseGradeBean>?): Int {
        val data = getData(datas)
        if (data.isNotEmpty()) {
            var next = false
            // 查询有没有 学前班
            data.forEach {
                // Marks whether the narrowed list holds the preschool class; return@forEach only
                // skips to the next item, so the whole list is still scanned.
                if (it.name.startsWith("学前班")) {
                    next = true
                    return@forEach
                }
            }
            data.forEachIndexed { index, toolDataModuleInfoRsp ->
                if (next) {
                    // With a preschool entry present, a name that prefixes the preschool label
                    // returns 0 on the first pass; any other name returns its first prefix match
                    // plus 2, e.g. for [学前班, 一年级] the name "一年级" at index 1 gives 3.
                    if ("学前班".startsWith(name)) {
                        return 0
                    }
                    if (toolDataModuleInfoRsp.name.startsWith(name)) {
                        return index + 2
                    }
                } else {
                    // Without a preschool entry the plain index of the first prefix match is
                    // returned.
                    if (toolDataModuleInfoRsp.name.startsWith(name)) {
                        return index
                    }
                }
            }
        }
        // Also returned for a null or empty list or when nothing matches.
        return 0
    }

    // 判断是不是初中
    fun isJuniorHighSchool(name: String): Boolean {
        grade1.forEach {
            if (it.startsWith(name))
                return true
        }
        return false
    }

    fun isJuniorHighSchoolIndex(name: String, datas: List<ChooseGradeBean>?): Int {
        val data = getData(datas)
        // Position of the first junior entry; it stays 0 when there is none, so the raw index is
        // returned.
        var i = 0
        if (data.isNotEmpty()) {
            for (j in data.indices) {
                if (grade1.any {
                        data[j].name.startsWith(it)
                    }) {
                    i = j
                    break
                }
            }
        }
        data.forEachIndexed { index, toolDataModuleInfoRsp ->
            if (toolDataModuleInfoRsp.name.startsWith(name)) {
                // Offset from the first junior entry: for [五年级, 六年级, 初一, 初二], i is 2 and "初二" at
                // index 3 gives 1.
                return index - i
            }
        }
        return 0
    }

    //判断是不是高中
    fun isHighSchool(name: String): Boolean {
        grade2.forEach {
            if (it.startsWith(name))
                return true
        }
        return false
    }

    fun isHighSchoolIndex(name: String, datas: List<ChooseGradeBean>?): Int {
        val data = getData(datas)
        // Starts at -1, so when no high school entry exists the result is the raw index plus one.
        var i = -1
        if (data.isNotEmpty()) {
            for (j in data.indices) {
                if (grade2.any {
                        data[j].name.startsWith(it)
                    }) {
                    i = j
                    break
                }
            }
        }
        data.forEachIndexed { index, toolDataModuleInfoRsp ->
            if (toolDataModuleInfoRsp.name.startsWith(name)) {
                // For [初三, 高一, 高二], i is 1 and "高二" at index 2 gives 1.
                return index - i
            }
        }
        return 0
    }

    /**
     * Builds a new list of only the beans whose name equals a known grade exactly, keeping the
     * input order; a null input gives an empty list and unknown names are dropped.
     */
    private fun getData(data: List<ChooseGradeBean>?): MutableList<ChooseGradeBean> {
        val list = mutableListOf<ChooseGradeBean>()
        data?.forEach {
            grade.forEach { item ->
                if (item == it.name) {
                    list.add(it)
                }
            }
            grade1.forEach { item ->
                if (item == it.name) {
                    list.add(it)
                }
            }
            grade2.forEach { item ->
                if (item == it.name) {
                    list.add(it)
                }
            }
        }
        return list
    }

}
