/*
 * Adds nothing to BaseViewModel; SettingFragment binds it to the settings layout.
 */
package com.sp.pwdmanager.ui.setting

import com.sp.pwdmanager.ui.base.BaseViewModel

class SettingViewModel() :
    BaseViewModel() {

}
