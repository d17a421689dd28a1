/*
 * Pairs a name with a mutable isSelection flag.
 */
package com.beldetec.apublic.beans

class ListItemBean(var name: String, var isSelection: Boolean)
