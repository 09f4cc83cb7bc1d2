/*
 * Holds the four views of the single-prompt dialog and provides static factories to inflate or
 * bind R.layout.dialog_single_prompt. Field names differ from the constructor's parameter names:
 * icon comes from ivIcon, contentText from tvContent, hintText from tvHint and bottomText from
 * tvBottom. The parameters are ordered icon, bottom, content, hint, which is not the order in
 * which the fields are declared. The no-component overloads delegate to their deprecated twins
 * with DataBindingUtil's default component, and every path ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind.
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
 * Views of R.layout.dialog_single_prompt: a status icon, the content, a hint and one button text.
 */
public abstract class DialogSinglePromptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView bottomText;

  /**
   * Three of the parameters are TextViews, so the compiler cannot catch a swap between them; a
   * subclass must pass bottom, then content, then hint, in exactly that order.
   */
  public DialogSinglePromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvBottom,
      TextView tvContent,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = ivIcon;
    // The bottom text is the second argument even though its field is declared last, so the fields
    // are matched by name rather than by position.
    this.bottomText = tvBottom;
    this.contentText = tvContent;
    this.hintText = tvHint;
  }

  @NonNull
  public static DialogSinglePromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSinglePromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root supplies layout params only, and the view
    // is returned unattached.
    return ViewDataBinding.<DialogSinglePromptBinding>inflateInternal(inflater, R.layout.dialog_single_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSinglePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSinglePromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout params until the caller adds
    // it somewhere.
    return ViewDataBinding.<DialogSinglePromptBinding>inflateInternal(inflater, R.layout.dialog_single_prompt, null, false, component);
  }

  public static DialogSinglePromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSinglePromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_single_prompt, because this layout id
    // decides which binding class is produced.
    return (DialogSinglePromptBinding)bind(component, view, R.layout.dialog_single_prompt);
  }
}
