/*
 * Inflates item_person_list and wraps its ConstraintLayout root with a CircleImageView, an
 * ImageView and two TextViews. inflate creates and optionally attaches the view tree, then bind
 * resolves the four children in order. bind builds the holder when all exist and otherwise throws
 * a NullPointerException naming the first id it could not find.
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
import com.eltaria.mi.widget.CircleImageView;

public final class ItemPersonListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the app's own CircleImageView, so the view found under R.id.iv_head must be that
   * class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView rtvName;

  @NonNull
  public final TextView tvCenter;

  public ItemPersonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivSelect, @NonNull TextView rtvName,
      @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSelect = ivSelect;
    this.rtvName = rtvName;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; addView below attaches the view only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup through iv_head, iv_select, rtv_name, tv_center; a break leaves
    // it on the failing one.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rtv_name;
      TextView rtvName = ViewBindings.findChildViewById(rootView, id);
      if (rtvName == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, else ClassCastException.
      return new ItemPersonListBinding((ConstraintLayout) rootView, ivHead, ivSelect, rtvName,
          tvCenter);
    }
    // The resource name lookup gives a readable identifier for the absent view in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
