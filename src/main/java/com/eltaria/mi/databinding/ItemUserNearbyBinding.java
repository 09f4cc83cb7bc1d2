/*
 * Holds typed references to the children of the item_user_nearby layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id, throws on the first one absent, and otherwise passes
 * them all to the constructor. Every field is final and set once, and getRoot returns the
 * ConstraintLayout the other views were found under.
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
import com.eltaria.mi.widget.DrawableVerticalButton;

public final class ItemUserNearbyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLuck;

  @NonNull
  public final TextView ivOnline;

  @NonNull
  public final ImageView ivUserPayed;

  @NonNull
  public final ImageView ivVipPayed;

  @NonNull
  public final LinearLayout llCallVideo;

  @NonNull
  public final LinearLayout llVipZoom;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final LinearLayout rllRight;

  @NonNull
  public final TextView rtvAddress;

  @NonNull
  public final TextView tvAuthenticateSelf;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final DrawableVerticalButton tvSex;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewBg;

  /**
   * Stores each argument in the field of the same name. Parameters are positional, so swapping two
   * of the many TextView or ImageView arguments would compile and silently bind the wrong views.
   * bind, the usual caller, passes only views it has checked are non-null.
   */
  public ItemUserNearbyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeader,
      @NonNull ImageView ivLuck, @NonNull TextView ivOnline, @NonNull ImageView ivUserPayed,
      @NonNull ImageView ivVipPayed, @NonNull LinearLayout llCallVideo,
      @NonNull LinearLayout llVipZoom, @NonNull ImageView messageImage,
      @NonNull LinearLayout rllRight, @NonNull TextView rtvAddress,
      @NonNull TextView tvAuthenticateSelf, @NonNull TextView tvCallType, @NonNull TextView tvName,
      @NonNull TextView tvRealName, @NonNull DrawableVerticalButton tvSex,
      @NonNull TextView tvType, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivLuck = ivLuck;
    this.ivOnline = ivOnline;
    this.ivUserPayed = ivUserPayed;
    this.ivVipPayed = ivVipPayed;
    this.llCallVideo = llCallVideo;
    this.llVipZoom = llVipZoom;
    this.messageImage = messageImage;
    this.rllRight = rllRight;
    this.rtvAddress = rtvAddress;
    this.tvAuthenticateSelf = tvAuthenticateSelf;
    this.tvCallType = tvCallType;
    this.tvName = tvName;
    this.tvRealName = tvRealName;
    this.tvSex = tvSex;
    this.tvType = tvType;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match its type.
    // Attaching is left to the next step, so the view is added at most once. With attachToParent
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_user_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserNearbyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id being
    // searched. Reaching the return means all seventeen lookups found a view.
    missingId: {
      id = R.id.iv_header;
      // findChildViewById searches beneath rootView and returns null when no view has the id. Its
      // generic result is cast at this assignment, so a layout view of a different class fails
      // here with a ClassCastException.
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_luck;
      ImageView ivLuck = ViewBindings.findChildViewById(rootView, id);
      if (ivLuck == null) {
        break missingId;
      }

      id = R.id.iv_online;
      // Declared as a TextView, so the layout's iv_online view must be a TextView or a subclass of
      // it.
      TextView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_user_payed;
      ImageView ivUserPayed = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPayed == null) {
        break missingId;
      }

      id = R.id.iv_vip_payed;
      ImageView ivVipPayed = ViewBindings.findChildViewById(rootView, id);
      if (ivVipPayed == null) {
        break missingId;
      }

      id = R.id.ll_call_video;
      LinearLayout llCallVideo = ViewBindings.findChildViewById(rootView, id);
      if (llCallVideo == null) {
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

      id = R.id.rll_right;
      LinearLayout rllRight = ViewBindings.findChildViewById(rootView, id);
      if (rllRight == null) {
        break missingId;
      }

      id = R.id.rtv_address;
      TextView rtvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rtvAddress == null) {
        break missingId;
      }

      id = R.id.tv_authenticate_self;
      TextView tvAuthenticateSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticateSelf == null) {
        break missingId;
      }

      id = R.id.tv_call_type;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      DrawableVerticalButton tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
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

      // The root is cast without a check, so a root that is not a ConstraintLayout throws a
      // ClassCastException here, after every child was found.
      return new ItemUserNearbyBinding((ConstraintLayout) rootView, ivHeader, ivLuck, ivOnline,
          ivUserPayed, ivVipPayed, llCallVideo, llVipZoom, messageImage, rllRight, rtvAddress,
          tvAuthenticateSelf, tvCallType, tvName, tvRealName, tvSex, tvType, viewBg);
    }
    // Reached only through a break. For example, if iv_luck is absent, iv_header has already
    // passed and id still holds R.id.iv_luck. getResourceName turns that id into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
