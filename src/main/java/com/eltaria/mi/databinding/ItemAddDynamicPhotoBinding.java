/*
 * Wraps the item_add_dynamic_photo layout, whose only bound view is its RelativeLayout root, so
 * bind just checks for null and casts. inflate inflates without attaching, adds the root to the
 * parent on request and delegates to bind.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltaria.mi.R;

public final class ItemAddDynamicPhotoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemAddDynamicPhotoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDynamicPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDynamicPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_dynamic_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDynamicPhotoBinding bind(@NonNull View rootView) {
    // With no child views to look up, null is the only failure checked here, and the exception
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails with ClassCastException.
    return new ItemAddDynamicPhotoBinding((RelativeLayout) rootView);
  }
}
