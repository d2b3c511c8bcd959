package com.sp.pwdmanager.utils.rateus

import android.content.Context
import android.content.SharedPreferences

import androidx.appcompat.app.AlertDialog

import java.lang.ref.WeakReference
import java.util.Date

/**
 * The persisted copies of this state live in the "RateThisApp" preferences file, so every method
 * here must use that same name.
 */
object RatePocketPassword {
    var mInstallDate = Date()
    private var mLaunchTimes = 0

    private var mAskLaterDate = Date()
    private var mOptOut = false

    var sConfig: Config = Config()
    var sDialogRef: WeakReference<AlertDialog>? = null

    // Drops the stored install date and launch count so the counters start over
    internal fun clearSharedPreferences(context: Context) {
        val editor: SharedPreferences.Editor = context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit()
        editor.remove("rta_install_date")
        editor.remove("rta_launch_times")
        editor.apply()
    }

    internal fun setOptOut(context: Context, optOut: Boolean) {
        val editor: SharedPreferences.Editor = context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit()
        editor.putBoolean("rta_opt_out", optOut)
        editor.apply()
        // Also kept in memory so later reads see the new value without waiting for the
        // asynchronous apply.
        mOptOut = optOut
    }

    internal fun storeAskLaterDate(context: Context) {
        val editor: SharedPreferences.Editor = context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit()
        // Stores the current time as epoch milliseconds.
        editor.putLong("rta_ask_later_date", System.currentTimeMillis())
        editor.apply()
    }

    class Config internal constructor(
        internal val mCriteriaInstallDays: Int = 10,
        internal val mCriteriaLaunchTimes: Int = 10
    ) {
    }
}
