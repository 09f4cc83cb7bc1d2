/*
 * Wraps the holder_demand_gift_message layout: a ConstraintLayout root holding one ImageView and
 * three TextViews, exposed as final fields. Callers either inflate the layout here or call bind on
 * a view they already inflated. bind checks the four children in a fixed order and throws at the
 * first one that is absent. Callers therefore get either a binding with every field set or an
 * exception.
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

public final class HolderDemandGiftMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvSendTo;

  @NonNull
  public final TextView tvTopContent;

  public HolderDemandGiftMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGift, @NonNull TextView tvBottomContent, @NonNull TextView tvSendTo,
      @NonNull TextView tvTopContent) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvBottomContent = tvBottomContent;
    this.tvSendTo = tvSendTo;
    this.tvTopContent = tvTopContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDemandGiftMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDemandGiftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params from the
    // parent. The view is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_demand_gift_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDemandGiftMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id holding the view that failed.
      // For example, if tv_sendTo is absent, iv_gift and tv_bottom_content have already been
      // found, id equals R.id.tv_sendTo, and tv_top_content is never searched.
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_bottom_content;
      TextView tvBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_sendTo;
      TextView tvSendTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTo == null) {
        break missingId;
      }

      id = R.id.tv_top_content;
      TextView tvTopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopContent == null) {
        break missingId;
      }

      return new HolderDemandGiftMessageBinding((ConstraintLayout) rootView, ivGift,
          tvBottomContent, tvSendTo, tvTopContent);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // names the view, for example ending in id/tv_sendTo, rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
