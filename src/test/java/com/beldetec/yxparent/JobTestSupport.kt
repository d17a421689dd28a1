package com.beldetec.yxparent

import android.os.Looper
import android.view.View
import com.beldetec.apublic.utils.UserCenter
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

// Helpers the job tests share.

/** Forgets the login: UserCenter's state is process-wide and outlives a test. */
fun clearLogin() {
    UserCenter.saveTokenBean(null)
    UserCenter.saveUserInfo(null)
    UserCenter.saveChildInfoBeanInfo(null)
    UserCenter.saveSchoolInfo(null)
}

/** Runs the main looper until the condition holds (network answers arrive on Rx io threads). */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    assertTrue(condition())
}

/** Taps the view as a user can (shown, with a size) after ClickUtil's 800 ms guard, and runs what the tap posted. */
fun click(view: View) {
    assertTrue("not shown to a user: $view", view.isShown && view.width > 0 && view.height > 0)
    Thread.sleep(810)
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
