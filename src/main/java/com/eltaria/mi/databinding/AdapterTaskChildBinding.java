/*
 * Holds typed references to the views of the adapter_task_child layout. Either inflate method
 * builds the view tree and hands it to bind, which finds seven required children by id under the
 * root and passes them with the root to the constructor. bind also works directly on a tree
 * already inflated from that layout. The final fields tie a binding to the one tree it was built
 * from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;

public final class AdapterTaskChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Stores the given views as they are, with no lookup or check, so callers other than bind must
   * supply views from one matching tree themselves.
   */
  public AdapterTaskChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull LinearLayout llGroup, @NonNull ImageView taskIcon, @NonNull TextView tvCoin,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llGroup = llGroup;
    this.taskIcon = taskIcon;
    this.tvCoin = tvCoin;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTaskChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTaskChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's LayoutParams
    // from parent without adding it. Attaching is then done explicitly, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_task_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTaskChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null jumps out of this labeled block with id still
    // holding the failing id. For example, if both tv_coin and tv_name are absent, the exception
    // names tv_coin.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.task_icon;
      ImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterTaskChildBinding((LinearLayout) rootView, ivMore, llGroup, taskIcon, tvCoin,
          tvDesc, tvName, tvSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
