/*
 * Binds the holder_av_call_message layout, a ConstraintLayout root holding the TextViews tvBottom
 * and tvTop. inflate creates the tree and calls bind, which finds both TextViews by id and throws
 * a NullPointerException naming the first one that is missing.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;

public final class HolderAvCallMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTop;

  public HolderAvCallMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBottom, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAvCallMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAvCallMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params but attached only by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_av_call_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAvCallMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_bottom is looked up before tv_top, so when both are missing the error names tv_bottom.
      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Casting the root requires the layout's outermost view to be a ConstraintLayout; both
      // TextViews are non-null by this point.
      return new HolderAvCallMessageBinding((ConstraintLayout) rootView, tvBottom, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
