/*
 * Holds the single text view of the time-countdown dialog and provides static factories for
 * R.layout.dialog_time_countdown. The inflate overloads build a new view tree, while the bind
 * overloads wrap a tree that already exists. Overloads without a component parameter forward
 * DataBindingUtil's default component to their deprecated twins, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Nothing in this
 * class sets the text.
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
 * Views of R.layout.dialog_time_countdown: the text that shows the remaining seconds.
 */
public abstract class DialogTimeCountdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  public DialogTimeCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    // The field count is forwarded unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The field is named contentText, but it is filled from the tvContent parameter.
    this.contentText = tvContent;
  }

  @NonNull
  public static DialogTimeCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_time_countdown; root is used for layout params and is also the parent when
    // attachToRoot is true.
    return ViewDataBinding.<DialogTimeCountdownBinding>inflateInternal(inflater, R.layout.dialog_time_countdown, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimeCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the layout with no parent at all, so the caller is responsible for attaching the
    // view.
    return ViewDataBinding.<DialogTimeCountdownBinding>inflateInternal(inflater, R.layout.dialog_time_countdown, null, false, component);
  }

  public static DialogTimeCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimeCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view was inflated from dialog_time_countdown, since this layout id chooses the
    // binding class that the cast expects.
    return (DialogTimeCountdownBinding)bind(component, view, R.layout.dialog_time_countdown);
  }
}
