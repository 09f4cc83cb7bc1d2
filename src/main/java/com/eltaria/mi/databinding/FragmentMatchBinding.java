/*
 * Keeps typed references to the fragment_match views and provides the static bind and inflate
 * factories for that layout. It declares no bindable variables, so callers read the view fields
 * and drive the views directly. The fields cover several ConstraintLayout containers, a
 * FrameLayout, image and text views, and a WaveView, all set once in the constructor. Every
 * factory ends in ViewDataBinding.bind or inflateInternal with R.layout.fragment_match and casts
 * the result to this type.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;
import com.eltaria.mi.widget.WaveView;

/**
 * Nothing here observes data; a subclass locates the views and passes them up.
 */
public abstract class FragmentMatchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMatchFail;

  @NonNull
  public final ConstraintLayout clMatchFailParent;

  @NonNull
  public final ConstraintLayout clMatchSucceed;

  @NonNull
  public final ConstraintLayout clMatchSucceedParent;

  @NonNull
  public final ConstraintLayout clMatching;

  @NonNull
  public final TextView ctvMatchCount;

  @NonNull
  public final TextView ctvMatchFail;

  @NonNull
  public final FrameLayout flGroup;

  @NonNull
  public final ImageView ivFailLeftHeader;

  @NonNull
  public final ImageView ivFailRightHeader;

  @NonNull
  public final ImageView ivLeftHeader;

  @NonNull
  public final ImageView ivLingFail;

  @NonNull
  public final ImageView ivLingdang;

  @NonNull
  public final ImageView ivMainHeader;

  @NonNull
  public final ImageView ivRightHeader;

  @NonNull
  public final TextView tvCallAudio;

  @NonNull
  public final TextView tvCallText;

  @NonNull
  public final TextView tvCallVideo;

  @NonNull
  public final TextView tvFailLeftName;

  @NonNull
  public final TextView tvFailRightName;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WaveView waveView;

  /**
   * The arguments must come in field order. Many share a type, so swapping two of them would still
   * compile but store the wrong view, for example ivLeftHeader in place of ivRightHeader.
   */
  public FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMatchFail, ConstraintLayout clMatchFailParent,
      ConstraintLayout clMatchSucceed, ConstraintLayout clMatchSucceedParent,
      ConstraintLayout clMatching, TextView ctvMatchCount, TextView ctvMatchFail,
      FrameLayout flGroup, ImageView ivFailLeftHeader, ImageView ivFailRightHeader,
      ImageView ivLeftHeader, ImageView ivLingFail, ImageView ivLingdang, ImageView ivMainHeader,
      ImageView ivRightHeader, TextView tvCallAudio, TextView tvCallText, TextView tvCallVideo,
      TextView tvFailLeftName, TextView tvFailRightName, TextView tvLeftName, TextView tvMatch,
      TextView tvRetry, TextView tvRightName, TextView tvTitle, WaveView waveView) {
    // _localFieldCount is handed to the base class unchanged; the subclass passes the number of
    // observable slots it uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMatchFail = clMatchFail;
    this.clMatchFailParent = clMatchFailParent;
    this.clMatchSucceed = clMatchSucceed;
    this.clMatchSucceedParent = clMatchSucceedParent;
    this.clMatching = clMatching;
    this.ctvMatchCount = ctvMatchCount;
    this.ctvMatchFail = ctvMatchFail;
    this.flGroup = flGroup;
    this.ivFailLeftHeader = ivFailLeftHeader;
    this.ivFailRightHeader = ivFailRightHeader;
    this.ivLeftHeader = ivLeftHeader;
    this.ivLingFail = ivLingFail;
    this.ivLingdang = ivLingdang;
    this.ivMainHeader = ivMainHeader;
    this.ivRightHeader = ivRightHeader;
    this.tvCallAudio = tvCallAudio;
    this.tvCallText = tvCallText;
    this.tvCallVideo = tvCallVideo;
    this.tvFailLeftName = tvFailLeftName;
    this.tvFailRightName = tvFailRightName;
    this.tvLeftName = tvLeftName;
    this.tvMatch = tvMatch;
    this.tvRetry = tvRetry;
    this.tvRightName = tvRightName;
    this.tvTitle = tvTitle;
    this.waveView = waveView;
  }

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  public static FragmentMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed to fragment_match, and the base class result is cast to this type.
   */
  @Deprecated
  public static FragmentMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchBinding)ViewDataBinding.bind(component, view, R.layout.fragment_match);
  }

  /**
   * Delegates to the component overload, which inflates without a parent and does not attach.
   */
  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; root also supplies the layout
   * params.
   */
  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end in inflateInternal with the same fixed layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root is detached and has no parent layout
   * params.
   */
  @Deprecated
  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match, null, false, component);
  }
}
