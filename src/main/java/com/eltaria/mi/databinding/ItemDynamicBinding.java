/*
 * Provides the inflate and bind factories for R.layout.item_dynamic; the class adds no fields or
 * variables beyond ViewDataBinding. Each overload without a component passes DataBindingUtil's
 * default component to its deprecated counterpart, which calls ViewDataBinding with the layout id.
 * The inflated view is reached through getRoot.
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

/**
 * Binding of R.layout.item_dynamic, a layout with no views of its own that code reaches.
 */
public abstract class ItemDynamicBinding extends ViewDataBinding {
  /**
   * Holds nothing beyond what ViewDataBinding keeps.
   */
  public ItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root supplies layout params only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the item is inflated detached, and the layout_ attributes on its root are
    // ignored.
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, null, false, component);
  }

  public static ItemDynamicBinding bind(@NonNull View view) {
    // Returns a binding already on the view, or binds it in place.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicBinding)bind(component, view, R.layout.item_dynamic);
  }
}
