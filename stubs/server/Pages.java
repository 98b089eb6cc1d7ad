// Stand-in for the app's server: what it serves by GET. Uploaded files, placeholder images and
// media named in the seed (one solid colour; tiny media files), course videos only through keys
// that course/get_video_url issued, the test result and detailed report pages the app's WebViews
// load (built from the stored result; the report stays locked until bought), agreement pages, and the
// consultation tapes: an HLS media playlist per tape, in 10-second packed-audio segments (AAC, ADTS) of
// silence (the stand-in call carries no sound) as long as the recording ran.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

final class Pages {

    private Pages() {
    }

    static void get(HttpExchange ex, Store st, String path, Map<String, String> q) throws IOException {
        if (path.startsWith("/files/tapes/")) {
            tape(ex, st, path.substring(13));
        } else if (path.startsWith("/files/")) {
            String name = path.substring(7);
            Object[] up = st.files.get(name);
            if (up != null) {
                StubServer.send(ex, 200, (String) up[0], (byte[]) up[1]);
                return;
            }
            byte[] media = placeholder(name);
            if (media == null) text(ex, 404, "Not found", "No file " + name);
            else StubServer.send(ex, 200, contentType(name), media);
        } else if (path.startsWith("/media/v/")) {
            Integer section = st.videoKeys.get(path.substring(9));
            if (section == null) {
                text(ex, 403, "Locked", "This video is not available.");
            } else {
                // The file has no tracks: its length (the section's, from the seed) goes in a header.
                ex.getResponseHeaders().set("X-Content-Duration", String.valueOf(CourseApi.section(st, section)[1].l("sectionSeconds")));
                StubServer.send(ex, 200, "video/mp4", mp4("isom"));
            }
        } else if (path.equals("/h5/test/result") || path.equals("/h5/test/report")) {
            testPage(ex, st, path.endsWith("report"), q);
        } else if (path.startsWith("/agreement/")) {
            String name = path.substring(11).replace(".html", "");
            J a = st.seed.o("agreements").o(name);
            if (a.isEmpty()) text(ex, 404, "Not found", "No agreement " + name);
            else text(ex, 200, a.s("title"), a.s("text"));
        } else {
            text(ex, 404, "Not found", "Nothing at " + path);
        }
    }

    static final int SEGMENT_SECONDS = 10, TAPE_RATE = 8000;

