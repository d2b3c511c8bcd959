/*
 * Clears the weak dialog reference held by RatePocketPassword whenever the rate dialog is
 * dismissed.
 */
package com.sp.pwdmanager.utils.rateus

import android.content.DialogInterface

object RateDialogDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        RatePocketPassword.sDialogRef!!.clear()
    }
}
