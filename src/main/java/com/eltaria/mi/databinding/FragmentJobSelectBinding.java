/*
 * Holds typed references to the fragment_job_select layout: two RecyclerViews and the binding of
 * an included toolbar layout. Static factories inflate that layout or wrap a view already inflated
 * from it. Overloads without a component use DataBindingUtil's default component and delegate to
 * the ones that take it, which pass the layout id to the ViewDataBinding base. The fields are
 * final and are set only in the constructor.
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

public abstract class FragmentJobSelectBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The toolbar argument is a nested binding for an included layout, not a plain view.
   */
  public FragmentJobSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbar, RecyclerView recyclerContent, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerContent = recyclerContent;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentJobSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJobSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_job_select and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentJobSelectBinding>inflateInternal(inflater, R.layout.fragment_job_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJobSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentJobSelectBinding>inflateInternal(inflater, R.layout.fragment_job_select, null, false, component);
  }

  public static FragmentJobSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class builds the binding for this layout id over the view, and the result is cast
    // to this type.
    return (FragmentJobSelectBinding)bind(component, view, R.layout.fragment_job_select);
  }
}
