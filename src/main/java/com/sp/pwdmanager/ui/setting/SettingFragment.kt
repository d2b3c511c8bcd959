/*
 * Builds a fixed list of six settings rows, shows them through SettingAdapter in a RecyclerView,
 * and routes each tap by the row's SettingsId to one action. The actions are opening
 * SetupPinActivity for a PIN change, showing one of three dialog fragments, running the Play
 * in-app review flow with store fallbacks, or offering a plain-text share chooser. onCreateView
 * creates the data binding with the fragment as lifecycle owner and attaches SettingViewModel
 * before the list is built. A footer shows the app name and its version from PackageManager.
 * toastShort is the one helper for custom bottom toasts, used for link errors and feedback
 * confirmation.
 */
package com.sp.pwdmanager.ui.setting

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.tasks.TaskExecutors
import com.sp.pwdmanager.App
import com.sp.pwdmanager.R
import com.sp.pwdmanager.databinding.FragmentSettingBinding
import com.sp.pwdmanager.ui.base.BaseFragment
import com.sp.pwdmanager.ui.base.BaseRecyclerViewAdapter
import com.sp.pwdmanager.ui.home.SetupPinActivity

class SettingFragment : BaseFragment() {

    /**
     * Scoped to this fragment by viewModels() and created lazily on first access, which happens
     * when it is bound to the layout.
     */
    private val viewModel: SettingViewModel by viewModels()
    /**
     * Nullable and set only in onCreateView; every later use goes through a safe call, so a null
     * binding skips the step instead of throwing.
     */
    private var binding: FragmentSettingBinding? = null
    /**
     * lateinit because the adapter needs the click listener, which is built inside onCreateView;
     * reading it before then throws.
     */
    private lateinit var settingAdapter: SettingAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false)
        binding?.lifecycleOwner = this

        binding?.viewModel = viewModel

        // populate setting list
        val menuList = viewModel.let {
            // This order is the display order and differs from the enum order; taps are dispatched
            // by id rather than position, so reordering rows does not change what each row does.
            arrayListOf(
                Setting(SettingsId.CHANGE_PIN, R.drawable.ic_lock, App.applicationContext().getString(R.string.title_changed_pin)),
                Setting(SettingsId.RATE_US, R.drawable.ic_star, App.applicationContext().getString(R.string.setting_rate)),
                Setting(SettingsId.SHARE, R.drawable.ic_share, App.applicationContext().getString(R.string.setting_share)),
                Setting(SettingsId.HOW_SECURE, R.drawable.ic_security, App.applicationContext().getString(R.string.setting_how_it_secure)),
                Setting(SettingsId.PP, R.drawable.ic_policy, App.applicationContext().getString(R.string.text_privacy_policy)),
                Setting(SettingsId.FEEDBACK, R.drawable.ic_rate_review, App.applicationContext().getString(R.string.setting_feedback))

            )
        }

        // setup RecyclerView
        settingAdapter = SettingAdapter(menuList, object : BaseRecyclerViewAdapter.RecyclerItemClickListener {
            // The adapter holds only Setting items, so the cast holds; flag is not used.
            override fun onItemClick(obj: Any?, flag: Int) {
                (obj as Setting).let { setting ->
                    when (setting.id) {
                        // The "isPinChanged" extra set to true marks this launch as a PIN change;
                        // the key string must match the one SetupPinActivity reads.
                        SettingsId.CHANGE_PIN -> {
                            val intent =
                                Intent(requireContext(), SetupPinActivity::class.java).apply {
                                    putExtra(
                                        "isPinChanged",
                                        true
                                    )
                                }
                            requireContext().startActivity(intent)
                        }
                        SettingsId.HOW_SECURE -> {
                            val howSecureDialogFragment =
                                HowSecureDialogFragment()
                            // Each dialog is shown on the activity's fragment manager under its
                            // own TAG.
                            howSecureDialogFragment.show(
                                requireActivity().supportFragmentManager,
                                HowSecureDialogFragment.TAG
                            )
                        }
                        // ReviewInfo is requested first, and the review flow is launched only if
                        // that request succeeds; on failure the store listing is opened instead.
                        SettingsId.RATE_US -> {
                            val context: Context = requireContext()
                            val reviewManager: ReviewManager =
                                ReviewManagerFactory.create(context)
                            val requestReviewFlow: Task<ReviewInfo> =
                                reviewManager.requestReviewFlow()
                            // The callback runs on the main thread, so it may touch the fragment
                            // and start activities directly while the fragment is still added.
                            requestReviewFlow.addOnCompleteListener(
                                TaskExecutors.MAIN_THREAD, OnCompleteListener<ReviewInfo> { task ->
                                    if (!isAdded) return@OnCompleteListener
                                    // isAdded was checked just above, so requireActivity and
                                    // requireContext below do not throw even though the callback
                                    // arrives later.
                                    if (task.isSuccessful) {
                                        val reviewInfo: ReviewInfo = task.result
                                        val flow: Task<Void> = reviewManager.launchReviewFlow(requireActivity(), reviewInfo)
                                        // The empty listener ignores the outcome, so nothing
                                        // follows the review flow whether or not a review was
                                        // shown.
                                        flow.addOnCompleteListener(TaskExecutors.MAIN_THREAD, OnCompleteListener<Void> { })
                                    } else {
                                        val hostContext = requireContext()
                                        val packageName = hostContext.packageName
                                        try {
                                            startActivity(
                                                Intent(
                                                    "android.intent.action.VIEW",
                                                    Uri.parse("market://details?id=$packageName")
                                                )
                                            )
                                        } catch (anfe: ActivityNotFoundException) {
                                            // Reached when no installed app handles the market
                                            // scheme; the same listing is then opened as a web
                                            // page.
                                            try {
                                                startActivity(
                                                    Intent(
                                                        "android.intent.action.VIEW",
                                                        Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                                                    )
                                                )
                                            } catch (anfe1: ActivityNotFoundException) {
                                                // Shown only when neither link can be opened; any
                                                // other Throwable from the second attempt is
                                                // swallowed with no message.
                                                toastShort(requireContext(), "You don't have any app that can open this link")
                                            } catch (ignored: Throwable) {
                                            }
                                        }
                                    }
                                })
                        }
                        SettingsId.SHARE -> {
                            // ACTION_SEND with type text/plain carries the app name and a store
                            // link built from this package name.
                            val sharingIntent = Intent().apply {
                                action = Intent.ACTION_SEND
                                putExtra(
                                    Intent.EXTRA_TEXT,
                                    "Hey! Checkout this " + getString(R.string.app_name) + " app! https://play.google.com/store/apps/details?id=" + requireContext().packageName
                                )
                                type = "text/plain"
                            }

                            // The chooser lets the user pick any app that accepts plain text, with
                            // "Share to" as its title.
                            startActivity(Intent.createChooser(sharingIntent, "Share to"))
                        }
                        SettingsId.PP -> {
                            // Arguments are attached before show() so the dialog can read the
                            // "isPrivacyPolicy" flag when it is created.
                            val bundle = Bundle()
                            bundle.putBoolean("isPrivacyPolicy", true)
                            val privacyPolicyDialogFragment =
                                PrivacyPolicyDialogFragment()
                            privacyPolicyDialogFragment.arguments = bundle
                            privacyPolicyDialogFragment.show(
                                requireActivity().supportFragmentManager,
                                PrivacyPolicyDialogFragment.TAG
                            )
                        }
                        SettingsId.FEEDBACK -> {
                            val feedbackDialogFragment =
                                FeedbackDialogFragment()
                            feedbackDialogFragment.show(
                                requireActivity().supportFragmentManager,
                                FeedbackDialogFragment.TAG
                            )

                            // Set on the same instance that was just shown; show() commits
                            // asynchronously, so the listener is in place before the user can
                            // submit anything.
                            feedbackDialogFragment.feedbackSelectListner = object :
                                FeedbackDialogFragment.OnFeedbackSelectListner {
                                override fun submit(feedback: String) {

                                    val bundle = Bundle()
                                    bundle.putString("feedback", feedback)
                                    // The feedback text is logged as a "user_feedback" event; if
                                    // firebaseAnalytics is null nothing is logged, but the
                                    // confirmation toast is still shown.
                                    App.firebaseAnalytics?.logEvent("user_feedback", bundle)

                                    toastShort(
                                        requireContext(),
                                        "Feedback submitted successfully"
                                    )
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        )
        binding?.settingRecyclerView?.adapter = settingAdapter

        // version
        binding?.versionNameTextView?.text =
            getString(R.string.app_name) + " v" + try {
                // Flags 0 ask only for the basic package info; for an app name X and version 1.0
                // the footer reads "X v1.0".
                App.applicationContext().packageManager.getPackageInfo(App.applicationContext().packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                // On NameNotFoundException the version becomes an empty string, so the footer ends
                // in " v".
                e.printStackTrace()
                ""
            }


        // Null only if the binding was not created.
        return binding?.root
    }

    // custom short toast shown at the bottom of the screen
    private fun toastShort(context: Context, message: String) {
        // An empty message shows no toast at all.
        if (message.isNotEmpty()) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated without a parent because the toast hosts the view itself.
            val layout = inflater.inflate(R.layout.custome_toast_short, null)
            (layout.findViewById<View>(R.id.textToShow) as TextView).text = message
            val toast = Toast(context)
            // Pinned to the bottom edge across the full width, raised by a y offset of 120 pixels.
            toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 120)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = layout
            toast.show()
        }
    }

}
