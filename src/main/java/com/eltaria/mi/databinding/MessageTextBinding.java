/*
 * Binds the message_text layout's root LinearLayout and its two required children, an ImageView
 * and a TextView, to fields. The inflate overloads inflate the layout unattached, add it to the
 * parent only if asked, then call bind. bind checks iv_translate and then msg_body_tv, and throws
 * naming the first one that is absent.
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

public final class MessageTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final TextView msgBodyTv;

  public MessageTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTranslate,
      @NonNull TextView msgBodyTv) {
    this.rootView = rootView;
    this.ivTranslate = ivTranslate;
    this.msgBodyTv = msgBodyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the returned view as the layout root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.message_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTextBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // If iv_translate is missing, the break leaves id set to it and msg_body_tv is never searched;
    // if only msg_body_tv is missing, id names that instead.
    missingId: {
      id = R.id.iv_translate;
      ImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.msg_body_tv;
      TextView msgBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (msgBodyTv == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new MessageTextBinding((LinearLayout) rootView, ivTranslate, msgBodyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
