/*
 * Abstract data-binding class for the view_list layout that exposes its RecyclerView, with the
 * concrete instance coming from the data-binding library. Every inflate and bind overload ends in
 * a deprecated variant that takes a binding component, and the shorter ones fill that in with
 * DataBindingUtil's default component.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.mi.R;

public abstract class ViewListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ViewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_list with the given root and attach flag and returns the
    // binding the library maps to that layout.
    return ViewDataBinding.<ViewListBinding>inflateInternal(inflater, R.layout.view_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewListBinding>inflateInternal(inflater, R.layout.view_list, null, false, component);
  }

  public static ViewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by the layout ID passed here, not by the view, so view should be the
    // root of an inflated view_list.
    return (ViewListBinding)bind(component, view, R.layout.view_list);
  }
}
