/*
 * Wraps an inflated item_user_info layout in a binding holding its root LinearLayout and six typed
 * children, among them a RecyclerView. inflate passes the new root to bind. bind finds each id in
 * order, returns a binding only when all six exist, and otherwise throws naming the first missing
 * id.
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

public final class ItemUserInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llGroup;

  /**
   * Only located here; no adapter or layout manager is set on it in this class, so that is left to
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvFlexbox;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  public ItemUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVip,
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
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root; a non-null parent only supplies
    // LayoutParams, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view not found; for example, a
    // missing rv_flexbox leaves it at R.id.rv_flexbox.
    int id;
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

      // The root cast runs only after all six lookups pass; a root other than LinearLayout throws
      // ClassCastException here.
      return new ItemUserInfoBinding((LinearLayout) rootView, ivVip, llGroup, rvFlexbox, tvContent,
          tvRightText, tvTitle);
    }
    // Resolves the numeric id to its package:type/entry name so the exception message shows which
    // layout element is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
