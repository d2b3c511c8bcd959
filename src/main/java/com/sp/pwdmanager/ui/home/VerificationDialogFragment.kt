/*
 * Asks the user for a PIN and checks it against the value stored in AppPreffs.userPin. A match
 * notifies the optional dismiss listener and closes the dialog. A mismatch shows a short custom
 * toast and leaves the dialog open for another try. A checkbox switches the entry between masked
 * and plain digits, and the verify button is enabled only while exactly six characters are
 * entered. The style is set in onCreate, the binding in onCreateView, and all handlers in
 * onViewCreated.
 */
package com.sp.pwdmanager.ui.home

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.sp.pwdmanager.R
import com.sp.pwdmanager.databinding.DialogFragmentPinVerificationBinding
import com.sp.pwdmanager.utils.extensions.onTextChanged
import com.sp.pwdmanager.utils.pref.AppPreffs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerificationDialogFragment :Hilt_VerificationDialogFragment() {

    /**
     * Null until onCreateView runs; the handlers reach the views through safe calls on it.
     */
    var binding : DialogFragmentPinVerificationBinding?=null
    companion object{
        val TAG: String = VerificationDialogFragment::class.java.name
    }

    interface OnDissmissListener{
        fun onVerifySuccess()
    }

    /**
     * Optional; when it is null, a correct PIN just closes the dialog.
     */
    var dissmissListener : OnDissmissListener ?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<DialogFragmentPinVerificationBinding>(LayoutInflater.from(context), R.layout.dialog_fragment_pin_verification,null,false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.verifyAppCompatButton?.setOnClickListener {
            val pin = binding?.pinTextInputEditText?.text.toString()
            // This is an exact string comparison with no trimming, so any extra character makes
            // the PIN fail.
            if(AppPreffs.userPin == pin){
                dissmissListener?.onVerifySuccess()
                dismiss()
            }else{
                val context = requireContext()
                val message = getString(R.string.incorrect_pin)
                if (message.isNotEmpty()) {
                    // Short toast with a custom layout, shown near the bottom of the screen
                    val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val toastView = layoutInflater.inflate(R.layout.custome_toast_short, null)
                    (toastView.findViewById<View>(R.id.textToShow) as TextView).text = message
                    val toast = Toast(context)
                    // Places the toast at the bottom edge across the full width, raised by 120
                    // pixels.
                    toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 120)
                    toast.duration = Toast.LENGTH_SHORT
                    toast.view = toastView
                    toast.show()
                }
            }
        }

        binding?.showHidePinAppCompatCheckBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Both branches set the same numeric password input type; only the transformation
                // method differs, showing the digits here and masking them below.
                binding?.pinTextInputEditText?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                binding?.pinTextInputEditText?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                // Moves the cursor to the end of the text, or to 0 when the field is empty, so
                // further typing continues after the last digit.
                if(binding?.pinTextInputEditText?.text.isNullOrEmpty())
                    binding?.pinTextInputEditText?.setSelection(0)
                else
                    binding?.pinTextInputEditText?.setSelection(binding?.pinTextInputEditText?.text!!.length)
            } else {
                binding?.pinTextInputEditText?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                binding?.pinTextInputEditText?.transformationMethod = PasswordTransformationMethod.getInstance()
                if(binding?.pinTextInputEditText?.text.isNullOrEmpty())
                    binding?.pinTextInputEditText?.setSelection(0)
                else
                    binding?.pinTextInputEditText?.setSelection(binding?.pinTextInputEditText?.text!!.length)
            }
        }
        binding?.pinTextInputEditText?.onTextChanged {
            // The first check is implied by the second, so the result is true only at length 6:
            // five digits leave the button disabled, six enable it, and a seventh disables it
            // again.
            binding?.verifyAppCompatButton?.isEnabled = it.length > 0 && it.length == 6
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
