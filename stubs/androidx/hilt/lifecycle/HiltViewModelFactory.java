package androidx.hilt.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/**
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served here): the default ViewModel
 * factory of a Hilt activity or fragment. A ViewModel whose class name is a key of the map is
 * built by its assisted factory with a saved state handle; any other goes to AndroidX's
 * SavedStateViewModelFactory.
 */
public final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {
  private final Map<String, Provider<ViewModelAssistedFactory>> assistedFactories;
  private final ViewModelProvider.Factory delegate;

  HiltViewModelFactory(@NonNull SavedStateRegistryOwner owner, @Nullable Bundle defaultArgs,
      @NonNull Application application,
      @NonNull Map<String, Provider<ViewModelAssistedFactory>> assistedFactories) {
    super(owner, defaultArgs);
    this.assistedFactories = assistedFactories;
    this.delegate = new SavedStateViewModelFactory(application, owner, defaultArgs);
  }

  @NonNull
  @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
    if (assistedFactories.containsKey(modelClass.getName())) {
      return super.create(modelClass, extras);
    }
    return delegate.create(modelClass, extras);
  }

  @NonNull
  @Override
  protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
      @NonNull SavedStateHandle handle) {
    return modelClass.cast(assistedFactories.get(modelClass.getName()).get().create(handle));
  }
}
