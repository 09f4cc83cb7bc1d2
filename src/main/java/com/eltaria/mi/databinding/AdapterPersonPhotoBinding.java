/*
 * Binds a list item layout with a ConstraintLayout root, an ImageView and a background View. Both
 * inflate overloads create the layout and pass it to bind, which looks up both children and throws
 * naming the first id it cannot find.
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

public final class AdapterPersonPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final View viewBg;

  public AdapterPersonPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAlbum, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPersonPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPersonPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so the parent only supplies layout params; attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_person_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPersonPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before every lookup, so a break leaves it on the absent view: if iv_album exists
    // but view_bg does not, the message names view_bg.
    missingId: {
      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Typed as a plain View, so this child may be any widget with that id.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new AdapterPersonPhotoBinding((ConstraintLayout) rootView, ivAlbum, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
