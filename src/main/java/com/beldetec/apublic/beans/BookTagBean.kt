/*
 * A selectable tag with its id and name, both empty by default.
 */
package com.beldetec.apublic.beans

/**
 * 标签
 */
class BookTagBean {
    var select = false
    var bookTagId: String = ""
    var bookTagName: String = ""
}
