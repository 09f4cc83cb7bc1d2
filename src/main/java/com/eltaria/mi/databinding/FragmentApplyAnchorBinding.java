/*
 * Gives typed fields for the views of fragment_apply_anchor: a dismiss image, cancel and success
 * texts, a check box and a tip text. The inflate overloads route to inflateInternal with
 * R.layout.fragment_apply_anchor, and the bind overloads bind an existing view of that layout. In
 * both cases the concrete binding maps the views into the final fields set by the constructor.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public abstract class FragmentApplyAnchorBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView successButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView dismissImage;

  @NonNull
  public final TextView tipText;

  /**
   * Parameter order must match the positional arguments from the concrete binding. btCancel and
   * btSuccess are both TextView, so a mix-up would not fail any cast.
   */
  public FragmentApplyAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, TextView btSuccess, CheckBox checkBox, ImageView ivDismiss,
      TextView tvText1) {
    // The local field count the caller passes here is 0, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = btCancel;
    this.successButton = btSuccess;
    this.checkBox = checkBox;
    this.dismissImage = ivDismiss;
    this.tipText = tvText1;
  }

  @NonNull
  public static FragmentApplyAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent; the layout is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentApplyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static FragmentApplyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_apply_anchor and returns the binding that ViewDataBinding creates
    // for it.
    return ViewDataBinding.<FragmentApplyAnchorBinding>inflateInternal(inflater, R.layout.fragment_apply_anchor, root, attachToRoot, component);
  }

  @NonNull

  @Deprecated
  public static FragmentApplyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyAnchorBinding>inflateInternal(inflater, R.layout.fragment_apply_anchor, null, false, component);
  }

  public static FragmentApplyAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to this binding type.
    return (FragmentApplyAnchorBinding)bind(component, view, R.layout.fragment_apply_anchor);
  }
}
