// Stand-in for the app's backend (and the IM cloud relay): balances and the ledger, gifts and the bag, the wish bar,
// recharge orders (unpaid until a purchase receipt is checked), withdrawals, income reports, rankings, tasks and
// sign-in, paid calls (sessions, charging ticks, call records), paid messages and task cards.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.StandInServer.ApiError;
import server.StandInServer.Ctx;
import server.Store.BagItem;
import server.Store.Goods;
import server.Store.Rec;
import server.Store.User;

/**
 * Registers wallet, gift, recharge, withdrawal, task, call and message endpoints on a
 * StandInServer, keeping their records in the State held by the Store as wal and filled by seed
 * and seedActivity. Handlers change balances through Store.move and Store.earn, and the ledger
 * those calls write is what the income lists, reports and rankings later read, newest first. A
 * recharge order turns paid only in checkrecharge, given a transaction id and a purchase token,
 * and a transaction id is refused once any order holds it. A call goes allowcall, then start, then
 * repeated ticks, then finish: card or free minutes are used before coins, and a failed charge
 * finishes the session.
 */
final class WalletApi {

    /** Money paid out per coin / gold bean on withdrawal, and the daily withdrawal limit in money. */
    static final double COIN_RATIO = 0.1, DAILY_WITHDRAW_LIMIT = 1000;

    private WalletApi() {
    }

    static class Order {
        String id, orderNo, userid, catalogid, anchorid, payPlatform, status = "unpaid", createdDate, lastModifiedDate, transactionid;
        long settingid, time;
        boolean openedStore;
    }

    static class Withdrawal {
        String id, userid, currencyType, payeeAccount, payeePlatform, createDate, auditstatus = "pending", paymentStatus = "unpaid";
        double coins, money;
        long time;
    }

    static class GiftRecord {
        String id, from, to, createtime;
        Goods goods;
        int count;
        boolean yuanbar;
        long time;
        final Set<String> blessings = new LinkedHashSet<>();
    }

    static class Session {
        String id, caller, callee, type, payer, anchor, state = "pending", finishMode;
        double price, fee;
        int minutes, freeMinutes;
        long created, started, finished;
        final List<String> snapshots = new ArrayList<>(), records = new ArrayList<>();
    }

    static class CardUse {
        String id, userid, toUserid, status = "using";
        Goods goods;
    }

    static class TaskDef {
        int id, times, reward, sortnum;
        String key, name, desc, unit, group;
    }

    /** This part's own state (kept in the Store). */
    static class State {
        final List<JsonObject> catalogs = new ArrayList<>();
        final Map<String, Order> orders = new LinkedHashMap<>();
        final List<Withdrawal> withdrawals = new ArrayList<>();
        final List<GiftRecord> gifts = new ArrayList<>();
        final Map<String, Session> calls = new LinkedHashMap<>();
        final List<JsonObject> callLog = new ArrayList<>();
        final Map<String, CardUse> cardUses = new HashMap<>();
        final List<TaskDef> tasks = new ArrayList<>();
        final Map<String, Integer> progress = new HashMap<>();
        final Map<String, Integer> adRewards = new HashMap<>();

        void seed(Store st) {
            Object[][] cat = {
                    // type, name, coin, vipDays, price, scene, sortnum
                    {"coin", "60 coins", 60, 0, 0.99, "", 6}, {"coin", "300 coins", 300, 0, 4.99, "", 5},
                    {"coin", "980 coins", 980, 0, 14.99, "", 4}, {"coin", "1980 coins", 1980, 0, 29.99, "", 3},
                    {"vip", "VIP 30 days", 0, 30, 9.99, "", 2}, {"vip", "VIP 90 days", 0, 90, 24.99, "", 1},
                    {"coin", "Offer: 120 coins", 120, 0, 0.99, "recharge_cancel", 9}, {"vip", "Offer: VIP 7 days", 0, 7, 1.99, "vip_cancel", 9},
                    {"coin", "Voice pack: 300 coins", 300, 0, 2.99, "voice_card_empty", 9}};
            for (Object[] c : cat) {
                JsonObject o = new JsonObject();
                o.addProperty("id", st.nextId());
                o.addProperty("type", (String) c[0]);
                o.addProperty("name", (String) c[1]);
                o.addProperty("coin", (Integer) c[2]);
                o.addProperty("vipDayCount", (Integer) c[3]);
                o.addProperty("price", (Double) c[4]);
                o.addProperty("priceFormat", String.format("$%.2f", (Double) c[4]));
                o.addProperty("scene", (String) c[5]);
                o.addProperty("sortnum", (Integer) c[6]);
                o.addProperty("diamond", 0);
                o.addProperty("point", 0);
                o.addProperty("remark", ((String) c[5]).isEmpty() ? (String) c[1] : "one-time offer");
                o.addProperty("mark", ((String) c[5]).isEmpty() ? "" : "offer");
                // The offer's text: shown alone for VIP, after the price for coins ("$0.99 for 120 coins").
                o.addProperty("label", c[0].equals("vip") ? String.format("$%.2f for %d days of VIP", (Double) c[4], (Integer) c[3])
                        : " for " + c[2] + " coins");
                catalogs.add(o);
            }
            Object[][] t = {
                    // key, name, desc, times, reward, unit, group
                    {"sign", "Daily sign-in", "Sign in once a day", 1, 10, "day", "daily"},
                    {"gift", "Send a gift", "Send any gift today", 1, 5, "day", "daily"},
                    {"call", "Make a call", "Finish a paid or free call today", 1, 10, "day", "daily"},
                    {"profile", "Complete your profile", "Set an avatar, a signature and a voice introduction", 1, 20, "once", "newbie"},
                    {"invite", "Invite a friend", "A friend registers with your promotion code", 1, 50, "once", "newbie"}};
            for (int i = 0; i < t.length; i++) {
                TaskDef d = new TaskDef();
                d.id = i + 1;
                d.key = (String) t[i][0];
                d.name = (String) t[i][1];
                d.desc = (String) t[i][2];
                d.times = (Integer) t[i][3];
                d.reward = (Integer) t[i][4];
                d.unit = (String) t[i][5];
                d.group = (String) t[i][6];
                d.sortnum = t.length - i;
                tasks.add(d);
            }
        }

