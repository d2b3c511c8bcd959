/*
 * Checks when HomeActivity shows the rate prompt and what each answer writes to the RateThisApp
 * shared preferences. Tests either start HomeActivity repeatedly to count launches or backdate
 * rta_install_date. They then press a dialog button and check the stored keys,
 * RatePocketPassword.sDialogRef, and whether the next start shows a prompt.
 */
package com.sp.pwdmanager

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.sp.pwdmanager.ui.home.HomeActivity
import com.sp.pwdmanager.utils.pref.AppPreffs
import com.sp.pwdmanager.utils.rateus.RatePocketPassword
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RateTest {

    private lateinit var app: App
    private lateinit var home: HomeActivity
    /**
     * This is a getter, so the preferences are fetched from the current app on every use.
     */
    private val prefs get() = app.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        app = startApp()
        AppPreffs.userPin = "123456"
    }

    /** Starts HomeActivity; returns the rate prompt it shows, or null. */
    private fun startHome(): AlertDialog? {
        // ShadowDialog is reset first so that getLatestDialog can only return a dialog raised by
        // this start. takeIf drops a dialog that is not showing.
        ShadowDialog.reset()
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        return (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing }
    }

    /**
     * commit writes synchronously, so the backdated install time is stored before the next
     * startHome reads it.
     */
    private fun installedDaysAgo(days: Long) = prefs.edit()
        .putLong("rta_install_date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)).commit()

    private fun AlertDialog.press(button: Int) {
        getButton(button).performClick()
        // The dialog is dismissed after the click is handled, so waitFor pumps the looper until
        // the dialog reports it is gone.
        waitFor { !isShowing }
    }

    @Test
    fun promptComesOnTheTenthLaunchAndLaterPutsItOff() {
        // Nine starts show nothing and the tenth shows the prompt, so the launch-count threshold
        // is ten.
        repeat(9) { assertNull(startHome()) }
        val prompt = startHome()!!
        assertEquals(prompt, RatePocketPassword.sDialogRef!!.get())
        assertEquals("If you enjoy this app, please take a moment to rate it. Thanks for your support!",
            prompt.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(listOf("Rate now", "Later", "No, thanks"),
            listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE)
                .map { prompt.getButton(it).text.toString() })

        // Later removes the launch counter, records an ask-later time and clears the held dialog
        // reference. The very next start then shows nothing.
        prompt.press(DialogInterface.BUTTON_NEUTRAL)
        assertFalse(prefs.contains("rta_launch_times"))
        assertTrue(prefs.contains("rta_ask_later_date"))
        assertNull(RatePocketPassword.sDialogRef!!.get())
        assertNull(startHome())
    }

    @Test
    fun promptComesTenDaysAfterInstallAndCancelOrNoThanksStopIt() {
        installedDaysAgo(11)
        // Cancelling the dialog acts like Later: it stores rta_ask_later_date, and the next start
        // shows nothing.
        startHome()!!.apply { cancel(); waitFor { !isShowing } }
        assertTrue(prefs.contains("rta_ask_later_date"))
        assertNull(startHome())

        installedDaysAgo(11)
        // Backdating the ask-later time by eleven days, along with the install date, brings the
        // prompt back so that No, thanks can be pressed.
        prefs.edit().putLong("rta_ask_later_date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(11)).commit()
        startHome()!!.press(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(prefs.getBoolean("rta_opt_out", false))
        // After opting out, ten more starts show no prompt. That is enough to pass the launch
        // threshold again.
        repeat(10) { assertNull(startHome()) }
    }

    @Test
    fun rateNowOpensTheStorePageAndOptsOut() {
        installedDaysAgo(11)
        startHome()!!.press(DialogInterface.BUTTON_POSITIVE)
        assertEquals(Uri.parse("market://details?id=com.sp.pwdmanager"), shadowOf(home).nextStartedActivity.data)
        assertTrue(prefs.getBoolean("rta_opt_out", false))
        assertNull(startHome())
    }
}
