package com.sp.pwdmanager

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Not a test: the README's start command. It starts the app under Robolectric from the manifest's
 * launcher activity and prints the screen that the splash leads to. Surefire runs it only when
 * named (-Dtest=Start).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class Start {

    @Test
    fun start() {
        val splash = launch()
        println("Started ${splash.javaClass.simpleName}")
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        val title = screen.findViewById<AppCompatTextView>(R.id.titleAppCompatTextView)?.text
        println("Reached ${screen.javaClass.simpleName}: \"$title\"")
    }
}
