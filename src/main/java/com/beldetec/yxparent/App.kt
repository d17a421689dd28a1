/*
 * Application entry point: onCreate sets shared context and video-cache state, then builds the
 * HttpCenter client with ParamsInterceptor and JsonParseInterceptor added before create(), so
 * Retrofit services built later use them. Third-party SDKs start only in initSDK, which onCreate
 * calls just when the stored privacy agreement is true, and which isInitSdk keeps to one run.
 */
package com.beldetec.yxparent

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.launcher.ARouter
import com.beldetec.android.base.context.ContextManager
import com.beldetec.android.base.utils.RomUtil
import com.beldetec.android.ui.utils.ActivityLifecycleCallback
import com.beldetec.apublic.BaseApplication
import com.beldetec.apublic.VideoCacheHelper
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.interceptor.JsonParseInterceptor
import com.beldetec.apublic.utils.UrlUtil
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.base.http.HttpCenter
import com.beldetec.im.ImHelper
import com.beldetec.yxparent.api.interceptor.ParamsInterceptor
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk

class App : BaseApplication() {

    /**
     * Set at the start of initSDK, so any later call returns before repeating SDK setup.
     */
    var isInitSdk = false

    override fun onCreate() {
        super.onCreate()
        // Stored first so the companion's lateinit mApp is ready; reading it before onCreate
        // throws.
        mApp = this

        ContextManager.context = applicationContext
        ContextManager.debug = false
        //设置APPType 播放框架缓存
        VideoCacheHelper.context = this
        ContextManager.debug = false
        VideoCacheHelper.appType = VideoCacheHelper.APP_TYPE_PARENT

        //前置初始化
        HttpCenter.instance
            .addInterceptor(ParamsInterceptor())
            .addInterceptor(JsonParseInterceptor())
            .create()

        MultiDex.install(this)
        UserCenter.initImageHelper()
        registerActivityLifecycleCallbacks(ActivityLifecycleCallback())

        // Comparing with true treats a null result like false, leaving the SDKs uninitialized.
        val agree = PublicRepositoryFactory.localApi().hasAgreePrivacy()
        if (agree == true) {
            initSDK()
        }
    }

    fun initSDK() {

        if (isInitSdk) {
            return
        }
        isInitSdk = true

        initRefresh()

        ARouter.init(this)
        //设置根目录
        MMKV.initialize(filesDir.absolutePath + "/mmkv")

        // 初始化 bugly
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
        // The model label is the brand and the model joined with no separator.
        CrashReport.setDeviceModel(this, RomUtil.getPhoneBrand() + UrlUtil.getPhoneModel())
        //允许非wifi环境下载
        QbSdk.setDownloadWithoutWifi(true)
        // Both callbacks are empty, so the X5 core's load result is not acted on.
        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(isX5Core: Boolean) {
            }

            override fun onCoreInitFinished() {
            }
        })

        ImHelper.getInstance().appKey("YOUR_IM_APP_KEY").init(this) {

        }
    }

    private fun initRefresh() {
        /**
         * 设置项目中通用的 SmartRefreshLayout 参数
         */
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->

            val header = MaterialHeader(context)
            header
        }
        // A finish duration of 0 drops the footer's pause on its finished state.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->

            val footer = ClassicsFooter(context).setFinishDuration(0)
            footer
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so secondary dex files are available before any
        // of onCreate's code needs them.
        MultiDex.install(base)
    }

    companion object {
        lateinit var mApp: App
    }
}
