/*
 * Carries class evaluation statistics as read-only nullable fields, and getScore turns the
 * nullable afterScore into display text.
 */
package com.beldetec.apublic.beans

/**
 * 功能介绍:班级测评统计。
 */
class ClassEvalutionStatisticsBean (val badClass:String? = null,
                                    val baseSchoolyearId:String? = null,
                                    val classItemList:List<ClassItem>? = null,
                                    val classItemAList:List<ClassItem>? = null,
                                    val classItemBList:List<ClassItem>? = null,
                                    val goodClass:String? = null,
                                    val gradeName:String? = null,
                                    val name:String? = null,

                                    val createTime:String? = null,
                                    val userName:String? = null,


                                    val afterScore:Double? = 0.0,
                                    val modifyValueStr:String? = null,
                                    val modifyReason:String? = null,

                                    val baseStudentName:String? = null,
                                    val annex:String? = null,
                                    val baseClassName:String? = null){
    /**
     * Formats afterScore as text without a trailing .0, so 85.0 gives 85 and 85.5 stays 85.5.
     */
    fun getScore():String{
        // A null afterScore gives the string null, because Kotlin's toString on a nullable
        // receiver does not throw.
        val s = afterScore.toString()
        // Double text has only one dot, so replace removes just the final .0: 100.0 becomes 100.
        return if (s.endsWith(".0")) s.replace(".0","") else s
    }
}
