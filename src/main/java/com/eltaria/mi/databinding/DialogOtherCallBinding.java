/*
 * Gives typed access to three buttons of the dialog_other_call layout: two DrawableVerticalButton
 * views and a plain Button. The static inflate methods build the view tree from that layout, and
 * bind wraps a view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one, and that overload calls the
 * inflateInternal or bind helper of ViewDataBinding. The final fields are filled once, in the
 * constructor.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;
import com.eltaria.mi.widget.DrawableVerticalButton;

public abstract class DialogOtherCallBinding extends ViewDataBinding {
  @NonNull
  public final DrawableVerticalButton callVideoButton;

  @NonNull
  public final DrawableVerticalButton callVoiceButton;

  @NonNull
  public final Button closeButton;

  /**
   * Stores the three views that the caller found. The two DrawableVerticalButton parameters share
   * a type, so only their order keeps the video and voice buttons apart.
   */
  public DialogOtherCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableVerticalButton btCallVideo, DrawableVerticalButton btCallVoice, Button btClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callVideoButton = btCallVideo;
    this.callVoiceButton = btCallVoice;
    this.closeButton = btClose;
  }

  @NonNull
  public static DialogOtherCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOtherCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root is returned detached, and its layout
    // attributes are not resolved against a parent.
    return (DialogOtherCallBinding)inflateInternal(inflater, R.layout.dialog_other_call, null, false, component);
  }

  public static DialogOtherCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOtherCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from dialog_other_call, because that layout id selects
    // the binding type.
    return (DialogOtherCallBinding)bind(component, view, R.layout.dialog_other_call);
  }

  @NonNull
  public static DialogOtherCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOtherCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the tree is also added to viewGroup, and the binding is
    // returned in both cases.
    return (DialogOtherCallBinding)inflateInternal(inflater, R.layout.dialog_other_call, viewGroup, attachToParent, component);
  }
}
