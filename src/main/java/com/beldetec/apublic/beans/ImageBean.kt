package com.beldetec.apublic.beans

/**
 * An uploaded (or local) image or audio file: path is what the app shows and sends back,
 * fspath the storage path the server returns for it, audioDuration the clip length in seconds.
 */
class ImageBean {
    var path: String = ""
    var fspath: String? = null
    var filename: String? = null
    var audioDuration: Int = 0
}
