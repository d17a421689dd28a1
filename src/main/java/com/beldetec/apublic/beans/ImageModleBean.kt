/*
 * Exposes path, file names and audio duration as read-only properties defaulting to null or 0.
 */
package com.beldetec.apublic.beans

class ImageModleBean {

    val path: String? = null
    val fspath: String? = null
    val filename: String? = null
    val audioDuration = 0

}
