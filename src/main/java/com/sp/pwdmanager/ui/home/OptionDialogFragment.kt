/*
 * Shows a title-less dialog with three tappable rows that report view, edit or delete to a
 * listener the caller supplies. The style is set in onCreate, the binding is inflated in
 * onCreateView, and the row handlers are attached in onViewCreated. Each tap notifies the
 * listener, if one is set, and then dismisses the dialog.
 */
package com.sp.pwdmanager.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.sp.pwdmanager.R
import com.sp.pwdmanager.databinding.DilaogFragmentOptionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OptionDialogFragment :Hilt_OptionDialogFragment() {

    var binding : DilaogFragmentOptionBinding?=null
    companion object{
        val TAG: String = Companion::class.java.name
    }

    /**
     * The caller must assign this before the user taps a row; when it is null, a tap only closes
     * the dialog.
     */
    var optionSelectListner : OnOptionSelectListner?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before the dialog window is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<DilaogFragmentOptionBinding>(LayoutInflater.from(context), R.layout.dilaog_fragment_option,null,false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener runs before dismiss, while the fragment is still attached.
        binding?.viewConstraintLayout?.setOnClickListener {
            optionSelectListner?.onView()
            dismiss()
        }
        binding?.editConstraintLayout?.setOnClickListener {
            optionSelectListner?.onEdit()
            dismiss()
        }
        binding?.deleteConstraintLayout?.setOnClickListener {
            optionSelectListner?.onDelete()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnOptionSelectListner{
        fun onView()
        fun onEdit()
        fun onDelete()
    }
}
