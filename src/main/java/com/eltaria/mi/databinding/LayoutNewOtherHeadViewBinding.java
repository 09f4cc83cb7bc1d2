/*
 * Gives typed access to twelve views of R.layout.layout_new_other_head_view and holds two bindable
 * variables: a UserInfo and an OtherPersonPageFragment.OtherPageClick. The setters are abstract
 * here, while the getters simply return the stored fields. Inflate and bind overloads without a
 * component forward DataBindingUtil's default component to deprecated ones, which call
 * ViewDataBinding with the layout id.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;
import com.eltaria.mi.data.model.UserInfo;
import com.eltaria.mi.module.mine.OtherPersonPageFragment;

/**
 * Views of R.layout.layout_new_other_head_view, the head of the other person's page: grade, online
 * state, real-person mark, address, call prices and the follow button. The page hands it the user
 * and its click handler; the nickname is bound from the user and the follow button calls
 * pageClick.toggleFollow(userInfo.followed).
 */
public abstract class LayoutNewOtherHeadViewBinding extends ViewDataBinding {
  /**
   * Filled from the constructor's tvNickname parameter, so the field name differs from the view
   * id.
   */
  @NonNull
  public final TextView nickName;

  /**
   * Filled from the constructor's tvFollow parameter.
   */
  @NonNull
  public final TextView followButton;

  @NonNull
  public final LinearLayout llGradeBg;

  @NonNull
  public final TextView tvGradeStr;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvAuthenticateSelf;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llVoicePrice;

  @NonNull
  public final TextView tvVoicePrice;

  @NonNull
  public final LinearLayout llVideoPrice;

  @NonNull
  public final TextView tvVideoPrice;

  /**
   * Write these through the setters: the implementation marks them dirty and requests a rebind.
   */
  @Bindable
  public UserInfo mUserInfo;

  /**
   * The constructor never assigns this, so it stays null until something sets it.
   */
  @Bindable
  public OtherPersonPageFragment.OtherPageClick mPageClick;

  /**
   * Parameters follow the layout ids in alphabetical order: tvFollow becomes followButton and
   * tvNickname becomes nickName.
   */
  public LayoutNewOtherHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGradeBg, LinearLayout llPrice, LinearLayout llVideoPrice,
      LinearLayout llVoicePrice, TextView tvAddress, TextView tvAuthenticateSelf,
      TextView tvFollow, TextView tvGradeStr, TextView tvNickname, TextView tvOnline,
      TextView tvVideoPrice, TextView tvVoicePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGradeBg = llGradeBg;
    this.llPrice = llPrice;
    this.llVideoPrice = llVideoPrice;
    this.llVoicePrice = llVoicePrice;
    this.tvAddress = tvAddress;
    this.tvAuthenticateSelf = tvAuthenticateSelf;
    this.followButton = tvFollow;
    this.tvGradeStr = tvGradeStr;
    this.nickName = tvNickname;
    this.tvOnline = tvOnline;
    this.tvVideoPrice = tvVideoPrice;
    this.tvVoicePrice = tvVoicePrice;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  public abstract void setPageClick(@Nullable OtherPersonPageFragment.OtherPageClick pageClick);

  @Nullable
  public OtherPersonPageFragment.OtherPageClick getPageClick() {
    // Returns null until a page click handler is stored.
    return mPageClick;
  }

  @NonNull
  public static LayoutNewOtherHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewOtherHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewOtherHeadViewBinding>inflateInternal(inflater, R.layout.layout_new_other_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewOtherHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewOtherHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the layout_ attributes on the root are ignored.
    return ViewDataBinding.<LayoutNewOtherHeadViewBinding>inflateInternal(inflater, R.layout.layout_new_other_head_view, null, false, component);
  }

  public static LayoutNewOtherHeadViewBinding bind(@NonNull View view) {
    // Reuses a binding already stored on the view, or binds the existing views without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewOtherHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNewOtherHeadViewBinding)bind(component, view, R.layout.layout_new_other_head_view);
  }
}
