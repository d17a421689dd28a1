package com.beldetec.apublic.beans

/**
 * 表单发布对象: a class the form goes to.
 */
class TargetBean {
    var baseClassId: String? = null
    var className: String? = null
}
