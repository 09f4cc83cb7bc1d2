/*
 * Binds the item_user_photo layout: inflate builds the view tree and passes its root to bind. bind
 * looks up four required children and throws on the first one missing, otherwise it wraps them
 * with the ConstraintLayout root in an object whose final fields never change.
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

public final class ItemUserPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvAuditstatus;

  @NonNull
  public final TextView tvAuthenticateSelf;

  public ItemUserPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPlay,
      @NonNull ImageView ivPhoto, @NonNull TextView tvAuditstatus,
      @NonNull TextView tvAuthenticateSelf) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.ivPhoto = ivPhoto;
    this.tvAuditstatus = tvAuditstatus;
    this.tvAuthenticateSelf = tvAuthenticateSelf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Adding the view happens separately and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in this order, so when several ids are missing, only the first one, starting
    // with img_play, is named in the exception.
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

      id = R.id.tv_auditstatus;
      // The generic lookup is cast to TextView at this assignment, so the layout's tv_auditstatus
      // view must be a TextView or a subclass.
      TextView tvAuditstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditstatus == null) {
        break missingId;
      }

      id = R.id.tv_authenticate_self;
      TextView tvAuthenticateSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticateSelf == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check; any other root type throws a
      // ClassCastException.
      return new ItemUserPhotoBinding((ConstraintLayout) rootView, imgPlay, ivPhoto, tvAuditstatus,
          tvAuthenticateSelf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
