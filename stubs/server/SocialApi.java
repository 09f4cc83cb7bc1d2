// Stand-in for the app's backend (and the IM cloud relay): follows and fans, friends with remarks and groups,
// the blacklist, dynamics with comments and likes, albums with their resources and purchases, the video feed,
// complaints, the chat assistant and guilds.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.StandInServer.ApiError;
import server.StandInServer.Ctx;
import server.Store.Album;
import server.Store.Black;
import server.Store.Comment;
import server.Store.Follow;
import server.Store.Friend;
import server.Store.Group;
import server.Store.Live;
import server.Store.Res;
import server.Store.User;

/**
 * Registers the social endpoints on StandInServer as handlers that read and change the Store's
 * lists and maps directly, with the caller as c.me. The static operations below (follow, befriend,
 * createLive, addRes, comment, createAlbum) are shared by the endpoints and by State.seedContent,
 * so demo data passes the same checks as requests. Access rules meet in visible for dynamics and
 * canOpen for albums, and blocking in either direction is checked through Store.blockedEither
 * before follows, friendships, comments and feeds. List endpoints mostly walk the Store's lists
 * backwards, so the newest rows come first, and hand them to Store.page.
 */
final class SocialApi {

    private SocialApi() {
    }

    /** This part's own state (kept in the Store). */
    static class State {
        final List<JsonObject> guilds = new ArrayList<>();
        final List<JsonObject> reasons = new ArrayList<>();
        final List<Complaint> complaints = new ArrayList<>();
        final List<JsonObject> answers = new ArrayList<>();

