/*
 * Builds an application/x-www-form-urlencoded body from a map, sends it by HTTP POST on a new
 * connection, and returns the whole reply body as a string. It returns null when the connection
 * fails or the status is not 2xx. All the work is in one static method with no shared state, so
 * calls from different background tasks do not affect one another.
 */
package com.renvonor;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Form POSTs to the company's app services. */
public class APINetworkUtils {

    /**
     * Posts the fields form-encoded (a null value goes as the text "null") and returns the reply
     * body. A failed connection or a reply other than 2xx gives null, which the callers report as a
     * server error.
     */
    public static String makePostRequest(String url, Map<? extends CharSequence, ?> params) {
        HttpURLConnection connection = null;
        try {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<? extends CharSequence, ?> field : params.entrySet()) {
                // The '&' goes only between fields, so an empty map posts an empty body. Fields go
                // in the map's iteration order, which a HashMap does not fix.
                if (form.length() > 0) {
                    form.append('&');
                }
                // Keys and values are URL-encoded as UTF-8, so a value 'A & B' is sent as A+%26+B.
                form.append(URLEncoder.encode(String.valueOf(field.getKey()), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8"));
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Timeouts are in milliseconds: 15 s to connect and 30 s per read. A timeout is an
            // IOException, so it also ends in null.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Integer division keeps only the status class: 200 to 299 give 2 and pass, while 404
            // gives 4 and returns null.
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            StringBuilder body = new StringBuilder();
            try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                char[] buffer = new char[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.append(buffer, 0, n);
                }
            }
            return body.toString();
        } catch (IOException e) {
            return null;
        } finally {
            // Runs on every exit, including the early null returns.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
