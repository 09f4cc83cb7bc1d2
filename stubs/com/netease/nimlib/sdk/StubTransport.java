// Not an SDK class: the pluggable link that stands in for the NIM cloud (login, relay of packets between
// accounts, storage of message files). The default keeps everything in this process; RelayTransport carries it
// through a server.
package com.netease.nimlib.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface StubTransport {
    /** A P2P message (body: the message's wire JSON). */
    String KIND_MSG = "msg";
    /** A read receipt (body: {"time": t}). */
    String KIND_RECEIPT = "receipt";
    /** Call signalling (body: JSON with "op": invite / ack / hangup / control). */
    String KIND_AVCHAT = "avchat";
    /** The link closed this login (another device took over); body may be empty. */
    String KIND_KICK = "kick";

    /** Receives packets addressed to the logged-in account; may be called on any thread. */
    interface Receiver {
        void onPacket(String fromAccount, String kind, String body);
    }

    /** Completion of a request; code is a {@link ResponseCode} value (200 = done). */
    interface Done {
        void onDone(int code);
    }

    void login(String account, String token, Receiver receiver, Done done);

    void logout(String account);

    void send(String fromAccount, String toAccount, String kind, String body, Done done);

    /** The outcome of an upload: a {@link ResponseCode} value and, when done, the file's URL (null: the path will do). */
    interface Uploaded {
        void onUploaded(int code, String url);
    }

    /** Stores the file of a message where its receiver can fetch it, as the IM cloud's file storage does. */
    void upload(String account, String path, Uploaded done);

    /** The transport in use (the in-memory one unless another was plugged in). */
    static StubTransport current() {
        return Holder.current;
    }

    /** Plugs in another transport; null restores the in-memory one. */
    static void use(StubTransport transport) {
        Holder.current = transport != null ? transport : new InMemory();
    }

    final class Holder {
        static volatile StubTransport current = new InMemory();

        private Holder() {
        }
    }

    /**
     * Default transport: accounts logged in through it in this process receive packets at once; packets for
     * other accounts wait, like offline messages on a server, until that account logs in here (call signalling
     * only for {@link #CALL_SIGNAL_TTL_MS}, as a ringing call gives up). Any token is accepted.
     */
    class InMemory implements StubTransport {
        static final long CALL_SIGNAL_TTL_MS = 60_000L;

        private final Map<String, Receiver> online = new HashMap<>();
        private final Map<String, List<String[]>> offline = new HashMap<>();

        @Override
        public void login(String account, String token, Receiver receiver, Done done) {
            List<String[]> queued;
            synchronized (this) {
                online.put(account, receiver);
                queued = offline.remove(account);
            }
            done.onDone(ResponseCode.RES_SUCCESS);
            if (queued != null) {
                long now = System.currentTimeMillis();
                for (String[] packet : queued) {
                    boolean stale = KIND_AVCHAT.equals(packet[1]) && now - Long.parseLong(packet[3]) > CALL_SIGNAL_TTL_MS;
                    if (!stale) receiver.onPacket(packet[0], packet[1], packet[2]);
                }
            }
        }

        @Override
        public void logout(String account) {
            synchronized (this) {
                online.remove(account);
            }
        }

        @Override
        public void send(String fromAccount, String toAccount, String kind, String body, Done done) {
            Receiver receiver;
            synchronized (this) {
                receiver = online.get(toAccount);
                if (receiver == null) {
                    List<String[]> queue = offline.get(toAccount);
                    if (queue == null) {
                        queue = new ArrayList<>();
                        offline.put(toAccount, queue);
                    }
                    queue.add(new String[]{fromAccount, kind, body, String.valueOf(System.currentTimeMillis())});
                }
            }
            if (done != null) done.onDone(ResponseCode.RES_SUCCESS);
            if (receiver != null) receiver.onPacket(fromAccount, kind, body);
        }

        /** All accounts live in this process: the receiver reads the file at the sender's path. */
        @Override
        public void upload(String account, String path, Uploaded done) {
            done.onUploaded(ResponseCode.RES_SUCCESS, null);
        }
    }
}
