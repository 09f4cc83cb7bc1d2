/*
 * Holds the three views of the common titled-list layout: an included toolbar binding, a list and
 * a refresh container. It also offers static ways to create or attach a binding for that layout.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which do the work against R.layout.fragment_common_title_list.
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

public abstract class FragmentCommonTitleListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  public FragmentCommonTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, RecyclerView recyclerView,
      SmartRefreshLayout swipeRefresh) {
    // Passes the local field count through, so the subclass decides how many observables it
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentCommonTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and the attach choice on unchanged, so the root view's layout parameters
    // come from root when one is given.
    return ViewDataBinding.<FragmentCommonTitleListBinding>inflateInternal(inflater, R.layout.fragment_common_title_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentCommonTitleListBinding>inflateInternal(inflater, R.layout.fragment_common_title_list, null, false, component);
  }

  public static FragmentCommonTitleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonTitleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view; the cast expects a view inflated from this layout.
    return (FragmentCommonTitleListBinding)bind(component, view, R.layout.fragment_common_title_list);
  }
}
