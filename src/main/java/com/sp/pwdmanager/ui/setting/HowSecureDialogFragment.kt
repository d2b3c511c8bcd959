/*
 * Shows a full-screen dialog explaining security. Its toolbar has a back icon that dismisses the
 * dialog and a title taken from resources. Tapping the third answer opens the trimmed wiki URL in
 * a custom tab through Utility.showChromeCustomTab. Listeners are attached in onViewCreated, after
 * onCreateView has built the binding.
 */
package com.sp.pwdmanager.ui.setting

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment

import com.sp.pwdmanager.R
import com.sp.pwdmanager.databinding.DialogFragmentHowSecureBinding
import com.sp.pwdmanager.utils.Utility

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HowSecureDialogFragment : Hilt_HowSecureDialogFragment() {

    companion object {

        @JvmField
        val TAG: String = HowSecureDialogFragment::class.java.name
    }

    var binding: DialogFragmentHowSecureBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentHowSecureBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back icon and title are looked up by id inside the toolbar view, and if either id is
        // absent the safe calls leave it untouched.
        binding?.secureToolbar
            ?.findViewById<ImageView>(R.id.backImageView)
            ?.setOnClickListener { dismiss() }

        binding?.secureToolbar
            ?.findViewById<AppCompatTextView>(R.id.titleAppCompatTextView)?.text =
            getString(R.string.title_how_secure)

        binding?.let { binding ->
            binding.answer3AppCompatTextView.setOnClickListener {
                try {
                    val url = getString(R.string.wiki_url)
                    // Trimming keeps stray whitespace in the string resource out of the URL.
                    Utility.showChromeCustomTab(requireActivity(), 1234, url.trim())
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
