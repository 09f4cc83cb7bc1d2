/*
 * Gives typed access to the views of the fragment_quick_login layout, plus two bindable variables:
 * a QuickLoginViewModel and a QuickLoginFragment.ProxyClick. The inflate and bind overloads create
 * the binding from the layout id. The setters are left to FragmentQuickLoginBindingImpl, which
 * stores the values in mViewModel and mProxyClick, and the getters read those fields back.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;
import com.eltaria.mi.module.start.QuickLoginFragment;
import com.eltaria.mi.viewmodel.state.QuickLoginViewModel;

public abstract class FragmentQuickLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btQuickLogin;

  @NonNull
  public final LinearLayout llCreateAccount;

  @NonNull
  public final LinearLayout llLoginAccount;

  @NonNull
  public final LinearLayout llLoginFacebook;

  @NonNull
  public final LinearLayout llLoginGoogle;

  @NonNull
  public final CheckBox loginInHitiTv;

  @NonNull
  public final View view;

  /**
   * Written only through setViewModel, and null until one is set.
   */
  @Bindable
  public QuickLoginViewModel mViewModel;

  /**
   * The subclass's click handlers read this field at click time, so replacing it changes where
   * later clicks go without attaching the listeners again.
   */
  @Bindable
  public QuickLoginFragment.ProxyClick mProxyClick;

  /**
   * The subclass passes 0 for _localFieldCount because no observable fields are tracked.
   */
  public FragmentQuickLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btQuickLogin, LinearLayout llCreateAccount, LinearLayout llLoginAccount,
      LinearLayout llLoginFacebook, LinearLayout llLoginGoogle, CheckBox loginInHitiTv, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btQuickLogin = btQuickLogin;
    this.llCreateAccount = llCreateAccount;
    this.llLoginAccount = llLoginAccount;
    this.llLoginFacebook = llLoginFacebook;
    this.llLoginGoogle = llLoginGoogle;
    this.loginInHitiTv = loginInHitiTv;
    this.view = view;
  }

  /**
   * The subclass stores the model without marking anything dirty or requesting a rebind.
   */
  public abstract void setViewModel(@Nullable QuickLoginViewModel viewModel);

  @Nullable
  public QuickLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the handler, marks bit 0x1 dirty, notifies property id 3 and requests a
   * rebind.
   */
  public abstract void setProxyClick(@Nullable QuickLoginFragment.ProxyClick proxyClick);

  @Nullable
  public QuickLoginFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickLoginBinding>inflateInternal(inflater, R.layout.fragment_quick_login, null, false, component);
  }

  @NonNull
  public static FragmentQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickLoginBinding>inflateInternal(inflater, R.layout.fragment_quick_login, root, attachToRoot, component);
  }

  /**
   * view must be the root of an inflated fragment_quick_login layout.
   */
  public static FragmentQuickLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuickLoginBinding)bind(component, view, R.layout.fragment_quick_login);
  }
}
