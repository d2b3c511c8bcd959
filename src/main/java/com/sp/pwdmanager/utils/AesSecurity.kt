/*
 * Holds the AES key, IV text and cipher transformation that performEncrypt reads.
 */
package com.sp.pwdmanager.utils

import com.sp.pwdmanager.utils.pref.AppPreffs

object AesSecurity{
   val  encyptKey= AppPreffs.deviceId
    var salt:String="1111111111111111";
    var CIPHER_NAME:String="AES/CBC/PKCS5PADDING";



}
