// Part of the NetEase NIM SDK stand-in: the local core behind NIMClient (login state, message store, recent
// contacts, observers). Packets to and from other accounts, and the files of image, voice and video messages, go
// through the pluggable StubTransport.
package com.netease.nimlib.stub;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.StubTransport;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds each account's messages and recent contacts only in memory maps for the life of the
 * process, unlike the NIM SDK, which keeps history in a local database that survives restarts.
 * Login, sending and receipts finish through StubTransport callbacks, and observers are called on
 * the main thread through post().
 */
public final class NimCore {
    static final String EV_ONLINE_STATUS = "onlineStatus";
    static final String EV_LOGIN_SYNC = "loginSync";
    static final String EV_OTHER_CLIENTS = "otherClients";
    static final String EV_RECEIVE = "receiveMessage";
    static final String EV_MSG_STATUS = "msgStatus";
    static final String EV_RECEIPT = "messageReceipt";
    static final String EV_RECENT = "recentContact";
    static final String EV_RECENT_DELETED = "recentContactDeleted";
    static final String EV_BROADCAST = "broadcastMessage";
    static final String EV_CUSTOM_NOTIFICATION = "customNotification";
    static final String EV_REVOKE = "revokeMessage";

    private static final NimCore INSTANCE = new NimCore();

    public static NimCore get() {
        return INSTANCE;
    }

    /** Messages and conversations of one account. */
    private static final class Store {
        final List<IMMessageImpl> messages = new ArrayList<>();
        final Map<String, RecentContactImpl> recents = new LinkedHashMap<>();

        int indexOf(String uuid) {
            if (uuid == null) return -1;
            for (int i = 0; i < messages.size(); i++) {
                if (uuid.equals(messages.get(i).getUuid())) return i;
            }
            return -1;
        }

        void put(IMMessageImpl msg) {
            int i = indexOf(msg.getUuid());
            if (i >= 0) messages.set(i, msg);
            else messages.add(msg);
        }
    }

    private final Map<String, CopyOnWriteArrayList<Observer<?>>> observers = new ConcurrentHashMap<>();
    private final Map<String, Store> stores = new HashMap<>();
    private final Map<Class<?>, Object> services = new HashMap<>();
    private Handler mainHandler;
    private Context context;
    private SDKOptions options;
    private volatile String account;
    private volatile StatusCode status = StatusCode.UNLOGIN;
    private volatile StubTransport transport;
    private volatile MsgAttachmentParser attachmentParser;
    private String chattingAccount;
    private SessionTypeEnum chattingType = SessionTypeEnum.None;

    private NimCore() {
    }

    public void init(Context context, LoginInfo info, SDKOptions options) {
        this.context = context != null ? context.getApplicationContext() : null;
        this.options = options != null ? options : new SDKOptions();
        if (info != null) login(info);
    }

    public String getAccount() {
        return account;
    }

    public StatusCode getStatus() {
        return status;
    }

    StubTransport transport() {
        return transport;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        // Only AuthService, AuthServiceObserver, MsgService and MsgServiceObserve are built here,
        // and any other service class throws IllegalArgumentException. NIMClient in the NIM SDK
        // serves many more services.
        if (service == null) {
            if (clazz == AuthService.class) service = new AuthServiceImpl();
            else if (clazz == AuthServiceObserver.class) service = new AuthServiceObserverImpl();
            else if (clazz == MsgService.class) service = new MsgServiceImpl();
            else if (clazz == MsgServiceObserve.class) service = new MsgServiceObserveImpl();
            else throw new IllegalArgumentException("no such service in the stand-in: " + clazz.getName());
            services.put(clazz, service);
        }
        return (T) service;
    }

    // ---------------------------------------------------------------- dispatch (main thread)

    private synchronized Handler handler() {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }

    public void post(Runnable runnable) {
        handler().post(runnable);
    }

    void observe(String event, Observer<?> observer, boolean register) {
        if (observer == null) return;
        CopyOnWriteArrayList<Observer<?>> list = observers.get(event);
        if (list == null) {
            observers.putIfAbsent(event, new CopyOnWriteArrayList<Observer<?>>());
            list = observers.get(event);
        }
        if (register) list.addIfAbsent(observer);
        else list.remove(observer);
    }

