/*
 * Holds the three views of R.layout.dialog_prompt_payment and offers static inflate and bind entry
 * points for that layout. Each inflate path ends in ViewDataBinding.inflateInternal and each bind
 * path in ViewDataBinding.bind, both given the same layout id. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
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

/**
 * Views of R.layout.dialog_prompt_payment: the background image, the close image and the buy button text.
 */
public abstract class DialogPromptPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView bugText;

  /**
   * Arguments arrive as ivBg, ivClose, tvBug and are stored by name, so swapping the two ImageView
   * arguments would still compile but fill the wrong fields.
   */
  public DialogPromptPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg,
      ImageView ivClose,
      TextView tvBug) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = ivBg;
    this.closeImage = ivClose;
    this.bugText = tvBug;
  }

  @NonNull
  public static DialogPromptPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromptPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPromptPaymentBinding>inflateInternal(inflater, R.layout.dialog_prompt_payment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromptPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromptPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not attached anywhere.
    return ViewDataBinding.<DialogPromptPaymentBinding>inflateInternal(inflater, R.layout.dialog_prompt_payment, null, false, component);
  }

  public static DialogPromptPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromptPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the cast narrows the
    // general result.
    return (DialogPromptPaymentBinding)bind(component, view, R.layout.dialog_prompt_payment);
  }
}
