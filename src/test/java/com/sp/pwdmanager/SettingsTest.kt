/*
 * Walks through the six rows of the settings page in HomeActivity, tapping each and checking the
 * intent it starts, the dialog fragment it shows or the toast it raises. The tap, shown and handle
 * helpers wrap three steps: the row click plus one looper pass, the lookup of a shown dialog's
 * binding, and registering a resolving activity for an intent. Package manager and connectivity
 * shadows are changed mid-test to steer the code into its fallback branches.
 */
package com.sp.pwdmanager

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.browser.customtabs.CustomTabsService
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.sp.pwdmanager.databinding.DialogFragmentFeedbackBinding
import com.sp.pwdmanager.databinding.DialogFragmentHowSecureBinding
import com.sp.pwdmanager.databinding.DialogFragmentPrivacyPolicyBinding
import com.sp.pwdmanager.ui.home.HomeActivity
import com.sp.pwdmanager.ui.home.SetupPinActivity
import com.sp.pwdmanager.ui.setting.FeedbackDialogFragment
import com.sp.pwdmanager.ui.setting.HowSecureDialogFragment
import com.sp.pwdmanager.ui.setting.PrivacyPolicyDialogFragment
import com.sp.pwdmanager.utils.pref.AppPreffs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h760dp")
class SettingsTest {

    private lateinit var app: App
    private lateinit var home: HomeActivity

    @Before
    fun openSettings() {
        app = startApp()
        AppPreffs.userPin = "123456"
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding!!.navigationBottomView.selectedItemId = R.id.navigationSetting
        // A RecyclerView has children only once it is laid out, so the wait keeps pumping the
        // looper until six row views exist. Every test then indexes rows by child position.
        waitFor { home.findViewById<RecyclerView>(R.id.settingRecyclerView)?.childCount == 6 }
    }

    private fun tap(row: Int) {
        home.findViewById<RecyclerView>(R.id.settingRecyclerView).getChildAt(row).performClick()
        // waitFor with an always-true condition runs one 10 ms idle of the main looper. This lets
        // the click's posted work and fragment transactions finish before the checks.
        waitFor { true }
    }

    private fun <T : ViewDataBinding> shown(tag: String): T? = home.shownDialog(tag)