    @SuppressWarnings("unchecked")
    <T> void emit(String event, final T value) {
        final CopyOnWriteArrayList<Observer<?>> list = observers.get(event);
        if (list == null || list.isEmpty()) return;
        post(new Runnable() {
            @Override
            public void run() {
                for (Observer<?> observer : list) {
                    ((Observer<T>) observer).onEvent(value);
                }
            }
        });
    }

    private void setStatus(StatusCode code) {
        status = code;
        emit(EV_ONLINE_STATUS, code);
    }

    // ---------------------------------------------------------------- login

    InvocationFuture<LoginInfo> login(final LoginInfo info) {
        final SimpleFuture<LoginInfo> future = new SimpleFuture<>();
        final String acc = info != null ? info.getAccount() : null;
        if (acc == null || acc.isEmpty()) {
            future.fail(ResponseCode.RES_EUIDPASS);
            return future;
        }
        final StubTransport link = StubTransport.current();
        String previous;
        StubTransport previousLink;
        synchronized (this) {
            previous = account;
            previousLink = transport;
            account = acc;
            transport = link;
        }
        if (previous != null && previousLink != null) previousLink.logout(previous);
        if (previous != null) AvChatCore.get().reset();
        setStatus(StatusCode.LOGINING);
        link.login(acc, info.getToken(), new StubTransport.Receiver() {
            @Override
            public void onPacket(String fromAccount, String kind, String body) {
                if (acc.equals(account)) onIncoming(acc, fromAccount, kind, body);
            }
        }, new StubTransport.Done() {
            @Override
            public void onDone(int code) {
                if (!acc.equals(account)) return;
                if (code == ResponseCode.RES_SUCCESS) {
                    setStatus(StatusCode.LOGINED);
                    // Both sync events are emitted back to back with no data fetched between them,
                    // whereas the NIM SDK pulls offline and roaming data from its server during
                    // this phase.
                    emit(EV_LOGIN_SYNC, LoginSyncStatus.BEGIN_SYNC);
                    emit(EV_LOGIN_SYNC, LoginSyncStatus.SYNC_COMPLETED);
                    future.success(info);
                } else {
                    synchronized (NimCore.this) {
                        account = null;
                        transport = null;
                    }
                    setStatus(code == ResponseCode.RES_EUIDPASS ? StatusCode.PWD_ERROR : StatusCode.UNLOGIN);
                    future.fail(code);
                }
            }
        });
        return future;
    }

    void logout() {
        String acc;
        StubTransport link;
        synchronized (this) {
            acc = account;
            link = transport;
            account = null;
            transport = null;
            chattingAccount = null;
            chattingType = SessionTypeEnum.None;
        }
        AvChatCore.get().reset();
        if (acc != null && link != null) link.logout(acc);
        setStatus(StatusCode.UNLOGIN);
    }

    // ---------------------------------------------------------------- incoming packets

    private void onIncoming(String me, String from, String kind, String body) {
        if (StubTransport.KIND_MSG.equals(kind)) {
            receiveMessage(me, from, body);
        } else if (StubTransport.KIND_RECEIPT.equals(kind)) {
            receiveReceipt(me, from, body);
        } else if (StubTransport.KIND_AVCHAT.equals(kind)) {
            AvChatCore.get().onPacket(from, body);
        } else if (StubTransport.KIND_KICK.equals(kind)) {
            synchronized (this) {
                if (!me.equals(account)) return;
                account = null;
                transport = null;
            }
            AvChatCore.get().reset();
            setStatus(StatusCode.KICKOUT);
        }
    }

    private void receiveMessage(String me, String from, String body) {
        IMMessageImpl msg;
        try {
            msg = IMMessageImpl.fromWire(from, body, attachmentParser);
        } catch (JSONException | IllegalArgumentException e) {
            return; // not a message this store can read
        }
        RecentContactImpl contact;
        synchronized (this) {
            Store store = storeOf(me);
            if (store.indexOf(msg.getUuid()) >= 0) return; // delivered twice
            boolean chatting = isChatting(msg.getSessionId(), msg.getSessionType());
            if (chatting) msg.setStatus(MsgStatusEnum.read);
            store.put(msg);
            contact = updateRecent(store, msg, !chatting && msg.countsUnread());
        }
        emit(EV_RECEIVE, Collections.<IMMessage>singletonList(msg));
        emit(EV_RECENT, Collections.<RecentContact>singletonList(contact));
    }

