// Stand-in for the IM cloud behind the NetEase SDK (a relay between accounts) and for the translation host the app
// calls (token + text-translate). The relay protocol (its client: com.netease.nimlib.stub.RelayTransport); answers
// come in the API envelope {success, code, msg, data}, requests carry JSON bodies or query parameters:
//   POST /imrelay/login  {account, token}         -> {sid, account, pending}; token = the account's imToken
//   POST /imrelay/logout {sid}
//   POST /imrelay/send   {sid, to, kind, body}    -> {id, time, toOnline}; kind "message" (refused when the receiver has
//                                                    blocked the sender), "receipt", "avchat"; body is JSON, passed on as is
//   GET  /imrelay/poll?sid=&after=&wait=          -> {items: [{id, from, to, kind, time, body}], cursor}: drops the items up
//                                                    to "after", then waits up to "wait" seconds (at most 30) for one
//   GET  /imrelay/online?account=                 -> {account, online}
//   POST /imrelay/upload?sid=  multipart "file"   -> the URL under /files/ where the file is kept (a message's image,
//                                                    voice or video, as the IM cloud's file storage)
// The translation endpoint is NOT a translator: it answers each line of the text tagged with the requested target
// language, e.g. q="你好", to="en" gives dst="[en] 你好"; "from":"auto" is resolved to "zh" or "en" by the script of the text.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.StandInServer.ApiError;
import server.StandInServer.Ctx;
import server.StandInServer.Raw;
import server.Store.User;

/**
 * Keeps IM relay sessions, per-account inboxes and translation tokens in memory, guarded by one
 * private lock, while account and block checks take the Store's monitor in separate blocks, never
 * nested inside the lock. Login replaces any earlier session of the account; send appends an item
 * to the receiver's inbox and notifyAll wakes the long-polls; a poll first removes the items at or
 * below its cursor, so an item is kept until a later poll acknowledges it. kick, logout and
 * shutdown also notifyAll, so a waiting poll wakes, sees its session gone or the relay closed, and
 * returns or fails with 401.
 */
final class ImRelay {

    static final long MAX_WAIT_MS = 30_000, ONLINE_WINDOW_MS = 60_000;

    private final Store store;
    private final Object lock = new Object();
    private final Map<String, String> sidAccount = new HashMap<>();
    private final Map<String, String> accountSid = new HashMap<>();
    private final Map<String, List<JsonObject>> inbox = new HashMap<>();
    private final Map<String, Long> lastPoll = new HashMap<>();
    private final Map<String, Integer> waiting = new HashMap<>();
    private final Map<String, Long> translateTokens = new HashMap<>();
    private long seq;
    private boolean closed;

    ImRelay(Store store) {
        this.store = store;
    }

