// Plumbing shared by the Firebase stand-ins in stubs/firebase (database, firestore, storage, functions),
// which talk to the backend stand-in (stubs/server) over the protocol in FIREBASE-PROTOCOL.md: the base URL
// from the system property `standin.base`, requests on one background thread (so a read queued after a write
// sees it), results handed to the main looper as the SDKs do, and JSON to and from plain Java values.
// java.net.http carries the requests, since HttpURLConnection cannot send PATCH.
package com.google.firebase.standin;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class Wire {
    private static final ExecutorService IO = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "firebase-stand-in");
        t.setDaemon(true);
        return t;
    });
    private static final AtomicInteger PENDING = new AtomicInteger();
    private static volatile int generation;
    private static HttpClient client;

    private Wire() {
    }

    /** A reply from the backend stand-in. */
    public static final class Reply {
        public final int code;
        public final byte[] body;

        Reply(int code, byte[] body) {
            this.code = code;
            this.body = body;
        }

        public boolean ok() {
            return code >= 200 && code < 300;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a plain Java value (see fromJson); null for an empty body. */
        public Object json() throws IOException {
            String s = text().trim();
            return s.isEmpty() ? null : parse(s);
        }
    }

    /** Runs {@code work} on the background thread, then {@code done} with its outcome on the main looper
     *  (unless {@link #reset} came in between). */
    public static <T> void run(Work<T> work, Done<T> done) {
        int gen = generation;
        PENDING.incrementAndGet();
        IO.execute(() -> {
            T value = null;
            Exception error = null;
            try {
                value = work.call();
            } catch (Exception e) {
                error = e;
            }
            final T v = value;
            final Exception err = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    if (gen == generation) {
                        done.on(v, err);
                    }
                } finally {
                    if (gen == generation) {
                        PENDING.decrementAndGet();
                    }
                }
            });
        });
    }

    /** A task that {@code work} completes on the main looper; a failure is handed on through {@code failure}. */
    public static <T> Task<T> task(Work<T> work, Function<Exception, Exception> failure) {
        TaskCompletionSource<T> tcs = new TaskCompletionSource<>();
        run(work, (value, error) -> {
            if (error != null) {
                tcs.setException(failure.apply(error));
            } else {
                tcs.setResult(value);
            }
        });
        return tcs.getTask();
    }

    public interface Work<T> {
        T call() throws Exception;
    }

    public interface Done<T> {
        void on(T value, Exception error);
    }

    /** A fresh start, as a new process of the app would have (for the tests, between two of them): results
     *  of earlier requests are dropped (and no longer count as pending), and so are the listeners and signed-in
     *  users kept so far. */
    public static void reset() {
        generation++;
        PENDING.set(0);
    }

    public static int generation() {
        return generation;
    }

    /** Requests queued or whose results are not yet handed to the main looper (for the tests' idling). */
    public static int pending() {
        return PENDING.get();
    }

    /** {@code standin.base} + the given path; fails as the SDKs fail offline when it is unset. */
    public static String url(String path) throws IOException {
        String base = System.getProperty("standin.base");
        if (base == null || base.isEmpty()) {
            throw new IOException("Firebase backend is unreachable (standin.base is not set)");
        }
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + path;
    }

    /** Each segment of a slash path, URL-encoded. */
    public static String encodePath(String path) {
        List<String> segs = new ArrayList<>();
        for (String seg : path.split("/", -1)) {
            segs.add(encode(seg));
        }
        return String.join("/", segs);
    }

    public static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    public static Reply send(String method, String url, byte[] body, String contentType) throws IOException {
        synchronized (Wire.class) {
            if (client == null) {
                client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1)
                        .connectTimeout(Duration.ofSeconds(10)).build();
            }
        }
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(url)).timeout(Duration.ofSeconds(70));
        b.method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofByteArray(body));
        if (body != null) {
            b.header("Content-Type", contentType == null ? "application/json; charset=utf-8" : contentType);
        }
        try {
            HttpResponse<byte[]> r = client.send(b.build(), HttpResponse.BodyHandlers.ofByteArray());
            return new Reply(r.statusCode(), r.body());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }

    /** Sends JSON text (none when null) and fails with an IOException on a status other than 2xx. */
    public static Reply call(String method, String url, String json) throws IOException {
        Reply r = send(method, url, json == null ? null : json.getBytes(StandardCharsets.UTF_8), null);
        if (!r.ok()) {
            throw new IOException(method + " " + url + " -> HTTP " + r.code + " " + r.text());
        }
        return r;
    }

    // ---- JSON <-> plain Java values (Map, List, String, Long, Double, Boolean, null) ----

    public static Object parse(String json) throws IOException {
        try {
            return fromJson(new JSONTokener(json).nextValue());
        } catch (JSONException e) {
            throw new IOException("Bad JSON from the backend stand-in: " + json, e);
        }
    }

    /** org.json values to plain ones: objects to HashMap, arrays to ArrayList, whole numbers to Long. */
    private static Object fromJson(Object o) {
        if (o == null || o == JSONObject.NULL) {
            return null;
        }
        if (o instanceof JSONObject) {
            JSONObject j = (JSONObject) o;
            Map<String, Object> m = new HashMap<>();
            for (Iterator<String> it = j.keys(); it.hasNext(); ) {
                String k = it.next();
                m.put(k, fromJson(j.opt(k)));
            }
            return m;
        }
        if (o instanceof JSONArray) {
            JSONArray a = (JSONArray) o;
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) {
                l.add(fromJson(a.opt(i)));
            }
            return l;
        }
        if (o instanceof Integer || o instanceof Short || o instanceof Byte) {
            return ((Number) o).longValue();
        }
        return o;
    }

    /** A value as JSON text: maps, collections, arrays, strings, numbers, booleans, dates as {"_ts": ms},
     *  other objects as the bean map of their public getters and fields. */
    public static String toJson(Object value) {
        StringBuilder sb = new StringBuilder();
        write(sb, plain(value));
        return sb.toString();
    }

    /** A value reduced to maps, lists, strings, numbers and booleans (org.json objects and arrays too, as the SDK's serializer takes them). */
    private static Object plain(Object v) {
        if (v == JSONObject.NULL) {
            return null;
        }
        if (v == null || v instanceof String || v instanceof Number || v instanceof Boolean) {
            return v;
        }
        if (v instanceof Character || v instanceof Enum) {
            return v instanceof Enum ? ((Enum<?>) v).name() : v.toString();
        }
        if (v instanceof Date) {
            Map<String, Object> ts = new LinkedHashMap<>();
            ts.put("_ts", ((Date) v).getTime());
            return ts;
        }
        if (v instanceof JSONObject) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Iterator<String> it = ((JSONObject) v).keys(); it.hasNext(); ) {
                String k = it.next();
                m.put(k, plain(((JSONObject) v).opt(k)));
            }
            return m;
        }
        if (v instanceof JSONArray) {
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) v).length(); i++) {
                l.add(plain(((JSONArray) v).opt(i)));
            }
            return l;
        }
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                m.put(String.valueOf(e.getKey()), plain(e.getValue()));
            }
            return m;
        }
        if (v instanceof Collection) {
            List<Object> l = new ArrayList<>();
            for (Object o : (Collection<?>) v) {
                l.add(plain(o));
            }
            return l;
        }
        if (v.getClass().isArray()) {
            List<Object> l = new ArrayList<>();
            int n = java.lang.reflect.Array.getLength(v);
            for (int i = 0; i < n; i++) {
                l.add(plain(java.lang.reflect.Array.get(v, i)));
            }
            return l;
        }
        return bean(v);
    }

    /** A POJO's properties: public getters (getX/isX, named with their leading capitals lowered) and public fields. */
    private static Map<String, Object> bean(Object v) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Method g : v.getClass().getMethods()) {
            String n = g.getName();
            int skip = n.startsWith("get") ? 3 : n.startsWith("is") ? 2 : 0;
            if (skip == 0 || n.length() == skip || g.getParameterCount() != 0 || Modifier.isStatic(g.getModifiers())
                    || g.getDeclaringClass() == Object.class || g.getReturnType() == void.class) {
                continue;
            }
            if (skip == 2 && g.getReturnType() != boolean.class && g.getReturnType() != Boolean.class) {
                continue;
            }
            char[] c = n.substring(skip).toCharArray();
            for (int i = 0; i < c.length && Character.isUpperCase(c[i]); i++) {
                c[i] = Character.toLowerCase(c[i]);
            }
            try {
                m.put(new String(c), plain(g.invoke(v)));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not serialize " + v.getClass().getName() + "." + n, e);
            }
        }
        for (Field f : v.getClass().getFields()) {
            int mod = f.getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || m.containsKey(f.getName())) {
                continue;
            }
            try {
                m.put(f.getName(), plain(f.get(v)));
            } catch (IllegalAccessException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return m;
    }

    private static void write(StringBuilder sb, Object v) {
        if (v == null) {
            sb.append("null");
        } else if (v instanceof String) {
            sb.append(JSONObject.quote((String) v));
        } else if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            sb.append(d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.valueOf(d));
        } else if (v instanceof Number || v instanceof Boolean) {
            sb.append(v);
        } else if (v instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                sb.append(JSONObject.quote(String.valueOf(e.getKey()))).append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else {
            sb.append('[');
            boolean first = true;
            for (Object o : (List<?>) v) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                write(sb, o);
            }
            sb.append(']');
        }
    }
}
