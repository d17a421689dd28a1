/*
 * Drives the first-run path under Robolectric: the launcher shows a privacy dialog, and agreeing
 * records consent and starts SDK initialisation. Each screen's next button then starts the
 * following activity. The test takes that Intent from the activity's shadow and builds the next
 * activity from it by hand. The school list comes from a StubServer that is started before each
 * test and stopped after it. The run ends by checking the school saved in UserCenter and the
 * Intent sent towards login.
 */
package com.beldetec.yxparent

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.dialogs.PrivacyPolicyDialog
import com.beldetec.apublic.modules.address.AddressLocationActivity
import com.beldetec.apublic.modules.address.list.SchoolListActivity
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.stubserver.StubServer
import com.beldetec.yxparent.ui.entrance.LauncherActivity
import com.braravik.yxparent.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Consent, region, a school list from the server, the saved school and the way on to login. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {

    /**
     * Set in setUp and stopped in tearDown, so each test runs against its own started server.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // UserCenter is process-wide: a login left by another test would route past the start screens.
        UserCenter.saveTokenBean(null)
        // The saved school is cleared too, so the account number asserted at the end can only come
        // from this run's pick.
        UserCenter.saveSchoolInfo(null)
        server = StubServer.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun consentThenRegionThenSchoolFromServerLeadsToLogin() {
        val app = org.robolectric.RuntimeEnvironment.getApplication() as App
        // SDK start-up must wait for consent: it is asserted false before the dialog's button is
        // clicked and true after.
        assertFalse(app.isInitSdk)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val dialog = launcher.supportFragmentManager.findFragmentByTag("privacy") as PrivacyPolicyDialog
        // The DialogFragment's views live in its own Dialog window, not the activity's hierarchy,
        // so the button is found through requireDialog.
        dialog.requireDialog().findViewById<View>(com.beldetec.apublic.R.id.tvNext).performClick()
        assertTrue(PublicRepositoryFactory.localApi().hasAgreePrivacy())
        assertTrue(app.isInitSdk)

        // Robolectric queues started activities instead of launching them; popping the Intent and
        // passing it to buildActivity keeps any extras the next screen reads.
        val toRegion = shadowOf(launcher).nextStartedActivity
        assertEquals(AddressLocationActivity::class.java.name, toRegion.component!!.className)
        val region = Robolectric.buildActivity(AddressLocationActivity::class.java, toRegion).setup().get()
        region.findViewById<View>(com.beldetec.apublic.R.id.tvNext).performClick()

        val toSchools = shadowOf(region).nextStartedActivity
        assertEquals(SchoolListActivity::class.java.name, toSchools.component!!.className)
        val schools = Robolectric.buildActivity(SchoolListActivity::class.java, toSchools).setup().visible().get()
        val list = schools.findViewById<RecyclerView>(com.beldetec.apublic.R.id.recycler)
        // The school list loads asynchronously, so the test waits until the adapter holds three
        // items, then idles the main looper so the rows are laid out before one is clicked.
        waitFor { (list.adapter?.itemCount ?: 0) == 3 }
        shadowOf(Looper.getMainLooper()).idle()
        // The second row is the school whose account number, FJ1002, is expected in UserCenter
        // below.
        list.getChildAt(1).performClick()
        Thread.sleep(800) // ClickUtil ignores a second click within 800 ms of the region screen's
        schools.findViewById<View>(com.beldetec.apublic.R.id.tvNext).performClick()

        assertEquals("FJ1002", UserCenter.getSchoolInfo()!!.accountNo)
        val toLogin: Intent = shadowOf(schools).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, toLogin.action)
        // Login is reached by an ACTION_VIEW Intent whose URI path equals the app's login path
        // resource, not by naming an activity class.
        assertEquals(schools.getString(R.string.APP_LOGIN_PATH), toLogin.data!!.path)
        assertNotNull(server.store())
    }
}
