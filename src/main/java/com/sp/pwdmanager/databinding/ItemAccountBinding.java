/*
 * Holds one list row's card and the AccountEntity shown in it, and offers a typed inflate for the
 * row layout.
 */
package com.sp.pwdmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.pwdmanager.R;
import com.sp.pwdmanager.data.local.enitity.AccountEntity;

/**
 * One row of the account list: a card that shows the bound account's name.
 */
public abstract class ItemAccountBinding extends ViewDataBinding {
  @NonNull
  public final CardView mainCardView;

  /**
   * The row's current account; setDataModel in the subclass writes it and marks the name text for
   * rebinding.
   */
  @Bindable
  protected AccountEntity mDataModel;

  public ItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView mainCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCardView = mainCardView;
  }

  public abstract void setDataModel(@Nullable AccountEntity dataModel);

  @Nullable
  public AccountEntity getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The row is built through DataBindingUtil, so the implementation registered for
    // R.layout.item_account is returned; with attachToRoot false the row is not added to root.
    return DataBindingUtil.inflate(inflater, R.layout.item_account, root, attachToRoot);
  }
}
