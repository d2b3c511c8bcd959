/*
 * Builds AccountViewModel instances for the ViewModel factory machinery, fetching an AppDB from
 * the provider on each create call; the SavedStateHandle argument is not passed on.
 */
package com.sp.pwdmanager.ui.account;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.sp.pwdmanager.data.local.AppDB;

import javax.inject.Provider;

public final class AccountViewModel_AssistedFactory implements ViewModelAssistedFactory {
  public final Provider<AppDB> appDB;

  public AccountViewModel_AssistedFactory(Provider<AppDB> appDB) {
    this.appDB = appDB;
  }

  @NonNull
  @Override
  public ViewModel create(@NonNull SavedStateHandle handle) {
    return new AccountViewModel(appDB.get());
  }
}
