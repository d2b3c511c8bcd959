/*
 * Checks the launcher activity's two-second delay and where it goes next. It runs once with no
 * stored PIN and once with one, and reads the started intent from the Robolectric shadow of the
 * splash activity.
 */
package com.sp.pwdmanager

import com.sp.pwdmanager.ui.home.HomeActivity
import com.sp.pwdmanager.ui.home.SetupPinActivity
import com.sp.pwdmanager.utils.pref.AppPreffs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LaunchTest {

    @Test
    fun launcherWaitsTwoSecondsThenOpensPinSetupWithoutPinAndHomeWithOne() {
        startApp()
        // Each pair is a stored PIN and the activity expected after the delay. An empty PIN leads
        // to SetupPinActivity and a set one leads to HomeActivity.
        for ((pin, expected) in listOf("" to SetupPinActivity::class.java, "123456" to HomeActivity::class.java)) {
            AppPreffs.userPin = pin
            val splash = launch()
            // Idling for 1900 ms and then 100 ms splits the two seconds. Nothing may be started at
            // 1.9 s, and the next activity must be started by 2.0 s, with the splash finishing.
            ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS)
            assertNull(shadowOf(splash).peekNextStartedActivity())
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            assertEquals(expected.name, shadowOf(splash).nextStartedActivity.component!!.className)
            assertTrue(splash.isFinishing)
        }
    }
}
