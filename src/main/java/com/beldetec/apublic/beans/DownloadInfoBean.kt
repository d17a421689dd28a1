package com.beldetec.apublic.beans

/**
 * Where and how to fetch a borrowed book: socket url, download code and mobile for the token
 * request, prefix of the file address.
 */
class DownloadInfoBean {
    var url: String? = null
    var downloadCode: String? = null
    var mobile: String? = null
    var prefix: String? = null
}
