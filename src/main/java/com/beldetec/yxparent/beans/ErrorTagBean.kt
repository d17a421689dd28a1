package com.beldetec.yxparent.beans

/**
 * One group of wrong-question tags from my/getErrorTags (index 0: question types, index 1: mastery levels).
 */
class ErrorTagBean {
    var tagList: List<String>? = null
}
