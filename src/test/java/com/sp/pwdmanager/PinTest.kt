/*
 * Exercises SetupPinActivity in its set-up mode and its change mode by typing into its PIN fields,
 * clicking its button and reading each outcome from the toast text. After each step it checks
 * AppPreffs.userPin and the started activity. The open helper picks the mode through the
 * isPinChanged extra. The enter helper performs one submit and returns the message it produced.
 */
package com.sp.pwdmanager

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.sp.pwdmanager.ui.home.HomeActivity
import com.sp.pwdmanager.ui.home.SetupPinActivity
import com.sp.pwdmanager.utils.pref.AppPreffs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PinTest {

    /**
     * The isPinChanged extra is added only when changing is true. Without it the activity runs in
     * set-up mode.
     */
    private fun open(changing: Boolean): SetupPinActivity {
        val app = startApp()
        val intent = Intent(app, SetupPinActivity::class.java)
        if (changing) intent.putExtra("isPinChanged", true)
        return Robolectric.buildActivity(SetupPinActivity::class.java, intent).setup().get()
    }

    /**
     * The current PIN is typed only when one is given, so set-up calls leave that hidden field
     * alone. The result is the text of the latest toast, so if a click shows no toast, the text of
     * an earlier one comes back.
     */
    private fun SetupPinActivity.enter(current: String? = null, pin1: String, pin2: String): String {
        current?.let { binding!!.currentPinAppCompatEditText.setText(it) }
        binding!!.pin1AppCompatEditText.setText(pin1)
        binding!!.pin2AppCompatEditText.setText(pin2)
        binding!!.setUpPinAppCompatButton.performClick()
        return lastToast()
    }

    private fun SetupPinActivity.title() =
        binding!!.pinToolbar.findViewById<AppCompatTextView>(R.id.titleAppCompatTextView).text.toString()

    @Test
    fun setupStoresTwoMatchingPinsAndOpensHome() {
        val activity = open(changing = false)
        // The stored PIN is reset after open. The failed submits below can then be shown to leave
        // it empty.
        AppPreffs.userPin = ""
        val button = activity.binding!!.setUpPinAppCompatButton
        assertEquals("Set up PIN", activity.title())
        assertEquals(View.GONE, activity.binding!!.currentPinAppCompatEditText.visibility)
        assertFalse(button.isEnabled)
        // The button is enabled only while both fields hold the same six characters. For example,
        // 123456/12345 is disabled, 123456/123456 is enabled, and 12345/12345 is disabled again.
        activity.binding!!.pin1AppCompatEditText.setText("123456")
        activity.binding!!.pin2AppCompatEditText.setText("12345")
        assertFalse(button.isEnabled)
        activity.binding!!.pin2AppCompatEditText.setText("123456")
        assertTrue(button.isEnabled)
        activity.binding!!.pin1AppCompatEditText.setText("12345")
        activity.binding!!.pin2AppCompatEditText.setText("12345")
        assertFalse(button.isEnabled)

        // Each rejected submit is identified by its toast, and userPin stays empty until both
        // fields match.
        assertEquals("Please enter a PIN", activity.enter(pin1 = "", pin2 = "123456"))
        assertEquals("Please confirm your PIN", activity.enter(pin1 = "123456", pin2 = ""))
        assertEquals("Both PINs do not match", activity.enter(pin1 = "123456", pin2 = "654321"))
        assertEquals("", AppPreffs.userPin)

        assertEquals("PIN set successfully", activity.enter(pin1 = "123456", pin2 = "123456"))
        assertEquals("123456", AppPreffs.userPin)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun changeNeedsTheCurrentPinAndANewOne() {
        val activity = open(changing = true)
        // 111111 is the PIN that the current-PIN field is compared against. The three rejections
        // below cover an empty PIN, a wrong PIN and an unchanged PIN, and none of them alters the
        // stored value.
        AppPreffs.userPin = "111111"
        assertEquals("Change PIN", activity.title())
        assertEquals(View.VISIBLE, activity.binding!!.currentPinAppCompatEditText.visibility)

        assertEquals("Please enter your current PIN", activity.enter("", "333333", "333333"))
        assertEquals("Current PIN is invalid", activity.enter("222222", "333333", "333333"))
        assertEquals("New PIN should not be the old PIN", activity.enter("111111", "111111", "111111"))
        assertEquals("111111", AppPreffs.userPin)

        assertEquals("PIN updated successfully", activity.enter("111111", "333333", "333333"))
        assertEquals("333333", AppPreffs.userPin)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
