/*
 * Exposes the views of the fragment_dynamic_detail layout as typed fields, so callers reach them
 * without findViewById. These include content views such as a NineGridImageView and a video frame,
 * a ScrollRecyclerView inside a SmartRefreshLayout, and an input area built on NoPastedEditText.
 * The included toolbar is held as its own IncludeToolbarBinding rather than as a view. No bindable
 * variables are declared, so the class works as a typed view holder. The static inflate and bind
 * methods create it from the layout or wrap an already inflated root view.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;
import com.eltaria.mi.module.find.view.NineGridImageView;
import com.eltaria.mi.widget.NoPastedEditText;
import com.eltaria.mi.widget.ScrollRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView attention;

  @NonNull
  public final ConstraintLayout conLayout;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView emotionButton;

  @NonNull
  public final ImageView head;

  /**
   * This is a nested binding, not a view; its views are reached through it. The subclass forwards
   * invalidation, pending-work checks and the lifecycle owner to it.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout inputContainer;

  /**
   * The subclass casts the mapped view to NoPastedEditText, so the layout must keep that class for
   * this id.
   */
  @NonNull
  public final NoPastedEditText inputText;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivDelect;

  @NonNull
  public final TextView ivShare;

  @NonNull
  public final NineGridImageView layoutNineGrid;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ScrollRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * rlParent is the layout's root view, held in slot 0 of the subclass's mapped array.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final FrameLayout rlVideo;

  @NonNull
  public final FrameLayout sendLayout;

  @NonNull
  public final TextView sendMessage;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAuditstatus;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView video;

  /**
   * viewLine and viewTop are typed only as View, so any view class in the layout fits.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  /**
   * Takes the 30 views and the one nested binding in alphabetical field order, not layout order.
   * The subclass supplies each one from a fixed slot of its mapped array, so adding a view means
   * changing both lists.
   */
  public FragmentDynamicDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attention, ConstraintLayout conLayout, ImageView cover,
      ImageView emotionButton, ImageView head, IncludeToolbarBinding includeToolbar,
      LinearLayout inputContainer, NoPastedEditText inputText, ImageView ivAd, ImageView ivDelect,
      TextView ivShare, NineGridImageView layoutNineGrid, LinearLayout llRight, TextView name,
      ImageView play, ScrollRecyclerView recyclerView, RelativeLayout rlHead,
      RelativeLayout rlParent, FrameLayout rlVideo, FrameLayout sendLayout, TextView sendMessage,
      SmartRefreshLayout smartRefreshLayout, TextView time, TextView tvAuditstatus,
      TextView tvComment, TextView tvContent, TextView tvLike, TextView tvOnline, TextView video,
      View viewLine, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attention = attention;
    this.conLayout = conLayout;
    this.cover = cover;
    this.emotionButton = emotionButton;
    this.head = head;
    this.includeToolbar = includeToolbar;
    this.inputContainer = inputContainer;
    this.inputText = inputText;
    this.ivAd = ivAd;
    this.ivDelect = ivDelect;
    this.ivShare = ivShare;
    this.layoutNineGrid = layoutNineGrid;
    this.llRight = llRight;
    this.name = name;
    this.play = play;
    this.recyclerView = recyclerView;
    this.rlHead = rlHead;
    this.rlParent = rlParent;
    this.rlVideo = rlVideo;
    this.sendLayout = sendLayout;
    this.sendMessage = sendMessage;
    this.smartRefreshLayout = smartRefreshLayout;
    this.time = time;
    this.tvAuditstatus = tvAuditstatus;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvOnline = tvOnline;
    this.video = video;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @NonNull
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds because the library picks the binding class from the layout id.
    return (FragmentDynamicDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dynamic_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentDynamicDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dynamic_detail, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view, which must be the root of fragment_dynamic_detail.
   */
  public static FragmentDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentDynamicDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_dynamic_detail);
  }
}
