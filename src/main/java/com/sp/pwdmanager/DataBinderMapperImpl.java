/*
 * Turns inflated layout views into their data-binding classes. A layout resource id is first
 * mapped to a small local constant. The root view's tag must then match that layout's expected tag
 * string before the matching binding implementation is built. Reverse lookups turn a tag back into
 * a layout resource id and a binding-variable id into its name. The data binding library's
 * base-adapters mapper is declared as the one dependency.
 */
package com.sp.pwdmanager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sp.pwdmanager.databinding.ActivityHomeBindingImpl;
import com.sp.pwdmanager.databinding.ActivityPinSetupBindingImpl;
import com.sp.pwdmanager.databinding.ActivitySplashBindingImpl;
import com.sp.pwdmanager.databinding.DialogConfirmationBindingImpl;
import com.sp.pwdmanager.databinding.DialogFragmentAddAccountBindingImpl;
import com.sp.pwdmanager.databinding.DialogFragmentFeedbackBindingImpl;
import com.sp.pwdmanager.databinding.DialogFragmentHowSecureBindingImpl;
import com.sp.pwdmanager.databinding.DialogFragmentPinVerificationBindingImpl;
import com.sp.pwdmanager.databinding.DialogFragmentPrivacyPolicyBindingImpl;
import com.sp.pwdmanager.databinding.DilaogFragmentOptionBindingImpl;
import com.sp.pwdmanager.databinding.FragmentAccountBindingImpl;
import com.sp.pwdmanager.databinding.FragmentSettingBindingImpl;
import com.sp.pwdmanager.databinding.ItemAccountBindingImpl;
import com.sp.pwdmanager.databinding.ItemSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown inputs give null or 0 rather than an exception, except for a known layout whose root
 * view has a missing or wrong tag.
 */
