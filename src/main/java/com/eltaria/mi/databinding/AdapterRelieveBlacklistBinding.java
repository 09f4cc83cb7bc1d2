/*
 * Binds a list row layout rooted in a RelativeLayout with thirteen child views: six TextViews,
 * three ImageViews, three LinearLayouts and a nested RelativeLayout. Both inflate overloads end in
 * bind, which resolves each child by id in a fixed order. It either builds the binding or throws
 * naming the first id it failed to find. Callers then read the final fields instead of searching
 * the view tree again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;

public final class AdapterRelieveBlacklistBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView auditWheatAgree;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView ivHighQuality;

  @NonNull
  public final LinearLayout linearOp;

  @NonNull
  public final LinearLayout llGradeBg;

  @NonNull
  public final LinearLayout newMessage;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView onlineStatus;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView roundTextView;

  @NonNull
  public final TextView tvGradeStr;

  /**
   * Stores references only and runs no checks itself, so code that skips bind must supply views
   * that actually belong to this root.
   */
  public AdapterRelieveBlacklistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull TextView auditWheatAgree, @NonNull ImageView headImage,
      @NonNull ImageView ivAuthentication, @NonNull ImageView ivHighQuality,
      @NonNull LinearLayout linearOp, @NonNull LinearLayout llGradeBg,
      @NonNull LinearLayout newMessage, @NonNull TextView nickName, @NonNull TextView onlineStatus,
      @NonNull RelativeLayout rlHead, @NonNull TextView roundTextView,
      @NonNull TextView tvGradeStr) {
    this.rootView = rootView;
    this.address = address;
    this.auditWheatAgree = auditWheatAgree;
    this.headImage = headImage;
    this.ivAuthentication = ivAuthentication;
    this.ivHighQuality = ivHighQuality;
    this.linearOp = linearOp;
    this.llGradeBg = llGradeBg;
    this.newMessage = newMessage;
    this.nickName = nickName;
    this.onlineStatus = onlineStatus;
    this.rlHead = rlHead;
    this.roundTextView = roundTextView;
    this.tvGradeStr = tvGradeStr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRelieveBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRelieveBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the view stays detached; addView attaches it only on
    // request and needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.adapter_relieve_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRelieveBlacklistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores the id before searching, so a break leaves id on the first absent child;
    // lookups run in field order from address to tv_grade_str.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.audit_wheat_agree;
      TextView auditWheatAgree = ViewBindings.findChildViewById(rootView, id);
      if (auditWheatAgree == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_authentication;
      ImageView ivAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_high_quality;
      ImageView ivHighQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivHighQuality == null) {
        break missingId;
      }

      id = R.id.linear_op;
      LinearLayout linearOp = ViewBindings.findChildViewById(rootView, id);
      if (linearOp == null) {
        break missingId;
      }

      id = R.id.ll_grade_bg;
      LinearLayout llGradeBg = ViewBindings.findChildViewById(rootView, id);
      if (llGradeBg == null) {
        break missingId;
      }

      id = R.id.new_message;
      LinearLayout newMessage = ViewBindings.findChildViewById(rootView, id);
      if (newMessage == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.online_status;
      TextView onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.rl_head;
      // A nested RelativeLayout looked up as a child like the others, even though it shares the
      // root's type.
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the snake-case ids around it, so a rename in the
      // layout must keep R.id.roundTextView in step.
      id = R.id.roundTextView;
      TextView roundTextView = ViewBindings.findChildViewById(rootView, id);
      if (roundTextView == null) {
        break missingId;
      }

      id = R.id.tv_grade_str;
      TextView tvGradeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeStr == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new AdapterRelieveBlacklistBinding((RelativeLayout) rootView, address, auditWheatAgree,
          headImage, ivAuthentication, ivHighQuality, linearOp, llGradeBg, newMessage, nickName,
          onlineStatus, rlHead, roundTextView, tvGradeStr);
    }
    // Example: if every view up to online_status is found but rl_head is absent, id holds
    // R.id.rl_head and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
