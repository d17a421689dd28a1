/*
 * Wraps a nullable list of KeHomeBean records.
 */
package com.beldetec.apublic.beans

class KeHomeTabBean {
    var records: List<KeHomeBean>? = null
}
