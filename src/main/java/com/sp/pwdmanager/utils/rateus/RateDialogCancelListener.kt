/*
 * Runs on cancel of the rate dialog: it drops the stored install date and launch count, then
 * records now as the ask-later time.
 */
package com.sp.pwdmanager.utils.rateus

import android.content.Context
import android.content.DialogInterface

class RateDialogCancelListener(private val context: Context) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        RatePocketPassword.let {
            it.clearSharedPreferences(context)
            it.storeAskLaterDate(context)
        }
    }
}
