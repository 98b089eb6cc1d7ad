// Stand-in for the app's server: the state of one run (users, tokens, SMS codes, orders and the
// records the endpoints create), the seed catalogue read from seed.json, and the shared rules
// (ownership, paging, order expiry, what a paid order unlocks).
package server;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class Store {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** An unpaid order can be paid for 10 minutes (the app's countdown), then it expires. */
    static final long PAY_WINDOW_MS = 10 * 60 * 1000L;
    static final long SMS_VALID_MS = 5 * 60 * 1000L;
    static final long SMS_RESEND_MS = 60 * 1000L;

    final SecureRandom random = new SecureRandom();
    final J seed;
    final String host;
    /** Test-only clock shift (StubServer.advanceClock). */
    long clockOffset;
    private int seq = 100000;

    /** Every collection the endpoints create, by name (users, orders, notes, ...). */
    private final Map<String, List<J>> tables = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, J> sms = new HashMap<>();
    /** Uploaded files by name: [contentType, bytes]. */
    final Map<String, Object[]> files = new HashMap<>();
    /** Issued video keys: key -> sectionId. */
    final Map<String, Integer> videoKeys = new HashMap<>();

    Store(String host) {
        this.host = host;
        this.seed = loadSeed(host);
    }

    /** Reads seed.json from the class path (server/seed.json) or else from stubs/server/seed.json. */
    static J loadSeed(String host) {
        String text = null;
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream("server/seed.json")) {
            if (in != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                text = new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
            if (text == null) text = new String(Files.readAllBytes(new File("stubs/server/seed.json").toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not found (class path server/seed.json or stubs/server/seed.json)", e);
        }
        Object parsed = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                .fromJson(text.replace("{host}", host), Object.class);
        return (J) J.wrap(parsed);
    }

    // ---- tables, ids, time -------------------------------------------------------------------

    List<J> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    int id() {
        return ++seq;
    }

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    LocalDateTime nowLdt() {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(now()), ZONE);
    }

    String ts() {
        return nowLdt().format(TS);
    }

    String today() {
        return nowLdt().toLocalDate().format(DAY);
    }

    static long millis(String ts) {
        try {
            return LocalDateTime.parse(ts.replace('T', ' ').substring(0, 19), TS).atZone(ZONE).toInstant().toEpochMilli();
        } catch (Exception e) {
            return 0;
        }
    }

    static LocalDate day(String s) {
        try {
            return LocalDate.parse(s.trim(), DAY);
        } catch (Exception e) {
            throw new Req.Fail(400, "Bad date " + s);
        }
    }

    String token() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) sb.append(String.format(Locale.ROOT, "%02x", random.nextInt(256)));
        return sb.toString();
    }

    // ---- seed and record lookup ---------------------------------------------------------------

    List<J> seedList(String name) {
        return seed.list(name);
    }

    static J find(List<J> list, String key, long id) {
        for (J j : list) if (j.l(key) == id) return j;
        return null;
    }

    static List<J> filter(List<J> list, Predicate<J> p) {
        List<J> out = new ArrayList<>();
        for (J j : list) if (p.test(j)) out.add(j);
        return out;
    }

    /** A seed record by id, or a 400 answer naming what was not found. */
    J seedItem(String list, String key, long id) {
        J j = find(seedList(list), key, id);
        if (j == null) throw new Req.Fail(400, "No such " + key + " " + id);
        return j;
    }

    /** One page of a list: {records, currentPage, current, total, size, pages}. */
    static J page(List<J> all, int currentPage, int pageSize) {
        int page = Math.max(1, currentPage);
        int size = pageSize <= 0 ? 10 : Math.min(pageSize, 100);
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        return J.of("records", new ArrayList<>(all.subList(from, to)), "currentPage", page, "current", page,
                "total", all.size(), "size", size, "pages", (all.size() + size - 1) / size);
    }

    /** True when text contains the keyword, case-insensitively (an empty keyword matches all). */
    static boolean hit(String text, String keyword) {
        return keyword == null || keyword.isEmpty() || (text != null && text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT)));
    }

    // ---- users and tokens ----------------------------------------------------------------------

    J userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Integer uid = tokens.get(token);
        return uid == null ? null : find(t("users"), "userId", uid);
    }

    J userByIdOrNull(int uid) {
        return find(t("users"), "userId", uid);
    }

    /** Deletes an account: the user and every record that belongs to it. */
    void purgeUser(int uid) {
        for (List<J> table : tables.values()) table.removeIf(j -> j.containsKey("userId") && j.l("userId") == uid);
    }

    J userByPhone(String phone) {
        for (J u : t("users")) if (u.s("userAccnum").equals(phone)) return u;
        return null;
    }

    J newUser(String phone, String areaCode) {
        int uid = id();
        J u = J.of("userId", uid, "userAccnum", phone, "userAreaCode", areaCode.isEmpty() ? "86" : areaCode,
                "userName", "User" + (phone.length() > 4 ? phone.substring(phone.length() - 4) : phone),
                "userPicture", seed.o("service").s("defaultAvatar"), "userWxid", "", "imUserid", "user_" + uid,
                "created", ts(), "salesperson", 0);
        newUserSig(u);
        t("users").add(u);
        // Coupons the seed hands to every new account.
        for (J c : seedList("coupons")) if (c.b("onRegister")) giveCoupon(uid, c.i("discountId"));
        return u;
    }

    void newUserSig(J u) {
        u.put("usersig", "sig-" + token());
        u.put("imuserSignTimeout", now() / 1000 + 7 * 24 * 3600);
    }

    String issueToken(J u) {
        String tk = token();
        tokens.put(tk, u.i("userId"));
        return tk;
    }

    void revokeTokens(int uid) {
        tokens.values().removeIf(v -> v == uid);
    }

    /** Stores a fresh 6-digit code for the phone and returns it. */
    String sendSms(String phone) {
        J last = sms.get(phone);
        if (last != null && now() - last.l("at") < SMS_RESEND_MS) throw new Req.Fail(400, "Please wait a minute before asking for another code");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        sms.put(phone, J.of("code", code, "at", now()));
        return code;
    }

    /** Checks (and uses up) the code last sent to the phone. */
    void checkSms(String phone, String code) {
        J e = sms.get(phone);
        if (e == null || e.b("used") || now() - e.l("at") > SMS_VALID_MS || !e.s("code").equals(code.trim())) {
            throw new Req.Fail(400, "The verification code is wrong or has expired");
        }
        e.put("used", true);
    }

    // ---- coupons -------------------------------------------------------------------------------

    J giveCoupon(int uid, int discountId) {
        J def = seedItem("coupons", "discountId", discountId);
        J c = def.pick("discountId", "discountName", "discountType", "discountSum", "discountGoodstype", "goodsType",
                "goodsId", "goodsOrTypeName", "discountThreshold");
        c.put("discountuserId", id());
        c.put("userId", uid);
        c.put("used", false);
        c.put("discountEnd", LocalDateTime.ofInstant(Instant.ofEpochMilli(now()), ZONE).plusDays(Math.max(1, def.l("validDays"))).format(TS));
        t("userCoupons").add(c);
        return c;
    }

    boolean couponExpired(J c) {
        return millis(c.s("discountEnd")) < now();
    }

    /** Whether a coupon covers goods (goodsType codes: 0 listener, 1 test, 2 report, 3 1v1, 4 course, 5 consult, 6 mall). */
    static boolean couponFits(J c, long goodsId, int goodsType, double price) {
        if (price < c.d("discountThreshold")) return false;
        int scope = c.i("discountGoodstype");
        if (scope == 1) return true;
        int ct = c.i("goodsType");
        boolean typeOk = ct == goodsType || (ct == 99 && goodsType == 6);
        if (scope == 4) return typeOk && c.l("goodsId") == goodsId;
        return typeOk;
    }

    static double discounted(J c, double price) {
        double p = c.i("discountType") == 1 ? price - c.d("discountSum") : price * c.d("discountSum");
        return Math.max(0, Math.round(p * 100) / 100.0);
    }

    /** The user's usable coupon for these goods that gives the lowest price, or null. */
    J bestCoupon(int uid, long goodsId, int goodsType, double price) {
        J best = null;
        for (J c : t("userCoupons")) {
            if (c.i("userId") != uid || c.b("used") || couponExpired(c) || lockedByOrder(c) || !couponFits(c, goodsId, goodsType, price)) continue;
            if (best == null || discounted(c, price) < discounted(best, price)) best = c;
        }
        return best;
    }

    boolean lockedByOrder(J c) {
        for (J o : t("orders")) if (o.l("discountuserId") == c.l("discountuserId") && o.i("orderState") == 0) return true;
        return false;
    }

    // ---- orders ----------------------------------------------------------------------------------

    J order(String orderNum) {
        expireOrders();
        for (J o : t("orders")) if (o.s("orderNum").equals(orderNum)) return o;
        return null;
    }

    /** The caller's order, or a 400 answer. */
    J myOrder(int uid, String orderNum) {
        J o = order(orderNum);
        if (o == null || o.i("userId") != uid) throw new Req.Fail(400, "No such order " + orderNum);
        return o;
    }

    /** Unpaid orders past the payment window expire (state 2; a mall order's store state 4) and give back stock. */
    void expireOrders() {
        for (J o : t("orders")) {
            if (o.i("orderState") == 0 && now() - millis(o.s("orderCreate")) > PAY_WINDOW_MS) closeOrder(o);
        }
    }

    void closeOrder(J o) {
        o.put("orderState", 2);
        if (o.i("orderType") == 6) {
            o.put("orderstoreState", 4);
            J spec = spec(o.i("orderGoodsId"));
            if (spec != null) spec.put("specificationsNum", spec.l("specificationsNum") + o.l("orderstoreGoodsnum"));
        }
        if (o.i("orderType") == 3) {
            J rec = find(t("analysis"), "onerecordId", o.l("iviReserveId"));
            if (rec != null && rec.i("onerecordState") == 0) t("analysis").remove(rec);
        }
    }

    String newOrderNum() {
        return nowLdt().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id();
    }

    /** A paid (or completed) order of this user for these goods. */
    J paidOrder(int uid, int type, long goodsId) {
        for (J o : t("orders")) {
            int s = o.i("orderState");
            if (o.i("userId") == uid && o.i("orderType") == type && o.l("orderGoodsId") == goodsId && (s == 1 || s == 4)) return o;
        }
        return null;
    }

    J unpaidOrder(int uid, int type, long goodsId) {
        expireOrders();
        for (J o : t("orders")) {
            if (o.i("userId") == uid && o.i("orderType") == type && o.l("orderGoodsId") == goodsId && o.i("orderState") == 0) return o;
        }
        return null;
    }

    /** Free courses are open to all; paid ones only to a buyer whose validity has not run out. */
    boolean ownsCourse(J user, J course) {
        if (course.d("coursePayprice") <= 0) return true;
        if (user == null) return false;
        J o = paidOrder(user.i("userId"), 4, course.l("courseId"));
        return o != null && courseExpiry(o, course) > now();
    }

    long courseExpiry(J order, J course) {
        long days = course.l("courseValidity") <= 0 ? 3650 : course.l("courseValidity");
        return millis(order.s("orderTime")) + days * 24 * 3600 * 1000L;
    }

    J spec(long specificationsId) {
        for (J g : seedList("goods")) for (J color : g.list("specs")) for (J s : color.list("sizes")) if (s.l("specificationsId") == specificationsId) return s;
        return null;
    }

    J goodsOfSpec(long specificationsId) {
        for (J g : seedList("goods")) for (J color : g.list("specs")) for (J s : color.list("sizes")) if (s.l("specificationsId") == specificationsId) return g;
        return null;
    }

    /** Counselling hours a user holds with a counselor or listener. */
    J hours(int uid, long consultId) {
        for (J h : t("hours")) if (h.i("userId") == uid && h.l("consultId") == consultId) return h;
        J h = J.of("userId", uid, "consultId", consultId, "hours", 0, "validUntil", 0L);
        t("hours").add(h);
        return h;
    }

    int hoursLeft(int uid, long consultId) {
        J h = hours(uid, consultId);
        return h.l("validUntil") < now() ? 0 : h.i("hours");
    }


    /** A counselling or listener package by thaliId, with its counselor id. */
    J bundle(long thaliId) {
        for (J c : seedList("counselors")) {
            for (J b : c.list("bundles")) if (b.l("thaliId") == thaliId) return b.copy().with("consultId", c.l("consultId")).with("listener", c.b("listener"));
        }
        return null;
    }
}