        /** Demo history: each demo viewer has sent gifts to two anchors (so rankings, gift walls and the wish bar have entries). */
        void seedActivity(Store st, List<User> demo) {
            List<User> anchors = new ArrayList<>(), viewers = new ArrayList<>();
            for (User u : demo) (Boolean.TRUE.equals(u.anchor) ? anchors : viewers).add(u);
            String[] giftIds = {"gift_rose", "gift_heart", "gift_star", "gift_kiss"};
            for (int i = 0; i < viewers.size(); i++) {
                for (int j = 0; j < 2; j++) {
                    User a = anchors.get((i * 2 + j) % anchors.size());
                    give(st, viewers.get(i), st.goods.get(giftIds[(i + j) % giftIds.length]), 1 + i, List.of(a), j == 0);
                }
            }
        }

        /** The latest gifts as home tips (ScrollCommonInfo). */
        JsonArray tips(Store st) {
            JsonArray a = new JsonArray();
            for (int i = gifts.size() - 1; i >= 0 && a.size() < 10; i--) {
                GiftRecord g = gifts.get(i);
                JsonObject o = new JsonObject();
                o.addProperty("title", st.users.get(g.from).nickname + " sent " + st.users.get(g.to).nickname + " " + g.count + " x " + g.goods.name);
                o.addProperty("url", "");
                o.addProperty("createtime", g.createtime);
                a.add(o);
            }
            return a;
        }

        /** Counts one more execution of a task in its period; reaching the target pays the reward once. */
        void progress(Store st, User u, String key) {
            for (TaskDef d : tasks) {
                if (!d.key.equals(key)) continue;
                String k = u.id + "|" + key + "|" + ("day".equals(d.unit) ? LocalDate.now().toString() : "once");
                int n = progress.merge(k, 1, Integer::sum);
                if (n == d.times) st.move(u, "coin", d.reward, "sign".equals(key) ? "sign" : "task", "task done: " + d.name, null);
            }
        }

        int count(User u, TaskDef d) {
            return progress.getOrDefault(u.id + "|" + d.key + "|" + ("day".equals(d.unit) ? LocalDate.now().toString() : "once"), 0);
        }

        void progressProfile(Store st, User u) {
            TaskDef d = tasks.get(3);
            if (count(u, d) == 0 && u.headerImg != null && u.slogan != null && !u.slogan.isEmpty() && u.voice != null) progress(st, u, "profile");
        }
    }

