/*
 * Builds the Dagger object graph for the app: one application-level component owns a lazily
 * created AppDB, and nested classes for the retained-activity, activity and fragment levels reach
 * back to it through their outer instances. Activity and fragment components pass the database
 * into some injected fragments. They also supply sets of ViewModel factories keyed by the
 * AccountViewModel class name. The database is built on first request and then shared by every
 * component. Providers are cached in volatile fields on first use, without locking.
 */
package com.sp.pwdmanager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModelProvider;

import com.sp.pwdmanager.data.local.AppDB;
import com.sp.pwdmanager.ui.account.AccountFragment;
import com.sp.pwdmanager.ui.account.AccountViewModel_AssistedFactory;
import com.sp.pwdmanager.ui.home.AddAccountDialogFragment;
import com.sp.pwdmanager.ui.home.HomeActivity;
import com.sp.pwdmanager.ui.home.OptionDialogFragment;
import com.sp.pwdmanager.ui.home.VerificationDialogFragment;
import com.sp.pwdmanager.ui.setting.FeedbackDialogFragment;
import com.sp.pwdmanager.ui.setting.HowSecureDialogFragment;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerApp_HiltComponents_ApplicationC extends App_HiltComponents.ApplicationC {
  /**
   * Supplies the application Context that opening the database needs.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Holds a MemoizedSentinel until the database is built, then the AppDB itself; volatile so the
   * unlocked first read in appDB sees a fully published instance.
   */
  public volatile Object appDB = new MemoizedSentinel();

  /**
   * Null until the activity-level SwitchingProvider first needs a database provider, then reused
   * by every later assisted factory.
   */
  public volatile Provider<AppDB> provideDatabaseProvider;

  public DaggerApp_HiltComponents_ApplicationC(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  // Double-checked lazy creation of the single database instance.
  public static AppDB appDB(DaggerApp_HiltComponents_ApplicationC component) {
    // Unlocked fast path: once the field holds the database, no lock is taken at all.
    Object appDB = component.appDB;
    if (appDB instanceof MemoizedSentinel) {
      // Locks on the sentinel object, which every thread that saw the unset state shares, then
      // re-reads the field so only the first thread to get in calls getDB.
      synchronized (appDB) {
        appDB = component.appDB;
        if (appDB instanceof MemoizedSentinel) {
          Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
          Objects.requireNonNull(applicationContext,
              "Cannot return null from a non-@Nullable @Provides method");
          appDB = AppDB.Companion.getDB(applicationContext);
          Objects.requireNonNull(appDB, "Cannot return null from a non-@Nullable @Provides method");
          // Throws if a re-entrant call during getDB already stored a different instance, so a
          // second database is rejected instead of silently replacing the first.
          DoubleCheck.reentrantCheck(component.appDB, appDB);
          component.appDB = appDB;
        }
      }
    }
    return (AppDB) appDB;
  }

  /**
   * Nothing is assigned on App, so this call has no effect beyond satisfying the injector
   * interface.
   */
  @Override
  public void injectApp(App app) {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Returns a fresh retained component on each call; it holds no state, so all of them share
    // this component's database.
    return new ActivityRetainedCBuilder();
  }

  /**
   * The id is ignored: get always returns the shared database through appDB, so one provider per
   * component is enough.
   */
  public final class SwitchingProvider<T> implements Provider<T> {
    public SwitchingProvider(int id) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) appDB(DaggerApp_HiltComponents_ApplicationC.this);
    }
  }

  public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public ActivityRetainedCBuilder() {
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  public final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    public ActivityRetainedCImpl() {
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder each call; build passes on whatever activity was last set, or null
      // if activity was never called.
      return new ActivityCBuilder();
    }

    public final class ActivityCBuilder implements ActivityComponentBuilder {
      public Activity activity;

      public ActivityCBuilder() {
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
      }

      @Override
      public App_HiltComponents.ActivityC build() {
        return new ActivityCImpl(activity);
      }
    }

    public final class ActivityCImpl extends App_HiltComponents.ActivityC {
      /**
       * Null until the first view-model factory request from this activity or one of its
       * fragments; both paths fill and reuse it, so they share one provider.
       */
      public volatile Provider<AccountViewModel_AssistedFactory> accountViewModel_AssistedFactoryProvider;

      public final Activity activity;

      public ActivityCImpl(Activity activity) {
        this.activity = activity;
      }

      @Override
      public void injectHomeActivity(HomeActivity activity) {
        // Only makes sure the database is created; nothing is stored on the activity.
        appDB(DaggerApp_HiltComponents_ApplicationC.this);
      }

      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        Activity activity = this.activity;
        // The Application comes from the application context module, not from the activity; a null
        // result fails at once with NullPointerException.
        Application application = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_ApplicationC.this.applicationContextModule).getApplicationContext();
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        Provider accountViewModelProvider = this.accountViewModel_AssistedFactoryProvider;
        if (accountViewModelProvider == null) {
          accountViewModelProvider = new SwitchingProvider<>(0);
          this.accountViewModel_AssistedFactoryProvider = accountViewModelProvider;
        }
        // Returns a one-element set whose factory maps the fully qualified AccountViewModel class
        // name to the assisted-factory provider; other view-model classes have no entry here.
        return Collections.singleton(ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity,
            application,
            Collections.singletonMap("com.sp.pwdmanager.ui.account.AccountViewModel",
                accountViewModelProvider)));
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      /**
       * The id is ignored; each get builds a new AccountViewModel_AssistedFactory, handing it a
       * provider of the database rather than the AppDB itself.
       */
      public final class SwitchingProvider<T> implements Provider<T> {
        public SwitchingProvider(int id) {
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          DaggerApp_HiltComponents_ApplicationC component = DaggerApp_HiltComponents_ApplicationC.this;
          Provider provideDatabaseProvider = component.provideDatabaseProvider;
          if (provideDatabaseProvider == null) {
            // Qualified creation ties the new provider to the application component, so it serves
            // that component's single database.
            provideDatabaseProvider = component.new SwitchingProvider<>(0);
            component.provideDatabaseProvider = provideDatabaseProvider;
          }
          return (T) new AccountViewModel_AssistedFactory(provideDatabaseProvider);
        }
      }

      public final class FragmentCBuilder implements FragmentComponentBuilder {
        public Fragment fragment;

        public FragmentCBuilder() {
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = fragment;
          return this;
        }

        @Override
        public App_HiltComponents.FragmentC build() {
          // Passes on whatever fragment was last set, or null if fragment was never called.
          return new FragmentCImpl(fragment);
        }
      }

      public final class FragmentCImpl extends App_HiltComponents.FragmentC {
        public final Fragment fragment;

        public FragmentCImpl(Fragment fragment) {
          this.fragment = fragment;
        }

        @Override
        public void injectAccountFragment(AccountFragment fragment) {
          // Assigns the shared database into the fragment's appDB field, creating the database
          // first if needed.
          fragment.appDB = appDB(DaggerApp_HiltComponents_ApplicationC.this);
        }

        @Override
        public void injectAddAccountDialogFragment(AddAccountDialogFragment fragment) {
          fragment.appDB = appDB(DaggerApp_HiltComponents_ApplicationC.this);
        }

        @Override
        public void injectOptionDialogFragment(OptionDialogFragment fragment) {
          // Forces the database to be built, but leaves this fragment untouched.
          appDB(DaggerApp_HiltComponents_ApplicationC.this);
        }

        @Override
        public void injectVerificationDialogFragment(VerificationDialogFragment fragment) {
          appDB(DaggerApp_HiltComponents_ApplicationC.this);
        }

        /**
         * These two dialogs receive nothing from the graph.
         */
        @Override
        public void injectFeedbackDialogFragment(FeedbackDialogFragment fragment) {
        }

        @Override
        public void injectHowSecureDialogFragment(HowSecureDialogFragment fragment) {
        }

        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          Fragment fragment = this.fragment;
          Application application = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_ApplicationC.this.applicationContextModule).getApplicationContext();
          Objects.requireNonNull(application,
              "Cannot return null from a non-@Nullable @Provides method");
          // Reuses the enclosing activity component's cached provider, so an activity and its
          // fragments share one assisted-factory provider.
          ActivityCImpl activityComponent = ActivityCImpl.this;
          Provider accountViewModelProvider = activityComponent.accountViewModel_AssistedFactoryProvider;
          if (accountViewModelProvider == null) {
            accountViewModelProvider = new SwitchingProvider<>(0);
            activityComponent.accountViewModel_AssistedFactoryProvider = accountViewModelProvider;
          }
          // Same single-entry map as the activity version, but the factory is built for this
          // fragment instead.
          return Collections.singleton(ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment,
              application,
              Collections.singletonMap("com.sp.pwdmanager.ui.account.AccountViewModel",
                  accountViewModelProvider)));
        }
      }
    }
  }
}
