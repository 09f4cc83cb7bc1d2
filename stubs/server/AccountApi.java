// Stand-in for the app's backend (and the IM cloud relay): accounts, logins and tokens, SMS codes, app settings,
// the user's own profile and its edits, other users' profiles, the home lists, verification, anchor settings,
// presence (heartbeat, online minutes), uploaded files and the web pages app/setting names.
// Sign-in by Google or Facebook: their servers can't be asked here. A Google ID token's claims are read unchecked; a
// Facebook access token (which only Facebook's Graph API could resolve to its user) itself stands for its user: the
// same token finds the same account, a new one makes a new account.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.StandInServer.ApiError;
import server.StandInServer.Ctx;
import server.StandInServer.Raw;
import server.Store.User;

/**
 * Registers the account-side HTTP routes on one StandInServer, all sharing its Store: each route
 * is a lambda that reads the request context c, reads or changes users and tables in the Store,
 * and either returns a value for the response or throws ApiError with a status and message. Routes
 * added with on work on c.me, the calling user; routes added with open don't use c.me. The login
 * routes share one shape: find a user by some key, create one when none matches, then return
 * st.issueToken(u, created). The static helpers at the end build the JSON for home lists, app
 * settings, UI tabs and the profile dictionary.
 */
final class AccountApi {

    /**
     * Newest app version; app/version offers it as an optional update to any client whose
     * hc_appversion header compares lower.
     */
    static final String LATEST_VERSION = "1.1.0";

    private AccountApi() {
    }

