package com.beldetec.apublic.beans

/**
 * One option of a choice question; select is "1" when chosen, "0" otherwise.
 */
class ClockDetailOptionBean {
    var text: String = ""
    var imageUrl: String = ""
    var select: String = "0"
}
