/*
 * Holds the eight views of the update dialog and provides static factories for
 * R.layout.dialog_updata. The views are a close icon, title and description texts, an update
 * button group with its text, and a progress group holding a progress bar and a progress text. The
 * constructor takes its eight parameters sorted by name, which is a different order from the one
 * in which the fields are declared. Overloads without a component parameter pass DataBindingUtil's
 * default component to their deprecated twins, which end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

/**
 * Views of R.layout.dialog_updata, named after their ids.
 */
public abstract class DialogUpdataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvProgress;

  /**
   * The parameter order is alphabetical, so the four TextView parameters are desc, progress, title
   * and update, in that sequence; passing them in field order would compile but would put, for
   * example, the title view into tvDesc.
   */
  public DialogUpdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      LinearLayout llUpdate,
      ProgressBar pbDownload,
      RelativeLayout rlProgress,
      TextView tvDesc,
      TextView tvProgress,
      TextView tvTitle,
      TextView tvUpdate) {
    // The subclass passes 0 as the field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llUpdate = llUpdate;
    this.pbDownload = pbDownload;
    this.rlProgress = rlProgress;
    // tvDesc is the fifth argument although its field is declared third, so each field is matched
    // to its parameter by name.
    this.tvDesc = tvDesc;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; otherwise root just supplies
    // layout params.
    return ViewDataBinding.<DialogUpdataBinding>inflateInternal(inflater, R.layout.dialog_updata, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the layout without a parent, so the caller has to attach the returned view.
    return ViewDataBinding.<DialogUpdataBinding>inflateInternal(inflater, R.layout.dialog_updata, null, false, component);
  }

  public static DialogUpdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_updata, since this layout id is what
    // selects the binding class.
    return (DialogUpdataBinding)bind(component, view, R.layout.dialog_updata);
  }
}
