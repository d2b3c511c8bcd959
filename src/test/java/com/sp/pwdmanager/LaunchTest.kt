package com.sp.pwdmanager

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.sp.pwdmanager.ui.home.HomeActivity
import com.sp.pwdmanager.ui.home.SetupPinActivity
import com.sp.pwdmanager.utils.pref.AppPreffs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        for ((pin, expected) in listOf("" to SetupPinActivity::class.java, "123456" to HomeActivity::class.java)) {
            AppPreffs.userPin = pin
            val splash = launch()
            ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS)
            assertNull(shadowOf(splash).peekNextStartedActivity())
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            assertEquals(expected.name, shadowOf(splash).nextStartedActivity.component!!.className)
            assertTrue(splash.isFinishing)
        }
    }
}

/**
 * Creates the App, lazily, once the emulated device has an ANDROID_ID, as every device has one.
 */
fun startApp(): App {
    Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60")
    return ApplicationProvider.getApplicationContext()
}

/** Starts the manifest's launcher activity as the launcher does. */
fun launch(): android.app.Activity {
    val app = startApp()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<android.app.Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}
