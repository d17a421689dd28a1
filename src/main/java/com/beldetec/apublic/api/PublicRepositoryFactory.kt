/*
 * Hands out API objects for the public module. The Retrofit interfaces come from
 * HttpCenter.instance.createRepertory, each bound to a HostHelper host, while the IM and local
 * APIs are constructed directly. The common host serves CommonApi, LibraryApi and DailyReviewApi;
 * the translate host serves TranslateApi, and the project host serves WorkApi.
 */
package com.beldetec.apublic.api

import com.beldetec.android.ui.api.HostHelper
import com.beldetec.apublic.api.local.LocalApiImpl
import com.beldetec.apublic.api.local.localApi
import com.beldetec.base.http.HttpCenter
import com.beldetec.im.api.ImApi
import com.beldetec.im.api.ImApiImpl

class PublicRepositoryFactory {

    companion object {

        fun commonApi(): CommonApi {
            return HttpCenter.instance.createRepertory(HostHelper.commonHost, CommonApi::class.java)
        }

        fun libraryApi(): LibraryApi {
            return HttpCenter.instance.createRepertory(HostHelper.commonHost, LibraryApi::class.java)
        }

        fun translateApi(): TranslateApi {
            return HttpCenter.instance.createRepertory(
                HostHelper.translateHost,
                TranslateApi::class.java
            )
        }

        fun workApi(): WorkApi {
            return HttpCenter.instance.createRepertory(HostHelper.projectHost, WorkApi::class.java)
        }

        /**
         * This call and localApi construct a fresh object every time rather than reusing one.
         */
        fun imApi(): ImApi {
            return ImApiImpl()
        }

        fun localApi(): localApi {
            return LocalApiImpl()
        }
        fun dailyReviewApi(): DailyReviewApi {
            return HttpCenter.instance.createRepertory(HostHelper.commonHost, DailyReviewApi::class.java)
        }

    }
}
