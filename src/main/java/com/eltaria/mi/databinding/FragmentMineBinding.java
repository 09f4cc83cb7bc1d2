/*
 * Holds typed references to the views of the fragment_mine layout and provides the static ways to
 * create them. Each field is final and set once by the constructor, which takes the views in the
 * fields' order and hands the component, root and observed-field count to ViewDataBinding. The
 * inflate overloads build the views through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view that already holds the inflated layout. Both return an instance whose concrete class
 * the data binding runtime picks, such as FragmentMineBindingImpl.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.mi.R;
import com.eltaria.mi.widget.CustomInfoEditTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because it holds no rebind logic; a subclass such as FragmentMineBindingImpl supplies
 * executeBindings, hasPendingBindings and the other ViewDataBinding hooks.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCoin;

  @NonNull
  public final ImageView imageGoldBeans;

  @NonNull
  public final ImageView ivAdStab;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivMineBg;

  @NonNull
  public final LinearLayout llAnchorBalanceGroup;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llCallUser;

  /**
   * Declared as a RelativeLayout although the neighbouring ll fields are LinearLayouts; llGold
   * below is the same, so the view passed in must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llCallVip;

  @NonNull
  public final LinearLayout llForBtn;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final RelativeLayout llGold;

  @NonNull
  public final LinearLayout llGradeBg;

  @NonNull
  public final LinearLayout llMineAuthentication;

  @NonNull
  public final LinearLayout llMineMember;

  @NonNull
  public final LinearLayout llMineTask;

  @NonNull
  public final LinearLayout llMineWallet;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llSystemInformation;

  @NonNull
  public final LinearLayout llTop;

  /**
   * In FragmentMineBindingImpl this is slot 0 of the mapped array, which is the layout root.
   */
  @NonNull
  public final RelativeLayout mainRv;

  @NonNull
  public final TextView mineAddressTv;

  @NonNull
  public final ImageView modifyData;

  @NonNull
  public final RelativeLayout rlAdGroup;

  @NonNull
  public final RelativeLayout rlGoldBeansGroup;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlMineTitle;

  @NonNull
  public final RelativeLayout rlUserBalanceGroup;

  @NonNull
  public final RelativeLayout rlVipPay;

  @NonNull
  public final RecyclerView rvMineFun;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCallVip;

  /**
   * A CustomInfoEditTextView rather than a plain TextView, as are tvOnlineService and tvSetting.
   */
  @NonNull
  public final CustomInfoEditTextView tvCoinHistory;

  @NonNull
  public final TextView tvFriendCount;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldBeans;

  @NonNull
  public final TextView tvGoldBeansName;

  @NonNull
  public final TextView tvGradeStr;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMineUsername;

  @NonNull
  public final CustomInfoEditTextView tvOnlineService;

  @NonNull
  public final CustomInfoEditTextView tvSetting;

  @NonNull
  public final TextView tvSystemCount;

  @NonNull
  public final TextView tvUserBalance;

  @NonNull
  public final View view;

  /**
   * Parameter order must match the field order, because FragmentMineBindingImpl passes cast array
   * slots by position; swapping two parameters of the same type, for example two ImageViews, would
   * still compile and would wire the wrong view.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCoin, ImageView imageGoldBeans, ImageView ivAdStab, ImageView ivHeadImg,
      ImageView ivMineBg, LinearLayout llAnchorBalanceGroup, LinearLayout llAttention,
      LinearLayout llCallUser, RelativeLayout llCallVip, LinearLayout llForBtn,
      LinearLayout llFriend, RelativeLayout llGold, LinearLayout llGradeBg,
      LinearLayout llMineAuthentication, LinearLayout llMineMember, LinearLayout llMineTask,
      LinearLayout llMineWallet, LinearLayout llRecharge, LinearLayout llSystemInformation,
      LinearLayout llTop, RelativeLayout mainRv, TextView mineAddressTv, ImageView modifyData,
      RelativeLayout rlAdGroup, RelativeLayout rlGoldBeansGroup, RelativeLayout rlHead,
      RelativeLayout rlMineTitle, RelativeLayout rlUserBalanceGroup, RelativeLayout rlVipPay,
      RecyclerView rvMineFun, SmartRefreshLayout smartRefreshLayout, TextView tvAttentionCount,
      TextView tvBalance, TextView tvCallVip, CustomInfoEditTextView tvCoinHistory,
      TextView tvFriendCount, TextView tvGold, TextView tvGoldBeans, TextView tvGoldBeansName,
      TextView tvGradeStr, TextView tvId, TextView tvMineUsername,
      CustomInfoEditTextView tvOnlineService, CustomInfoEditTextView tvSetting,
      TextView tvSystemCount, TextView tvUserBalance, View view) {
    // Passes _localFieldCount to ViewDataBinding, which sizes its table of observed fields from
    // it; FragmentMineBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCoin = imageCoin;
    this.imageGoldBeans = imageGoldBeans;
    this.ivAdStab = ivAdStab;
    this.ivHeadImg = ivHeadImg;
    this.ivMineBg = ivMineBg;
    this.llAnchorBalanceGroup = llAnchorBalanceGroup;
    this.llAttention = llAttention;
    this.llCallUser = llCallUser;
    this.llCallVip = llCallVip;
    this.llForBtn = llForBtn;
    this.llFriend = llFriend;
    this.llGold = llGold;
    this.llGradeBg = llGradeBg;
    this.llMineAuthentication = llMineAuthentication;
    this.llMineMember = llMineMember;
    this.llMineTask = llMineTask;
    this.llMineWallet = llMineWallet;
    this.llRecharge = llRecharge;
    this.llSystemInformation = llSystemInformation;
    this.llTop = llTop;
    this.mainRv = mainRv;
    this.mineAddressTv = mineAddressTv;
    this.modifyData = modifyData;
    this.rlAdGroup = rlAdGroup;
    this.rlGoldBeansGroup = rlGoldBeansGroup;
    this.rlHead = rlHead;
    this.rlMineTitle = rlMineTitle;
    this.rlUserBalanceGroup = rlUserBalanceGroup;
    this.rlVipPay = rlVipPay;
    this.rvMineFun = rvMineFun;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAttentionCount = tvAttentionCount;
    this.tvBalance = tvBalance;
    this.tvCallVip = tvCallVip;
    this.tvCoinHistory = tvCoinHistory;
    this.tvFriendCount = tvFriendCount;
    this.tvGold = tvGold;
    this.tvGoldBeans = tvGoldBeans;
    this.tvGoldBeansName = tvGoldBeansName;
    this.tvGradeStr = tvGradeStr;
    this.tvId = tvId;
    this.tvMineUsername = tvMineUsername;
    this.tvOnlineService = tvOnlineService;
    this.tvSetting = tvSetting;
    this.tvSystemCount = tvSystemCount;
    this.tvUserBalance = tvUserBalance;
    this.view = view;
  }

  /**
   * Uses the app-wide default DataBindingComponent. With attachToRoot true the new views are added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_mine with the given component; inflateInternal returns the binding
   * created for that layout, typed here by the explicit type argument.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps views already inflated from fragment_mine, using the default component; view should be
   * the layout root.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the data binding runtime for R.layout.fragment_mine; the cast assumes the
    // binding it returns is a FragmentMineBinding.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
