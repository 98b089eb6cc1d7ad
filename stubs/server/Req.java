// Stand-in for the app's server: one parsed request (form fields, uploaded file, token) with the
// typed parameter readers and the login check the handlers use.
package server;

import java.util.Map;

final class Req {

    /** A refusal: the handler answers this code and message (and optional data) instead of 200. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final Object data;

        Fail(int code, String msg) {
            this(code, msg, null);
        }

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** No valid token on a call that needs login: answered as HTTP 401. */
    static final class Unauthorized extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Unauthorized(String msg) {
            super(msg);
        }
    }

    final Map<String, String> p;
    final String token;
    final Store st;
    byte[] file;
    String fileName;
    String fileType;

    Req(Map<String, String> p, String token, Store st) {
        this.p = p;
        this.token = token;
        this.st = st;
    }

    boolean has(String k) {
        String v = p.get(k);
        return v != null && !v.trim().isEmpty() && !"null".equals(v);
    }

    String s(String k) {
        String v = p.get(k);
        return v == null ? "" : v.trim();
    }

    /** A required text field. */
    String need(String k) {
        if (!has(k)) throw new Fail(400, "Missing parameter " + k);
        return s(k);
    }

    long l(String k) {
        if (!has(k)) return 0;
        try {
            return (long) Double.parseDouble(s(k));
        } catch (NumberFormatException e) {
            throw new Fail(400, "Bad number in " + k);
        }
    }

    int i(String k) {
        return (int) l(k);
    }

    double d(String k) {
        if (!has(k)) return 0;
        try {
            return Double.parseDouble(s(k));
        } catch (NumberFormatException e) {
            throw new Fail(400, "Bad number in " + k);
        }
    }

    /** A nullable integer field (the app omits it when null). */
    Integer opt(String k) {
        return has(k) ? i(k) : null;
    }

    /** The logged-in user, or null for a guest (or an unknown token). */
    J userOrNull() {
        return st.userByToken(token);
    }

    /** The logged-in user; without a valid token the call is answered with HTTP 401. */
    J user() {
        J u = userOrNull();
        if (u == null) throw new Unauthorized(token == null || token.isEmpty() ? "Please log in" : "Login expired, please log in again");
        return u;
    }

    int uid() {
        return user().i("userId");
    }
}
