/*
 * Holds typed references to the eleven views of the fragment_my_coin layout and provides the
 * static ways to create them. Each final field is set once by the constructor, which receives the
 * views in declaration order and forwards the component, root and observed-field count to
 * ViewDataBinding. The inflate overloads build the views from R.layout.fragment_my_coin through
 * inflateInternal, using the default DataBindingComponent unless one is passed. The bind overloads
 * attach to views already inflated from that layout.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;
import com.eltaria.mi.widget.CustomInfoEditTextView;

public abstract class FragmentMyCoinBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBalanceCoin;

  @NonNull
  public final TextView tvBalanceMoney;

  @NonNull
  public final TextView tvCoinRate;

  /**
   * One of five CustomInfoEditTextView fields, along with tvIncomeBreakdown, tvMemberRecharge,
   * tvRechargeRecord and tvWithdrawalDetails.
   */
  @NonNull
  public final CustomInfoEditTextView tvDetailsExpenditures;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final CustomInfoEditTextView tvIncomeBreakdown;

  @NonNull
  public final CustomInfoEditTextView tvMemberRecharge;

  @NonNull
  public final CustomInfoEditTextView tvRechargeRecord;

  /**
   * Typed as a Button, unlike the other tv fields, so the view passed in must be a Button.
   */
  @NonNull
  public final Button tvWithdraw;

  @NonNull
  public final CustomInfoEditTextView tvWithdrawalDetails;

  /**
   * Views are matched by position, so the runs of TextView and CustomInfoEditTextView parameters
   * can be swapped without a compile error.
   */
  public FragmentMyCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlTop, TextView tvBalanceCoin, TextView tvBalanceMoney, TextView tvCoinRate,
      CustomInfoEditTextView tvDetailsExpenditures, TextView tvHint,
      CustomInfoEditTextView tvIncomeBreakdown, CustomInfoEditTextView tvMemberRecharge,
      CustomInfoEditTextView tvRechargeRecord, Button tvWithdraw,
      CustomInfoEditTextView tvWithdrawalDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTop = rlTop;
    this.tvBalanceCoin = tvBalanceCoin;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvCoinRate = tvCoinRate;
    this.tvDetailsExpenditures = tvDetailsExpenditures;
    this.tvHint = tvHint;
    this.tvIncomeBreakdown = tvIncomeBreakdown;
    this.tvMemberRecharge = tvMemberRecharge;
    this.tvRechargeRecord = tvRechargeRecord;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawalDetails = tvWithdrawalDetails;
  }

  @NonNull
  public static FragmentMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the views are returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCoinBinding>inflateInternal(inflater, R.layout.fragment_my_coin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCoinBinding>inflateInternal(inflater, R.layout.fragment_my_coin, null, false, component);
  }

  public static FragmentMyCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the runtime for R.layout.fragment_my_coin; the cast assumes its binding for
    // that layout is a FragmentMyCoinBinding.
    return (FragmentMyCoinBinding)bind(component, view, R.layout.fragment_my_coin);
  }
}
