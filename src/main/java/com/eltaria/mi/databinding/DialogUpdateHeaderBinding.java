/*
 * Holds the cancel and confirm texts of the update-header dialog and provides static factories for
 * R.layout.dialog_update_header. The inflate overloads create a new view tree, and the bind
 * overloads wrap a tree that has already been inflated. Overloads without a component parameter
 * forward DataBindingUtil's default component to their deprecated twins, and those twins end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

/**
 * Views of R.layout.dialog_update_header, named after their ids.
 */
public abstract class DialogUpdateHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Both parameters are TextViews, so the compiler cannot catch a swap; the order must be cancel
   * first, then confirm.
   */
  public DialogUpdateHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm) {
    // The local field count is passed on unchanged, and the subclass supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogUpdateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root supplies the layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<DialogUpdateHeaderBinding>inflateInternal(inflater, R.layout.dialog_update_header, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<DialogUpdateHeaderBinding>inflateInternal(inflater, R.layout.dialog_update_header, null, false, component);
  }

  public static DialogUpdateHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast relies on view having been inflated from dialog_update_header, because that layout
    // id selects the binding class.
    return (DialogUpdateHeaderBinding)bind(component, view, R.layout.dialog_update_header);
  }
}
