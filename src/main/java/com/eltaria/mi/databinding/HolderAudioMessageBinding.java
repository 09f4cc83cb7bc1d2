/*
 * Holds typed references to the holder_audio_message layout: a FrameLayout root with header and
 * play images, an audio container, a duration label, a playing-animation image, an unread
 * indicator and rlCenter. inflate produces the tree and defers to bind, which resolves all seven
 * children by id in a fixed order and only then constructs the binding. If any child is absent,
 * bind stops at the first one and throws a NullPointerException naming its resource, so no partial
 * binding is created.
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

public final class HolderAudioMessageBinding implements ViewBinding {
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
   * Keeps the views as passed, with no checks; bind supplies them in field order after confirming
   * each one exists.
   */
  public HolderAudioMessageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHeader,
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root is inflated unattached, and the caller must add it to a hierarchy.
   */
  @NonNull
  public static HolderAudioMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAudioMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout params. Attachment,
    // when requested, is done once by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_audio_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAudioMessageBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id still set to the view that failed, and the code
    // after the block turns it into the error message.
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

      // The cast needs the root to be a FrameLayout; otherwise a ClassCastException is thrown here
      // after all seven lookups succeed.
      return new HolderAudioMessageBinding((FrameLayout) rootView, ivHeader, ivPlay,
          messageItemAudioContainer, messageItemAudioDuration, messageItemAudioPlayingAnimation,
          messageItemAudioUnreadIndicator, rlCenter);
    }
    // The message comes from the resource name of id, so it names the first absent view in lookup
    // order; with iv_header present and iv_play absent, it names iv_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
