/*
 * Abstract binding for the main_fragment layout that holds mainViewpager and mainBottom for the
 * screen to wire together. The inflate overloads create the layout through inflateInternal, and
 * the bind overloads wrap a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take one.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.eltaria.mi.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of R.layout.main_fragment: the pager of the Home, Find, Message and Mine pages and the
 * bottom navigation that switches them.
 */
public abstract class MainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 mainViewpager;

  @NonNull
  public final BottomNavigationView mainBottom;

  /**
   * The parameters come in this order: bottom navigation first, pager second. Callers must pass
   * the views in that order, whatever order the fields are declared in.
   */
  public MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView mainBottom,
      ViewPager2 mainViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBottom = mainBottom;
    this.mainViewpager = mainViewpager;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, null, false, component);
  }

  public static MainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the layout-specific bind to this type.
    return (MainFragmentBinding)bind(component, view, R.layout.main_fragment);
  }
}
