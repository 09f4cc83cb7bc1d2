/*
 * Declares typed references to the recycler list, refresh layout and total count TextView of
 * fragment_today_all, plus static inflate and bind helpers. The overloads without a component fill
 * in the default one and end in inflateInternal or bind with that layout id; the subclass supplies
 * the views in constructor order.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.mi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTodayAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView totalCount;

  /**
   * The last parameter is stored in totalCount, although the view's id is tv_total_count.
   */
  public FragmentTodayAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tvTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.totalCount = tvTotalCount;
  }

  @NonNull
  public static FragmentTodayAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTodayAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_today_all and wraps it in this binding type; with attachToRoot true the
    // new views are added to root.
    return ViewDataBinding.<FragmentTodayAllBinding>inflateInternal(inflater, R.layout.fragment_today_all, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTodayAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTodayAllBinding>inflateInternal(inflater, R.layout.fragment_today_all, null, false, component);
  }

  public static FragmentTodayAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_today_all instead of inflating a new one.
    return (FragmentTodayAllBinding)bind(component, view, R.layout.fragment_today_all);
  }
}
