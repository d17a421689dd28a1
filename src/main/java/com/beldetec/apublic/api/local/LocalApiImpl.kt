/*
 * Stores reader settings and the privacy flag through SharedPreferencesUtil. Reader settings go in
 * the READER_DATA store and the privacy flag goes in APP_DATA. Each getter supplies its own
 * default, so an unset key still yields a value. getReaderConfig gathers most reader settings into
 * one ReaderConfigBean by calling the individual getters. Font size is converted on every read and
 * write.
 */
package com.beldetec.apublic.api.local

import com.braravik.reader.utils.ScreenUtils
import com.beldetec.android.base.context.ContextManager
import com.beldetec.android.base.ext.px2sp
import com.beldetec.android.base.ext.sp2px
import com.beldetec.android.base.utils.SharedPreferencesUtil
import com.beldetec.android.ui.api.local.BaseLocalApiImpl
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.ReaderConfigBean

class LocalApiImpl : BaseLocalApiImpl(), localApi {

    private val READER_DATA = "reader_data"
    /**
     * Set once per instance: 15 on tablet devices, 18 otherwise. It is used only when no fontSize
     * is stored, and it sits in the stored unit, so it also goes through sp2px when read.
     */
    private var DEFAULT_FONT_SIZE = if (ScreenUtils.isTabletDevice(ContextManager.context)) 15 else 18

    override fun getSnapRate(): Int {
        return SharedPreferencesUtil.name(READER_DATA).getInt("SnapRate", 24)
    }

    override fun saveSnapRate(rate: Int) {
        SharedPreferencesUtil.name(READER_DATA).put("SnapRate", rate).apply()
    }

    override fun setClickTurnPage(clickTurnPage: Boolean) {
        SharedPreferencesUtil.name(READER_DATA).put("isClickTurnPage", clickTurnPage).apply()
    }

    override fun isClickTurnPage(): Boolean {
        return SharedPreferencesUtil.name(READER_DATA).getBoolean("isClickTurnPage", false)
    }

    override fun hasAgreePrivacy(): Boolean {
        return SharedPreferencesUtil.name(APP_DATA).getBoolean("hasAgreePrivacy", false)
    }

    override fun setAgreePrivacy(hasAgreePrivacy: Boolean) {
        SharedPreferencesUtil.name(APP_DATA).put("hasAgreePrivacy", hasAgreePrivacy).apply()
    }

    override fun isNightMode(): Boolean {
        return SharedPreferencesUtil.name(READER_DATA).getBoolean("isNightMode", false)
    }

    override fun setNightMode(isNightMode: Boolean) {
        SharedPreferencesUtil.name(READER_DATA).put("isNightMode", isNightMode).apply()
    }

    override fun getPageTurningMode(): Int {
        return SharedPreferencesUtil.name(READER_DATA).getInt("pageTurningMode", 2)
    }

    override fun setPageTurningMode(mode: Int) {
        SharedPreferencesUtil.name(READER_DATA).put("pageTurningMode", mode).apply()
    }

    override fun saveBrightnessValue(value: Int) {
        SharedPreferencesUtil.name(READER_DATA).put("BrightnessValue", value).apply()
    }

    override fun getBrightnessValue(): Int {
        return SharedPreferencesUtil.name(READER_DATA).getInt("BrightnessValue", 50)
    }

    override fun isFollowSystem(): Boolean {
        return SharedPreferencesUtil.name(READER_DATA).getBoolean("isFollowSystem", true)
    }

    override fun setFollowSystem(isFollowSystem: Boolean) {
        SharedPreferencesUtil.name(READER_DATA).put("isFollowSystem", isFollowSystem).apply()
    }

    override fun getFontSize(): Int {
        // The stored value passes through sp2px here, and setFontSize passes its argument through
        // px2sp. Callers must therefore hand setFontSize a value in the unit getFontSize returns,
        // never the stored one; an unset phone setting reads 18 before conversion.
        val i = SharedPreferencesUtil.name(READER_DATA).getInt("fontSize", DEFAULT_FONT_SIZE)
        return ContextManager.context.sp2px(i.toFloat())
    }

    override fun setFontSize(fontSize: Int) {
        SharedPreferencesUtil.name(READER_DATA).put("fontSize", ContextManager.context.px2sp(fontSize.toFloat())).apply()
    }

    override fun getTextLineSpace(): Float {
        return SharedPreferencesUtil.name(READER_DATA).getFloat("textLineSpace", 1.1f)
    }

    override fun saveTextLineSpace(space: Float) {
        SharedPreferencesUtil.name(READER_DATA).put("textLineSpace", space).apply()
    }

    override fun getBackgroundColor(): Int {
        // The default is the resource id R.color.readerView_default_bg, not a resolved color, so
        // callers may receive either that id or whatever saveBackgroundColor stored.
        return SharedPreferencesUtil.name(READER_DATA).getInt("backgroundColor", R.color.readerView_default_bg)
    }

    override fun saveBackgroundColor(color: Int) {
        SharedPreferencesUtil.name(READER_DATA).put("backgroundColor", color).apply()
    }

    /**
     * Snap rate, click-to-turn and the privacy flag are left out of the bean. fontSize arrives
     * already converted by getFontSize, and each field reads the store afresh.
     */
    override fun getReaderConfig(): ReaderConfigBean {
        return ReaderConfigBean().apply {
            brightnessValue = getBrightnessValue()
            backgroundColor = getBackgroundColor()
            isFollowSystem = isFollowSystem()
            fontSize = getFontSize()
            textLineSpace = getTextLineSpace()
            pageTurningMode = getPageTurningMode()
            isNightMode = isNightMode()
        }
    }
}
