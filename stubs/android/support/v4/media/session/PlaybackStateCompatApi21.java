package android.support.v4.media.session;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import java.util.Set;

/**
 * Stand-in: the class under which a shrinker merged the library helpers that the Hilt_* bases
 * call. It is no class of any served package; each member hands on to hilt-android where that
 * library does the work.
 */
public final class PlaybackStateCompatApi21 {
  private PlaybackStateCompatApi21() {
  }

  public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment) {
    return DefaultViewModelFactories.getFragmentFactory(fragment);
  }

  public static void checkState(boolean expression, String errorMessageTemplate, Object... args) {
    Preconditions.checkState(expression, errorMessageTemplate, args);
  }

  public static <T> T get(Object component, Class<T> entryPoint) {
    return EntryPoints.get(component, entryPoint);
  }

  /** Null when the component offers no factory, the factory when it offers one. */
  public static ViewModelProvider.Factory getFactoryFromSet(Set<ViewModelProvider.Factory> factories) {
    if (factories.isEmpty()) {
      return null;
    }
    if (factories.size() > 1) {
      throw new IllegalStateException("Expected at most one default ViewModel factory, found "
          + factories.size() + ": " + factories);
    }
    return factories.iterator().next();
  }
}
