/*
 * Shows the splash layout, then after a two-second delay posted to the main looper picks the next
 * screen. If no PIN is stored in AppPreffs it opens SetupPinActivity, otherwise HomeActivity. The
 * splash finishes in both branches, so Back does not return to it.
 */
package com.sp.pwdmanager.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.databinding.DataBindingUtil

import com.sp.pwdmanager.R
import com.sp.pwdmanager.databinding.ActivitySplashBinding
import com.sp.pwdmanager.ui.base.BaseActivity
import com.sp.pwdmanager.ui.home.HomeActivity
import com.sp.pwdmanager.ui.home.SetupPinActivity
import com.sp.pwdmanager.utils.pref.AppPreffs

class SplashActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivitySplashBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_splash)
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            runOnUiThread {

                when {

                    // A null or empty stored PIN counts as no PIN, so the user must set one up
                    // first.
                    AppPreffs.userPin.isNullOrEmpty() -> {
                        val setupPinActivity = Intent(this, SetupPinActivity::class.java)
                        startActivity(setupPinActivity)
                        finish()
                    }

                    else -> {
                        val homeActivityIntent = Intent(this, HomeActivity::class.java)
                        startActivity(homeActivityIntent)
                        finish()
                    }
                }

            }
        }, 2000)
    }
}
