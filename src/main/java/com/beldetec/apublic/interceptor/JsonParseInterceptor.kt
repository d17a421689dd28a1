/*
 * Rewrites each HTTP response body before the caller sees it. The body is read as text and parsed
 * as a JSON object. When "code" is 1000, a MessageEvent(900005) is posted on the event bus, and an
 * empty "data" value is replaced with JSON null. If parsing fails, the text passes through
 * unchanged, and the response is always rebuilt with the original content type.
 */
package com.beldetec.apublic.interceptor

import android.text.TextUtils
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.apublic.event.MessageEvent
import com.google.gson.JsonObject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

/**
 *
 * 自定义后台数据的解析拦截器,如果后台返回的数据有"data":[]，都要返回"data":null
 */
class JsonParseInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        //得到Response对象
        val originalResponse: Response = chain.proceed(request)
        // A response body stream can be read only once, so its text is kept here and a new body is
        // built from it at the end.
        val data = originalResponse.body?.string()
        var newData: String? = data
        try {
            val jsonObject: JsonObject = JsonUtil.stringToJson(data)
            if (jsonObject.has("code")) {
                val code = jsonObject.get("code").asInt
                if (code == 1000) {
                    EventBusMgr.post(MessageEvent(900005))
                }
            }
            // Three cases become null: an empty array, an object with no keys, or a primitive
            // whose string form is empty; for example "data":"" is written back as "data":null.
            if (jsonObject.has("data")) {
                val element = jsonObject.get("data")
                if (element != null) {
                    if (element.isJsonArray) {
                        val array = element.asJsonArray
                        if (array.size() == 0) {
                            jsonObject.remove("data")
                            jsonObject.add("data", null)
                        }
                    } else if (element.isJsonObject) {
                        val obj = element.asJsonObject
                        if (obj.keySet().size == 0) {
                            jsonObject.remove("data")
                            jsonObject.add("data", null)
                        }
                    } else {
                        if (element.isJsonPrimitive && TextUtils.isEmpty(element.asString)) {
                            jsonObject.remove("data")
                            jsonObject.add("data", null)
                        }
                    }
                }
            }
            // Any exception above, such as from non-JSON text or a non-integer "code", is
            // swallowed, so newData keeps the raw text; the 1000 event may already have been
            // posted by then.
            newData = jsonObject.toString()
        } catch (e: Exception) {
        }
        CommonLog.i("app-log", "本地修改后的数据:$newData")
        val mediaType = originalResponse.body?.contentType()
        // When the original body was null, newData is null and the rebuilt response has no body.
        return originalResponse.newBuilder().body(newData?.let {
            it.toResponseBody(
                mediaType
            )
        }).build()
    }
}
