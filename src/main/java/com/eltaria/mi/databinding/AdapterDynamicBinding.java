/*
 * Wraps the adapter_dynamic layout, whose binding exposes only its ConstraintLayout root. inflate
 * creates the view, and bind wraps it without looking up any children.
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

public final class AdapterDynamicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public AdapterDynamicBinding(@NonNull ConstraintLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attaching is left to the addView below. An
    // attachToParent of true with a null parent throws there.
    View root = inflater.inflate(R.layout.adapter_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDynamicBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the root itself, and a null root is
    // reported as an NPE naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a ConstraintLayout.
    return new AdapterDynamicBinding((ConstraintLayout) rootView);
  }
}
