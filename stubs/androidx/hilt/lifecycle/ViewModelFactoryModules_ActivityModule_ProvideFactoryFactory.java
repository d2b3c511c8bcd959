package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served here): the activity's default
 * ViewModel factory, with the activity's intent extras as default arguments.
 */
public final class ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory {
  private ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory() {
  }

  public static ViewModelProvider.Factory provideFactory(Activity activity, Application application,
      Map<String, Provider<ViewModelAssistedFactory>> viewModelFactories) {
    return new HiltViewModelFactory((ComponentActivity) activity,
        activity.getIntent().getExtras(), application, viewModelFactories);
  }
}
