/*
 * Gives typed access to the views of the dialog_live_share layout: the nested binding of an
 * included share image layout, the shareGroup RelativeLayout, and the circle, copyLink, qq, qrCode
 * and weChat text views. The factory methods either inflate R.layout.dialog_live_share, alone or
 * under a parent, or wrap an existing root. The shorter ones supply
 * DataBindingUtil.getDefaultComponent() before reaching ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Because shareBg is a binding rather than a view, its own views are reached
 * through it, for example shareBg.getRoot().
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public abstract class DialogLiveShareBinding extends ViewDataBinding {
  /**
   * This field holds a child binding rather than a view. The concrete subclass forwards
   * invalidation, lifecycle owner and execution to it, so callers drive it through this binding.
   */
  @NonNull
  public final IncludeShareImageBinding shareBg;

  /**
   * The concrete subclass fills this field with the root view of the layout.
   */
  @NonNull
  public final RelativeLayout shareGroup;

  @NonNull
  public final TextView circle;

  @NonNull
  public final TextView copyLink;

  @NonNull
  public final TextView qq;

  @NonNull
  public final TextView qrCode;

  @NonNull
  public final TextView weChat;

  /**
   * A subclass must pass the arguments in this order. Several have the same TextView type, so a
   * mix-up would compile without error.
   */
  public DialogLiveShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeShareImageBinding shareBg, RelativeLayout shareGroup, TextView circle,
      TextView copyLink, TextView qq, TextView qrCode, TextView weChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareBg = shareBg;
    this.shareGroup = shareGroup;
    this.circle = circle;
    this.copyLink = copyLink;
    this.qq = qq;
    this.qrCode = qrCode;
    this.weChat = weChat;
  }

  @NonNull
  public static DialogLiveShareBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveShareBinding inflateToParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root ends up inside parent. With false, it only takes
    // its layout parameters from parent.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveShareBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogLiveShareBinding)inflateInternal(inflater, R.layout.dialog_live_share, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogLiveShareBinding inflateWithComponentOnly(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent yields a detached root with no container layout parameters.
    return (DialogLiveShareBinding)ViewDataBinding.<DialogLiveShareBinding>inflateInternal(inflater, R.layout.dialog_live_share, null, false, component);
  }

  public static DialogLiveShareBinding bindView(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveShareBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    return (DialogLiveShareBinding)ViewDataBinding.<DialogLiveShareBinding>bind(component, root, R.layout.dialog_live_share);
  }
}
