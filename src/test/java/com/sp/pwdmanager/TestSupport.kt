package com.sp.pwdmanager

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.sp.pwdmanager.data.local.AppDB
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Creates the App, lazily, once the emulated device has an ANDROID_ID, as every device has one.
 * The database singleton of an earlier test is dropped, so each test starts with no accounts.
 */
fun startApp(): App {
    Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60")
    val app = ApplicationProvider.getApplicationContext<App>()
    AppDB.getDB(app).destroyDB()
    return app
}

/** Starts the manifest's launcher activity as the launcher does. */
fun launch(): Activity {
    val app = startApp()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Runs the main looper until the condition holds; Room delivers its LiveData from another thread. */
fun waitFor(condition: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (condition()) return
        Thread.sleep(10)
    }
    assertTrue("condition not met in time", condition())
}

/** The binding of the dialog shown under the tag, once its view is there; null when none is shown. */
fun <T : ViewDataBinding> FragmentActivity.shownDialog(tag: String): T? {
    waitFor { true }
    val view = (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view ?: return null
    return DataBindingUtil.getBinding(view)
}

/** The text of the last toast, shown with the app's custom toast view. */
fun lastToast(): String =
    ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.textToShow).text.toString()
