/*
 * Shows a yes/no dialog whose title, message and button labels come from the fragment's arguments,
 * read once the view exists. Each button only calls onButtonClickListener, so neither closes the
 * dialog by itself. Closing is left to whoever sets the listener, and a tap does nothing while the
 * listener is null.
 */
package com.sp.pwdmanager.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.sp.pwdmanager.R
import com.sp.pwdmanager.databinding.DialogConfirmationBinding

/**
 * Asks to confirm an action. Title, message and both button words come from the arguments
 * "title", "message", "buttonAccept" and "buttonDecline"; the listener decides what each button
 * does.
 */
class ConfirmationDialogFragment : DialogFragment() {

    var binding: DialogConfirmationBinding? = null
    companion object {
        /**
         * The class name, used as the fragment tag that AccountsTest looks the dialog up by.
         */
        val TAG: String = ConfirmationDialogFragment::class.java.name
    }

    var onButtonClickListener: OnButtonClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because the style must be set before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_confirmation, null, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives null, which leaves the view's text empty.
        binding?.titleTextView?.text = arguments?.getString("title")
        binding?.messageTextView?.text = arguments?.getString("message")
        binding?.acceptButton?.text = arguments?.getString("buttonAccept")
        binding?.declineButton?.text = arguments?.getString("buttonDecline")
        binding?.acceptButton?.setOnClickListener { onButtonClickListener?.onAcceptClick() }
        binding?.declineButton?.setOnClickListener { onButtonClickListener?.onRejectClick() }
    }

    interface OnButtonClickListener {
        fun onAcceptClick()
        fun onRejectClick()
    }
}
