/*
 * A school year with its numeric id and name.
 */
package com.beldetec.apublic.beans

/**
 * 学年
 */
class SchoolYearBean {
    var baseSchoolyearId: Int = 0
    var name: String = ""
}
