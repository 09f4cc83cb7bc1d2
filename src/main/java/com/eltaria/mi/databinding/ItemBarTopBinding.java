/*
 * Holds the eleven child views of the item_bar_top layout under its RelativeLayout root: six text
 * views, four image views and a RecyclerView. Callers get an instance through inflate, which
 * inflates against an optional parent without attaching, attaches only on request and then calls
 * bind. They can also call bind directly on a view that is already inflated. bind resolves the
 * children by id in declaration order and constructs the binding only if all are found; otherwise
 * it throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;

public final class ItemBarTopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView acceptUserHeader;

  @NonNull
  public final TextView acceptUserName;

  @NonNull
  public final TextView giftCoin;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final RecyclerView likeRecyclerView;

  @NonNull
  public final TextView praiseNum;

  @NonNull
  public final ImageView praiseText;

  @NonNull
  public final ImageView sendUserHeader;

  @NonNull
  public final TextView sendUserName;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvLotTime;

  /**
   * Stores the views as given, with no checks. bind is the path that ensures none of them is null.
   */
  public ItemBarTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView acceptUserHeader, @NonNull TextView acceptUserName,
      @NonNull TextView giftCoin, @NonNull ImageView giftImage,
      @NonNull RecyclerView likeRecyclerView, @NonNull TextView praiseNum,
      @NonNull ImageView praiseText, @NonNull ImageView sendUserHeader,
      @NonNull TextView sendUserName, @NonNull TextView tvGiftName, @NonNull TextView tvLotTime) {
    this.rootView = rootView;
    this.acceptUserHeader = acceptUserHeader;
    this.acceptUserName = acceptUserName;
    this.giftCoin = giftCoin;
    this.giftImage = giftImage;
    this.likeRecyclerView = likeRecyclerView;
    this.praiseNum = praiseNum;
    this.praiseText = praiseText;
    this.sendUserHeader = sendUserHeader;
    this.sendUserName = sendUserName;
    this.tvGiftName = tvGiftName;
    this.tvLotTime = tvLotTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so layout params match it, and false keeps the inflater from attaching;
    // that is done once, below.
    View root = inflater.inflate(R.layout.item_bar_top, parent, false);
    if (attachToParent) {
      // A null parent here throws, so attachToParent true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarTopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup writes id before searching, so when the block is left early id names the
    // failing view. With gift_image and tv_lot_time both absent, the error names gift_image, the
    // earlier of the two.
    missingId: {
      id = R.id.accept_user_header;
      ImageView acceptUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (acceptUserHeader == null) {
        break missingId;
      }

      id = R.id.accept_user_name;
      TextView acceptUserName = ViewBindings.findChildViewById(rootView, id);
      if (acceptUserName == null) {
        break missingId;
      }

      id = R.id.gift_coin;
      TextView giftCoin = ViewBindings.findChildViewById(rootView, id);
      if (giftCoin == null) {
        break missingId;
      }

      id = R.id.gift_image;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.like_recycler_view;
      // The result is cast to RecyclerView on assignment, so a view with this id of another class
      // throws ClassCastException rather than reaching the null check.
      RecyclerView likeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (likeRecyclerView == null) {
        break missingId;
      }

      id = R.id.praise_num;
      TextView praiseNum = ViewBindings.findChildViewById(rootView, id);
      if (praiseNum == null) {
        break missingId;
      }

      id = R.id.praise_text;
      // praise_text must be an ImageView in the layout for this assignment to succeed.
      ImageView praiseText = ViewBindings.findChildViewById(rootView, id);
      if (praiseText == null) {
        break missingId;
      }

      id = R.id.send_user_header;
      ImageView sendUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (sendUserHeader == null) {
        break missingId;
      }

      id = R.id.send_user_name;
      TextView sendUserName = ViewBindings.findChildViewById(rootView, id);
      if (sendUserName == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_lot_time;
      TextView tvLotTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLotTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The argument order must match the
      // constructor's parameters, since several neighbours share a type and a swap would still
      // compile.
      return new ItemBarTopBinding((RelativeLayout) rootView, acceptUserHeader, acceptUserName,
          giftCoin, giftImage, likeRecyclerView, praiseNum, praiseText, sendUserHeader,
          sendUserName, tvGiftName, tvLotTime);
    }
    // getResourceName gives the readable name of the id left in id by the failed lookup, which
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