    /**
     * Registers a fake store activity as the resolver for this exact intent, so starting the
     * intent succeeds under the shadow package manager.
     */
    private fun handle(intent: Intent) = shadowOf(app.packageManager).addResolveInfoForIntent(intent,
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } })

    @Test
    fun pageShowsTheSixRowsInOrderAndTheVersionLabel() {
        val rows = home.findViewById<RecyclerView>(R.id.settingRecyclerView)
        val names = (0 until 6).map { rows.getChildAt(it).findViewById<TextView>(R.id.settingName).text.toString() }
        assertEquals(listOf("Change PIN", "Rate us", "Share", "How secure", "Privacy policy", "Feedback"), names)
        val icons = (0 until 6).map { shadowOf(rows.getChildAt(it).findViewById<ImageView>(R.id.imgSetting).drawable).createdFromResId }
        assertEquals(listOf(R.drawable.ic_lock, R.drawable.ic_star, R.drawable.ic_share, R.drawable.ic_security,
            R.drawable.ic_policy, R.drawable.ic_rate_review), icons)
        assertEquals("Password Manager v1.0", home.findViewById<TextView>(R.id.versionNameTextView).text.toString())
    }

    @Test
    fun changePinOpensPinSetupInChangeMode() {
        tap(0)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SetupPinActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("isPinChanged", false))
    }

    @Test
    fun rateUsFallsBackFromTheFailedReviewToTheStoreThenTheWebPageThenAToast() {
        // With activity checking on, starting an intent that no activity resolves fails. This
        // drives Rate us down its fallbacks, starting from the last one, the toast.
        shadowOf(app).checkActivities(true)
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sp.pwdmanager"))
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.sp.pwdmanager"))

        tap(1)
        // On the first tap neither link resolves, so no activity is recorded and the toast says
        // that no app can open the link.
        assertNull(shadowOf(home).nextStartedActivity)
        assertEquals("You don't have any app that can open this link", lastToast())

        // Registering the web link alone makes it the one that starts. Registering the store link
        // next makes the store link win, so it is tried before the web link.
        handle(web)
        tap(1)
        assertEquals(web.data, shadowOf(home).nextStartedActivity.data)

        handle(market)
        tap(1)
        assertEquals(market.data, shadowOf(home).nextStartedActivity.data)

        // Leaving the page before the review request answers opens nothing
        home.findViewById<RecyclerView>(R.id.settingRecyclerView).getChildAt(1).performClick()
        // The page is replaced and its transaction is run at once, before the looper is pumped.
        // Whatever the click posted therefore runs after the page is gone, and it starts no
        // activity.
        home.binding!!.navigationBottomView.selectedItemId = R.id.navigationAccount
        home.supportFragmentManager.executePendingTransactions()
        waitFor { true }
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun shareOffersAChooserWithTheAppsNameAndStoreLink() {
        tap(2)
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent in EXTRA_INTENT, so the action, type and text are
        // checked on that inner intent.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("Hey! Checkout this Password Manager app! https://play.google.com/store/apps/details?id=com.sp.pwdmanager",
            send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun howSecureClosesByItsBackIconAndOpensTheWikiInAppOrInChrome() {
        val wiki = "https://en.wikipedia.org/wiki/Advanced_Encryption_Standard"
        tap(3)
        // shown waits one looper pass and returns the binding only while the dialog under the tag
        // has a view. After the back icon is tapped, the null result shows the dialog was
        // dismissed.
        var page = shown<DialogFragmentHowSecureBinding>(HowSecureDialogFragment.TAG)!!
        assertEquals("How secure", page.secureToolbar.findViewById<AppCompatTextView>(R.id.titleAppCompatTextView).text.toString())
        page.secureToolbar.findViewById<View>(R.id.backImageView).performClick()
        assertNull(shown<DialogFragmentHowSecureBinding>(HowSecureDialogFragment.TAG))

        // No Chrome: the in-app page loads the wiki link
        tap(3)
        page = shown(HowSecureDialogFragment.TAG)!!
        // The link opens in PrivacyPolicyDialogFragment, the same dialog as the privacy policy
        // row, and the URL its WebView last loaded is checked. The dialog is dismissed afterwards
        // so the next click can be seen to open it again.
        page.answer3AppCompatTextView.performClick()
        val inApp = shown<DialogFragmentPrivacyPolicyBinding>(PrivacyPolicyDialogFragment.TAG)!!
        assertEquals(wiki, shadowOf(inApp.wvPrivacy as WebView).lastLoadedUrl)
        (home.supportFragmentManager.findFragmentByTag(PrivacyPolicyDialogFragment.TAG) as DialogFragment).dismiss()

        // Chrome installed but disabled: the in-app page too; installed and enabled: a custom tab
        fun installChrome(isEnabled: Boolean) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.android.chrome"
            applicationInfo = ApplicationInfo().apply { packageName = "com.android.chrome"; enabled = isEnabled }
        })
        installChrome(isEnabled = false)
        page.answer3AppCompatTextView.performClick()
        assertTrue(shown<DialogFragmentPrivacyPolicyBinding>(PrivacyPolicyDialogFragment.TAG) != null)
        (home.supportFragmentManager.findFragmentByTag(PrivacyPolicyDialogFragment.TAG) as DialogFragment).dismiss()

        installChrome(isEnabled = true)
        // Binding to the custom tabs connection service is made to fail. The tab is still started
        // as an activity whose intent carries the link and the browser package, and no in-app
        // dialog opens.
        shadowOf(app).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
        page.answer3AppCompatTextView.performClick()
        val tab = shadowOf(home).nextStartedActivity
        assertEquals(Uri.parse(wiki), tab.data)
        assertEquals("com.android.chrome", tab.`package`)
        assertNull(shown<DialogFragmentPrivacyPolicyBinding>(PrivacyPolicyDialogFragment.TAG))
    }

    @Test
    fun privacyPolicyLoadsStyledWhenOnlineSendsLinksOutAndToastsWhenOffline() {
        tap(4)
        val policy = shown<DialogFragmentPrivacyPolicyBinding>(PrivacyPolicyDialogFragment.TAG)!!
        val web = policy.wvPrivacy as WebView
        assertEquals("Privacy policy", policy.ppToolbar.findViewById<AppCompatTextView>(R.id.titleAppCompatTextView).text.toString())
        // With the default network state, the policy page address is loaded straight into the
        // WebView.
        assertEquals("https://pages.example/privacypolicy.html", shadowOf(web).lastLoadedUrl)

        val client = shadowOf(web).webViewClient
        // The WebView loads no real page here, so onPageFinished is called directly. The client
        // then loads a javascript: URL carrying webview.css encoded as Base64 with no line wraps,
        // and hides the progress bar.
        client.onPageFinished(web, "https://pages.example/privacypolicy.html")
        val css = app.assets.open("webview.css").use { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) }
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("javascript:") && shadowOf(web).lastLoadedUrl.contains(css))
        assertEquals(View.GONE, (policy.privacyProgress as ProgressBar).visibility)

        // The client returns true for both web and mailto links and hands them to other apps. A
        // web link goes out as an intent with the same URI, and a mailto link as ACTION_SENDTO.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://pages.example/contact.html"))
        assertEquals(Uri.parse("https://pages.example/contact.html"), shadowOf(home).nextStartedActivity.data)
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:help@pages.example"))
        assertEquals(Intent.ACTION_SENDTO, shadowOf(home).nextStartedActivity.action)
        // Once unresolved intents fail, the mailto link is still reported as handled but starts
        // nothing.
        shadowOf(app).checkActivities(true)
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:help@pages.example"))
        assertNull(shadowOf(home).nextStartedActivity)
        policy.ppToolbar.findViewById<View>(R.id.backImageView).performClick()
        assertNull(shown<DialogFragmentPrivacyPolicyBinding>(PrivacyPolicyDialogFragment.TAG))

        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Both the default network and the active network info are switched off, so the
        // connectivity check reports offline. The dialog still opens, but its WebView loads no URL
        // and a toast asks for a connection.
        shadowOf(cm).setDefaultNetworkActive(false)
        shadowOf(cm).setActiveNetworkInfo(null)
        tap(4)
        assertEquals("Please check your internet connection", lastToast())
        assertNull(shadowOf((shown<DialogFragmentPrivacyPolicyBinding>(PrivacyPolicyDialogFragment.TAG)!!.wvPrivacy as WebView)).lastLoadedUrl)
    }

    @Test
    fun feedbackRefusesAnEmptyBoxAndLogsTheText() {
        tap(5)
        val feedback = shown<DialogFragmentFeedbackBinding>(FeedbackDialogFragment.TAG)!!
        // An empty submit only shows a toast, and nothing is written under the FirebaseAnalytics
        // log tag.
        feedback.submitAppCompatButton.performClick()
        assertEquals("Please write your feedback", lastToast())
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").isEmpty())

        feedback.feedbackAppCompatEditText.setText("Clear and quick")
        feedback.submitAppCompatButton.performClick()
        assertEquals("Feedback submitted successfully", lastToast())
        // single requires exactly one log line, which also confirms the empty submit logged
        // nothing. That line carries the user_feedback event with the typed text as the feedback
        // parameter, and the dialog closes after submitting.
        val logged = ShadowLog.getLogsForTag("FirebaseAnalytics").single().msg
        assertTrue(logged, logged.contains("user_feedback") && logged.contains("feedback=Clear and quick"))
        assertNull(shown<DialogFragmentFeedbackBinding>(FeedbackDialogFragment.TAG))
    }
}
