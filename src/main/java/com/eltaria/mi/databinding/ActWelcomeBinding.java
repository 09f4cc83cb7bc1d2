/*
 * Binding type for the act_welcome layout. It exposes no child views, only static factories that
 * bind an existing tree or inflate the layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and all paths end in ViewDataBinding.bind or
 * inflateInternal with R.layout.act_welcome.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public abstract class ActWelcomeBinding extends ViewDataBinding {
  /**
   * No view fields are declared, so the constructor only forwards its arguments to
   * ViewDataBinding.
   */
  public ActWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to an ActWelcomeBinding subclass.
    return (ActWelcomeBinding)bind(component, view, R.layout.act_welcome);
  }

  @NonNull
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when present, supplies layout params, and attachToRoot decides whether the tree
    // is added to it.
    return (ActWelcomeBinding)inflateInternal(inflater, R.layout.act_welcome, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout params on the XML root are dropped by LayoutInflater.
    return (ActWelcomeBinding)inflateInternal(inflater, R.layout.act_welcome, null, false, component);
  }
}
