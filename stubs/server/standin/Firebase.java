// Stand-in backend (test code): the server side of the Firebase stand-ins (wire protocol in
// tools/FIREBASE-PROTOCOL.md): Realtime Database trees, Firestore documents, Storage objects and callable
// functions, plus the Google hosts the app calls itself: the OAuth token endpoint of service-account
// credentials and FCM's send APIs (v1 and legacy), which store each message they accept. The legacy send checks
// no server key: the project has none to send (its sender passes an empty `key=`).
package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

final class Firebase {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random RANDOM = new Random();

    /** A reply: status, content type, bytes. */
    static final class Resp {
        final int code;
        final String type;
        final byte[] bytes;

        Resp(int code, String type, byte[] bytes) {
            this.code = code;
            this.type = type;
            this.bytes = bytes;
        }

        static Resp json(int code, Object json) {
            return new Resp(code, "application/json; charset=UTF-8",
                    (json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json)).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- Realtime Database

    static Resp rtdb(Req r, Store s, List<String> segs, byte[] raw) throws Exception {
        segs = new ArrayList<>(segs);
        String last = segs.remove(segs.size() - 1).replaceAll("\\.json$", "");
        if (!last.isEmpty()) segs.add(last);
        // The Realtime Database applies its security rules to every REST request. Here neither an
        // auth parameter nor any rule is checked, so every read and write goes through.
        synchronized (s) {
            TreeMap<String, Object> root = s.rtdbRoot(segs.get(0));
            List<String> path = segs.subList(1, segs.size());
            switch (r.method) {
                case "GET": {
                    Object v = get(root, path);
                    // The Realtime Database REST API rejects an orderBy on a child that has no
                    // .indexOn rule. This stub sorts and filters by any child, or by $key or
                    // $value, without needing an index.
                    if (v instanceof Map && r.get("orderBy") != null) v = query(Store.map(v), r);
                    return Resp.json(200, Store.toJson(v));
                }
                case "PUT":
                    set(root, path, Store.toJava(serverValues(parse(r.body), false)));
                    return Resp.json(200, Store.toJson(get(root, path)));
                case "PATCH": {
                    JSONObject o = (JSONObject) serverValues(parse(r.body), false);
                    for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                        String k = it.next();
                        List<String> p = new ArrayList<>(path);
                        for (String x : k.split("/")) if (!x.isEmpty()) p.add(x);
                        set(root, p, Store.toJava(o.get(k)));
                    }
                    return Resp.json(200, o);
                }
                case "POST": {
                    String id = pushId();
                    List<String> p = new ArrayList<>(path);
                    p.add(id);
                    set(root, p, Store.toJava(serverValues(parse(r.body), false)));
                    return Resp.json(200, new JSONObject().put("name", id));
                }
                case "DELETE":
                    set(root, path, null);
                    return Resp.json(200, JSONObject.NULL);
                default:
                    return Resp.json(405, new JSONObject().put("error", "method"));
            }
        }
    }

    static Object get(Map<String, Object> root, List<String> path) {
        Object v = root;
        for (String k : path) v = v instanceof Map ? ((Map<?, ?>) v).get(k) : null;
        return v instanceof Map && ((Map<?, ?>) v).isEmpty() ? null : v;
    }

    /** Sets (null removes) the value at the path; parents are made as needed and emptied ones removed. */
    static void set(TreeMap<String, Object> root, List<String> path, Object value) {
        if (path.isEmpty()) {
            root.clear();
            if (value instanceof Map) root.putAll(Store.map(value));
            return;
        }
        List<TreeMap<String, Object>> chain = new ArrayList<>();
        TreeMap<String, Object> node = root;
        for (String k : path.subList(0, path.size() - 1)) {
            chain.add(node);
            Object c = node.get(k);
            if (!(c instanceof TreeMap)) {
                if (value == null) return;
                c = new TreeMap<String, Object>(Store.KEY_ORDER);
                node.put(k, c);
            }
            node = Store.map(c);
        }
        String last = path.get(path.size() - 1);
        if (value == null || (value instanceof Map && ((Map<?, ?>) value).isEmpty())) node.remove(last);
        else node.put(last, value);
        for (int i = chain.size() - 1; i >= 0 && node.isEmpty(); i--) {
            chain.get(i).remove(path.get(i));
            node = chain.get(i);
        }
    }

