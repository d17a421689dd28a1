package com.beldetec.yxparent.api.factory

import com.beldetec.android.ui.api.HostHelper
import com.beldetec.base.http.HttpCenter
import com.beldetec.im.api.ImApi
import com.beldetec.im.api.ImApiImpl
import com.beldetec.yxparent.api.CommonApi
import com.beldetec.yxparent.api.UserApi

class RepositoryFactory {

    companion object {

        /**
         * CommonApi mirrors the apublic common paths on HostHelper.commonHost; UserApi (index/my/contact)
         * sits on HostHelper.projectHost beside the apublic WorkApi.
         */
        fun commonApi(): CommonApi {
            return HttpCenter.instance.createRepertory(HostHelper.commonHost, CommonApi::class.java)
        }

        fun userApi(): UserApi {
            return HttpCenter.instance.createRepertory(HostHelper.projectHost, UserApi::class.java)
        }

        fun imApi(): ImApi {
            return ImApiImpl()
        }
    }
}
