/*
 * Stand-in of the gauss app's own backend (not the real one): one HTTP request as the stand-in reads
 * it (query, JSON / form / multipart body, token), the error it answers with, and JSON helpers.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final String method, path, base, contentType, token;
    final Map<String, String> query;
    final byte[] body;
    JsonObject user;

    Req(HttpExchange x) throws IOException {
        method = x.getRequestMethod();
        path = x.getRequestURI().getPath().replaceFirst("^/+", "");
        String host = x.getRequestHeaders().getFirst("Host");
        base = "http://" + (host != null ? host : "localhost:" + x.getLocalAddress().getPort()) + "/";
        contentType = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        query = decode(x.getRequestURI().getRawQuery());
        body = x.getRequestBody().readAllBytes();
        String t = x.getRequestHeaders().getFirst("Authorization");
        if (t == null || t.isBlank()) t = x.getRequestHeaders().getFirst("token");
        token = t == null ? null : t.replaceFirst("^Bearer\\s+", "").trim();
    }

    /** A query parameter; empty and "null" count as absent. */
    String q(String k) {
        String v = query.get(k);
        return v == null || v.isEmpty() || v.equals("null") ? null : v;
    }

    int qi(String k, int def) {
        try {
            return q(k) == null ? def : (int) Double.parseDouble(q(k));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    JsonElement json() {
        try {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            return s.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(s);
        } catch (RuntimeException e) {
            throw new Fail(400, 400, "请求格式错误");
        }
    }

    JsonObject obj() {
        JsonElement e = json();
        if (!e.isJsonObject()) throw new Fail(400, 400, "请求格式错误");
        return e.getAsJsonObject();
    }

    Map<String, String> form() {
        return contentType.startsWith("application/x-www-form-urlencoded")
                ? decode(new String(body, StandardCharsets.UTF_8)) : new HashMap<>();
    }

    /** The first file part of a multipart body: {file name, content type, bytes}. */
    Object[] file() {
        int b = contentType.indexOf("boundary=");
        if (b < 0) throw new Fail(400, 400, "没有上传文件");
        byte[] mark = ("--" + contentType.substring(b + 9).replace("\"", "").split(";")[0]).getBytes(StandardCharsets.ISO_8859_1);
        for (int at = find(body, mark, 0); at >= 0; ) {
            int next = find(body, mark, at + mark.length);
            int head = find(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(body, at, head - at, StandardCharsets.UTF_8);
            String name = between(headers, "filename=\"", "\"");
            if (name != null) {
                String type = between(headers + "\r\n", "Content-Type: ", "\r\n");
                return new Object[]{name, type == null ? "application/octet-stream" : type.trim(),
                        Arrays.copyOfRange(body, head + 4, next - 2)};
            }
            at = next;
        }
        throw new Fail(400, 400, "没有上传文件");
    }

    private static String between(String s, String from, String to) {
        int i = s.indexOf(from);
        if (i < 0) return null;
        int j = s.indexOf(to, i + from.length());
        return j < 0 ? null : s.substring(i + from.length(), j);
    }

    private static int find(byte[] a, byte[] m, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - m.length; i++) {
            for (int j = 0; j < m.length; j++) if (a[i + j] != m[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static Map<String, String> decode(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null && !raw.isEmpty()) for (String kv : raw.split("&")) {
            int e = kv.indexOf('=');
            String k = URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), StandardCharsets.UTF_8);
            m.put(k, e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** A failed request: HTTP status, the code the app reads (5001 = login lost) and the message. */
    static final class Fail extends RuntimeException {
        final int status, code;

        Fail(int status, int code, String msg) {
            super(msg);
            this.status = status;
            this.code = code;
        }
    }

    // ---- JSON helpers ----

    /** An object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) r.add((String) kv[i], el(kv[i + 1]));
        return r;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        JsonArray a = new JsonArray();
        for (Object x : (Collection<?>) v) a.add(el(x));
        return a;
    }

    /** A value as text; absent, null, "" and "null" give null (the app sends numbers as strings). */
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return null;
        String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return v.isEmpty() || v.equals("null") ? null : v;
    }

    static Integer n(JsonObject o, String k) {
        return num(s(o, k));
    }

    static Integer num(String v) {
        try {
            return v == null ? null : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static int i(JsonObject o, String k) {
        Integer v = n(o, k);
        return v == null ? 0 : v;
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        return v == null ? 0 : Double.parseDouble(v);
    }

    static List<JsonObject> objects(JsonElement a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }
}
