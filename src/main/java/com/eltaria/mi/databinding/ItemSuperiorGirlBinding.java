/*
 * Wraps an inflated item_superior_girl layout in a binding holding its root ConstraintLayout and
 * 15 more references. Fourteen of them come from id lookups in bind; cllRoot is the root itself.
 * The inflate overloads inflate the layout and pass the root to bind. bind checks the lookups in a
 * fixed order and throws at the first missing id, so the constructor only runs once every view is
 * present.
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

public final class ItemSuperiorGirlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView authHead;

  /**
   * Same object as rootView, so changes made through either field affect the one root view.
   */
  @NonNull
  public final ConstraintLayout cllRoot;

  @NonNull
  public final ImageView ivHighQuality;

  @NonNull
  public final ImageView ivLuck;

  /**
   * Declared as TextView despite its prefix, so the iv_online element in the layout must be a
   * TextView or subclass; another type fails with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public final TextView ivOnline;

  @NonNull
  public final LinearLayout llGradeBg;

  @NonNull
  public final LinearLayout llVipZoom;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final LinearLayout rllCallUp;

  @NonNull
  public final TextView tvAuthenticateSelf;

  @NonNull
  public final TextView tvFreeVideo;

  @NonNull
  public final TextView tvGradeStr;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewBg;

  public ItemSuperiorGirlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authHead, @NonNull ConstraintLayout cllRoot,
      @NonNull ImageView ivHighQuality, @NonNull ImageView ivLuck, @NonNull TextView ivOnline,
      @NonNull LinearLayout llGradeBg, @NonNull LinearLayout llVipZoom,
      @NonNull ImageView messageImage, @NonNull TextView nickName,
      @NonNull LinearLayout rllCallUp, @NonNull TextView tvAuthenticateSelf,
      @NonNull TextView tvFreeVideo, @NonNull TextView tvGradeStr, @NonNull TextView tvType,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.authHead = authHead;
    this.cllRoot = cllRoot;
    this.ivHighQuality = ivHighQuality;
    this.ivLuck = ivLuck;
    this.ivOnline = ivOnline;
    this.llGradeBg = llGradeBg;
    this.llVipZoom = llVipZoom;
    this.messageImage = messageImage;
    this.nickName = nickName;
    this.rllCallUp = rllCallUp;
    this.tvAuthenticateSelf = tvAuthenticateSelf;
    this.tvFreeVideo = tvFreeVideo;
    this.tvGradeStr = tvGradeStr;
    this.tvType = tvType;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperiorGirlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperiorGirlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_superior_girl, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperiorGirlBinding bind(@NonNull View rootView) {
    // Holds the id last searched for, which the code after the block turns into the name of the
    // missing view.
    int id;
    missingId: {
      id = R.id.auth_head;
      ImageView authHead = ViewBindings.findChildViewById(rootView, id);
      if (authHead == null) {
        break missingId;
      }

      // The root layout itself serves as cllRoot.
      ConstraintLayout cllRoot = (ConstraintLayout) rootView;

      // cllRoot is never searched for, so it cannot trigger the missing-id path, but a root that
      // is not a ConstraintLayout fails at that cast right after auth_head is found.
      id = R.id.iv_high_quality;
      ImageView ivHighQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivHighQuality == null) {
        break missingId;
      }

      id = R.id.iv_luck;
      ImageView ivLuck = ViewBindings.findChildViewById(rootView, id);
      if (ivLuck == null) {
        break missingId;
      }

      id = R.id.iv_online;
      TextView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      // Example of the order: if ll_grade_bg and view_bg are both absent, the break here leaves id
      // at R.id.ll_grade_bg, and only that id appears in the message.
      id = R.id.ll_grade_bg;
      LinearLayout llGradeBg = ViewBindings.findChildViewById(rootView, id);
      if (llGradeBg == null) {
        break missingId;
      }

      id = R.id.ll_vip_zoom;
      LinearLayout llVipZoom = ViewBindings.findChildViewById(rootView, id);
      if (llVipZoom == null) {
        break missingId;
      }

      id = R.id.message_image;
      ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.rll_call_up;
      LinearLayout rllCallUp = ViewBindings.findChildViewById(rootView, id);
      if (rllCallUp == null) {
        break missingId;
      }

      id = R.id.tv_authenticate_self;
      TextView tvAuthenticateSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticateSelf == null) {
        break missingId;
      }

      id = R.id.tv_free_video;
      TextView tvFreeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeVideo == null) {
        break missingId;
      }

      id = R.id.tv_grade_str;
      TextView tvGradeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeStr == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // rootView and cllRoot get the same object, so the constructor sees the root twice.
      return new ItemSuperiorGirlBinding((ConstraintLayout) rootView, authHead, cllRoot,
          ivHighQuality, ivLuck, ivOnline, llGradeBg, llVipZoom, messageImage, nickName, rllCallUp,
          tvAuthenticateSelf, tvFreeVideo, tvGradeStr, tvType, viewBg);
    }
    // Only reached through a break, so id is the first lookup in order that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
