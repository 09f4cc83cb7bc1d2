/*
 * Binds the holder_gift_message layout: a root ConstraintLayout, a nested ConstraintLayout, an
 * ImageView and two TextViews. inflate creates the view tree and optionally attaches it, then
 * hands the root to bind. bind resolves each required child by id in a fixed order. It returns the
 * filled binding only when all four are present and otherwise throws with the missing id's
 * resource name.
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

public final class HolderGiftMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a separate ConstraintLayout found inside the tree by its id, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvSendOrReceive;

  public HolderGiftMessageBinding(@NonNull ConstraintLayout rootView,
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
  public static HolderGiftMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGiftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view. This keeps the returned root
    // equal to the layout's top view whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.holder_gift_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGiftMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block is left either by returning a complete binding or by break. A break falls
    // through to the throw with id still set to the last lookup, which is the one that failed.
    missingId: {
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

      // rootView must be the layout's ConstraintLayout root; a different root type causes a
      // ClassCastException at this cast instead of the missing-view error.
      return new HolderGiftMessageBinding((ConstraintLayout) rootView, clContent, ivGift,
          tvGiftCount, tvSendOrReceive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
