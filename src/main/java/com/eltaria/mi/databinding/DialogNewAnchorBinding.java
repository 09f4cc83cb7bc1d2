/*
 * Gives typed access to four views of the dialog_new_anchor layout: one ImageView and three
 * TextViews. The static inflate methods build the view tree from that layout, and bind wraps a
 * view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one, and that overload does the
 * work through ViewDataBinding. The fields are set once in the constructor and are final
 * afterward.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public abstract class DialogNewAnchorBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttomSrt;

  @NonNull
  public final ImageView dismissIcon;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView price;

  /**
   * Stores views that the caller has already found in the layout. Which found view lands in which
   * parameter is decided by the caller, so the argument order must match the parameter order here.
   */
  public DialogNewAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDismiss, TextView tvButtomSrt, TextView tvContent, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissIcon = ivDismiss;
    this.buttomSrt = tvButtomSrt;
    this.content = tvContent;
    this.price = tvPrice;
  }

  @NonNull
  public static DialogNewAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the root view unattached, so the root's
    // layout attributes are not resolved against any parent.
    return (DialogNewAnchorBinding)inflateInternal(inflater, R.layout.dialog_new_anchor, null, false, component);
  }

  public static DialogNewAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewAnchorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_new_anchor, since that layout
    // id picks the binding type.
    return (DialogNewAnchorBinding)bind(component, view, R.layout.dialog_new_anchor);
  }

  @NonNull
  public static DialogNewAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the new tree is also added to viewGroup, and the binding is
    // returned either way.
    return (DialogNewAnchorBinding)inflateInternal(inflater, R.layout.dialog_new_anchor, viewGroup, attachToParent, component);
  }
}
