/*
 * Binds the pop_homepage_send layout, a RelativeLayout root with five required LinearLayout
 * children, to fields. Each inflate path ends in bind. bind looks the children up in the order
 * tv_chatroom, tv_dynamic, tv_photo, tv_profit, tv_vedio, stops at the first absent one and throws
 * with its resource name. The lookups are generic and their results are assigned to LinearLayout
 * variables, so a view with one of those ids but another type causes a ClassCastException instead.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;

public final class PopHomepageSendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tvChatroom;

  @NonNull
  public final LinearLayout tvDynamic;

  @NonNull
  public final LinearLayout tvPhoto;

  @NonNull
  public final LinearLayout tvProfit;

  @NonNull
  public final LinearLayout tvVedio;

  /**
   * Only stores the five children and the root; existence is checked in bind, not here.
   */
  public PopHomepageSendBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout tvChatroom,
      @NonNull LinearLayout tvDynamic, @NonNull LinearLayout tvPhoto, @NonNull LinearLayout tvProfit,
      @NonNull LinearLayout tvVedio) {
    this.rootView = rootView;
    this.tvChatroom = tvChatroom;
    this.tvDynamic = tvDynamic;
    this.tvPhoto = tvPhoto;
    this.tvProfit = tvProfit;
    this.tvVedio = tvVedio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomepageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomepageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root; a true attachToParent
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_homepage_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomepageSendBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // If tv_chatroom and tv_dynamic are found but tv_photo is not, id is R.id.tv_photo at the
    // break, so the message names it and tv_profit and tv_vedio are not searched.
    missingId: {
      id = R.id.tv_chatroom;
      LinearLayout tvChatroom = ViewBindings.findChildViewById(rootView, id);
      if (tvChatroom == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      LinearLayout tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      LinearLayout tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      LinearLayout tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_vedio;
      LinearLayout tvVedio = ViewBindings.findChildViewById(rootView, id);
      if (tvVedio == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast needs the layout's top element
      // to be a RelativeLayout.
      return new PopHomepageSendBinding((RelativeLayout) rootView, tvChatroom, tvDynamic, tvPhoto,
          tvProfit, tvVedio);
    }
    // id still holds the failed lookup's id here, since every break happens right after it is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
