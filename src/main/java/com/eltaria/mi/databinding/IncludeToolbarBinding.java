/*
 * Declares the abstract data-binding holder for the include_toolbar layout, exposing a Toolbar,
 * two text views and an image view as final fields. Each non-deprecated factory passes
 * DataBindingUtil's default component to a deprecated overload. That overload hands inflation or
 * binding to the ViewDataBinding base with R.layout.include_toolbar and casts the result to this
 * type.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public abstract class IncludeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvRightText;

  /**
   * Takes views already resolved by a subclass and stores them; _localFieldCount is passed
   * unchanged to the base constructor.
   */
  public IncludeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRight, Toolbar toolbar, TextView tvCenterTitle, TextView tvRightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.toolbar = toolbar;
    this.tvCenterTitle = tvCenterTitle;
    this.tvRightText = tvRightText;
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, the same as inflateWithComponent with the default
    // component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeToolbarBinding bindView(@NonNull View view) {
    // Binds a view that is already inflated rather than inflating a new one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given, so the inflated view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<IncludeToolbarBinding>inflateInternal(inflater, R.layout.include_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeToolbarBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null root and false, which is why the one-argument inflate
    // delegates here.
    return ViewDataBinding.<IncludeToolbarBinding>inflateInternal(inflater, R.layout.include_toolbar, null, false, component);
  }

  @Deprecated
  public static IncludeToolbarBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (IncludeToolbarBinding)ViewDataBinding.bind(component, view, R.layout.include_toolbar);
  }
}
