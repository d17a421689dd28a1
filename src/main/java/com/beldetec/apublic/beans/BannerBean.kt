/*
 * Gson binds the hyphenated JSON keys "banner-1" to "banner-3" to three nullable NoticeBeans
 * lists, and absent keys stay null.
 */
package com.beldetec.apublic.beans

import com.google.gson.annotations.SerializedName

class BannerBean {
    @SerializedName("banner-1")
    var banner1: List<NoticeBeans>? = null

    @SerializedName("banner-2")
    var banner2: List<NoticeBeans>? = null

    @SerializedName("banner-3")
    var banner3: List<NoticeBeans>? = null
}
