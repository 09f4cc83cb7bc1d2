/*
 * Inflates item_lot_bar_header and keeps its ConstraintLayout root plus a single ImageView child.
 * inflate creates the view and optionally adds it to a parent. bind resolves the child and throws
 * if the layout lacks it, so a returned binding never has a null field.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;

public final class ItemLotBarHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadImg;

  public ItemLotBarHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeadImg) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotBarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotBarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView below attaches the view when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lot_bar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotBarHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With one child, a failed lookup breaks out with id equal to R.id.iv_head_img, and the
    // exception names that resource.
    missingId: {
      id = R.id.iv_head_img;
      ImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemLotBarHeaderBinding((ConstraintLayout) rootView, ivHeadImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
