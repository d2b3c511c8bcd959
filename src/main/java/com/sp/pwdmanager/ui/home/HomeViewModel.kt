/*
 * Empty ViewModel that extends BaseViewModel and holds no state.
 */
package com.sp.pwdmanager.ui.home

import com.sp.pwdmanager.ui.base.BaseViewModel

class HomeViewModel : BaseViewModel() {

}
