/*
 * Builds a request body with one caller field and paging, serialises it and checks that it is JSON
 * carrying those fields and four device fields. Runs under Robolectric so an application context
 * can be supplied.
 */
package com.beldetec.android.network

import android.app.Application
import com.beldetec.android.base.context.ContextManager
import com.beldetec.android.network.utils.BodyBuilder
import com.google.gson.JsonParser
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BodyBuilderTest {

    @Test
    fun bodyCarriesCallerFieldsPagingAndDeviceFields() {
        ContextManager.context = RuntimeEnvironment.getApplication()
        val body = BodyBuilder.newBuilder().addParam("lessonId", 3).page(2, 10).build()
        assertEquals("json", body.contentType()!!.subtype)
        // The body is written into an okio Buffer and read back as UTF-8, so its fields can be
        // checked after parsing.
        val json = JsonParser.parseString(Buffer().also { body.writeTo(it) }.readUtf8()).asJsonObject
        assertEquals(3, json.get("lessonId").asInt)
        assertEquals(2, json.get("currentPage").asInt)
        assertEquals(10, json.get("pageSize").asInt)
        // Device fields are checked for presence only, so any value the test device yields passes.
        for (field in listOf("terminalFactory", "terminalModel", "terminalSn", "terminalType")) {
            assertTrue(field, json.has(field))
        }
    }
}
