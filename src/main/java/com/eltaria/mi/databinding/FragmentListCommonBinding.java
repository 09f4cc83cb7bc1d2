/*
 * Holds typed references for the fragment_list_common layout: its root ConstraintLayout and the
 * binding of an included recyclerview layout. Static factories inflate the layout or bind a view
 * already inflated from it. Overloads without a component get DataBindingUtil's default component
 * and call the ones that take it, which give the layout id to the ViewDataBinding base. Both
 * fields are final and are set in the constructor.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public abstract class FragmentListCommonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final IncludeRecyclerviewBinding recyclerInclude;

  /**
   * rootLayout is the root view of the layout; recyclerInclude is a nested binding, not a view.
   */
  public FragmentListCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, IncludeRecyclerviewBinding recyclerInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerInclude = recyclerInclude;
  }

  @NonNull
  public static FragmentListCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_list_common and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentListCommonBinding>inflateInternal(inflater, R.layout.fragment_list_common, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentListCommonBinding>inflateInternal(inflater, R.layout.fragment_list_common, null, false, component);
  }

  public static FragmentListCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class builds the binding for this layout id over the given view, and the result is
    // cast to this type.
    return (FragmentListCommonBinding)bind(component, view, R.layout.fragment_list_common);
  }
}
