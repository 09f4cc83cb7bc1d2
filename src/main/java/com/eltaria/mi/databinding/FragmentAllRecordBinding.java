/*
 * Gives typed access to the views of the fragment_all_record layout: a bar with a back image, a
 * title and right text, a year, month and income block, an ad group, and a SmartRefreshLayout
 * around a RecyclerView. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_all_record, and every bind overload ends in ViewDataBinding.bind for a view
 * already inflated from that layout. In both cases the concrete binding finds the views and passes
 * them to the constructor, which stores each one once in a final field, so callers read views from
 * fields instead of looking them up by id.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.mi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAllRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adStabImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RelativeLayout adGroupLayout;

  @NonNull
  public final RelativeLayout barLayout;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView incomeCountText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final View topView;

  @NonNull
  public final View backgroundView;

  /**
   * The views arrive by position. The concrete binding passes them in exactly this parameter
   * order, so reordering the parameters without changing that caller would put views in the wrong
   * fields or fail its casts. Parameter names follow the layout ids (ivAdStab, rlBar), while the
   * fields use longer names.
   */
  public FragmentAllRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdStab, ImageView ivBack, RecyclerView recyclerView, TextView rightText,
      RelativeLayout rlAdGroup, RelativeLayout rlBar, RelativeLayout rlTime,
      SmartRefreshLayout swipeRefresh, TextView tvIncome, TextView tvIncomeCount, TextView tvMonth,
      TextView tvTitle, TextView tvYear, View view, View viewBg) {
    // _localFieldCount is the number of observable local fields the superclass tracks; for this
    // layout the caller passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adStabImage = ivAdStab;
    this.backImage = ivBack;
    this.recyclerView = recyclerView;
    this.rightText = rightText;
    this.adGroupLayout = rlAdGroup;
    this.barLayout = rlBar;
    this.timeLayout = rlTime;
    this.swipeRefresh = swipeRefresh;
    this.incomeText = tvIncome;
    this.incomeCountText = tvIncomeCount;
    this.monthText = tvMonth;
    this.titleText = tvTitle;
    this.yearText = tvYear;
    this.topView = view;
    this.backgroundView = viewBg;
  }

  @NonNull
  public static FragmentAllRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, going through the two-argument overload
    // that passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the new root view, and attachToRoot decides whether that
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static FragmentAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_all_record and returns the binding that ViewDataBinding creates
    // for it, typed by the explicit generic argument.
    return ViewDataBinding.<FragmentAllRecordBinding>inflateInternal(inflater, R.layout.fragment_all_record, root, attachToRoot, component);
  }

  @NonNull

  @Deprecated
  public static FragmentAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllRecordBinding>inflateInternal(inflater, R.layout.fragment_all_record, null, false, component);
  }

  public static FragmentAllRecordBinding bind(@NonNull View view) {
    // For a view inflated from fragment_all_record by other means; binds it with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to this binding type.
    return (FragmentAllRecordBinding)bind(component, view, R.layout.fragment_all_record);
  }
}
