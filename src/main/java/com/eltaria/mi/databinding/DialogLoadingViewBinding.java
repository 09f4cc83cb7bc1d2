/*
 * Finds the image, message and toast views inside a dialog_loading_view tree and holds them
 * together with the ConstraintLayout root, throwing as soon as one is absent. Both inflate
 * overloads end in bind, which searches the root's descendants by id in a fixed order and builds
 * the binding only when all three are found. Unlike the other bindings here, this one keeps no
 * dirty state and binds no data, so no rebind calls apply.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;

public final class DialogLoadingViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout toast;

  public DialogLoadingViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView message, @NonNull LinearLayout toast) {
    this.rootView = rootView;
    this.image = image;
    this.message = message;
    this.toast = toast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant inflates with no parent, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards lets the parent supply layout
    // parameters while bind still receives the inflated root. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched, so a break leaves it naming the
    // first missing view. For example, it holds R.id.message when the image was found but the
    // message was not.
    missingId: {
      id = R.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.toast;
      LinearLayout toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new DialogLoadingViewBinding((ConstraintLayout) rootView, image, message, toast);
    }
    // getResourceName gives the full resource name, so the exception names the exact id the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
