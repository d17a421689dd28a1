/*
 * Robolectric tests with a plain Application covering host choice, how the common response
 * observer splits results, the 401 login redirect, dialog dismissal reporting and a bound toolbar
 * title. setUp points the shared context at the test application and turns debug off before every
 * test, since a test may switch it on. Recorder captures what the observer passes to its two
 * callbacks, while the LiveData handed to it receives the user-facing message.
 */
package com.beldetec.android.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.base.context.ContextManager
import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.ui.api.HostHelper
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding
import com.beldetec.android.ui.mvvm.entity.TitleBean
import com.beldetec.apublic.dialogs.PasswordChangeDialog
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.net.UnknownHostException
import java.time.Duration

/** Rules of the shared UI layer that every screen rests on: host choice, the response observer, data binding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InfraRulesTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        ContextManager.context = app
        // The host test turns debug on; without this reset its state would carry into later tests.
        ContextManager.debug = false
    }

    /**
     * Keeps only the last success value and the last error bean; the base class decides which one
     * is called.
     */
    private class Recorder(error: MutableLiveData<Any>) : CommonObserver<String>(error) {
        var data: String? = null
        var error: ResponseBean<*>? = null
        override fun onSuccess(data: String?) { this.data = data }
        override fun onError(error: ResponseBean<*>) { this.error = error }
    }

    @Test
    fun hostFollowsReleaseUnlessDebugPicksAnotherEnvironment() {
        val release = app.getString(R.string.BASE_HOST_RELEASE)
        HostHelper.saveEnvironmentType(HostHelper.HOST_DEV)
        // With debug off the saved DEV choice is ignored and the release host comes back.
        assertEquals(release, HostHelper.getHost())
        ContextManager.debug = true
        assertEquals(app.getString(R.string.BASE_HOST_DEV), HostHelper.getHost())
        HostHelper.saveEnvironmentType(HostHelper.HOST_TEST)
        assertEquals(app.getString(R.string.BASE_HOST_TEST) + app.getString(R.string.HOST_URL_PROJECT), HostHelper.projectHost)
        // With type 7 and debug on, the expected common host is built on the release base.
        HostHelper.saveEnvironmentType(7)
        assertEquals(release + app.getString(R.string.HOST_URL_COMMON), HostHelper.commonHost)
    }

    @Test
    fun observerSplitsSuccessFromBodyErrors() {
        val errors = MutableLiveData<Any>()
        val ok = Recorder(errors)
        ok.onNext(ResponseBean(200, "ok", "data"))
        assertEquals("data", ok.data)
        assertNull(ok.error)

        val refused = Recorder(errors)
        // A 400 body goes to onError, not onSuccess, and its message is posted to the shared
        // LiveData.
        refused.onNext(ResponseBean(400, "账号或密码错误", null))
        assertNull(refused.data)
        assertEquals(400, refused.error!!.code)
        assertEquals("账号或密码错误", errors.value)

        val offline = Recorder(errors)
        // For an unreachable host the posted message comes from the unknown_host resource, not
        // from the exception text.
        offline.onError(UnknownHostException("api.yxparent.example"))
        assertEquals(app.getString(R.string.unknown_host), errors.value)
    }

    @Test
    fun unauthorizedOpensTheLoginDeepLink() {
        val observer = Recorder(MutableLiveData())
        // An empty body with no media type is enough; the 401 status alone yields an error bean
        // and starts an activity.
        observer.onError(HttpException(Response.error<String>(401, "".toResponseBody(null))))
        assertEquals(401, observer.error!!.code)
        // Reads the intent the application started, expected to be a VIEW of the login path on the
        // app host.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(app.getString(R.string.APP_LOGIN_PATH), intent.data!!.path)
        assertEquals(app.getString(R.string.APP_HOST), intent.data!!.host)
    }

    @Test
    fun autoHideDialogReportsOneDismissWhetherClosedFirstOrLeftInTheBackground() {
        var dismissed = 0
        val listener = object : BaseDialog.BaseDialogListener { override fun dismiss() { dismissed++ } }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val closed = PasswordChangeDialog.newInstance {}
        closed.setBaseDialogListener(listener)
        closed.show(host.get().supportFragmentManager, "closed", true)
        shadowOf(Looper.getMainLooper()).idle()
        // After the confirm click and 600 ms of looper time the listener count is still 0.
        closed.requireDialog().findViewById<View>(com.beldetec.apublic.R.id.tvConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(0, dismissed)

        val hidden = PasswordChangeDialog.newInstance {}
        hidden.setBaseDialogListener(listener)
        hidden.show(host.get().supportFragmentManager, "hidden", true)
        shadowOf(Looper.getMainLooper()).idle()
        // Pausing and stopping the host puts the open dialog in the background; 600 ms later the
        // listener has run once and the fragment is gone.
        host.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(1, dismissed)
        assertNull(host.get().supportFragmentManager.findFragmentByTag("hidden"))
    }

    @Test
    fun boundTitleReachesTheToolbar() {
        val binding: LayoutBindingToolbarBinding =
            DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.layout_binding_toolbar, null, false)
        val title = TitleBean()
        title.setTitle("作业记录")
        binding.titleEntity = title
        binding.executePendingBindings()
        assertEquals("作业记录", binding.toolbarTvTitle.text.toString())
        // Changing the same bean and running pending bindings updates the toolbar without
        // assigning titleEntity again.
        title.setTitle("错题本")
        binding.executePendingBindings()
        assertEquals("错题本", binding.toolbarTvTitle.text.toString())
    }
}