    void register(StandInServer s) {
        s.raw("POST", "/imrelay/login", c -> {
            String account = arg(c, "account"), token = arg(c, "token");
            synchronized (store) {
                User u = store.users.get(account);
                if (u == null || u.gone || !token.equals(u.imToken)) throw new ApiError(302, "wrong IM account or token");
            }
            synchronized (lock) {
                String old = accountSid.remove(account);
                if (old != null) sidAccount.remove(old);
                String sid = store.randomHex(16);
                sidAccount.put(sid, account);
                accountSid.put(account, sid);
                inbox.computeIfAbsent(account, k -> new ArrayList<>());
                lastPoll.put(account, Store.now());
                lock.notifyAll();
                JsonObject o = new JsonObject();
                o.addProperty("sid", sid);
                o.addProperty("account", account);
                o.addProperty("pending", inbox.get(account).size());
                return o;
            }
        });
        s.raw("POST", "/imrelay/logout", c -> {
            synchronized (lock) {
                String account = sidAccount.remove(arg(c, "sid"));
                if (account == null) throw new ApiError(401, "no such relay session");
                accountSid.remove(account);
                lock.notifyAll();
                return "logged out";
            }
        });
        s.raw("POST", "/imrelay/send", c -> {
            String sid = arg(c, "sid"), to = arg(c, "to"), kind = arg(c, "kind");
            JsonElement body = c.json != null && c.json.isJsonObject() && c.json.getAsJsonObject().has("body")
                    ? c.json.getAsJsonObject().get("body") : c.str("body") != null ? JsonParser.parseString(c.str("body")) : new JsonObject();
            String from;
            synchronized (lock) {
                from = account(sid);
            }
            synchronized (store) {
                User target = store.users.get(to);
                if (target == null || target.gone) throw new ApiError(404, "no such IM account: " + to);
                if ("message".equals(kind) && store.blocked(to, from)) throw new ApiError(7101, "the receiver has blocked you");
            }
            synchronized (lock) {
                JsonObject item = new JsonObject();
                item.addProperty("id", ++seq);
                item.addProperty("from", from);
                item.addProperty("to", to);
                item.addProperty("kind", kind);
                item.addProperty("time", Store.now());
                item.add("body", body);
                inbox.computeIfAbsent(to, k -> new ArrayList<>()).add(item);
                lock.notifyAll();
                JsonObject o = new JsonObject();
                o.addProperty("id", item.get("id").getAsLong());
                o.addProperty("time", item.get("time").getAsLong());
                o.addProperty("toOnline", online(to));
                return o;
            }
        });
        s.raw("GET", "/imrelay/poll", c -> {
            String sid = arg(c, "sid");
            long after = c.integer("after", 0);
            long wait = Math.min(MAX_WAIT_MS, Math.max(0, c.integer("wait", 0)) * 1000L);
            synchronized (lock) {
                String account = account(sid);
                List<JsonObject> box = inbox.computeIfAbsent(account, k -> new ArrayList<>());
                box.removeIf(i -> i.get("id").getAsLong() <= after);
                long until = Store.now() + wait;
                waiting.merge(account, 1, Integer::sum);
                try {
                    while (box.isEmpty() && !closed && sid.equals(accountSid.get(account)) && Store.now() < until) {
                        lock.wait(Math.max(1, until - Store.now()));
                    }
                } finally {
                    waiting.merge(account, -1, Integer::sum);
                    lastPoll.put(account, Store.now());
                }
                account(sid);
                JsonArray items = new JsonArray();
                long cursor = after;
                for (JsonObject i : box) {
                    items.add(i);
                    cursor = Math.max(cursor, i.get("id").getAsLong());
                }
                JsonObject o = new JsonObject();
                o.add("items", items);
                o.addProperty("cursor", cursor);
                return o;
            }
        });
        s.raw("POST", "/imrelay/upload", c -> {
            synchronized (lock) {
                account(arg(c, "sid"));
            }
            StandInServer.Upload up = AccountApi.file(c);
            synchronized (store) {
                return store.saveUpload(up);
            }
        });
        s.raw("GET", "/imrelay/online", c -> {
            String account = arg(c, "account");
            synchronized (lock) {
                JsonObject o = new JsonObject();
                o.addProperty("account", account);
                o.addProperty("online", online(account));
                return o;
            }
        });

        // ------------------------------------------------ translation host
        s.raw("POST", "/oauth/2.0/token", c -> {
            if (!"client_credentials".equals(c.str("grant_type"))) {
                return error(400, "unsupported_grant_type", "grant_type must be client_credentials");
            }
            // Any non-empty client_id and client_secret are accepted, whereas a client-credentials
            // token endpoint under OAuth 2.0 authenticates the client against the credentials it
            // has registered.
            if (c.str("client_id", "").isEmpty() || c.str("client_secret", "").isEmpty()) {
                return error(401, "invalid_client", "client_id and client_secret are required");
            }
            String token;
            synchronized (lock) {
                token = "24." + store.randomHex(16) + "." + 2592000 + "." + Store.now() / 1000;
                translateTokens.put(token, Store.now() + 2592000L * 1000);
            }
            JsonObject o = new JsonObject();
            o.addProperty("refresh_token", "25." + store.randomHex(16));
            o.addProperty("expires_in", "2592000");
            o.addProperty("session_key", store.randomHex(16));
            o.addProperty("access_token", token);
            o.addProperty("scope", "brain_all_scope brain_mt_texttrans");
            o.addProperty("session_secret", store.randomHex(16));
            return Raw.json(o);
        });
        s.raw("POST", "/rpc/2.0/mt/texttrans/v1", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("log_id", System.nanoTime());
            Long exp;
            synchronized (lock) {
                exp = translateTokens.get(c.str("access_token", ""));
            }
            String q = c.str("q"), to = c.str("to"), from = c.str("from", "auto");
            if (exp == null || exp < Store.now()) {
                o.addProperty("error_code", "110");
                o.addProperty("error_msg", "Access token invalid or no longer valid");
            } else if (q == null || q.isEmpty() || to == null || to.isEmpty()) {
                o.addProperty("error_code", "31005");
                o.addProperty("error_msg", "q and to are required");
            } else {
                if ("auto".equals(from)) from = q.codePoints().anyMatch(cp -> Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) ? "zh" : "en";
                JsonArray lines = new JsonArray();
                for (String line : q.split("\n")) {
                    JsonObject t = new JsonObject();
                    t.addProperty("src", line);
                    t.addProperty("dst", "[" + to + "] " + line);
                    lines.add(t);
                }
                JsonObject r = new JsonObject();
                r.addProperty("from", from);
                r.addProperty("to", to);
                r.add("trans_result", lines);
                o.add("result", r);
                o.addProperty("error_code", "");
                o.addProperty("error_msg", "");
            }
            return Raw.json(o);
        });
    }

    /** Ends the relay session of an account (closed account). */
    void kick(String account) {
        synchronized (lock) {
            String sid = accountSid.remove(account);
            if (sid != null) sidAccount.remove(sid);
            inbox.remove(account);
            lock.notifyAll();
        }
    }

    void shutdown() {
        synchronized (lock) {
            closed = true;
            lock.notifyAll();
        }
    }

    private String account(String sid) {
        String account = sidAccount.get(sid);
        if (account == null) throw new ApiError(401, "relay session ended (logged out, or logged in elsewhere)");
        return account;
    }

    private boolean online(String account) {
        return accountSid.containsKey(account)
                && (waiting.getOrDefault(account, 0) > 0 || Store.now() - lastPoll.getOrDefault(account, 0L) < ONLINE_WINDOW_MS);
    }

    private static String arg(Ctx c, String name) {
        return c.need(name);
    }

    private static Raw error(int status, String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return new Raw(status, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }
}
