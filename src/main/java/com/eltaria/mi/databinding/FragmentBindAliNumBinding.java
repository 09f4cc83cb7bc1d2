/*
 * Exposes typed references to the views of fragment_bind_ali_num. These are a toolbar include with
 * its own binding, three CustomInfoEditTextView fields, a verification code EditText and its
 * label, a CustomTimeDeadTextView and a bind-now TextView. Each static factory ends in a
 * ViewDataBinding inflate or bind helper with this layout id. The subclass fills the fields from
 * the positions in its mapped array.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;
import com.eltaria.mi.widget.CustomInfoEditTextView;
import com.eltaria.mi.widget.CustomTimeDeadTextView;

/**
 * Base class for the inflated/bound layout. Prefer using the Binding inflate/bind methods.
 */
public abstract class FragmentBindAliNumBinding extends ViewDataBinding {

  @NonNull
  public final EditText etVerifyCode;

  /**
   * Nested binding of the included toolbar; its views are reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final CustomInfoEditTextView tvAccount;

  @NonNull
  public final TextView tvBindNow;

  @NonNull
  public final CustomTimeDeadTextView tvGetVerify;

  @NonNull
  public final CustomInfoEditTextView tvName;

  @NonNull
  public final CustomInfoEditTextView tvPhoneNumber;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Parameters follow alphabetical field order, not layout order. A subclass must pass each mapped
   * slot in exactly this sequence, because swapping two views of the same type would compile and
   * still bind the wrong view.
   */
  public FragmentBindAliNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etVerifyCode, IncludeToolbarBinding includeToolbar, CustomInfoEditTextView tvAccount,
      TextView tvBindNow, CustomTimeDeadTextView tvGetVerify, CustomInfoEditTextView tvName,
      CustomInfoEditTextView tvPhoneNumber, TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVerifyCode = etVerifyCode;
    this.includeToolbar = includeToolbar;
    this.tvAccount = tvAccount;
    this.tvBindNow = tvBindNow;
    this.tvGetVerify = tvGetVerify;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvVerifyCode = tvVerifyCode;
  }

  /**
   * Inflates with no parent and no attach, so layout params from a container are not applied to
   * the root.
   */
  @NonNull
  public static FragmentBindAliNumBinding inflate(@NonNull LayoutInflater layoutInflatable) {
    return inflateNoRoot(layoutInflatable, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Convenience overload using the default binding component.
   */
  @NonNull
  public static FragmentBindAliNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBindAliNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id fixes which XML is inflated; bindingComponent is passed through as given,
    // including null.
    return ViewDataBinding.<FragmentBindAliNumBinding>inflateInternal(inflater, R.layout.fragment_bind_ali_num, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentBindAliNumBinding inflateNoRoot(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBindAliNumBinding>inflateInternal(inflater, R.layout.fragment_bind_ali_num, null, false, bindingComponent);
  }

  /**
   * The view must already be the root of an inflated fragment_bind_ali_num layout; the helper's
   * result is cast to this type.
   */
  public static FragmentBindAliNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindAliNumBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentBindAliNumBinding)bind(bindingComponent, view, R.layout.fragment_bind_ali_num);
  }
}