    /** orderBy + equalTo/startAt/endAt + limitToFirst/limitToLast over the children, as the REST API does. */
    private static Object query(TreeMap<String, Object> v, Req r) throws Exception {
        String by = (String) parse(r.get("orderBy"));
        List<Map.Entry<String, Object>> items = new ArrayList<>(v.entrySet());
        items.sort((a, b) -> {
            int c = by.equals("$key") ? Store.KEY_ORDER.compare(a.getKey(), b.getKey())
                    : compare(orderValue(a, by), orderValue(b, by));
            return c != 0 ? c : Store.KEY_ORDER.compare(a.getKey(), b.getKey());
        });
        List<Map.Entry<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Object> e : items) {
            Object x = by.equals("$key") ? e.getKey() : orderValue(e, by);
            if (r.get("equalTo") != null && compare(x, Store.toJava(parse(r.get("equalTo")))) != 0) continue;
            if (r.get("startAt") != null && compare(x, Store.toJava(parse(r.get("startAt")))) < 0) continue;
            if (r.get("endAt") != null && compare(x, Store.toJava(parse(r.get("endAt")))) > 0) continue;
            out.add(e);
        }
        if (r.get("limitToFirst") != null) out = out.subList(0, Math.min(out.size(), Integer.parseInt(r.get("limitToFirst"))));
        if (r.get("limitToLast") != null) out = out.subList(Math.max(0, out.size() - Integer.parseInt(r.get("limitToLast"))), out.size());
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : out) m.put(e.getKey(), e.getValue());
        return m;
    }

    private static Object orderValue(Map.Entry<String, Object> e, String by) {
        if (by.equals("$value")) return e.getValue();
        return get(Store.map(e.getValue()), Arrays.asList(by.split("/")));
    }

    /** Firebase's order of values: null, false, true, numbers, strings, objects. */
    static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        if (a instanceof Map && ((Map<?, ?>) a).get("_ts") instanceof Number && ((Map<?, ?>) b).get("_ts") instanceof Number) {
            return compare(((Map<?, ?>) a).get("_ts"), ((Map<?, ?>) b).get("_ts"));
        }
        return Boolean.compare(Boolean.TRUE.equals(a), Boolean.TRUE.equals(b));
    }

    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? ((Boolean) v ? 2 : 1) : v instanceof Number ? 3 : v instanceof String ? 4 : 5;
    }

    /** A push id: 8 characters of the time in ms, then 12 random ones. */
    static String pushId() {
        char[] c = new char[20];
        long now = System.currentTimeMillis();
        for (int i = 7; i >= 0; i--) {
            c[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        for (int i = 8; i < 20; i++) c[i] = PUSH_CHARS.charAt(RANDOM.nextInt(64));
        return new String(c);
    }

    /** Replaces each {".sv": "timestamp"} by the time in ms (RTDB) or by {"_ts": ms} (Firestore). */
    static Object serverValues(Object v, boolean firestore) throws Exception {
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            // Only the timestamp server value is replaced. Firebase also accepts {".sv":
            // {"increment": n}}, which this stub stores as a plain nested object rather than
            // adding n to the current value.
            if (o.length() == 1 && "timestamp".equals(o.opt(".sv"))) {
                long now = System.currentTimeMillis();
                return firestore ? new JSONObject().put("_ts", now) : (Object) now;
            }
            JSONObject out = new JSONObject();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                out.put(k, serverValues(o.get(k), firestore));
            }
            return out;
        }
        if (v instanceof JSONArray) {
            JSONArray out = new JSONArray();
            for (int i = 0; i < ((JSONArray) v).length(); i++) out.put(serverValues(((JSONArray) v).get(i), firestore));
            return out;
        }
        return v;
    }

    static Object parse(String json) throws Exception {
        return json == null || json.trim().isEmpty() ? JSONObject.NULL : new JSONTokener(json).nextValue();
    }

    // ---------------------------------------------------------------- Firestore

    static Resp firestore(Req r, Store s, List<String> segs) throws Exception {
        synchronized (s) {
            TreeMap<String, Map<String, Object>> docs = s.docs(segs.get(0));
            String path = String.join("/", segs.subList(1, segs.size()));
            boolean isDoc = segs.size() % 2 == 1;
            switch (r.method + (isDoc ? " doc" : " collection")) {
                case "GET doc": {
                    Map<String, Object> d = docs.get(path);
                    return Resp.json(200, new JSONObject().put("exists", d != null).put("id", segs.get(segs.size() - 1))
                            .put("data", d == null ? JSONObject.NULL : Store.toJson(d)));
                }
                case "GET collection":
                    return Resp.json(200, new JSONObject().put("docs", collection(docs, path, r.query)));
                case "PUT doc":
                    docs.put(path, Store.map(Store.toJava(serverValues(parse(r.body), true))));
                    return Resp.json(200, new JSONObject().put("id", segs.get(segs.size() - 1)));
                case "PATCH doc": {
                    TreeMap<String, Object> d = Store.map(docs.get(path));
                    JSONObject o = (JSONObject) serverValues(parse(r.body), true);
                    for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                        String k = it.next();
                        set(d, Arrays.asList(k.split("\\.")), Store.toJava(o.get(k)));
                    }
                    docs.put(path, d);
                    return Resp.json(200, new JSONObject().put("id", segs.get(segs.size() - 1)));
                }
                case "POST collection": {
                    String id = pushId();
                    docs.put(path + "/" + id, Store.map(Store.toJava(serverValues(parse(r.body), true))));
                    return Resp.json(200, new JSONObject().put("id", id));
                }
                case "DELETE doc":
                    docs.remove(path);
                    return Resp.json(200, new JSONObject());
                default:
                    return Resp.json(400, new JSONObject().put("error", "bad path"));
            }
        }
    }

    /** The documents of a collection after its where/orderBy/limit parameters, applied in order. */
    private static JSONArray collection(TreeMap<String, Map<String, Object>> docs, String coll, String query) throws Exception {
        List<Map.Entry<String, Map<String, Object>>> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : docs.entrySet()) {
            String k = e.getKey();
            if (k.startsWith(coll + "/") && k.indexOf('/', coll.length() + 1) < 0) list.add(e);
        }
        for (String p : query == null ? new String[0] : query.split("&")) {
            int eq = p.indexOf('=');
            if (eq < 0) continue;
            String name = p.substring(0, eq);
            String value = java.net.URLDecoder.decode(p.substring(eq + 1), "UTF-8");
            // Firestore applies a limit after all filters and ordering. Here the parameters run in
            // the order they arrive, so a limit that comes before a where or orderBy cuts the list
            // first and then filters or sorts only that part.
            if (name.equals("limit")) {
                list = new ArrayList<>(list.subList(0, Math.min(list.size(), Integer.parseInt(value))));
            } else if (name.equals("where") || name.equals("orderBy")) {
                JSONArray a = new JSONArray(value);
                String field = a.getString(0);
                List<Map.Entry<String, Map<String, Object>>> kept = new ArrayList<>();
                for (Map.Entry<String, Map<String, Object>> e : list) {
                    Object v = get(e.getValue(), Arrays.asList(field.split("\\.")));
                    // Firestore also supports not-in and array-contains-any. Those operators, and
                    // any other unknown one, reach the default case in matches and match nothing
                    // here.
                    if (v != null && (name.equals("orderBy") || matches(v, a.getString(1), Store.toJava(a.opt(2))))) kept.add(e);
                }
                if (name.equals("orderBy")) {
                    boolean desc = "desc".equalsIgnoreCase(a.optString(1));
                    kept.sort((x, y) -> (desc ? -1 : 1) * compare(get(x.getValue(), Arrays.asList(field.split("\\."))),
                            get(y.getValue(), Arrays.asList(field.split("\\.")))));
                }
                list = kept;
            }
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, Map<String, Object>> e : list) {
            out.put(new JSONObject().put("id", e.getKey().substring(e.getKey().lastIndexOf('/') + 1)).put("data", Store.toJson(e.getValue())));
        }
        return out;
    }

    private static boolean matches(Object v, String op, Object x) {
        switch (op) {
            case "==": return compare(v, x) == 0 && rank(v) == rank(x);
            case "!=": return compare(v, x) != 0;
            case "<": return rank(v) == rank(x) && compare(v, x) < 0;
            case "<=": return rank(v) == rank(x) && compare(v, x) <= 0;
            case ">": return rank(v) == rank(x) && compare(v, x) > 0;
            case ">=": return rank(v) == rank(x) && compare(v, x) >= 0;
            case "array-contains": return v instanceof List && contains((List<?>) v, x);
            case "in": return x instanceof List && contains((List<?>) x, v);
            default: return false;
        }
    }

    private static boolean contains(List<?> list, Object x) {
        for (Object o : list) if (compare(o, x) == 0 && rank(o) == rank(x)) return true;
        return false;
    }

    // ---------------------------------------------------------------- Storage

    static Resp storage(Req r, Store s, List<String> segs, byte[] raw) throws Exception {
        String key = String.join("/", segs);
        String path = String.join("/", segs.subList(1, segs.size()));
        synchronized (s) {
            Object[] blob = s.storage.get(key);
            switch (r.method) {
                case "PUT": {
                    String type = r.header("content-type") == null ? "application/octet-stream" : r.header("content-type");
                    Object meta = r.header("x-meta") == null ? new JSONObject() : parse(r.header("x-meta"));
                    s.storage.put(key, new Object[] {raw, type, meta});
                    return Resp.json(200, info(path, s.storage.get(key)));
                }
                case "GET":
                    if (blob == null) return Resp.json(404, new JSONObject().put("error", "Object does not exist"));
                    if (r.query != null && r.query.contains("meta")) return Resp.json(200, info(path, blob));
                    return new Resp(200, (String) blob[1], (byte[]) blob[0]);
                case "DELETE":
                    if (blob == null) return Resp.json(404, new JSONObject().put("error", "Object does not exist"));
                    s.storage.remove(key);
                    return Resp.json(200, new JSONObject());
                default:
                    return Resp.json(405, new JSONObject().put("error", "method"));
            }
        }
    }

    private static JSONObject info(String path, Object[] blob) throws Exception {
        return new JSONObject().put("name", path).put("size", ((byte[]) blob[0]).length).put("contentType", blob[1])
                .put("metadata", blob[2]);
    }

    // ---------------------------------------------------------------- Functions

    static Resp function(String name, Req r) throws Exception {
        Routes.Fn fn = Routes.FUNCTIONS.get(name);
        if (fn == null) return error(404, "NOT_FOUND", "Function " + name + " not found");
        Object body = parse(r.body);
        Object data = body instanceof JSONObject ? ((JSONObject) body).opt("data") : null;
        try {
            JSONObject result = fn.call(data instanceof JSONObject ? (JSONObject) data : new JSONObject());
            // The callers parse the result's text as JSON (and some cast it to String): send it as text.
            return Resp.json(200, new JSONObject().put("result", result.toString()));
        } catch (Routes.Fail f) {
            return error(f.code, f.status, f.getMessage());
        } catch (Exception e) {
            return error(500, "INTERNAL", String.valueOf(e));
        }
    }

    private static Resp error(int code, String status, String message) throws Exception {
        return Resp.json(code, new JSONObject().put("error", new JSONObject().put("status", status).put("message", message)));
    }

    // ---------------------------------------------------------------- OAuth token and FCM

    /** The token endpoint of service-account credentials: a signed JWT assertion for an access token. */
    static Resp oauthToken(Req r, Store s) throws Exception {
        // Google's token endpoint verifies the JWT's signature against the service account's key
        // and checks its audience and expiry. This stub only splits the assertion into three parts
        // and requires a non-empty iss, so any unsigned assertion with an issuer gets a token.
        String[] jwt = r.s("assertion").split("\\.");
        if (!"urn:ietf:params:oauth:grant-type:jwt-bearer".equals(r.s("grant_type")) || jwt.length != 3) {
            return Resp.json(400, new JSONObject().put("error", "invalid_grant").put("error_description", "Invalid JWT"));
        }
        JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8));
        if (claims.optString("iss").isEmpty()) {
            return Resp.json(400, new JSONObject().put("error", "invalid_grant").put("error_description", "No issuer"));
        }
        String token = "ya29.standin-" + UUID.randomUUID();
        Map<String, String> row = new LinkedHashMap<>();
        row.put("access_token", token);
        row.put("client_email", claims.getString("iss"));
        row.put("scope", claims.optString("scope"));
        s.insert("oauth_tokens", row);
        return Resp.json(200, new JSONObject().put("access_token", token).put("expires_in", 3599).put("token_type", "Bearer"));
    }

    /** FCM HTTP v1 send: a bearer token that the token endpoint gave out, and a message with a target. */
    static Resp fcmV1(Req r, Store s, String project) throws Exception {
        String auth = r.header("authorization");
        if (auth == null || !auth.startsWith("Bearer ") || s.first("oauth_tokens", "access_token", auth.substring(7)) == null) {
            return error(401, "UNAUTHENTICATED", "Request had invalid authentication credentials.");
        }
        Object body = parse(r.body);
        JSONObject m = body instanceof JSONObject ? ((JSONObject) body).optJSONObject("message") : null;
        // FCM v1 requires exactly one target among token, topic and condition, and rejects
        // unregistered tokens. This stub does not accept condition, allows both token and topic
        // together, and stores a message for any token string.
        if (m == null || (m.optString("token").isEmpty() && m.optString("topic").isEmpty())) {
            return error(400, "INVALID_ARGUMENT", "The message has no target (token or topic)");
        }
        String id = String.valueOf(s.insert("fcm_messages", message(project, m.optString("token"), m.optString("topic"),
                m.opt("data"), m.opt("notification"))).get("recid"));
        return Resp.json(200, new JSONObject().put("name", "projects/" + project + "/messages/" + id));
    }

    /** FCM legacy send: a message `to` a token or topic (no server key is checked). */
    static Resp fcmLegacy(Req r, Store s) throws Exception {
        Object body = parse(r.body);
        JSONObject m = body instanceof JSONObject ? (JSONObject) body : new JSONObject();
        if (m.optString("to").isEmpty()) return new Resp(400, "text/plain", "to is missing".getBytes());
        String id = s.insert("fcm_messages", message("", m.getString("to"), "", m.opt("data"), m.opt("notification"))).get("recid");
        // For a /topics/ target the legacy API answers with just a message_id. This stub returns
        // the multicast form with one success for every target, and it reads only to, never
        // registration_ids.
        return Resp.json(200, new JSONObject().put("multicast_id", Long.parseLong(id)).put("success", 1).put("failure", 0)
                .put("canonical_ids", 0).put("results", new JSONArray().put(new JSONObject().put("message_id", "0:" + id))));
    }

    private static Map<String, String> message(String project, String token, String topic, Object data, Object notification) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("project", project);
        row.put("token", token);
        row.put("topic", topic);
        row.put("data", data == null ? "{}" : data.toString());
        row.put("notification", notification == null ? "{}" : notification.toString());
        return row;
    }
}
