package androidx.hilt.lifecycle;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served here): the fragment's default
 * ViewModel factory, with the fragment's arguments as default arguments.
 */
public final class ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory {
  private ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory() {
  }

  public static ViewModelProvider.Factory provideFactory(Fragment fragment, Application application,
      Map<String, Provider<ViewModelAssistedFactory>> viewModelFactories) {
    return new HiltViewModelFactory(fragment, fragment.getArguments(), application,
        viewModelFactories);
  }
}
