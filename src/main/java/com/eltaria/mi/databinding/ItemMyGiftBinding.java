/*
 * Inflates item_my_gift and keeps typed references to its RelativeLayout root, two TextViews and
 * one ImageView. Both inflate overloads end in bind. bind finds each child by id and constructs
 * the holder, or throws a NullPointerException that names the first child it could not find.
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

public final class ItemMyGiftBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView giftClass;

  @NonNull
  public final TextView giftNumber;

  @NonNull
  public final ImageView giftPic;

  public ItemMyGiftBinding(@NonNull RelativeLayout rootView, @NonNull TextView giftClass,
      @NonNull TextView giftNumber, @NonNull ImageView giftPic) {
    this.rootView = rootView;
    this.giftClass = giftClass;
    this.giftNumber = giftNumber;
    this.giftPic = giftPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout params. attachToParent true
    // triggers addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGiftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow giftClass, giftNumber, gift_pic. For example, a layout lacking only
    // giftNumber leaves id at R.id.giftNumber when the break exits.
    missingId: {
      id = R.id.giftClass;
      TextView giftClass = ViewBindings.findChildViewById(rootView, id);
      if (giftClass == null) {
        break missingId;
      }

      id = R.id.giftNumber;
      TextView giftNumber = ViewBindings.findChildViewById(rootView, id);
      if (giftNumber == null) {
        break missingId;
      }

      id = R.id.gift_pic;
      ImageView giftPic = ViewBindings.findChildViewById(rootView, id);
      if (giftPic == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root; another type throws ClassCastException.
      return new ItemMyGiftBinding((RelativeLayout) rootView, giftClass, giftNumber, giftPic);
    }
    // Builds the message from the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