        void seed(Store st) {
            String[][] g = {{"Sunrise guild", "G1001"}, {"Moonlight guild", "G1002"}};
            for (String[] x : g) {
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(st.nextId()));
                o.addProperty("name", x[0]);
                o.addProperty("inviteCode", x[1]);
                guilds.add(o);
            }
            String[][] r = {{"report", "Pornography or nudity"}, {"report", "Fraud or scam"}, {"report", "Harassment or abuse"},
                    {"report", "Fake profile"}, {"report", "Advertising"}, {"suggest", "Suggestion"}, {"suggest", "Other"}};
            for (int i = 0; i < r.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(i + 1));
                o.addProperty("catalog", r[i][0]);
                o.addProperty("reason", r[i][1]);
                o.addProperty("sortnum", String.valueOf(i + 1));
                reasons.add(o);
            }
        }

        /** Demo content made through the same operations the endpoints use. */
        void seedContent(Store st, List<User> demo) {
            List<User> anchors = new ArrayList<>(), viewers = new ArrayList<>();
            for (User u : demo) (Boolean.TRUE.equals(u.anchor) ? anchors : viewers).add(u);
            int n = 0;
            for (User a : anchors) {
                Album pub = createAlbum(st, a, "public", 0, null);
                Album priv = createAlbum(st, a, "private", 20, null);
                createAlbum(st, a, "video", 0, null); // anchors hold all three albums (public, private, video)
                for (int i = 0; i < 2; i++) {
                    addRes(st, a, pub.id, pub.resources, st.demoImage("photo" + a.id + "_" + i, (n * 40 + i * 20) % 360), "image", "image/png", "photo" + i + ".png");
                    addRes(st, a, priv.id, priv.resources, st.demoImage("private" + a.id + "_" + i, (n * 40 + 180) % 360), "image", "image/png", "private" + i + ".png");
                }
                Live l = createLive(st, a, "A new day with " + a.nickname + ". Say hi!", "all", "everyone", null);
                addRes(st, a, l.id, l.resources, st.demoImage("live" + a.id, (n * 40 + 90) % 360), "image", "image/png", "moment.png");
                for (User v : viewers) {
                    if ((n + Integer.parseInt(v.id)) % 2 == 0) comment(st, l, v, "Nice picture, " + a.nickname + "!");
                    if ((n + Integer.parseInt(v.id)) % 3 != 0) l.likes.add(v.id);
                }
                n++;
            }
            for (int i = 0; i < viewers.size(); i++) {
                for (int j = 0; j < 2; j++) follow(st, viewers.get(i), anchors.get((i + j) % anchors.size()));
            }
            befriend(st, viewers.get(0), anchors.get(0), "");
        }
    }

    static class Complaint {
        String id, userid, catalogid, targetUserid, status, createdDate;
        final List<JsonObject> contents = new ArrayList<>();
    }

    static void register(StandInServer s) {
        Store st = s.store;

        // ------------------------------------------------ follows and fans
        s.on("GET", "user/followed", c -> {
            List<JsonElement> rows = new ArrayList<>();
            for (int i = st.follows.size() - 1; i >= 0; i--) {
                Follow f = st.follows.get(i);
                if (!f.from.equals(c.me.id)) continue;
                User u = st.users.get(f.to);
                Friend fr = st.friend(c.me.id, u.id);
                JsonObject o = new JsonObject();
                o.addProperty("id", f.id);
                o.addProperty("myUserId", Integer.parseInt(c.me.id));
                o.addProperty("followedUserId", u.id);
                o.addProperty("followedNickname", u.nickname);
                o.addProperty("followedHeaderImg", u.headerImg);
                o.addProperty("followedSlogan", u.slogan);
                o.addProperty("followedCity", u.city);
                o.addProperty("followedProvince", u.province);
                o.addProperty("followedIsAnchor", Boolean.TRUE.equals(u.anchor));
                o.addProperty("followedOnlineStatus", st.online(u));
                o.addProperty("followedStar", u.star);
                o.addProperty("followedViplevel", st.vip(u) ? 1 : 0);
                o.addProperty("headerImgReal", u.headerImgReal);
                o.addProperty("followedRealpersonauthok", u.realpersonauthok);
                o.addProperty("followedTruefaceauthok", u.truefaceauthok);
                o.addProperty("alias", fr == null ? "" : fr.alias);
                o.addProperty("remark", fr == null ? "" : fr.remark);
                o.addProperty("top", fr != null && fr.top);
                o.addProperty("enablenotify", fr == null || fr.enablenotify);
                o.addProperty("forcenotify", fr != null && fr.forcenotify);
                o.addProperty("isAttention", true);
                rows.add(o);
            }
            return Store.page(rows, c);
        });
        s.on("POST", "user/followed/{id}", c -> {
            User u = st.user(c.path("id"));
            follow(st, c.me, u);
            return "following " + u.nickname;
        });
        s.on("DELETE", "user/followed/{id}", c -> {
            Follow f = st.follow(c.me.id, c.path("id"));
            if (f == null) throw new ApiError(404, "not following " + c.path("id"));
            st.follows.remove(f);
            return "unfollowed";
        });
        s.on("GET", "user/followme", c -> {
            List<JsonElement> rows = new ArrayList<>();
            for (int i = st.follows.size() - 1; i >= 0; i--) {
                Follow f = st.follows.get(i);
                if (!f.to.equals(c.me.id)) continue;
                JsonObject o = st.userJson(st.users.get(f.from), c.me);
                // isLike: 1 when the viewer follows this fan back, as FansAdapter reads it
                o.addProperty("isLike", st.follow(c.me.id, f.from) != null ? 1 : 0);
                rows.add(o);
            }
            return Store.page(rows, c);
        });

        // ------------------------------------------------ friends
        s.on("POST", "user/friend/{id}", c -> {
            User u = st.user(c.path("id"));
            befriend(st, c.me, u, c.str("remark", ""));
            return "friend added: " + u.nickname;
        });
        s.on("DELETE", "user/friend/{id}", c -> {
            String id = c.path("id");
            if (!st.friends.removeIf(f -> f.owner.equals(c.me.id) && f.friend.equals(id) || f.owner.equals(id) && f.friend.equals(c.me.id))) {
                throw new ApiError(404, "not a friend: " + id);
            }
            return "friend removed";
        });
        s.on("GET", "user/friend", c -> {
            JsonArray a = new JsonArray();
            List<Friend> mine = new ArrayList<>();
            for (Friend f : st.friends) if (f.owner.equals(c.me.id)) mine.add(f);
            mine.sort(Comparator.comparing((Friend f) -> !f.top).thenComparing(f -> f.sortnum));
            for (Friend f : mine) a.add(friendJson(st, f));
            return a;
        });
        s.on("PUT", "user/friend/{id}/group", c -> {
            Friend f = myFriend(st, c);
            String gid = c.need("groupid");
            if (gid.equals("0")) { // the default group, which the app offers first ("my good friends")
                f.groupid = 0;
                return "moved to the default group";
            }
            for (Group g : st.groupsOf(c.me)) {
                if (g.id.equals(gid)) {
                    f.groupid = Long.parseLong(gid);
                    return "moved to " + g.name;
                }
            }
            throw new ApiError(404, "no such group: " + gid);
        });
        s.on("PUT", "user/friend/{id}/setting", c -> {
            Friend f = myFriend(st, c);
            JsonObject b = c.body();
            if (b.has("alias")) f.alias = AccountApi.str(b, "alias", "");
            if (b.has("remark")) f.remark = AccountApi.str(b, "remark", "");
            if (b.has("enablenotify")) f.enablenotify = b.get("enablenotify").getAsBoolean();
            if (b.has("forcenotify")) f.forcenotify = b.get("forcenotify").getAsBoolean();
            if (b.has("onlinenotify")) f.onlinenotify = b.get("onlinenotify").getAsBoolean();
            if (b.has("top")) f.top = b.get("top").getAsBoolean();
            return "friend settings saved";
        });
        s.on("GET", "user/friendgroup", c -> Store.tree(st.groupsOf(c.me)));

        // ------------------------------------------------ blacklist
        s.on("GET", "user/black", c -> {
            List<JsonElement> rows = new ArrayList<>();
            for (int i = st.blacks.size() - 1; i >= 0; i--) {
                Black b = st.blacks.get(i);
                if (!b.owner.equals(c.me.id)) continue;
                User u = st.users.get(b.target);
                Friend fr = st.friend(c.me.id, u.id);
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(b.id));
                o.addProperty("myUserid", c.me.id);
                o.addProperty("blackUserid", u.id);
                o.addProperty("blackUserNickname", u.nickname);
                o.addProperty("blackUserHeaderImg", u.headerImg);
                o.addProperty("blackUserslogan", u.slogan);
                o.addProperty("blackUserIsAnchor", Boolean.TRUE.equals(u.anchor));
                o.addProperty("blackUserProvince", u.province);
                o.addProperty("blackUserCity", u.city);
                o.addProperty("alias", fr == null ? "" : fr.alias);
                o.addProperty("remark", fr == null ? "" : fr.remark);
                o.addProperty("createtime", b.createtime);
                o.addProperty("viplevel", st.vip(u) ? 1 : 0);
                o.addProperty("star", u.star);
                rows.add(o);
            }
            return Store.page(rows, c);
        });
        s.on("POST", "user/black/{id}", c -> {
            User u = st.user(c.path("id"));
            if (u == c.me) throw new ApiError(400, "cannot block yourself");
            if (st.blocked(c.me.id, u.id)) throw new ApiError(409, u.nickname + " is already blocked");
            Black b = new Black();
            b.id = st.nextId();
            b.owner = c.me.id;
            b.target = u.id;
            b.createtime = Store.fmt(Store.now());
            st.blacks.add(b);
            return "blocked " + u.nickname;
        });
        s.on("DELETE", "user/black/{id}", c -> {
            String id = c.path("id");
            if (!st.blacks.removeIf(b -> b.owner.equals(c.me.id) && b.target.equals(id))) throw new ApiError(404, "not blocked: " + id);
            return "unblocked";
        });

        // ------------------------------------------------ dynamics
        s.on("POST", "user/lives", c -> {
            JsonObject b = c.body();
            String content = AccountApi.str(b, "content", "");
            Live l = createLive(st, c.me, content, AccountApi.str(b, "accessMode", "all"), AccountApi.str(b, "commentMode", "everyone"),
                    AccountApi.str(b, "password", null));
            l.liveType = AccountApi.str(b, "liveType", "local");
            l.coinPrice = b.has("coinPrice") ? b.get("coinPrice").getAsInt() : 0;
            l.link = AccountApi.str(b, "link", null);
            l.linkImage = AccountApi.str(b, "linkImage", null);
            l.linkTitle = AccountApi.str(b, "linkTitle", null);
            return liveJson(st, l, c.me);
        });
        s.on("POST", "user/lives/{id}/resources", c -> {
            Live l = live(st, c.path("id"));
            if (!l.userid.equals(c.me.id)) throw new ApiError(403, "not your dynamic");
            if (c.files.isEmpty()) throw new ApiError(400, "no file in the request");
            for (StandInServer.Upload up : c.files) {
                addRes(st, c.me, l.id, l.resources, st.saveUpload(up), Store.mediaType(up.type, up.filename), up.type, up.filename);
            }
            return c.files.size() + " file(s) added";
        });
        s.on("DELETE", "user/lives/{id}", c -> {
            Live l = live(st, c.path("id"));
            if (!l.userid.equals(c.me.id)) throw new ApiError(403, "not your dynamic");
            st.lives.remove(l.id);
            return "dynamic deleted";
        });
        s.on("GET", "user/lives/{id}", c -> {
            Live l = live(st, c.path("id"));
            if (!visible(st, l, c.me)) throw new ApiError(403, "this dynamic is not visible to you");
            if ("private".equals(l.accessMode) && !l.userid.equals(c.me.id) && l.password != null && !l.password.equals(c.str("password"))) {
                throw new ApiError(4011, "wrong password");
            }
            return liveJson(st, l, c.me);
        });
        s.on("GET", "user/lives/user/{id}", c -> {
            User u = st.user(c.path("id"));
            List<JsonElement> rows = new ArrayList<>();
            List<Live> all = new ArrayList<>(st.lives.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Live l = all.get(i);
                if (l.userid.equals(u.id) && visible(st, l, c.me)) rows.add(liveJson(st, l, c.me));
            }
            return Store.page(rows, c);
        });
        s.on("GET", "user/lives/nearby", c -> {
            List<Live> all = new ArrayList<>();
            for (Live l : st.lives.values()) if ("all".equals(l.accessMode) && !st.blockedEither(c.me.id, l.userid)) all.add(l);
            all.sort(Comparator.comparingDouble((Live l) -> {
                double d = Store.distanceKm(c.me, st.users.get(l.userid));
                return d < 0 ? Double.MAX_VALUE : d;
            }).thenComparing(l -> -l.time));
            List<JsonElement> rows = new ArrayList<>();
            for (Live l : all) rows.add(liveJson(st, l, c.me));
            return Store.page(rows, c);
        });
        s.on("POST", "user/lives/like/{id}", c -> {
            Live l = live(st, c.path("id"));
            String like = c.str("like", "true");
            boolean up = !(like.equals("false") || like.equals("0") || like.equalsIgnoreCase("unlike"));
            (up ? l.likes : l.unlikes).add(c.me.id);
            (up ? l.unlikes : l.likes).remove(c.me.id);
            return String.valueOf(up ? l.likes.size() : l.unlikes.size());
        });
        s.on("DELETE", "user/lives/like/{id}", c -> {
            Live l = live(st, c.path("id"));
            boolean had = l.likes.remove(c.me.id) | l.unlikes.remove(c.me.id);
            if (!had) throw new ApiError(404, "no like to remove");
            return String.valueOf(l.likes.size());
        });
        s.on("GET", "user/lives/{id}/comment", c -> {
            Live l = live(st, c.path("id"));
            List<JsonElement> rows = new ArrayList<>();
            for (Comment m : l.comments) rows.add(commentJson(st, m, c.me));
            return Store.page(rows, c);
        });
        s.on("POST", "user/lives/{id}/comment", c -> {
            Live l = live(st, c.path("id"));
            if (!visible(st, l, c.me)) throw new ApiError(403, "this dynamic is not visible to you");
            if (!l.userid.equals(c.me.id)) {
                if ("none".equals(l.commentMode) || "friend".equals(l.commentMode) && st.friend(l.userid, c.me.id) == null) {
                    throw new ApiError(403, "comments are closed for you");
                }
                if (st.blockedEither(l.userid, c.me.id)) throw new ApiError(403, "blocked");
            }
            return commentJson(st, comment(st, l, c.me, c.need("content")), c.me);
        });
        s.on("DELETE", "user/lives/{liveid}/comment/{commentid}", c -> {
            Live l = live(st, c.path("liveid"));
            for (Comment m : l.comments) {
                if (String.valueOf(m.id).equals(c.path("commentid"))) {
                    if (!m.userid.equals(c.me.id) && !l.userid.equals(c.me.id)) throw new ApiError(403, "not your comment");
                    l.comments.remove(m);
                    return "comment deleted";
                }
            }
            throw new ApiError(404, "no such comment: " + c.path("commentid"));
        });

        // ------------------------------------------------ albums
        s.on("POST", "user/albums", c -> {
            JsonObject b = c.body();
            String kind = AccountApi.str(b, "content", "public");
            String name = kind.equals("publicVideo") || kind.equals("video") ? "video" : kind.equals("private") ? "private" : "public";
            for (Album a : st.albums.values()) {
                if (a.userid.equals(c.me.id) && a.name.equals(name)) throw new ApiError(409, "you already have a " + name + " album");
            }
            int price = b.has("coinPrice") ? b.get("coinPrice").getAsInt() : 0;
            return albumJson(st, createAlbum(st, c.me, name, price, AccountApi.str(b, "password", null)), c.me);
        });
        s.on("GET", "user/albums/user/{id}", c -> {
            User u = st.user(c.path("id"));
            List<JsonElement> rows = new ArrayList<>();
            for (Album a : st.albums.values()) if (a.userid.equals(u.id)) rows.add(albumJson(st, a, c.me));
            return Store.page(rows, c);
        });
        s.on("POST", "user/albums/{id}/resources", c -> {
            Album a = album(st, c.path("id"));
            if (!a.userid.equals(c.me.id)) throw new ApiError(403, "not your album");
            if (c.files.isEmpty()) throw new ApiError(400, "no file in the request");
            JsonArray out = new JsonArray();
            for (StandInServer.Upload up : c.files) {
                String type = Store.mediaType(up.type, up.filename);
                if (a.name.equals("video") != type.equals("video")) throw new ApiError(400, up.filename + " does not fit the " + a.name + " album");
                out.add(resJson(addRes(st, c.me, a.id, a.resources, st.saveUpload(up), type, up.type, up.filename), a.name));
            }
            return out;
        });
        s.on("GET", "user/albums/{id}/resources", c -> {
            Album a = album(st, c.path("id"));
            // A pay album is listed to those who haven't bought it as locked: each photo only as a blurred preview.
            boolean locked = !canOpen(a, c.me, c.str("password"));
            if (locked && !"pay".equals(a.accessMode)) throw new ApiError(4011, "this album is locked");
            List<JsonElement> rows = new ArrayList<>();
            for (Res r : a.resources) {
                JsonObject o = resJson(r, a.name);
                if (locked) {
                    for (String k : new String[]{"url", "thumbnailUrl", "savepath"}) o.addProperty(k, st.lockedPreview(r));
                }
                rows.add(o);
            }
            return Store.page(rows, c);
        });
        s.on("GET", "user/albums/{id}/purchased", c -> {
            Album a = album(st, c.path("id"));
            if (!canOpen(a, c.me, null)) throw new ApiError(4012, "not purchased");
            return "purchased";
        });
        s.on("POST", "user/albums/{id}/buy", c -> {
            Album a = album(st, c.path("id"));
            if (canOpen(a, c.me, null)) return "already open to you";
            User owner = st.user(a.userid);
            st.move(c.me, "coin", -a.coinPrice, "album", "bought the album of " + owner.nickname, owner.id);
            st.earn(owner, a.coinPrice, "album", c.me.nickname + " bought your album", c.me);
            a.buyers.add(c.me.id);
            return "purchased";
        });
        s.on("GET", "user/albums/ablum/videos", c -> {
            List<JsonElement> rows = new ArrayList<>();
            List<Album> all = new ArrayList<>(st.albums.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Album a = all.get(i);
                User u = st.users.get(a.userid);
                if (!a.name.equals("video") || u.gone || st.blockedEither(c.me.id, u.id)) continue;
                for (Res r : a.resources) {
                    JsonObject o = new JsonObject();
                    o.addProperty("resourceid", String.valueOf(r.id));
                    o.addProperty("url", r.url);
                    o.addProperty("imageUrl", r.thumbnailUrl);
                    o.add("anchor", st.userJson(u, c.me));
                    o.addProperty("albumid", a.id);
                    o.add("firstPageComment", new JsonObject());
                    rows.add(o);
                }
            }
            return Store.page(rows, c);
        });

        // ------------------------------------------------ complaints
        s.on("GET", "complaint/reasoncatalog", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject r : st.soc.reasons) a.add(r);
            return a;
        });
        s.on("POST", "complaint", c -> {
            String cat = c.need("catalogid");
            JsonObject reason = reason(st, cat);
            String target = c.str("targetUserid");
            if (target != null && !target.isEmpty()) st.user(target);
            Complaint m = new Complaint();
            m.id = String.valueOf(st.nextId());
            m.userid = c.me.id;
            m.catalogid = reason.get("id").getAsString();
            m.targetUserid = target == null || target.isEmpty() ? null : target;
            m.status = "pending";
            m.createdDate = Store.fmt(Store.now());
            m.contents.add(entry(st, c));
            st.soc.complaints.add(m);
            return "complaint " + m.id + " received";
        });
        s.on("GET", "complaint", c -> {
            List<JsonElement> rows = new ArrayList<>();
            for (int i = st.soc.complaints.size() - 1; i >= 0; i--) {
                Complaint m = st.soc.complaints.get(i);
                if (!m.userid.equals(c.me.id)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", m.id);
                o.addProperty("createdDate", m.createdDate);
                o.addProperty("reason", m.contents.get(0).get("content").getAsString());
                o.addProperty("reasonCatalog", reason(st, m.catalogid).get("reason").getAsString());
                o.addProperty("status", m.status);
                User t = m.targetUserid == null ? null : st.users.get(m.targetUserid);
                if (t != null) o.add("targetUser", st.userJson(t, c.me));
                rows.add(o);
            }
            return Store.page(rows, c);
        });
        s.on("DELETE", "complaint/{id}", c -> {
            if (!st.soc.complaints.removeIf(m -> m.id.equals(c.path("id")) && m.userid.equals(c.me.id))) {
                throw new ApiError(404, "no such complaint: " + c.path("id"));
            }
            return "complaint deleted";
        });
        s.on("POST", "complaint/{compliantid}/feedback", c -> {
            Complaint m = complaint(st, c.path("compliantid"), c.me);
            m.contents.add(entry(st, c));
            m.status = "pending";
            return "feedback added";
        });
        s.on("GET", "complaint/{id}/contents", c -> {
            Complaint m = complaint(st, c.path("id"), c.me);
            return Store.page(new ArrayList<JsonElement>(m.contents), c);
        });

        // ------------------------------------------------ chat assistant (scripted openers of an anchor)
        s.on("GET", "assistant/batch", c -> {
            JsonObject o = new JsonObject();
            for (String id : c.list("anchorids")) o.add(id, assistant(st, st.user(id), null));
            return o;
        });
        s.on("GET", "assistant/{anchorid}", c -> assistant(st, st.user(c.path("anchorid")), c.str("tags")));
        s.on("POST", "assistant/answer", c -> {
            JsonObject b = c.body();
            JsonObject o = new JsonObject();
            o.addProperty("sessionid", AccountApi.str(b, "sessionid", ""));
            o.addProperty("msgid", AccountApi.str(b, "msgid", ""));
            o.addProperty("key", AccountApi.str(b, "key", ""));
            o.addProperty("step", (b.has("step") ? b.get("step").getAsInt() : 0) + 1);
            o.addProperty("userid", c.me.id);
            o.addProperty("answeredAt", Store.fmt(Store.now()));
            st.soc.answers.add(o);
            return o;
        });
    }

    // ---------------------------------------------------------------- operations

    static void follow(Store st, User me, User u) {
        if (u == me) throw new ApiError(400, "cannot follow yourself");
        if (st.blockedEither(me.id, u.id)) throw new ApiError(403, "blocked");
        if (st.follow(me.id, u.id) != null) throw new ApiError(409, "already following " + u.nickname);
        Follow f = new Follow();
        f.id = st.nextId();
        f.from = me.id;
        f.to = u.id;
        f.time = Store.now();
        f.createtime = Store.fmt(f.time);
        st.follows.add(f);
    }

    static void befriend(Store st, User me, User u, String remark) {
        if (u == me) throw new ApiError(400, "cannot befriend yourself");
        if (st.blockedEither(me.id, u.id)) throw new ApiError(403, "blocked");
        Friend mine = st.friend(me.id, u.id);
        if (mine != null) {
            mine.remark = remark;
            return;
        }
        for (User[] pair : new User[][]{{me, u}, {u, me}}) {
            Friend f = new Friend();
            f.id = st.nextId();
            f.owner = pair[0].id;
            f.friend = pair[1].id;
            f.remark = pair[0] == me ? remark : "";
            f.groupid = Long.parseLong(st.groupsOf(pair[0]).get(0).id);
            f.createtime = Store.fmt(Store.now());
            f.sortnum = (int) (f.id % 100000);
            st.friends.add(f);
        }
    }

    static Friend myFriend(Store st, Ctx c) {
        Friend f = st.friend(c.me.id, c.path("id"));
        if (f == null) throw new ApiError(404, "not a friend: " + c.path("id"));
        return f;
    }

    static JsonObject friendJson(Store st, Friend f) {
        User u = st.users.get(f.friend);
        String groupName = "";
        for (Group g : st.groups) if (g.id.equals(String.valueOf(f.groupid))) groupName = g.name;
        JsonObject o = new JsonObject();
        o.addProperty("id", f.id);
        o.addProperty("myUserid", Long.parseLong(f.owner));
        o.addProperty("myFriendid", u.id);
        o.addProperty("myFriendNickname", u.nickname);
        o.addProperty("myFriendHeaderImg", AccountApi.nz(u.headerImg));
        o.addProperty("myFriendslogan", AccountApi.nz(u.slogan));
        o.addProperty("myFriendCity", AccountApi.nz(u.city));
        o.addProperty("myFriendProvince", AccountApi.nz(u.province));
        o.addProperty("myFriendIsAnchor", Boolean.TRUE.equals(u.anchor));
        o.addProperty("myFriendViplevel", st.vip(u) ? 1 : 0);
        o.addProperty("myFriendOnlineStatus", st.online(u));
        o.addProperty("myFriendStar", u.star);
        o.addProperty("headerImgReal", u.headerImgReal);
        o.addProperty("realpersonauthok", u.realpersonauthok);
        o.addProperty("truefaceauthok", u.truefaceauthok);
        o.addProperty("alias", f.alias);
        o.addProperty("remark", f.remark);
        o.addProperty("black", st.blocked(f.owner, u.id));
        o.addProperty("enablenotify", f.enablenotify);
        o.addProperty("forcenotify", f.forcenotify);
        o.addProperty("onlinenotify", f.onlinenotify);
        o.addProperty("top", f.top);
        o.addProperty("createtime", f.createtime);
        o.addProperty("groupid", f.groupid);
        o.addProperty("groupname", groupName);
        o.addProperty("sortnum", f.sortnum);
        o.addProperty("isSelect", false);
        return o;
    }

    static Live createLive(Store st, User u, String content, String access, String commentMode, String password) {
        if (content.trim().isEmpty()) throw new ApiError(400, "a dynamic needs some text");
        if (!access.matches("all|friend|private")) throw new ApiError(400, "unknown accessMode: " + access);
        Live l = new Live();
        l.id = st.nextId();
        l.userid = u.id;
        l.content = content;
        l.accessMode = access;
        l.commentMode = commentMode;
        l.liveType = "local";
        l.password = password;
        l.time = Store.now();
        l.createdDate = Store.fmt(l.time);
        st.lives.put(l.id, l);
        return l;
    }

    static Res addRes(Store st, User u, long group, List<Res> into, String url, String mediatype, String mime, String name) {
        Res r = st.newRes(u, group, url, mediatype, mime, name, 0);
        r.sortnum = into.size();
        into.add(r);
        return r;
    }

    static Comment comment(Store st, Live l, User u, String text) {
        Comment m = new Comment();
        m.id = st.nextId();
        m.liveId = l.id;
        m.userid = u.id;
        m.content = text;
        m.createtime = Store.fmt(Store.now());
        l.comments.add(m);
        return m;
    }

    static Live live(Store st, String id) {
        Live l = id != null && id.matches("[0-9]+") ? st.lives.get(Long.parseLong(id)) : null;
        if (l == null) throw new ApiError(404, "no such dynamic: " + id);
        return l;
    }

    static boolean visible(Store st, Live l, User viewer) {
        if (l.userid.equals(viewer.id)) return true;
        if (st.blockedEither(l.userid, viewer.id)) return false;
        return !"friend".equals(l.accessMode) || st.friend(l.userid, viewer.id) != null;
    }

    static JsonObject commentJson(Store st, Comment m, User viewer) {
        User u = st.users.get(m.userid);
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("content", m.content);
        o.addProperty("userid", m.userid);
        o.addProperty("createtime", m.createtime);
        o.addProperty("nickname", u.nickname);
        o.addProperty("headerImg", u.headerImg);
        o.addProperty("online", st.online(u));
        o.add("user", st.userJson(u, viewer));
        return o;
    }

    static JsonObject resJson(Res r, String catalog) {
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("assign", false);
        o.addProperty("attachmentid", String.valueOf(r.id));
        o.addProperty("auditid", "");
        o.addProperty("auditreason", "");
        o.addProperty("auditstatus", r.auditstatus);
        o.addProperty("audittime", r.createdDate);
        o.addProperty("catalog", catalog);
        o.addProperty("createdBy", r.userid);
        o.addProperty("createdDate", r.createdDate);
        o.addProperty("lastModifiedBy", r.userid);
        o.addProperty("lastModifiedDate", r.createdDate);
        o.addProperty("extname", r.extname);
        o.addProperty("favouritecount", 0);
        o.add("firstPageComment", new JsonObject());
        o.addProperty("groupid", r.groupid);
        o.addProperty("likecount", r.likecount);
        o.addProperty("unlikecount", 0);
        // md5 is always empty and width, height and dur below are always 0, whatever the uploaded
        // file holds.
        o.addProperty("md5", "");
        o.addProperty("mediatype", r.mediatype);
        o.addProperty("mimetype", r.mimetype);
        o.addProperty("originname", r.originname);
        // realAuthStatus is fixed at "pass" here, and auditstatus at 960 likewise; none of these
        // endpoints lets content wait for or fail a review.
        o.addProperty("realAuthStatus", "pass");
        o.addProperty("resourceType", r.mediatype);
        o.addProperty("savepath", r.url);
        o.addProperty("size", r.size);
        o.addProperty("sortnum", r.sortnum);
        o.addProperty("syncaliyunossstatus", 1);
        o.addProperty("thumbnailUrl", r.thumbnailUrl);
        o.addProperty("url", r.url);
        o.addProperty("userid", Long.parseLong(r.userid));
        o.addProperty("width", 0);
        o.addProperty("height", 0);
        o.addProperty("dur", 0);
        return o;
    }

    static JsonObject liveJson(Store st, Live l, User viewer) {
        User u = st.users.get(l.userid);
        Friend fr = st.friend(viewer.id, u.id);
        JsonObject o = new JsonObject();
        o.addProperty("id", l.id);
        o.addProperty("userid", u.id);
        o.addProperty("content", l.content);
        o.addProperty("accessMode", l.accessMode);
        o.addProperty("commentMode", l.commentMode);
        o.addProperty("liveType", l.liveType);
        o.addProperty("coinPrice", l.coinPrice);
        o.addProperty("link", l.link);
        o.addProperty("linkImage", l.linkImage);
        o.addProperty("linkTitle", l.linkTitle);
        o.addProperty("createdDate", l.createdDate);
        o.addProperty("alias", fr == null ? "" : fr.alias);
        o.add("assignUserids", new JsonArray());
        o.addProperty("auditid", 0);
        o.addProperty("auditreason", "");
        o.addProperty("auditstatus", "pass");
        o.addProperty("audittime", l.createdDate);
        o.addProperty("commentCount", l.comments.size());
        o.addProperty("favouritecount", 0);
        o.add("firstPageComment", l.comments.isEmpty() ? new JsonObject() : commentJson(st, l.comments.get(0), viewer));
        o.addProperty("follower", st.follow(viewer.id, u.id) != null);
        o.addProperty("friend", fr != null);
        o.addProperty("headerImg", AccountApi.nz(u.headerImg));
        o.addProperty("nickname", u.nickname);
        o.addProperty("online", st.online(u));
        o.addProperty("realpersonauthok", u.realpersonauthok);
        o.addProperty("truefaceauthok", u.truefaceauthok);
        o.addProperty("slogan", u.slogan);
        o.addProperty("likecount", l.likes.size());
        o.addProperty("unlikecount", l.unlikes.size());
        o.addProperty("liked", l.likes.contains(viewer.id) ? 1 : l.unlikes.contains(viewer.id) ? -1 : 0);
        JsonArray res = new JsonArray();
        for (Res r : l.resources) {
            JsonObject j = resJson(r, "live");
            j.addProperty("userid", r.userid);
            res.add(j);
        }
        o.add("resources", res);
        return o;
    }

    static Album createAlbum(Store st, User u, String name, int price, String password) {
        Album a = new Album();
        a.id = st.nextId();
        a.userid = u.id;
        a.name = name;
        a.coinPrice = name.equals("private") ? Math.max(0, price) : 0;
        a.accessMode = name.equals("private") ? (a.coinPrice > 0 ? "pay" : "private") : "all";
        a.commentMode = "everyone";
        a.content = name;
        a.password = password;
        a.createdDate = Store.fmt(Store.now());
        st.albums.put(a.id, a);
        return a;
    }

    static Album album(Store st, String id) {
        Album a = id != null && id.matches("[0-9]+") ? st.albums.get(Long.parseLong(id)) : null;
        if (a == null) throw new ApiError(404, "no such album: " + id);
        return a;
    }

    /** Owner, a public album, a bought paid album, or the right password of a private one. */
    static boolean canOpen(Album a, User viewer, String password) {
        if (a.userid.equals(viewer.id) || "all".equals(a.accessMode) || a.buyers.contains(viewer.id)) return true;
        if ("pay".equals(a.accessMode)) return false;
        return a.password == null ? a.coinPrice == 0 && password == null : a.password.equals(password);
    }

    static JsonObject albumJson(Store st, Album a, User viewer) {
        User u = st.users.get(a.userid);
        Friend fr = st.friend(viewer.id, u.id);
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("userid", Long.parseLong(u.id));
        o.addProperty("name", a.name);
        o.addProperty("accessMode", a.accessMode);
        o.addProperty("commentMode", a.commentMode);
        o.addProperty("content", a.content);
        o.addProperty("coinPrice", a.coinPrice);
        o.addProperty("createdDate", a.createdDate);
        o.addProperty("alias", fr == null ? null : fr.alias);
        o.add("assignUserids", new JsonArray());
        o.addProperty("auditid", 0);
        o.addProperty("auditreason", "");
        o.addProperty("auditstatus", "pass");
        o.addProperty("audittime", a.createdDate);
        o.addProperty("favouritecount", 0);
        o.add("firstPageComment", new JsonObject());
        o.addProperty("follower", st.follow(viewer.id, u.id) != null);
        o.addProperty("friend", fr != null);
        o.addProperty("headerImg", AccountApi.nz(u.headerImg));
        o.addProperty("nickname", u.nickname);
        o.addProperty("realpersonauthok", u.realpersonauthok);
        o.addProperty("truefaceauthok", u.truefaceauthok);
        o.addProperty("slogan", u.slogan);
        o.addProperty("likecount", 0);
        o.addProperty("unlikecount", 0);
        o.addProperty("resources", String.valueOf(a.resources.size()));
        return o;
    }

    static JsonObject reason(Store st, String id) {
        for (JsonObject r : st.soc.reasons) if (r.get("id").getAsString().equals(id)) return r;
        throw new ApiError(404, "no such complaint reason: " + id);
    }

    static Complaint complaint(Store st, String id, User me) {
        for (Complaint m : st.soc.complaints) if (m.id.equals(id) && m.userid.equals(me.id)) return m;
        throw new ApiError(404, "no such complaint: " + id);
    }

    /** One FeedbackExchangeInfo from the request's text and files. */
    static JsonObject entry(Store st, Ctx c) {
        JsonObject o = new JsonObject();
        o.addProperty("content", c.need("content"));
        JsonArray files = new JsonArray();
        for (StandInServer.Upload up : c.files) files.add(st.saveUpload(up));
        o.add("attachments", files);
        o.addProperty("createtime", Store.fmt(Store.now()));
        // Each entry made here has staff set to false, and both endpoints that create entries
        // leave the complaint's status at "pending".
        o.addProperty("staff", false);
        return o;
    }

    /** Openers an anchor's assistant can send, built from the anchor's profile; "tags" keeps only the given keys. */
    static JsonObject assistant(Store st, User a, String tags) {
        if (!Boolean.TRUE.equals(a.anchor)) throw new ApiError(404, a.nickname + " is not an anchor");
        String[][] items = {{"hello", a.slogan == null ? "Hi, I am " + a.nickname + "." : a.slogan},
                {"voice", Boolean.TRUE.equals(a.enableVoice) ? "Shall we talk? Voice calls are " + a.voiceprice + " coins a minute." : ""},
                {"video", Boolean.TRUE.equals(a.enableVideo) ? "Want to see me? Video calls are " + a.videoprice + " coins a minute." : ""}};
        JsonArray list = new JsonArray();
        int step = 0;
        for (String[] it : items) {
            if (it[1].isEmpty() || tags != null && !tags.isEmpty() && !(("," + tags + ",").contains("," + it[0] + ","))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("step", step++);
            o.addProperty("key", it[0]);
            o.addProperty("text", it[1]);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("anchorid", a.id);
        o.addProperty("online", st.online(a));
        o.add("items", list);
        return o;
    }
}
