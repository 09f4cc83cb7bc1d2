/*
 * Holds typed references to the views of the act_video_call layout and supplies static factories
 * that either bind an already inflated view tree or inflate the layout. The one-argument bind and
 * the inflate overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the overloads that take one. Those end in ViewDataBinding.bind or inflateInternal
 * with R.layout.act_video_call. The class itself only stores views; a concrete subclass finds them
 * in the tree and hands them to the constructor in one fixed order.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;
import com.eltaria.mi.module.find.view.listvideo.ListExoVideoView;
import com.eltaria.mi.module.message.call.DemandGiftView;
import com.eltaria.mi.widget.CircleImageView;
import com.eltaria.mi.widget.CommonCameraView;
import com.youth.banner.Banner;

/**
 * Abstract because it only keeps the view references; a subclass supplies the binding behaviour
 * and resolves each view before calling the constructor.
 */
public abstract class ActVideoCallBinding extends ViewDataBinding {
  @NonNull
  public final Banner albumBanner;

  @NonNull
  public final Banner bannerGame;

  @NonNull
  public final CommonCameraView cameraPreviewView;

  @NonNull
  public final Chronometer crCallTime;

  @NonNull
  public final DemandGiftView giftView;

  @NonNull
  public final ImageView ivCallAnswer;

  @NonNull
  public final ImageView ivCallClose;

  @NonNull
  public final CircleImageView ivCircleHead;

  @NonNull
  public final ImageView ivHandsFree;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final LinearLayout largeSizePreview;

  @NonNull
  public final LinearLayout llCallAnswer;

  @NonNull
  public final LinearLayout llCallClose;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llHandsFree;

  @NonNull
  public final LinearLayout llSpeaker;

  @NonNull
  public final TextView receiveTips;

  @NonNull
  public final RelativeLayout rlExperienceGroup;

  @NonNull
  public final RelativeLayout rlFreeMemberGroup;

  @NonNull
  public final RelativeLayout rlGame;

  @NonNull
  public final RelativeLayout rlHintVip;

  @NonNull
  public final LinearLayout smallSizePreview;

  @NonNull
  public final ImageView smallSizePreviewCoverImg;

  @NonNull
  public final FrameLayout smallSizePreviewLayout;

  @NonNull
  public final TextView tvCallAnswer;

  @NonNull
  public final TextView tvCallClose;

  @NonNull
  public final TextView tvCallNickname;

  @NonNull
  public final TextView tvCallPrice;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExperienceButtom;

  @NonNull
  public final TextView tvExperienceTop;

  @NonNull
  public final TextView tvFreeMember;

  @NonNull
  public final TextView tvFreeMemberExperienceBottom;

  @NonNull
  public final TextView tvFreeMemberExperienceTop;

  @NonNull
  public final TextView tvHandsFree;

  @NonNull
  public final TextView tvHintCard;

  @NonNull
  public final TextView tvPointRate;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final TextView tvToVip;

  @NonNull
  public final ListExoVideoView videoView;

  @NonNull
  public final View viewTop;

