/*
 * Extends BaseLocalApi with stored reader settings: some are settable properties, others pair a
 * read-only value with a save method, so writes to those go through that method.
 */
package com.beldetec.yxparent.api

import com.beldetec.android.ui.api.local.BaseLocalApi
import com.beldetec.apublic.beans.ReaderConfigBean

interface LocalApi : BaseLocalApi {
    val readerConfig: ReaderConfigBean

    var isNightMode: Boolean
    var isFollowSystem: Boolean

    val backgroundColor: Int
    fun saveBackgroundColor(color: Int)

    var fontSize: Int

    val brightnessValue: Int
    fun saveBrightnessValue(value: Int)

    val snapRate: Int
    fun saveSnapRate(rate: Int)

    val textLineSpace: Float
    fun saveTextLineSpace(space: Float)

    var pageTurningMode: Int
}
