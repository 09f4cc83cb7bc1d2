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
 * Views of R.layout.dialog_updata. The fields keep the one-letter names its dialog reads: a close,
 * c the button group, d the download progress, e the progress group, g the description, h the
 * percentage, i the title and j the update button.
 */
public abstract class DialogUpdataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView g;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final TextView j;

  @NonNull
  public final RelativeLayout e;

  @NonNull
  public final ProgressBar d;

  @NonNull
  public final TextView h;

  public DialogUpdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      LinearLayout llUpdate,
      ProgressBar pbDownload,
      RelativeLayout rlProgress,
      TextView tvDesc,
      TextView tvProgress,
      TextView tvTitle,
      TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = ivClose;
    this.c = llUpdate;
    this.d = pbDownload;
    this.e = rlProgress;
    this.g = tvDesc;
    this.h = tvProgress;
    this.i = tvTitle;
    this.j = tvUpdate;
  }

  @NonNull
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdataBinding>inflateInternal(inflater, R.layout.dialog_updata, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdataBinding>inflateInternal(inflater, R.layout.dialog_updata, null, false, component);
  }

  public static DialogUpdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdataBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpdataBinding)bind(component, view, R.layout.dialog_updata);
  }
}
