/*
 * Keeps a user PIN and a device id as Kotpref string preferences.
 */
package com.sp.pwdmanager.utils.pref

import com.chibatching.kotpref.KotprefModel

object AppPreffs : KotprefModel() {
    var userPin by stringPref()
    var deviceId by stringPref()
}
