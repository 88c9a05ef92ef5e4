// Stand-in backend (test code): one request as the stand-in server received it. The fields are the query
// string and the form body together; a JSON body is kept as text in `body`.
package standin;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Req {
    /** The endpoint name (`user_login`, `assets/get_assets_name`) or the route (`rtdb`, `fcm`...). */
    public final String name;
    public final String method;
    public final String path;
    public final String query;
    public final String body;
    public final Map<String, String> headers;
    public final Map<String, String> fields = new LinkedHashMap<>();

    Req(String name, String method, String path, String query, byte[] body, String contentType,
            Map<String, String> headers) {
        this.name = name;
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers;
        String charset = "UTF-8";
        if (contentType != null && contentType.toLowerCase().contains("charset=")) {
            charset = contentType.substring(contentType.toLowerCase().indexOf("charset=") + 8).split(";")[0].trim();
        }
        this.body = new String(body, java.nio.charset.Charset.forName(charset));
        parseForm(query, StandardCharsets.UTF_8.name());
        if (contentType != null && contentType.toLowerCase().startsWith("application/x-www-form-urlencoded")
                && !this.body.startsWith("{") && !this.body.startsWith("[")) {
            parseForm(this.body, charset);
        }
    }

    private void parseForm(String text, String charset) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), charset);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), charset);
                fields.put(k, v);
            } catch (Exception e) {
                fields.put(pair, "");
            }
        }
    }

    /** The first field present among the given names (callers name one value differently). */
    public String get(String... names) {
        for (String n : names) {
            String v = fields.get(n);
            if (v != null) return v;
        }
        return null;
    }

    /** The field, or "" when it was not sent. */
    public String s(String... names) {
        String v = get(names);
        return v == null ? "" : v;
    }

    /** The client id under the names the callers use. */
    public String client() {
        return s("client_recid", "clients_recid", "client_id", "clientid");
    }

    /** The app user id under the names the callers use. */
    public String user() {
        return s("user_recid", "users_recid", "client_user_recid", "userid");
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }
}
