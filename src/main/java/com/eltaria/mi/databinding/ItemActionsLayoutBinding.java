/*
 * Holds the views of the item_actions_layout row: a RelativeLayout root with four text views and
 * two image views. inflate inflates against the parent without attaching, adds the root to the
 * parent only on request, then calls bind. bind looks up each child by id in a fixed order and
 * fails on the first one it can't find. The root object is exposed twice, as rootView and as rlBg.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;

public final class ItemActionsLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView equipStatus;

  @NonNull
  public final ImageView ivGou;

  @NonNull
  public final ImageView ivImage;

  /**
   * The same object as rootView, because bind casts the root rather than looking it up by id.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  public ItemActionsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView equipStatus, @NonNull ImageView ivGou, @NonNull ImageView ivImage,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.equipStatus = equipStatus;
    this.ivGou = ivGou;
    this.ivImage = ivImage;
    this.rlBg = rlBg;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params generated by that parent. Passing false keeps
    // the view from being added twice, since attaching is done below.
    View root = inflater.inflate(R.layout.item_actions_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionsLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id naming the view that was
    // missing. With the order below, if both tv_count and tv_name were missing, the error would
    // name tv_count.
    missingId: {
      id = R.id.equip_status;
      TextView equipStatus = ViewBindings.findChildViewById(rootView, id);
      if (equipStatus == null) {
        break missingId;
      }

      id = R.id.iv_gou;
      ImageView ivGou = ViewBindings.findChildViewById(rootView, id);
      if (ivGou == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root itself serves as the background layout, so there is no lookup here and no null
      // check. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemActionsLayoutBinding((RelativeLayout) rootView, equipStatus, ivGou, ivImage,
          rlBg, tvCount, tvName, tvPrice, tvTag);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
