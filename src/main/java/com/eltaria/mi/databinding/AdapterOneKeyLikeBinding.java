/*
 * Binds a list item layout with a ConstraintLayout root holding four ImageViews, four TextViews, a
 * LinearLayout and a plain View. Both inflate overloads create the layout and pass it to bind,
 * which resolves every child id in a fixed order and stops at the first absent one, reporting its
 * resource name. Of the eleven views the binding exposes besides the root, rlHeaderGroup is not
 * looked up: it is the root itself, so both fields refer to the same object.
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

public final class AdapterOneKeyLikeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView authHead;

  @NonNull
  public final ImageView ivHighQuality;

  @NonNull
  public final ImageView ivLuck;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView nickName;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout rlHeaderGroup;

  @NonNull
  public final LinearLayout rllRight;

  @NonNull
  public final TextView tvAuthenticateSelf;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewBg;

  public AdapterOneKeyLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authHead, @NonNull ImageView ivHighQuality, @NonNull ImageView ivLuck,
      @NonNull ImageView messageImage, @NonNull TextView nickName,
      @NonNull ConstraintLayout rlHeaderGroup, @NonNull LinearLayout rllRight,
      @NonNull TextView tvAuthenticateSelf, @NonNull TextView tvRealName, @NonNull TextView tvType,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.authHead = authHead;
    this.ivHighQuality = ivHighQuality;
    this.ivLuck = ivLuck;
    this.messageImage = messageImage;
    this.nickName = nickName;
    this.rlHeaderGroup = rlHeaderGroup;
    this.rllRight = rllRight;
    this.tvAuthenticateSelf = tvAuthenticateSelf;
    this.tvRealName = tvRealName;
    this.tvType = tvType;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOneKeyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOneKeyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens afterwards
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_one_key_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOneKeyLikeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so on a break id still names the view that was not
    // found, and the code after the block reports it. Views are checked in declaration order, so
    // only the first absent one is reported.
    missingId: {
      id = R.id.auth_head;
      ImageView authHead = ViewBindings.findChildViewById(rootView, id);
      if (authHead == null) {
        break missingId;
      }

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

      // No lookup and no change to id here: the root is reused, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view exception.
      ConstraintLayout rlHeaderGroup = (ConstraintLayout) rootView;

      id = R.id.rll_right;
      LinearLayout rllRight = ViewBindings.findChildViewById(rootView, id);
      if (rllRight == null) {
        break missingId;
      }

      id = R.id.tv_authenticate_self;
      TextView tvAuthenticateSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticateSelf == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Typed as a plain View, so any view type carrying this id is accepted.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new AdapterOneKeyLikeBinding((ConstraintLayout) rootView, authHead, ivHighQuality,
          ivLuck, messageImage, nickName, rlHeaderGroup, rllRight, tvAuthenticateSelf, tvRealName,
          tvType, viewBg);
    }
    // getResourceName turns the numeric id left by the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
