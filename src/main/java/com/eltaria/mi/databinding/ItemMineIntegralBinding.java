/*
 * Inflates item_mine_integral and holds its RelativeLayout root with three TextView children.
 * inflate builds the view tree, optionally attaches it to a parent, and passes the root to bind.
 * bind resolves all three children or throws, naming the first one absent.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;

public final class ItemMineIntegralBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView anchorLevelTv;

  @NonNull
  public final TextView cumulativeNumberTv;

  @NonNull
  public final TextView proportionTv;

  public ItemMineIntegralBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView anchorLevelTv, @NonNull TextView cumulativeNumberTv,
      @NonNull TextView proportionTv) {
    this.rootView = rootView;
    this.anchorLevelTv = anchorLevelTv;
    this.cumulativeNumberTv = cumulativeNumberTv;
    this.proportionTv = proportionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches the view. Attachment is done
    // by addView only on request, and a null parent at that point throws.
    View root = inflater.inflate(R.layout.item_mine_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineIntegralBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search so the code after this block can report which lookup
    // failed. Checks run in the order anchor_level_tv, cumulative_number_tv, proportion_tv.
    missingId: {
      id = R.id.anchor_level_tv;
      TextView anchorLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevelTv == null) {
        break missingId;
      }

      id = R.id.cumulative_number_tv;
      TextView cumulativeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (cumulativeNumberTv == null) {
        break missingId;
      }

      id = R.id.proportion_tv;
      TextView proportionTv = ViewBindings.findChildViewById(rootView, id);
      if (proportionTv == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ItemMineIntegralBinding((RelativeLayout) rootView, anchorLevelTv,
          cumulativeNumberTv, proportionTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
