/*
 * Binds the adapter_vip layout, a ConstraintLayout root with four TextViews and a background View.
 * Callers get a binding from either inflate method, which creates the tree and then calls bind, or
 * from bind on a tree they already hold. bind resolves the five children by id and throws
 * NullPointerException naming the first one absent.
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

public final class AdapterVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDay;

  @NonNull
  public final TextView tvVipName;

  /**
   * Declared as a plain View, so no particular widget type is required for view_bg.
   */
  @NonNull
  public final View viewBg;

  /**
   * Takes the views as given with no lookup. bind is the path that looks them all up under one
   * root.
   */
  public AdapterVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceDay, @NonNull TextView tvVipName,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvPrice = tvPrice;
    this.tvPriceDay = tvPriceDay;
    this.tvVipName = tvVipName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching. The check below attaches instead, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the message: if tv_price and tv_vip_name are both missing, tv_price
      // is reported.
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_day;
      TextView tvPriceDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDay == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterVipBinding((ConstraintLayout) rootView, tvDay, tvPrice, tvPriceDay,
          tvVipName, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
