// Not an SDK class: stands in for the NIM cloud link over HTTP — a StubTransport through the stand-in server's IM relay.
// Setting: system property im.relay.url (relay base, e.g. http://127.0.0.1:PORT/); when unset it is derived from
// api.base.url (http://127.0.0.1:PORT/api/v2/ minus "api/v2/"). With neither set NIMClient.init keeps the in-memory
// link. Protocol: at the top of stubs/server/ImRelay.java. The SDK kind "msg" travels as the relay's "message" (so its
// blacklist applies).
package com.netease.nimlib.stub;

import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StubTransport;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The real NIM SDK keeps its link to the cloud inside the library. Here the link is this class:
 * login, send and upload are each an HTTP request to a relay. Incoming packets are fetched by one
 * long-poll thread per logged-in account.
 */
public final class RelayTransport implements StubTransport {
    public static final String PROPERTY = "im.relay.url";
    private static final int WAIT_S = 25;
    private static final String RELAY_MSG = "message";

    /** One relay login (sid) and its poll thread. */
    private static final class Session {
        final String account, sid;
        final Receiver receiver;
        volatile boolean open = true;
        volatile long cursor;

        Session(String account, String sid, Receiver receiver) {
            this.account = account;
            this.sid = sid;
            this.receiver = receiver;
        }
    }

    /** A relay answer with success false. */
    private static final class RelayError extends Exception {
        final int code;

