/*
 * Holds a name, an integer drawable and an index, compared by value.
 */
package com.beldetec.apublic.beans

data class HomeTag(var name: String, var drawable: Int, var index: Int)
