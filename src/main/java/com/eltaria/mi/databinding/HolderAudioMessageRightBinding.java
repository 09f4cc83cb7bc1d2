/*
 * Matches HolderAudioMessageBinding field for field and id for id, but inflates
 * holder_audio_message_right, so the same seven views are bound from a separate layout with a
 * FrameLayout root. inflate hands the inflated root to bind, which looks up each view in the same
 * order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;

public final class HolderAudioMessageRightBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout messageItemAudioContainer;

  @NonNull
  public final TextView messageItemAudioDuration;

  @NonNull
  public final ImageView messageItemAudioPlayingAnimation;

  @NonNull
  public final ImageView messageItemAudioUnreadIndicator;

  @NonNull
  public final RelativeLayout rlCenter;

  /**
   * Assigns each view to its final field without validation; callers other than bind must make
   * sure none is null.
   */
  public HolderAudioMessageRightBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHeader,
      @NonNull ImageView ivPlay, @NonNull RelativeLayout messageItemAudioContainer,
      @NonNull TextView messageItemAudioDuration,
      @NonNull ImageView messageItemAudioPlayingAnimation,
      @NonNull ImageView messageItemAudioUnreadIndicator, @NonNull RelativeLayout rlCenter) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivPlay = ivPlay;
    this.messageItemAudioContainer = messageItemAudioContainer;
    this.messageItemAudioDuration = messageItemAudioDuration;
    this.messageItemAudioPlayingAnimation = messageItemAudioPlayingAnimation;
    this.messageItemAudioUnreadIndicator = messageItemAudioUnreadIndicator;
    this.rlCenter = rlCenter;
  }

  /**
   * Returns the same FrameLayout that bind received and cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the root detached for the caller to
   * place.
   */
  @NonNull
  public static HolderAudioMessageRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAudioMessageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater only uses the parent for layout params;
    // the addView below does the attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.holder_audio_message_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAudioMessageRightBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block skips the return, so control reaches the error path with id
    // pointing at the lookup that returned null.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.message_item_audio_container;
      RelativeLayout messageItemAudioContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageItemAudioContainer == null) {
        break missingId;
      }

      id = R.id.message_item_audio_duration;
      TextView messageItemAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (messageItemAudioDuration == null) {
        break missingId;
      }

      id = R.id.message_item_audio_playing_animation;
      ImageView messageItemAudioPlayingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (messageItemAudioPlayingAnimation == null) {
        break missingId;
      }

      id = R.id.message_item_audio_unread_indicator;
      ImageView messageItemAudioUnreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (messageItemAudioUnreadIndicator == null) {
        break missingId;
      }

      id = R.id.rl_center;
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      // Every local here was checked non-null, so the constructed binding has no empty fields; a
      // root that is not a FrameLayout fails this cast.
      return new HolderAudioMessageRightBinding((FrameLayout) rootView, ivHeader, ivPlay,
          messageItemAudioContainer, messageItemAudioDuration, messageItemAudioPlayingAnimation,
          messageItemAudioUnreadIndicator, rlCenter);
    }
    // Reports the failing view by resource name; for example, if only rl_center is missing, all
    // six earlier lookups pass and the message names rl_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
