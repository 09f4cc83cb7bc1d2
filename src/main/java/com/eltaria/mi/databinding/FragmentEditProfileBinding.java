/*
 * Typed holder for the fragment_edit_profile layout: the included toolbar as a nested
 * IncludeToolbarBinding, a RecyclerView, and the SmartRefreshLayout held as swipeRefresh. It
 * declares no bindable variables. The static inflate and bind methods create it by inflating the
 * layout or wrap an inflated root view, casting the library's result to this type.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * The implementing subclass supplies these views after mapping the layout's tree;
   * _localFieldCount is the number of observed fields it tracks.
   */
  public FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, RecyclerView recyclerView,
      SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds because the library picks the binding class from the layout id.
    return (FragmentEditProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentEditProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, bindingComponent);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must be the root of fragment_edit_profile.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentEditProfileBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_edit_profile);
  }
}
