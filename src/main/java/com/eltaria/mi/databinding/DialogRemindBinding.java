/*
 * Holds the five views of R.layout.dialog_remind and static factories that inflate or bind that
 * layout. Inflation goes through ViewDataBinding.inflateInternal and binding through
 * ViewDataBinding.bind, each given the layout id. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Views of R.layout.dialog_remind: two hint texts, two buttons and a close image.
 */
public abstract class DialogRemindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView hintCenterText;

  @NonNull
  public final TextView hintBottomText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * tvHintBottom precedes tvHintCenter here although hintCenterText is declared first; both are
   * TextViews, so a caller mixing them up would compile and swap the two hints.
   */
  public DialogRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvHintBottom,
      TextView tvHintCenter,
      TextView tvLeft,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = ivClose;
    this.hintBottomText = tvHintBottom;
    this.hintCenterText = tvHintCenter;
    this.leftText = tvLeft;
    this.rightText = tvRight;
  }

  @NonNull
  public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRemindBinding>inflateInternal(inflater, R.layout.dialog_remind, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the returned root view has no parent.
    return ViewDataBinding.<DialogRemindBinding>inflateInternal(inflater, R.layout.dialog_remind, null, false, component);
  }

  public static DialogRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for view; the cast narrows the result.
    return (DialogRemindBinding)bind(component, view, R.layout.dialog_remind);
  }
}