    static void register(StandInServer s) {
        Store st = s.store;
        State w = st.wal;

        // ------------------------------------------------ balances and ledger
        s.on("GET", "user/balance", c -> balance(c.me));
        s.on("GET", "user/currencybalance", c -> {
            JsonObject o = new JsonObject();
            List<String> types = c.list("currencyTypeList");
            if (types.isEmpty()) types = List.of("coin", "diamond", "point", "gamecoin");
            for (String t : types) {
                JsonObject b = new JsonObject();
                b.addProperty("balance", Store.get(c.me.wallet, t));
                b.addProperty("canUse", Store.available(c.me.wallet, t));
                b.addProperty("frozen", Store.get(c.me.wallet, t) - Store.available(c.me.wallet, t));
                b.addProperty("ratio", "coin".equals(t) || "gamecoin".equals(t) ? COIN_RATIO : 0);
                o.add(t, b);
            }
            return o;
        });
        s.on("GET", "pay/incomeoroutlay", c -> {
            String type = c.str("type", ""), cur = c.str("currencyType", "coin"), source = c.str("source", "");
            List<JsonElement> rows = new ArrayList<>();
            double sum = 0;
            for (int i = st.ledger.size() - 1; i >= 0; i--) {
                Rec r = st.ledger.get(i);
                if (!r.userid.equals(c.me.id) || !r.currencyType.equals(cur) || !r.source.startsWith(source)) continue;
                if (type.equals("1") && r.income <= 0 || type.equals("2") && r.outlay <= 0) continue;
                if (!Store.inRange(r.time, c.str("startDate"), c.str("endDate"))) continue;
                sum += type.equals("2") ? r.outlay : r.income - (type.equals("1") ? 0 : r.outlay);
                rows.add(StandInServer.GSON.toJsonTree(r));
            }
            return special(Store.page(rows, c), sum);
        });
        s.on("GET", "promotion/income/{kind}", c -> {
            String source = "promotion_" + c.path("kind"), cur = c.str("currencyType", "coin");
            List<JsonElement> rows = new ArrayList<>();
            double sum = 0;
            for (int i = st.ledger.size() - 1; i >= 0; i--) {
                Rec r = st.ledger.get(i);
                if (!r.userid.equals(c.me.id) || !r.source.equals(source) || !r.currencyType.equals(cur)) continue;
                if (!Store.inRange(r.time, c.str("startDate"), c.str("endDate"))) continue;
                User other = r.other == null ? null : st.users.get(r.other);
                JsonObject o = new JsonObject();
                o.addProperty("id", Integer.parseInt(r.id));
                o.addProperty("inviterid", other == null ? 0 : Integer.parseInt(other.id));
                o.addProperty("inviterNickname", other == null ? "" : other.nickname);
                o.addProperty("inviterYuanfenhao", other == null ? 0 : other.yuanfenhao);
                o.addProperty("income", r.income);
                o.addProperty("source", r.source);
                o.addProperty("currencyType", r.currencyType);
                o.addProperty("remark", r.remark);
                o.addProperty("inserttime", r.inserttime);
                sum += r.income;
                rows.add(o);
            }
            return special(Store.page(rows, c), sum);
        });
        s.on("GET", "anchor/incomelist", c -> {
            AccountApi.anchorOnly(c.me);
            Map<String, JsonObject> days = new LinkedHashMap<>();
            for (int i = st.ledger.size() - 1; i >= 0; i--) {
                Rec r = st.ledger.get(i);
                if (!r.userid.equals(c.me.id) || !r.currencyType.equals("coin") || r.income <= 0) continue;
                if (!Store.inRange(r.time, c.str("startDate"), c.str("endDate"))) continue;
                String d = Store.day(r.time);
                JsonObject o = days.computeIfAbsent(d, k -> {
                    JsonObject x = new JsonObject();
                    x.addProperty("id", c.me.id + "-" + k);
                    x.addProperty("rptdate", k);
                    x.addProperty("userid", c.me.id);
                    x.addProperty("currency_type", 1);
                    for (String f : new String[]{"gift_income", "im_message_income", "im_voice_income", "im_video_income", "chatroom_gift_income",
                            "service_income", "recharge_income", "album_income", "live_income", "product_income", "echo_income",
                            "promotion_income", "sign_income", "task_income", "allsum"}) x.addProperty(f, 0.0);
                    return x;
                });
                String field = r.source.startsWith("promotion") ? "promotion_income" : r.source + "_income";
                if (o.has(field)) o.addProperty(field, o.get(field).getAsDouble() + r.income);
                o.addProperty("allsum", o.get("allsum").getAsDouble() + r.income);
            }
            return Store.page(new ArrayList<JsonElement>(days.values()), c);
        });

        // ------------------------------------------------ rankings
        s.on("GET", "rankinglist/user/{catalog}", c -> rank(st, c, false));
        s.on("GET", "rankinglist/anchor/{catalog}", c -> rank(st, c, true));

        // ------------------------------------------------ gifts, bag, wish bar
        s.on("GET", "gift", c -> {
            JsonArray a = new JsonArray();
            for (Goods g : st.goods.values()) if (g.enableGive) a.add(StandInServer.GSON.toJsonTree(g));
            return a;
        });
        s.on("GET", "gift/{userid}/all", c -> {
            User u = st.user(c.path("userid"));
            Map<Goods, Integer> counts = new LinkedHashMap<>();
            if (u == c.me || Boolean.TRUE.equals(u.showGift)) {
                for (GiftRecord g : w.gifts) if (g.to.equals(u.id)) counts.merge(g.goods, g.count, Integer::sum);
            }
            JsonArray a = new JsonArray();
            counts.entrySet().stream().sorted(Comparator.comparingInt((Map.Entry<Goods, Integer> e) -> -e.getKey().coinPrice)).forEach(e -> {
                JsonObject o = new JsonObject();
                o.add("first", StandInServer.GSON.toJsonTree(e.getKey()));
                o.addProperty("second", e.getValue());
                a.add(o);
            });
            return a;
        });
        s.on("POST", "gift/directgive/{giftid}", c -> {
            JsonObject b = c.body();
            int count = b.has("giveCount") && !b.get("giveCount").isJsonNull() ? b.get("giveCount").getAsInt() : 1;
            List<User> to = new ArrayList<>();
            if (b.has("receiverUsers") && b.get("receiverUsers").isJsonArray()) {
                for (JsonElement e : b.getAsJsonArray("receiverUsers")) to.add(st.user(e.getAsJsonObject().get("userid").getAsString()));
            }
            String key = c.path("giftid");
            BagItem fromBag = null;
            for (BagItem it : st.bag) if (it.id.equals(key) && it.userid.equals(c.me.id)) fromBag = it;
            Goods g = fromBag != null ? fromBag.goodsInfo : st.goods.get(key);
            if (g == null) throw new ApiError(404, "no such gift: " + key);
            boolean yuanbar = b.has("enableYuanBar") && b.get("enableYuanBar").getAsBoolean();
            give(st, c.me, g, count, to, yuanbar, fromBag);
            JsonObject o = new JsonObject();
            o.addProperty("coin", (int) c.me.wallet.coin);
            o.addProperty("diamond", (int) c.me.wallet.diamond);
            o.addProperty("point", (int) c.me.wallet.point);
            o.addProperty("needAntiSpam", false);
            o.addProperty("remark", "sent " + count + " x " + g.name + " to " + to.size() + " user(s)");
            List<String> names = new ArrayList<>();
            for (User u : to) names.add(u.nickname);
            o.addProperty("toText", String.join(", ", names));
            return o;
        });
        s.on("GET", "user/mybag", c -> {
            JsonArray a = new JsonArray();
            for (BagItem it : st.bag) if (it.userid.equals(c.me.id) && it.count > 0) a.add(StandInServer.GSON.toJsonTree(it));
            return a;
        });
        s.on("POST", "pay/exchange/mybag/togamecoin", c -> {
            int count = c.integer("count", 1);
            if (count < 1) throw new ApiError(400, "count must be at least 1");
            String id = c.need("bagid");
            for (BagItem it : st.bag) {
                if (it.id.equals(id) && it.userid.equals(c.me.id) && !"gamecoin".equals(it.goodsInfo.goodsType)) {
                    throw new ApiError(400, it.goodsInfo.name + " cannot be exchanged for gold beans");
                }
            }
            BagItem it = st.takeFromBag(c.me, id, count);
            double beans = (double) it.goodsInfo.gameCoinValue * count;
            st.move(c.me, "gamecoin", beans, "exchange", "exchanged " + count + " x " + it.goodsInfo.name, null);
            return "exchanged " + count + " x " + it.goodsInfo.name + " for " + (int) beans + " gold beans";
        });
        s.on("GET", "gift/yuanbar", c -> yuanbar(st, c, Comparator.comparingInt((GiftRecord g) -> -g.goods.coinPrice * g.count)
                .thenComparing(g -> -g.time)));
        s.on("GET", "gift/yuanbar/newest", c -> yuanbar(st, c, Comparator.comparingLong((GiftRecord g) -> -g.time)));
        s.on("POST", "gift/blessing/{detailid}", c -> {
            for (GiftRecord g : w.gifts) {
                if (g.id.equals(c.path("detailid")) && g.yuanbar) {
                    if (!g.blessings.add(c.me.id)) throw new ApiError(409, "already blessed");
                    return String.valueOf(g.blessings.size());
                }
            }
            throw new ApiError(404, "no such wish bar entry: " + c.path("detailid"));
        });

        // ------------------------------------------------ recharge (orders stay unpaid until a purchase receipt is checked)
        s.on("GET", "pay/rechargecatalogs", c -> {
            String type = c.str("type", "coin"), scene = c.str("scene", "");
            JsonArray a = new JsonArray();
            for (JsonObject o : w.catalogs) if (o.get("type").getAsString().equals(type) && o.get("scene").getAsString().equals(scene)) a.add(o);
            if (a.size() == 0 && !scene.isEmpty()) {
                for (JsonObject o : w.catalogs) if (o.get("type").getAsString().equals(type) && o.get("scene").getAsString().isEmpty()) a.add(o);
            }
            return a;
        });
        s.on("GET", "pay/paysettings", c -> {
            JsonObject cat = catalog(w, c.need("catalogid"));
            JsonObject gp = new JsonObject();
            gp.addProperty("settingid", 3);
            gp.addProperty("webPay", false);
            gp.addProperty("allowBaidu", false);
            gp.addProperty("subscriber", "vip".equals(cat.get("type").getAsString()));
            JsonObject o = new JsonObject();
            o.addProperty("alipay", 0);
            o.addProperty("wxpay", 0);
            o.add("googleplay", gp);
            return o;
        });
        s.on("POST", "pay/recharges", c -> {
            JsonObject cat = catalog(w, c.need("catalogid"));
            Order o = new Order();
            o.id = String.valueOf(st.nextId());
            o.orderNo = "SO" + Store.day(Store.now()).replace("-", "") + o.id;
            o.userid = c.me.id;
            o.catalogid = cat.get("id").getAsString();
            o.anchorid = c.str("anchorid");
            o.payPlatform = c.str("payPlatformEnum", "googleplay");
            o.settingid = c.integer("settingid", 0);
            o.time = Store.now();
            o.createdDate = Store.fmt(o.time);
            o.lastModifiedDate = o.createdDate;
            w.orders.put(o.id, o);
            return orderJson(w, o);
        });
        s.on("POST", "pay/checkrecharge/{id}", c -> {
            Order o = order(w, c.path("id"));
            if (o == null || !o.userid.equals(c.me.id)) throw new ApiError(404, "no such order: " + c.path("id"));
            if ("paid".equals(o.status)) return orderJson(w, o);
            String tx = c.str("transactionid", ""), token = c.str("purchaseToken", "");
            if (tx.isEmpty() || token.isEmpty()) throw new ApiError(4030, "unpaid: no purchase receipt for order " + o.orderNo);
            for (Order x : w.orders.values()) {
                if (tx.equals(x.transactionid)) throw new ApiError(4031, "this purchase was already used for order " + x.orderNo);
            }
            o.transactionid = tx;
            o.status = "paid";
            o.lastModifiedDate = Store.fmt(Store.now());
            JsonObject cat = catalog(w, o.catalogid);
            int coins = cat.get("coin").getAsInt(), days = cat.get("vipDayCount").getAsInt();
            User u = c.me;
            if (coins > 0) {
                st.move(u, "coin", coins, "recharge", "order " + o.orderNo, null);
                u.wallet.prepaidCoin += coins;
            }
            if (days > 0) u.vipUntil = Math.max(u.vipUntil, Store.now()) + days * 24L * 3600 * 1000;
            u.payed = true;
            if (u.inviterId != null && coins > 0 && !st.users.get(u.inviterId).gone) {
                st.move(st.users.get(u.inviterId), "coin", Math.round(coins * 10) / 100.0, "promotion_user", "10% of a recharge of " + u.nickname, u.id);
            }
            return orderJson(w, o);
        });
        s.on("POST", "pay/markopenappstore/{id}", c -> {
            Order o = order(w, c.path("id"));
            if (o == null || !o.userid.equals(c.me.id)) throw new ApiError(404, "no such order: " + c.path("id"));
            o.openedStore = true;
            return "marked";
        });
        s.on("GET", "pay/recharges", c -> {
            String month = c.str("createTime", ""); // a day of the month asked for, e.g. "2026-03-01": the month "2026-03"
            if (month.length() > 7) month = month.substring(0, 7);
            List<JsonElement> rows = new ArrayList<>();
            double sum = 0;
            List<Order> all = new ArrayList<>(w.orders.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Order o = all.get(i);
                if (!o.userid.equals(c.me.id) || !Store.inRange(o.time, month, month)) continue;
                JsonObject cat = catalog(w, o.catalogid);
                JsonObject j = new JsonObject();
                j.addProperty("id", o.id);
                j.addProperty("userid", o.userid);
                j.addProperty("channel", o.payPlatform);
                j.addProperty("catalogid", o.catalogid);
                j.addProperty("anchorid", o.anchorid);
                j.addProperty("payPlatform", o.payPlatform);
                j.addProperty("amount", String.valueOf(cat.get("price").getAsDouble()));
                j.addProperty("subscription", "vip".equals(cat.get("type").getAsString()));
                j.addProperty("subscriptionRenewed", false);
                j.addProperty("remark", cat.get("name").getAsString());
                j.addProperty("createdDate", o.createdDate);
                j.addProperty("lastModifiedDate", o.lastModifiedDate);
                j.addProperty("status", o.status);
                if ("paid".equals(o.status)) sum += cat.get("price").getAsDouble();
                rows.add(j);
            }
            return special(Store.page(rows, c), sum);
        });

        // ------------------------------------------------ withdrawals
        s.on("POST", "pay/bind/alipay", c -> {
            if (c.me.mobile == null) throw new ApiError(4005, "bind a phone number first");
            st.checkSms(c.me.mobile, c.need("verifyCode"), true);
            c.me.alipay = c.need("alipayAccount");
            return "Alipay account bound: " + c.me.alipay;
        });
        s.on("GET", "pay/withdraw/me", c -> {
            String cur = currency(c.need("currencyType"));
            double waiting = 0, done = 0;
            for (Withdrawal x : w.withdrawals) {
                if (!x.userid.equals(c.me.id) || !x.currencyType.equals(cur)) continue;
                if ("pending".equals(x.auditstatus)) waiting += x.coins;
                else if ("pass".equals(x.auditstatus)) done += x.coins;
            }
            double bal = Store.get(c.me.wallet, cur), can = Store.available(c.me.wallet, cur), today = todayRemain(w, c.me);
            JsonObject o = new JsonObject();
            o.addProperty("balanceCoin", (int) bal);
            o.addProperty("balanceMoney", bal * COIN_RATIO);
            o.addProperty("canUseBalanceCoin", (int) can);
            o.addProperty("canUseBalanceMoney", can * COIN_RATIO);
            o.addProperty("waitAuditCoin", (int) waiting);
            o.addProperty("waitAuditMoney", waiting * COIN_RATIO);
            o.addProperty("withdrawCoin", (int) done);
            o.addProperty("withdrawMoney", done * COIN_RATIO);
            o.addProperty("todayRemainCoin", (int) (Math.min(today, can * COIN_RATIO) / COIN_RATIO));
            o.addProperty("todayRemainMoney", Math.min(today, can * COIN_RATIO));
            return o;
        });
        s.on("POST", "pay/withdraw/apply", c -> {
            String cur = currency(c.need("currencyType")), platform = c.str("payPlatform", "alipay");
            double money = c.number("money");
            if (money <= 0) throw new ApiError(400, "the amount must be positive");
            if ("alipay".equals(platform) && c.me.alipay == null) throw new ApiError(4006, "bind an Alipay account first");
            if (money > todayRemain(w, c.me) + 1e-9) throw new ApiError(4007, "over today's withdrawal limit of " + DAILY_WITHDRAW_LIMIT);
            double coins = money / COIN_RATIO;
            if (Store.available(c.me.wallet, cur) + 1e-9 < coins) throw new ApiError(4001, "insufficient " + cur + " balance for " + money);
            if (cur.equals("coin")) c.me.wallet.frozenCoin += coins;
            else c.me.wallet.frozenGamecoin += coins;
            Withdrawal x = new Withdrawal();
            x.id = String.valueOf(st.nextId());
            x.userid = c.me.id;
            x.currencyType = cur;
            x.coins = coins;
            x.money = money;
            x.payeePlatform = platform;
            x.payeeAccount = "alipay".equals(platform) ? c.me.alipay : "";
            x.time = Store.now();
            x.createDate = Store.fmt(x.time);
            w.withdrawals.add(x);
            return "withdrawal of " + money + " submitted for review";
        });
        s.on("GET", "pay/withdraw", c -> {
            String cur = c.str("currencyType", "coin");
            List<JsonElement> rows = new ArrayList<>();
            for (int i = w.withdrawals.size() - 1; i >= 0; i--) {
                Withdrawal x = w.withdrawals.get(i);
                if (!x.userid.equals(c.me.id) || !x.currencyType.equals(cur) || !Store.inRange(x.time, c.str("startDate"), c.str("endDate"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", x.id);
                o.addProperty("userid", x.userid);
                o.addProperty("applyCoin", String.valueOf((int) x.coins));
                o.addProperty("applyMoney", x.money);
                o.addProperty("auditid", "");
                o.addProperty("auditreason", "");
                o.addProperty("auditstatus", x.auditstatus);
                o.addProperty("audittime", "");
                o.addProperty("payeeAccount", x.payeeAccount);
                o.addProperty("payeePlatform", x.payeePlatform);
                o.addProperty("paymentStatus", x.paymentStatus);
                o.addProperty("realCoin", "");
                o.addProperty("realPaymentMoney", "");
                o.addProperty("createDate", x.createDate);
                rows.add(o);
            }
            return Store.page(rows, c);
        });

        // ------------------------------------------------ tasks, sign-in, rewards
        s.on("GET", "task/mytasklist", c -> {
            JsonArray a = new JsonArray();
            for (TaskDef d : w.tasks) {
                int n = w.count(c.me, d);
                JsonObject o = new JsonObject();
                o.addProperty("id", d.id);
                o.addProperty("name", d.name);
                o.addProperty("desc", d.desc);
                o.addProperty("catalog", d.group);
                o.addProperty("group", d.group);
                o.addProperty("chroneUnit", d.unit);
                o.addProperty("numberoftimes", d.times);
                o.addProperty("executeCount", Math.min(n, d.times));
                o.addProperty("rewardCoin", d.reward);
                o.addProperty("rewardDiamond", 0);
                o.addProperty("rewardPoint", 0);
                o.addProperty("rewardDesc", d.reward + " coins");
                o.addProperty("sortnum", d.sortnum);
                o.addProperty("status", n >= d.times ? "completed" : "doing");
                o.addProperty("startTime", "day".equals(d.unit) ? LocalDate.now() + " 00:00:00" : c.me.createdDate);
                o.addProperty("endTime", "day".equals(d.unit) ? LocalDate.now() + " 23:59:59" : "");
                o.addProperty("gotoUrl", "");
                a.add(o);
            }
            return a;
        });
        s.on("POST", "user/signin", c -> {
            if (w.count(c.me, w.tasks.get(0)) > 0) throw new ApiError(409, "already signed in today");
            w.progress(st, c.me, "sign");
            return "signed in: +" + w.tasks.get(0).reward + " coins";
        });
        s.on("GET", "ad/rewardvideoad/{platform}", c -> {
            String k = c.me.id + "|" + LocalDate.now();
            if (w.adRewards.getOrDefault(k, 0) >= 5) throw new ApiError(4040, "today's 5 ad rewards are used up");
            w.adRewards.merge(k, 1, Integer::sum);
            st.move(c.me, "coin", 5, "ad", "rewarded ad (" + c.path("platform") + ")", null);
            return "+5 coins";
        });

        // ------------------------------------------------ calls: eligibility, sessions, charging ticks, records
        s.on("GET", "im/allowcall", c -> {
            String type = callType(c.need("type"));
            User other = st.user(c.need("toUserId"));
            if (other == c.me) throw new ApiError(400, "cannot call yourself");
            if (st.blockedEither(c.me.id, other.id)) throw new ApiError(403, "blocked");
            if (Boolean.TRUE.equals(c.me.anchor) == Boolean.TRUE.equals(other.anchor)) throw new ApiError(403, "calls are between an anchor and a user");
            User anchor = Boolean.TRUE.equals(c.me.anchor) ? c.me : other;
            if (!Boolean.TRUE.equals("video".equals(type) ? anchor.enableVideo : anchor.enableVoice)) {
                throw new ApiError(4022, anchor.nickname + " does not take " + type + " calls now");
            }
            for (Session x : w.calls.values()) {
                if (x.finished == 0 && x.caller.equals(other.id) && x.callee.equals(c.me.id)) {
                    JsonObject o = new JsonObject(); // the callee asks about the call ringing for him: the caller's session
                    o.addProperty("sessionid", x.id);
                    return o;
                }
            }
            for (Session x : w.calls.values()) {
                if (x.finished == 0 && x.started == 0 && x.caller.equals(c.me.id) && x.callee.equals(other.id)) {
                    finish(st, x, "redial"); // a new attempt replaces my own unanswered one
                    continue;
                }
                boolean involved = x.caller.equals(other.id) || x.callee.equals(other.id);
                boolean live = x.finished == 0 && (x.started > 0 || Store.now() - x.created < 60_000);
                if (involved && live) {
                    throw new ApiError(4020, other.nickname + " is busy");
                }
            }
            Session x = new Session();
            x.id = st.randomHex(12);
            x.caller = c.me.id;
            x.callee = other.id;
            x.type = type;
            x.anchor = anchor.id;
            x.payer = anchor == c.me ? other.id : c.me.id;
            Integer p = "video".equals(type) ? anchor.videoprice : anchor.voiceprice;
            x.price = p == null ? 0 : p;
            x.created = Store.now();
            w.calls.put(x.id, x);
            JsonObject o = new JsonObject();
            o.addProperty("sessionid", x.id);
            return o;
        });
        s.on("GET", "im/canfreeim", c -> {
            User other = st.user(c.need("toUserId"));
            return !Boolean.TRUE.equals(c.me.anchor) && Boolean.TRUE.equals(other.anchor) && c.me.freeCalls > 0;
        });
        s.on("POST", "im/start/{type}/{toUserId}/{sessionid}", c -> {
            Session x = session(w, c);
            if (x.started > 0) throw new ApiError(409, "this call has already started");
            if (!callType(c.path("type")).equals(x.type)) throw new ApiError(400, "this session is a " + x.type + " call");
            User payer = st.user(x.payer);
            String card = c.str("taskGoodsId");
            CardUse held = null; // a card already held for this call (taskcard/use while it rang) is not taken twice
            for (CardUse u : w.cardUses.values()) {
                if (card != null && "using".equals(u.status) && u.userid.equals(payer.id) && card.equals(u.goods.id)) held = u;
            }
            if (held != null) {
                if (!held.goods.id.equals("video".equals(x.type) ? "card_video" : "card_voice")) {
                    throw new ApiError(400, held.goods.name + " does not fit a " + x.type + " call");
                }
                x.freeMinutes = held.goods.minutes;
            } else if (card != null && !card.isEmpty()) {
                BagItem it = st.takeFromBag(payer, card, 1);
                if (!it.goodsInfo.id.equals("video".equals(x.type) ? "card_video" : "card_voice")) {
                    it.count++;
                    throw new ApiError(400, it.goodsInfo.name + " does not fit a " + x.type + " call");
                }
                x.freeMinutes = it.goodsInfo.minutes;
            } else if (payer.freeCalls > 0) {
                payer.freeCalls--;
                x.freeMinutes = 1;
            }
            x.started = Store.now();
            x.state = "examine";
            chargeMinute(st, x);
            return balance(payer);
        });
        s.on("POST", "im/tick/{sessionid}", c -> {
            Session x = active(w, c);
            chargeMinute(st, x);
            User payer = st.users.get(x.payer);
            JsonObject o = new JsonObject();
            o.addProperty("balance", Store.available(payer.wallet, "coin"));
            o.addProperty("createtime", x.started);
            o.addProperty("fee", x.fee);
            o.addProperty("lastSyncTime", Store.now());
            o.addProperty("payUserid", x.payer);
            o.addProperty("price", x.price);
            return o;
        });
        s.on("POST", "im/checksession/{sessionid}", c -> {
            Session x = session(w, c);
            if (x.finished > 0) throw new ApiError(4021, "the call has ended");
            return x.state;
        });
        s.on("POST", "im/checktick/{sessionid}", c -> {
            Session x = active(w, c);
            if (x.minutes >= x.freeMinutes && Store.available(st.users.get(x.payer).wallet, "coin") + 1e-9 < x.price) {
                throw new ApiError(4001, "the balance does not cover the next minute");
            }
            return "ok";
        });
        s.on("POST", "im/finish/{sessionid}", c -> {
            Session x = session(w, c);
            if (x.finished == 0) finish(st, x, c.str("finishMode", c.me.id.equals(x.caller) ? "caller" : "callee"));
            JsonObject o = new JsonObject();
            o.addProperty("sessionid", x.id);
            o.addProperty("minutes", x.minutes);
            o.addProperty("fee", x.fee);
            o.addProperty("seconds", x.started == 0 ? 0 : (x.finished - x.started) / 1000);
            o.addProperty("finishMode", x.finishMode);
            return o;
        });
        s.on("POST", "im/calllog/{type}/{resultType}/{toUserId}", c -> {
            st.user(c.path("toUserId"));
            JsonObject o = new JsonObject();
            o.addProperty("type", c.path("type"));
            o.addProperty("resultType", c.path("resultType"));
            o.addProperty("from", c.me.id);
            o.addProperty("to", c.path("toUserId"));
            o.addProperty("sessionid", c.str("sessionid", ""));
            o.addProperty("time", Store.fmt(Store.now()));
            w.callLog.add(o);
            Session x = w.calls.get(c.str("sessionid", ""));
            if (x != null && x.finished == 0 && (x.caller.equals(c.me.id) || x.callee.equals(c.me.id))) finish(st, x, c.path("resultType"));
            return "logged";
        });
        StandInServer.Handler keepFiles = c -> {
            Session x = session(w, c);
            if (c.files.isEmpty()) throw new ApiError(400, "no file in the request");
            for (StandInServer.Upload up : c.files) {
                (c.ex.getRequestURI().getPath().contains("/snapshot/") ? x.snapshots : x.records).add(st.saveUpload(up));
            }
            return c.files.size() + " file(s) stored";
        };
        s.on("POST", "im/snapshot/{sessionid}", keepFiles);
        s.on("POST", "im/saverecord/{sessionid}", keepFiles);

        // ------------------------------------------------ paid messages and task cards
        s.on("POST", "im/message/{toUserId}/{sessionid}", c -> {
            User to = st.user(c.path("toUserId"));
            if (to == c.me) throw new ApiError(400, "cannot message yourself");
            if (st.blockedEither(c.me.id, to.id)) throw new ApiError(403, "blocked");
            String card = c.str("taskcardid"), kind = c.str("type", "text");
            String remark;
            if (card != null && !card.isEmpty()) {
                BagItem it = st.takeFromBag(c.me, card, 1);
                if (!"taskcard".equals(it.goodsInfo.goodsType)) {
                    it.count++;
                    throw new ApiError(400, it.goodsInfo.name + " is not a card");
                }
                remark = "used 1 x " + it.goodsInfo.name;
            } else if (!Boolean.TRUE.equals(c.me.anchor) && Boolean.TRUE.equals(to.anchor) && to.textpricce != null && to.textpricce > 0) {
                BagItem chat = st.bagItemNamed(c.me, "聊天卡");
                if (chat != null) {
                    chat.count--;
                    remark = "used 1 x " + chat.goodsInfo.name;
                } else {
                    st.move(c.me, "coin", -to.textpricce, "im_message", kind + " message to " + to.nickname, to.id);
                    st.earn(to, to.textpricce, "im_message", kind + " message from " + c.me.nickname, c.me);
                    remark = "paid " + to.textpricce + " coins";
                }
            } else {
                remark = "free";
            }
            JsonObject o = new JsonObject();
            o.addProperty("coin", c.me.wallet.coin);
            o.addProperty("diamond", c.me.wallet.diamond);
            o.addProperty("point", c.me.wallet.point);
            o.addProperty("userId", c.me.id);
            o.addProperty("needAntiSpam", false);
            o.addProperty("remark", remark);
            return o;
        });
        s.on("POST", "taskcard/use/{goodsid}", c -> {
            String toId = c.str("toUserid");
            if (toId != null) st.user(toId);
            BagItem it = st.takeFromBag(c.me, c.path("goodsid"), 1);
            if (!"taskcard".equals(it.goodsInfo.goodsType)) {
                it.count++;
                throw new ApiError(400, it.goodsInfo.name + " is not a card");
            }
            CardUse u = new CardUse();
            u.id = String.valueOf(st.nextId());
            u.userid = c.me.id;
            u.toUserid = toId;
            u.goods = it.goodsInfo;
            w.cardUses.put(u.id, u);
            return u.id;
        });
        s.on("POST", "taskcard/complete/{taskid}", c -> {
            CardUse u = cardUse(w, c);
            u.status = "completed";
            return "completed";
        });
        s.on("POST", "taskcard/abort/{taskid}", c -> {
            CardUse u = cardUse(w, c);
            u.status = "aborted";
            st.addToBag(st.users.get(u.userid), u.goods, 1);
            return "aborted, the card is back in the bag";
        });
    }

    // ---------------------------------------------------------------- operations

    static JsonObject balance(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("canUserCoin", Store.available(u.wallet, "coin"));
        o.addProperty("amount", 0.0);
        o.addProperty("coin", u.wallet.coin);
        o.addProperty("diamond", u.wallet.diamond);
        o.addProperty("point", u.wallet.point);
        o.addProperty("gameCoin", u.wallet.gamecoin);
        o.addProperty("prepaidCoin", u.wallet.prepaidCoin);
        o.addProperty("userid", u.id);
        return o;
    }

    /** {first: sum, second: {content}, hasNext, number, totalElements} from a page. */
    static JsonObject special(JsonObject page, double sum) {
        JsonObject o = new JsonObject();
        o.addProperty("first", Math.round(sum * 100) / 100.0);
        JsonObject second = new JsonObject();
        second.add("content", page.get("content"));
        o.add("second", second);
        o.add("hasNext", page.get("hasNext"));
        o.add("number", page.get("number"));
        o.add("totalElements", page.get("totalElements"));
        return o;
    }

    static void give(Store st, User from, Goods g, int count, List<User> to, boolean yuanbar) {
        give(st, from, g, count, to, yuanbar, null);
    }

    static void give(Store st, User from, Goods g, int count, List<User> to, boolean yuanbar, BagItem fromBag) {
        if (!g.enableGive) throw new ApiError(400, g.name + " cannot be given");
        if (count < 1) throw new ApiError(400, "giveCount must be at least 1");
        if (to.isEmpty()) throw new ApiError(400, "no receiver");
        for (User u : to) {
            if (u == from) throw new ApiError(400, "cannot give yourself a gift");
            if (st.blockedEither(from.id, u.id)) throw new ApiError(403, "blocked: " + u.nickname);
        }
        if (fromBag != null) {
            st.takeFromBag(from, fromBag.id, count * to.size());
        } else {
            st.move(from, "coin", -(double) g.coinPrice * count * to.size(), "gift", count + " x " + g.name + " to " + to.size() + " user(s)",
                    to.size() == 1 ? to.get(0).id : null);
        }
        for (User u : to) {
            if ("gamecoin".equals(g.goodsType)) st.addToBag(u, g, count);
            else if (Boolean.TRUE.equals(u.anchor)) st.earn(u, (double) g.coinPrice * count, "gift", count + " x " + g.name + " from " + from.nickname, from);
            else st.move(u, "point", (double) g.coinPrice * count, "gift", count + " x " + g.name + " from " + from.nickname, from.id);
            GiftRecord r = new GiftRecord();
            r.id = String.valueOf(st.nextId());
            r.from = from.id;
            r.to = u.id;
            r.goods = g;
            r.count = count;
            r.yuanbar = yuanbar;
            r.time = Store.now();
            r.createtime = Store.fmt(r.time);
            st.wal.gifts.add(r);
        }
        st.wal.progress(st, from, "gift");
    }

    static JsonObject yuanbar(Store st, Ctx c, Comparator<GiftRecord> order) {
        List<GiftRecord> list = new ArrayList<>();
        for (GiftRecord g : st.wal.gifts) if (g.yuanbar && !st.users.get(g.from).gone && !st.users.get(g.to).gone) list.add(g);
        list.sort(order);
        List<JsonElement> rows = new ArrayList<>();
        for (GiftRecord g : list) {
            User from = st.users.get(g.from);
            JsonObject o = new JsonObject();
            o.addProperty("id", g.id);
            o.addProperty("blessingCount", g.blessings.size());
            o.addProperty("blessing", g.blessings.contains(c.me.id));
            o.addProperty("coin", g.goods.coinPrice * g.count);
            o.addProperty("count", g.count);
            o.addProperty("createtime", g.createtime);
            o.addProperty("diamond", 0);
            o.addProperty("enableYuanBar", true);
            o.addProperty("gifttype", g.goods.goodsType);
            o.add("giveUser", st.userJson(from, c.me));
            o.add("receiveUser", st.userJson(st.users.get(g.to), c.me));
            o.add("goodsInfo", StandInServer.GSON.toJsonTree(g.goods));
            o.addProperty("origin", "directgive");
            o.addProperty("rewardid", 0);
            o.addProperty("slogan", AccountApi.nz(from.slogan));
            o.addProperty("taskid", 0);
            JsonArray bl = new JsonArray();
            for (String id : g.blessings) if (!st.users.get(id).gone) bl.add(st.userJson(st.users.get(id), c.me));
            o.add("blessingUserList", bl);
            rows.add(o);
        }
        return Store.page(rows, c);
    }

    /** Spending of users (or income of anchors) on gifts, calls, messages and albums since the period start. */
    static JsonObject rank(Store st, Ctx c, boolean anchors) {
        long since = Store.periodStart(c.path("catalog"));
        Map<String, Double> sums = new HashMap<>();
        for (Rec r : st.ledger) {
            if (r.time < since || !r.currencyType.equals("coin") || !r.source.matches("gift|im_message|im_voice|im_video|album")) continue;
            User u = st.users.get(r.userid);
            if (u.gone || Boolean.TRUE.equals(u.anchor) != anchors) continue;
            double v = anchors ? r.income : r.outlay;
            if (v > 0) sums.merge(u.id, v, Double::sum);
        }
        List<Map.Entry<String, Double>> list = new ArrayList<>(sums.entrySet());
        list.sort(Map.Entry.<String, Double>comparingByValue().reversed());
        List<JsonElement> rows = new ArrayList<>();
        for (Map.Entry<String, Double> e : list) {
            JsonObject o = new JsonObject();
            o.add("userInfo", st.userJson(st.users.get(e.getKey()), c.me));
            String v = e.getValue() % 1 == 0 ? String.valueOf(e.getValue().longValue()) : String.valueOf(e.getValue());
            o.addProperty("value", v);
            o.addProperty("point", v);
            rows.add(o);
        }
        return Store.page(rows, c);
    }

    static JsonObject catalog(State w, String id) {
        for (JsonObject o : w.catalogs) if (o.get("id").getAsString().equals(id)) return o;
        throw new ApiError(404, "no such recharge item: " + id);
    }

    /** An order by its id or by its order number (the app names an order by its orderNo). */
    static Order order(State w, String key) {
        Order o = w.orders.get(key);
        if (o != null) return o;
        for (Order x : w.orders.values()) if (x.orderNo.equals(key)) return x;
        return null;
    }

    static JsonObject orderJson(State w, Order o) {
        JsonObject cat = catalog(w, o.catalogid);
        JsonObject j = new JsonObject();
        j.addProperty("id", o.id);
        j.addProperty("orderNo", o.orderNo);
        j.addProperty("subject", cat.get("name").getAsString());
        j.addProperty("productCode", o.catalogid);
        j.addProperty("price", cat.get("price").getAsDouble());
        j.addProperty("count", 1);
        j.addProperty("totalAmount", cat.get("price").getAsDouble());
        j.addProperty("remark", o.anchorid == null ? "" : "for anchor " + o.anchorid);
        j.addProperty("platformtype", o.payPlatform);
        j.addProperty("settingid", o.settingid);
        j.addProperty("status", o.status);
        j.addProperty("createdDate", o.createdDate);
        return j;
    }

    static String currency(String c) {
        if (!c.equals("coin") && !c.equals("gamecoin")) throw new ApiError(400, "only coin and gamecoin can be withdrawn");
        return c;
    }

    static double todayRemain(State w, User u) {
        double today = 0;
        String d = LocalDate.now().toString();
        for (Withdrawal x : w.withdrawals) if (x.userid.equals(u.id) && Store.day(x.time).equals(d)) today += x.money;
        return Math.max(0, DAILY_WITHDRAW_LIMIT - today);
    }

    static String callType(String t) {
        if (!t.equals("video") && !t.equals("voice")) throw new ApiError(400, "type must be video or voice");
        return t;
    }

    static Session session(State w, Ctx c) {
        Session x = w.calls.get(c.path("sessionid"));
        if (x == null || !(x.caller.equals(c.me.id) || x.callee.equals(c.me.id))) throw new ApiError(404, "no such call: " + c.path("sessionid"));
        return x;
    }

    static Session active(State w, Ctx c) {
        Session x = session(w, c);
        if (x.started == 0) throw new ApiError(4021, "the call has not started");
        if (x.finished > 0) throw new ApiError(4021, "the call has ended");
        return x;
    }

    /** Bills one minute of a call (free minutes first); a payer who cannot pay ends the call. */
    static void chargeMinute(Store st, Session x) {
        User payer = st.users.get(x.payer), anchor = st.users.get(x.anchor);
        if (x.minutes >= x.freeMinutes && x.price > 0) {
            try {
                st.move(payer, "coin", -x.price, "im_" + x.type, x.type + " call with " + anchor.nickname + ", minute " + (x.minutes + 1), anchor.id);
            } catch (ApiError e) {
                finish(st, x, "balance");
                throw e;
            }
            st.earn(anchor, x.price, "im_" + x.type, x.type + " call with " + payer.nickname + ", minute " + (x.minutes + 1), payer);
            x.fee += x.price;
        }
        x.minutes++;
    }

    static void finish(Store st, Session x, String mode) {
        x.finished = Store.now();
        x.finishMode = mode;
        x.state = x.started > 0 ? "user_close" : "reject";
        if (x.minutes > 0) st.wal.progress(st, st.users.get(x.payer), "call");
    }

    static CardUse cardUse(State w, Ctx c) {
        CardUse u = w.cardUses.get(c.path("taskid"));
        if (u == null || !u.userid.equals(c.me.id) && !c.me.id.equals(u.toUserid)) throw new ApiError(404, "no such card task: " + c.path("taskid"));
        if (!"using".equals(u.status)) throw new ApiError(409, "this card task is already " + u.status);
        return u;
    }
}
