/*
 * Binds the view_same_city layout, which has a LinearLayout root and fifteen required children:
 * containers, call and notice icons, rounded backgrounds and labels. bind looks up each child in
 * turn and constructs the binding only when all of them are present. Otherwise it throws and names
 * the first missing ID. The inflate overloads inflate the layout, optionally attach it to a
 * parent, and then call bind.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;
import com.ixnonix.common.widget.RoundTextView;

/**
 * A view binding for the view_same_city.xml layout file.
 */
public final class ViewSameCityBinding implements ViewBinding {
  /**
   * The root and every child reference are final and set once in the constructor, so the binding
   * always points at the views it was built with.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPreferred;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final ImageView ivCallVideo;

  @NonNull
  public final ImageView ivCallVoice;

  @NonNull
  public final ImageView ivChatRoom;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final RoundTextView rtvBg;

  @NonNull
  public final RoundTextView rtvBgPreferred;

  @NonNull
  public final RoundTextView rtvBgVideo;

  @NonNull
  public final TextView tvFateVideo;

  @NonNull
  public final TextView tvFateVoice;

  @NonNull
  public final TextView tvPreferred;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVoice;

  /**
   * The constructor stores its arguments without checking them. bind is the path that ensures none
   * of them is null.
   */
  public ViewSameCityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPreferred, @NonNull ConstraintLayout clVideo,
      @NonNull ConstraintLayout clVoice, @NonNull ImageView ivCallVideo,
      @NonNull ImageView ivCallVoice, @NonNull ImageView ivChatRoom, @NonNull ImageView ivNotice,
      @NonNull RoundTextView rtvBg, @NonNull RoundTextView rtvBgPreferred,
      @NonNull RoundTextView rtvBgVideo, @NonNull TextView tvFateVideo,
      @NonNull TextView tvFateVoice, @NonNull TextView tvPreferred, @NonNull TextView tvVideo,
      @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.clPreferred = clPreferred;
    this.clVideo = clVideo;
    this.clVoice = clVoice;
    this.ivCallVideo = ivCallVideo;
    this.ivCallVoice = ivCallVoice;
    this.ivChatRoom = ivChatRoom;
    this.ivNotice = ivNotice;
    this.rtvBg = rtvBg;
    this.rtvBgPreferred = rtvBgPreferred;
    this.rtvBgVideo = rtvBgVideo;
    this.tvFateVideo = tvFateVideo;
    this.tvFateVoice = tvFateVoice;
    this.tvPreferred = tvPreferred;
    this.tvVideo = tvVideo;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSameCityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id is updated before each one. On a break, id
    // therefore holds the first missing child. For example, if cl_video is absent, the error names
    // cl_video even when later children are also absent.
    missingId: {
      id = R.id.cl_preferred;
      ConstraintLayout clPreferred = ViewBindings.findChildViewById(rootView, id);
      if (clPreferred == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.cl_voice;
      ConstraintLayout clVoice = ViewBindings.findChildViewById(rootView, id);
      if (clVoice == null) {
        break missingId;
      }

      id = R.id.iv_call_video;
      ImageView ivCallVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCallVideo == null) {
        break missingId;
      }

      id = R.id.iv_call_voice;
      ImageView ivCallVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivCallVoice == null) {
        break missingId;
      }

      id = R.id.iv_chat_room;
      ImageView ivChatRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivChatRoom == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.rtv_bg;
      RoundTextView rtvBg = ViewBindings.findChildViewById(rootView, id);
      if (rtvBg == null) {
        break missingId;
      }

      id = R.id.rtv_bg_preferred;
      RoundTextView rtvBgPreferred = ViewBindings.findChildViewById(rootView, id);
      if (rtvBgPreferred == null) {
        break missingId;
      }

      id = R.id.rtv_bg_video;
      RoundTextView rtvBgVideo = ViewBindings.findChildViewById(rootView, id);
      if (rtvBgVideo == null) {
        break missingId;
      }

      id = R.id.tv_fate_video;
      TextView tvFateVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvFateVideo == null) {
        break missingId;
      }

      id = R.id.tv_fate_voice;
      TextView tvFateVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvFateVoice == null) {
        break missingId;
      }

      id = R.id.tv_preferred;
      TextView tvPreferred = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferred == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // This line is reached only after all fifteen lookups succeed. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new ViewSameCityBinding((LinearLayout) rootView, clPreferred, clVideo, clVoice,
          ivCallVideo, ivCallVoice, ivChatRoom, ivNotice, rtvBg, rtvBgPreferred, rtvBgVideo,
          tvFateVideo, tvFateVoice, tvPreferred, tvVideo, tvVoice);
    }
    // getResourceName turns the integer ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSameCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the layout parameters are not derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added to the parent only when requested. A null
    // parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.view_same_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