  /**
   * Parameters are positional. Many share a type, such as ivCallAnswer and ivCallClose (both
   * ImageView) or the long run of TextViews. Swapping two of them still compiles but binds the
   * wrong view to a field, so any change must keep this order in step with the subclass call.
   * _localFieldCount goes straight to ViewDataBinding and is the number of observable fields the
   * subclass tracks.
   */
  public ActVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner albumBanner, Banner bannerGame, CommonCameraView cameraPreviewView,
      Chronometer crCallTime, DemandGiftView giftView, ImageView ivCallAnswer,
      ImageView ivCallClose, CircleImageView ivCircleHead, ImageView ivHandsFree,
      ImageView ivSmall, ImageView ivSpeaker, LinearLayout largeSizePreview,
      LinearLayout llCallAnswer, LinearLayout llCallClose, LinearLayout llCenter,
      LinearLayout llHandsFree, LinearLayout llSpeaker, TextView receiveTips,
      RelativeLayout rlExperienceGroup, RelativeLayout rlFreeMemberGroup, RelativeLayout rlGame,
      RelativeLayout rlHintVip, LinearLayout smallSizePreview, ImageView smallSizePreviewCoverImg,
      FrameLayout smallSizePreviewLayout, TextView tvCallAnswer, TextView tvCallClose,
      TextView tvCallNickname, TextView tvCallPrice, TextView tvContent,
      TextView tvExperienceButtom, TextView tvExperienceTop, TextView tvFreeMember,
      TextView tvFreeMemberExperienceBottom, TextView tvFreeMemberExperienceTop,
      TextView tvHandsFree, TextView tvHintCard, TextView tvPointRate, TextView tvSpeaker,
      TextView tvToVip, ListExoVideoView videoView, View viewTop) {
    // The Java language requires the superclass to be set up before any field assignment, so this
    // call stays first.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumBanner = albumBanner;
    this.bannerGame = bannerGame;
    this.cameraPreviewView = cameraPreviewView;
    this.crCallTime = crCallTime;
    this.giftView = giftView;
    this.ivCallAnswer = ivCallAnswer;
    this.ivCallClose = ivCallClose;
    this.ivCircleHead = ivCircleHead;
    this.ivHandsFree = ivHandsFree;
    this.ivSmall = ivSmall;
    this.ivSpeaker = ivSpeaker;
    this.largeSizePreview = largeSizePreview;
    this.llCallAnswer = llCallAnswer;
    this.llCallClose = llCallClose;
    this.llCenter = llCenter;
    this.llHandsFree = llHandsFree;
    this.llSpeaker = llSpeaker;
    this.receiveTips = receiveTips;
    this.rlExperienceGroup = rlExperienceGroup;
    this.rlFreeMemberGroup = rlFreeMemberGroup;
    this.rlGame = rlGame;
    this.rlHintVip = rlHintVip;
    this.smallSizePreview = smallSizePreview;
    this.smallSizePreviewCoverImg = smallSizePreviewCoverImg;
    this.smallSizePreviewLayout = smallSizePreviewLayout;
    this.tvCallAnswer = tvCallAnswer;
    this.tvCallClose = tvCallClose;
    this.tvCallNickname = tvCallNickname;
    this.tvCallPrice = tvCallPrice;
    this.tvContent = tvContent;
    this.tvExperienceButtom = tvExperienceButtom;
    this.tvExperienceTop = tvExperienceTop;
    this.tvFreeMember = tvFreeMember;
    this.tvFreeMemberExperienceBottom = tvFreeMemberExperienceBottom;
    this.tvFreeMemberExperienceTop = tvFreeMemberExperienceTop;
    this.tvHandsFree = tvHandsFree;
    this.tvHintCard = tvHintCard;
    this.tvPointRate = tvPointRate;
    this.tvSpeaker = tvSpeaker;
    this.tvToVip = tvToVip;
    this.videoView = videoView;
    this.viewTop = viewTop;
  }

  /**
   * Uses the process-wide default component, so a plain bind(view) acts the same as bind(view,
   * DataBindingUtil.getDefaultComponent()).
   */
  public static ActVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding machinery which binding class to build for the view.
    // The cast holds only while that mapping yields an ActVideoCallBinding for act_video_call.
    return (ActVideoCallBinding)bind(component, view, R.layout.act_video_call);
  }

  @NonNull
  public static ActVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component overload below, which inflates with a null parent and attachToRoot
    // false, so the caller gets the layout's own root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies layout params for the inflated root. attachToRoot decides
    // whether the new tree is added to it.
    return (ActVideoCallBinding)inflateInternal(inflater, R.layout.act_video_call, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater drops the layout params declared on the XML root. The
    // caller must set params, or add the root to a container, before use.
    return (ActVideoCallBinding)inflateInternal(inflater, R.layout.act_video_call, null, false, component);
  }
}
