/*
 * Exposes the views of fragment_anchor_statistics as final fields: an included toolbar binding, a
 * row holding start and end time texts, a SmartRefreshLayout around a RecyclerView, and a
 * total-count text. The inflate overloads go through inflateInternal with
 * R.layout.fragment_anchor_statistics, and the bind overloads go through ViewDataBinding.bind for
 * a view already inflated from it. Both return the concrete binding, which builds the fields from
 * the view tree.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.mi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAnchorStatisticsBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View; its own fields give access to the toolbar's views.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout selectTimeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeEndText;

  @NonNull
  public final TextView timeStartText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView totalCountText;

  /**
   * Views arrive by position from the concrete binding. rtvTimeEnd comes before rtvTimeStart, and
   * both are TextView, so swapping them in either place would silently swap the two fields.
   */
  public FragmentAnchorStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarBinding includeToolbar, LinearLayout llSelectTime,
      RecyclerView recyclerView, TextView rtvTimeEnd, TextView rtvTimeStart,
      SmartRefreshLayout smartRefreshLayout, TextView tvTotalCount) {
    // The local field count covers the nested toolbar binding, which the concrete binding observes
    // as field 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.selectTimeLayout = llSelectTime;
    this.recyclerView = recyclerView;
    this.timeEndText = rtvTimeEnd;
    this.timeStartText = rtvTimeStart;
    this.refreshLayout = smartRefreshLayout;
    this.totalCountText = tvTotalCount;
  }

  @NonNull
  public static FragmentAnchorStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent; the layout is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnchorStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the new root view, and attachToRoot decides whether that
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static FragmentAnchorStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_anchor_statistics and returns the binding that ViewDataBinding
    // creates for it.
    return ViewDataBinding.<FragmentAnchorStatisticsBinding>inflateInternal(inflater, R.layout.fragment_anchor_statistics, root, attachToRoot, component);
  }

  @NonNull

  @Deprecated
  public static FragmentAnchorStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnchorStatisticsBinding>inflateInternal(inflater, R.layout.fragment_anchor_statistics, null, false, component);
  }

  public static FragmentAnchorStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnchorStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the layout id resolves to this binding type.
    return (FragmentAnchorStatisticsBinding)bind(component, view, R.layout.fragment_anchor_statistics);
  }
}
