/*
 * Binds a list item layout rooted in a RelativeLayout that shows a cover image and three text
 * views. Both inflate overloads lead into bind, which looks up each child by id. It either returns
 * a binding holding all four views plus the root, or throws naming the first id it could not find.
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

public final class AdapterMyBagBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView rtvCount;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvName;

  public AdapterMyBagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView rtvCount, @NonNull TextView tvCoin, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rtvCount = rtvCount;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; addView on a null parent
    // throws when attachToParent is true, so pass a parent whenever attaching.
    View root = inflater.inflate(R.layout.adapter_my_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyBagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the missing view. For
    // example, if iv_cover and rtv_count exist but tv_coin does not, the block exits at the third
    // step and the exception names tv_coin; tv_name is never searched.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rtv_count;
      TextView rtvCount = ViewBindings.findChildViewById(rootView, id);
      if (rtvCount == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterMyBagBinding((RelativeLayout) rootView, ivCover, rtvCount, tvCoin, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
