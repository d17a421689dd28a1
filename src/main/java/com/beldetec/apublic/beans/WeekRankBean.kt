/*
 * Immutable weekly class ranking for one school year and grade, carrying three separate lists of
 * ranked classes.
 */
package com.beldetec.apublic.beans

import com.beldetec.apublic.utils.plainString

/**
 * 周排名
 */
data class WeekRankBean(
    val baseSchoolyearId: Int,
    val classItemList:List<ClassData>,
    val classItemAList:List<ClassData>,
    val classItemBList:List<ClassData>,
    val gradeName: String,
    val name: String,
) {
    /**
     * One ranked class, whose sort position and total score are kept as strings.
     */
    data class ClassData(
        val baseClassId: Int,
        val sort: String,
        val baseClassName: String,     //班级名称
        val code: String,
        val totalScore: String
    ) {
        /**
         * Returns totalScore passed through plainString, and sortStr below does the same for sort.
         */
        fun scoreStr():String{
            return totalScore.plainString()
        }

        fun sortStr():String{
            return sort.plainString()
        }
    }
}
