// Stand-in for the NetEase AVChat call-record message attachment.
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class AVChatAttachment implements MsgAttachment {
    private AVChatRecordState state = AVChatRecordState.Canceled;
    private AVChatType type = AVChatType.UNKNOWN;
    private int duration;
    private boolean multiUser;
    private String extendMessage;

    public AVChatAttachment(String attach) {
        if (attach == null || attach.isEmpty()) return;
        try {
            JSONObject json = new JSONObject(attach);
            state = AVChatRecordState.valueOf(json.optString("state", AVChatRecordState.Canceled.name()));
            type = AVChatType.typeOfValue(json.optInt("type", AVChatType.UNKNOWN.getValue()));
            duration = json.optInt("duration");
            multiUser = json.optBoolean("multiUser");
            extendMessage = json.has("ext") ? json.optString("ext") : null;
        } catch (JSONException | IllegalArgumentException e) {
            // an unreadable record keeps the defaults
        }
    }

    public AVChatRecordState getState() {
        return state;
    }

    public AVChatType getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isMultiUser() {
        return multiUser;
    }

    public String getExtendMessage() {
        return extendMessage;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            json.put("state", state.name());
            json.put("type", type.getValue());
            json.put("duration", duration);
            json.put("multiUser", multiUser);
            if (extendMessage != null) json.put("ext", extendMessage);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
