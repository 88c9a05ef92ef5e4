package com.renvonor.testing;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Test helper: starts the stand-in backend (stubs/server, package standin) once per JVM and reads what
 * reached it. After start() the host names the app calls resolve to the stand-in (hosts file), its
 * certificate is trusted, and the Firebase stand-ins find it through the system property standin.base.
 */
public final class StandIn {
    private StandIn() {
    }

    /** Starts the server unless it runs already (in this JVM, from any class loader); returns its base URL. */
    public static synchronized String start() {
        String base = System.getProperty("standin.base");
        if (base != null) return base;
        try {
            return standin.StandInServer.start();
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    /** Puts the running server back to its seed, with no requests yet (each test starts from there). */
    static void reset() {
        if (System.getProperty("standin.base") != null) call("POST", "reset", "");
    }

    /** The fields of every request that reached the endpoint (or route: rtdb, firestore, fcm...), oldest first. */
    public static List<Map<String, String>> requests(String name) {
        return maps(call("GET", "requests/" + name, ""));
    }

    /** The fields of the last request that reached the endpoint, or null. */
    public static Map<String, String> last(String name) {
        List<Map<String, String>> all = requests(name);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** The store's rows of the table whose columns have the given values (pairs: column, value). */
    public static List<Map<String, String>> rows(String table, String... colValue) {
        return maps(call("GET", "rows/" + table + "?" + form(colValue), ""));
    }

    /** Adds a row to the store's table (pairs: column, value); returns it with its recid. */
    public static Map<String, String> insert(String table, String... colValue) {
        return maps("[" + call("POST", "rows/" + table, form(colValue)) + "]").get(0);
    }

    /** POSTs the form (pairs: field, value) to the URL as the app does; returns the reply's text. */
    public static String post(String url, String... fieldValue) {
        start();
        return send("POST", url, form(fieldValue));
    }

    /** GETs the URL; returns the reply's text. */
    public static String get(String url) {
        start();
        return send("GET", url, "");
    }

    private static String form(String... colValue) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i + 1 < colValue.length; i += 2) {
            b.append(i == 0 ? "" : "&").append(URLEncoder.encode(colValue[i], StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(colValue[i + 1], StandardCharsets.UTF_8));
        }
        return b.toString();
    }

    private static String call(String method, String path, String body) {
        return send(method, start() + "/_standin/" + path, body);
    }

    private static String send(String method, String url, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod(method);
            if (method.equals("POST")) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Map<String, String>> maps(String json) {
        List<Map<String, String>> out = new ArrayList<>();
        try {
            JSONArray a = new JSONArray(json);
            for (int i = 0; i < a.length(); i++) {
                JSONObject o = a.getJSONObject(i);
                Map<String, String> m = new LinkedHashMap<>();
                for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                    String k = it.next();
                    m.put(k, o.optString(k));
                }
                out.add(m);
            }
        } catch (Exception e) {
            throw new IllegalStateException(json, e);
        }
        return out;
    }
}
