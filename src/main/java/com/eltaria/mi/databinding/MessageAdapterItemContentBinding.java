/*
 * Binds the views of the message_adapter_item_content layout to typed fields, so callers reach
 * them without repeated id lookups. Both inflate overloads end in bind. bind finds each required
 * child by id in a fixed order, then passes them all to the constructor, which only stores the
 * references, so every field points into the one view tree given. bind fails on the first absent
 * child by throwing with that id's resource name. It also casts the root to RelativeLayout, so the
 * layout's top element must be of that type.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;

public final class MessageAdapterItemContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView audioUnread;

  @NonNull
  public final TextView chatTimeTv;

  @NonNull
  public final TextView isReadTv;

  @NonNull
  public final ImageView leftUserIconView;

  @NonNull
  public final ProgressBar messageSendingPb;

  @NonNull
  public final ImageView messageStatusIv;

  /**
   * Holds the same view object as rootView, because bind assigns it from the root itself rather
   * than from a child lookup.
   */
  @NonNull
  public final RelativeLayout messsageContentLayout;

  @NonNull
  public final FrameLayout msgContentFl;

  @NonNull
  public final LinearLayout msgContentLl;

  @NonNull
  public final RelativeLayout rightGroupLayout;

  @NonNull
  public final ImageView rightUserIconView;

  @NonNull
  public final CheckBox selectCheckbox;

  @NonNull
  public final TextView tvMsgTip;

  @NonNull
  public final TextView userNameTv;

  /**
   * Stores the given views without checking them; bind is the path that confirms each one exists
   * before calling this.
   */
  public MessageAdapterItemContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView audioUnread, @NonNull TextView chatTimeTv, @NonNull TextView isReadTv,
      @NonNull ImageView leftUserIconView, @NonNull ProgressBar messageSendingPb,
      @NonNull ImageView messageStatusIv, @NonNull RelativeLayout messsageContentLayout,
      @NonNull FrameLayout msgContentFl, @NonNull LinearLayout msgContentLl,
      @NonNull RelativeLayout rightGroupLayout, @NonNull ImageView rightUserIconView,
      @NonNull CheckBox selectCheckbox, @NonNull TextView tvMsgTip, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.audioUnread = audioUnread;
    this.chatTimeTv = chatTimeTv;
    this.isReadTv = isReadTv;
    this.leftUserIconView = leftUserIconView;
    this.messageSendingPb = messageSendingPb;
    this.messageStatusIv = messageStatusIv;
    this.messsageContentLayout = messsageContentLayout;
    this.msgContentFl = msgContentFl;
    this.msgContentLl = msgContentLl;
    this.rightGroupLayout = rightGroupLayout;
    this.rightUserIconView = rightUserIconView;
    this.selectCheckbox = selectCheckbox;
    this.tvMsgTip = tvMsgTip;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the view is not attached and its layout params
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false makes the inflater return the layout's own root
    // rather than the parent, while the parent still supplies layout params. When attaching is
    // requested, the root is added by hand below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemContentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each lookup first stores its id, then breaks out of this block on a null result, so after a
    // break id names the first missing view. For example, if audio_unread is found but
    // chat_time_tv is not, the check on chat_time_tv breaks, the exception reports chat_time_tv,
    // and the later ids are never searched.
    missingId: {
      id = R.id.audio_unread;
      TextView audioUnread = ViewBindings.findChildViewById(rootView, id);
      if (audioUnread == null) {
        break missingId;
      }

      id = R.id.chat_time_tv;
      TextView chatTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTimeTv == null) {
        break missingId;
      }

      id = R.id.is_read_tv;
      TextView isReadTv = ViewBindings.findChildViewById(rootView, id);
      if (isReadTv == null) {
        break missingId;
      }

      id = R.id.left_user_icon_view;
      ImageView leftUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (leftUserIconView == null) {
        break missingId;
      }

      id = R.id.message_sending_pb;
      ProgressBar messageSendingPb = ViewBindings.findChildViewById(rootView, id);
      if (messageSendingPb == null) {
        break missingId;
      }

      id = R.id.message_status_iv;
      ImageView messageStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIv == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so no id check applies; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout messsageContentLayout = (RelativeLayout) rootView;

      id = R.id.msg_content_fl;
      FrameLayout msgContentFl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentFl == null) {
        break missingId;
      }

      id = R.id.msg_content_ll;
      LinearLayout msgContentLl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLl == null) {
        break missingId;
      }

      id = R.id.right_group_layout;
      RelativeLayout rightGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightGroupLayout == null) {
        break missingId;
      }

      id = R.id.right_user_icon_view;
      ImageView rightUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (rightUserIconView == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      CheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_msg_tip;
      TextView tvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTip == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups returned non-null views.
      return new MessageAdapterItemContentBinding((RelativeLayout) rootView, audioUnread,
          chatTimeTv, isReadTv, leftUserIconView, messageSendingPb, messageStatusIv,
          messsageContentLayout, msgContentFl, msgContentLl, rightGroupLayout, rightUserIconView,
          selectCheckbox, tvMsgTip, userNameTv);
    }
    // Reached only through a break, so id holds a looked-up id; getResourceName turns it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here surfaces a layout that lacks a required child at bind time rather than on
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
