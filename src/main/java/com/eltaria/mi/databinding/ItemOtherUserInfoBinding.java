/*
 * Inflates item_other_user_info and exposes its LinearLayout root plus six children, including a
 * nested LinearLayout and a RecyclerView. bind resolves the six ids in sequence and stops at the
 * first missing one, reporting it by resource name; when all are present it builds the holder. The
 * inflate overloads choose whether a parent supplies layout params and receives the new root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;

public final class ItemOtherUserInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivVip;

  /**
   * Distinct from rootView: this is a child LinearLayout found by R.id.ll_group, not the root.
   */
  @NonNull
  public final LinearLayout llGroup;

  /**
   * Bound as-is; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvFlexbox;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  public ItemOtherUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVip,
      @NonNull LinearLayout llGroup, @NonNull RecyclerView rvFlexbox, @NonNull TextView tvContent,
      @NonNull TextView tvRightText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.llGroup = llGroup;
    this.rvFlexbox = rvFlexbox;
    this.tvContent = tvContent;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does so when attachToParent is true,
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_other_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // The search order is iv_vip, ll_group, rv_flexbox, tv_content, tv_right_text, tv_title. If
    // several are missing, only the earliest one reaches the message.
    missingId: {
      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.rv_flexbox;
      RecyclerView rvFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (rvFlexbox == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new ItemOtherUserInfoBinding((LinearLayout) rootView, ivVip, llGroup, rvFlexbox,
          tvContent, tvRightText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
