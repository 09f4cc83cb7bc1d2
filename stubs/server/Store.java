// Stand-in for the app's backend (and the IM cloud relay): the in-memory state of the stand-in server — accounts,
// tokens, SMS codes, profiles, relations, content, goods, wallets and their ledger — with the seeding of demo data.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import server.StandInServer.ApiError;
import server.StandInServer.Ctx;

class Store {

    final String base;
    private final SecureRandom random = new SecureRandom();
    private long seq = 100000, userSeq = 10000;

    Store(String base) {
        this.base = base;
    }

    long nextId() {
        return ++seq;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    int randomInt(int bound) {
        return random.nextInt(bound);
    }

    // ---------------------------------------------------------------- time

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    static String fmt(long ms) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(TIME);
    }

    static String day(long ms) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(DAY);
    }

    static long now() {
        return System.currentTimeMillis();
    }

    /** True when the time lies in [start, end], given as "yyyy", "yyyy-MM" or "yyyy-MM-dd" (either may be empty). */
    static boolean inRange(long ms, String start, String end) {
        String d = day(ms);
        if (start != null && !start.isEmpty() && d.compareTo(start) < 0 && !d.startsWith(start)) return false;
        if (end != null && !end.isEmpty() && d.compareTo(end) > 0 && !d.startsWith(end)) return false;
        return true;
    }

    /** Start of a rank period: "day" = today, "week" = the last 7 days, anything else = all time. */
    static long periodStart(String catalog) {
        LocalDate today = LocalDate.now();
        if ("day".equals(catalog)) return today.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        if ("week".equals(catalog)) return today.minusDays(6).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return 0;
    }

    // ---------------------------------------------------------------- entities (field names = the app's Gson names)

    static class User {
        String id, nickname, username, loginname, headerImg, birthday, slogan, mobile, imToken, province, city, region,
                country, selectedLanguage, createdDate, qq, wx, alipay, voice, backgroundImg, email, promotionCode,
                applyanchorstatus, channel, headerVideo, timezoneid, localeLanguage;
        Boolean headerImgReal = false, anchor = false, realpersonauthok = false, truefaceauthok = false, newuser = true,
                payed = false, enableVideo = false, enableVoice = false, showGift = true, kf = false, imLocked = false;
        Integer sex = 0, star = 0, yuanfenhao, videoprice, voiceprice, textpricce, guildid;
        Double latitude, longitude;
        Map<String, List<String>> tags = new LinkedHashMap<>();
        Map<String, Object> setting = new LinkedHashMap<>();
        transient String pwHash, googleSub, facebookToken, wxOpenId, deviceId, inviterId, heartStatus, seedStatus = "offline";
        transient long lastSeen, vipUntil, created;
        transient int freeCalls = 1;
        transient boolean gone;
        transient final Wallet wallet = new Wallet();
        transient String authStatus = "none", idcardNum, realname, faceToken;
    }

    static class Wallet {
        double coin, diamond, point, gamecoin, frozenCoin, frozenGamecoin, prepaidCoin;
    }

    /** One line of a user's ledger (RecordInfo). */
    static class Rec {
        String id, userid, source, currencyType, remark, inserttime;
        double income, outlay, balance;
        transient long time;
        transient String other;
    }

    static class Goods {
        String id, name, catalogid, catalogname, goodsType, giftBarTab, allowScene, iconUrl, effectUrl, soundUrl,
                orderModel, remark, feeType;
        boolean enableGive;
        int needVipLevel, needPoint, coinPrice, gameCoinValue, diamondPrice, fee, sortnum;
        float feeRatio;
        transient int minutes;
    }

    static class BagItem {
        String id, userid;
        int count;
        Goods goodsInfo;
    }

    static class Follow {
        long id;
        String from, to, createtime;
        transient long time;
    }

    static class Friend {
        long id;
        String owner, friend, remark = "", alias = "", createtime;
        long groupid;
        boolean enablenotify = true, forcenotify, onlinenotify, top;
        int sortnum;
    }

    static class Group {
        String id, name, userid;
        int sortnum;
    }

    static class Black {
        long id;
        String owner, target, createtime;
    }

    static class Res {
        long id, groupid;
        String userid, url, thumbnailUrl, mediatype, mimetype, originname, extname, createdDate, auditstatus = "pass";
        int size, sortnum, likecount;
        transient String lockedUrl;
    }

    static class Live {
        long id;
        String userid, content, accessMode, commentMode, liveType, link, linkImage, linkTitle, createdDate;
        int coinPrice;
        transient String password;
        transient long time;
        final List<Res> resources = new ArrayList<>();
        final Set<String> likes = new HashSet<>(), unlikes = new HashSet<>();
        final List<Comment> comments = new ArrayList<>();
    }

    static class Comment {
        long id, liveId;
        String userid, content, createtime;
    }

    static class Album {
        long id;
        String userid, name, accessMode, commentMode, content, createdDate;
        int coinPrice;
        transient String password;
        final List<Res> resources = new ArrayList<>();
        final Set<String> buyers = new HashSet<>();
    }

    static class Blob {
        final String name, type;
        final byte[] bytes;

        Blob(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    static class SmsCode {
        String code, type;
        long expires;
    }

    // ---------------------------------------------------------------- state

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Long> tokenExpiry = new HashMap<>();
    final Map<String, List<SmsCode>> sms = new HashMap<>();
    final List<Rec> ledger = new ArrayList<>();
    final Map<String, Goods> goods = new LinkedHashMap<>();
    final List<BagItem> bag = new ArrayList<>();
    final List<Follow> follows = new ArrayList<>();
    final List<Friend> friends = new ArrayList<>();
    final List<Group> groups = new ArrayList<>();
    final List<Black> blacks = new ArrayList<>();
    final Map<Long, Live> lives = new LinkedHashMap<>();
    final Map<Long, Album> albums = new LinkedHashMap<>();
    final Map<String, Blob> files = new HashMap<>();
    final Map<String, boolean[]> onlineMinutes = new HashMap<>();
    final WalletApi.State wal = new WalletApi.State();
    final SocialApi.State soc = new SocialApi.State();

    // ---------------------------------------------------------------- users, tokens

    static final long TOKEN_LIFE = 30L * 24 * 3600 * 1000;

    User newUser(String nickname, int sex) {
        User u = new User();
        u.id = String.valueOf(++userSeq);
        u.nickname = nickname;
        u.username = "u" + u.id;
        u.loginname = u.username;
        u.sex = sex;
        u.yuanfenhao = 800000 + Integer.parseInt(u.id) % 100000;
        u.imToken = randomHex(16);
        u.promotionCode = "P" + u.id;
        u.created = now();
        u.createdDate = fmt(u.created);
        u.selectedLanguage = "en";
        u.country = "CN";
        defaults(u);
        users.put(u.id, u);
        groupsOf(u);
        for (String card : new String[]{"card_accost", "card_accost", "card_accost", "card_voice", "card_video"}) {
            addToBag(u, goods.get(card), 1);
        }
        return u;
    }

    /** The tags and settings every account starts with. */
    static void defaults(User u) {
        for (String t : new String[]{"liketag", "mytag", "gametag", "headertag", "sayhellotag", "videotag"}) u.tags.put(t, new ArrayList<>());
        Object[][] defs = {{"allowChatRoomCount", 1}, {"cohabitation", ""}, {"enableGameCoinWithdraw", true},
                {"enableassistant", false}, {"engagement", ""}, {"friendapplymode", "direct"}, {"friendonlinenotify", false},
                {"gameCoinWithdrawRatio", 0.1}, {"hascar", ""}, {"mute", false}, {"receiveFundsTranLimit", 1000.0},
                {"height", ""}, {"weight", ""}, {"bodyType", ""}, {"charmPart", ""}, {"annualIncome", ""}, {"education", ""},
                {"affectiveState", ""}, {"inhabitingInfo", ""}, {"profession", ""}, {"constellation", ""}};
        for (Object[] d : defs) u.setting.put((String) d[0], d[1]);
    }

    User user(String id) {
        User u = id == null ? null : users.get(id);
        if (u == null || u.gone) throw new ApiError(404, "no such user: " + id);
        return u;
    }

    User findUser(Predicate<User> p) {
        for (User u : users.values()) if (!u.gone && p.test(u)) return u;
        return null;
    }

    User userForToken(String token) {
        String id = tokens.get(token);
        if (id == null) return null;
        if (tokenExpiry.get(token) < now()) {
            tokens.remove(token);
            return null;
        }
        User u = users.get(id);
        return u == null || u.gone ? null : u;
    }

    /** LoginSussInfo for a new token of this user. */
    JsonObject issueToken(User u, boolean register) {
        String token = randomHex(24);
        tokens.put(token, u.id);
        long exp = now() + TOKEN_LIFE;
        tokenExpiry.put(token, exp);
        JsonObject o = new JsonObject();
        o.addProperty("subject", u.id);
        o.addProperty("token", token);
        o.addProperty("idTokenString", "");
        JsonArray auth = new JsonArray();
        auth.add("ROLE_USER");
        if (Boolean.TRUE.equals(u.anchor)) auth.add("ROLE_ANCHOR");
        o.add("authority", auth);
        o.addProperty("type", "Bearer");
        o.addProperty("expiration", fmt(exp));
        o.addProperty("register", register);
        return o;
    }

    void revokeTokens(User u) {
        tokens.values().removeIf(id -> id.equals(u.id));
    }

    String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("stand-in:" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Each authenticated call: remember where the client says it is (the hc_* headers of the app's interceptor). */
    void noteClient(User u, Ctx c) {
        String lat = c.header("hc_latitude"), lng = c.header("hc_longitude");
        try {
            if (lat != null && !lat.isEmpty() && lng != null && !lng.isEmpty()) {
                u.latitude = Double.parseDouble(lat);
                u.longitude = Double.parseDouble(lng);
            }
        } catch (NumberFormatException ignored) {
        }
        String prov = decode(c.header("hc_province")), city = decode(c.header("hc_city")), reg = decode(c.header("hc_region"));
        if (prov != null) u.province = prov;
        if (city != null) u.city = city;
        if (reg != null) u.region = reg;
        String zone = c.header("hc_zoneid");
        if (zone != null && !zone.isEmpty()) u.timezoneid = zone;
    }

    private static String decode(String v) {
        return v == null || v.isEmpty() ? null : java.net.URLDecoder.decode(v, StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- presence

    /** online status: the last heartbeat's status for 90 s, else "offline"; demo accounts that never ran a client keep their seeded status. */
    String online(User u) {
        if (u.lastSeen == 0) return u.seedStatus;
        return now() - u.lastSeen < 90_000 ? (u.heartStatus == null ? "free" : u.heartStatus) : "offline";
    }

    void heartbeat(User u, String status) {
        u.lastSeen = now();
        u.heartStatus = status == null || status.isEmpty() ? "free" : status;
        LocalDateTime t = LocalDateTime.now();
        onlineMinutes.computeIfAbsent(u.id + "|" + t.format(DAY), k -> new boolean[1440])[t.getHour() * 60 + t.getMinute()] = true;
    }

    boolean vip(User u) {
        return u.vipUntil > now();
    }

    // ---------------------------------------------------------------- relations

    Follow follow(String from, String to) {
        for (Follow f : follows) if (f.from.equals(from) && f.to.equals(to)) return f;
        return null;
    }

    Friend friend(String owner, String other) {
        for (Friend f : friends) if (f.owner.equals(owner) && f.friend.equals(other)) return f;
        return null;
    }

    boolean blocked(String owner, String target) {
        for (Black b : blacks) if (b.owner.equals(owner) && b.target.equals(target)) return true;
        return false;
    }

    /** Either side has blocked the other. */
    boolean blockedEither(String a, String b) {
        return blocked(a, b) || blocked(b, a);
    }

    List<Group> groupsOf(User u) {
        List<Group> out = new ArrayList<>();
        for (Group g : groups) if (g.userid.equals(u.id)) out.add(g);
        if (out.isEmpty()) {
            String[] names = {"Friends", "Family", "Colleagues"};
            for (int i = 0; i < names.length; i++) {
                Group g = new Group();
                g.id = String.valueOf(nextId());
                g.name = names[i];
                g.userid = u.id;
                g.sortnum = i;
                groups.add(g);
                out.add(g);
            }
        }
        return out;
    }

    static double distanceKm(User a, User b) {
        if (a == null || b == null || a.latitude == null || b.latitude == null) return -1;
        double r = Math.PI / 180, dLat = (b.latitude - a.latitude) * r, dLng = (b.longitude - a.longitude) * r;
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(a.latitude * r) * Math.cos(b.latitude * r) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(2 * 6371 * Math.asin(Math.sqrt(h)) * 10) / 10.0;
    }

    /** UserInfo JSON as the viewer sees it: relation flags and counts computed, private fields only for oneself. */
    JsonObject userJson(User u, User viewer) {
        JsonObject o = StandInServer.GSON.toJsonTree(u).getAsJsonObject();
        boolean self = viewer != null && viewer.id.equals(u.id);
        if (!self) {
            for (String k : new String[]{"mobile", "imToken", "alipay", "qq", "wx", "email"}) o.remove(k);
        }
        o.addProperty("online", online(u));
        o.addProperty("validVip", vip(u));
        o.addProperty("viplevel", vip(u) ? 1 : 0);
        o.addProperty("unlock", vip(u));
        o.addProperty("valid", true);
        o.addProperty("status", 1);
        int fans = 0, following = 0, fr = 0;
        for (Follow f : follows) {
            if (f.to.equals(u.id)) fans++;
            if (f.from.equals(u.id)) following++;
        }
        for (Friend f : friends) if (f.owner.equals(u.id)) fr++;
        o.addProperty("fansCount", fans);
        o.addProperty("followCount", following);
        o.addProperty("friendCount", fr);
        if (viewer != null && !self) {
            o.addProperty("followed", follow(viewer.id, u.id) != null);
            Friend f = friend(viewer.id, u.id);
            o.addProperty("friend", f != null);
            if (f != null && !f.alias.isEmpty()) o.addProperty("alias", f.alias);
            o.addProperty("black", blocked(viewer.id, u.id));
            // In metres, as the app reads it; -1 (the app then shows no distance) while either side's location is unknown.
            double d = distanceKm(viewer, u);
            o.addProperty("distance", d < 0 ? -1 : Math.round(d * 1000));
        }
        if (Boolean.TRUE.equals(u.anchor)) {
            JsonObject a = new JsonObject();
            a.addProperty("id", Integer.parseInt(u.id));
            a.addProperty("guildid", u.guildid == null ? "" : String.valueOf(u.guildid));
            a.addProperty("videoprice", u.videoprice == null ? 0 : u.videoprice);
            a.addProperty("voiceprice", u.voiceprice == null ? 0 : u.voiceprice);
            a.addProperty("textpricce", u.textpricce == null ? 0 : u.textpricce);
            a.addProperty("star", u.star);
            a.addProperty("voice", u.voice == null ? "" : u.voice);
            a.addProperty("enablevideo", u.enableVideo);
            a.addProperty("enablevoice", u.enableVoice);
            o.add("anchorInfoVO", a);
        }
        return o;
    }

    JsonArray usersJson(List<User> list, User viewer) {
        JsonArray a = new JsonArray();
        for (User u : list) a.add(userJson(u, viewer));
        return a;
    }

    // ---------------------------------------------------------------- wallets and ledger

    static double get(Wallet w, String currency) {
        switch (currency) {
            case "coin": return w.coin;
            case "diamond": return w.diamond;
            case "point": return w.point;
            case "gamecoin": return w.gamecoin;
            default: throw new ApiError(400, "unknown currency: " + currency);
        }
    }

    static double available(Wallet w, String currency) {
        return get(w, currency) - ("coin".equals(currency) ? w.frozenCoin : "gamecoin".equals(currency) ? w.frozenGamecoin : 0);
    }

    /** Changes a balance and writes a ledger line; a debit beyond the usable balance fails with code 4001. */
    Rec move(User u, String currency, double delta, String source, String remark, String otherId) {
        Wallet w = u.wallet;
        if (delta < 0 && available(w, currency) + 1e-9 < -delta) {
            throw new ApiError(4001, "Insufficient balance (" + currency + "): " + available(w, currency) + " < " + (-delta));
        }
        double v = get(w, currency) + delta;
        switch (currency) {
            case "coin": w.coin = v; break;
            case "diamond": w.diamond = v; break;
            case "point": w.point = v; break;
            default: w.gamecoin = v; break;
        }
        Rec r = new Rec();
        r.id = String.valueOf(nextId());
        r.userid = u.id;
        r.source = source;
        r.currencyType = currency;
        r.income = delta > 0 ? delta : 0;
        r.outlay = delta < 0 ? -delta : 0;
        r.balance = v;
        r.remark = remark;
        r.time = now();
        r.inserttime = fmt(r.time);
        r.other = otherId;
        ledger.add(r);
        return r;
    }

    /** Income of an anchor from a payer (calls, messages, gifts, albums); the anchor's inviter gets 5 % as promotion income. */
    void earn(User anchor, double amount, String source, String remark, User payer) {
        if (amount <= 0) return;
        move(anchor, "coin", amount, source, remark, payer == null ? null : payer.id);
        move(anchor, "point", amount, source, remark, payer == null ? null : payer.id);
        if (anchor.inviterId != null && users.containsKey(anchor.inviterId) && !users.get(anchor.inviterId).gone) {
            move(users.get(anchor.inviterId), "coin", Math.round(amount * 5) / 100.0, "promotion_anchor",
                    "5% of the income of " + anchor.nickname, anchor.id);
        }
    }

    // ---------------------------------------------------------------- bag

    BagItem addToBag(User u, Goods g, int count) {
        for (BagItem b : bag) {
            if (b.userid.equals(u.id) && b.goodsInfo == g) {
                b.count += count;
                return b;
            }
        }
        BagItem b = new BagItem();
        b.id = String.valueOf(nextId());
        b.userid = u.id;
        b.count = count;
        b.goodsInfo = g;
        bag.add(b);
        return b;
    }

    /** Takes items from the user's bag; key is the bag item id or the goods id. */
    BagItem takeFromBag(User u, String key, int count) {
        for (BagItem b : bag) {
            if (b.userid.equals(u.id) && (b.id.equals(key) || key.equals(b.goodsInfo.id))) {
                if (b.count < count) throw new ApiError(4002, "not enough " + b.goodsInfo.name + " in the bag: " + b.count);
                b.count -= count;
                return b;
            }
        }
        throw new ApiError(404, "no such item in the bag: " + key);
    }

    BagItem bagItemNamed(User u, String name) {
        for (BagItem b : bag) if (b.userid.equals(u.id) && b.goodsInfo.name.equals(name) && b.count > 0) return b;
        return null;
    }

    // ---------------------------------------------------------------- SMS codes (printed in place of an SMS gateway)

    String sendSms(String phone, String type) {
        if (phone == null || !phone.matches("\\+?[0-9]{5,15}")) throw new ApiError(400, "not a phone number: " + phone);
        SmsCode c = new SmsCode();
        c.code = String.format("%06d", randomInt(1_000_000));
        c.type = type;
        c.expires = now() + 10 * 60_000;
        sms.computeIfAbsent(phone, k -> new ArrayList<>()).add(c);
        System.out.println("[sms] to " + phone + ": verification code " + c.code + " (" + type + ", valid 10 minutes)");
        System.out.flush();
        return "verification code sent to " + phone;
    }

    void checkSms(String phone, String code, boolean consume) {
        List<SmsCode> list = sms.get(phone);
        if (list != null) {
            for (SmsCode c : list) {
                if (c.code.equals(code) && c.expires > now()) {
                    if (consume) list.remove(c);
                    return;
                }
            }
        }
        throw new ApiError(4003, "wrong or expired verification code");
    }

    // ---------------------------------------------------------------- files

    String saveFile(String name, String type, byte[] bytes) {
        String id = randomHex(8);
        files.put(id, new Blob(name, type, bytes));
        return base + "files/" + id + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    String saveUpload(StandInServer.Upload up) {
        return saveFile(up.filename, up.type, up.bytes);
    }

    /** A small generated PNG (a coloured disc on a lighter ground) used for demo avatars, photos and gift icons. */
    String demoImage(String name, int hue) {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor(hue / 360f, 0.25f, 1f));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.getHSBColor(hue / 360f, 0.7f, 0.85f));
        g.fillOval(18, 18, 60, 60);
        g.dispose();
        return saveFile(name + ".png", "image/png", png(img));
    }

    /**
     * The preview of a locked resource (made once): its image shrunk to 6 x 6 and drawn back up, a blur that keeps only
     * its colours; a plain grey square when it is no image kept here (e.g. a video).
     */
    String lockedPreview(Res r) {
        if (r.lockedUrl != null) return r.lockedUrl;
        String prefix = base + "files/";
        Blob b = r.url.startsWith(prefix) ? files.get(r.url.substring(prefix.length()).split("/")[0]) : null;
        BufferedImage src = null;
        try {
            if (b != null) src = ImageIO.read(new ByteArrayInputStream(b.bytes));
        } catch (IOException ignored) {
        }
        BufferedImage small = new BufferedImage(6, 6, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = small.createGraphics();
        g.setColor(Color.LIGHT_GRAY);
        g.fillRect(0, 0, 6, 6);
        if (src != null) g.drawImage(src, 0, 0, 6, 6, null);
        g.dispose();
        BufferedImage out = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(small, 0, 0, 96, 96, null);
        g.dispose();
        return r.lockedUrl = saveFile("locked" + r.id + ".png", "image/png", png(out));
    }

    private static byte[] png(BufferedImage img) {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", bo);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bo.toByteArray();
    }

    Res newRes(User owner, long groupid, String url, String mediatype, String mimetype, String name, int size) {
        Res r = new Res();
        r.id = nextId();
        r.userid = owner.id;
        r.groupid = groupid;
        r.url = url;
        r.thumbnailUrl = url;
        r.mediatype = mediatype;
        r.mimetype = mimetype;
        r.originname = name;
        int dot = name.lastIndexOf('.');
        r.extname = dot < 0 ? "" : name.substring(dot + 1);
        r.size = size;
        r.createdDate = fmt(now());
        return r;
    }

    static String mediaType(String mime, String name) {
        String n = name.toLowerCase();
        if ((mime != null && mime.startsWith("video")) || n.endsWith(".mp4") || n.endsWith(".3gp") || n.endsWith(".mov")) return "video";
        if ((mime != null && mime.startsWith("audio")) || n.endsWith(".aac") || n.endsWith(".mp3") || n.endsWith(".m4a")) return "audio";
        return "image";
    }

    // ---------------------------------------------------------------- pages

    /** ApiPagerResponse (Spring-style page, numbered from 0) over a list. */
    static JsonObject page(List<? extends JsonElement> all, Ctx c) {
        int page = Math.max(0, c.integer("page", 0)), size = Math.max(1, c.integer("size", 20));
        JsonArray content = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) content.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.addProperty("hasNext", (long) (page + 1) * size < all.size());
        o.addProperty("number", page);
        o.addProperty("size", size);
        o.addProperty("numberOfElements", content.size());
        o.addProperty("totalElements", all.size());
        o.addProperty("totalPages", (all.size() + size - 1) / size);
        o.addProperty("empty", content.size() == 0);
        o.addProperty("first", page == 0);
        o.addProperty("last", (long) (page + 1) * size >= all.size());
        return o;
    }

    static List<JsonElement> tree(List<?> items) {
        List<JsonElement> out = new ArrayList<>();
        for (Object o : items) out.add(StandInServer.GSON.toJsonTree(o));
        return out;
    }

    // ---------------------------------------------------------------- seed

    private Goods goods(String id, String name, String type, String tab, String scene, int coin, int gameCoin, int sort) {
        Goods g = new Goods();
        g.id = id;
        g.name = name;
        g.goodsType = type;
        g.catalogid = type;
        g.catalogname = type;
        g.giftBarTab = tab;
        g.allowScene = scene;
        g.enableGive = "gift".equals(type) || "gamecoin".equals(type);
        g.coinPrice = coin;
        g.gameCoinValue = gameCoin;
        g.feeType = "ratio";
        g.feeRatio = 0f;
        g.sortnum = sort;
        g.iconUrl = demoImage(id, (sort * 47) % 360);
        goods.put(id, g);
        return g;
    }

    void seed() {
        goods("gift_rose", "Rose", "gift", "热门", "all", 10, 0, 1);
        goods("gift_heart", "Heart", "gift", "热门", "all", 20, 0, 2);
        goods("gift_kiss", "Kiss", "gift", "热门", "imandyuanbar", 50, 0, 3);
        goods("gift_star", "Lucky star", "gift", "幸运礼物", "all", 100, 0, 4);
        goods("gift_car", "Sports car", "gift", "豪华", "all", 520, 0, 5);
        goods("gift_crown", "Crown", "gift", "豪华", "all", 1314, 0, 6);
        goods("bean_pack", "Gold beans", "gamecoin", "热门", "imandyuanbar", 100, 100, 7);
        Goods accost = goods("card_accost", "搭讪卡", "taskcard", "", "none", 0, 0, 8);
        Goods voice = goods("card_voice", "语音卡", "taskcard", "", "none", 0, 0, 9);
        Goods video = goods("card_video", "视频卡", "taskcard", "", "none", 0, 0, 10);
        Goods chat = goods("card_chat", "聊天卡", "taskcard", "", "none", 0, 0, 11);
        accost.remark = "greets one user for free";
        voice.remark = "covers the first 3 minutes of a voice call";
        voice.minutes = 3;
        video.remark = "covers the first 3 minutes of a video call";
        video.minutes = 3;
        chat.remark = "sends one paid message for free";
        wal.seed(this);
        soc.seed(this);

        String[] anchors = {"Luna", "Mia", "Chloe", "Aria", "Ivy", "Nora"};
        String[] viewers = {"Leo", "Max", "Sam"};
        String[][] places = {{"Guangdong", "Shenzhen", "Nanshan"}, {"Shanghai", "Shanghai", "Xuhui"}, {"Beijing", "Beijing", "Chaoyang"}};
        List<User> demo = new ArrayList<>();
        for (int i = 0; i < anchors.length + viewers.length; i++) {
            boolean isAnchor = i < anchors.length;
            User u = newUser(isAnchor ? anchors[i] : viewers[i - anchors.length], isAnchor ? 2 : 1);
            u.username = "demo" + (i + 1);
            u.loginname = u.username;
            u.pwHash = hash("123456");
            u.mobile = "1380000" + (1001 + i);
            u.newuser = false;
            u.birthday = (1994 + i % 6) + "-0" + (1 + i % 9) + "-1" + i;
            String[] p = places[i % places.length];
            u.province = p[0];
            u.city = p[1];
            u.region = p[2];
            u.latitude = 22.5 + i * 0.8;
            u.longitude = 114.0 - i * 0.6;
            u.headerImg = demoImage("avatar" + u.id, i * 40);
            u.headerImgReal = true;
            u.slogan = "Hi, I am " + u.nickname + ".";
            u.seedStatus = new String[]{"free", "busy", "free", "offline", "free", "waiting", "free", "offline", "free"}[i];
            if (isAnchor) {
                u.anchor = true;
                u.applyanchorstatus = "pass";
                u.realpersonauthok = true;
                u.truefaceauthok = true;
                u.authStatus = "success";
                u.star = 1 + i % 5;
                u.videoprice = 30 + 10 * (i % 3);
                u.voiceprice = 20 + 5 * (i % 3);
                u.textpricce = 2;
                u.enableVideo = true;
                u.enableVoice = true;
                u.tags.get("mytag").add(i % 2 == 0 ? "music" : "travel");
            } else {
                move(u, "coin", 1000, "grant", "demo balance", null);
            }
            demo.add(u);
        }
        soc.seedContent(this, demo);
        wal.seedActivity(this, demo);
        // The customer-service account the app writes to by this id (SYS_USER_CUSTOMER_SERVICE); it has no password.
        User service = new User();
        service.id = service.username = service.loginname = "yfl_customerservice";
        service.nickname = "Customer service";
        service.kf = true;
        service.newuser = false;
        service.imToken = randomHex(16);
        service.created = now();
        service.createdDate = fmt(service.created);
        service.selectedLanguage = "en";
        service.headerImg = demoImage("customerservice", 200);
        defaults(service);
        users.put(service.id, service);
        System.out.println("[seed] demo accounts (password 123456):");
        for (User u : demo) {
            System.out.println("  " + u.username + "  id " + u.id + "  " + u.nickname + (u.anchor ? " (anchor)" : "")
                    + "  phone " + u.mobile + "  imToken " + u.imToken);
        }
        System.out.println("  customer service: id " + service.id + "  imToken " + service.imToken);
        System.out.flush();
    }
}