        RelayError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final String base;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final ExecutorService requests = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "im-relay-request");
        t.setDaemon(true);
        return t;
    });

    public RelayTransport(String base) {
        this.base = base.endsWith("/") ? base : base + "/";
    }

    /** The relay base named by the system properties, or null when neither property is set. */
    public static String configuredBase() {
        String url = System.getProperty(PROPERTY);
        if (url != null && !url.isEmpty()) return url;
        String api = System.getProperty("api.base.url");
        return api == null || api.isEmpty() ? null : api.replaceFirst("api/v2/?$", "");
    }

    @Override
    public void login(String account, String token, Receiver receiver, Done done) {
        requests.execute(() -> {
            Session s;
            try {
                JSONObject data = (JSONObject) call("POST", "imrelay/login",
                        new JSONObject().put("account", account).put("token", token != null ? token : ""));
                s = new Session(account, data.getString("sid"), receiver);
            } catch (RelayError e) {
                done.onDone(e.code);
                return;
            } catch (IOException | JSONException | ClassCastException e) {
                done.onDone(ResponseCode.RES_EXCEPTION);
                return;
            }
            Session old = sessions.put(account, s);
            if (old != null) old.open = false;
            done.onDone(ResponseCode.RES_SUCCESS);
            Thread poller = new Thread(() -> poll(s), "im-relay-poll-" + account);
            poller.setDaemon(true);
            poller.start();
        });
    }

    @Override
    public void logout(String account) {
        Session s = sessions.remove(account);
        if (s == null) return;
        s.open = false;
        requests.execute(() -> {
            try {
                call("GET", "imrelay/poll?sid=" + enc(s.sid) + "&after=" + s.cursor + "&wait=0", null); // ack what was delivered
            } catch (RelayError | IOException | JSONException ignored) {
                // the session may already be over
            }
            try {
                call("POST", "imrelay/logout", new JSONObject().put("sid", s.sid));
            } catch (RelayError | IOException | JSONException ignored) {
                // already ended on the relay
            }
        });
    }

    @Override
    public void send(String fromAccount, String toAccount, String kind, String body, Done done) {
        Session s = sessions.get(fromAccount);
        if (s == null) {
            if (done != null) done.onDone(ResponseCode.RES_EUNKNOWN);
            return;
        }
        requests.execute(() -> {
            int code = ResponseCode.RES_SUCCESS;
            try {
                Object json = body == null || body.isEmpty() ? new JSONObject() : new JSONTokener(body).nextValue();
                call("POST", "imrelay/send", new JSONObject().put("sid", s.sid).put("to", toAccount)
                        .put("kind", KIND_MSG.equals(kind) ? RELAY_MSG : kind).put("body", json));
            } catch (RelayError e) {
                code = e.code;
            } catch (IOException | JSONException e) {
                code = ResponseCode.RES_EXCEPTION;
            }
            if (done != null) done.onDone(code);
        });
    }

    @Override
    public void upload(String account, String path, Uploaded done) {
        Session s = sessions.get(account);
        if (s == null) {
            done.onUploaded(ResponseCode.RES_EUNKNOWN, null);
            return;
        }
        requests.execute(() -> {
            try {
                File file = new File(path);
                String type = URLConnection.guessContentTypeFromName(file.getName());
                String boundary = "nim-file-" + UUID.randomUUID();
                ByteArrayOutputStream part = new ByteArrayOutputStream();
                part.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\""
                        + enc(file.getName()) + "\"\r\nContent-Type: " + (type != null ? type : "application/octet-stream")
                        + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                part.write(Files.readAllBytes(file.toPath()));
                part.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
                done.onUploaded(ResponseCode.RES_SUCCESS, (String) call("POST", "imrelay/upload?sid=" + enc(s.sid),
                        "multipart/form-data; boundary=" + boundary, part.toByteArray()));
            } catch (RelayError e) {
                done.onUploaded(e.code, null);
            } catch (IOException | JSONException | ClassCastException e) {
                done.onUploaded(ResponseCode.RES_EXCEPTION, null);
            }
        });
    }

    /** Long-polls the session's inbox and hands each item to the receiver until logout or the relay ends the sid. */
    private void poll(Session s) {
        while (s.open) {
            try {
                JSONObject data = (JSONObject) call("GET", "imrelay/poll?sid=" + enc(s.sid) + "&after=" + s.cursor
                        + "&wait=" + WAIT_S, null);
                JSONArray items = data.getJSONArray("items");
                for (int i = 0; i < items.length() && s.open; i++) {
                    JSONObject item = items.getJSONObject(i);
                    String kind = item.getString("kind");
                    Object body = item.opt("body");
                    s.receiver.onPacket(item.getString("from"), RELAY_MSG.equals(kind) ? KIND_MSG : kind,
                            body == null || body == JSONObject.NULL ? "" : body.toString());
                    s.cursor = item.getLong("id");
                }
            } catch (RelayError e) {
                if (e.code == 401 && s.open) { // logged in elsewhere, or the account was closed
                    s.open = false;
                    sessions.remove(s.account, s);
                    s.receiver.onPacket("", KIND_KICK, "");
                }
            } catch (IOException | JSONException | ClassCastException e) {
                if (s.open && !pause()) return;
            }
        }
    }

    /** One relay request; returns the envelope's data. */
    private Object call(String method, String path, JSONObject body) throws IOException, RelayError, JSONException {
        byte[] bytes = body != null ? body.toString().getBytes(StandardCharsets.UTF_8) : null;
        return call(method, path, "application/json; charset=utf-8", bytes);
    }

    /** One relay request with a body of the given content type (none when null); returns the envelope's data. */
    private Object call(String method, String path, String type, byte[] body) throws IOException, RelayError, JSONException {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        try {
            c.setRequestMethod(method);
            c.setConnectTimeout(5_000);
            c.setReadTimeout((WAIT_S + 10) * 1000);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", type);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            }
            JSONObject env = new JSONObject(new String(buf.toByteArray(), StandardCharsets.UTF_8));
            if (!env.optBoolean("success")) throw new RelayError(env.optInt("code", ResponseCode.RES_EUNKNOWN), env.optString("msg"));
            return env.opt("data");
        } finally {
            c.disconnect();
        }
    }

    private static String enc(String s) throws IOException {
        return URLEncoder.encode(s, "UTF-8");
    }

    /** Waits before retrying an unreachable relay; false when interrupted. */
    private static boolean pause() {
        try {
            Thread.sleep(1_000);
            return true;
        } catch (InterruptedException e) {
            return false;
        }
    }
}
