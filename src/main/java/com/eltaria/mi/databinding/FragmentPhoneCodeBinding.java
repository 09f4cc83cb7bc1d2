/*
 * Abstract binding for the phone-code login layout. It holds eight view references, including an
 * included toolbar binding, and two bindable variables: a ProxyClick handler and a
 * PhoneCodeViewModel. Subclasses implement the two setters so they store the value and mark
 * bindings dirty; the getters return the stored fields directly. The static inflate and bind
 * overloads fill in the default component when none is given and resolve to the
 * fragment_phone_code layout, which selects the concrete binding.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;
import com.eltaria.mi.module.start.PhoneCodeFragment;
import com.eltaria.mi.viewmodel.state.PhoneCodeViewModel;
import com.eltaria.mi.widget.CustomTimeDeadTextView;

public abstract class FragmentPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView ivWechatLogin;

  @NonNull
  public final CheckBox loginInHitiTv;

  @NonNull
  public final TextView loginPhone;

  @NonNull
  public final CustomTimeDeadTextView tvGetVerify;

  /**
   * These fields are written only by the subclass setters and are read by the getters and the
   * subclass's binding and click code.
   */
  @Bindable
  public PhoneCodeFragment.ProxyClick mProxyClick;

  @Bindable
  public PhoneCodeViewModel mViewModel;

  /**
   * All view references arrive already cast by the subclass constructor from its binding slots and
   * stay fixed for the binding's life.
   */
  public FragmentPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText etPhoneNum, EditText etVerifyCode, IncludeToolbarBinding includeToolbar,
      TextView ivWechatLogin, CheckBox loginInHitiTv, TextView loginPhone,
      CustomTimeDeadTextView tvGetVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etPhoneNum = etPhoneNum;
    this.etVerifyCode = etVerifyCode;
    this.includeToolbar = includeToolbar;
    this.ivWechatLogin = ivWechatLogin;
    this.loginInHitiTv = loginInHitiTv;
    this.loginPhone = loginPhone;
    this.tvGetVerify = tvGetVerify;
  }

  /**
   * The implementation stores the handler, sets its dirty bit and notifies the change. Clicks read
   * the stored value at tap time, so a null handler makes taps do nothing.
   */
  public abstract void setProxyClick(@Nullable PhoneCodeFragment.ProxyClick proxyClick);

  @Nullable
  public PhoneCodeFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * The implementation stores the model and schedules re-reading of its phoneNum and verifyCode
   * fields into the two text fields.
   */
  public abstract void setViewModel(@Nullable PhoneCodeViewModel viewModel);

  @Nullable
  public PhoneCodeViewModel getViewModel() {
    // This returns the last value passed to setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied, so callers never pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the overload the other inflate methods end in when a root is involved; the layout id
    // fixes the binding type returned.
    return ViewDataBinding.<FragmentPhoneCodeBinding>inflateInternal(inflater, R.layout.fragment_phone_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneCodeBinding>inflateInternal(inflater, R.layout.fragment_phone_code, null, false, component);
  }

  public static FragmentPhoneCodeBinding bind(@NonNull View view) {
    // This is for a view already inflated from fragment_phone_code.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhoneCodeBinding)bind(component, view, R.layout.fragment_phone_code);
  }
}
