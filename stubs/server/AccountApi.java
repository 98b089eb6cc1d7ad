// Stand-in for the app's server: the start's endpoints (user/*, common/*, datapoint/*, homepage/*)
// and the daily check-in (check_in/*) and AI chat (ai/*) areas.
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AccountApi {

    private AccountApi() {
    }

    static final String[] USER_INFO = {"userId", "userAccnum", "userAreaCode", "userName", "userPicture", "userWxid",
            "imUserid", "usersig", "imuserSignTimeout"};
    static final String[] ARCHIVE = {"archivesName", "archivesGender", "archivesBirthday", "archivesArea", "archivesPlague",
            "archivesProblem", "archivesBring"};

    static String phone(Req r, String key) {
        String p = r.need(key).replace(" ", "");
        if (!p.matches("\\d{5,15}")) throw new Req.Fail(400, "Please enter a valid phone number");
        return p;
    }

    static String sha(String s) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 12; i++) b.append(String.format(Locale.ROOT, "%02x", h[i]));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void register(Map<String, StubServer.H> m, Store st) {
        // ---- user/* ----
        m.put("user/send_code", r -> {
            st.sendSms(phone(r, "phone"));
            throw new Req.Fail(200, "The verification code has been sent");
        });
        m.put("user/phone_code_login", r -> {
            String phone = phone(r, "phone");
            st.checkSms(phone, r.need("code"));
            J u = st.userByPhone(phone);
            if (u == null) u = st.newUser(phone, r.s("areaCode"));
            u.put("deviceCode", r.s("deviceCode"));
            return st.issueToken(u);
        });
        m.put("user/loginDirectly", r -> {
            r.need("accessToken");
            r.need("token");
            // The carrier's number check cannot be reached from here, so no number is trusted.
            throw new Req.Fail(400, "One-tap login is not available, please log in with an SMS code");
        });
        m.put("user/wechat_login", r -> {
            // The WeChat authorisation code stands for the WeChat account here: its openid is derived from it.
            String openid = "o" + sha("openid:" + r.need("code"));
            J wx = J.of("openid", openid, "unionid", "u" + sha("unionid:" + openid), "nickname", "WeChat user " + openid.substring(1, 5),
                    "headimgurl", st.seed.o("service").s("defaultAvatar"));
            for (J u : st.t("users")) {
                if (openid.equals(u.s("openid"))) {
                    u.put("deviceCode", r.s("deviceCode"));
                    return wx.with("token", st.issueToken(u)).with("userAccnum", u.s("userAccnum")).with("userWxid", u.s("userWxid"));
                }
            }
            throw new Req.Fail(201, "Please bind a phone number", wx);
        });
        m.put("user/wechat_registry", r -> {
            String phone = phone(r, "phone");
            String openid = r.need("openId");
            st.checkSms(phone, r.need("code"));
            for (J u : st.t("users")) {
                if (openid.equals(u.s("openid")) && !phone.equals(u.s("userAccnum"))) throw new Req.Fail(400, "This WeChat account is bound to another phone number");
            }
            J u = st.userByPhone(phone);
            if (u == null) {
                u = st.newUser(phone, r.s("areaCode"));
                if (r.has("nickName")) u.put("userName", r.s("nickName"));
                if (r.has("icon")) u.put("userPicture", r.s("icon"));
            }
            u.put("openid", openid);
            u.put("unionid", r.s("unionId"));
            u.put("userWxid", r.has("nickName") ? r.s("nickName") : openid);
            u.put("deviceCode", r.s("deviceCode"));
            return st.issueToken(u);
        });
        m.put("user/get_userinfo", r -> r.user().pick(USER_INFO));
        m.put("user/create_usersign", r -> {
            J u = r.user();
            st.newUserSig(u);
            return u.s("usersig");
        });
        m.put("user/get_UserArchives", r -> {
            Object a = r.user().get("archives");
            return a == null ? null : ((J) a).copy();
        });
        m.put("user/add_UserArchives", r -> {
            J u = r.user();
            if (u.get("archives") != null) throw new Req.Fail(400, "Your personal file already exists");
            u.put("archives", archive(r).with("archivesId", st.id()));
            return null;
        });
        m.put("user/update_userArchives", r -> {
            J u = r.user();
            Object a = u.get("archives");
            if (a == null || ((J) a).l("archivesId") != r.l("archivesId")) throw new Req.Fail(400, "No such personal file");
            u.put("archives", archive(r).with("archivesId", r.i("archivesId")));
            return null;
        });
        m.put("user/addOrUpdateUserPhone", r -> {
            r.user().put("device", J.of("systemVersion", r.s("systemVersion"), "phoneModel", r.s("phoneModel"),
                    "appVersion", r.s("appVersion"), "updated", st.ts()));
            return null;
        });
        m.put("user/logout", r -> {
            r.user();
            st.tokens.remove(r.token);
            return null;
        });
        m.put("user/delete_Account", r -> {
            int uid = r.uid();
            st.revokeTokens(uid);
            st.purgeUser(uid);
            return null;
        });
        m.put("user/feedback", r -> {
            J u = r.userOrNull();
            String text = r.need("opinionDescribe");
            if (text.length() > 500) throw new Req.Fail(400, "Please keep the description under 500 characters");
            st.t("feedback").add(J.of("id", st.id(), "userId", u == null ? 0 : u.i("userId"), "opinionType", r.i("opinionType"),
                    "opinionDescribe", text, "opinionPicture", r.s("opinionPicture"), "opinionAccnum", r.s("opinionAccnum"), "created", st.ts()));
            return null;
        });
        m.put("user/getCooperation", r -> {
            J u = r.userOrNull();
            String name = r.need("textmessageName");
            String phone = phone(r, "textmessageAccnum");
            st.t("cooperation").add(J.of("id", st.id(), "userId", u == null ? 0 : u.i("userId"), "textmessageName", name,
                    "textmessageAccnum", phone, "textmessageType", r.i("textmessageType"), "created", st.ts()));
            throw new Req.Fail(200, "Submitted, we will contact you soon");
        });
        m.put("user/update_info", r -> {
            J u = r.user();
            if (r.has("userName")) {
                if (r.s("userName").length() > 20) throw new Req.Fail(400, "The nickname is too long");
                u.put("userName", r.s("userName"));
            }
            if (r.has("userIcon")) u.put("userPicture", r.s("userIcon"));
            return null;
        });
        m.put("user/verify_code", r -> {
            J u = r.user();
            st.checkSms(u.s("userAccnum"), r.need("code"));
            // The current number is proven: a new number may be bound within the code's lifetime.
            u.put("phoneVerifiedAt", st.now());
            return null;
        });
        m.put("user/update_Phone", r -> {
            J u = r.user();
            String phone = phone(r, "phone");
            J other = st.userByPhone(phone);
            if (other != null && other != u) throw new Req.Fail(400, "This phone number is already registered");
            if (st.now() - u.l("phoneVerifiedAt") > Store.SMS_VALID_MS) throw new Req.Fail(400, "Please verify your current phone number first");
            st.checkSms(phone, r.need("code"));
            u.remove("phoneVerifiedAt");
            u.put("userAccnum", phone);
            if (r.has("areaCode")) u.put("userAreaCode", r.s("areaCode"));
            st.revokeTokens(u.i("userId"));
            return st.issueToken(u);
        });
        m.put("user/isUserOrSalesperson", r -> r.user().i("salesperson"));

        // ---- common/* ----
        J service = st.seed.o("service");
        m.put("common/get_banners", r -> {
            List<J> out = new ArrayList<>();
            for (J b : st.seedList("banners")) {
                if (b.i("type") != r.i("type")) continue;
                J d = b.pick("bannerId", "bannerPicurl", "bannerSkip", "bannerSkipid", "bannerUrl", "bannerTabName");
                if (b.i("bannerSkip") == 9) d.put("liveVo", CourseApi.liveVo(st, r.userOrNull(), b.l("bannerSkipid")));
                out.add(d);
            }
            return out;
        });
        m.put("common/get_pops", r -> {
            List<J> out = new ArrayList<>();
            for (J p : st.seedList("pops")) {
                J d = p.pick("popId", "popUrl", "popName", "popSkip", "popGoodsId", "popAppeardate", "popRule", "popInterval", "popClick", "popPictureurl");
                d.put("sysTime", st.ts());
                if (p.i("popSkip") == 9) d.put("liveVo", CourseApi.liveVo(st, r.userOrNull(), p.l("popGoodsId")));
                out.add(d);
            }
            return out;
        });
        m.put("common/get_customer_server_imid", r -> {
            List<Object> ids = service.raw("customerImIds");
            J u = r.userOrNull();
            return ids.isEmpty() ? null : String.valueOf(ids.get((u == null ? 0 : u.i("userId")) % ids.size()));
        });
        m.put("common/get_imid_by_workerid", r -> {
            String im = service.o("workerImIds").s(r.need("workerId"));
            if (im.isEmpty()) throw new Req.Fail(400, "No assistant found");
            return im;
        });
        m.put("common/get_new_version", r -> {
            J latest = st.seed.o("latestVersion");
            // The app sends its version name; a plain number is compared with the version code.
            String sent = r.need("version");
            boolean newer = sent.matches("\\d+") ? latest.l("versionCode") > Long.parseLong(sent) : compareVersion(latest.s("versionNumber"), sent) > 0;
            return latest.pick("versionNumber", "versionCode", "versionUrl", "versionStore", "versionDesc")
                    .with("update", newer ? 1 : 0).with("versionForce", newer && latest.b("versionForce") ? 1 : 0);
        });
        m.put("common/get_pictureurl_by_type", r -> {
            String url = service.o("pictures").s(r.s("type"));
            if (url.isEmpty()) throw new Req.Fail(400, "No picture of type " + r.s("type"));
            return url;
        });
        m.put("common/getShareUrl", r -> service.s("shareUrl"));
        m.put("common/getSysytemTime", r -> st.ts());
        m.put("common/get_team_service_phone", r -> service.s("teamServicePhone"));
        m.put("common/get_test_type", r -> {
            List<J> out = new ArrayList<>();
            List<Object> labels = st.seed.o("labels").raw(r.s("type"));
            for (int i = 0; i < labels.size(); i++) out.add(J.of("labelId", r.i("type") * 100 + i + 1, "labelName", String.valueOf(labels.get(i))));
            return out;
        });
        String vodKey = st.token();
        m.put("common/getvideocipher", r -> {
            // The video account's credentials, made for this run; a JSON string (the app casts data to String and parses it).
            return StubServer.GSON.toJson(J.of("userId", service.s("vodUserId"), "secretKey", vodKey));
        });
        m.put("common/uploadFile", r -> {
            r.user();
            if (r.file == null || r.file.length == 0) throw new Req.Fail(400, "No file uploaded");
            if (r.file.length > 5 * 1024 * 1024) throw new Req.Fail(400, "The file is larger than 5 MB");
            String safe = String.valueOf(r.fileName).replaceAll("[^A-Za-z0-9._-]", "_");
            String name = "up/" + st.id() + "-" + (safe.isEmpty() ? "file" : safe);
            st.files.put(name, new Object[]{r.fileType, r.file});
            return st.host + "/files/" + name;
        });

        // ---- datapoint/* (telemetry, kept as logs) ----
        m.put("datapoint/addActiveLog", r -> log(st, r, "activeLog", "alDeviceId"));
        m.put("datapoint/addPVCount", r -> log(st, r, "pvLog", "pvTargetId", "pvTargetType", "pvEventType"));
        m.put("datapoint/addPageStayLog", r -> log(st, r, "pageStayLog", "pslDeviceId", "pslPageName", "pslPageIdentify", "pslStayTime"));
        m.put("datapoint/insertDpPopDetail", r -> log(st, r, "popLog", "popDeviceId", "popEventType", "orderType"));

        // ---- homepage/* ----
        m.put("homepage/get_home_mall_list", r -> st.seed.o("homeMall").copy());
        m.put("homepage/get_two_course_benefits", r -> {
            List<J> out = new ArrayList<>();
            for (J c : st.seedList("courses")) if (c.b("benefit") && out.size() < 2) out.add(CourseApi.card(st, r.userOrNull(), c));
            return out;
        });
        m.put("homepage/list_homepage_goods", r -> {
            J u = r.userOrNull();
            List<J> counselors = new ArrayList<>(), courses = new ArrayList<>(), articles = new ArrayList<>();
            for (J c : st.seedList("counselors")) if (c.b("homepage")) counselors.add(c.pick("consultId", "consultName", "consultHomeurl", "consultBlurb", "consultLabel", "consultZxtype"));
            for (J c : st.seedList("courses")) if (c.b("homepage")) courses.add(CourseApi.card(st, u, c).with("homepagePicture", c.s("courseHomeurl")));
            for (J a : st.seedList("articles")) if (a.b("homepage")) articles.add(CourseApi.articleCard(st, a));
            return J.of("counselors", counselors, "courseVoList", courses, "articles", articles);
        });
        m.put("homepage/page_course_benefits", r -> {
            J u = r.userOrNull();
            List<J> courses = new ArrayList<>();
            for (J c : st.seedList("courses")) if (c.b("benefit")) courses.add(CourseApi.card(st, u, c));
            return J.of("courseVos", Store.page(courses, r.i("currentPage"), r.i("pageSize")),
                    "consultNum", Store.filter(st.seedList("counselors"), c -> c.b("benefit")).size(),
                    "testNum", Store.filter(st.seedList("tests"), t -> t.b("benefit")).size());
        });
        m.put("homepage/list_benefits_by_type", r -> {
            List<J> out = new ArrayList<>();
            if (r.i("type") == 3) {
                for (J c : st.seedList("counselors")) {
                    if (!c.b("benefit")) continue;
                    out.add(J.of("id", c.l("consultId"), "name", c.s("consultName"), "icon", c.s("consultHomeurl"), "brief", c.s("consultBlurb"),
                            "label", c.s("consultLabel"), "price", c.d("consultShowPrice"), "consultWay", c.i("consultWay"),
                            "counselorType", c.s("consultZxtype"), "belongStoreAddress", ConsultApi.storeAddress(st, c)));
                }
            } else if (r.i("type") == 2) {
                for (J t : st.seedList("tests")) {
                    if (!t.b("benefit")) continue;
                    out.add(J.of("id", t.l("testId"), "name", t.s("testTopic"), "icon", t.s("testCoverpic"), "brief", t.s("testBlurb"),
                            "label", t.s("label"), "price", t.d("testMoney"), "learnedNum", CourseApi.testTakers(st, t), "testWay", t.i("testWay")));
                }
            } else {
                throw new Req.Fail(400, "Unknown benefit type " + r.s("type"));
            }
            return Store.page(out, r.i("currentPage"), r.i("pageSize"));
        });

        // ---- check_in/* ----
        J checkIn = st.seed.o("checkIn");
        m.put("check_in/get_check_in_record", r -> {
            int uid = r.uid();
            return J.of("checkInDays", weekCount(st, uid), "todayCheckIn", checkedToday(st, uid),
                    "promotionPicture", checkIn.s("promotionPicture"), "rule", checkIn.list("rules"));
        });
        m.put("check_in/get_pop_data", r -> {
            int uid = r.uid();
            J audio = todayAudio(st);
            return audio.pick("audioTitle", "audioUrl", "audioCoverUrl", "coverUrl", "checkInAudioDesc").with("audioId", audio.s("audioId"))
                    .with("audioDataId", audioDataId(st)).with("checkInDate", st.today()).with("checkInFinished", checkedToday(st, uid));
        });
        m.put("check_in/checkIn", r -> {
            int uid = r.uid();
            if (r.i("audioDataId") != audioDataId(st)) throw new Req.Fail(400, "This is not today's audio");
            if (checkedToday(st, uid)) throw new Req.Fail(400, "You have already checked in today");
            st.t("checkIns").add(J.of("userId", uid, "day", st.today(), "audioDataId", audioDataId(st)));
            int days = weekCount(st, uid);
            J out = J.of("weeklyTotalCheckInDays", days, "giftClaimState", 1);
            for (J level : checkIn.list("giftLevels")) {
                if (level.i("days") != days) continue;
                out.put("giftType", level.i("giftType"));
                out.put("giftTitle", level.s("giftTitle"));
                long given = Store.filter(st.t("gifts"), g -> g.i("giftLevel") == level.i("giftLevel")).size();
                if (level.l("stock") > 0 && given >= level.l("stock")) {
                    out.put("giftClaimState", 3);
                    break;
                }
                long dataId = level.l("giftId");
                if (level.i("giftType") == 2) {
                    J c = st.giveCoupon(uid, level.i("discountId"));
                    dataId = c.l("discountuserId");
                    out.put("couponDeadline", c.s("discountEnd"));
                }
                out.put("giftDataId", dataId);
                out.put("giftClaimState", 2);
                st.t("gifts").add(J.of("userId", uid, "checkInDate", st.ts(), "giftDataId", dataId, "giftLevel", level.i("giftLevel"),
                        "giftTitle", level.s("giftTitle"), "giftType", level.i("giftType")));
            }
            return out;
        });
        m.put("check_in/get_my_gift", r -> {
            int uid = r.uid();
            // The app sends the month's first moment ("2026-12-01 00:00:00"); its year and month pick the gifts.
            String month = r.need("date").length() >= 7 ? r.s("date").substring(0, 7) : r.s("date");
            List<J> mine = new ArrayList<>();
            for (J g : st.t("gifts")) if (g.i("userId") == uid && g.s("checkInDate").startsWith(month)) mine.add(0, g.pick("checkInDate", "giftDataId", "giftLevel", "giftTitle", "giftType"));
            return Store.page(mine, r.i("currentPage"), r.i("pageSize"));
        });
        m.put("check_in/getPictureGiftDetail", r -> {
            int uid = r.uid();
            long giftId = r.l("giftId");
            if (Store.filter(st.t("gifts"), g -> g.i("userId") == uid && g.i("giftType") == 1 && g.l("giftDataId") == giftId).isEmpty()) {
                throw new Req.Fail(400, "You have not received this wallpaper");
            }
            return st.seedItem("wallpapers", "giftId", giftId).pick("giftId", "giftTitle", "giftCoverUrl", "giftPhotoUrl");
        });

        // ---- ai/* ----
        m.put("ai/list_danmaku", r -> st.seed.o("ai").raw("danmaku"));
        m.put("ai/message", r -> {
            int uid = r.uid();
            String query = r.need("query");
            J conv = r.has("convId") ? conv(st, uid, r.s("convId")) : null;
            if (conv == null) {
                conv = J.of("convId", "c" + st.id(), "userId", uid, "title", query.length() > 20 ? query.substring(0, 20) : query, "createTime", st.ts());
                st.t("convs").add(conv);
            }
            conv.put("updated", st.now());
            st.t("aiMessages").add(J.of("id", st.id(), "msgId", "m" + st.id(), "convId", conv.s("convId"), "userId", uid, "senderType", 1,
                    "content", query, "createTime", st.ts(), "status", 2, "isLike", 0));
            J reply = answer(st, query);
            J msg = J.of("id", st.id(), "msgId", "m" + st.id(), "convId", conv.s("convId"), "userId", uid, "senderType", 2,
                    "content", reply.s("answer"), "createTime", st.ts(), "status", 2, "isLike", 0,
                    "relatedQuestion", reply.s("relatedQuestion"), "goodsInfo", reply.s("goodsInfo"));
            st.t("aiMessages").add(msg);
            return reply.with("convId", conv.s("convId")).with("msgId", msg.s("msgId")).with("status", 2);
        });
        m.put("ai/getConvDetail", r -> {
            J conv = conv(st, r.uid(), r.need("convId"));
            if (conv == null) throw new Req.Fail(400, "No such conversation");
            List<J> out = new ArrayList<>();
            for (J msg : st.t("aiMessages")) {
                if (msg.s("convId").equals(conv.s("convId"))) out.add(msg.pick("id", "msgId", "convId", "senderType", "content", "createTime", "status", "isLike", "relatedQuestion", "goodsInfo"));
            }
            return out;
        });
        m.put("ai/msgLike", r -> {
            int uid = r.uid();
            int like = r.i("isLike");
            if (like < 0 || like > 2) throw new Req.Fail(400, "isLike must be 0, 1 or 2");
            for (J msg : st.t("aiMessages")) {
                if (msg.s("msgId").equals(r.s("msgId")) && msg.i("userId") == uid && msg.i("senderType") == 2) {
                    msg.put("isLike", like);
                    return like;
                }
            }
            throw new Req.Fail(400, "No such answer");
        });
        m.put("ai/list_conv", r -> {
            int uid = r.uid();
            List<J> mine = Store.filter(st.t("convs"), c -> c.i("userId") == uid);
            mine.sort(Comparator.comparingLong((J c) -> c.l("updated")).reversed());
            List<J> out = new ArrayList<>();
            for (J c : mine) out.add(c.pick("convId", "title", "createTime"));
            return out;
        });
        m.put("ai/delete_conv", r -> {
            int uid = r.uid();
            List<String> ids = java.util.Arrays.asList(r.need("convIds").split("\\s*,\\s*"));
            st.t("convs").removeIf(c -> c.i("userId") == uid && ids.contains(c.s("convId")));
            st.t("aiMessages").removeIf(msg -> msg.i("userId") == uid && ids.contains(msg.s("convId")));
            return null;
        });
        m.put("ai/page_history_conv", r -> {
            int uid = r.uid();
            String kw = r.s("keyWord");
            List<J> hits = new ArrayList<>();
            for (J msg : st.t("aiMessages")) {
                if (msg.i("userId") == uid && Store.hit(msg.s("content"), kw)) hits.add(0, msg.pick("id", "convId", "content", "senderType", "createTime"));
            }
            return Store.page(hits, r.i("currentPage"), r.i("pageSize"));
        });
    }

    static J archive(Req r) {
        J a = new J();
        for (String k : ARCHIVE) a.put(k, k.equals("archivesGender") ? (Object) r.i(k) : r.s(k));
        if (a.s("archivesName").isEmpty()) throw new Req.Fail(400, "Please enter your name");
        int g = a.i("archivesGender");
        if (g != 1 && g != 2) throw new Req.Fail(400, "Please choose a gender");
        if (!a.s("archivesBirthday").isEmpty()) Store.day(a.s("archivesBirthday"));
        return a;
    }

    static Object log(Store st, Req r, String table, String... keys) {
        J u = r.userOrNull();
        J e = J.of("userId", u == null ? 0 : u.i("userId"), "at", st.ts());
        for (String k : keys) e.put(k, r.s(k));
        if (r.s(keys[0]).isEmpty()) throw new Req.Fail(400, "Missing parameter " + keys[0]);
        st.t(table).add(e);
        return null;
    }

    /** Compares dotted version names: positive when a is newer than b. */
    static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- check-in rules ----

    static J todayAudio(Store st) {
        List<J> audios = st.seed.o("checkIn").list("audios");
        return audios.get((int) (st.nowLdt().toLocalDate().toEpochDay() % audios.size()));
    }

    /** Identifies today's audio: the day number and the audio id. */
    static int audioDataId(Store st) {
        return (int) (st.nowLdt().toLocalDate().toEpochDay() * 100 + todayAudio(st).i("audioId"));
    }

    static boolean checkedToday(Store st, int uid) {
        String today = st.today();
        return !Store.filter(st.t("checkIns"), c -> c.i("userId") == uid && c.s("day").equals(today)).isEmpty();
    }

    /** Check-ins this week (Monday to Sunday). */
    static int weekCount(Store st, int uid) {
        LocalDate monday = st.nowLdt().toLocalDate().with(DayOfWeek.MONDAY);
        return Store.filter(st.t("checkIns"), c -> c.i("userId") == uid && !Store.day(c.s("day")).isBefore(monday)).size();
    }

    // ---- AI ----

    static J conv(Store st, int uid, String convId) {
        for (J c : st.t("convs")) if (c.s("convId").equals(convId) && c.i("userId") == uid) return c;
        return null;
    }

    /** A plain reply computed from the question: the seed topic whose keywords it contains, and its words echoed. */
    static J answer(Store st, String query) {
        J ai = st.seed.o("ai");
        J topic = null;
        List<String> found = new ArrayList<>();
        for (J t : ai.list("topics")) {
            for (Object k : t.raw("keywords")) {
                if (Store.hit(query, String.valueOf(k))) {
                    if (topic == null) topic = t;
                    found.add(String.valueOf(k));
                }
            }
        }
        String words = String.join(", ", found);
        J out = new J();
        if (topic == null) {
            String q = query.length() > 40 ? query.substring(0, 40) + "..." : query;
            out.put("answer", ai.s("fallback").replace("{query}", q));
            out.put("relatedQuestion", StubServer.GSON.toJson(J.of("issue_1", ai.raw("danmaku").isEmpty() ? "" : String.valueOf(ai.raw("danmaku").get(0)))));
            out.put("goodsInfo", "");
        } else {
            out.put("answer", topic.s("answer").replace("{keywords}", words));
            List<Object> rq = topic.raw("related");
            out.put("relatedQuestion", StubServer.GSON.toJson(J.of("issue_1", rq.size() > 0 ? rq.get(0) : "", "issue_2", rq.size() > 1 ? rq.get(1) : "",
                    "issue_3", rq.size() > 2 ? rq.get(2) : "")));
            out.put("goodsInfo", topic.get("goods") instanceof J ? StubServer.GSON.toJson(topic.o("goods")) : "");
        }
        return out;
    }
}
