// Part of the NetEase AVChat stand-in: call signalling (invite, answer, hang-up, control) relayed through
// StubTransport, and the call observers. No media flows: a call only runs through its states.
package com.netease.nimlib.stub;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StubTransport;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AvChatCore {
    public static final String EV_INCOMING = "avchat.incomingCall";
    public static final String EV_HANGUP = "avchat.hangUp";
    public static final String EV_CALLEE_ACK = "avchat.calleeAck";
    public static final String EV_CONTROL = "avchat.control";
    public static final String EV_ONLINE_ACK = "avchat.onlineAck";

    private static final String OP_INVITE = "invite";
    private static final String OP_ACK = "ack";
    private static final String OP_HANGUP = "hangup";
    private static final String OP_CONTROL = "control";

    private static final AvChatCore INSTANCE = new AvChatCore();

    public static AvChatCore get() {
        return INSTANCE;
    }

    /** One call this account takes part in. */
    private static final class Call {
        final long chatId;
        final String peer;
        final boolean incoming;
        boolean accepted;

        Call(long chatId, String peer, boolean incoming) {
            this.chatId = chatId;
            this.peer = peer;
            this.incoming = incoming;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Call> calls = new HashMap<>();
    private final CopyOnWriteArrayList<AVChatStateObserver> stateObservers = new CopyOnWriteArrayList<>();
    private long currentChatId;

    private AvChatCore() {
    }

    public void observe(String event, Observer<?> observer, boolean register) {
        NimCore.get().observe(event, observer, register);
    }

    public void observeState(AVChatStateObserver observer, boolean register) {
        if (observer == null) return;
        if (register) stateObservers.addIfAbsent(observer);
        else stateObservers.remove(observer);
    }

    public synchronized long getCurrentChatId() {
        return currentChatId;
    }

    /** Leaving the channel (disableRtc, logout): the current call is over for this side. */
    public synchronized void leave() {
        if (currentChatId != 0) calls.remove(currentChatId);
        currentChatId = 0;
    }

    synchronized void reset() {
        calls.clear();
        currentChatId = 0;
    }

    // ---------------------------------------------------------------- requests

    public void call(final String account, final AVChatType type, AVChatNotifyOption option,
                     final AVChatCallback<AVChatData> callback) {
        final String me = NimCore.get().getAccount();
        StubTransport link = NimCore.get().transport();
        if (me == null || link == null || account == null) {
            fail(callback, ResponseCode.RES_EUNKNOWN);
            return;
        }
        final long chatId = newChatId();
        final long timeTag = System.currentTimeMillis();
        final String extra = option != null ? option.extendMessage : null;
        final String pushSound = option != null ? option.pushSound : null;
        synchronized (this) {
            calls.put(chatId, new Call(chatId, account, false));
            currentChatId = chatId;
        }
        JSONObject body = packet(OP_INVITE, chatId);
        try {
            body.put("type", type.getValue());
            body.put("timeTag", timeTag);
            if (extra != null) body.put("extra", extra);
            if (pushSound != null) body.put("pushSound", pushSound);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        link.send(me, account, StubTransport.KIND_AVCHAT, body.toString(), new StubTransport.Done() {
            @Override
            public void onDone(int code) {
                if (code != ResponseCode.RES_SUCCESS) {
                    synchronized (AvChatCore.this) {
                        calls.remove(chatId);
                        if (currentChatId == chatId) currentChatId = 0;
                    }
                    fail(callback, code);
                    return;
                }
                succeed(callback, new AVChatData(chatId, account, type, timeTag, extra, pushSound));
                postState(new StateEvent() {
                    @Override
                    public void on(AVChatStateObserver o) {
                        // The joined notice carries null audio and video file paths and zero
                        // elapsed time, because no channel is opened here; in the SDK this
                        // callback follows an actual join of a media channel.
                        o.onJoinedChannel(ResponseCode.RES_SUCCESS, null, null, 0);
                    }
                });
            }
        });
    }

    public void accept(final long chatId, final AVChatCallback<Void> callback) {
        final Call call;
        synchronized (this) {
            Call c = calls.get(chatId);
            call = c != null && c.incoming && !c.accepted ? c : null;
            if (call != null) {
                call.accepted = true;
                currentChatId = chatId;
            }
        }
        if (call == null) {
            fail(callback, ResponseCode.RES_ENONEXIST);
            return;
        }
        sendAck(call, AVChatEventType.CALLEE_ACK_AGREE, new StubTransport.Done() {
            @Override
            public void onDone(int code) {
                if (code != ResponseCode.RES_SUCCESS) {
                    synchronized (AvChatCore.this) {
                        call.accepted = false;
                        if (currentChatId == chatId) currentChatId = 0;
                    }
                    fail(callback, code);
                    return;
                }
                succeed(callback, null);
                postState(new StateEvent() {
                    @Override
                    public void on(AVChatStateObserver o) {
                        o.onJoinedChannel(ResponseCode.RES_SUCCESS, null, null, 0);
                        o.onUserJoined(call.peer);
                        o.onCallEstablished();
                    }
                });
            }
        });
    }

    /** Ends the call: an unanswered incoming call is rejected, anything else is hung up. */
    public void hangUp(long chatId, final AVChatCallback<Void> callback) {
        Call call;
        synchronized (this) {
            call = calls.remove(chatId);
            if (currentChatId == chatId) currentChatId = 0;
        }
        if (call == null) {
            succeed(callback, null);
            return;
        }
        StubTransport.Done done = new StubTransport.Done() {
            @Override
            public void onDone(int code) {
                if (code == ResponseCode.RES_SUCCESS) succeed(callback, null);
                else fail(callback, code);
            }
        };
        if (call.incoming && !call.accepted) sendAck(call, AVChatEventType.CALLEE_ACK_REJECT, done);
        else send(call.peer, packet(OP_HANGUP, chatId), done);
    }

    public void sendControl(long chatId, byte command, final AVChatCallback<Void> callback) {
        Call call;
        synchronized (this) {
            call = calls.get(chatId);
        }
        if (call == null) {
            fail(callback, ResponseCode.RES_ENONEXIST);
            return;
        }
        JSONObject body = packet(OP_CONTROL, chatId);
        try {
            body.put("command", command);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        send(call.peer, body, new StubTransport.Done() {
            @Override
            public void onDone(int code) {
                if (code == ResponseCode.RES_SUCCESS) succeed(callback, null);
                else fail(callback, code);
            }
        });
    }

    /** No frames exist, so a snapshot always reports failure. */
    public void snapshot(final String account) {
        postState(new StateEvent() {
            @Override
            public void on(AVChatStateObserver o) {
                // In the SDK the same callback can report success along with the saved image's
                // file path.
                o.onTakeSnapshotResult(account, false, null);
            }
        });
    }

    // ---------------------------------------------------------------- incoming signalling

    void onPacket(final String from, String body) {
        JSONObject json;
        final long chatId;
        String op;
        try {
            json = new JSONObject(body);
            chatId = json.getLong("chatId");
            op = json.getString("op");
        } catch (JSONException e) {
            return;
        }
        NimCore core = NimCore.get();
        if (OP_INVITE.equals(op)) {
            synchronized (this) {
                calls.put(chatId, new Call(chatId, from, true));
            }
            AVChatData data = new AVChatData(chatId, from, AVChatType.typeOfValue(json.optInt("type")),
                    json.optLong("timeTag", System.currentTimeMillis()),
                    json.has("extra") ? json.optString("extra") : null,
                    json.has("pushSound") ? json.optString("pushSound") : null);
            core.emit(EV_INCOMING, data);
        } else if (OP_ACK.equals(op)) {
            AVChatEventType event;
            try {
                event = AVChatEventType.valueOf(json.getString("event"));
            } catch (JSONException | IllegalArgumentException e) {
                return;
            }
            Call call;
            synchronized (this) {
                call = calls.get(chatId);
                if (call == null || call.incoming) return;
                if (event == AVChatEventType.CALLEE_ACK_AGREE) {
                    call.accepted = true;
                } else {
                    calls.remove(chatId);
                    if (currentChatId == chatId) currentChatId = 0;
                }
            }
            core.emit(EV_CALLEE_ACK, new AVChatCalleeAckEvent(chatId, from, event));
            if (event == AVChatEventType.CALLEE_ACK_AGREE) {
                postState(new StateEvent() {
                    @Override
                    public void on(AVChatStateObserver o) {
                        o.onUserJoined(from);
                        o.onCallEstablished();
                    }
                });
            }
        } else if (OP_HANGUP.equals(op)) {
            synchronized (this) {
                if (calls.remove(chatId) == null) return;
                if (currentChatId == chatId) currentChatId = 0;
            }
            core.emit(EV_HANGUP, new AVChatCommonEvent(chatId, from));
        } else if (OP_CONTROL.equals(op)) {
            byte command = (byte) json.optInt("command");
            core.emit(EV_CONTROL, new AVChatControlEvent(chatId, from, command));
        }
    }

    // ---------------------------------------------------------------- helpers

    private long newChatId() {
        return (System.currentTimeMillis() << 10 | (random.nextInt(1 << 10))) & Long.MAX_VALUE;
    }

    private static JSONObject packet(String op, long chatId) {
        JSONObject json = new JSONObject();
        try {
            json.put("op", op);
            json.put("chatId", chatId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    private void sendAck(Call call, AVChatEventType event, StubTransport.Done done) {
        JSONObject body = packet(OP_ACK, call.chatId);
        try {
            body.put("event", event.name());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        send(call.peer, body, done);
    }

    private void send(String to, JSONObject body, StubTransport.Done done) {
        String me = NimCore.get().getAccount();
        StubTransport link = NimCore.get().transport();
        if (me == null || link == null) {
            done.onDone(ResponseCode.RES_EUNKNOWN);
            return;
        }
        link.send(me, to, StubTransport.KIND_AVCHAT, body.toString(), done);
    }

    private interface StateEvent {
        void on(AVChatStateObserver observer);
    }

    private void postState(final StateEvent event) {
        NimCore.get().post(new Runnable() {
            @Override
            public void run() {
                for (AVChatStateObserver o : stateObservers) event.on(o);
            }
        });
    }

    private static <T> void succeed(final AVChatCallback<T> callback, final T value) {
        if (callback == null) return;
        NimCore.get().post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(value);
            }
        });
    }

    private static void fail(final AVChatCallback<?> callback, final int code) {
        if (callback == null) return;
        NimCore.get().post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(code);
            }
        });
    }
}
