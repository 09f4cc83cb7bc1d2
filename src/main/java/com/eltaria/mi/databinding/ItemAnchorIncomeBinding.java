/*
 * Binds the item_anchor_income layout, a ConstraintLayout root with six text views. The inflate
 * overloads create the root against an optional parent, attach it only when asked and hand it to
 * bind. bind looks up the six views by id in a fixed order inside a labelled block and returns a
 * binding only when every one is found. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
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

public final class ItemAnchorIncomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChatRoom;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVoice;

  public ItemAnchorIncomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvChatRoom,
      @NonNull TextView tvGift, @NonNull TextView tvMessage, @NonNull TextView tvOther,
      @NonNull TextView tvVideo, @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.tvChatRoom = tvChatRoom;
    this.tvGift = tvGift;
    this.tvMessage = tvMessage;
    this.tvOther = tvOther;
    this.tvVideo = tvVideo;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater build layout params for it, while false leaves attaching
    // to the check below so the view is added once.
    View root = inflater.inflate(R.layout.item_anchor_income, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorIncomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookup order decides which id is reported. With tv_gift and tv_voice both absent, the
    // message names tv_gift, since the block stops at the first failure.
    missingId: {
      id = R.id.tv_chat_room;
      TextView tvChatRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvChatRoom == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemAnchorIncomeBinding((ConstraintLayout) rootView, tvChatRoom, tvGift, tvMessage,
          tvOther, tvVideo, tvVoice);
    }
    // Converts the failing int id back to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
