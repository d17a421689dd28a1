/*
 * Holds a school's account number, name, logo and default flag.
 */
package com.beldetec.apublic.beans

class SchoolBean {
    var accountNo: String = ""

    var name: String = ""
    var isDefault: Boolean = false
    var logo: String = ""

    companion object
}
