/*
 * Immutable holder of a count, a names string and a total count.
 */
package com.beldetec.apublic.beans

data class ParentYetStudents (val num : Int,
                              val studentNames : String,
                              val sumNum : Int)
