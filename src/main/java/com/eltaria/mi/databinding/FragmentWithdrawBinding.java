/*
 * Gives typed access to the reachable parts of R.layout.fragment_withdraw: eleven views plus the
 * toolbar's nested binding. It also provides the inflate and bind factories for that layout. Each
 * overload without a component forwards DataBindingUtil's default component to its deprecated
 * counterpart, which calls ViewDataBinding with the layout id. The twelve final fields are set
 * once, in the constructor.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.mi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of R.layout.fragment_withdraw: the toolbar, the withdrawable amounts, the Alipay account
 * row, the commit button and the record list that BaseListFragment finds by id.
 */
public abstract class FragmentWithdrawBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a View; the toolbar's views are reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RelativeLayout rlMayGroup;

  @NonNull
  public final TextView tvMayCoin;

  @NonNull
  public final TextView tvMayMoney;

  @NonNull
  public final RelativeLayout rlAlipayGroup;

  @NonNull
  public final TextView tvAlipayNum;

  /**
   * Typed as TextView, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView btChangeAlipay;

  @NonNull
  public final TextView tvCoinRuler;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final RelativeLayout rlAdGroup;

  /**
   * This is a SmartRefreshLayout from that library, not a platform view; refresh behaviour is
   * configured on it rather than on recyclerView.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters follow the alphabetical order of the ids, not field order. Callers pass
   * btChangeAlipay first and tvMayMoney last.
   */
  public FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btChangeAlipay,
      TextView btnCommit,
      IncludeToolbarBinding includeToolbar,
      RecyclerView recyclerView,
      RelativeLayout rlAdGroup,
      RelativeLayout rlAlipayGroup,
      RelativeLayout rlMayGroup,
      SmartRefreshLayout swipeRefresh,
      TextView tvAlipayNum,
      TextView tvCoinRuler,
      TextView tvMayCoin,
      TextView tvMayMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChangeAlipay = btChangeAlipay;
    this.btnCommit = btnCommit;
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
    this.rlAdGroup = rlAdGroup;
    this.rlAlipayGroup = rlAlipayGroup;
    this.rlMayGroup = rlMayGroup;
    this.swipeRefresh = swipeRefresh;
    this.tvAlipayNum = tvAlipayNum;
    this.tvCoinRuler = tvCoinRuler;
    this.tvMayCoin = tvMayCoin;
    this.tvMayMoney = tvMayMoney;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the inflated root is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the layout_ attributes on the layout's root are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, null, false, component);
  }

  public static FragmentWithdrawBinding bind(@NonNull View view) {
    // Returns a binding already stored on the view, or binds its views in place without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWithdrawBinding)bind(component, view, R.layout.fragment_withdraw);
  }
}
