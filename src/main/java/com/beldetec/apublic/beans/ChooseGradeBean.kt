/*
 * Holds one selectable grade as a Serializable value; every field has a default, so it can be
 * built with no arguments and filled in later.
 */
package com.beldetec.apublic.beans

import java.io.Serializable

/**
 * baseSchoolyearId defaults to -1, while the other numeric ids default to 0.
 */
class ChooseGradeBean(var createUser:Int = 0,
                      var updateUser:Int = 0,
                      var gradeId:Int = 0,
                      var schoolGradeId:String = "",
                      var baseSchoolyearId:Int = -1,
                      var schoolTypeId:Int = 0,
                      var baseClassId:String = "",
                      var createTime:String = "",
                      var updateTime:String = "",
                      var code:String = "",
                      var name:String = "",
                      var subitemAssessId:String = "",
                      var isOnly:Boolean = false):Serializable{
}
