/*
 * Pairs a media file name with its timeLength; used for both voice and video entries.
 */
package com.beldetec.yxparent.beans

class VoiceRecordBean {

    var timeLength: Int = 0
    var filename: String? = null

}
