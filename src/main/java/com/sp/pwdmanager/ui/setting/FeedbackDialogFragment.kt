/*
 * Shows a dialog where the user types feedback and submits it. The submit button reads the edit
 * text: non-empty text goes to the listener in feedbackSelectListner and the dialog closes, while
 * empty text keeps the dialog open and shows a short custom toast. onCreateView builds the binding
 * and onViewCreated wires the button, so the host must assign the listener before the user taps
 * submit, or the message is dropped while the dialog still closes.
 */
package com.sp.pwdmanager.ui.setting

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.sp.pwdmanager.R
import com.sp.pwdmanager.databinding.DialogFragmentFeedbackBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackDialogFragment : Hilt_FeedbackDialogFragment() {

    companion object {

        @JvmField
        val TAG: String = FeedbackDialogFragment::class.java.name
    }

    /**
     * Set in onCreateView and read in onViewCreated through a null-safe let, so the click handler
     * is only wired once the layout exists.
     */
    var binding: DialogFragmentFeedbackBinding? = null
    var feedbackSelectListner: OnFeedbackSelectListner? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentFeedbackBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->

            binding.submitAppCompatButton.setOnClickListener {
                val message = binding.feedbackAppCompatEditText.text.toString()

                // Only a truly empty string is rejected, so text made of spaces alone is still
                // submitted.
                if (message.isNotEmpty()) {
                    feedbackSelectListner?.submit(message = message)
                    dismiss()
                } else {
                    // Custom short toast shown at the bottom of the screen
                    val context = requireContext()
                    val text: CharSequence = getString(R.string.empty_feedback)
                    if (text.isNotEmpty()) {
                        val layout = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                            .inflate(R.layout.custome_toast_short, null)
                        (layout.findViewById<View>(R.id.textToShow) as TextView).text = text
                        val toast = Toast(context)
                        // Stretches the toast across the full width, 120 pixels up from the bottom
                        // edge.
                        toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 120)
                        toast.duration = Toast.LENGTH_SHORT
                        toast.view = layout
                        toast.show()
                    }
                }
            }

        }
    }

    /**
     * The host implements this to receive the non-empty feedback text before the dialog dismisses
     * itself.
     */
    interface OnFeedbackSelectListner {
        fun submit(message: String)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
