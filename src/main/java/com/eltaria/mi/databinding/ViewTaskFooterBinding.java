/*
 * Wraps the inflated view_task_footer layout, whose root must be a ConstraintLayout. No child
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
 * A view binding for the view_task_footer.xml layout file.
 */
public final class ViewTaskFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewTaskFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskFooterBinding bind(@NonNull View rootView) {
    // No children are looked up, so this is the only check on the argument in bind.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new ViewTaskFooterBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static ViewTaskFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only on request. A null parent with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.view_task_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
