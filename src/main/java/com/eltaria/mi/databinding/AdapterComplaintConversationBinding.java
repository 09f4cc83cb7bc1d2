/*
 * Gives typed access to the views of the adapter_complaint_conversation layout: a RelativeLayout
 * root holding an image, a RecyclerView and three text views. Both inflate overloads create the
 * root and hand it to bind. bind looks up each child by id and then either builds the holder or
 * throws, naming the first id it could not find. The fields are final, so one instance stays tied
 * to one inflated view tree.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;

public final class AdapterComplaintConversationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the views exactly as passed. Only bind checks that they exist, so any other caller must
   * supply real views.
   */
  public AdapterComplaintConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeader, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.ivHeader = ivHeader;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterComplaintConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComplaintConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params, while the addView below does the attaching. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_complaint_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComplaintConversationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return, so the code after the block runs only
    // when a lookup failed. At that point id holds the failing view's id.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, and a root of another type
      // throws ClassCastException.
      return new AdapterComplaintConversationBinding((RelativeLayout) rootView, ivHeader,
          recyclerView, tvContent, tvTime, tvTitle);
    }
    // getResourceName gives the package:type/name form of the id, and the exception message
    // carries that form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
