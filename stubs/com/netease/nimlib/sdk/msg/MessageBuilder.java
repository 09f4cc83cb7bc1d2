// Stand-in for the NetEase NIM SDK message factory; builds messages held by the local stand-in store.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.stub.IMMessageImpl;

import android.graphics.BitmapFactory;

import java.io.File;

public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        IMMessageImpl msg = IMMessageImpl.outgoing(sessionId, sessionType, MsgTypeEnum.text);
        msg.setContent(text);
        return msg;
    }

    /**
     * Unlike the NIM SDK's createImageMessage, which also takes a display name argument, this
     * takes none; when the file is not null, the name comes from file.getName() in fillFile.
     */
    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file) {
        ImageAttachment attachment = new ImageAttachment();
        fillFile(attachment, file);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (file != null) {
            BitmapFactory.decodeFile(file.getPath(), options);
        }
        attachment.setWidth(Math.max(options.outWidth, 0));
        attachment.setHeight(Math.max(options.outHeight, 0));
        IMMessageImpl msg = IMMessageImpl.outgoing(sessionId, sessionType, MsgTypeEnum.image);
        msg.setAttachment(attachment);
        return msg;
    }

    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration) {
        AudioAttachment attachment = new AudioAttachment();
        fillFile(attachment, file);
        attachment.setDuration(duration);
        IMMessageImpl msg = IMMessageImpl.outgoing(sessionId, sessionType, MsgTypeEnum.audio);
        msg.setAttachment(attachment);
        return msg;
    }

    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum sessionType, File file,
                                               long duration, int width, int height, String displayName) {
        VideoAttachment attachment = new VideoAttachment();
        fillFile(attachment, file);
        attachment.setDuration(duration);
        attachment.setWidth(width);
        attachment.setHeight(height);
        attachment.setDisplayName(displayName);
        IMMessageImpl msg = IMMessageImpl.outgoing(sessionId, sessionType, MsgTypeEnum.video);
        msg.setAttachment(attachment);
        return msg;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                                MsgAttachment attachment) {
        IMMessageImpl msg = IMMessageImpl.outgoing(sessionId, sessionType, MsgTypeEnum.custom);
        msg.setContent(content);
        msg.setAttachment(attachment);
        return msg;
    }

    /** An anchor for history queries: only session and time are meaningful. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        IMMessageImpl msg = IMMessageImpl.outgoing(sessionId, sessionType, MsgTypeEnum.undef);
        msg.setUuid("");
        msg.setTime(time);
        return msg;
    }

    private static void fillFile(com.netease.nimlib.sdk.msg.attachment.FileAttachment attachment, File file) {
        if (file == null) return;
        attachment.setPath(file.getPath());
        attachment.setSize(file.length());
        attachment.setDisplayName(file.getName());
    }
}
