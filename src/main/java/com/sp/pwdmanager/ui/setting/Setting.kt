/*
 * Holds one settings row: an optional id, a drawable icon and an optional label.
 */
package com.sp.pwdmanager.ui.setting

import androidx.annotation.DrawableRes

data class Setting(val id: SettingsId?, @DrawableRes @JvmField val imageResource: Int, @JvmField val settingName: String?)