    /** "ID.m3u8": the tape's playlist; "ID-N.aac": its segment N; ID.m4a: a placeholder file. */
    private static void tape(HttpExchange ex, Store st, String name) throws IOException {
        String id = name.replaceAll("[-.].*$", "");
        J tape = null;
        for (J t : st.t("tapes")) if (String.valueOf(t.l("crrtId")).equals(id)) tape = t;
        int segments = tape == null ? 0 : (int) Math.max(1, (tape.l("seconds") + SEGMENT_SECONDS - 1) / SEGMENT_SECONDS);
        if (name.endsWith(".m3u8") && tape != null) {
            StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS + "\n#EXT-X-PLAYLIST-TYPE:VOD\n");
            for (int i = 0; i < segments; i++) b.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\n").append(id).append('-').append(i).append(".aac\n");
            StubServer.send(ex, 200, contentType(name), b.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8));
        } else if (name.matches(id + "-\\d+\\.aac") && Integer.parseInt(name.replaceAll("^.*-|\\.aac$", "")) < segments) {
            StubServer.send(ex, 200, "audio/aac", silence(SEGMENT_SECONDS));
        } else if (name.endsWith(".m4a") && tape != null) {
            StubServer.send(ex, 200, contentType(name), placeholder(name));
        } else {
            text(ex, 404, "Not found", "No tape " + name);
        }
    }

    /** That many seconds of silence: AAC-LC frames (mono, 8 kHz, 1024 samples each) in ADTS headers. */
    static byte[] silence(int seconds) {
        byte[] frame = {0x21, 0x10, 0x04, 0x60, (byte) 0x8c, 0x1c};
        int length = 7 + frame.length, frames = (seconds * TAPE_RATE + 1023) / 1024;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < frames; i++) {
            // Sync word, MPEG-4, no CRC; profile LC, rate index 11 (8 kHz), one channel; frame length; buffer full.
            out.write(new byte[]{(byte) 0xff, (byte) 0xf1, (byte) 0x6c, (byte) (0x40 | (length >> 11)), (byte) (length >> 3),
                    (byte) (((length & 7) << 5) | 0x1f), (byte) 0xfc}, 0, 7);
            out.write(frame, 0, frame.length);
        }
        return out.toByteArray();
    }

    /** The result page (or the detailed report) of a stored test result, for its owner only. */
    private static void testPage(HttpExchange ex, Store st, boolean report, Map<String, String> q) throws IOException {
        J user = st.userByToken(q.get("token"));
        J res = null;
        try {
            res = Store.find(st.t("testResults"), "resultId", Long.parseLong(String.valueOf(q.get("id")).trim()));
        } catch (NumberFormatException ignored) {
            // Unknown id: answered below.
        }
        if (user == null) {
            text(ex, 401, "Please log in", "Log in to see this result.");
            return;
        }
        if (res == null || res.i("userId") != user.i("userId")) {
            text(ex, 404, "Not found", "No such result.");
            return;
        }
        J test = st.seedItem("tests", "testId", res.l("testId"));
        J level = res.o("level");
        if (report && !CourseApi.detailOpen(st, user.i("userId"), res, test)) {
            text(ex, 402, "Detailed report locked", "Buy the detailed report of \"" + test.s("testTopic") + "\" to read it.");
            return;
        }
        StringBuilder b = new StringBuilder();
        b.append("<h1>").append(esc(test.s("testTopic"))).append("</h1>");
        b.append("<p>Score: ").append(res.l("score")).append(" / ").append(res.l("maxScore")).append("</p>");
        b.append("<h2>").append(esc(level.s("title"))).append("</h2><p>").append(esc(level.s("text"))).append("</p>");
        if (report) {
            b.append("<h2>Detailed report</h2><p>").append(esc(level.s("report"))).append("</p><ol>");
            for (Object a : res.raw("answerList")) b.append("<li>").append(esc(String.valueOf(a))).append("</li>");
            b.append("</ol>");
        }
        b.append("<p>Taken ").append(esc(res.s("resultCreateTime"))).append(", ").append(res.l("spendTime")).append(" s</p>");
        html(ex, 200, test.s("testTopic"), b.toString());
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static void text(HttpExchange ex, int status, String title, String text) throws IOException {
        html(ex, status, title, "<h1>" + esc(title) + "</h1><p>" + esc(text).replace("\n", "<br>") + "</p>");
    }

    static void html(HttpExchange ex, int status, String title, String body) throws IOException {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body>" + body + "</body></html>";
        StubServer.send(ex, status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png") || n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".webp") || n.endsWith(".gif")) return "image/png";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".m4a") || n.endsWith(".aac") || n.endsWith(".mp3")) return "audio/mp4";
        if (n.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    /** Plain stand-in content for a seed media name, by its extension; null if the kind is unknown. */
    static byte[] placeholder(String name) {
        String type = contentType(name);
        if (type.startsWith("image/")) return StubServer.png(name, 64, 64);
        if (type.equals("video/mp4")) return mp4("isom");
        // An .aac name (the daily check-in audio) is two seconds of playable silence.
        if (name.toLowerCase(Locale.ROOT).endsWith(".aac")) return silence(2);
        if (type.equals("audio/mp4")) return mp4("M4A ");
        if (type.contains("mpegurl")) return "#EXTM3U\n#EXT-X-ENDLIST\n".getBytes(StandardCharsets.UTF_8);
        if (type.contains("android")) return ("Stand-in package " + name).getBytes(StandardCharsets.UTF_8);
        return null;
    }

    /** A minimal MP4 file: only the file-type box (no tracks). */
    static byte[] mp4(String brand) {
        byte[] b = new byte[24];
        byte[] text = ("\0\0\0\u0018ftyp" + brand + "\0\0\u0002\0" + brand + "mp41").getBytes(StandardCharsets.ISO_8859_1);
        System.arraycopy(text, 0, b, 0, 24);
        return b;
    }
}
