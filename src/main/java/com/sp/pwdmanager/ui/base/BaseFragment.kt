/*
 * Open Fragment base whose onDestroyView only calls the superclass.
 */
package com.sp.pwdmanager.ui.base

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
