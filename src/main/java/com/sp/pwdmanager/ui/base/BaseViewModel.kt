/*
 * Open ViewModel supertype for the screens' ViewModels; it adds no members to ViewModel.
 */
package com.sp.pwdmanager.ui.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