    private void receiveReceipt(String me, String from, String body) {
        long time;
        try {
            time = new JSONObject(body).getLong("time");
        } catch (JSONException e) {
            return;
        }
        synchronized (this) {
            for (IMMessageImpl m : storeOf(me).messages) {
                if (from.equals(m.getSessionId()) && m.getDirect() == MsgDirectionEnum.Out && m.getTime() <= time) {
                    m.setRemoteRead(true);
                }
            }
        }
        emit(EV_RECEIPT, Collections.singletonList(new MessageReceipt(from, time)));
    }

    // ---------------------------------------------------------------- store helpers (call with the lock held)

    private Store storeOf(String acc) {
        String key = acc != null ? acc : "";
        Store store = stores.get(key);
        if (store == null) {
            store = new Store();
            stores.put(key, store);
        }
        return store;
    }

    private boolean isChatting(String sessionId, SessionTypeEnum type) {
        if (chattingAccount == null) return false;
        if (MsgService.MSG_CHATTING_ACCOUNT_ALL.equals(chattingAccount)) return true;
        return chattingAccount.equals(sessionId) && chattingType == type;
    }

    private static String key(String sessionId, SessionTypeEnum type) {
        return (type != null ? type.name() : SessionTypeEnum.P2P.name()) + "|" + sessionId;
    }

    /** Puts the message into its conversation and returns a snapshot of that conversation. */
    private RecentContactImpl updateRecent(Store store, IMMessageImpl msg, boolean countUnread) {
        String k = key(msg.getSessionId(), msg.getSessionType());
        RecentContactImpl contact = store.recents.get(k);
        if (contact == null) {
            contact = new RecentContactImpl(msg.getSessionId(), msg.getSessionType());
            store.recents.put(k, contact);
        }
        if (msg.getTime() >= contact.time || msg.getUuid().equals(contact.recentMessageId)) {
            contact.recentMessageId = msg.getUuid();
            contact.content = msg.getContent();
            contact.time = msg.getTime();
            contact.msgType = msg.getMsgType();
        }
        if (countUnread) contact.unreadCount++;
        return contact.copy();
    }