@SuppressWarnings("unused")
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run from 1 to 14 with no gaps and 0 is never used, so 0 can mean a missing key:
     * SparseIntArray.get returns 0 when the key is absent.
     */
    private static final int LAYOUT_ACTIVITYHOME = 1;

    private static final int LAYOUT_ACTIVITYPINSETUP = 2;

    private static final int LAYOUT_ACTIVITYSPLASH = 3;

    private static final int LAYOUT_DIALOGCONFIRMATION = 4;

    private static final int LAYOUT_DIALOGFRAGMENTADDACCOUNT = 5;

    private static final int LAYOUT_DIALOGFRAGMENTFEEDBACK = 6;

    private static final int LAYOUT_DIALOGFRAGMENTHOWSECURE = 7;

    private static final int LAYOUT_DIALOGFRAGMENTPINVERIFICATION = 8;

    private static final int LAYOUT_DIALOGFRAGMENTPRIVACYPOLICY = 9;

    private static final int LAYOUT_DILAOGFRAGMENTOPTION = 10;

    private static final int LAYOUT_FRAGMENTACCOUNT = 11;

    private static final int LAYOUT_FRAGMENTSETTING = 12;

    private static final int LAYOUT_ITEMACCOUNT = 13;

    private static final int LAYOUT_ITEMSETTING = 14;

    /**
     * Maps R.layout resource ids to the local constants above; sized for its 14 entries and filled
     * once when the class loads.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.pwdmanager.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.pwdmanager.R.layout.activity_pin_setup, LAYOUT_ACTIVITYPINSETUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.pwdmanager.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.pwdmanager.R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.pwdmanager.R.layout.dialog_fragment_add_account, LAYOUT_DIALOGFRAGMENTADDACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.pwdmanager.R.layout.dialog_fragment_feedback, LAYOUT_DIALOGFRAGMENTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.pwdmanager.R.layout.dialog_fragment_how_secure, LAYOUT_DIALOGFRAGMENTHOWSECURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.pwdmanager.R.layout.dialog_fragment_pin_verification, LAYOUT_DIALOGFRAGMENTPINVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.pwdmanager.R.layout.dialog_fragment_privacy_policy, LAYOUT_DIALOGFRAGMENTPRIVACYPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.pwdmanager.R.layout.dilaog_fragment_option, LAYOUT_DILAOGFRAGMENTOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.pwdmanager.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.pwdmanager.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.pwdmanager.R.layout.item_account, LAYOUT_ITEMACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.pwdmanager.R.layout.item_setting, LAYOUT_ITEMSETTING);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
        // Example: a view inflated from item_account gives that R.layout id, which maps to 13; a
        // layout not in the table yields 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the root view's tag is read, and a missing tag fails before any case is tried.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYHOME: {
                    // The tag must equal this exact string, so a view from another layout passed
                    // with this id fails with IllegalArgumentException instead of getting the
                    // wrong binding.
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBindingImpl(mComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPINSETUP: {
                    if ("layout/activity_pin_setup_0".equals(tag)) {
                        return new ActivityPinSetupBindingImpl(mComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pin_setup is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(mComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCONFIRMATION: {
                    if ("layout/dialog_confirmation_0".equals(tag)) {
                        return new DialogConfirmationBindingImpl(mComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTADDACCOUNT: {
                    if ("layout/dialog_fragment_add_account_0".equals(tag)) {
                        return new DialogFragmentAddAccountBindingImpl(mComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_add_account is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTFEEDBACK: {
                    if ("layout/dialog_fragment_feedback_0".equals(tag)) {
                        return new DialogFragmentFeedbackBindingImpl(mComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTHOWSECURE: {
                    if ("layout/dialog_fragment_how_secure_0".equals(tag)) {
                        return new DialogFragmentHowSecureBindingImpl(mComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_how_secure is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTPINVERIFICATION: {
                    if ("layout/dialog_fragment_pin_verification_0".equals(tag)) {
                        return new DialogFragmentPinVerificationBindingImpl(mComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_pin_verification is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTPRIVACYPOLICY: {
                    if ("layout/dialog_fragment_privacy_policy_0".equals(tag)) {
                        return new DialogFragmentPrivacyPolicyBindingImpl(mComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_privacy_policy is invalid. Received: " + tag);
                }
                case  LAYOUT_DILAOGFRAGMENTOPTION: {
                    if ("layout/dilaog_fragment_option_0".equals(tag)) {
                        return new DilaogFragmentOptionBindingImpl(mComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dilaog_fragment_option is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACCOUNT: {
                    if ("layout/fragment_account_0".equals(tag)) {
                        return new FragmentAccountBindingImpl(mComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTING: {
                    if ("layout/fragment_setting_0".equals(tag)) {
                        return new FragmentSettingBindingImpl(mComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACCOUNT: {
                    if ("layout/item_account_0".equals(tag)) {
                        return new ItemAccountBindingImpl(mComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
                }
                // Example: item_setting maps to 14, and a root tagged layout/item_setting_0 yields
                // an ItemSettingBindingImpl, while a root tagged layout/item_account_0 would
                // throw.
                case  LAYOUT_ITEMSETTING: {
                    if ("layout/item_setting_0".equals(tag)) {
                        return new ItemSettingBindingImpl(mComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts outside the table, since every known case either returns or
        // throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views, int layoutId) {
        // A null or empty array yields null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for known layouts; even when the tag
            // is present, this overload returns null for every layout.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Exact string match, e.g. layout/fragment_account_0 gives R.layout.fragment_account; the
        // null check keeps a missing key from being unboxed.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 3.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binding-variable ids 0 to 3 and their names, read by convertBrIdToString.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "dataModel");
            sKeys.put(2, "obj");
            sKeys.put(3, "viewModel");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Inverse of the tag checks in getDataBinder: each key is the tag a layout's root must
         * carry, and its value is the R.layout id; sized for its 14 entries.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

        static {
            sKeys.put("layout/activity_home_0", com.sp.pwdmanager.R.layout.activity_home);
            sKeys.put("layout/activity_pin_setup_0", com.sp.pwdmanager.R.layout.activity_pin_setup);
            sKeys.put("layout/activity_splash_0", com.sp.pwdmanager.R.layout.activity_splash);
            sKeys.put("layout/dialog_confirmation_0", com.sp.pwdmanager.R.layout.dialog_confirmation);
            sKeys.put("layout/dialog_fragment_add_account_0", com.sp.pwdmanager.R.layout.dialog_fragment_add_account);
            sKeys.put("layout/dialog_fragment_feedback_0", com.sp.pwdmanager.R.layout.dialog_fragment_feedback);
            sKeys.put("layout/dialog_fragment_how_secure_0", com.sp.pwdmanager.R.layout.dialog_fragment_how_secure);
            sKeys.put("layout/dialog_fragment_pin_verification_0", com.sp.pwdmanager.R.layout.dialog_fragment_pin_verification);
            sKeys.put("layout/dialog_fragment_privacy_policy_0", com.sp.pwdmanager.R.layout.dialog_fragment_privacy_policy);
            sKeys.put("layout/dilaog_fragment_option_0", com.sp.pwdmanager.R.layout.dilaog_fragment_option);
            sKeys.put("layout/fragment_account_0", com.sp.pwdmanager.R.layout.fragment_account);
            sKeys.put("layout/fragment_setting_0", com.sp.pwdmanager.R.layout.fragment_setting);
            sKeys.put("layout/item_account_0", com.sp.pwdmanager.R.layout.item_account);
            sKeys.put("layout/item_setting_0", com.sp.pwdmanager.R.layout.item_setting);
        }
    }
}
