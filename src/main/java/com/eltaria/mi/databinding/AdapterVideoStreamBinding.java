/*
 * Binds the adapter_video_stream layout, a ConstraintLayout root with ten required children: image
 * views, text views, a FrameLayout named videoLayout, a plain View named viewBg and a
 * DrawableVerticalButton. The inflate methods create the tree and delegate to bind, which resolves
 * each child by id in field order and builds the binding only when all ten are found. A single
 * absent child stops the whole bind with a NullPointerException naming it, so bind never returns a
 * partial binding.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;
import com.eltaria.mi.widget.DrawableVerticalButton;

public final class AdapterVideoStreamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final DrawableVerticalButton tvSendMessage;

  @NonNull
  public final FrameLayout videoLayout;

  /**
   * Typed only as View, so any view class with id view_bg satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  public AdapterVideoStreamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPlay,
      @NonNull ImageView imgThumb, @NonNull ImageView ivHead, @NonNull ImageView ivLike,
      @NonNull LinearLayout llVideo, @NonNull TextView tvLikeCount, @NonNull TextView tvMessage,
      @NonNull DrawableVerticalButton tvSendMessage, @NonNull FrameLayout videoLayout,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.imgThumb = imgThumb;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.llVideo = llVideo;
    this.tvLikeCount = tvLikeCount;
    this.tvMessage = tvMessage;
    this.tvSendMessage = tvSendMessage;
    this.videoLayout = videoLayout;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The result is detached, and its root gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's LayoutParams only. Attaching is a separate addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_video_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoStreamBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in the order of the fields and stop at the first miss. For example, with
    // ll_video and view_bg both absent, the message names ll_video.
    missingId: {
      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      // The generic lookup result is cast to DrawableVerticalButton at this assignment, so the
      // view with id tv_send_message must be that class or a subclass, or a ClassCastException is
      // thrown here.
      DrawableVerticalButton tvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.video_layout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if bind is given a tree
      // with another root type.
      return new AdapterVideoStreamBinding((ConstraintLayout) rootView, imgPlay, imgThumb, ivHead,
          ivLike, llVideo, tvLikeCount, tvMessage, tvSendMessage, videoLayout, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
