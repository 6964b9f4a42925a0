// Part of the stand-in for the app's servers (see LocalServer): one request as a handler sees it.
package localserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;

public final class Request {
    private final String method;
    private final String host;
    private final String path;
    private final Map<String, String> query;
    private final String rawQuery;
    private final Map<String, String> headers;
    private final String body;
    private Matcher match;

    Request(String method, String host, String path, String rawQuery, Map<String, String> headers, String body) {
        this.method = method;
        this.host = host;
        this.path = path == null || path.isEmpty() ? "/" : URLDecoder.decode(path, StandardCharsets.UTF_8);
        this.query = parse(rawQuery);
        this.rawQuery = rawQuery;
        this.headers = headers;
        this.body = body;
    }

    void match(Matcher match) {
        this.match = match;
    }

    public String method() {
        return method;
    }

    public String host() {
        return host;
    }

    public String path() {
        return path;
    }

    /** The n-th group of the route's path expression. */
    public String group(int n) {
        return match.group(n);
    }

    /** A query parameter, or null. */
    public String query(String name) {
        return query.get(name);
    }

    public String query(String name, String otherwise) {
        String value = query.get(name);
        return value == null || value.isEmpty() ? otherwise : value;
    }

    public int query(String name, int otherwise) {
        try {
            return Integer.parseInt(query(name, String.valueOf(otherwise)));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Every value of a query parameter the app repeats (a list), in order; empty when absent. */
    public java.util.List<String> queries(String name) {
        java.util.List<String> values = new java.util.ArrayList<>();
        for (String pair : rawQuery == null || rawQuery.isEmpty() ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            if (URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals(name) && kv.length > 1 && !kv[1].isEmpty()) {
                values.add(URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    /** A header, by its lower-case name, or null. */
    public String header(String name) {
        return headers.get(name);
    }

    /** A cookie the app sent, or null. */
    public String cookie(String name) {
        String cookies = headers.get("cookie");
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair[0].equals(name)) {
                    return pair.length > 1 ? pair[1] : "";
                }
            }
        }
        return null;
    }

    public String body() {
        return body;
    }

    /** The body's fields when it is form-encoded. */
    public Map<String, String> form() {
        return parse(body);
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> map = new LinkedHashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] kv = pair.split("=", 2);
                map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return map;
    }
}
