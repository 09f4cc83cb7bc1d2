/*
 * Wraps the inflated view_rank_header layout, whose root must be a ConstraintLayout. No child
 * views are looked up, so the binding holds only the root.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltaria.mi.R;

/**
 * A view binding for the view_rank_header.xml layout file.
 */
public final class ViewRankHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewRankHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRankHeaderBinding bind(@NonNull View rootView) {
    // This class looks up no children, so this check is the only validation of the argument in
    // bind.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    return new ViewRankHeaderBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static ViewRankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it, and is added to the parent only on request. A
    // null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.view_rank_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
