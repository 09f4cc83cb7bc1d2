/*
 * Declares the typed view references for the title list layout and the static ways to inflate or
 * bind it. Each inflate overload without a component fills in the default component and ends in
 * inflateInternal with R.layout.fragment_title_list; bind wraps a view that is already inflated.
 * The constructor only stores views handed to it, so the subclass decides which slot feeds which
 * field, and the argument order must line up with the field assignments below.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.mi.R;
import com.eltaria.mi.module.message.input.InputLayoutUI;
import com.eltaria.mi.widget.DrawableVerticalButton;
import com.eltaria.mi.widget.TopCountView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTitleListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final InputLayoutUI inputLayout;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivHeadLeft;

  @NonNull
  public final ImageView ivHeadRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSendGift;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  @NonNull
  public final LinearLayout llSocial;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  @NonNull
  public final TopCountView topCountView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCharmCount;

  @NonNull
  public final DrawableVerticalButton tvHeartbeat;

  @NonNull
  public final DrawableVerticalButton tvInstagram;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final DrawableVerticalButton tvLine;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvOpenTranslate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DrawableVerticalButton tvVideo;

  @NonNull
  public final DrawableVerticalButton tvWhatsapp;

  /**
   * A plain View with the id view, held without a more specific type.
   */
  @NonNull
  public final View view;

  /**
   * The subclass passes every view here by position, so reordering these parameters without
   * changing its casts would assign views to the wrong fields or fail with a ClassCastException.
   */
  public FragmentTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ConstraintLayout clTitle, InputLayoutUI inputLayout,
      ImageView ivCenter, ImageView ivHeadLeft, ImageView ivHeadRight, ImageView ivLeft,
      ImageView ivMore, ImageView ivSendGift, FrameLayout layoutPlayAudio, LinearLayout llSocial,
      LinearLayout llVideo, RecyclerView recyclerView, SmartRefreshLayout swipeRefresh,
      Chronometer timer, TextView timerTip, LinearLayout timerTipContainer,
      TopCountView topCountView, TextView tvAddress, TextView tvCharmCount,
      DrawableVerticalButton tvHeartbeat, DrawableVerticalButton tvInstagram, TextView tvLanguage,
      DrawableVerticalButton tvLine, TextView tvOnline, TextView tvOpenTranslate, TextView tvTitle,
      DrawableVerticalButton tvVideo, DrawableVerticalButton tvWhatsapp, View view) {
    // The local field count tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clTitle = clTitle;
    this.inputLayout = inputLayout;
    this.ivCenter = ivCenter;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.ivLeft = ivLeft;
    this.ivMore = ivMore;
    this.ivSendGift = ivSendGift;
    this.layoutPlayAudio = layoutPlayAudio;
    this.llSocial = llSocial;
    this.llVideo = llVideo;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
    this.topCountView = topCountView;
    this.tvAddress = tvAddress;
    this.tvCharmCount = tvCharmCount;
    this.tvHeartbeat = tvHeartbeat;
    this.tvInstagram = tvInstagram;
    this.tvLanguage = tvLanguage;
    this.tvLine = tvLine;
    this.tvOnline = tvOnline;
    this.tvOpenTranslate = tvOpenTranslate;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
    this.tvWhatsapp = tvWhatsapp;
    this.view = view;
  }

  @NonNull
  public static FragmentTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the binding class; the result is cast to this abstract type, so any
    // subclass for this layout fits.
    return ViewDataBinding.<FragmentTitleListBinding>inflateInternal(inflater, R.layout.fragment_title_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the caller to add the returned root view.
    return ViewDataBinding.<FragmentTitleListBinding>inflateInternal(inflater, R.layout.fragment_title_list, null, false, component);
  }

  public static FragmentTitleListBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_title_list, such as one from a fragment's
    // onCreateView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTitleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the view can be checked against fragment_title_list before the
    // binding is built.
    return (FragmentTitleListBinding)bind(component, view, R.layout.fragment_title_list);
  }
}
