/*
 * Declares typed fields for the views of the fragment_alipay_withdraw layout, including a commit
 * button, an edit text, a frame layout and an included toolbar binding; it has no data variables.
 * Every inflate and bind overload ends in a ViewDataBinding helper called with this layout id,
 * using the default binding component when none is given. The subclass maps the layout and passes
 * each view into the constructor.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public abstract class FragmentAlipayWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etCoin;

  @NonNull
  public final FrameLayout flAdGroup;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvAlipayNum;

  @NonNull
  public final TextView tvCoinRuler;

  @NonNull
  public final TextView tvMayCoin;

  @NonNull
  public final TextView tvMayMoney;

  @NonNull
  public final TextView tvRuler;

  public FragmentAlipayWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, EditText etCoin, FrameLayout flAdGroup,
      IncludeToolbarBinding includeToolbar, TextView tvAlipayNum, TextView tvCoinRuler,
      TextView tvMayCoin, TextView tvMayMoney, TextView tvRuler) {
    // _localFieldCount sets the number of observed-field slots. The subclass passes 1, for the
    // toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etCoin = etCoin;
    this.flAdGroup = flAdGroup;
    this.includeToolbar = includeToolbar;
    this.tvAlipayNum = tvAlipayNum;
    this.tvCoinRuler = tvCoinRuler;
    this.tvMayCoin = tvMayCoin;
    this.tvMayMoney = tvMayMoney;
    this.tvRuler = tvRuler;
  }

  @NonNull
  public static FragmentAlipayWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlipayWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; the four-argument overload does the actual inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlipayWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<FragmentAlipayWithdrawBinding>inflateInternal(inflater, R.layout.fragment_alipay_withdraw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlipayWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentAlipayWithdrawBinding>inflateInternal(inflater, R.layout.fragment_alipay_withdraw, null, false, component);
  }

  public static FragmentAlipayWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlipayWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it to this type.
    return (FragmentAlipayWithdrawBinding)bind(component, view, R.layout.fragment_alipay_withdraw);
  }
}
