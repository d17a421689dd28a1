/*
 * Holds the texts for a dialog message; the two side texts default to cancel and confirm.
 */
package com.beldetec.apublic.beans

class DialogMessageEntity {
    var title: String = ""
    var content: String = ""
    var content2: String = ""
    var hint: String = ""
    var sTitle: String = ""
    var leftText: String = "取消"
    var rightText: String = "确定"
}
