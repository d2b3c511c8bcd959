package com.sp.pwdmanager;

import com.sp.pwdmanager.ui.account.AccountFragment_GeneratedInjector;
import com.sp.pwdmanager.ui.home.AddAccountDialogFragment_GeneratedInjector;
import com.sp.pwdmanager.ui.home.OptionDialogFragment_GeneratedInjector;
import com.sp.pwdmanager.ui.home.VerificationDialogFragment_GeneratedInjector;
import com.sp.pwdmanager.ui.setting.FeedbackDialogFragment_GeneratedInjector;
import com.sp.pwdmanager.ui.setting.HowSecureDialogFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-level component. Each listed injector adds one inject method, so a new fragment entry
 * point needs its injector listed here and a matching method in FragmentCImpl.
 */
public abstract class App_HiltComponents$FragmentC implements FragmentComponent,
    AccountFragment_GeneratedInjector,
    AddAccountDialogFragment_GeneratedInjector,
    OptionDialogFragment_GeneratedInjector,
    VerificationDialogFragment_GeneratedInjector,
    FeedbackDialogFragment_GeneratedInjector,
    HowSecureDialogFragment_GeneratedInjector,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
}
