/*
 * Inflates item_locked_photo and wraps its ConstraintLayout root with typed references to two
 * ImageViews and one TextView. The one-argument inflate delegates with no parent. The
 * three-argument form inflates, optionally attaches, then hands the view to bind, which checks all
 * three children before building the holder.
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

public final class ItemLockedPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvAuthenticateSelf;

  public ItemLockedPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPlay,
      @NonNull ImageView ivPhoto, @NonNull TextView tvAuthenticateSelf) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.ivPhoto = ivPhoto;
    this.tvAuthenticateSelf = tvAuthenticateSelf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; with false the returned binding's
    // root is detached and the caller adds it.
    View root = inflater.inflate(R.layout.item_locked_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockedPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order img_play, iv_photo, tv_authenticate_self; the first null breaks
    // out with id still holding that child's id.
    missingId: {
      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_authenticate_self;
      TextView tvAuthenticateSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticateSelf == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemLockedPhotoBinding((ConstraintLayout) rootView, imgPlay, ivPhoto,
          tvAuthenticateSelf);
    }
    // Converts the missing id to its full resource name so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
