/*
 * Holds three views of R.layout.dialog_select_report, a RecyclerView and two TextViews, plus
 * static factories that inflate or bind that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, given the layout
 * id. Those without a component pass DataBindingUtil.getDefaultComponent().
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
 * Views of R.layout.dialog_select_report: the reason list and the cancel and confirm texts.
 */
public abstract class DialogSelectReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView leftCancelText;

  @NonNull
  public final TextView rightSureText;

  /**
   * Arguments are stored by name in signature order: the list, then tvLeftCancel, then
   * tvRightSure. Swapping the two TextViews would compile and swap the fields.
   */
  public DialogSelectReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView tvLeftCancel,
      TextView tvRightSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.leftCancelText = tvLeftCancel;
    this.rightSureText = tvRightSure;
  }

  @NonNull
  public static DialogSelectReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only takes layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectReportBinding>inflateInternal(inflater, R.layout.dialog_select_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the returned root view unattached.
    return ViewDataBinding.<DialogSelectReportBinding>inflateInternal(inflater, R.layout.dialog_select_report, null, false, component);
  }

  public static DialogSelectReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds for view; the cast narrows the result.
    return (DialogSelectReportBinding)bind(component, view, R.layout.dialog_select_report);
  }
}
