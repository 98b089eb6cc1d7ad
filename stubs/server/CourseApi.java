// Stand-in for the app's server: courses (course/*), psychological tests (test_topic/*), articles
// (article/*) and live streams (liveStream/*). Paid sections, tests and reports stay locked until
// an order for them is paid.
package server;

import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class CourseApi {

    private CourseApi() {
    }

    static void register(Map<String, StubServer.H> m, Store st) {
        // ---- course/* ----
        m.put("course/get_course_detail", r -> {
            J u = r.userOrNull();
            J c = st.seedItem("courses", "courseId", r.l("courseId"));
            boolean owns = st.ownsCourse(u, c);
            int sections = sections(c).size();
            int learned = u == null ? 0 : Store.filter(st.t("playRecords"), p -> p.i("userId") == u.i("userId") && p.l("courseId") == c.l("courseId")).size();
            return c.pick("courseId", "courseName", "courseBlurb", "coursePrice", "coursePayprice", "courseScore", "courseLabel", "courseDetailsurl",
                            "courseHomeurl", "courseBlurburl", "courseValidity")
                    .with("courseChapterNum", sections).with("chapterNum", c.list("chapters").size()).with("courseNum", learners(st, c))
                    .with("learnedSectionNum", learned).with("notLearnedSectionNum", sections - learned)
                    .with("coursePay", owns && c.d("coursePayprice") > 0).with("workCode", owns ? c.s("workCode") : "");
        });
        m.put("course/get_course_chapter_list", r -> {
            J u = r.userOrNull();
            J c = st.seedItem("courses", "courseId", r.l("courseId"));
            List<J> chapters = new ArrayList<>();
            for (J ch : c.list("chapters")) {
                List<J> list = new ArrayList<>();
                for (J s : ch.list("sections")) list.add(s.pick("sectionId", "sectionName", "sectionSeconds", "sectionPreview").with("chapterName", ch.s("chapterName")));
                chapters.add(J.of("chapterName", ch.s("chapterName"), "sectionList", list));
            }
            J recent = null;
            if (u != null) {
                for (J p : st.t("playRecords")) {
                    if (p.i("userId") == u.i("userId") && p.l("courseId") == c.l("courseId") && (recent == null || p.l("updated") >= recent.l("updated"))) recent = p;
                }
            }
            return J.of("chapterVos", chapters, "recentPlay", recent == null ? null : J.of("playChapterid", recent.l("sectionId"), "playStudy", recent.l("playStudy")));
        });
        m.put("course/get_course_comment", r -> {
            J c = st.seedItem("courses", "courseId", r.l("courseId"));
            List<J> all = new ArrayList<>();
            for (J e : st.t("courseComments")) if (e.l("courseId") == c.l("courseId")) all.add(0, commentView(st, e));
            for (J e : st.seedList("courseComments")) if (e.l("courseId") == c.l("courseId")) all.add(e.pick("evaluateContent", "evaluateCreate", "evaluateUsername", "evaluateUserurl"));
            return Store.page(all, r.i("currentPage"), r.i("pageSize"));
        });
        m.put("course/add_course_comment", r -> {
            J u = r.user();
            J c = st.seedItem("courses", "courseId", r.l("courseId"));
            String text = text(r, "content");
            if (!st.ownsCourse(u, c)) throw new Req.Fail(400, "Only learners of this course can review it");
            st.t("courseComments").add(J.of("id", st.id(), "courseId", c.l("courseId"), "userId", u.i("userId"), "evaluateContent", text, "evaluateCreate", st.ts()));
            return null;
        });
        m.put("course/add_course_note", r -> {
            J u = r.user();
            J c = st.seedItem("courses", "courseId", r.l("courseId"));
            st.t("courseNotes").add(J.of("noteId", st.id(), "courseId", c.l("courseId"), "userId", u.i("userId"), "noteContent", text(r, "content"), "noteCreate", st.ts()));
            return null;
        });
        m.put("course/update_course_note", r -> {
            J n = myNote(st, r);
            n.put("noteContent", text(r, "content"));
            return null;
        });
        m.put("course/delete_course_note", r -> {
            st.t("courseNotes").remove(myNote(st, r));
            return null;
        });
        m.put("course/page_course_note", r -> {
            int uid = r.uid();
            List<J> mine = new ArrayList<>();
            for (J n : st.t("courseNotes")) if (n.i("userId") == uid && n.l("courseId") == r.l("courseId")) mine.add(0, n.pick("noteId", "noteContent", "noteCreate"));
            return Store.page(mine, r.i("currentPage"), r.i("pageSize"));
        });
        m.put("course/get_video_url", r -> {
            J u = r.userOrNull();
            J[] found = section(st, r.l("sectionId"));
            J c = found[0], s = found[1];
            if (!st.ownsCourse(u, c) && s.i("sectionPreview") != 1) {
                if (u == null) throw new Req.Unauthorized("Please log in");
                throw new Req.Fail(400, "Buy this course to watch this section");
            }
            String key = st.token();
            st.videoKeys.put(key, s.i("sectionId"));
            // playEnd: where a preview of a course not owned stops (seconds); 0 plays the whole section.
            return J.of("url", st.host + "/media/v/" + key, "playEnd", st.ownsCourse(u, c) ? 0 : s.l("previewEnd"));
        });
        m.put("course/add_course_play_record", r -> {
            J u = r.user();
            J[] found = section(st, r.l("playChapterid"));
            if (found[0].l("courseId") != r.l("playCourseid")) throw new Req.Fail(400, "The section is not part of this course");
            if (!st.ownsCourse(u, found[0]) && found[1].i("sectionPreview") != 1) throw new Req.Fail(400, "Buy this course to watch this section");
            J rec = playRecord(st, u.i("userId"), found[1].l("sectionId"));
            if (rec == null) {
                rec = J.of("userId", u.i("userId"), "courseId", found[0].l("courseId"), "sectionId", found[1].l("sectionId"));
                st.t("playRecords").add(rec);
            }
            long total = r.l("playTotal") > 0 ? r.l("playTotal") : found[1].l("sectionSeconds");
            rec.put("playTotal", total);
            rec.put("playStudy", Math.max(0, Math.min(r.l("playStudy"), total)));
            rec.put("updated", st.now());
            return null;
        });
        m.put("course/is_user_buy_course", r -> String.valueOf(st.ownsCourse(r.user(), st.seedItem("courses", "courseId", r.l("courseId")))));
        m.put("course/page_course", r -> {
            J u = r.userOrNull();
            String type = r.s("type");
            List<J> out = new ArrayList<>();
            // The course tab's own first tab, "All" (string xintongtong_all), asks for every course.
            for (J c : st.seedList("courses")) if (type.isEmpty() || type.equals("All") || c.s("courseLabel").equals(type)) out.add(card(st, u, c));
            out.sort(Comparator.comparingLong((J c) -> c.l("courseId")).reversed());
            return Store.page(out, r.i("currentPage"), r.i("pageSize"));
        });
        m.put("course/search_course", r -> {
            J u = r.userOrNull();
            String kw = r.need("keyword");
            List<J> out = new ArrayList<>();
            for (J c : st.seedList("courses")) {
                if (Store.hit(c.s("courseName"), kw) || Store.hit(c.s("courseLabel"), kw) || Store.hit(c.s("courseBlurb"), kw)) out.add(card(st, u, c));
            }
            return out;
        });
        m.put("course/page_my_course", r -> {
            J u = r.user();
            List<J> out = new ArrayList<>();
            for (J c : st.seedList("courses")) {
                J o = st.paidOrder(u.i("userId"), 4, c.l("courseId"));
                boolean played = !Store.filter(st.t("playRecords"), p -> p.i("userId") == u.i("userId") && p.l("courseId") == c.l("courseId")).isEmpty();
                if (o != null || (played && c.d("coursePayprice") <= 0)) {
                    out.add(card(st, u, c).with("courseTimeout", o != null && st.courseExpiry(o, c) < st.now() ? 1 : 0));
                }
            }
            return Store.page(out, r.i("currentPage"), r.i("pageSize"));
        });

        // ---- test_topic/* ----
        m.put("test_topic/page", r -> {
            String type = r.s("type");
            List<J> out = new ArrayList<>();
            for (J t : st.seedList("tests")) {
                // The app's own first tab, "All" (string xintongtong_all), asks for every test.
                if (type.isEmpty() || type.equals("All") || t.s("label").equals(type)) out.add(t.pick("testId", "testTopic", "testBlurb", "testCoverpic", "testMoney", "testWay").with("testNum", testTakers(st, t)));
            }
            return Store.page(out, r.i("currentPage"), r.i("pageSize"));
        });
        m.put("test_topic/detail", r -> {
            J u = r.userOrNull();
            J t = st.seedItem("tests", "testId", r.l("testId"));
            return t.pick("testId", "testTopic", "testBlurb", "testBlurbpic", "testCoverpic", "testDetailspic", "testMoney", "testDetailsmoney",
                            "testOnemoney", "testWay", "simpleUrl", "detailUrl")
                    .with("questionNum", t.list("questions").size()).with("testNum", testTakers(st, t))
                    .with("testAllowed", t.d("testMoney") <= 0 || (u != null && unusedTestOrder(st, u.i("userId"), t) != null) ? 0 : 1);
        });
        m.put("test_topic/get_test_questions", r -> {
            // Any logged-in user sees the questions; the paid check is on submitting (code 305,
            // which the app answers by going back to the test page).
            r.user();
            J t = st.seedItem("tests", "testId", r.l("testId"));
            List<J> vos = new ArrayList<>();
            for (J q : t.list("questions")) vos.add(q.pick("questionName", "questionOption", "questionAnswer"));
            return J.of("testName", t.s("testTopic"), "totalQuestion", vos.size(), "vos", vos);
        });
        m.put("test_topic/create_test_result", r -> {
            J u = r.user();
            J t = entitledTest(st, u, r.l("testId"));
            Map<String, String> answers;
            try {
                answers = StubServer.GSON.fromJson(r.need("answer"), new TypeToken<Map<String, String>>() {
                }.getType());
            } catch (RuntimeException e) {
                throw new Req.Fail(400, "The answers could not be read");
            }
            List<J> qs = t.list("questions");
            long score = 0, max = 0;
            List<String> answerList = new ArrayList<>();
            for (int i = 0; i < qs.size(); i++) {
                J q = qs.get(i);
                String a = answers == null ? null : answers.get(String.valueOf(i + 1));
                if (a == null || a.trim().isEmpty()) {
                    // Only type 3 (a choice that may be left open) can stay unanswered.
                    if (q.i("questionOption") == 3) continue;
                    throw new Req.Fail(400, "Please answer question " + (i + 1));
                }
                List<String> keys = new ArrayList<>(q.o("questionAnswer").keySet());
                if (q.i("questionOption") != 4) {
                    for (char ch : a.trim().toCharArray()) {
                        int idx = keys.indexOf(String.valueOf(ch));
                        if (idx < 0) throw new Req.Fail(400, "Question " + (i + 1) + " has no option " + ch);
                        score += idx + 1;
                    }
                    max += q.i("questionOption") == 2 ? keys.size() * (keys.size() + 1) / 2 : keys.size();
                }
                answerList.add(q.s("questionName") + " " + a.trim());
            }
            J level = null;
            for (J l : t.list("levels")) if (score >= l.l("min")) level = l;
            J order = unusedTestOrder(st, u.i("userId"), t);
            if (order != null) order.put("used", true);
            J res = J.of("resultId", st.id(), "userId", u.i("userId"), "testId", t.l("testId"), "score", score, "maxScore", max,
                    "level", level == null ? new J() : level.copy(), "answerList", answerList, "spendTime", r.l("spendTime"), "way", r.i("way"),
                    "resultCreateTime", st.ts());
            st.t("testResults").add(res);
            return J.of("resultId", res.l("resultId"));
        });
        m.put("test_topic/getTestCourse", r -> {
            J res = myResult(st, r.uid(), r.l("resultId"));
            J t = st.seedItem("tests", "testId", res.l("testId"));
            if (t.l("courseId") == 0) return null;
            J c = st.seedItem("courses", "courseId", t.l("courseId"));
            return c.pick("courseId", "courseName", "courseHomeurl", "courseBlurburl", "courseBlurb", "courseDetailsurl", "courseLabel", "coursePrice",
                    "coursePayprice", "courseScore", "courseValidity").with("courseNum", learners(st, c)).with("courseState", 1).with("homepagePicture", c.s("courseHomeurl"));
        });
        m.put("test_topic/get_counselors_link_to_test", r -> {
            J t = st.seedItem("tests", "testId", r.l("testId"));
            List<J> out = new ArrayList<>();
            for (Object id : t.raw("counselorIds")) {
                J c = Store.find(st.seedList("counselors"), "consultId", ((Number) id).longValue());
                if (c != null) out.add(c.pick("consultId", "consultName", "consultHomeurl", "consultBlurb", "consultBlurburl", "consultLabel", "consultZxtype"));
            }
            return out;
        });
        m.put("test_topic/user_isbuy_detail_and_ivi", r -> {
            int uid = r.uid();
            J res = myResult(st, uid, r.l("testResultId"));
            J t = st.seedItem("tests", "testId", res.l("testId"));
            int detail = t.s("detailUrl").isEmpty() ? 3 : detailOpen(st, uid, res, t) ? 2 : 1;
            int ivi = !t.b("ivi") ? 3 : st.paidOrder(uid, 3, res.l("resultId")) != null ? 2 : 1;
            return J.of("isBuyDetail", detail, "isBuyIvi", ivi);
        });
        m.put("test_topic/get_reserve_time_list", r -> {
            LocalDate day = Store.day(r.need("day"));
            List<J> out = new ArrayList<>();
            for (J slot : st.seed.o("analysis").list("slots")) {
                long taken = Store.filter(st.t("analysis"), a -> a.i("onerecordState") == 2 && a.s("onerecordDay").equals(day.toString())
                        && a.s("onerecordStart").equals(slot.s("defaultdateStartTime"))).size();
                // A full slot is left out: the app marks a day without slots as fully booked.
                if (taken < slot.l("capacity")) out.add(slot.pick("defaultdateId", "defaultdateStartTime", "defaultdateEndTime").with("rest", slot.l("capacity") - taken));
            }
            return J.of("date", day.toString(), "iviTimeList", out);
        });
        m.put("test_topic/reservation", r -> {
            J u = r.user();
            J rec = Store.find(st.t("analysis"), "onerecordId", r.l("onerecordId"));
            // Without a record id (the result page after a payment made earlier) the result's paid record is meant.
            if (r.l("onerecordId") == 0) {
                for (J a : st.t("analysis")) if (a.i("userId") == u.i("userId") && a.l("onerecordTestid") == r.l("onerecordTestid") && a.i("onerecordState") == 1) rec = a;
            }
            if (rec == null || rec.i("userId") != u.i("userId")) throw new Req.Fail(400, "No such analysis booking");
            if (rec.i("onerecordState") == 0) throw new Req.Fail(400, "Please pay for the 1v1 analysis first");
            if (rec.i("onerecordState") != 1) throw new Req.Fail(400, "This analysis is already booked");
            LocalDate day = Store.day(r.need("recordDate"));
            String start = r.need("onerecordStart");
            J slot = null;
            for (J s : st.seed.o("analysis").list("slots")) if (s.s("defaultdateStartTime").equals(start) && s.s("defaultdateEndTime").equals(r.s("onerecordEnd"))) slot = s;
            if (slot == null) throw new Req.Fail(400, "No such time slot");
            if (Store.millis(day + " " + start + ":00") - 30 * 60 * 1000L < st.now()) throw new Req.Fail(400, "Please book at least 30 minutes ahead");
            long taken = Store.filter(st.t("analysis"), a -> a.i("onerecordState") == 2 && a.s("onerecordDay").equals(day.toString()) && a.s("onerecordStart").equals(start)).size();
            if (taken >= slot.l("capacity")) throw new Req.Fail(400, "This time slot is full");
            rec.put("onerecordDay", day.toString());
            rec.put("onerecordStart", start);
            rec.put("onerecordEnd", r.s("onerecordEnd"));
            rec.put("onerecordState", 2);
            return null;
        });
        m.put("test_topic/cancel_reservation", r -> {
            J u = r.user();
            J rec = Store.find(st.t("analysis"), "onerecordId", r.l("reserveId"));
            if (rec == null || rec.i("userId") != u.i("userId") || rec.i("onerecordState") != 2) throw new Req.Fail(400, "No such booking to cancel");
            if (Store.millis(rec.s("onerecordDay") + " " + rec.s("onerecordStart") + ":00") < st.now()) throw new Req.Fail(400, "This analysis has already started");
            rec.put("onerecordState", 1);
            rec.remove("onerecordDay");
            rec.remove("onerecordStart");
            rec.remove("onerecordEnd");
            return null;
        });
        m.put("test_topic/page_my_analysis_records", r -> {
            int uid = r.uid();
            List<J> out = new ArrayList<>();
            for (J a : st.t("analysis")) {
                if (a.i("userId") != uid) continue;
                J t = st.seedItem("tests", "testId", a.l("onerecordTestTopicid"));
                out.add(0, a.pick("onerecordId", "onerecordState", "onerecordDay", "onerecordStart", "onerecordTestid", "onerecordTestTopicid")
                        .with("testTopic", t.s("testTopic")).with("testCoverpic", t.s("testCoverpic")).with("testState", 1)
                        .with("consultImId", st.seed.o("analysis").s("consultImId")));
            }
            return Store.page(out, r.i("currentPage"), r.i("pageSize")).with("currentTime", st.ts());
        });
        m.put("test_topic/page_mytest", r -> {
            int uid = r.uid();
            List<J> out = new ArrayList<>();
            for (J o : st.t("orders")) {
                if (o.i("userId") != uid || o.i("orderType") != 1 || o.i("orderState") != 1 || o.b("used")) continue;
                J t = st.seedItem("tests", "testId", o.l("orderGoodsId"));
                out.add(0, myTestRow(t).with("buttonType", 1).with("orderTime", o.s("orderTime")));
            }
            for (J res : st.t("testResults")) {
                if (res.i("userId") != uid) continue;
                J t = st.seedItem("tests", "testId", res.l("testId"));
                out.add(0, myTestRow(t).with("buttonType", 2).with("resultId", res.l("resultId")).with("resultCreateTime", res.s("resultCreateTime"))
                        .with("resultUrl", t.s("simpleUrl")).with("detailIsPay", detailOpen(st, uid, res, t) ? 1 : 0)
                        .with("iviIsPay", st.paidOrder(uid, 3, res.l("resultId")) != null ? 1 : 0));
            }
            return Store.page(out, r.i("currentPage"), r.i("pageSize"));
        });

        // ---- article/* ----
        m.put("article/page_article", r -> {
            String type = r.s("type");
            List<J> out = new ArrayList<>();
            // The app's own first tab, "Recommended" (string recommended), asks for the featured articles.
            for (J a : st.seedList("articles")) if (type.isEmpty() || a.s("label").equals(type) || type.equals("Recommended") && a.b("homepage")) out.add(articleCard(st, a));
            return Store.page(out, r.i("currentPage"), r.i("pageSize"));
        });
        m.put("article/get_article_detail", r -> {
            J u = r.userOrNull();
            J a = st.seedItem("articles", "articleId", r.l("articleId"));
            st.t("articleReads").add(J.of("articleId", a.l("articleId"), "at", st.ts()));
            List<J> courses = new ArrayList<>();
            for (Object id : a.raw("courseIds")) {
                J c = Store.find(st.seedList("courses"), "courseId", ((Number) id).longValue());
                if (c != null) courses.add(card(st, u, c));
            }
            return J.of("article", articleCard(st, a).with("articleDetailurl", a.s("articleDetailurl")), "courses", courses);
        });

        // ---- liveStream/* ----
        m.put("liveStream/getLiveStreamList", r -> {
            List<J> out = new ArrayList<>();
            for (J l : st.seedList("lives")) out.add(liveVo(st, r.userOrNull(), l.l("playId")));
            return J.of("list", out);
        });
        m.put("liveStream/getLiveStreamDetail", r -> {
            J live = st.seedItem("lives", "playId", r.l("id"));
            return live.pick("playId", "playName", "playPicture", "playBackground", "playH5url", "playPlayhead", "playPlayname", "playRoomnum",
                    "playState", "playSynopsis", "playType", "playStart").with("reserveState", reserveState(st, r.userOrNull(), live)).with("goodsList", live.list("goodsList"));
        });
        m.put("liveStream/reserveLiveStream", r -> {
            J u = r.user();
            J live = st.seedItem("lives", "playId", r.l("id"));
            if (live.i("playState") != 1) throw new Req.Fail(400, "Only upcoming live streams can be reserved");
            if (live.i("playType") == 2) throw new Req.Fail(400, "Private live streams cannot be reserved");
            if (reserveState(st, u, live) == 2) throw new Req.Fail(400, "You have already reserved this live stream");
            st.t("liveReservations").add(J.of("userId", u.i("userId"), "playId", live.l("playId"), "at", st.ts()));
            throw new Req.Fail(200, "Reserved");
        });
    }

    // ---- shared views and rules ----

    static String text(Req r, String key) {
        String s = r.need(key);
        if (s.length() > 500) throw new Req.Fail(400, "Please keep it under 500 characters");
        return s;
    }

    static List<J> sections(J course) {
        List<J> out = new ArrayList<>();
        for (J ch : course.list("chapters")) out.addAll(ch.list("sections"));
        return out;
    }

    /** [course, section] for a section id, or a 400 answer. */
    static J[] section(Store st, long sectionId) {
        for (J c : st.seedList("courses")) for (J s : sections(c)) if (s.l("sectionId") == sectionId) return new J[]{c, s};
        throw new Req.Fail(400, "No such section " + sectionId);
    }

    static J playRecord(Store st, int uid, long sectionId) {
        for (J p : st.t("playRecords")) if (p.i("userId") == uid && p.l("sectionId") == sectionId) return p;
        return null;
    }

    static long learners(Store st, J course) {
        return course.l("courseNum") + Store.filter(st.t("orders"), o -> o.i("orderType") == 4 && o.l("orderGoodsId") == course.l("courseId") && o.i("orderState") == 1).size();
    }

    /** A course as list cards show it; coursePay is 1 when the user owns it. */
    static J card(Store st, J user, J c) {
        boolean preview = false;
        for (J s : sections(c)) preview |= s.i("sectionPreview") == 1;
        return c.pick("courseId", "courseName", "courseLabel", "courseHomeurl", "courseBlurburl", "courseBlurb", "coursePrice", "coursePayprice")
                .with("courseChapterNum", sections(c).size()).with("courseNum", learners(st, c)).with("preview", preview ? 1 : 0)
                .with("coursePay", st.ownsCourse(user, c) ? 1 : 0);
    }

    static J articleCard(Store st, J a) {
        long reads = Store.filter(st.t("articleReads"), e -> e.l("articleId") == a.l("articleId")).size();
        return a.pick("articleId", "articleName", "articleAuthorname", "articleCoverurl").with("articleRead", a.l("articleRead") + reads);
    }

    static J commentView(Store st, J e) {
        J u = Store.find(st.t("users"), "userId", e.l("userId"));
        return e.pick("evaluateContent", "evaluateCreate").with("evaluateUsername", u == null ? "" : u.s("userName")).with("evaluateUserurl", u == null ? "" : u.s("userPicture"));
    }

    static J myNote(Store st, Req r) {
        J n = Store.find(st.t("courseNotes"), "noteId", r.l("id"));
        if (n == null || n.i("userId") != r.uid()) throw new Req.Fail(400, "No such note");
        return n;
    }

    static long testTakers(Store st, J t) {
        return t.l("testNum") + Store.filter(st.t("testResults"), x -> x.l("testId") == t.l("testId")).size();
    }

    /** A paid test order not yet used for a submission. */
    static J unusedTestOrder(Store st, int uid, J test) {
        for (J o : st.t("orders")) {
            if (o.i("userId") == uid && o.i("orderType") == 1 && o.l("orderGoodsId") == test.l("testId") && o.i("orderState") == 1 && !o.b("used")) return o;
        }
        return null;
    }

    /** The test, if free or bought and not yet used; otherwise code 305 (not allowed). */
    static J entitledTest(Store st, J user, long testId) {
        J t = st.seedItem("tests", "testId", testId);
        if (t.d("testMoney") > 0 && unusedTestOrder(st, user.i("userId"), t) == null) throw new Req.Fail(305, "Please buy this test first");
        return t;
    }

    static J myResult(Store st, int uid, long resultId) {
        J res = Store.find(st.t("testResults"), "resultId", resultId);
        if (res == null || res.i("userId") != uid) throw new Req.Fail(400, "No such test result");
        return res;
    }

    /** The detailed report is open when it costs nothing or its order (type 2, goods = result) is paid. */
    static boolean detailOpen(Store st, int uid, J res, J test) {
        return test.d("testDetailsmoney") <= 0 || st.paidOrder(uid, 2, res.l("resultId")) != null;
    }

    static J myTestRow(J t) {
        return J.of("resultTestid", t.l("testId"), "testName", t.s("testTopic"), "testPicture", t.s("testCoverpic"), "testState", 1,
                "testWay", t.i("testWay"), "simpleUrl", t.s("simpleUrl"), "detailUrl", t.s("detailUrl"), "testDetailsmoney", t.d("testDetailsmoney"),
                "testOnemoney", t.d("testOnemoney"), "isStoreTestRecord", 0);
    }

    static int reserveState(Store st, J user, J live) {
        if (user == null) return 1;
        return Store.filter(st.t("liveReservations"), x -> x.i("userId") == user.i("userId") && x.l("playId") == live.l("playId")).isEmpty() ? 1 : 2;
    }

    /** The live stream summary used by the home list, banners and pop-ups. */
    static J liveVo(Store st, J user, long playId) {
        J live = Store.find(st.seedList("lives"), "playId", playId);
        if (live == null) return null;
        long reserved = Store.filter(st.t("liveReservations"), x -> x.l("playId") == playId).size();
        return live.pick("playId", "playName", "playPicture", "playRoomnum", "playStart", "playState", "playType")
                .with("playReservationQuantity", live.l("playReservationQuantity") + reserved).with("reserveState", reserveState(st, user, live));
    }
}
