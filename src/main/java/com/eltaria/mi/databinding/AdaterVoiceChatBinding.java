/*
 * Binds the adater_voice_chat layout, a ConstraintLayout root with an ImageView, a LinearLayout
 * named llCallVoice and a TextView named tvOnline. Both inflate overloads end in bind, which
 * fetches the three children by id under the root. bind returns a binding only when all three
 * exist, and otherwise throws NullPointerException naming the missing id.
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

public final class AdaterVoiceChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llCallVoice;

  @NonNull
  public final TextView tvOnline;

  public AdaterVoiceChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llCallVoice, @NonNull TextView tvOnline) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llCallVoice = llCallVoice;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaterVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaterVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater still reads parent for LayoutParams. The addView
    // below requires parent to be non-null.
    View root = inflater.inflate(R.layout.adater_voice_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaterVoiceChatBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup breaks out with id left at the failing value. So
    // with iv_image and tv_online both absent, the message names iv_image.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_call_voice;
      LinearLayout llCallVoice = ViewBindings.findChildViewById(rootView, id);
      if (llCallVoice == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new AdaterVoiceChatBinding((ConstraintLayout) rootView, ivImage, llCallVoice,
          tvOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
