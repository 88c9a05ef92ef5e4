// Stand-in backend (test code): the one in-memory store of the stand-in server, seeded at each start from
// stubs/server/seed.json. Tables of rows (string maps) for the PHP endpoints, one JSON tree per Realtime
// Database, documents per Firestore project, Storage objects, and the log of every request received.
package standin;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Store {
    /** RTDB key order: keys that are 32-bit integers first, by value, then the rest as text. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = intKey(a), y = intKey(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    final JSONObject server;
    private final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<>();
    final Map<String, TreeMap<String, Object>> rtdb = new LinkedHashMap<>();
    final Map<String, TreeMap<String, Map<String, Object>>> firestore = new LinkedHashMap<>();
    final Map<String, Object[]> storage = new LinkedHashMap<>();
    private final List<Object[]> log = new ArrayList<>();

    Store(File seed) throws Exception {
        JSONObject s = new JSONObject(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8));
        server = s.getJSONObject("server");
        JSONObject t = s.getJSONObject("tables");
        for (Iterator<String> it = t.keys(); it.hasNext(); ) {
            String table = it.next();
            JSONArray rows = t.getJSONArray(table);
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                Map<String, String> m = new LinkedHashMap<>();
                for (Iterator<String> k = row.keys(); k.hasNext(); ) {
                    String key = k.next();
                    m.put(key, row.get(key).toString());
                }
                table(table).add(m);
            }
        }
        JSONObject dbs = s.optJSONObject("rtdb");
        if (dbs != null) {
            for (Iterator<String> it = dbs.keys(); it.hasNext(); ) {
                String db = it.next();
                rtdb.put(db, map(toJava(dbs.get(db))));
            }
        }
        JSONObject fs = s.optJSONObject("firestore");
        if (fs != null) {
            for (Iterator<String> it = fs.keys(); it.hasNext(); ) {
                String project = it.next();
                JSONObject docs = fs.getJSONObject(project);
                for (Iterator<String> d = docs.keys(); d.hasNext(); ) {
                    String path = d.next();
                    docs(project).put(path, map(toJava(docs.get(path))));
                }
            }
        }
    }

    // ---------------------------------------------------------------- tables

    synchronized List<Map<String, String>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Rows of the table whose columns equal the given values (pairs: column, value); a null value matches all. */
    public synchronized List<Map<String, String>> find(String table, String... colValue) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : table(table)) {
            boolean ok = true;
            for (int i = 0; i + 1 < colValue.length; i += 2) {
                if (colValue[i + 1] != null && !colValue[i + 1].equals(row.get(colValue[i]))) {
                    ok = false;
                    break;
                }
            }
            if (ok) out.add(row);
        }
        return out;
    }

    public Map<String, String> first(String table, String... colValue) {
        List<Map<String, String>> rows = find(table, colValue);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Adds a row. It gets a `recid` (one more than the table's highest) unless it has one, and the server's
     * date and time of the insert as `_date` (yyyy-MM-dd) and `_time` (HH:mm:ss).
     */
    public synchronized Map<String, String> insert(String table, Map<String, String> values) {
        Map<String, String> row = new LinkedHashMap<>(values);
        if (!row.containsKey("recid")) {
            long max = 0;
            for (Map<String, String> r : table(table)) {
                try {
                    max = Math.max(max, Long.parseLong(r.get("recid")));
                } catch (Exception ignored) {
                }
            }
            row.put("recid", String.valueOf(max + 1));
        }
        Date now = new Date();
        row.put("_date", new SimpleDateFormat("yyyy-MM-dd").format(now));
        row.put("_time", new SimpleDateFormat("HH:mm:ss").format(now));
        table(table).add(row);
        return row;
    }

    /** Sets the given columns on every matching row; returns how many rows changed. */
    public synchronized int update(String table, Map<String, String> values, String... colValue) {
        List<Map<String, String>> rows = find(table, colValue);
        for (Map<String, String> row : rows) row.putAll(values);
        return rows.size();
    }

    public synchronized int delete(String table, String... colValue) {
        List<Map<String, String>> rows = find(table, colValue);
        table(table).removeAll(rows);
        return rows.size();
    }

    // ---------------------------------------------------------------- request log

    synchronized void record(String name, JSONObject fields) {
        log.add(new Object[] {name, fields});
    }

    synchronized JSONArray requests(String name) {
        JSONArray out = new JSONArray();
        for (Object[] e : log) if (e[0].equals(name)) out.put(e[1]);
        return out;
    }

    // ---------------------------------------------------------------- Firebase parts

    synchronized TreeMap<String, Object> rtdbRoot(String db) {
        return rtdb.computeIfAbsent(db, k -> new TreeMap<>(KEY_ORDER));
    }

    synchronized TreeMap<String, Map<String, Object>> docs(String project) {
        return firestore.computeIfAbsent(project, k -> new TreeMap<>());
    }

    // ---------------------------------------------------------------- JSON <-> Java values

    /** JSON value to Java: objects become key-ordered maps, arrays lists, JSON null Java null. */
    static Object toJava(Object v) {
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            TreeMap<String, Object> m = new TreeMap<>(KEY_ORDER);
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                Object c = toJava(o.opt(k));
                if (c != null) m.put(k, c);
            }
            return m;
        }
        if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) l.add(toJava(a.opt(i)));
            return l;
        }
        return v == JSONObject.NULL ? null : v;
    }

    static Object toJson(Object v) {
        if (v instanceof Map) {
            JSONObject o = new JSONObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                try {
                    o.put(String.valueOf(e.getKey()), toJson(e.getValue()));
                } catch (Exception ignored) {
                }
            }
            return o;
        }
        if (v instanceof List) {
            JSONArray a = new JSONArray();
            for (Object c : (List<?>) v) a.put(toJson(c));
            return a;
        }
        return v == null ? JSONObject.NULL : v;
    }

    @SuppressWarnings("unchecked")
    static TreeMap<String, Object> map(Object v) {
        return v instanceof TreeMap ? (TreeMap<String, Object>) v : new TreeMap<>(KEY_ORDER);
    }

    private static Integer intKey(String k) {
        if (k.isEmpty() || k.length() > 11 || (k.length() > 1 && k.charAt(0) == '0')) return null;
        try {
            return Integer.valueOf(k);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
