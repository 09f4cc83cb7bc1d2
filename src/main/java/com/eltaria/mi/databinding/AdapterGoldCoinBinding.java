/*
 * Gives typed access to the adapter_gold_coin layout: a ConstraintLayout root holding one image
 * and three text views. inflate builds the root and passes it to bind. bind looks up the four
 * children by id and either returns the holder or throws, naming the first id it could not find.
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

public final class AdapterGoldCoinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvGoldCount;

  @NonNull
  public final TextView tvPrice;

  /**
   * Keeps the given views without checking them, since bind is where their presence is verified.
   */
  public AdapterGoldCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGold,
      @NonNull TextView tvDescribe, @NonNull TextView tvGoldCount, @NonNull TextView tvPrice) {
    this.root = rootView;
    this.ivGold = ivGold;
    this.tvDescribe = tvDescribe;
    this.tvGoldCount = tvGoldCount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterGoldCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoldCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params even though attaching is deferred to the addView below. An
    // attachToParent of true with a null parent throws there.
    View root = inflater.inflate(R.layout.adapter_gold_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoldCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks to the error path with id still set. For example, with tv_gold_count
    // missing, the message names tv_gold_count and tv_price is never searched.
    missingId: {
      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_gold_count;
      TextView tvGoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // All four children were found, and the root must be a ConstraintLayout for this cast to
      // succeed.
      return new AdapterGoldCoinBinding((ConstraintLayout) rootView, ivGold, tvDescribe,
          tvGoldCount, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
