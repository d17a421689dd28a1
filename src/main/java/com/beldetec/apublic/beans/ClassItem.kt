package com.beldetec.apublic.beans

/**
 * 功能介绍:班级测评-班级排行。
 */
class ClassItem(var baseClassId:String? = null,
                var baseClassName:String? = null,
                var totalScore:String? = null) { }
