/*
 * Keeps typed references to the fragment_login views and two bindable variables: a
 * LoginFragment.ProxyClick click handler and a LoginRegViewModel. Static factories either bind a
 * view that is already inflated or inflate the layout first. The setters are abstract, so a
 * subclass decides how setting a variable marks bindings dirty and schedules a refresh. Every
 * factory ends in ViewDataBinding.bind or inflateInternal with R.layout.fragment_login and casts
 * the result to this type.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;
import com.eltaria.mi.module.start.LoginFragment;
import com.eltaria.mi.viewmodel.state.LoginRegViewModel;

/**
 * The view fields are final and set once in the constructor, so they can be read as soon as a
 * factory returns, before any variable is set.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPassword;

  /**
   * Nested binding for the included toolbar layout; the toolbar's views are reached through it,
   * not as fields of this class.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final CheckBox loginInHitiTv;

  @NonNull
  public final RelativeLayout rlPass;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNewReg;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvYourAccount;

  /**
   * Written by the subclass setter and returned by getProxyClick; it stays null until a handler is
   * set.
   */
  @Bindable
  public LoginFragment.ProxyClick mProxyClick;

  @Bindable
  public LoginRegViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will use; the
   * remaining arguments are views the subclass has already located, and they are stored as given.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNumber, EditText etPassword, IncludeToolbarBinding includeToolbar,
      CheckBox loginInHitiTv, RelativeLayout rlPass, RelativeLayout rlPhone,
      TextView tvForgetPassword, TextView tvLogin, TextView tvNewReg, TextView tvNumber,
      TextView tvPassword, TextView tvYourAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.etPassword = etPassword;
    this.includeToolbar = includeToolbar;
    this.loginInHitiTv = loginInHitiTv;
    this.rlPass = rlPass;
    this.rlPhone = rlPhone;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvNewReg = tvNewReg;
    this.tvNumber = tvNumber;
    this.tvPassword = tvPassword;
    this.tvYourAccount = tvYourAccount;
  }

  public abstract void setProxyClick(@Nullable LoginFragment.ProxyClick proxyClick);

  public abstract void setViewModel(@Nullable LoginRegViewModel viewModel);

  /**
   * Returns whatever the last setProxyClick stored, or null before the first call.
   */
  @Nullable
  public LoginFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @Nullable
  public LoginRegViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component, so adapters supplied through DataBindingUtil's default
   * apply to this binding.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed to fragment_login, and the base class result is cast to this type.
   */
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)ViewDataBinding.bind(component, view, R.layout.fragment_login);
  }

  /**
   * Delegates to the component overload, which inflates with no parent and does not attach.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; root also supplies the layout
   * params.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }
}
