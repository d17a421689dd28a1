package com.beldetec.apublic.beans

/**
 * 最新版本: version code, whether the update is forced, and the apk address.
 */
class VersionBean {
    var version: Long = 0
    var isForce: Boolean = false
    var url: String? = null
}
