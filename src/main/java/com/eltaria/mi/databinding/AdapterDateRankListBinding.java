/*
 * Gives typed access to the views of the adapter_date_rank_list layout: a RelativeLayout root with
 * two images, a LinearLayout, a nested RelativeLayout and five text views. inflate creates the
 * root and passes it to bind. bind finds the nine children by id in a fixed order and stops at the
 * first one that is absent, throwing with that id's resource name. A binding is built only when
 * all nine exist.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;

public final class AdapterDateRankListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView endHead;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final LinearLayout llGradeBg;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvGradeStr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOnline;

  /**
   * Stores the views as passed, with no lookup or null check, so callers other than bind must
   * supply real views.
   */
  public AdapterDateRankListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView endHead,
      @NonNull ImageView ivMark, @NonNull LinearLayout llGradeBg, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvDiamond, @NonNull TextView tvGradeStr, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvOnline) {
    this.root = rootView;
    this.endHead = endHead;
    this.ivMark = ivMark;
    this.llGradeBg = llGradeBg;
    this.rlHead = rlHead;
    this.tvDiamond = tvDiamond;
    this.tvGradeStr = tvGradeStr;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterDateRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither given a container's layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDateRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root the parent's layout params,
    // and the explicit addView below does the attaching. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.adapter_date_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDateRankListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup jumps out of this block to the error path, skipping the return. For
    // example, if tv_diamond is absent, end_head through rl_head were already found, tv_grade_str
    // onward are never searched, and the message names tv_diamond.
    missingId: {
      id = R.id.end_head;
      ImageView endHead = ViewBindings.findChildViewById(rootView, id);
      if (endHead == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.ll_grade_bg;
      LinearLayout llGradeBg = ViewBindings.findChildViewById(rootView, id);
      if (llGradeBg == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_grade_str;
      TextView tvGradeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeStr == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top element is another type fails
      // here with ClassCastException.
      return new AdapterDateRankListBinding((RelativeLayout) rootView, endHead, ivMark,
          llGradeBg, rlHead, tvDiamond, tvGradeStr, tvName, tvNumber, tvOnline);
    }
    // getResourceName turns the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
