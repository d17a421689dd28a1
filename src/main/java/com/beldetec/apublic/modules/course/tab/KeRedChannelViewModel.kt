/*
 * Backs the red-channel screens: it loads a paged channel list, loads one detail item by type, and
 * shares a web page through the WeChat open SDK. List and detail results go to separate lazily
 * created LiveData, and the list publishes an empty-records bean on error. Sharing needs regToWx
 * to run first, since that call creates and registers the api field. sendReq then takes that api
 * and a scene value such as SCENE_CHAT or SCENE_PYQ.
 */
package com.beldetec.apublic.modules.course.tab

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.apublic.beans.KeHomeTabBean
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.apublic.utils.getWXAppId
import com.beldetec.base.http.toMain
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class KeRedChannelViewModel(application: Application) : KeBaseViewModel(application) {
    /**
     * Null until regToWx runs. The re-registration receiver reads it with !!.
     */
    var api: IWXAPI? = null

    var SCENE_CHAT = 0
        private set

    val SCENE_PYQ = 1

    val redChannelList: MutableLiveData<KeHomeTabBean> by lazy {
        MutableLiveData<KeHomeTabBean>()
    }

    fun getRedChannelList(page: Int, pageSize: Int) {
        PublicRepositoryFactory.commonApi()
            .getRedChannelList(page, pageSize)
            .toMain()
            .subscribe(object : CommonObserver<KeHomeTabBean>(errorLiveData) {
                override fun onSuccess(data: KeHomeTabBean) {
                    redChannelList.value = data
                }

                // Publishes a bean with empty records so the list observer still gets a value
                // after a failure.
                override fun onError(error: ResponseBean<*>) {
                    super.onError(error)
                    val bean = KeHomeTabBean()
                    bean.records = arrayListOf()

                    redChannelList.value = bean
                }
            })
    }

    val redChannelDetailList: MutableLiveData<KeHomeBean> by lazy {
        MutableLiveData<KeHomeBean>()
    }

    /**
     * Shows loading, picks an endpoint by mType, and publishes the detail. hideLoading is called
     * in onSuccess before the value is set.
     */
    fun getDetail(mType: Int, id: Int) {
        showLoading()
        val api = PublicRepositoryFactory.commonApi()
        // One body carries id under every id key, so the same body serves all three label
        // endpoints. The else branch sends only id.
        val body = BodyBuilder.newBuilder()
            .addParam("dbug", 1)
            .addParam("schoolBadgeNetId", id)
            .addParam("guideInfoId", id)
            .addParam("parentclassInfoId", id)
            .addParam("schoolCode", UserCenter.getSchoolInfo()?.accountNo)
            .build()

        // mType 0, 1 and 2 post the body to the school-badge, parent-class and guide endpoints.
        // Any other value, such as 3, calls getRedChannelDetail(id).
        val task = when (mType) {
            0 -> {
                api.getSchoolBadgeLabelDetail(body)
            }
            1 -> {
                api.getParentClassLabelDetail(body)
            }
            2 -> {
                api.getGuideLabelDetail(body)
            }
            else -> {
                api.getRedChannelDetail(id)
            }
        }

        task.toMain()
            .subscribe(object : CommonObserver<KeHomeBean>(errorLiveData) {
                override fun onSuccess(data: KeHomeBean) {
                    hideLoading()
                    redChannelDetailList.value = data
                }
            })
    }

    fun sendReq(api: IWXAPI, sceneType: Int, title: String, description: String, url: String, image: Bitmap) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = description
        msg.setThumbImage(image)
        val req = SendMessageToWX.Req()
        // The current time in milliseconds becomes the transaction string, so requests made in
        // different milliseconds get different transactions.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = sceneType // SCENE_CHAT 发送给好友，SCENE_PYQ 分享到朋友圈
        api.sendReq(req)
    }

    /**
     * Creates the api with the app id and registers it, then listens for a refresh broadcast that
     * registers it again.
     */
    fun regToWx(context: Context) {
        api = WXAPIFactory.createWXAPI(context, getWXAppId(), true)
        api!!.registerApp(getWXAppId())

        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // 将该app注册到微信
                api!!.registerApp(getWXAppId())
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }
}
