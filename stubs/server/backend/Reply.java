// Stand-in for the app's backend, which can't be had here: the reply helpers ({status, msg, data} JSON, raw bytes, failures).
package backend;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One reply. The app reads every JSON reply as {status, msg, data}: status 200 is success, 401
 * means logged out, 530 means the account is pending deletion, anything else is shown as msg.
 * JSON replies travel with HTTP 200 whatever their status, as the app reads the body only.
 */
final class Reply {
    static final int OK = 200;
    static final int LOGGED_OUT = 401;
    static final int PENDING_DELETION = 530;
    /** Status of an ordinary refusal (wrong code, bad parameter, ...). */
    static final int FAIL = 500;

    final int httpStatus;
    final String contentType;
    /** For JSON replies: status, msg and data, serialized by the server. */
    final int status;
    final String msg;
    final Object data;
    /** For raw replies (images): the bytes sent as they are. */
    final byte[] bytes;

    private Reply(int httpStatus, String contentType, int status, String msg, Object data, byte[] bytes) {
        this.httpStatus = httpStatus;
        this.contentType = contentType;
        this.status = status;
        this.msg = msg;
        this.data = data;
        this.bytes = bytes;
    }

    static Reply ok(Object data) {
        return json(OK, "操作成功", data);
    }

    static Reply ok(String msg, Object data) {
        return json(OK, msg, data);
    }

    static Reply json(int status, String msg, Object data) {
        return new Reply(200, "application/json; charset=utf-8", status, msg, data, null);
    }

    /** The same reply sent with another HTTP status. */
    Reply withHttpStatus(int http) {
        return new Reply(http, contentType, status, msg, data, bytes);
    }

    static Reply bytes(String contentType, byte[] bytes) {
        return new Reply(200, contentType, 0, null, null, bytes);
    }

    /** A plain-text reply with an HTTP error status (for endpoints that do not answer JSON). */
    static Reply httpError(int httpStatus, String text) {
        return new Reply(httpStatus, "text/plain; charset=utf-8", 0, null, null, text.getBytes(StandardCharsets.UTF_8));
    }

    /** Throw the result: the server turns it into {status, msg, data:null}. */
    static Fail fail(String msg) {
        return new Fail(FAIL, msg);
    }

    static Fail fail(int status, String msg) {
        return new Fail(status, msg);
    }

    /** A small ordered map for reply data: map("a", 1, "b", "x"). */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    /** A refusal thrown by a handler; it ends the request with {status, msg, data:null}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String msg) {
            super(msg, null, false, false);
            this.status = status;
        }
    }
}
