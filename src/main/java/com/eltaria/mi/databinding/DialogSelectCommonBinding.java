/*
 * Holds four views of R.layout.dialog_select_common, including a RecyclerView, and static
 * factories that inflate or bind that layout. Inflation ends in ViewDataBinding.inflateInternal
 * and binding in ViewDataBinding.bind, each with the layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.mi.R;

/**
 * Views of R.layout.dialog_select_common: a title, the option list, and cancel and confirm texts.
 */
public abstract class DialogSelectCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  /**
   * titleText is declared first but its view, tvTitle, arrives last, and tvCecal is stored as
   * cancelText. Callers must follow this parameter order, not the field list.
   */
  public DialogSelectCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView tvCecal,
      TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The this. prefix is needed because the parameter has the field's name.
    this.recyclerView = recyclerView;
    this.cancelText = tvCecal;
    this.confirmText = tvConfirm;
    this.titleText = tvTitle;
  }

  @NonNull
  public static DialogSelectCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false lets root only supply layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectCommonBinding>inflateInternal(inflater, R.layout.dialog_select_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root view is unattached.
    return ViewDataBinding.<DialogSelectCommonBinding>inflateInternal(inflater, R.layout.dialog_select_common, null, false, component);
  }

  public static DialogSelectCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library builds for view; the cast narrows it.
    return (DialogSelectCommonBinding)bind(component, view, R.layout.dialog_select_common);
  }
}
