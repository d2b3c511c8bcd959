/*
 * Identifies settings rows; SettingFragment dispatches taps by these values, not position.
 */
package com.sp.pwdmanager.ui.setting

enum class SettingsId {
    CHANGE_PIN,
    HOW_SECURE,
    RATE_US,
    SHARE,
    PP,
    FEEDBACK
}
