/*
 * Gives typed access to the fragment_bar_list layout, whose only exposed child is an included
 * recyclerview layout that has its own binding. Callers get an instance through the static inflate
 * or bind methods. Each of these ends in a ViewDataBinding inflate or bind helper with
 * R.layout.fragment_bar_list. A subclass supplies the actual view references through the
 * constructor.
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
 * Base class for the inflated/bound layout. Prefer using the Binding inflate/bind methods.
 */
public abstract class FragmentBarListBinding extends ViewDataBinding {

  /**
   * Nested binding for the included recyclerview layout; its views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final IncludeRecyclerviewBinding includeRecyclerview;

  /**
   * Only stores the nested binding; the local field count is passed unchanged to ViewDataBinding.
   */
  public FragmentBarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRecyclerviewBinding includeRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRecyclerview = includeRecyclerview;
  }

  /**
   * Inflates with no parent and no attach, so layout params from a container are not applied to
   * the root.
   */
  @NonNull
  public static FragmentBarListBinding inflate(@NonNull LayoutInflater layoutInflatable) {
    return inflateNoRoot(layoutInflatable, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form, using the default binding component; with attachToRoot true
   * the inflated root is added to root at once.
   */
  @NonNull
  public static FragmentBarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBarListBinding>inflateInternal(inflater, R.layout.fragment_bar_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentBarListBinding inflateNoRoot(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBarListBinding>inflateInternal(inflater, R.layout.fragment_bar_list, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_bar_list layout; the helper's result is cast
   * to this type.
   */
  public static FragmentBarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBarListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentBarListBinding)bind(bindingComponent, view, R.layout.fragment_bar_list);
  }
}
