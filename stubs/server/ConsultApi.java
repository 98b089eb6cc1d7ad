// Stand-in for the app's server: counselling and listeners (consult/*) and institutions (store/*).
// Bookings take a counselor's time slot and one purchased session; cancellations are counted.
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ConsultApi {

    private ConsultApi() {
    }

    /** Reservation states as the app shows them. */
    static final int WAITING = 0, ACCEPTED = 1, TO_EVALUATE = 2, CANCELLED = 3, COMPLETED = 7;
    static final long HOUR = 3600 * 1000L;

    static void register(Map<String, StubServer.H> m, Store st) {
        m.put("consult/page_counselor", r -> {
            List<J> out = new ArrayList<>();
            for (J c : st.seedList("counselors")) if (!c.b("listener")) out.add(row(st, c));
            return Store.page(out, r.i("currentPage"), r.i("pageSize"));
        });
        m.put("consult/search_counselor", r -> {
            String kw = r.s("keyword");
            List<J> out = new ArrayList<>();
            for (J c : st.seedList("counselors")) if (!c.b("listener") && matches(c, kw)) out.add(row(st, c));
            return Store.page(out, r.i("currentPage"), r.i("pageSize"));
        });
        m.put("consult/get_counselor_detail", r -> {
            J u = r.userOrNull();
            J c = counselor(st, r.l("counselorId"));
            J d = c.pick("consultId", "consultName", "consultHomeurl", "consultBlurb", "consultBlurburl", "consultDetailsurl", "consultLabel",
                    "consultZxtype", "consultWay", "consultShowPrice", "consultState", "qrCodeUrl", "counselorLevel");
            d.put("userClassHour", u == null ? 0 : st.hoursLeft(u.i("userId"), c.l("consultId")));
            // For the app consultShowPrice is a flag (1 = prices shown and packages sold in the app);
            // the seed's number is the list price other pages show.
            d.put("consultShowPrice", c.raw("bundles").isEmpty() ? 2 : 1);
            J store = Store.find(st.seedList("stores"), "id", c.l("storeId"));
            if (store != null) d.put("storeInfo", store.pick("address", "city", "district", "detailImage"));
            return d;
        });
        m.put("consult/page_counselor_evaluate", r -> {
            J c = counselor(st, r.l("counselorId"));
            List<J> out = new ArrayList<>();
            for (J e : st.t("evaluations")) {
                if (e.l("counselorId") != c.l("consultId")) continue;
                J u = Store.find(st.t("users"), "userId", e.l("userId"));
                out.add(0, e.pick("evaluateContent", "evaluateCreateTime").with("evaluateUsername", u == null ? "" : u.s("userName"))
                        .with("evaluateUserurl", u == null ? "" : u.s("userPicture")));
            }
            for (J e : st.seedList("counselorEvaluations")) if (e.l("counselorId") == c.l("consultId")) out.add(e.pick("evaluateContent", "evaluateCreateTime", "evaluateUsername", "evaluateUserurl"));
            return Store.page(out, r.i("currentPage"), r.i("pageSize"));
        });
        m.put("consult/get_counselor_time_list", r -> J.of("timeList", freeSlots(st, counselor(st, r.l("counselorId")), Store.day(r.need("date")))));
        m.put("consult/get_fiveDays_reserveNum", r -> {
            J c = counselor(st, r.l("counselorId"));
            LocalDate day = Store.day(r.need("date"));
            List<J> out = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                LocalDate d = day.plusDays(i);
                out.add(J.of("date", d.toString(), "reserveNum", booked(st, c, d).size(), "freeNum", freeSlots(st, c, d).size()));
            }
            return out;
        });
        m.put("consult/get_consult_bundles", r -> bundles(counselor(st, r.l("counselorId")), false));
        m.put("consult/getListenerBundle", r -> bundles(counselor(st, r.l("listenerId")), true));
        m.put("consult/getListenerList", r -> {
            List<J> out = new ArrayList<>();
            for (J c : st.seedList("counselors")) if (c.b("listener")) out.add(c.pick("consultId", "consultName", "consultHomeurl", "consultBlurb", "consultLabel", "consultFristprice"));
            return Store.page(out, r.i("currentPage"), r.i("pageSize"));
        });
        m.put("consult/getMyListener", r -> {
            int uid = r.uid();
            List<J> out = new ArrayList<>();
            for (J c : st.seedList("counselors")) {
                if (!c.b("listener")) continue;
                J next = null;
                boolean any = false;
                for (J rec : st.t("reservations")) {
                    if (rec.i("userId") != uid || rec.l("recordConsultid") != c.l("consultId")) continue;
                    any = true;
                    if (rec.i("recordState") == WAITING || rec.i("recordState") == ACCEPTED) next = rec;
                }
                int hours = st.hoursLeft(uid, c.l("consultId"));
                if (!any && st.hours(uid, c.l("consultId")).l("validUntil") == 0) continue;
                J d = c.pick("consultId", "consultName", "consultHomeurl", "consultLabel", "consultState").with("userClassHour", hours)
                        .with("listenState", next != null ? 1 : any ? 2 : 3);
                if (next != null) d.with("recordId", next.l("recordId")).with("recordDay", next.s("recordDay")).with("recordStart", next.s("recordStart"));
                out.add(d);
            }
            return out;
        });
        m.put("consult/reservation", r -> {
            J u = r.user();
            int uid = u.i("userId");
            J c = counselor(st, r.l("recordConsultid"));
            LocalDate day = Store.day(r.need("reservationDay"));
            String start = r.need("recordStart"), end = r.need("recordEnd");
            int way = r.i("recordWay");
            if (!c.b("listener") && !archiveComplete(u)) throw new Req.Fail(400, "Please complete your personal file first");
            if (way != 1 && way != 2) throw new Req.Fail(400, "Please choose video or in-person consultation");
            if (way == 2 && c.i("consultWay") == 1) throw new Req.Fail(400, "This counselor only consults online");
            if (st.hoursLeft(uid, c.l("consultId")) <= 0) throw new Req.Fail(400, "No remaining sessions, please buy a package first");
            boolean free = false;
            for (J s : freeSlots(st, c, day)) free |= s.s("prebookBegin").equals(start) && s.s("prebookEnd").equals(end);
            if (!free) throw new Req.Fail(400, "This time is not available");
            if (Store.millis(day + " " + start + ":00") - 30 * 60 * 1000L < st.now()) throw new Req.Fail(400, "Please book at least 30 minutes ahead");
            J h = st.hours(uid, c.l("consultId"));
            h.put("hours", h.i("hours") - 1);
            J rec = J.of("recordId", st.id(), "userId", uid, "recordConsultid", c.l("consultId"), "recordDay", day.toString(), "recordStart", start,
                    "recordEnd", end, "recordWay", way, "recordType", c.b("listener") ? 2 : 1, "recordState", WAITING, "created", st.ts());
            st.t("reservations").add(rec);
            return rec.l("recordId");
        });
        m.put("consult/get_user_cancel_times", r -> {
            J u = r.user();
            J rec = myReservation(st, u.i("userId"), r.l("reserveId"));
            long left = startMillis(rec) - st.now();
            return J.of("popup", left > 24 * HOUR ? 1 : cancelsThisMonth(st, u.i("userId")) < freeCancels(st) ? 2 : 3,
                    "cancelTimes", cancelsThisMonth(st, u.i("userId")), "freeCancelTimes", freeCancels(st));
        });
        m.put("consult/cancel_reservation", r -> {
            J u = r.user();
            int uid = u.i("userId");
            J rec = myReservation(st, uid, r.l("id"));
            if (rec.i("recordState") != WAITING && rec.i("recordState") != ACCEPTED) throw new Req.Fail(400, "This consultation can no longer be cancelled");
            long left = startMillis(rec) - st.now();
            if (left <= 0) throw new Req.Fail(400, "This consultation has already started");
            // Within 24 hours of the start, only the month's free cancellations are allowed.
            if (left <= 24 * HOUR && cancelsThisMonth(st, uid) >= freeCancels(st)) {
                throw new Req.Fail(400, "You have used this month's " + freeCancels(st) + " free cancellations; a consultation within 24 hours can no longer be cancelled");
            }
            st.t("cancellations").add(J.of("userId", uid, "recordId", rec.l("recordId"), "month", st.today().substring(0, 7)));
            rec.put("recordState", CANCELLED);
            J h = st.hours(uid, rec.l("recordConsultid"));
            h.put("hours", h.i("hours") + 1);
            throw new Req.Fail(200, "Cancelled, the session has been returned");
        });
        m.put("consult/get_reserve_detail", r -> {
            J u = r.user();
            J rec = myReservation(st, u.i("userId"), r.l("reserveId"));
            J c = counselor(st, rec.l("recordConsultid"));
            J record = rec.pick("recordId", "recordConsultid", "recordStart", "recordEnd", "recordDay", "recordType", "recordState", "recordWay")
                    .with("consultName", c.s("consultName")).with("consultHomeurl", c.s("consultHomeurl")).with("consultZxtype", c.s("consultZxtype"))
                    .with("consultLabel", c.s("consultLabel")).with("belongStoreAddress", storeAddress(st, c)).with("consultAssistant", c.s("assistant"))
                    .with("workCode", c.s("qrCodeUrl"));
            J ev = null;
            for (J e : st.t("evaluations")) if (e.l("reserveId") == rec.l("recordId")) ev = e;
            return J.of("userClassHour", st.hoursLeft(u.i("userId"), c.l("consultId")), "record", record,
                    "userArchives", u.get("archives") == null ? null : ((J) u.get("archives")).copy(), "comment", ev == null ? "" : ev.s("evaluateContent"));
        });
        m.put("consult/get_top_counselor", r -> {
            int uid = r.uid();
            J top = null;
            for (J rec : st.t("reservations")) {
                if (rec.i("userId") != uid || rec.i("recordType") != 1) continue;
                refresh(st, rec);
                if (top == null || rec.l("recordId") > top.l("recordId")) top = rec;
            }
            if (top == null) return null;
            J c = counselor(st, top.l("recordConsultid"));
            return top.pick("recordId", "recordDay", "recordStart", "recordState", "recordWay").with("consultId", c.l("consultId"))
                    .with("consultName", c.s("consultName")).with("consultHomeurl", c.s("consultHomeurl")).with("consultZxtype", c.s("consultZxtype"))
                    .with("storeAddress", storeAddress(st, c)).with("periodHours", st.hoursLeft(uid, c.l("consultId"))).with("currentTime", st.ts());
        });
        m.put("consult/page_my_reservation", r -> {
            int uid = r.uid();
            List<J> out = new ArrayList<>();
            for (J rec : st.t("reservations")) {
                if (rec.i("userId") != uid || rec.i("recordType") != 1) continue;
                refresh(st, rec);
                J c = counselor(st, rec.l("recordConsultid"));
                out.add(0, rec.pick("recordId", "recordDay", "recordStart", "recordState").with("consultName", c.s("consultName")).with("consultHomeurl", c.s("consultHomeurl")));
            }
            return Store.page(out, r.i("currentPage"), r.i("pageSize"));
        });
        m.put("consult/page_my_counselor", r -> {
            int uid = r.uid();
            List<J> out = new ArrayList<>();
            for (J c : st.seedList("counselors")) {
                if (c.b("listener")) continue;
                boolean booked = !Store.filter(st.t("reservations"), x -> x.i("userId") == uid && x.l("recordConsultid") == c.l("consultId")).isEmpty();
                if (booked || st.hours(uid, c.l("consultId")).l("validUntil") > 0) {
                    out.add(c.pick("consultId", "consultName", "consultHomeurl", "consultState").with("userClassHour", st.hoursLeft(uid, c.l("consultId"))));
                }
            }
            return Store.page(out, r.i("currentPage"), r.i("pageSize"));
        });
        m.put("consult/get_counselor_imid", r -> {
            r.user();
            return counselor(st, r.l("counselorId")).s("imId");
        });
        m.put("consult/add_counselor_evaluate", r -> {
            J u = r.user();
            J rec = myReservation(st, u.i("userId"), r.l("reserveId"));
            refresh(st, rec);
            if (rec.l("recordConsultid") != r.l("counselorId")) throw new Req.Fail(400, "This consultation was with another counselor");
            if (rec.i("recordState") != TO_EVALUATE) throw new Req.Fail(400, "Only a finished consultation can be evaluated");
            st.t("evaluations").add(J.of("counselorId", rec.l("recordConsultid"), "reserveId", rec.l("recordId"), "userId", u.i("userId"),
                    "evaluateContent", CourseApi.text(r, "content"), "evaluateCreateTime", st.ts()));
            rec.put("recordState", COMPLETED);
            return null;
        });
        m.put("consult/getRecentReservation", r -> {
            int uid = r.uid();
            for (J rec : st.t("reservations")) {
                if (rec.i("userId") != uid || (rec.i("recordState") != WAITING && rec.i("recordState") != ACCEPTED)) continue;
                long start = startMillis(rec), end = Store.millis(rec.s("recordDay") + " " + rec.s("recordEnd") + ":00");
                if (start - 10 * 60 * 1000L <= st.now() && st.now() < end) {
                    return J.of("recordId", rec.l("recordId"), "endTime", rec.s("recordDay") + " " + rec.s("recordEnd") + ":00", "systemTime", st.ts(),
                            "type", rec.i("recordWay") == 1 ? 1 : 2);
                }
            }
            return null;
        });
        m.put("consult/startCloudRecording", r -> {
            int uid = r.uid();
            String im = r.need("consultImId");
            for (J rec : st.t("reservations")) {
                if (rec.i("userId") != uid || (rec.i("recordState") != WAITING && rec.i("recordState") != ACCEPTED)) continue;
                J c = counselor(st, rec.l("recordConsultid"));
                long end = Store.millis(rec.s("recordDay") + " " + rec.s("recordEnd") + ":00");
                if (c.s("imId").equals(im) && startMillis(rec) - 10 * 60 * 1000L <= st.now() && st.now() < end) {
                    J task = J.of("taskId", "task" + st.id(), "userId", uid, "recordId", rec.l("recordId"), "roomId", r.s("roomId"), "started", st.ts());
                    st.t("recordings").add(task);
                    return J.of("taskId", task.s("taskId"));
                }
            }
            throw new Req.Fail(400, "No consultation in progress with this counselor");
        });
        m.put("consult/stopCloudRecording", r -> {
            int uid = r.uid();
            for (J task : st.t("recordings")) {
                if (!task.s("taskId").equals(r.s("taskId")) || task.i("userId") != uid || task.containsKey("stopped")) continue;
                task.put("stopped", st.ts());
                int id = st.id();
                st.t("tapes").add(J.of("crrtId", id, "crrtRecordId", task.l("recordId"), "roomId", task.s("roomId"), "crrtCreateTime", st.ts(),
                        "recordTapeHls", st.host + "/files/tapes/" + id + ".m3u8", "recordTapeAac", st.host + "/files/tapes/" + id + ".m4a", "userId", uid,
                        "seconds", (Store.millis(task.s("stopped")) - Store.millis(task.s("started"))) / 1000));
                return null;
            }
            throw new Req.Fail(400, "No such recording");
        });
        m.put("consult/getRecordTapesList", r -> {
            J rec = myReservation(st, r.uid(), r.l("recordId"));
            List<J> out = new ArrayList<>();
            for (J t : st.t("tapes")) if (t.l("crrtRecordId") == rec.l("recordId")) out.add(t.pick("crrtId", "crrtRecordId", "roomId", "crrtCreateTime", "recordTapeHls", "recordTapeAac"));
            return out;
        });
        m.put("consult/getUserConsultReviewPage", r -> {
            int uid = r.uid();
            List<J> out = new ArrayList<>();
            for (J rec : st.t("reservations")) {
                if (rec.i("userId") != uid || Store.filter(st.t("tapes"), t -> t.l("crrtRecordId") == rec.l("recordId")).isEmpty()) continue;
                J c = counselor(st, rec.l("recordConsultid"));
                out.add(0, rec.pick("recordId", "recordDay").with("consultantName", c.s("consultName")).with("consultHomeurl", c.s("consultHomeurl"))
                        .with("time", rec.s("recordDay").substring(0, 7)));
            }
            return Store.page(out, r.i("currentPage"), r.i("pageSize"));
        });
        m.put("consult/getConsultRecordNoteList", r -> {
            J rec = myReservation(st, r.uid(), r.l("reserveId"));
            List<J> out = new ArrayList<>();
            for (J n : st.t("consultNotes")) if (n.l("reserveId") == rec.l("recordId")) out.add(0, n.pick("id", "reserveId", "note", "createTime"));
            return Store.page(out, r.i("currentPage"), r.i("pageSize"));
        });
        m.put("consult/addConsultRecordNote", r -> {
            J rec = myReservation(st, r.uid(), r.l("reserveId"));
            st.t("consultNotes").add(J.of("id", st.id(), "reserveId", rec.l("recordId"), "userId", rec.i("userId"), "note", CourseApi.text(r, "note"), "createTime", st.ts()));
            return null;
        });
        m.put("consult/updateConsultRecordNote", r -> {
            myConsultNote(st, r).put("note", CourseApi.text(r, "note"));
            return null;
        });
        m.put("consult/delConsultRecordNote", r -> {
            st.t("consultNotes").remove(myConsultNote(st, r));
            return null;
        });

        // ---- store/* ----
        m.put("store/page_store", r -> {
            List<J> out = new ArrayList<>();
            for (J s : st.seedList("stores")) out.add(s.pick("id", "name", "city", "district", "coverImage", "introduction"));
            return Store.page(out, r.i("currentPage"), r.i("pageSize"));
        });
        m.put("store/get_store_detail", r -> st.seedItem("stores", "id", r.l("storeId")).pick("id", "name", "city", "district", "address", "coverImage", "topImage", "introduction"));
        m.put("store/page_store_counselor", r -> {
            J s = st.seedItem("stores", "id", r.l("storeId"));
            List<J> out = new ArrayList<>();
            for (J c : st.seedList("counselors")) if (c.l("storeId") == s.l("id")) out.add(row(st, c));
            return Store.page(out, r.i("currentPage"), r.i("pageSize"));
        });
        m.put("store/search_store_or_counselor", r -> {
            String kw = r.need("keyWord");
            List<J> out = new ArrayList<>();
            for (J s : st.seedList("stores")) {
                if (Store.hit(s.s("name"), kw) || Store.hit(s.s("city"), kw) || Store.hit(s.s("district"), kw) || Store.hit(s.s("introduction"), kw)) {
                    out.add(s.pick("id", "name", "city", "district", "coverImage", "introduction").with("type", 1));
                }
            }
            for (J c : st.seedList("counselors")) {
                if (!c.b("listener") && matches(c, kw)) {
                    J s = Store.find(st.seedList("stores"), "id", c.l("storeId"));
                    out.add(J.of("type", 2, "id", c.l("consultId"), "name", c.s("consultName"), "coverImage", c.s("consultHomeurl"), "introduction", c.s("consultBlurb"),
                            "label", c.s("consultLabel"), "consultWay", c.i("consultWay"), "counselorLevel", c.s("counselorLevel"),
                            "city", s == null ? "" : s.s("city"), "district", s == null ? "" : s.s("district")));
                }
            }
            return out;
        });
    }

    static J counselor(Store st, long id) {
        return st.seedItem("counselors", "consultId", id);
    }

    static boolean matches(J c, String kw) {
        return Store.hit(c.s("consultName"), kw) || Store.hit(c.s("consultLabel"), kw) || Store.hit(c.s("consultBlurb"), kw) || Store.hit(c.s("consultZxtype"), kw);
    }

    static J row(Store st, J c) {
        return c.pick("consultId", "consultName", "consultHomeurl", "consultBlurb", "consultLabel", "consultWay", "consultZxtype").with("belongStoreAddress", storeAddress(st, c));
    }

    static String storeAddress(Store st, J c) {
        J s = Store.find(st.seedList("stores"), "id", c.l("storeId"));
        return s == null ? "" : s.s("city") + s.s("district") + s.s("address");
    }

    static List<J> bundles(J c, boolean listener) {
        if (c.b("listener") != listener) throw new Req.Fail(400, listener ? "Not a listener" : "Not a counselor");
        List<J> out = new ArrayList<>();
        for (J b : c.list("bundles")) out.add(b.pick("thaliId", "thaliPrice", "thaliValidity", "thaliHours", "thaliType", "thaliDesc"));
        return out;
    }

    /** Reservations that hold a slot of the counselor on that day. */
    static List<J> booked(Store st, J c, LocalDate day) {
        return Store.filter(st.t("reservations"), x -> x.l("recordConsultid") == c.l("consultId") && x.s("recordDay").equals(day.toString())
                && x.i("recordState") != CANCELLED && x.i("recordState") != 4 && x.i("recordState") != 5 && x.i("recordState") != 9);
    }

    /** The counselor's weekly slots on that day that are neither taken nor started. */
    static List<J> freeSlots(Store st, J c, LocalDate day) {
        List<J> out = new ArrayList<>();
        List<J> taken = booked(st, c, day);
        for (Object o : c.raw("slots")) {
            String[] se = String.valueOf(o).split("-");
            boolean busy = false;
            for (J b : taken) busy |= b.s("recordStart").equals(se[0]);
            if (!busy && Store.millis(day + " " + se[0] + ":00") > st.now()) out.add(J.of("prebookBegin", se[0], "prebookEnd", se[1]));
        }
        return out;
    }

    static long startMillis(J rec) {
        return Store.millis(rec.s("recordDay") + " " + rec.s("recordStart") + ":00");
    }

    /** A booking whose time is over waits for the user's evaluation. */
    static void refresh(Store st, J rec) {
        int s = rec.i("recordState");
        if ((s == WAITING || s == ACCEPTED) && Store.millis(rec.s("recordDay") + " " + rec.s("recordEnd") + ":00") < st.now()) rec.put("recordState", TO_EVALUATE);
    }

    static J myReservation(Store st, int uid, long id) {
        J rec = Store.find(st.t("reservations"), "recordId", id);
        if (rec == null || rec.i("userId") != uid) throw new Req.Fail(400, "No such consultation");
        refresh(st, rec);
        return rec;
    }

    static J myConsultNote(Store st, Req r) {
        J n = Store.find(st.t("consultNotes"), "id", r.l("id"));
        if (n == null || n.i("userId") != r.uid()) throw new Req.Fail(400, "No such note");
        return n;
    }

    static int cancelsThisMonth(Store st, int uid) {
        String month = st.today().substring(0, 7);
        return Store.filter(st.t("cancellations"), x -> x.i("userId") == uid && x.s("month").equals(month)).size();
    }

    static int freeCancels(Store st) {
        return st.seed.o("service").i("freeCancelsPerMonth");
    }

    /** The personal file counts as complete when all seven fields are filled. */
    static boolean archiveComplete(J user) {
        Object a = user.get("archives");
        if (a == null) return false;
        for (String k : AccountApi.ARCHIVE) if (((J) a).s(k).isEmpty()) return false;
        return true;
    }
}
