/*
 * Wraps an inflated view_conver_head layout, whose root is a LinearLayout, in an object that holds
 * typed references to twenty-six of its child views, so callers use fields instead of repeated
 * lookups. Both inflate overloads create the view tree from the layout resource and pass it to
 * bind. bind checks every required ID in a fixed order and builds the instance only when all of
 * them are found. A missing ID ends binding with a NullPointerException that names it, so a
 * binding returned by bind holds no null field.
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

/**
 * A view binding for {@link android.view.View} of resource layout {@code view_conver_head.xml}.
 */
public final class ViewConverHeadBinding implements ViewBinding {
    /**
     * The view that was passed to bind, cast to LinearLayout; getRoot returns this same object.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The five complaint fields hold the views with complaint_ IDs; like every field here, each is
     * set once in the constructor and is final.
     */
    @NonNull
    public final TextView complaintContent;

    @NonNull
    public final RelativeLayout complaintHead;

    @NonNull
    public final LinearLayout complaintMeaasge;

    @NonNull
    public final TextView complaintTime;

    @NonNull
    public final TextView complaintUnread;

    /**
     * The match, prize and system groups each have a content TextView, a head-time TextView and an
     * unread TextView; match and prize also have an ImageView head, while the system group's head
     * (systemMeaasgeHead) is a RelativeLayout.
     */
    @NonNull
    public final TextView matchMessageContent;

    @NonNull
    public final ImageView matchMessageHead;

    @NonNull
    public final TextView matchMessageHeadTime;

    @NonNull
    public final TextView matchMessageUnread;

    @NonNull
    public final TextView prizeMessageContent;

    @NonNull
    public final ImageView prizeMessageHead;

    @NonNull
    public final TextView prizeMessageHeadTime;

    @NonNull
    public final TextView prizeMessageUnread;

    /**
     * The systemMeaasge fields and the systemMessage fields form one group, but bind reads them
     * from two ID spellings, system_meaasge_* and system_message_*, so a layout edit must keep
     * both spellings.
     */
    @NonNull
    public final LinearLayout systemMeaasge;

    @NonNull
    public final RelativeLayout systemMeaasgeHead;

    @NonNull
    public final TextView systemMeaasgeTv;

    @NonNull
    public final TextView systemMessageContent;

    @NonNull
    public final TextView systemMessageHeadTime;

    @NonNull
    public final TextView systemMessageUnread;

    /**
     * The four tvChat fields are RelativeLayouts despite the tv prefix, so they hold child views
     * and have no text of their own.
     */
    @NonNull
    public final RelativeLayout tvChatMatch;

    @NonNull
    public final RelativeLayout tvChatPrize;

    @NonNull
    public final RelativeLayout tvChatSuggestion;

    @NonNull
    public final RelativeLayout tvChatSystem;

    @NonNull
    public final TextView tvMatchMessage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrizeMessage;

