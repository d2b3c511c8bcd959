/*
 * Application subclass that, on startup, publishes itself as a static instance, caches the
 * Firebase Analytics handle, initialises Kotpref and saves the device's ANDROID_ID in AppPreffs.
 * The companion's lateinit fields throw if they are read before onCreate runs.
 */
package com.sp.pwdmanager

import android.app.Application
import android.provider.Settings
import com.chibatching.kotpref.Kotpref
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.sp.pwdmanager.utils.pref.AppPreffs
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    companion object {
        lateinit var instance: App

        fun applicationContext(): App {
            return instance
        }
         lateinit var firebaseAnalytics: FirebaseAnalytics
    }


    override fun onCreate() {
        super.onCreate()
        instance = this
        firebaseAnalytics = Firebase.analytics
        // Kotpref needs a context before any preference is written, so this must come before
        // AppPreffs.deviceId is set.
        Kotpref.init(applicationContext)
        AppPreffs.deviceId =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).toString()
    }

}
