/*
 * Wraps an inflated item_select_report layout in a binding that holds its root ConstraintLayout,
 * an ImageView checkbox and a TextView. The inflate overloads feed bind, which finds both views by
 * id or throws naming the first id that is absent.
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

public final class ItemSelectReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  /**
   * Filled from the tv_content id, and from the constructor parameter tvContent, despite the
   * shorter field name.
   */
  @NonNull
  public final TextView content;

  public ItemSelectReportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkbox,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.content = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_report, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a wrong root type fails with
      // ClassCastException, not the missing-view message.
      return new ItemSelectReportBinding((ConstraintLayout) rootView, checkbox, content);
    }
    // Only reached through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
