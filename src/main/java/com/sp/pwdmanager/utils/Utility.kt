/*
 * Shared helpers for encrypting a string to Base64 with the AesSecurity settings, opening a URL in
 * a Chrome Custom Tab, and showing a custom short toast. The Custom Tabs client, session, intent
 * and connection live in the object's fields. showChromeCustomTab and its service callback set
 * them, and they persist between calls. When Chrome is missing or disabled, a
 * PrivacyPolicyDialogFragment is shown instead of the tab.
 */
package com.sp.pwdmanager.utils

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.fragment.app.FragmentActivity

import com.sp.pwdmanager.R
import com.sp.pwdmanager.ui.setting.PrivacyPolicyDialogFragment

import java.nio.charset.Charset

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.text.Charsets

/**
 * Lets any nullable String be encrypted in place; a null receiver hits the !! in performEncrypt,
 * which is caught there, so the result is an empty string.
 */
fun String?.performEncrypt(): String = Utility.performEncrypt(this)

object Utility {

     // The client and session are only filled in once the service connection callback runs, which
     // happens after bindCustomTabsService returns.
     var mCustomTabsClient: CustomTabsClient? = null
     var mCustomTabsSession: CustomTabsSession? = null
     var mCustomTabsIntent: CustomTabsIntent? = null
     var mCustomTabsServiceConnection: CustomTabsServiceConnection? = null


    // Uses the UTF-8 bytes of the device id as the AES key and the salt text as the IV; the salt
    // is 16 characters, giving the 16-byte IV that CBC needs. The ciphertext is returned as Base64
    // with default flags, which wraps lines and ends with a newline. Any exception, such as null
    // input or a key whose byte length is not 16, 24 or 32, is swallowed and the empty string is
    // returned.
    fun performEncrypt(password: String?): String {
        var encode = ""
        try {

            var iv = IvParameterSpec(AesSecurity.salt.toByteArray(charset = Charset.forName("UTF-8")))
            var enCipher: Cipher = Cipher.getInstance(AesSecurity.CIPHER_NAME)
            var enKey = SecretKeySpec(AesSecurity.encyptKey.toByteArray(Charsets.UTF_8), "AES")
            enCipher.init(Cipher.ENCRYPT_MODE, enKey, iv)

            var cipher: ByteArray = enCipher.doFinal(password!!.toByteArray(Charsets.UTF_8))
            encode = Base64.encodeToString(cipher,Base64.DEFAULT);

        } catch (e: Exception) {

        }




        return encode
    }

    fun showChromeCustomTab(fragmentActivity: FragmentActivity,resuestCode:Int,url :String) {

        var  isChromeInstalled :Boolean=false;
        var  isChromeEnabled :Boolean=false;


        try {
            // getPackageInfo throws NameNotFoundException when Chrome is absent, which leaves
            // isChromeInstalled false.
            fragmentActivity.packageManager.getPackageInfo("com.android.chrome", PackageManager.GET_ACTIVITIES)

            isChromeInstalled=true;



        } catch (e: PackageManager.NameNotFoundException) {


        }

        try {

            val applicationInfo =
                fragmentActivity.packageManager.getApplicationInfo("com.android.chrome", 0)
                    ?: throw NullPointerException()
             // enabled is false when the user has disabled Chrome even though it is still
             // installed.
             isChromeEnabled = applicationInfo.enabled


        } catch (e: PackageManager.NameNotFoundException) {


        }



        // Both fallback branches show the same dialog with an empty argument bundle.
        if (!isChromeInstalled) {
            var args:Bundle= Bundle()




            val fragment:PrivacyPolicyDialogFragment=PrivacyPolicyDialogFragment()
            fragment.setArguments(args)
            fragment.show(fragmentActivity.supportFragmentManager,PrivacyPolicyDialogFragment.TAG)



        }
        else if(isChromeInstalled && !isChromeEnabled) {
            var args:Bundle= Bundle()




            val fragment:PrivacyPolicyDialogFragment=PrivacyPolicyDialogFragment()
            fragment.setArguments(args)
            fragment.show(fragmentActivity.supportFragmentManager,PrivacyPolicyDialogFragment.TAG)

        }
        else{


                mCustomTabsServiceConnection =
                    object : CustomTabsServiceConnection() {
                        override fun onCustomTabsServiceConnected(
                            componentName: ComponentName,
                            customTabsClient: CustomTabsClient
                        ) {
                            // Warming up the browser and opening a session makes later tab
                            // launches start faster.
                            mCustomTabsClient = customTabsClient
                            mCustomTabsClient!!.warmup(0L)
                            mCustomTabsSession = mCustomTabsClient?.newSession(null)
                        }




                        override fun onServiceDisconnected(componentName: ComponentName) {
                            mCustomTabsClient = null
                        }


                    }


            CustomTabsClient.bindCustomTabsService(fragmentActivity, "com.android.chrome", mCustomTabsServiceConnection!!)
            // The builder takes whatever session the fields hold at this moment; on the first call
            // the connection callback has not yet run, so this is null.
            mCustomTabsIntent = CustomTabsIntent.Builder(mCustomTabsSession)
                .setShowTitle(true)
                .setToolbarColor(Color.parseColor("#FFFFFF"))
                .enableUrlBarHiding()
                .build();
            mCustomTabsIntent?.intent?.data = Uri.parse(url)
            // Pinning the package makes the intent open only in Chrome, and the result comes back
            // to fragmentActivity under the given request code.
            mCustomTabsIntent?.intent?.setPackage("com.android.chrome")
            fragmentActivity.startActivityForResult(
                mCustomTabsIntent?.intent ?: throw NullPointerException(),
                resuestCode
            )


        }

    }

    // Does nothing for an empty message. Otherwise it inflates the custom layout and shows it
    // full-width, 120 px above the bottom, for the short duration.
    fun showToast(context: Context, message: String) {

        if (message.isEmpty()) {
            return
        } else {


            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val  layout: View = inflater.inflate(R.layout.custome_toast_short, null)
            val text = layout.findViewById<View>(R.id.textToShow) as TextView
            text.text = message;
            val toast = Toast(context)
            toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 120);
            toast.duration = Toast.LENGTH_SHORT;
            toast.view = layout;
            toast.show();

        }

    }


}
