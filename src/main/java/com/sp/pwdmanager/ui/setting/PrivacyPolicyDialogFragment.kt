/*
 * Shows a full-screen dialog whose WebView loads either a fixed privacy-policy page or the wiki
 * URL, depending on whether the arguments hold the key isPrivacyPolicy. onCreateView inflates the
 * layout and wires the toolbar. onActivityCreated then sets the window animation, checks
 * connectivity, and either loads the page or shows a short custom toast when offline. Each page
 * that finishes loading gets the webview.css asset injected as a style element. Every link tapped
 * inside the page goes out through handleUrl to another app instead of navigating in place.
 */
package com.sp.pwdmanager.ui.setting

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import android.annotation.TargetApi

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment

import com.sp.pwdmanager.App
import com.sp.pwdmanager.R
import com.sp.pwdmanager.databinding.DialogFragmentPrivacyPolicyBinding
import com.sp.pwdmanager.utils.customviews.WebViewScrollInterface

import java.io.InputStream

class PrivacyPolicyDialogFragment : DialogFragment() {

    companion object {
        @JvmField
        val TAG: String = PrivacyPolicyDialogFragment::class.java.name
    }

    /**
     * Set in onCreateView and read with !! in onActivityCreated and in the WebView client, so the
     * view must still exist when a page finishes loading.
     */
    var binding: DialogFragmentPrivacyPolicyBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // dialog!! throws if the fragment is used without a dialog, for example when it is
        // embedded as a plain fragment; only the window animation style is changed here.
        dialog!!.let {
            val window = it.window
            if (window != null) {
                val windowAttributes = window.attributes
                if (windowAttributes != null) {
                    windowAttributes.windowAnimations = R.style.SettingsDialogAnimation
                }
            }
        }

        var isPP = false
        // show PP
        arguments?.let {
            // Only the key's presence matters, and its value, even false, is never read.
            if (it.containsKey("isPrivacyPolicy")) {
                isPP = true
            }
        }

        val url = if (isPP) {
            "https://pages.example/privacypolicy.html"
        } else {
            // Any other caller, including one with no arguments, gets the trimmed wiki URL.
            getString(R.string.wiki_url).trim()
        }

        val cm =
            App.applicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected: Boolean
        // From API 23 on, connected means the active network's capabilities list Wi-Fi, cellular
        // or Ethernet transport, and a missing network or missing capabilities gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isConnected = cm.activeNetwork?.let {
                val activeNetwork: NetworkCapabilities? = cm.getNetworkCapabilities(it)
                activeNetwork?.run {
                    when {
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        else -> false
                    }
                }
            } ?: false
        } else {
            // Older releases use the NetworkInfo type with the same three kinds, and no active
            // network gives false.
            isConnected = cm.activeNetworkInfo?.let {
                return@let when (it.type) {
                    ConnectivityManager.TYPE_WIFI -> true
                    ConnectivityManager.TYPE_MOBILE -> true
                    ConnectivityManager.TYPE_ETHERNET -> true
                    else -> false
                }
            } ?: false
        }

        if (isConnected) {
            val webView = binding!!.wvPrivacy
            webView.webViewClient = object : WebViewClient() {

                // Both overloads hand the link to handleUrl, which always returns true, so the
                // WebView never navigates by itself after the first page.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return handleUrl(url)
                }

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    return handleUrl(request!!.url.toString())
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    view?.apply {
                        try {
                            // Any failure while opening, reading or encoding the asset is caught
                            // and printed, leaving the page without the injected style.
                            val ims: InputStream? = activity?.assets?.open("webview.css")
                            var buffer: ByteArray? = null
                            if (ims != null) {
                                buffer = ByteArray(ims.available())
                            }
                            if (ims != null) {
                                ims.read(buffer)
                            }
                            if (ims != null) {
                                ims.close()
                            }
                            // The CSS travels as Base64 so that its quotes and newlines cannot
                            // break the JavaScript string, and window.atob decodes it in the page
                            // before it is appended to head.
                            loadUrl(
                                "javascript:(function() {" +
                                        "var parent = document.getElementsByTagName('head').item(0);" +
                                        "var style = document.createElement('style');" +
                                        "style.type = 'text/css';" +
                                        "style.innerHTML = window.atob('" + Base64.encodeToString(
                                    buffer,
                                    Base64.NO_WRAP
                                ) + "');" +
                                        "parent.appendChild(style)" +
                                        "})()"
                            )
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                    super.onPageFinished(view, url)
                    // This runs after every finished load, so the progress bar hides on the first
                    // page and stays hidden.
                    binding!!.privacyProgress.visibility = View.GONE
                }

                @TargetApi(Build.VERSION_CODES.M)
                override fun onReceivedError(
                    view: WebView,
                    req: WebResourceRequest,
                    rerr: WebResourceError
                ) {
                    // Redirect to deprecated method, so you can use it in all SDK versions
                    onReceivedError(
                        view,
                        rerr.errorCode,
                        rerr.description.toString(),
                        req.url.toString()
                    )
                }
            }

            // Bottom-of-scroll reports from the custom WebView are accepted and ignored.
            webView.webViewScrollInterface = object : WebViewScrollInterface {
                override fun bottomOfScrollView(bottomReached: Boolean) {

                }
            }

            webView.loadUrl(url)

            // These settings run on the main thread in the same pass as loadUrl, before any page
            // callback can fire, so JavaScript is on when the style is injected.
            webView.isVerticalScrollBarEnabled = true
            webView.isVerticalFadingEdgeEnabled = false
            webView.isScrollbarFadingEnabled = false
            webView.settings.javaScriptEnabled = true
        } else {
            // Custom short toast shown at the bottom of the screen
            val context = App.applicationContext()
            val message: CharSequence = requireContext().getString(R.string.check_internet)
            if (message.isNotEmpty()) {
                val layout = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.custome_toast_short, null)
                (layout.findViewById<View>(R.id.textToShow) as TextView).text = message
                val toast = Toast(context)
                toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 120)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = layout
                toast.show()
            }
        }
    }

    private fun handleUrl(url: String?): Boolean {
        // mailto links go to a mail app via ACTION_SENDTO, and everything else opens with
        // ACTION_VIEW. A link that no app handles is dropped.
        try {
            if (url!!.startsWith("mailto:")) {
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        } catch (e: ActivityNotFoundException) {
        }
        // Returning true tells the WebView not to load the link itself, whether or not another app
        // opened it.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // STYLE_NO_FRAME leaves all framing to the layout and the FullScreenDialog theme.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The toolbar's back icon and title are set up right after inflating, rather than in
        // onViewCreated.
        binding = DialogFragmentPrivacyPolicyBinding.inflate(LayoutInflater.from(context), null, false)

        binding!!.ppToolbar
            .findViewById<ImageView>(R.id.backImageView)
            .setOnClickListener {
                dismiss()
            }
        binding!!.ppToolbar.findViewById<AppCompatTextView>(R.id.titleAppCompatTextView).text =
            requireContext().getString(R.string.text_privacy_policy)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
