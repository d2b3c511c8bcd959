/*
 * Drives HomeActivity under Robolectric and checks that its bottom navigation swaps the fragment
 * in homeFragmentContainer and the toolbar title between the accounts page and the settings page,
 * with the back icon hidden.
 */
package com.sp.pwdmanager

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.sp.pwdmanager.ui.account.AccountFragment
import com.sp.pwdmanager.ui.home.HomeActivity
import com.sp.pwdmanager.ui.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeTest {

    @Test
    fun bottomNavigationSwitchesBetweenAccountsAndSettings() {
        // startApp has to run before the activity is built, so the App exists with an ANDROID_ID
        // and an emptied database.
        startApp()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val toolbar = home.binding!!.homeToolbar
        // page and title are local functions rather than values, so each call reads the current
        // fragment and title after a tab change.
        fun page() = home.supportFragmentManager.findFragmentById(R.id.homeFragmentContainer)
        fun title() = toolbar.findViewById<AppCompatTextView>(R.id.titleAppCompatTextView).text.toString()

        assertEquals(View.GONE, toolbar.findViewById<ImageView>(R.id.backImageView).visibility)
        assertTrue(page() is AccountFragment)
        assertEquals("Accounts", title())

        home.binding!!.navigationBottomView.selectedItemId = R.id.navigationSetting
        // The fragment swap does not happen synchronously, so waitFor pumps the main looper until
        // the new fragment is found. The title is checked only after that.
        waitFor { page() is SettingFragment }
        assertEquals("Settings", title())

        home.binding!!.navigationBottomView.selectedItemId = R.id.navigationAccount
        waitFor { page() is AccountFragment }
        assertEquals("Accounts", title())
    }
}
