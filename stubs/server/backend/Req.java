// Stand-in for the app's backend, which can't be had here: one request, with its query, form and JSON parameters merged.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request as a handler sees it. The app sends parameters three ways (query string, form body,
 * JSON body), depending on the caller; all three land in one map, later ones overriding earlier
 * ones (query, then body).
 */
final class Req {
    final String method;
    /** The path after ".../front-api/", e.g. "customer/loginV2". */
    final String path;
    /** The login token from the "token" header, "" when absent. */
    final String token;
    final Map<String, String> params = new LinkedHashMap<>();
    final byte[] body;
    final String contentType;
    /** The logged-in user; set by the server before a login-only handler runs. */
    User user;

    Req(String method, String path, String rawQuery, String token, String contentType, byte[] body) {
        this.method = method;
        this.path = path;
        this.token = token == null ? "" : token.trim();
        this.contentType = contentType == null ? "" : contentType;
        this.body = body;
        parseForm(rawQuery, params);
        parseBody();
    }

    private void parseBody() {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty() || contentType.startsWith("multipart/")) {
            return;
        }
        if (text.startsWith("{")) {
            JsonObject obj;
            try {
                obj = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw Reply.fail(400, "请求体不是有效的JSON");
            }
            for (Map.Entry<String, JsonElement> e : obj.entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonNull()) {
                    continue;
                }
                params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else if (text.contains("=")) {
            parseForm(text, params);
        }
    }

    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s; // a raw '%' the app did not encode
        }
    }

    /** The first of these parameters that is present, trimmed; "" when none is. */
    String str(String... names) {
        for (String name : names) {
            String v = params.get(name);
            if (v != null) {
                return v.trim();
            }
        }
        return "";
    }

    /** A parameter that must not be empty; refuses with "label不能为空" otherwise. */
    String need(String label, String... names) {
        String v = str(names);
        if (v.isEmpty()) {
            throw Reply.fail(label + "不能为空");
        }
        return v;
    }

    int integer(String name, int fallback) {
        String v = str(name);
        if (v.isEmpty()) {
            return fallback;
        }
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw Reply.fail("参数" + name + "格式不正确");
        }
    }
}
