package androidx.hilt.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served here): builds one ViewModel
 * class from its saved state handle.
 */
public interface ViewModelAssistedFactory {
  @NonNull
  ViewModel create(@NonNull SavedStateHandle handle);
}
