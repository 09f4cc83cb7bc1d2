/*
 * Gives typed access to the view_new_data_info_footer layout, a LinearLayout root with a
 * RecyclerView and a TextView. inflate builds the tree and passes the root to bind, which looks up
 * both children by ID in a fixed order and builds the binding only when each one is found.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;

public final class ViewNewDataInfoFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewGift;

  @NonNull
  public final TextView tvGift;

  public ViewNewDataInfoFooterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewGift, @NonNull TextView tvGift) {
    this.rootView = rootView;
    this.recyclerViewGift = recyclerViewGift;
    this.tvGift = tvGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewDataInfoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewDataInfoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating unattached, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_new_data_info_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewDataInfoFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a failed step breaks out with that ID: if both
    // views are missing, the message names recyclerViewGift because it is checked first and the
    // search stops there.
    missingId: {
      id = R.id.recyclerViewGift;
      RecyclerView recyclerViewGift = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGift == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      return new ViewNewDataInfoFooterBinding((LinearLayout) rootView, recyclerViewGift, tvGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
