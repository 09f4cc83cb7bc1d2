/*
 * Abstract data-binding class for the view_new_other_person_header layout: it holds final
 * references to the layout's views, including an ad view, a banner, several RecyclerViews and
 * social buttons, plus one bindable UserInfo variable. Views are set once in the constructor,
 * while the UserInfo is read through getUserInfo and written through setUserInfo, which a concrete
 * subclass implements. Every inflate and bind overload ends in a deprecated variant that takes a
 * binding component, and the shorter ones supply DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.mi.R;
import com.eltaria.mi.data.model.UserInfo;
import com.eltaria.mi.widget.DrawableVerticalButton;
import com.google.android.gms.ads.AdView;
import com.youth.banner.Banner;

public abstract class ViewNewOtherPersonHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AdView adview;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHeadBg;

  /**
   * Held as a TextView even though the name starts with iv.
   */
  @NonNull
  public final TextView ivOnline;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llGradeBg;

  @NonNull
  public final RelativeLayout llPrivateAlbum;

  @NonNull
  public final LinearLayout llSocial;

  @NonNull
  public final LinearLayout llSocialTwo;

  @NonNull
  public final RelativeLayout llVideoAlbum;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout roundChat;

  @NonNull
  public final RecyclerView rvPrivatePhoto;

  @NonNull
  public final RecyclerView rvVideoPhoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuthenticateSelf;

  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final TextView tvChatRoom;

  @NonNull
  public final TextView tvEnter;

  /**
   * The social entries tvFacebook, tvInstagram, tvLine and tvWechat are DrawableVerticalButton
   * instances, not plain TextViews.
   */
  @NonNull
  public final DrawableVerticalButton tvFacebook;

  /**
   * A RelativeLayout despite its tv prefix.
   */
  @NonNull
  public final RelativeLayout tvFlag;

  @NonNull
  public final TextView tvGradeStr;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final DrawableVerticalButton tvInstagram;

  @NonNull
  public final DrawableVerticalButton tvLine;

  @NonNull
  public final TextView tvPrivateCount;

  @NonNull
  public final TextView tvPublicCount;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final DrawableVerticalButton tvWechat;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @Bindable
  public UserInfo mUserInfo;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and the
   * remaining arguments are stored in the fields of the same names in declaration order.
   */
  public ViewNewOtherPersonHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adview, Banner banner, ImageView ivGift, ImageView ivHeadBg,
      TextView ivOnline, ImageView ivStart, LinearLayout llGradeBg, RelativeLayout llPrivateAlbum,
      LinearLayout llSocial, LinearLayout llSocialTwo, RelativeLayout llVideoAlbum,
      TextView nickName, RecyclerView recyclerView, RelativeLayout roundChat,
      RecyclerView rvPrivatePhoto, RecyclerView rvVideoPhoto, TextView tvAddress,
      TextView tvAuthenticateSelf, TextView tvChatName, TextView tvChatRoom, TextView tvEnter,
      DrawableVerticalButton tvFacebook, RelativeLayout tvFlag, TextView tvGradeStr, TextView tvId,
      TextView tvImageCount, DrawableVerticalButton tvInstagram, DrawableVerticalButton tvLine,
      TextView tvPrivateCount, TextView tvPublicCount, TextView tvRealName,
      DrawableVerticalButton tvWechat, View viewBg, View viewLine1, View viewLine2, View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adview = adview;
    this.banner = banner;
    this.ivGift = ivGift;
    this.ivHeadBg = ivHeadBg;
    this.ivOnline = ivOnline;
    this.ivStart = ivStart;
    this.llGradeBg = llGradeBg;
    this.llPrivateAlbum = llPrivateAlbum;
    this.llSocial = llSocial;
    this.llSocialTwo = llSocialTwo;
    this.llVideoAlbum = llVideoAlbum;
    this.nickName = nickName;
    this.recyclerView = recyclerView;
    this.roundChat = roundChat;
    this.rvPrivatePhoto = rvPrivatePhoto;
    this.rvVideoPhoto = rvVideoPhoto;
    this.tvAddress = tvAddress;
    this.tvAuthenticateSelf = tvAuthenticateSelf;
    this.tvChatName = tvChatName;
    this.tvChatRoom = tvChatRoom;
    this.tvEnter = tvEnter;
    this.tvFacebook = tvFacebook;
    this.tvFlag = tvFlag;
    this.tvGradeStr = tvGradeStr;
    this.tvId = tvId;
    this.tvImageCount = tvImageCount;
    this.tvInstagram = tvInstagram;
    this.tvLine = tvLine;
    this.tvPrivateCount = tvPrivateCount;
    this.tvPublicCount = tvPublicCount;
    this.tvRealName = tvRealName;
    this.tvWechat = tvWechat;
    this.viewBg = viewBg;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * Abstract so the concrete binding decides how a new UserInfo is stored and pushed to the views,
   * and the annotation permits a null argument.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    // Returns the field as last written, possibly null, without triggering any binding work.
    return mUserInfo;
  }

  @NonNull
  public static ViewNewOtherPersonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNewOtherPersonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewOtherPersonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_new_other_person_header under root with the given attach flag
    // and returns the binding for that layout.
    return ViewDataBinding.<ViewNewOtherPersonHeaderBinding>inflateInternal(inflater, R.layout.view_new_other_person_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewNewOtherPersonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attaching, so the root's layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ViewNewOtherPersonHeaderBinding>inflateInternal(inflater, R.layout.view_new_other_person_header, null, false, component);
  }

  public static ViewNewOtherPersonHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewOtherPersonHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is picked by the layout ID passed here, so view should be the root of an
    // inflated view_new_other_person_header.
    return (ViewNewOtherPersonHeaderBinding)bind(component, view, R.layout.view_new_other_person_header);
  }
}
