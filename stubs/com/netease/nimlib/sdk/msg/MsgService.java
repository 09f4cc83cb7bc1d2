// Stand-in for the NetEase NIM SDK message service; implemented by the local store in com.netease.nimlib.stub.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    /** Chatting with every session: no unread counts grow. */
    String MSG_CHATTING_ACCOUNT_ALL = "all";
    /** Chatting with no session. */
    String MSG_CHATTING_ACCOUNT_NONE = null;

    InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend);

    InvocationFuture<Void> insertLocalMessage(IMMessage msg, String fromAccount);

    void updateIMMessage(IMMessage msg);

    void deleteChattingHistory(IMMessage message);

    void clearMsgDatabase(boolean clearRecent);

    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit,
                                                        boolean asc);

    /** Blocking lookup by uuid; the list holds IMMessage objects. */
    List<Object> queryMessageListByUuidBlock(List<String> uuids);

    InvocationFuture<List<RecentContact>> queryRecentContacts();

    void deleteRecentContact2(String account, SessionTypeEnum sessionType);

    InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message);

    void setChattingAccount(String account, SessionTypeEnum sessionType);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);
}