    static void register(StandInServer s) {
        // Every handler closes over this one Store, so all routes see the same users, tokens and
        // codes.
        Store st = s.store;

        // ------------------------------------------------ logins
        s.open("POST", "account/simplelogin", c -> {
            String device = c.header("hc_deviceid");
            // A missing or empty hc_deviceid never matches, so such a request always makes a new
            // guest account.
            User u = device == null || device.isEmpty() ? null : st.findUser(x -> device.equals(x.deviceId));
            boolean created = u == null;
            if (created) {
                u = st.newUser("Guest", 0);
                // The id is only known after newUser, hence the rename afterwards: an account with
                // id 1005 becomes Guest1005.
                u.nickname = "Guest" + u.id;
                u.deviceId = device;
            }
            // c.str falls back to the stored language, so a login without selectedLanguage keeps
            // the last one.
            u.selectedLanguage = c.str("selectedLanguage", u.selectedLanguage);
            return st.issueToken(u, created);
        });
        s.open("POST", "account/login", c -> {
            String name = c.need("userName"), pw = c.need("password");
            // The userName field may hold the user name, the mobile number, the account id or the
            // yuanfenhao; the first user findUser returns for any of these is taken.
            User u = st.findUser(x -> name.equals(x.username) || name.equals(x.mobile) || name.equals(x.id)
                    || name.equals(String.valueOf(x.yuanfenhao)));
            // An unknown name and a wrong password give the same 401, and an account with no
            // pwHash, such as a guest or a social login, never passes this check.
            if (u == null || u.pwHash == null || !u.pwHash.equals(st.hash(pw))) throw new ApiError(401, "wrong account or password");
            return st.issueToken(u, false);
        });
        s.open("POST", "account/google/login", c -> {
            JsonObject claims = jwtClaims(c.need("idTokenString"));
            // The subject claim alone identifies the account across logins.
            String sub = claims.has("sub") ? claims.get("sub").getAsString() : null;
            if (sub == null) throw new ApiError(400, "the Google ID token has no subject");
            User u = st.findUser(x -> sub.equals(x.googleSub));
            boolean created = u == null;
            // Name, email and picture from the token are copied only when the account is created;
            // later logins leave the profile as the user edited it.
            if (created) {
                u = st.newUser(claims.has("name") ? claims.get("name").getAsString() : "Google user", 0);
                u.googleSub = sub;
                if (claims.has("email")) u.email = claims.get("email").getAsString();
                if (claims.has("picture")) u.headerImg = claims.get("picture").getAsString();
            }
            u.selectedLanguage = c.str("selectedLanguage", u.selectedLanguage);
            return st.issueToken(u, created);
        });
        s.open("POST", "account/facebook/login", c -> {
            String token = c.need("accessToken");
            User u = st.findUser(x -> token.equals(x.facebookToken));
            boolean created = u == null;
            if (created) {
                u = st.newUser("Facebook user", 0);
                u.facebookToken = token;
            }
            u.selectedLanguage = c.str("selectedLanguage", u.selectedLanguage);
            return st.issueToken(u, created);
        });
        s.open("POST", "account/wxlogin", c -> {
            JsonObject b = c.body();
            // This route reads the JSON body directly rather than through c.need, so an absent
            // wxopenid becomes an empty string and then the explicit 400 below.
            String openid = b.has("wxopenid") ? b.get("wxopenid").getAsString() : "";
            if (openid.isEmpty()) throw new ApiError(400, "missing parameter: wxopenid");
            User u = st.findUser(x -> openid.equals(x.wxOpenId));
            boolean created = u == null;
            if (created) {
                String gender = b.has("gender") ? b.get("gender").getAsString() : "";
                // Gender maps to 1 for "1", "男" or m/M, to 2 for "2", "女" or f/F, and to 0 for
                // anything else; for example "F" gives 2 and "x" gives 0.
                u = st.newUser(b.has("name") ? b.get("name").getAsString() : "WeChat user",
                        gender.equals("1") || gender.equals("男") || gender.equalsIgnoreCase("m") ? 1
                                : gender.equals("2") || gender.equals("女") || gender.equalsIgnoreCase("f") ? 2 : 0);
                u.wxOpenId = openid;
                if (b.has("iconurl")) u.headerImg = b.get("iconurl").getAsString();
                // The promotion code counts only when the account is new; a returning WeChat
                // user's code is not read.
                if (b.has("promotionCode")) invitedBy(st, u, b.get("promotionCode").getAsString());
            }
            return st.issueToken(u, created);
        });
        // Both carrier routes always answer 501.
        s.open("POST", "account/directgetphone/{accessToken}", c -> {
            throw new ApiError(501, "a carrier one-tap token can only be resolved by the carrier, which this stand-in cannot reach");
        });
        s.open("POST", "account/directlogin/{accessToken}", c -> {
            throw new ApiError(501, "a carrier one-tap token can only be resolved by the carrier, which this stand-in cannot reach");
        });

        // ------------------------------------------------ SMS codes and phone logins
        s.open("GET", "account/verifycode/sms", c -> st.sendSms(c.need("phonenum"), "VerifyCode"));
        // type defaults to LoginConfirmCode when the request leaves it out.
        s.open("GET", "account/phonelogin/verifycode/smscode", c -> st.sendSms(c.need("phonenum"), c.str("type", "LoginConfirmCode")));
        StandInServer.Handler find = c -> {
            String phone = c.need("phonenum"), code = c.need("verifyCode");
            // checkSms gets false here but true in the login and register routes that take the
            // same code afterwards.
            st.checkSms(phone, code, false);
            JsonObject o = new JsonObject();
            // action tells the client which step comes next: login when some account holds this
            // mobile, otherwise register.
            o.addProperty("action", st.findUser(x -> phone.equals(x.mobile)) != null ? "login" : "register");
            o.addProperty("phonenum", phone);
            o.addProperty("verifycode", code);
            return o;
        };
        // The same handler serves both paths, as phoneLogin does below.
        s.open("GET", "account/phonelogin/verifycode/find", find);
        s.open("GET", "account/verifycode/findbyphonenum", find);
        StandInServer.Handler phoneLogin = c -> {
            String phone = c.need("phonenum");
            User u = st.findUser(x -> phone.equals(x.mobile));
            // The account lookup comes before the code check, so an unregistered number gets 404
            // without its code being checked.
            if (u == null) throw new ApiError(404, "this phone number is not registered");
            // The code comes from the {verifycode} path segment, not from a query or body field.
            st.checkSms(phone, c.path("verifycode"), true);
            u.selectedLanguage = c.str("selectedLanguage", u.selectedLanguage);
            return st.issueToken(u, false);
        };
        s.open("POST", "account/phonelogin/verifycode/login/{verifycode}", phoneLogin);
        s.open("POST", "account/verifycode/login/{verifycode}", phoneLogin);
        s.open("POST", "account/verifycode/register/{verifycode}", c -> {
            JsonObject b = c.body();
            // phonenum wins over mobile; str treats an empty value as absent, so an empty phonenum
            // falls back to mobile.
            String phone = str(b, "phonenum", str(b, "mobile", null));
            if (phone == null) throw new ApiError(400, "missing parameter: phonenum");
            // A number that is already registered is refused before its code is checked.
            if (st.findUser(x -> phone.equals(x.mobile)) != null) throw new ApiError(409, "this phone number is already registered");
            st.checkSms(phone, c.path("verifycode"), true);
            User u = st.newUser(str(b, "nickname", "User"), b.has("sex") ? b.get("sex").getAsInt() : 0);
            // Only the default name is made unique with the id, so a client that sends nickname
            // User also ends up with User plus the id.
            if ("User".equals(u.nickname)) u.nickname = "User" + u.id;
            u.mobile = phone;
            u.birthday = str(b, "birthday", null);
            u.province = str(b, "province", null);
            u.city = str(b, "city", null);
            u.region = str(b, "region", null);
            u.qq = str(b, "qq", null);
            u.wx = str(b, "wx", null);
            u.slogan = str(b, "slogan", null);
            // invitedBy returns at once when promotionCode is absent.
            invitedBy(st, u, str(b, "promotionCode", null));
            return st.issueToken(u, true);
        });
        s.open("POST", "account/register", c -> {
            // Both the userName and the username spelling are accepted.
            String name = c.str("userName", c.str("username", null));
            if (name == null) throw new ApiError(400, "missing parameter: userName");
            String pw = c.need("password");
            if (st.findUser(x -> name.equals(x.username)) != null) throw new ApiError(409, "this user name is taken");
            String phone = c.str("phonenum", c.str("mobile", null));
            // A phone number is optional here; when one is given, it must be unused and come with
            // a valid verifyCode.
            if (phone != null) {
                if (st.findUser(x -> phone.equals(x.mobile)) != null) throw new ApiError(409, "this phone number is already registered");
                st.checkSms(phone, c.need("verifyCode"), true);
            }
            // nickname defaults to the user name and sex to 0.
            User u = st.newUser(c.str("nickname", name), c.integer("sex", 0));
            u.username = name;
            u.loginname = name;
            u.pwHash = st.hash(pw);
            u.mobile = phone;
            invitedBy(st, u, c.str("promotionCode"));
            // Unlike the SMS registration route, this one returns the profile and not a token, so
            // the client has to log in next.
            return st.userJson(u, u);
        });
        s.open("POST", "user/phone/forgotpassword", c -> {
            String phone = c.need("phone"), pw = c.need("newpwd");
            User u = st.findUser(x -> phone.equals(x.mobile));
            if (u == null) throw new ApiError(404, "this phone number is not registered");
            st.checkSms(phone, c.need("code"), true);
            u.pwHash = st.hash(pw);
            st.revokeTokens(u);
            return "password changed";
        });
        s.on("GET", "user/logoff", c -> {
            User me = c.me;
            // The account is flagged gone rather than removed; candidates, user/batch and the
            // online anchor count in appSetting all skip gone users.
            me.gone = true;
            st.revokeTokens(me);
            // Follow, friend and block entries are removed in both directions, whichever side the
            // closed account was on.
            st.follows.removeIf(f -> f.from.equals(me.id) || f.to.equals(me.id));
            st.friends.removeIf(f -> f.owner.equals(me.id) || f.friend.equals(me.id));
            st.blacks.removeIf(b -> b.owner.equals(me.id) || b.target.equals(me.id));
            s.relay.kick(me.id);
            return "account closed";
        });

        // ------------------------------------------------ app settings
        s.open("GET", "app/setting", c -> appSetting(st));
        s.open("GET", "app/version", c -> {
            String mine = c.header("hc_appversion");
            JsonObject o = new JsonObject();
            o.addProperty("appType", "android");
            // newer is true only when the header is present and lower: 1.0.9 against 1.1.0
            // compares 1 with 1, then 0 with 1, so an optional update is offered, while a missing
            // header reads as up to date.
            boolean newer = mine != null && compareVersions(mine, LATEST_VERSION) < 0;
            o.addProperty("version", newer ? LATEST_VERSION : "");
            o.addProperty("strategy", newer ? "optional" : "none");
            o.addProperty("desc", newer ? "version " + LATEST_VERSION + " is available (you have " + mine + ")" : "up to date");
            o.addProperty("url", newer ? st.base + "pages/download" : "");
            return o;
        });
        s.open("GET", "app/uisetting", c -> {
            String token = c.bearer();
            // The bearer token is optional here: with none, or with one that matches no user, the
            // viewer counts as a non-anchor and gets the anchor lists.
            User me = token == null ? null : st.userForToken(token);
            return uiSetting(me != null && Boolean.TRUE.equals(me.anchor));
        });
        s.on("POST", "app/mytips", c -> s.store.wal.tips(st));
        s.on("POST", "app/heart", c -> {
            // The reply is the caller's online state, read after the heartbeat has been recorded.
            st.heartbeat(c.me, c.str("status"));
            return st.online(c.me);
        });
        s.on("POST", "app/dict/userattribute", c -> dictionary(c.me));
        s.on("POST", "app/pointlevel/anchor", c -> {
            JsonArray a = new JsonArray();
            // Five star levels with fixed numbers; star 3 gives min 2000, max 2999, gainratio 0.5
            // + 3 × 0.05, maxWithdrawCoin 30000, voice prices 10,15,20,25,30 and video prices
            // 20,30,40,50.
            for (int star = 1; star <= 5; star++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", star);
                o.addProperty("star", star);
                o.addProperty("min", (star - 1) * 1000);
                o.addProperty("max", star * 1000 - 1);
                o.addProperty("gainratio", 0.5 + star * 0.05);
                o.addProperty("viplevel", 0);
                o.addProperty("desc", star + " star anchor");
                o.addProperty("minWithdrawCoin", 320);
                o.addProperty("maxWithdrawCoin", 10000 * star);
                o.addProperty("voicePrices", prices(10, 5, 2 + star));
                o.addProperty("videoPrices", prices(20, 10, 1 + star));
                a.add(o);
            }
            return a;
        });
        s.open("GET", "chat/nation/Alllist", c -> {
            JsonArray a = new JsonArray();
            // One entry per ISO country code with its English name; the array is returned as text,
            // not as a JSON array.
            for (String cc : Locale.getISOCountries()) {
                JsonObject o = new JsonObject();
                o.addProperty("code", cc);
                o.addProperty("name", new Locale("", cc).getDisplayCountry(Locale.ENGLISH));
                a.add(o);
            }
            return a.toString();
        });

        // ------------------------------------------------ own profile
        s.on("GET", "user/me", c -> st.userJson(c.me, c.me));
        s.on("POST", "user", c -> {
            JsonObject b = c.body();
            User me = c.me;
            String phone = str(b, "phonenum", str(b, "mobile", null));
            // A changed phone number has to be unused and confirmed by SMS, and an absent
            // verifyCode is passed on as an empty string; sending the current number skips both
            // checks.
            if (phone != null && !phone.equals(me.mobile)) {
                if (st.findUser(x -> phone.equals(x.mobile)) != null) throw new ApiError(409, "this phone number belongs to another account");
                st.checkSms(phone, str(b, "verifyCode", ""), true);
                me.mobile = phone;
            }
            // str returns the old value for a missing, null or empty field, so these fields can be
            // changed here but not cleared.
            me.nickname = str(b, "nickname", me.nickname);
            me.qq = str(b, "qq", me.qq);
            me.wx = str(b, "wx", me.wx);
            me.province = str(b, "province", me.province);
            me.city = str(b, "city", me.city);
            me.region = str(b, "region", me.region);
            me.birthday = str(b, "birthday", me.birthday);
            me.slogan = str(b, "slogan", me.slogan);
            // sex changes only when it is present and not JSON null.
            if (b.has("sex") && !b.get("sex").isJsonNull()) me.sex = b.get("sex").getAsInt();
            String code = str(b, "promotionCode", null);
            // A promotion code is taken only while the user has no inviter; any code sent later is
            // ignored.
            if (code != null && me.inviterId == null) invitedBy(st, me, code);
            st.wal.progressProfile(st, me);
            return st.userJson(me, me);
        });
        s.on("POST", "user/settings", c -> {
            User me = c.me;
            // Keys are applied in body order, so an unknown key throws 400 after the keys before
            // it have already been changed.
            for (Map.Entry<String, JsonElement> e : c.body().entrySet()) {
                String k = e.getKey();
                JsonElement v = e.getValue();
                // Tag keys take a JSON array or a comma-separated string, trimmed with empty parts
                // dropped: "music, ,travel" gives [music, travel].
                if (me.tags.containsKey(k)) {
                    List<String> list = new ArrayList<>();
                    if (v.isJsonArray()) for (JsonElement x : v.getAsJsonArray()) list.add(x.getAsString());
                    else for (String x : v.getAsString().split(",")) if (!x.trim().isEmpty()) list.add(x.trim());
                    me.tags.put(k, list);
                } else if (me.setting.containsKey(k)) {
                    // The old value's type decides the new one: a Boolean stays a boolean, a
                    // Number is stored as a double (3 becomes 3.0), and anything else becomes a
                    // string or JSON text.
                    Object old = me.setting.get(k);
                    me.setting.put(k, old instanceof Boolean ? (Object) v.getAsBoolean()
                            : old instanceof Number ? (Object) v.getAsDouble() : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                } else {
                    throw new ApiError(400, "unknown setting: " + k);
                }
            }
            return st.userJson(me, me);
        });
        s.on("POST", "user/headerimg", c -> {
            // Only the first uploaded file is used; the saved path becomes the profile picture and
            // the response.
            c.me.headerImg = st.saveUpload(file(c));
            c.me.headerImgReal = true;
            st.wal.progressProfile(st, c.me);
            return c.me.headerImg;
        });
        // The value of the assignment, the saved path, is the response.
        s.on("POST", "user/backgroundimage", c -> c.me.backgroundImg = st.saveUpload(file(c)));
        s.on("POST", "user/voice", c -> {
            c.me.voice = st.saveUpload(file(c));
            st.wal.progressProfile(st, c.me);
            return c.me.voice;
        });
        s.on("POST", "record", c -> {
            String[] texts = {
                    "Hello, nice to meet you. I like music, travel and good conversations.",
                    "Good evening! Tell me about your day, I am a good listener.",
                    "Hi there, I love sunny weekends, coffee and new friends."};
            // The text is chosen by nextId() modulo 3: a value of 7 gives index 1, so id 2 and the
            // second text.
            int n = (int) (st.nextId() % texts.length);
            JsonObject o = new JsonObject();
            o.addProperty("id", n + 1);
            o.addProperty("content", texts[n]);
            o.addProperty("contentType", "text");
            return o;
        });
        s.on("GET", "user/myinviteurl", c -> st.base + "pages/invite?code=" + c.me.promotionCode);
        s.on("GET", "user/smscode", c -> {
            // Only an account with a bound mobile gets a code; 4005 lies outside the HTTP status
            // range.
            if (c.me.mobile == null) throw new ApiError(4005, "bind a phone number first");
            return st.sendSms(c.me.mobile, c.need("type"));
        });
        s.on("GET", "user/verifycode/bindphone/sms", c -> {
            String phone = c.need("phonenum");
            User other = st.findUser(x -> phone.equals(x.mobile));
            // A number already on the caller's own account passes; only a number held by another
            // account is refused.
            if (other != null && other != c.me) throw new ApiError(409, "this phone number belongs to another account");
            return st.sendSms(phone, "BindPhoneVerifyCode");
        });
        s.on("POST", "user/bind/phone", c -> {
            String phone = c.need("phone");
            User other = st.findUser(x -> phone.equals(x.mobile));
            // The ownership check is repeated here because sending the code and binding the number
            // are separate requests.
            if (other != null && other != c.me) throw new ApiError(409, "this phone number belongs to another account");
            st.checkSms(phone, c.need("code"), true);
            c.me.mobile = phone;
            return "phone bound: " + phone;
        });

        // ------------------------------------------------ verification, anchors
        s.on("GET", "user/realpersonauth", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("authStatus", c.me.authStatus);
            String id = c.me.idcardNum;
            // All but the last four characters are masked, so an 18-character number shows 14
            // asterisks and its last 4; four or fewer characters come back unmasked.
            o.addProperty("idcardNum", id == null ? "" : id.length() > 4 ? "*".repeat(id.length() - 4) + id.substring(id.length() - 4) : id);
            o.addProperty("realname", c.me.realname == null ? "" : c.me.realname);
            o.addProperty("faceImageUrl", "");
            return o;
        });
        s.on("POST", "user/realpersonauth", c -> {
            String num = c.need("idcardnum"), name = c.need("username");
            // Two forms are accepted: 17 digits followed by a digit or X/x, or 6 to 20 letters and
            // digits.
            if (!num.matches("[0-9]{17}[0-9Xx]|[0-9A-Za-z]{6,20}")) throw new ApiError(400, "not an ID card number: " + num);
            c.me.idcardNum = num;
            c.me.realname = name;
            // An account already at success stays there; any other state moves to auditing.
            if (!"success".equals(c.me.authStatus)) c.me.authStatus = "auditing";
            return "submitted for review";
        });
        s.on("POST", "user/truefaceauth", c -> {
            c.me.faceToken = st.randomHex(16);
            if (!"success".equals(c.me.authStatus)) c.me.authStatus = "auditing";
            return c.me.faceToken;
        });
        s.on("POST", "user/beanchor", c -> {
            if (Boolean.TRUE.equals(c.me.anchor)) throw new ApiError(409, "already an anchor");
            // Applying only sets applyanchorstatus; this route leaves anchor itself unchanged.
            c.me.applyanchorstatus = "apply";
            return st.userJson(c.me, c.me);
        });
        s.on("POST", "anchor/setting", c -> {
            anchorOnly(c.me);
            JsonObject b = c.body();
            // showGift must be in the body and is read as a boolean.
            if (!b.has("showGift")) throw new ApiError(400, "missing parameter: showGift");
            c.me.showGift = b.get("showGift").getAsBoolean();
            return st.userJson(c.me, c.me);
        });
        s.on("PUT", "viewer/anchor/price", c -> {
            anchorOnly(c.me);
            // A missing star or one below 1 is treated as star 1, which allows voice prices
            // 10,15,20 and video prices 20,30.
            int star = c.me.star == null || c.me.star < 1 ? 1 : c.me.star;
            String voice = c.str("voicePrice"), video = c.str("videoPrice");
            if (voice == null && video == null) throw new ApiError(400, "missing parameter: voicePrice or videoPrice");
            // Either price may be sent alone, and the other keeps its value; a value outside the
            // star's list throws 400 from allowed.
            if (voice != null) c.me.voiceprice = allowed(voice, prices(10, 5, 2 + star));
            if (video != null) c.me.videoprice = allowed(video, prices(20, 10, 1 + star));
            return "prices set: voice " + c.me.voiceprice + ", video " + c.me.videoprice + " per minute";
        });
        s.on("GET", "anchor/guildinfo", c -> {
            String code = c.need("inviteCode");
            for (JsonObject g : st.soc.guilds) {
                // Invite codes match ignoring case, and the first matching guild wins.
                if (g.get("inviteCode").getAsString().equalsIgnoreCase(code)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", g.get("id").getAsString());
                    o.addProperty("name", g.get("name").getAsString());
                    return o;
                }
            }
            throw new ApiError(404, "no guild has the invite code " + code);
        });
        s.on("POST", "anchor/addguild", c -> {
            anchorOnly(c.me);
            String id = c.need("guildid");
            for (JsonObject g : st.soc.guilds) {
                if (g.get("id").getAsString().equals(id)) {
                    // The guild id is matched as a string and then stored as an int.
                    c.me.guildid = Integer.parseInt(id);
                    return "joined " + g.get("name").getAsString();
                }
            }
            throw new ApiError(404, "no such guild: " + id);
        });

        // ------------------------------------------------ other users, home lists
        s.on("GET", "user/batch", c -> {
            JsonObject o = new JsonObject();
            // Ids that are unknown or belong to closed accounts are left out, so the object can
            // hold fewer keys than were asked for.
            for (String id : c.list("userids")) {
                User u = st.users.get(id);
                if (u != null && !u.gone) o.add(id, st.userJson(u, c.me));
            }
            return o;
        });
        s.on("GET", "user/extinfo/{id}", c -> {
            User u = st.user(c.path("id")); // served to any user: the app itself shows them to VIP members only
            JsonObject a = new JsonObject();
            // Only wechat and qq come from the profile; the other platform names are always empty
            // strings.
            a.addProperty("wechat", nz(u.wx));
            a.addProperty("qq", nz(u.qq));
            for (String k : new String[]{"weibo", "facebook", "instagram", "line", "onlyfans", "tiktok", "twitter", "whatapps"}) a.addProperty(k, "");
            JsonObject o = new JsonObject();
            o.add("thirdPlatformAccount", a);
            return o;
        });
        s.on("GET", "viewer/user", c -> list(st, c, false, "default"));
        s.on("GET", "viewer/user/{sort}", c -> list(st, c, false, c.path("sort")));
        s.on("GET", "viewer/anchor", c -> list(st, c, true, "default"));
        s.on("GET", "viewer/anchor/{x}", c -> {
            String x = c.path("x");
            // A numeric segment is taken as an anchor id and returns one profile; anything else is
            // a list sort, and list answers 404 for an unknown sort.
            if (x.matches("[0-9]+")) {
                User u = st.user(x);
                if (!Boolean.TRUE.equals(u.anchor)) throw new ApiError(404, u.nickname + " is not an anchor");
                return st.userJson(u, c.me);
            }
            return list(st, c, true, x);
        });
        s.on("GET", "promotion/{kind}/random", c -> {
            String kind = c.path("kind");
            List<User> pool = new ArrayList<>();
            // The pool holds anchors from candidates that aren't offline; samecity also needs the
            // caller's city to be set and equal, onlinequality needs star 3 or more, and any other
            // kind keeps every online anchor.
            for (User u : candidates(st, c.me, true)) {
                if ("offline".equals(st.online(u))) continue;
                if ("samecity".equals(kind) && (c.me.city == null || !c.me.city.equals(u.city))) continue;
                if ("onlinequality".equals(kind) && (u.star == null || u.star < 3)) continue;
                pool.add(u);
            }
            if (pool.isEmpty()) throw new ApiError(404, "no anchor fits " + kind + " now");
            // One pool member is picked by st.randomInt over the pool size.
            return st.userJson(pool.get(st.randomInt(pool.size())), c.me);
        });
        s.on("GET", "user/online/minutes", c -> {
            List<JsonElement> days = new ArrayList<>();
            // Without dates the range is the last seven days, today included; a seven-character
            // value is read as a year and month and starts on the first day of that month.
            LocalDate from = parseDay(c.str("startDate"), LocalDate.now().minusDays(6));
            LocalDate to = parseDay(c.str("endDate"), LocalDate.now());
            if (from.isBefore(to.minusDays(365))) from = to.minusDays(365); // at most a year per request
            // Days are listed newest first; a start after the end gives no rows.
            for (LocalDate d = to; !d.isBefore(from); d = d.minusDays(1)) {
                // Minute flags are keyed by user id and day; a day with no entry reports 1440
                // zeros and a count of 0.
                boolean[] mins = st.onlineMinutes.get(c.me.id + "|" + d);
                JsonObject o = new JsonObject();
                JsonArray m = new JsonArray();
                int count = 0;
                for (int i = 0; i < 1440; i++) {
                    boolean on = mins != null && mins[i];
                    m.add(on ? 1 : 0);
                    if (on) count++;
                }
                o.addProperty("id", c.me.id + "-" + d);
                o.addProperty("minutecount", count);
                o.add("minutes", m);
                o.addProperty("rptdate", d.toString());
                days.add(o);
            }
            return Store.page(days, c);
        });
        s.on("GET", "user/{id}", c -> st.userJson(st.user(c.path("id")), c.me));

        // ------------------------------------------------ files and pages (outside /api/v2/)
        s.raw("GET", "/files/{id}/{name}", c -> {
            Store.Blob b;
            // The files map is read under the store's lock.
            synchronized (st) {
                b = st.files.get(c.path("id"));
            }
            if (b == null) return new Raw(404, "text/plain; charset=utf-8", "no such file".getBytes(StandardCharsets.UTF_8));
            return new Raw(200, b.type, b.bytes);
        });
        s.raw("GET", "/pages/{name}", c -> {
            // Only letters, digits, underscore and hyphen are kept, so faq<b> becomes faqb before
            // it is put into the HTML.
            String name = c.path("name").replaceAll("[^A-Za-z0-9_-]", "");
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name
                    + "</h1><p>Page \"" + name + "\" of the stand-in server.</p></body></html>";
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }

    // ---------------------------------------------------------------- helpers

    static String str(JsonObject b, String k, String def) {
        // Gives def for a missing key, a JSON null or an empty string, so callers can't tell these
        // three apart.
        if (!b.has(k) || b.get(k).isJsonNull()) return def;
        String v = b.get(k).getAsString();
        return v.isEmpty() ? def : v;
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static void anchorOnly(User u) {
        // A null anchor flag counts as not an anchor.
        if (!Boolean.TRUE.equals(u.anchor)) throw new ApiError(403, "only anchors can do this");
    }

    static StandInServer.Upload file(Ctx c) {
        // Only the first upload of the request is used; any further files are ignored.
        if (c.files.isEmpty()) throw new ApiError(400, "no file in the request");
        return c.files.get(0);
    }

    /** The inviter whose promotion code was given gets a registration reward. */
    static void invitedBy(Store st, User u, String code) {
        // Once a code is given, the inviter is found ignoring case and is never u itself; an
        // unknown code throws 404, and the reward is 10 coin moved to the inviter with reason
        // promotion_register.
        if (code == null || code.isEmpty()) return;
        User inviter = st.findUser(x -> code.equalsIgnoreCase(x.promotionCode) && x != u);
        if (inviter == null) throw new ApiError(404, "no such promotion code: " + code);
        u.inviterId = inviter.id;
        u.channel = "promotion";
        st.move(inviter, "coin", 10, "promotion_register", "invited " + u.nickname, u.id);
        st.wal.progress(st, inviter, "invite");
    }

    /**
     * A JWT is header, payload and signature joined by dots; only the second part is decoded, as
     * unpadded base64url (which Java's URL decoder accepts), and parsed as a JSON object. Bad
     * base64, bad JSON or a payload that isn't an object all end in 400.
     */
    static JsonObject jwtClaims(String jwt) {
        String[] p = jwt.split("\\.");
        if (p.length < 2) throw new ApiError(400, "not a Google ID token");
        try {
            // The signature cannot be checked here (no access to Google's keys); the claims are read as given.
            return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(400, "not a Google ID token");
        }
    }

    /**
     * Segments are compared as numbers, with missing segments counting as 0: 1.1 equals 1.1.0, and
     * 1.10 is newer than 1.9.
     */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            // Non-digits are dropped first, so 2-beta reads as 2, and a segment with no digits at
            // all reads as 0.
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Builds a comma list of count values starting at from and rising by step: prices(10, 5, 3)
     * gives 10,15,20.
     */
    static String prices(int from, int step, int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) sb.append(i == 0 ? "" : ",").append(from + i * step);
        return sb.toString();
    }

    static int allowed(String value, String options) {
        // The trimmed value must equal an option as text, so 015 is refused even though it reads
        // as 15.
        for (String o : options.split(",")) if (o.equals(value.trim())) return Integer.parseInt(o);
        throw new ApiError(400, "price " + value + " is not one of " + options + " for this star level");
    }

    static LocalDate parseDay(String s, LocalDate def) {
        if (s == null || s.isEmpty()) return def;
        try {
            // A seven-character value is taken as a year and month and gets -01 appended; a value
            // that can't be parsed gives 400 rather than the default.
            return LocalDate.parse(s.length() == 7 ? s + "-01" : s);
        } catch (RuntimeException e) {
            throw new ApiError(400, "not a date: " + s);
        }
    }

    static List<User> candidates(Store st, User me, boolean anchors) {
        List<User> out = new ArrayList<>();
        for (User u : st.users.values()) {
            // Skipped are closed accounts, the caller, kf users and users whose anchor flag
            // differs from anchors; a null anchor flag counts as false.
            if (u.gone || u == me || Boolean.TRUE.equals(u.kf) || Boolean.TRUE.equals(u.anchor) != anchors) continue;
            // A block in either direction hides a user, but only when a caller is known.
            if (me != null && st.blockedEither(me.id, u.id)) continue;
            out.add(u);
        }
        return out;
    }

    /** A home list (viewer/anchor, viewer/user and their sorts online/new/nearby), filtered by sex and online. */
    static JsonObject list(Store st, Ctx c, boolean anchors, String sort) {
        List<User> all = candidates(st, c.me, anchors);
        String sex = c.str("sex");
        Boolean onlineOnly = c.bool("online");
        // sex is compared as text against String.valueOf(u.sex); an absent or empty sex keeps
        // everyone.
        all.removeIf(u -> sex != null && !sex.isEmpty() && !sex.equals(String.valueOf(u.sex)));
        // The online sort and the online=true filter both drop offline users.
        if ("online".equals(sort) || Boolean.TRUE.equals(onlineOnly)) all.removeIf(u -> "offline".equals(st.online(u)));
        switch (sort) {
            case "new":
                // new keeps accounts created within the last 7 × 24 × 3600 × 1000 = 604800000 ms
                // and lists the newest first.
                all.removeIf(u -> Store.now() - u.created > 7L * 24 * 3600 * 1000);
                all.sort(Comparator.comparingLong((User u) -> u.created).reversed());
                break;
            case "nearby":
                all.sort(Comparator.comparingDouble(u -> {
                    double d = Store.distanceKm(c.me, u);
                    // A negative distance from distanceKm sorts as Double.MAX_VALUE, so those
                    // users come last.
                    return d < 0 ? Double.MAX_VALUE : d;
                }));
                break;
            case "online":
            case "default":
                // Booleans sort false first, so users who aren't offline come first, then higher
                // star (null counts as 0), then id as text.
                all.sort(Comparator.comparing((User u) -> "offline".equals(st.online(u)))
                        .thenComparing(u -> -(u.star == null ? 0 : u.star)).thenComparing(u -> u.id));
                break;
            default:
                throw new ApiError(404, "no such list: " + sort);
        }
        List<JsonElement> rows = new ArrayList<>();
        for (User u : all) rows.add(st.userJson(u, c.me));
        return Store.page(rows, c);
    }

    static JsonObject appSetting(Store st) {
        JsonObject o = new JsonObject();
        String[][] strings = {
                {"anchorAccostedSecrets", ""}, {"anchorProtocol", "anchor-protocol"}, {"anchorStarDescription", "anchor-stars"},
                {"embodyingRules", "withdraw-rules"}, {"faq", "faq"}, {"flashImage", ""}, {"flashad", ""},
                {"invitationRules", "invitation-rules"}, {"platformUsageAgreement", "platform-agreement"},
                {"prepaidRechargeGiveVIP", ""}, {"privacyProtocol", "privacy"}, {"secretInfo", ""}, {"servicePhone", ""},
                {"shareApp", "share"}, {"snapshotUploadUrl", ""}, {"theme", "default"},
                {"urlAnchorBehaviorRule", "anchor-behaviour"}, {"url_buyvip", "buy-vip"}, {"url_recharge", "recharge"},
                {"url_tasklist", "tasks"}, {"userAccostedSecrets", ""}, {"userAgreement", "user-agreement"},
                {"userLeveldescription", "user-levels"}, {"withdrawalRateDescription", "withdraw-rate"}};
        for (String[] kv : strings) {
            // A non-empty value becomes a page URL under base plus pages/, except for theme, whose
            // value default is kept as it is; empty values stay empty.
            boolean page = !kv[1].isEmpty() && !kv[0].equals("theme");
            o.addProperty(kv[0], page ? st.base + "pages/" + kv[1] : kv[1]);
        }
        o.addProperty("apihost", st.base + "api/v2/");
        o.addProperty("appsettingid", "standin-1");
        o.addProperty("yunxinAppkey", "standin-im-relay");
        o.addProperty("wxappID", "");
        o.addProperty("wxAppSecret", "");
        o.addProperty("video_need_minutes", 1.0);
        o.addProperty("voice_need_minutes", 1.0);
        o.addProperty("enableShareForMoney", true);
        Object[][] ints = {{"anchorGiftShow", 1}, {"anchorOnlineCount", 0}, {"anchorSayHelloToUser", 1}, {"anchor_askforgift", 1},
                {"assistantTip", 0}, {"assistant_payuser_clear_message", 0}, {"authRealReward", 20}, {"authTruefaceReward", 20},
                {"enableLogoff", 1}, {"freeUserImLocked", 0}, {"gameEnable", 0}, {"identification", 1}, {"imImageSendLevel", 0},
                {"imVideoSendLevel", 0}, {"imVoiceSendLevel", 0}, {"isShow", 1}, {"needpermission", 0}, {"payTipShow", 1},
                {"privatePhotoMin", 1}, {"rechargeStartNotifyAnchor", 1}, {"sayHello", 1}, {"showonlinestatus", 1},
                {"client_rewardad_enable", 0}, {"client_flashad_enable", 0}, {"client_nativead_enable", 0}, {"client_bannerad_enable", 0}};
        int online = 0;
        // anchorOnlineCount is counted live from anchors that are neither closed nor offline;
        // every other number in the table is fixed.
        for (User u : st.users.values()) if (!u.gone && Boolean.TRUE.equals(u.anchor) && !"offline".equals(st.online(u))) online++;
        for (Object[] kv : ints) o.addProperty((String) kv[0], kv[0].equals("anchorOnlineCount") ? online : (Integer) kv[1]);
        JsonObject names = new JsonObject();
        names.addProperty("coin", "coin");
        names.addProperty("diamond", "diamond");
        names.addProperty("gamecoin", "gold bean");
        names.addProperty("point", "point");
        o.add("currencyName", names);
        JsonArray wx = new JsonArray();
        JsonObject service = new JsonObject();
        service.addProperty("wx", "standin_service");
        service.addProperty("codeUrl", st.base + "pages/service-qr");
        wx.add(service);
        o.add("customerServiceWX", wx);
        return o;
    }

    static JsonObject uiSetting(boolean anchorViewer) {
        // An anchor is shown user lists and everyone else anchor lists; each tab's url appends its
        // sort to that list path.
        String kind = anchorViewer ? "viewer/user" : "viewer/anchor";
        // Each tab row holds viewmode, key, title, url, sortnum, column count and newToday; only
        // the online tab has two columns, and only new sets newToday.
        Object[][] tabs = {
                {"user_list", "recommend", "Recommend", kind, 1, 1, 0},
                {"user_image", "online", "Online", kind + "/online", 2, 2, 0},
                {"user_list", "new", "New", kind + "/new", 3, 1, 1},
                {"user_list", "nearby", "{area}", kind + "/nearby", 4, 1, 0}};
        JsonArray a = new JsonArray();
        for (Object[] t : tabs) {
            JsonObject o = new JsonObject();
            o.addProperty("viewmode", (String) t[0]);
            o.addProperty("key", (String) t[1]);
            o.addProperty("title", (String) t[2]);
            o.addProperty("url", (String) t[3]);
            o.addProperty("sortnum", (Integer) t[4]);
            JsonObject p = new JsonObject();
            p.addProperty("pagesize", 20);
            p.addProperty("column", (Integer) t[5]);
            for (String k : new String[]{"showPlayVideo", "showOnline", "showDistance", "showTrueFace", "showOptimization", "showRealName"}) p.addProperty(k, 1);
            for (String k : new String[]{"showFreeTime", "showLock", "showCallUp", "isBlur"}) p.addProperty(k, 0);
            p.addProperty("newToday", (Integer) t[6]);
            o.add("params", p);
            a.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("defaultTab", "recommend");
        o.addProperty("promotionSameCityRandom", "promotion/samecity/random");
        o.addProperty("promotionOnlineQualityRandom", "promotion/onlinequality/random");
        o.addProperty("promotionOnlineRandom", "promotion/online/random");
        o.add("tabs", a);
        JsonObject params = new JsonObject();
        params.addProperty("minValidCount", 2);
        params.addProperty("maxValidCount", 2);
        params.addProperty("useOld", false);
        params.addProperty("isReckonCount", false);
        params.addProperty("minTimeClear", 12);
        params.addProperty("maxTimeClear", 24);
        o.add("params", params);
        return o;
    }

    /**
     * The profile dictionary; each option is marked isSelect when the user's current setting or tags hold it. Professions
     * come as categories, each holding its professions as children (JobSelectFragment).
     */
    static JsonArray dictionary(User me) {
        // Each row holds the key, the label, whether several options may be chosen, and the
        // options; only mytag and liketag allow several, and profession's options are category
        // arrays.
        Object[][] defs = {
                {"height", "Height", false, new String[]{"150", "155", "160", "165", "170", "175", "180", "185", "190"}},
                {"weight", "Weight", false, new String[]{"40", "45", "50", "55", "60", "65", "70", "75", "80", "85", "90"}},
                {"bodyType", "Body type", false, new String[]{"slim", "fit", "average", "curvy", "athletic"}},
                {"charmPart", "Charm", false, new String[]{"eyes", "smile", "hair", "voice", "hands"}},
                {"annualIncome", "Annual income", false, new String[]{"<50k", "50k-100k", "100k-200k", "200k-500k", ">500k"}},
                {"education", "Education", false, new String[]{"high school", "college", "bachelor", "master", "doctor"}},
                {"affectiveState", "Relationship", false, new String[]{"single", "divorced", "widowed"}},
                {"inhabitingInfo", "Living", false, new String[]{"alone", "with family", "with friends", "dormitory"}},
                {"hascar", "Car", false, new String[]{"yes", "no"}},
                {"cohabitation", "Living together before marriage", false, new String[]{"yes", "no", "depends"}},
                {"engagement", "Dating", false, new String[]{"yes", "no", "depends"}},
                {"profession", "Profession", false, new String[][]{{"Education", "student", "teacher", "researcher"},
                        {"Technology", "engineer", "programmer", "designer"}, {"Health", "doctor", "nurse", "pharmacist"},
                        {"Business", "sales", "manager", "accountant"}, {"Arts", "artist", "musician", "photographer"}, {"Other", "other"}}},
                {"constellation", "Constellation", false, new String[]{"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra",
                        "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"}},
                {"mytag", "My tags", true, new String[]{"music", "travel", "movies", "sports", "games", "food", "reading", "pets"}},
                {"liketag", "Tags I like", true, new String[]{"humorous", "gentle", "sporty", "cheerful", "mature", "cute", "smart", "kind"}}};
        JsonArray a = new JsonArray();
        for (Object[] d : defs) {
            String key = (String) d[0];
            JsonObject o = new JsonObject();
            o.addProperty("label", (String) d[1]);
            o.addProperty("value", key);
            o.addProperty("multiple", (Boolean) d[2]);
            o.addProperty("datatype", "string");
            o.addProperty("isSelect", false);
            JsonArray children = new JsonArray();
            for (Object opt : (Object[]) d[3]) children.add(option(me, key, opt));
            o.add("children", children);
            a.add(o);
        }
        return a;
    }

    /** One option of dictionary entry [key]; a String[] is a category {label, options...} with its options as children. */
    private static JsonObject option(User me, String key, Object opt) {
        String label = opt instanceof String[] ? ((String[]) opt)[0] : (String) opt;
        JsonObject ch = new JsonObject();
        ch.addProperty("label", label);
        ch.addProperty("value", label);
        ch.addProperty("multiple", false);
        ch.addProperty("datatype", "string");
        List<String> tags = me.tags.get(key);
        // A key with a tag list is checked against that list; otherwise the option is compared
        // with the text form of the setting, which is "null" when the user has no such setting.
        ch.addProperty("isSelect", tags != null ? tags.contains(label) : label.equals(String.valueOf(me.setting.get(key))));
        if (opt instanceof String[]) {
            JsonArray children = new JsonArray();
            String[] category = (String[]) opt;
            // Index 0 is the category label, so children start at 1 and are checked against the
            // same key.
            for (int i = 1; i < category.length; i++) children.add(option(me, key, category[i]));
            ch.add("children", children);
        }
        return ch;
    }
}
