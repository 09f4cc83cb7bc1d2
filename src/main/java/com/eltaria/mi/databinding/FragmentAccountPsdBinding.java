/*
 * Declares typed view fields and two bindable variables for the fragment_account_psd layout: a
 * click proxy and a login view model. The setters for those variables are abstract; the subclass
 * implements them and also schedules the rebind. Every static inflate and bind overload ends in a
 * ViewDataBinding helper called with this layout id, using the default binding component when none
 * is given.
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
import com.eltaria.mi.module.start.AccountPsdFragment;
import com.eltaria.mi.viewmodel.state.LoginRegViewModel;

public abstract class FragmentAccountPsdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RelativeLayout rlPass;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginOther;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPassword;

  /**
   * The subclass calls this handler when the forgot-password, login or other-login text is tapped.
   * It is read at click time, so a null value makes those taps do nothing.
   */
  @Bindable
  public AccountPsdFragment.ProxyClick mProxyClick;

  /**
   * Supplies the username and password fields that the subclass shows in etNumber and etPassword
   * and writes back to when the user edits them.
   */
  @Bindable
  public LoginRegViewModel mViewModel;

  public FragmentAccountPsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNumber, EditText etPassword, IncludeToolbarBinding includeToolbar,
      RelativeLayout rlPass, RelativeLayout rlPhone, TextView tvForgetPassword, TextView tvLogin,
      TextView tvLoginOther, TextView tvNumber, TextView tvPassword) {
    // _localFieldCount sets how many observable slots the base class tracks. The subclass passes
    // 3: one for the toolbar and one for each text field.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.etPassword = etPassword;
    this.includeToolbar = includeToolbar;
    this.rlPass = rlPass;
    this.rlPhone = rlPhone;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvLoginOther = tvLoginOther;
    this.tvNumber = tvNumber;
    this.tvPassword = tvPassword;
  }

  /**
   * The implementation stores the handler, marks a dirty bit, notifies listeners of the property
   * change and requests a rebind.
   */
  public abstract void setProxyClick(@Nullable AccountPsdFragment.ProxyClick proxyClick);

  @Nullable
  public AccountPsdFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  public abstract void setViewModel(@Nullable LoginRegViewModel viewModel);

  @Nullable
  public LoginRegViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountPsdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and passes no parent, so the inflated view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root only when attachToRoot is true; root may be null. Returns the
    // binding created for this layout.
    return ViewDataBinding.<FragmentAccountPsdBinding>inflateInternal(inflater, R.layout.fragment_account_psd, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountPsdBinding>inflateInternal(inflater, R.layout.fragment_account_psd, null, false, component);
  }

  public static FragmentAccountPsdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountPsdBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it to this type.
    return (FragmentAccountPsdBinding)bind(component, view, R.layout.fragment_account_psd);
  }
}
