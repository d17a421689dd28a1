/*
 * Receives new push tokens from the HMS push service, logs them, and passes non-empty ones to the
 * EMClient chat client before the base class handling.
 */
package com.beldetec.apublic.receiver

import android.text.TextUtils
import com.beldetec.apublic.utils.loge
import com.huawei.hms.push.HmsMessageService
import com.hyphenate.chat.EMClient

/**
 * 华为推送
 */
class IHmsMessageService : HmsMessageService() {
    override fun onNewToken(token: String?) {
        token?.loge("HUAWEI--Token")
        if(!TextUtils.isEmpty(token)){
            EMClient.getInstance().sendHMSPushTokenToServer(token)
        }
        super.onNewToken(token)
    }
}
