/*
 * Gives typed access to the views of fragment_bind_phone. These are an included toolbar with its
 * own binding, number and verification code EditTexts, two RelativeLayout rows, several TextViews,
 * a CustomTimeDeadTextView and a plain View. Every static inflate and bind method resolves to a
 * ViewDataBinding helper with this layout id. A subclass supplies the views by passing them to the
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;
import com.eltaria.mi.widget.CustomTimeDeadTextView;

/**
 * Base class for the inflated/bound layout. Prefer using the Binding inflate/bind methods.
 */
public abstract class FragmentBindPhoneBinding extends ViewDataBinding {

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etVerificationCode;

  /**
   * Nested toolbar binding; reach its views through it.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RelativeLayout rlPass;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPassword;

  /**
   * Declared as the custom widget type rather than TextView, so its own methods can be called
   * without a cast.
   */
  @NonNull
  public final CustomTimeDeadTextView tvVerificationCode;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View view;

  /**
   * Ten references arrive in alphabetical field order. A subclass must pass them in exactly this
   * sequence, since several share a type and a swap would still compile.
   */
  public FragmentBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNumber, EditText etVerificationCode, IncludeToolbarBinding includeToolbar,
      RelativeLayout rlPass, RelativeLayout rlPhone, TextView tvBind, TextView tvNumber,
      TextView tvPassword, CustomTimeDeadTextView tvVerificationCode, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.etVerificationCode = etVerificationCode;
    this.includeToolbar = includeToolbar;
    this.rlPass = rlPass;
    this.rlPhone = rlPhone;
    this.tvBind = tvBind;
    this.tvNumber = tvNumber;
    this.tvPassword = tvPassword;
    this.tvVerificationCode = tvVerificationCode;
    this.view = view;
  }

  /**
   * Inflates with no parent and no attach, so container layout params are not applied to the root.
   */
  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater layoutInflatable) {
    return inflateNoRoot(layoutInflatable, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form, using the default binding component.
   */
  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The explicit component is passed through as given, including null.
    return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentBindPhoneBinding inflateNoRoot(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, null, false, bindingComponent);
  }

  /**
   * view must be the root of an inflated fragment_bind_phone layout; the helper's result is cast
   * to this type.
   */
  public static FragmentBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindPhoneBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentBindPhoneBinding)bind(bindingComponent, view, R.layout.fragment_bind_phone);
  }
}
