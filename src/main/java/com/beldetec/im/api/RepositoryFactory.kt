/*
 * Hands out the Api service, which HttpCenter creates against the host given by
 * HostHelper.projectHost.
 */
package com.beldetec.im.api

import com.beldetec.android.ui.api.HostHelper
import com.beldetec.base.http.HttpCenter

class RepositoryFactory {

    companion object {
        fun api(): Api {
            return HttpCenter.instance.createRepertory(
                HostHelper.projectHost,
                Api::class.java
            )
        }
    }
}
