// Stand-in for the app's server: a small working replacement for the endpoints of BaseServiceAPI,
// on the JDK's HttpServer, bound to 127.0.0.1. It answers POST <base>/userclient/<path> (form
// fields, one multipart upload) with the envelope {code, msg, data}, keeps the state of one run in
// memory (Store) and serves uploaded files, placeholder images and media, the test-result pages and
// the agreement pages by GET. Catalogue data comes from seed.json beside this file.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StubServer {

    /** Request header that carries the login token (the raw token the login calls returned). */
    public static final String TOKEN_HEADER = "token";
    /** Path prefix of the API; the app's base URL ends with it. */
    public static final String API_PREFIX = "/userclient/";

    /** One endpoint: returns the data of a 200 answer, or throws Req.Fail / Req.Unauthorized. */
    interface H {
        Object run(Req r) throws Exception;
    }

    static final String JSON = "application/json; charset=utf-8";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .registerTypeAdapter(Double.class, (JsonSerializer<Double>) (v, t, c) ->
                    v == Math.rint(v) && !v.isInfinite() ? new JsonPrimitive(v.longValue()) : new JsonPrimitive(v))
            .create();

    private static volatile StubServer current;

    private final HttpServer http;
    private final ExecutorService executor;
    final Store st;
    private final Map<String, H> routes = new HashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        st = new Store("http://127.0.0.1:" + http.getAddress().getPort());
        AccountApi.register(routes, st);
        CourseApi.register(routes, st);
        ConsultApi.register(routes, st);
        OrderApi.register(routes, st);
        http.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
    }

    // ---- public API ------------------------------------------------------------------------------

    /** Starts a server on 127.0.0.1 (port 0 takes a free one); the static hooks act on it. */
    public static synchronized StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            current = s;
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("Stub server could not start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's Retrofit client uses, e.g. http://127.0.0.1:PORT/userclient/ */
    public String baseUrl() {
        return st.host + API_PREFIX;
    }

    /** The server root (for pages and files), e.g. http://127.0.0.1:PORT */
    public String hostUrl() {
        return st.host;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        synchronized (StubServer.class) {
            if (current == this) current = null;
        }
    }

    /** The last SMS code sent to a phone number (what the user would read on the phone), or null. */
    public static String lastSmsCode(String phone) {
        StubServer s = need();
        synchronized (s.st) {
            J e = s.st.sms.get(phone);
            return e == null ? null : e.s("code");
        }
    }

    /** Moves the server clock forward (tests only: order expiry, bookings that have taken place). */
    public static void advanceClock(long millis) {
        StubServer s = need();
        synchronized (s.st) {
            s.st.clockOffset += millis;
        }
    }

    static StubServer need() {
        StubServer s = current;
        if (s == null) throw new IllegalStateException("Stub server is not running");
        return s;
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }

    // ---- HTTP ------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("POST".equals(ex.getRequestMethod()) && path.startsWith(API_PREFIX)) {
                api(ex, path.substring(API_PREFIX.length()));
            } else if ("GET".equals(ex.getRequestMethod()) || "HEAD".equals(ex.getRequestMethod())) {
                synchronized (st) {
                    Pages.get(ex, st, path, query(ex));
                }
            } else {
                send(ex, 404, JSON, json(404, "Not found", null));
            }
        } catch (Exception e) {
            send(ex, 500, JSON, json(500, "Server error: " + e, null));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        H h = routes.get(path);
        if (h == null) {
            send(ex, 404, JSON, json(404, "No such endpoint " + path, null));
            return;
        }
        Map<String, String> params = query(ex);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Req r = new Req(params, ex.getRequestHeaders().getFirst(TOKEN_HEADER), st);
        if (type.startsWith("multipart/form-data")) multipart(body, type, r);
        else parseForm(new String(body, StandardCharsets.UTF_8), params);
        byte[] out;
        int status = 200;
        synchronized (st) {
            try {
                out = json(200, "success", h.run(r));
            } catch (Req.Fail f) {
                out = json(f.code, f.getMessage(), f.data);
            } catch (Req.Unauthorized u) {
                status = 401;
                out = json(401, u.getMessage(), null);
            } catch (Exception e) {
                status = 500;
                out = json(500, "Server error: " + e, null);
            }
        }
        send(ex, status, JSON, out);
    }

    static byte[] json(int code, String msg, Object data) {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", code);
        env.put("msg", msg);
        env.put("data", data);
        return GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> m = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) parseForm(q, m);
        return m;
    }

    static void parseForm(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (Exception ignored) {
                // A malformed pair is skipped.
            }
        }
    }

    /** Splits a multipart/form-data body: text parts become fields, the file part is kept on the request. */
    static void multipart(byte[] body, String type, Req r) {
        int bi = type.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = type.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (file != null) {
                r.file = content;
                r.fileName = file;
                String ct = null;
                for (String line : head.split("\r\n")) if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) ct = line.substring(13).trim();
                r.fileType = ct == null ? "application/octet-stream" : ct;
            } else if (name != null) {
                r.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 4;
        int e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A plain placeholder image: one solid colour (from the name), as a PNG. */
    static byte[] png(String name, int w, int h) {
        int rgb = 0x808080 | (name.hashCode() & 0x7f7f7f);
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + w * 3];
                for (int x = 0; x < w; x++) {
                    row[1 + x * 3] = (byte) (rgb >> 16);
                    row[2 + x * 3] = (byte) (rgb >> 8);
                    row[3 + x * 3] = (byte) rgb;
                }
                for (int y = 0; y < h; y++) z.write(row);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
