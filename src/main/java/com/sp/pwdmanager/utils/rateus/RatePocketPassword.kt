/*
 * Decides when to ask for a rating, storing its counters in the "RateThisApp" shared preferences
 * and mirroring them in fields. onStart must run each launch before showRateDialogIfNeeded, which
 * compares those fields with sConfig. The dialog's cancel listener calls clearSharedPreferences
 * and storeAskLaterDate, and its dismiss listener clears sDialogRef.
 */
package com.sp.pwdmanager.utils.rateus

import android.content.Context
import android.content.SharedPreferences

import androidx.appcompat.app.AlertDialog

import com.sp.pwdmanager.R

import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.TimeUnit

object RatePocketPassword {
    var mInstallDate = Date()
    private var mLaunchTimes = 0

    private var mAskLaterDate = Date()
    private var mOptOut = false

    @JvmField
    var sConfig: Config = Config()
    /**
     * Set only when a dialog is shown.
     */
    var sDialogRef: WeakReference<AlertDialog>? = null

    // Records the install date once and counts this launch, then reads the stored state back
    fun onStart(context: Context) {
        val pref = context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE)
        val editor = pref.edit()
        // Only the first launch writes the install date, so later launches keep it.
        if (!pref.contains("rta_install_date")) editor.putLong("rta_install_date", System.currentTimeMillis())
        editor.putInt("rta_launch_times", pref.getInt("rta_launch_times", 0) + 1)
        editor.apply()
        // Reading right after apply sees the new values, because apply updates the in-memory
        // preferences at once.
        mInstallDate = Date(pref.getLong("rta_install_date", 0))
        mLaunchTimes = pref.getInt("rta_launch_times", 0)
        // With no stored ask-later date this is epoch 0, so that age check never holds the dialog
        // back.
        mAskLaterDate = Date(pref.getLong("rta_ask_later_date", 0))
        mOptOut = pref.getBoolean("rta_opt_out", false)
    }

    // Shows the rate dialog unless opted out, once the launches or the days since install (and
    // since the last "later") reach the Config values
    fun showRateDialogIfNeeded(context: Context) {
        val days = TimeUnit.DAYS.toMillis(sConfig.mCriteriaInstallDays.toLong())
        val now = System.currentTimeMillis()
        // With the defaults, 3 launches, an install 12 days old and no ask-later date, neither age
        // check holds, so the dialog shows; an install 5 days old returns.
        if (mOptOut || (mLaunchTimes < sConfig.mCriteriaLaunchTimes &&
                    (now - mInstallDate.time < days || now - mAskLaterDate.time < days))) return
        sDialogRef = WeakReference(AlertDialog.Builder(context)
            .setTitle(R.string.rta_dialog_title)
            .setMessage(R.string.rta_dialog_message)
            .setPositiveButton(R.string.rta_dialog_ok, RateDialogClickListener(0, context))
            .setNeutralButton(R.string.rta_dialog_cancel, RateDialogClickListener(1, context))
            .setNegativeButton(R.string.rta_dialog_no, RateDialogClickListener(2, context))
            .setOnCancelListener(RateDialogCancelListener(context))
            .setOnDismissListener(RateDialogDismissListener)
            .show())
    }

    // Drops the stored install date and launch count so the counters start over
    fun clearSharedPreferences(context: Context) {
        val editor: SharedPreferences.Editor = context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit()
        editor.remove("rta_install_date")
        editor.remove("rta_launch_times")
        editor.apply()
    }

    fun setOptOut(context: Context, optOut: Boolean) {
        val editor: SharedPreferences.Editor = context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit()
        editor.putBoolean("rta_opt_out", optOut)
        editor.apply()
        // The field is set too, so this process honours the choice without another onStart.
        mOptOut = optOut
    }

    fun storeAskLaterDate(context: Context) {
        val editor: SharedPreferences.Editor = context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit()
        editor.putLong("rta_ask_later_date", System.currentTimeMillis())
        editor.apply()
    }

    /**
     * Defaults are 10 days and 10 launches, and only this module can build one.
     */
    class Config internal constructor(
        internal val mCriteriaInstallDays: Int = 10,
        internal val mCriteriaLaunchTimes: Int = 10
    ) {
    }
}
