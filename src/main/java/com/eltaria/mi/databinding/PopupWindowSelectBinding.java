/*
 * Binds the popup_window_select layout, a ConstraintLayout root with three required TextViews, to
 * fields. The inflate overloads inflate the layout without letting the inflater attach it, add it
 * to the parent only when asked, then call bind. bind searches tv_all, tv_offline and tv_online in
 * that order and throws with the resource name of the first one missing.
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

public final class PopupWindowSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOnline;

  public PopupWindowSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvOffline, @NonNull TextView tvOnline) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvOffline = tvOffline;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attach, so the view is neither added anywhere nor given
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens before bind, so a missing child still throws after the root has been added
    // to parent.
    View root = inflater.inflate(R.layout.popup_window_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowSelectBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Example: with tv_all present and tv_offline absent, the break fires at the second check with
    // id set to R.id.tv_offline, and tv_online is never searched.
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException here.
      return new PopupWindowSelectBinding((ConstraintLayout) rootView, tvAll, tvOffline, tvOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
