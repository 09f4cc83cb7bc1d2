/*
 * Binds the view_task_header layout by finding the ivShare ImageView under a ConstraintLayout
 * root. The inflate overloads inflate the layout and call bind, which either returns the binding
 * or throws with the resource name of the missing child.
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

/**
 * A view binding for the view_task_header.xml layout file.
 */
public final class ViewTaskHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShare;

  public ViewTaskHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to the shared throw, with id still set to the ID
    // that was not found.
    missingId: {
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The binding is built only when ivShare was found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ViewTaskHeaderBinding((ConstraintLayout) rootView, ivShare);
    }
    // The message gives the resource name of the missing ID, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewTaskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only when asked. A null parent with attachToParent set to
    // true fails at addView.
    View root = inflater.inflate(R.layout.view_task_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
