/*
 * Binds the chat_input_layout resource to typed fields. inflate builds the view tree from that
 * layout and hands it to bind. bind finds each of the fourteen child views by id and passes them,
 * with the LinearLayout root, to the constructor. Callers can either inflate a fresh tree or call
 * bind on a tree inflated elsewhere. On both paths a missing child stops construction with an
 * exception, so every field of a binding returned by bind refers to a view found under that root.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.mi.R;
import com.eltaria.mi.module.message.input.MentionEditText;

public final class ChatInputLayoutBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to LinearLayout, so bind fails with ClassCastException
     * when the layout's top view has another type.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final MentionEditText chatMessageInput;
    @NonNull
    public final Button chatVoiceInput;
    @NonNull
    public final ImageView faceBtn;
    @NonNull
    public final ImageView giftButton;
    @NonNull
    public final ImageView ivSend;
    @NonNull
    public final RelativeLayout moreGroups;
    @NonNull
    public final ImageView photoButton;
    @NonNull
    public final RelativeLayout rlInput;
    @NonNull
    public final TextView sendBtn;
    @NonNull
    public final ImageView videoButton;
    @NonNull
    public final ImageView videotapeButton;
    @NonNull
    public final ImageView voiceButton;
    @NonNull
    public final ImageView voiceInputSwitch;

    /**
     * The constructor stores the references as given and checks nothing; bind is the path that
     * ensures they are non-null and come from one tree.
     */
    public ChatInputLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
            @NonNull MentionEditText chatMessageInput, @NonNull Button chatVoiceInput, @NonNull ImageView faceBtn,
            @NonNull ImageView giftButton, @NonNull ImageView ivSend, @NonNull RelativeLayout moreGroups,
            @NonNull ImageView photoButton, @NonNull RelativeLayout rlInput, @NonNull TextView sendBtn,
            @NonNull ImageView videoButton, @NonNull ImageView videotapeButton, @NonNull ImageView voiceButton,
            @NonNull ImageView voiceInputSwitch) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.chatMessageInput = chatMessageInput;
        this.chatVoiceInput = chatVoiceInput;
        this.faceBtn = faceBtn;
        this.giftButton = giftButton;
        this.ivSend = ivSend;
        this.moreGroups = moreGroups;
        this.photoButton = photoButton;
        this.rlInput = rlInput;
        this.sendBtn = sendBtn;
        this.videoButton = videoButton;
        this.videotapeButton = videotapeButton;
        this.voiceButton = voiceButton;
        this.voiceInputSwitch = voiceInputSwitch;
    }

    @NonNull
    public static ChatInputLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the first view that
        // was not found.
        int id;
        // Each lookup breaks out of this labelled block on null, which skips the constructor call
        // and falls through to the throw below. Reaching the return means all fourteen views were
        // found.
        missingId: {
            id = R.id.bottom_layout;
            // findChildViewById searches the views below rootView for the id and returns null when
            // none matches. The result type comes from the assignment target, so a view of another
            // class under this id fails with ClassCastException rather than returning null.
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.chat_message_input;
            MentionEditText chatMessageInput = ViewBindings.findChildViewById(rootView, id);
            if (chatMessageInput == null) {
                break missingId;
            }

            id = R.id.chat_voice_input;
            Button chatVoiceInput = ViewBindings.findChildViewById(rootView, id);
            if (chatVoiceInput == null) {
                break missingId;
            }

            id = R.id.face_btn;
            ImageView faceBtn = ViewBindings.findChildViewById(rootView, id);
            if (faceBtn == null) {
                break missingId;
            }

            id = R.id.gift_button;
            ImageView giftButton = ViewBindings.findChildViewById(rootView, id);
            if (giftButton == null) {
                break missingId;
            }

            id = R.id.iv_send;
            ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
            if (ivSend == null) {
                break missingId;
            }

            id = R.id.more_groups;
            RelativeLayout moreGroups = ViewBindings.findChildViewById(rootView, id);
            if (moreGroups == null) {
                break missingId;
            }

            id = R.id.photo_button;
            ImageView photoButton = ViewBindings.findChildViewById(rootView, id);
            if (photoButton == null) {
                break missingId;
            }

            id = R.id.rl_input;
            RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
            if (rlInput == null) {
                break missingId;
            }

            id = R.id.send_btn;
            TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            id = R.id.video_button;
            ImageView videoButton = ViewBindings.findChildViewById(rootView, id);
            if (videoButton == null) {
                break missingId;
            }

            id = R.id.videotape_button;
            ImageView videotapeButton = ViewBindings.findChildViewById(rootView, id);
            if (videotapeButton == null) {
                break missingId;
            }

            id = R.id.voice_button;
            ImageView voiceButton = ViewBindings.findChildViewById(rootView, id);
            if (voiceButton == null) {
                break missingId;
            }

            id = R.id.voice_input_switch;
            ImageView voiceInputSwitch = ViewBindings.findChildViewById(rootView, id);
            if (voiceInputSwitch == null) {
                break missingId;
            }

            // The cast of rootView succeeds only when the inflated layout's top view is a
            // LinearLayout.
            return new ChatInputLayoutBinding((LinearLayout) rootView, bottomLayout, chatMessageInput,
                    chatVoiceInput, faceBtn, giftButton, ivSend, moreGroups, photoButton, rlInput, sendBtn,
                    videoButton, videotapeButton, voiceButton, voiceInputSwitch);
        }
        // getResourceName turns the numeric id back into its package:type/name form; for example,
        // a missing R.id.face_btn is reported under the id/face_btn entry, which points at the
        // layout element to check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from that parent, while
        // false keeps the root detached until the explicit addView below.
        View root = inflater.inflate(R.layout.chat_input_layout, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
