/*
 * Declares the contract for locally stored reader preferences and the privacy agreement flag as
 * getter and setter pairs. getReaderConfig returns the reader settings bundled in one
 * ReaderConfigBean. LocalApiImpl implements this interface, and PublicRepositoryFactory.localApi
 * returns it.
 */
package com.beldetec.apublic.api.local

import com.beldetec.apublic.beans.ReaderConfigBean

interface localApi {
    fun getSnapRate(): Int
    fun saveSnapRate(rate: Int)
    fun setClickTurnPage(clickTurnPage: Boolean)
    fun isClickTurnPage(): Boolean

    fun hasAgreePrivacy(): Boolean
    fun setAgreePrivacy(hasAgreePrivacy: Boolean)

    fun isNightMode(): Boolean
    fun setNightMode(isNightMode: Boolean)

    fun getPageTurningMode(): Int
    fun setPageTurningMode(mode: Int)

    fun saveBrightnessValue(value: Int)
    fun getBrightnessValue(): Int

    fun isFollowSystem(): Boolean
    fun setFollowSystem(isFollowSystem: Boolean)

    fun getFontSize(): Int
    fun setFontSize(fontSize: Int)

    fun getTextLineSpace(): Float
    fun saveTextLineSpace(space: Float)
    fun saveBackgroundColor(color: Int)
    fun getBackgroundColor(): Int

    fun getReaderConfig(): ReaderConfigBean

}