    /**
     * Stores each argument in the matching field without checking it; bind is the path that
     * confirms every view exists before calling this.
     */
    public ViewConverHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView complaintContent,
            @NonNull RelativeLayout complaintHead, @NonNull LinearLayout complaintMeaasge, @NonNull TextView complaintTime,
            @NonNull TextView complaintUnread, @NonNull TextView matchMessageContent, @NonNull ImageView matchMessageHead,
            @NonNull TextView matchMessageHeadTime, @NonNull TextView matchMessageUnread, @NonNull TextView prizeMessageContent, @NonNull ImageView prizeMessageHead,
            @NonNull TextView prizeMessageHeadTime, @NonNull TextView prizeMessageUnread, @NonNull LinearLayout systemMeaasge,
            @NonNull RelativeLayout systemMeaasgeHead, @NonNull TextView systemMeaasgeTv, @NonNull TextView systemMessageContent,
            @NonNull TextView systemMessageHeadTime, @NonNull TextView systemMessageUnread, @NonNull RelativeLayout tvChatMatch,
            @NonNull RelativeLayout tvChatPrize, @NonNull RelativeLayout tvChatSuggestion, @NonNull RelativeLayout tvChatSystem,
            @NonNull TextView tvMatchMessage, @NonNull TextView tvName, @NonNull TextView tvPrizeMessage) {
        this.rootView = rootView;
        this.complaintContent = complaintContent;
        this.complaintHead = complaintHead;
        this.complaintMeaasge = complaintMeaasge;
        this.complaintTime = complaintTime;
        this.complaintUnread = complaintUnread;
        this.matchMessageContent = matchMessageContent;
        this.matchMessageHead = matchMessageHead;
        this.matchMessageHeadTime = matchMessageHeadTime;
        this.matchMessageUnread = matchMessageUnread;
        this.prizeMessageContent = prizeMessageContent;
        this.prizeMessageHead = prizeMessageHead;
        this.prizeMessageHeadTime = prizeMessageHeadTime;
        this.prizeMessageUnread = prizeMessageUnread;
        this.systemMeaasge = systemMeaasge;
        this.systemMeaasgeHead = systemMeaasgeHead;
        this.systemMeaasgeTv = systemMeaasgeTv;
        this.systemMessageContent = systemMessageContent;
        this.systemMessageHeadTime = systemMessageHeadTime;
        this.systemMessageUnread = systemMessageUnread;
        this.tvChatMatch = tvChatMatch;
        this.tvChatPrize = tvChatPrize;
        this.tvChatSuggestion = tvChatSuggestion;
        this.tvChatSystem = tvChatSystem;
        this.tvMatchMessage = tvMatchMessage;
        this.tvName = tvName;
        this.tvPrizeMessage = tvPrizeMessage;
    }

    /**
     * Returns the root as a LinearLayout rather than the plain View that ViewBinding declares, so
     * callers need no cast for layout-specific calls.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_* attributes have nothing to build LayoutParams from, and
     * the caller must attach the view later.
     */
    @NonNull
    public static ViewConverHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes attachToRoot as false so the inflater still uses parent to build LayoutParams from
     * the root's layout attributes, then attaches the root itself only when attachToParent is
     * true; either way the tree goes through bind, so a missing ID shows up here as bind's
     * exception.
     */
    @NonNull
    public static ViewConverHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_conver_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its ID in id, so when a lookup returns null, the break leaves id
     * holding exactly the ID that was not found; lookups run in constructor-parameter order and
     * stop at the first failure, so only one missing ID is ever reported.
     */
    @NonNull
    public static ViewConverHeadBinding bind(@NonNull View rootView) {
        int id;
        // The throw below can only be reached by breaking out of this block; a full pass returns
        // from inside it.
        missingId: {
            id = R.id.complaint_content;
            TextView complaintContent = ViewBindings.findChildViewById(rootView, id);
            if (complaintContent == null) {
                break missingId;
            }

            // Example: if the layout lacks complaint_head, the complaint_content lookup succeeds,
            // id becomes R.id.complaint_head, the lookup returns null, and the break skips all
            // twenty-four later checks.
            id = R.id.complaint_head;
            RelativeLayout complaintHead = ViewBindings.findChildViewById(rootView, id);
            if (complaintHead == null) {
                break missingId;
            }

            id = R.id.complaint_meaasge;
            LinearLayout complaintMessage = ViewBindings.findChildViewById(rootView, id);
            if (complaintMessage == null) {
                break missingId;
            }

            id = R.id.complaint_time;
            TextView complaintTime = ViewBindings.findChildViewById(rootView, id);
            if (complaintTime == null) {
                break missingId;
            }

            id = R.id.complaint_unread;
            TextView complaintUnread = ViewBindings.findChildViewById(rootView, id);
            if (complaintUnread == null) {
                break missingId;
            }

            id = R.id.match_message_content;
            TextView matchMessageContent = ViewBindings.findChildViewById(rootView, id);
            if (matchMessageContent == null) {
                break missingId;
            }

            id = R.id.match_message_head;
            ImageView matchMessageHead = ViewBindings.findChildViewById(rootView, id);
            if (matchMessageHead == null) {
                break missingId;
            }

            id = R.id.match_message_head_time;
            TextView matchMessageHeadTime = ViewBindings.findChildViewById(rootView, id);
            if (matchMessageHeadTime == null) {
                break missingId;
            }

            id = R.id.match_message_unread;
            TextView matchMessageUnread = ViewBindings.findChildViewById(rootView, id);
            if (matchMessageUnread == null) {
                break missingId;
            }

            id = R.id.prize_message_content;
            TextView prizeMessageContent = ViewBindings.findChildViewById(rootView, id);
            if (prizeMessageContent == null) {
                break missingId;
            }

            id = R.id.prize_message_head;
            ImageView prizeMessageHead = ViewBindings.findChildViewById(rootView, id);
            if (prizeMessageHead == null) {
                break missingId;
            }

            id = R.id.prize_message_head_time;
            TextView prizeMessageHeadTime = ViewBindings.findChildViewById(rootView, id);
            if (prizeMessageHeadTime == null) {
                break missingId;
            }

            id = R.id.prize_message_unread;
            TextView prizeMessageUnread = ViewBindings.findChildViewById(rootView, id);
            if (prizeMessageUnread == null) {
                break missingId;
            }

            id = R.id.system_meaasge;
            LinearLayout systemMessage = ViewBindings.findChildViewById(rootView, id);
            if (systemMessage == null) {
                break missingId;
            }

            id = R.id.system_meaasge_head;
            RelativeLayout systemMessageHead = ViewBindings.findChildViewById(rootView, id);
            if (systemMessageHead == null) {
                break missingId;
            }

            id = R.id.system_meaasge_tv;
            TextView systemMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (systemMessageTv == null) {
                break missingId;
            }

            id = R.id.system_message_content;
            TextView systemMessageContent = ViewBindings.findChildViewById(rootView, id);
            if (systemMessageContent == null) {
                break missingId;
            }

            id = R.id.system_message_head_time;
            TextView systemMessageHeadTime = ViewBindings.findChildViewById(rootView, id);
            if (systemMessageHeadTime == null) {
                break missingId;
            }

            id = R.id.system_message_unread;
            TextView systemMessageUnread = ViewBindings.findChildViewById(rootView, id);
            if (systemMessageUnread == null) {
                break missingId;
            }

            id = R.id.tv_chat_match;
            RelativeLayout tvChatMatch = ViewBindings.findChildViewById(rootView, id);
            if (tvChatMatch == null) {
                break missingId;
            }

            id = R.id.tv_chat_prize;
            RelativeLayout tvChatPrize = ViewBindings.findChildViewById(rootView, id);
            if (tvChatPrize == null) {
                break missingId;
            }

            id = R.id.tv_chat_suggestion;
            RelativeLayout tvChatSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (tvChatSuggestion == null) {
                break missingId;
            }

            id = R.id.tv_chat_system;
            RelativeLayout tvChatSystem = ViewBindings.findChildViewById(rootView, id);
            if (tvChatSystem == null) {
                break missingId;
            }

            id = R.id.tv_match_message;
            TextView tvMatchMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchMessage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_prize_message;
            TextView tvPrizeMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvPrizeMessage == null) {
                break missingId;
            }

            // This is reached only after all twenty-six lookups succeed; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ViewConverHeadBinding((LinearLayout) rootView, complaintContent,
                    complaintHead, complaintMessage, complaintTime, complaintUnread,
                    matchMessageContent, matchMessageHead, matchMessageHeadTime, matchMessageUnread,
                    prizeMessageContent, prizeMessageHead, prizeMessageHeadTime, prizeMessageUnread,
                    systemMessage, systemMessageHead, systemMessageTv, systemMessageContent,
                    systemMessageHeadTime, systemMessageUnread, tvChatMatch, tvChatPrize,
                    tvChatSuggestion, tvChatSystem, tvMatchMessage, tvName, tvPrizeMessage);
        }
        // getResourceName turns the numeric ID into its full name, of the form package:id/entry
        // (for example ending in id/complaint_head), so the message names the missing view; an ID
        // that cannot be resolved makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, is what lets bind promise a non-null result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
