/*
 * Handles a button press in the rate dialog, and clickId picks the action: open the store page,
 * store an ask-later date, or opt out. Each case casts target to Context, so target must be a
 * Context, and records the choice through RatePocketPassword.
 */
package com.sp.pwdmanager.utils.rateus;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Objects;

public final class RateDialogClickListener implements DialogInterface.OnClickListener {

    public final Object target;
    public final int clickId;

    public RateDialogClickListener(int clickId, Object target) {
        this.clickId = clickId;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (clickId) {
            case 0: {
                // Open the store page, falling back to the web page if no store app handles it
                String marketUrl = "market://details?id=" + ((Context) target).getPackageName();
                String url = null;
                // RatePocketPassword.sConfig must be set before a click, or requireNonNull throws.
                Objects.requireNonNull(RatePocketPassword.sConfig);
                // TextUtils.isEmpty(null) is true, so url always ends up as marketUrl, which is
                // the market details URL for this app's package name.
                if (!TextUtils.isEmpty(null)) {
                    Objects.requireNonNull(RatePocketPassword.sConfig);
                } else {
                    url = marketUrl;
                }
                // When no app handles the market URL, the Play Store web address is opened
                // instead, and that second launch is not caught.
                try {
                    ((Context) target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    ((Context) target).startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=" + ((Context) target).getPackageName())));
                }
                // This line is reached only if one of the two launches succeeded, so a failure of
                // both leaves the opt-out unset.
                RatePocketPassword.INSTANCE.setOptOut((Context) target, true);
                return;
            }
            case 1:
                // Stored preferences are cleared first, and the ask-later date is written after
                // the clear.
                RatePocketPassword.INSTANCE.clearSharedPreferences((Context) target);
                RatePocketPassword.INSTANCE.storeAskLaterDate((Context) target);
                return;
            case 2:
                // Only the opt-out flag is set, and no store page is opened.
                RatePocketPassword.INSTANCE.setOptOut((Context) target, true);
                return;
            default:
                throw null;
        }
    }
}
