// Part of the NetEase NIM SDK stand-in: the message object behind IMMessage, with its wire (JSON) form.
package com.netease.nimlib.stub;

import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

/**
 * Keeps a message's data in plain fields. toWire puts the uuid, type, content, time, attachment
 * and CustomMessageConfig flags into a JSON string, and fromWire rebuilds an incoming message from
 * that string. The anti-spam option is stored on the object but never written to the wire, so no
 * server-side content check takes place, unlike the NIM SDK.
 */
public class IMMessageImpl implements IMMessage {
    private String uuid;
    private String sessionId;
    private SessionTypeEnum sessionType;
    private String fromAccount;
    private MsgTypeEnum msgType;
    private String content;
    private long time;
    private MsgStatusEnum status;
    private MsgDirectionEnum direct;
    private MsgAttachment attachment;
    private Map<String, Object> localExtension;
    private volatile boolean remoteRead;
    private CustomMessageConfig config;
    private NIMAntiSpamOption antiSpamOption;

    /** A new message from the logged-in account, not yet sent. */
    public static IMMessageImpl outgoing(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
        IMMessageImpl msg = new IMMessageImpl();
        msg.uuid = UUID.randomUUID().toString().replace("-", "");
        msg.sessionId = sessionId;
        msg.sessionType = sessionType;
        msg.msgType = msgType;
        msg.fromAccount = NimCore.get().getAccount();
        msg.direct = MsgDirectionEnum.Out;
        msg.status = MsgStatusEnum.sending;
        msg.time = System.currentTimeMillis();
        return msg;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    @Override
    public boolean isRemoteRead() {
        return remoteRead;
    }

    void setRemoteRead(boolean remoteRead) {
        this.remoteRead = remoteRead;
    }

    @Override
    public CustomMessageConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    @Override
    public NIMAntiSpamOption getNIMAntiSpamOption() {
        return antiSpamOption;
    }

    @Override
    public void setNIMAntiSpamOption(NIMAntiSpamOption option) {
        this.antiSpamOption = option;
    }

    boolean countsUnread() {
        return config == null || config.enableUnreadCount;
    }

    /** The form that travels between accounts. */
    String toWire() {
        JSONObject json = new JSONObject();
        try {
            json.put("uuid", uuid);
            json.put("sessionType", sessionType != null ? sessionType.name() : SessionTypeEnum.P2P.name());
            json.put("msgType", msgType.name());
            if (content != null) json.put("content", content);
            json.put("time", time);
            if (attachment != null) json.put("attach", attachment.toJson(true));
            if (config != null) {
                JSONObject c = new JSONObject();
                c.put("enableHistory", config.enableHistory);
                c.put("enableRoaming", config.enableRoaming);
                c.put("enableSelfSync", config.enableSelfSync);
                c.put("enableUnreadCount", config.enableUnreadCount);
                json.put("config", c);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    /** A message received from {@code from}; its P2P session is the sender. */
    static IMMessageImpl fromWire(String from, String body, MsgAttachmentParser parser) throws JSONException {
        JSONObject json = new JSONObject(body);
        IMMessageImpl msg = new IMMessageImpl();
        msg.uuid = json.getString("uuid");
        msg.sessionType = SessionTypeEnum.valueOf(json.optString("sessionType", SessionTypeEnum.P2P.name()));
        msg.sessionId = from;
        msg.fromAccount = from;
        msg.msgType = MsgTypeEnum.valueOf(json.getString("msgType"));
        msg.content = json.has("content") ? json.getString("content") : null;
        msg.time = json.optLong("time", System.currentTimeMillis());
        msg.direct = MsgDirectionEnum.In;
        msg.status = MsgStatusEnum.unread;
        JSONObject c = json.optJSONObject("config");
        if (c != null) {
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableHistory = c.optBoolean("enableHistory", true);
            config.enableRoaming = c.optBoolean("enableRoaming", true);
            config.enableSelfSync = c.optBoolean("enableSelfSync", true);
            config.enableUnreadCount = c.optBoolean("enableUnreadCount", true);
            msg.config = config;
        }
        String attach = json.has("attach") ? json.getString("attach") : null;
        if (attach != null) {
            msg.attachment = parseAttachment(msg.msgType, attach, parser);
        }
        return msg;
    }

    private static MsgAttachment parseAttachment(MsgTypeEnum type, String attach, MsgAttachmentParser parser) {
        FileAttachment file = null;
        switch (type) {
            case image:
                file = new ImageAttachment();
                break;
            case audio:
                file = new AudioAttachment();
                break;
            case video:
                file = new VideoAttachment();
                break;
            case avchat:
                return new AVChatAttachment(attach);
            case custom:
                if (parser == null) return null;
                try {
                    return parser.parse(attach);
                } catch (RuntimeException e) {
                    // an attachment the app's parser cannot read is dropped, the message is kept
                    return null;
                }
            default:
                return null;
        }
        file.fromJson(attach);
        return file;
    }
}
