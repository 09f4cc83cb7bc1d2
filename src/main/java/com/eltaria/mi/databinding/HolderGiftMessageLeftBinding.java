/*
 * Binds holder_gift_message_left, which has the same four required children and field types as
 * HolderGiftMessageBinding but comes from its own layout resource. Inflation goes through the
 * three-argument inflate, and bind then resolves cl_content, iv_gift, tv_gift_count and
 * tv_send_or_receive in that order. A binding is built only once all four are found. Otherwise the
 * first missing id is turned into its resource name and thrown in a NullPointerException.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;

public final class HolderGiftMessageLeftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvSendOrReceive;

  public HolderGiftMessageLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivGift,
      @NonNull TextView tvGiftCount, @NonNull TextView tvSendOrReceive) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivGift = ivGift;
    this.tvGiftCount = tvGiftCount;
    this.tvSendOrReceive = tvSendOrReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGiftMessageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGiftMessageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the inflater returns
    // the layout's root itself, which is what bind needs to find the children.
    View root = inflater.inflate(R.layout.holder_gift_message_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGiftMessageLeftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checks run in field order, so if both cl_content and iv_gift are absent, only cl_content
      // is reported, because the block is left before iv_gift is searched.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_send_or_receive;
      TextView tvSendOrReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOrReceive == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match the field type; the layout's top element
      // must be that class.
      return new HolderGiftMessageLeftBinding((ConstraintLayout) rootView, clContent, ivGift,
          tvGiftCount, tvSendOrReceive);
    }
    // Reached only through a break; id here always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
