/*
 * Its localApi() builds a new BaseLocalApiImpl on every call; no instance is shared.
 */
package com.beldetec.android.ui.api

import com.beldetec.android.ui.api.local.BaseLocalApi
import com.beldetec.android.ui.api.local.BaseLocalApiImpl

open class BaseRepositoryFactory {
    companion object {
        fun localApi(): BaseLocalApi = BaseLocalApiImpl()
    }
}
