/*
 * Sends three canned responses through the OkHttp client that HttpCenter holds, and parses each
 * returned body to check what the client's interceptors did to it. Events is registered on the
 * event bus for the length of the test and records the type of every MessageEvent it receives.
 * MockWebServer answers requests in enqueue order, so each get() call consumes the next response.
 */
package com.beldetec.apublic

import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.apublic.event.MessageEvent
import com.beldetec.base.http.HttpCenter
import com.google.gson.JsonParser
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's HTTP client (as App builds it) rewrites empty data to null and turns body code 1000 into the logout event. */
@RunWith(RobolectricTestRunner::class)
class JsonParseInterceptorTest {

    class Events {
        /**
         * Each received type is appended, so an event posted twice would show up as two entries.
         */
        val types = mutableListOf<Int>()

        @Subscribe
        fun on(event: MessageEvent) {
            types += event.type
        }
    }

    @Test
    fun emptyDataBecomesNullAndCode1000PostsTheLogoutEvent() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"code":200,"msg":"ok","data":[]}"""))
        server.enqueue(MockResponse().setBody("""{"code":200,"msg":"ok","data":{}}"""))
        server.enqueue(MockResponse().setBody("""{"code":1000,"msg":"您的账号在其他设备登录","data":{"a":1}}"""))
        server.start()
        val events = Events()
        EventBusMgr.register(events)
        try {
            val client = HttpCenter.instance.okHttpClient!!
            // A local function, so each call builds a new request and reads the next queued
            // response.
            fun get() = JsonParser.parseString(
                client.newCall(Request.Builder().url(server.url("/x")).build()).execute().body!!.string()
            ).asJsonObject
            assertTrue(get().get("data").isJsonNull)
            assertTrue(get().get("data").isJsonNull)
            // Neither code-200 response posted an event.
            assertTrue(events.types.isEmpty())
            // A non-empty data object comes through unchanged even though the body's code is 1000.
            assertEquals(1, get().getAsJsonObject("data").get("a").asInt)
            assertEquals(listOf(900005), events.types)
        } finally {
            // Unregistering in finally stops this subscriber from receiving later events even when
            // an assertion above fails.
            EventBusMgr.ungister(events)
            server.shutdown()
        }
    }
}
