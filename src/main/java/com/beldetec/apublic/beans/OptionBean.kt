package com.beldetec.apublic.beans

/**
 * One choice of an option list: id and its text.
 */
class OptionBean(var id: Int = 0, var content: String = "")
