package com.beldetec.apublic.beans

/**
 * 登录结果: access token for the API and the IM account of the user.
 */
class TokenBean {
    var accessToken: String? = null
    var imId: String? = null
    var password: String? = null
    var childInfo: ChildInfoBean? = null
}