    // ---------------------------------------------------------------- message service

    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        final SimpleFuture<Void> future = new SimpleFuture<>();
        final IMMessageImpl msg = (IMMessageImpl) message;
        final String me;
        final StubTransport link;
        final Store store;
        RecentContactImpl contact;
        synchronized (this) {
            me = account;
            link = transport;
            store = storeOf(me);
            msg.setFromAccount(me);
            msg.setDirect(MsgDirectionEnum.Out);
            msg.setStatus(MsgStatusEnum.sending);
            store.put(msg);
            contact = updateRecent(store, msg, false);
        }
        emit(EV_MSG_STATUS, (IMMessage) msg);
        emit(EV_RECENT, Collections.<RecentContact>singletonList(contact));
        if (me == null || link == null) {
            finishSend(store, msg, ResponseCode.RES_EUNKNOWN, future);
            return future;
        }
        final FileAttachment file = msg.getAttachment() instanceof FileAttachment
                ? (FileAttachment) msg.getAttachment() : null;
        if (file == null || file.getPath() == null || file.getUrl() != null) {
            transmit(link, me, store, msg, future);
            return future;
        }
        // An image, voice or video message: its file is stored first, and the message carries the file's URL.
        link.upload(me, file.getPath(), new StubTransport.Uploaded() {
            @Override
            public void onUploaded(int code, String url) {
                if (code != ResponseCode.RES_SUCCESS) {
                    finishSend(store, msg, code, future);
                    return;
                }
                file.setUrl(url);
                transmit(link, me, store, msg, future);
            }
        });
        return future;
    }

    private void transmit(StubTransport link, String me, final Store store, final IMMessageImpl msg,
                          final SimpleFuture<Void> future) {
        link.send(me, msg.getSessionId(), StubTransport.KIND_MSG, msg.toWire(), new StubTransport.Done() {
            @Override
            public void onDone(int code) {
                finishSend(store, msg, code, future);
            }
        });
    }

    private void finishSend(Store store, IMMessageImpl msg, int code, SimpleFuture<Void> future) {
        RecentContactImpl contact;
        synchronized (this) {
            msg.setStatus(code == ResponseCode.RES_SUCCESS ? MsgStatusEnum.success : MsgStatusEnum.fail);
            contact = updateRecent(store, msg, false);
        }
        emit(EV_MSG_STATUS, (IMMessage) msg);
        emit(EV_RECENT, Collections.<RecentContact>singletonList(contact));
        future.complete(code);
    }

    InvocationFuture<Void> insertLocalMessage(IMMessage message, String fromAccount) {
        SimpleFuture<Void> future = new SimpleFuture<>();
        IMMessageImpl msg = (IMMessageImpl) message;
        RecentContactImpl contact;
        synchronized (this) {
            msg.setFromAccount(fromAccount);
            msg.setDirect(fromAccount != null && fromAccount.equals(account) ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
            if (msg.getStatus() == MsgStatusEnum.sending) msg.setStatus(MsgStatusEnum.success);
            Store store = storeOf(account);
            store.put(msg);
            contact = updateRecent(store, msg, false);
        }
        emit(EV_RECENT, Collections.<RecentContact>singletonList(contact));
        future.success(null);
        return future;
    }

    synchronized void updateMessage(IMMessage message) {
        Store store = storeOf(account);
        if (store.indexOf(message.getUuid()) >= 0) store.put((IMMessageImpl) message);
    }

    synchronized void deleteMessage(IMMessage message) {
        Store store = storeOf(account);
        int i = store.indexOf(message.getUuid());
        if (i >= 0) store.messages.remove(i);
    }

    /**
     * Only the in-memory lists are emptied; there is no database file to clear, unlike the NIM
     * SDK's clearMsgDatabase.
     */
    synchronized void clearMessages(boolean clearRecent) {
        Store store = storeOf(account);
        store.messages.clear();
        if (clearRecent) store.recents.clear();
    }

    InvocationFuture<List<IMMessage>> queryMessages(IMMessage anchor, QueryDirectionEnum direction, int limit,
                                                    boolean asc) {
        SimpleFuture<List<IMMessage>> future = new SimpleFuture<>();
        List<IMMessage> result = new ArrayList<>();
        synchronized (this) {
            List<IMMessageImpl> session = new ArrayList<>();
            for (IMMessageImpl m : storeOf(account).messages) {
                if (!Objects.equals(m.getSessionId(), anchor.getSessionId()) || m.getSessionType() != anchor.getSessionType()) continue;
                if (Objects.equals(m.getUuid(), anchor.getUuid())) continue;
                boolean older = m.getTime() <= anchor.getTime();
                boolean newer = m.getTime() >= anchor.getTime();
                if (direction == QueryDirectionEnum.QUERY_OLD ? older : newer) session.add(m);
            }
            Collections.sort(session, new Comparator<IMMessageImpl>() {
                @Override
                public int compare(IMMessageImpl a, IMMessageImpl b) {
                    return Long.compare(a.getTime(), b.getTime());
                }
            });
            int n = Math.min(Math.max(limit, 0), session.size());
            List<IMMessageImpl> picked = direction == QueryDirectionEnum.QUERY_OLD
                    ? session.subList(session.size() - n, session.size())
                    : session.subList(0, n);
            result.addAll(picked);
        }
        if (!asc) Collections.reverse(result);
        future.success(result);
        return future;
    }

    synchronized List<Object> queryByUuids(List<String> uuids) {
        List<Object> result = new ArrayList<>();
        Store store = storeOf(account);
        if (uuids == null) return result;
        for (String uuid : uuids) {
            int i = store.indexOf(uuid);
            if (i >= 0) result.add(store.messages.get(i));
        }
        return result;
    }

    InvocationFuture<List<RecentContact>> queryRecentContacts() {
        SimpleFuture<List<RecentContact>> future = new SimpleFuture<>();
        List<RecentContactImpl> list = new ArrayList<>();
        synchronized (this) {
            for (RecentContactImpl c : storeOf(account).recents.values()) list.add(c.copy());
        }
        Collections.sort(list, new Comparator<RecentContactImpl>() {
            @Override
            public int compare(RecentContactImpl a, RecentContactImpl b) {
                return Long.compare(b.time, a.time);
            }
        });
        future.success(new ArrayList<RecentContact>(list));
        return future;
    }

    void deleteRecentContact(String contactId, SessionTypeEnum type) {
        RecentContactImpl removed;
        synchronized (this) {
            removed = storeOf(account).recents.remove(key(contactId, type));
        }
        if (removed != null) emit(EV_RECENT_DELETED, (RecentContact) removed.copy());
    }

    InvocationFuture<Void> sendReceipt(String sessionId, IMMessage message) {
        final SimpleFuture<Void> future = new SimpleFuture<>();
        String me = account;
        StubTransport link = transport;
        if (me == null || link == null || message == null) {
            future.fail(ResponseCode.RES_EUNKNOWN);
            return future;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("time", message.getTime());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        link.send(me, sessionId, StubTransport.KIND_RECEIPT, json.toString(), new StubTransport.Done() {
            @Override
            public void onDone(int code) {
                future.complete(code);
            }
        });
        return future;
    }

    void setChattingAccount(String sessionId, SessionTypeEnum type) {
        RecentContactImpl cleared = null;
        synchronized (this) {
            chattingAccount = sessionId;
            chattingType = type != null ? type : SessionTypeEnum.None;
            if (sessionId == null || MsgService.MSG_CHATTING_ACCOUNT_ALL.equals(sessionId)) return;
            Store store = storeOf(account);
            for (IMMessageImpl m : store.messages) {
                if (sessionId.equals(m.getSessionId()) && m.getSessionType() == type
                        && m.getStatus() == MsgStatusEnum.unread) {
                    m.setStatus(MsgStatusEnum.read);
                }
            }
            RecentContactImpl contact = store.recents.get(key(sessionId, type));
            if (contact != null && contact.unreadCount != 0) {
                contact.unreadCount = 0;
                cleared = contact.copy();
            }
        }
        if (cleared != null) emit(EV_RECENT, Collections.<RecentContact>singletonList(cleared));
    }

    // ---------------------------------------------------------------- services

    private final class AuthServiceImpl implements AuthService {
        @Override
        public InvocationFuture<LoginInfo> login(LoginInfo info) {
            return NimCore.this.login(info);
        }

        @Override
        public void logout() {
            NimCore.this.logout();
        }
    }

    private final class AuthServiceObserverImpl implements AuthServiceObserver {
        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            observe(EV_ONLINE_STATUS, observer, register);
        }

        @Override
        public void observeLoginSyncDataStatus(Observer<LoginSyncStatus> observer, boolean register) {
            observe(EV_LOGIN_SYNC, observer, register);
        }

        @Override
        public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
            observe(EV_OTHER_CLIENTS, observer, register);
        }
    }

    private final class MsgServiceImpl implements MsgService {
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
            return NimCore.this.sendMessage(msg, resend);
        }

        @Override
        public InvocationFuture<Void> insertLocalMessage(IMMessage msg, String fromAccount) {
            return NimCore.this.insertLocalMessage(msg, fromAccount);
        }

        @Override
        public void updateIMMessage(IMMessage msg) {
            updateMessage(msg);
        }

        @Override
        public void deleteChattingHistory(IMMessage message) {
            deleteMessage(message);
        }

        @Override
        public void clearMsgDatabase(boolean clearRecent) {
            clearMessages(clearRecent);
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                   int limit, boolean asc) {
            return queryMessages(anchor, direction, limit, asc);
        }

        @Override
        public List<Object> queryMessageListByUuidBlock(List<String> uuids) {
            return queryByUuids(uuids);
        }

        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts() {
            return NimCore.this.queryRecentContacts();
        }

        @Override
        public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
            deleteRecentContact(account, sessionType);
        }

        @Override
        public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
            return sendReceipt(sessionId, message);
        }

        @Override
        public void setChattingAccount(String account, SessionTypeEnum sessionType) {
            NimCore.this.setChattingAccount(account, sessionType);
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            attachmentParser = parser;
        }
    }

    private final class MsgServiceObserveImpl implements MsgServiceObserve {
        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            observe(EV_RECEIVE, observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
            observe(EV_MSG_STATUS, observer, register);
        }

        @Override
        public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
            observe(EV_RECEIPT, observer, register);
        }

        @Override
        public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            observe(EV_RECENT, observer, register);
        }

        @Override
        public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
            observe(EV_RECENT_DELETED, observer, register);
        }

        @Override
        public void observeBroadcastMessage(Observer<BroadcastMessage> observer, boolean register) {
            observe(EV_BROADCAST, observer, register);
        }

        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            observe(EV_CUSTOM_NOTIFICATION, observer, register);
        }

        @Override
        public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
            observe(EV_REVOKE, observer, register);
        }
    }
}
