/*
 * Abstract binding for the fragment_find_password layout. It holds two EditTexts with their row
 * layouts and labels, a login TextView, an included toolbar binding, and two bindable variables: a
 * click proxy and a LoginRegViewModel. The views are fixed at construction, while the variables
 * are set later through abstract setters that the concrete subclass implements to schedule a
 * rebind. The getters only read the stored fields. The static inflate and bind overloads resolve
 * R.layout.fragment_find_password through ViewDataBinding, and the short forms supply the default
 * DataBindingComponent.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;
import com.eltaria.mi.module.start.FindPassWordFragment;
import com.eltaria.mi.viewmodel.state.LoginRegViewModel;

public abstract class FragmentFindPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText numberEdit;

  @NonNull
  public final EditText passwordEdit;

  /**
   * This is a nested binding for the shared toolbar layout, not a View; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView tvYourAccount;

  /**
   * Bindable gives the variable a property id. The subclass setter stores the value here and
   * announces it with notifyPropertyChanged(1).
   */
  @Bindable
  public FindPassWordFragment.ProxyClick mProxyClick;

  /**
   * Holds the view model whose username and password fields the subclass reads into, and writes
   * back from, the two EditTexts. Its property id is 9.
   */
  @Bindable
  public LoginRegViewModel mViewmodel;

  /**
   * Parameters arrive under layout-id names and are renamed into fields; for example, etNumber
   * becomes numberEdit and rlPhone becomes phoneLayout.
   */
  public FragmentFindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNumber, EditText etPassword, IncludeToolbarBinding includeToolbar,
      RelativeLayout rlPass, RelativeLayout rlPhone, TextView tvLogin, TextView tvNumber,
      TextView tvPassword, TextView tvYourAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberEdit = etNumber;
    this.passwordEdit = etPassword;
    this.includeToolbar = includeToolbar;
    this.passwordLayout = rlPass;
    this.phoneLayout = rlPhone;
    this.loginText = tvLogin;
    this.numberText = tvNumber;
    this.passwordText = tvPassword;
    this.tvYourAccount = tvYourAccount;
  }

  /**
   * Abstract so the subclass can also mark dirty state and request a rebind whenever the variable
   * changes.
   */
  public abstract void setProxyClick(@Nullable FindPassWordFragment.ProxyClick proxyClick);

  @Nullable
  public FindPassWordFragment.ProxyClick getProxyClick() {
    // Returns the value last set, or null before any setter call.
    return mProxyClick;
  }

  public abstract void setViewmodel(@Nullable LoginRegViewModel viewmodel);

  @Nullable
  public LoginRegViewModel getViewmodel() {
    // Returns the stored view model without triggering any binding work; it is null until
    // setViewmodel is called.
    return mViewmodel;
  }

  @NonNull
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindPasswordBinding>inflateInternal(inflater, R.layout.fragment_find_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout params are applied and the root stays detached.
    return ViewDataBinding.<FragmentFindPasswordBinding>inflateInternal(inflater, R.layout.fragment_find_password, null, false, component);
  }

  public static FragmentFindPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the component first, the reverse of this method's argument order, and
    // the layout id selects the binding to create.
    return (FragmentFindPasswordBinding)bind(component, view, R.layout.fragment_find_password);
  }
}
