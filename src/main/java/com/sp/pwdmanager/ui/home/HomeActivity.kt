/*
 * Sets up the home screen: inflates its binding, attaches HomeViewModel with this activity as
 * lifecycle owner, and hides the toolbar's back icon. The bottom navigation swaps the page in
 * homeFragmentContainer and copies the item's title into the toolbar. The activity then starts on
 * the account page and runs the rate-prompt checks.
 */
package com.sp.pwdmanager.ui.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.sp.pwdmanager.R
import com.sp.pwdmanager.databinding.ActivityHomeBinding
import com.sp.pwdmanager.ui.account.AccountFragment
import com.sp.pwdmanager.ui.setting.SettingFragment
import com.sp.pwdmanager.utils.rateus.RatePocketPassword
import dagger.hilt.android.AndroidEntryPoint

/**
 * Home screen: the account list and the settings page, switched by the bottom navigation. The
 * toolbar shows the page's title with its back icon hidden.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {
    var binding: ActivityHomeBinding? = null
    private val viewModel: HomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        binding?.setViewModel(viewModel)
        binding?.lifecycleOwner = this
        binding?.homeToolbar?.findViewById<ImageView>(R.id.backImageView)?.visibility = View.GONE

        // Only the settings item maps to SettingFragment; any other item shows AccountFragment,
        // and each tap builds a new fragment.
        binding?.navigationBottomView?.setOnItemSelectedListener { item ->
            val page = if (item.itemId == R.id.navigationSetting) SettingFragment() else AccountFragment()
            supportFragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, page).commit()
            binding?.homeToolbar?.findViewById<AppCompatTextView>(R.id.titleAppCompatTextView)?.text = item.title
            // Returning true lets the item show as selected.
            true
        }
        // Selecting the item runs the listener above, which is what first puts AccountFragment in
        // the container.
        binding?.navigationBottomView?.selectedItemId = R.id.navigationAccount

        RatePocketPassword.onStart(this)
        RatePocketPassword.showRateDialogIfNeeded(this)
    }
}
