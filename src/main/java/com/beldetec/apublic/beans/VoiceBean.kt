/*
 * Voice clip record with an integer duration and a nullable file location.
 */
package com.beldetec.apublic.beans

class VoiceBean  (
    /**
     * 语音时长
     */
    var timeLength: Int = 0
    ,
    /**
     * 语音文件地址
     */
    var filename: String? = null

)
