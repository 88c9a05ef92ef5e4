// Stand-in backend (test code): the company backend and the Firebase server side, which can't be had here,
// as a small server on a loopback address of its own (127.x.y.z), http on port 80 and https on 443.
// start() seeds the store from stubs/server/seed.json, makes a certificate for the host names (keytool),
// writes the hosts file that the JVM resolves names from (-Djdk.net.hosts.file) so that every name the
// app calls (seed `server.hosts`, the clients' hosts, `www.` + the stand-in's own domain) reaches it,
// makes the JVM trust the certificate, and sets the system property `standin.base` for the Firebase stand-ins.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StandInServer {
    private static String base;
    private static File seed;

    /** Starts the server once per class loader; returns its base URL (also in system property standin.base). */
    public static synchronized String start() throws Exception {
        if (base != null) return base;
        File dir = new File(System.getProperty("basedir", "."));
        seed = new File(dir, "stubs/server/seed.json");
        Store store = new Store(seed);
        Routes.store = store;
        Routes.registerAll();

        Set<String> names = new LinkedHashSet<>();
        JSONArray hosts = store.server.getJSONArray("hosts");
        for (int i = 0; i < hosts.length(); i++) names.add(hosts.getString(i));
        names.add("www." + store.server.getString("domain"));
        for (Map<String, String> c : store.find("clients")) names.add(c.get("host"));

        Random random = new Random();
        HttpServer http = null;
        String address = null;
        for (int i = 0; http == null; i++) {
            address = "127." + (1 + random.nextInt(254)) + "." + random.nextInt(256) + "." + (1 + random.nextInt(254));
            try {
                http = HttpServer.create(new InetSocketAddress(address, 80), 64);
            } catch (java.io.IOException e) {
                if (i > 20) throw e;
            }
        }
        File work = new File(dir, "target/standin");
        work.mkdirs();
        SSLContext serverSsl = serverContext(work, names, address);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(address, 443), 64);
        https.setHttpsConfigurator(new HttpsConfigurator(serverSsl));
        for (HttpServer s : Arrays.asList(http, https)) {
            s.createContext("/", ex -> handle(ex, Routes.store));
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "standin");
                t.setDaemon(true);
                return t;
            }));
            s.start();
        }

        // Names resolve from this file only (set by -Djdk.net.hosts.file at the JVM's start).
        StringBuilder h = new StringBuilder("127.0.0.1 localhost\n");
        for (String n : names) h.append(address).append(' ').append(n).append('\n');
        String hostsFile = System.getProperty("jdk.net.hosts.file", new File(work, "hosts").getPath());
        Files.write(new File(hostsFile).toPath(), h.toString().getBytes(StandardCharsets.UTF_8));
        trust(work, serverSsl);

        base = "http://" + address;
        System.setProperty("standin.base", base);
        return base;
    }

    /** A key pair and certificate for all the names (keytool), and the server's TLS context with it. */
    private static SSLContext serverContext(File work, Set<String> names, String address) throws Exception {
        File ks = new File(work, "server.p12");
        ks.delete();
        StringBuilder san = new StringBuilder("SAN=ip:" + address);
        for (String n : names) san.append(",dns:").append(n);
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                "-dname", "CN=standin", "-ext", san.toString(), "-keystore", ks.getPath(), "-storetype", "PKCS12",
                "-storepass", "changeit", "-keypass", "changeit").redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException("keytool: " + out);
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(ks)) {
            store.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(store, "changeit".toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /**
     * Makes the JVM trust the certificate: the trust store file (javax.net.ssl.trustStore, read by each
     * default TLS context made later) and the default context and HttpsURLConnection factory of now.
     */
    private static void trust(File work, SSLContext serverSsl) throws Exception {
        KeyStore server = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(work, "server.p12"))) {
            server.load(in, "changeit".toCharArray());
        }
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("standin", server.getCertificate("standin"));
        File file = new File(System.getProperty("javax.net.ssl.trustStore", new File(work, "trust.p12").getPath()));
        try (OutputStream out = new FileOutputStream(file)) {
            trust.store(out, "changeit".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        tmf.init(trust);
        SSLContext client = SSLContext.getInstance("TLS", "SunJSSE");
        client.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(client);
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
    }

    private static void handle(HttpExchange ex, Store store) {
        Firebase.Resp resp;
        try {
            String path = ex.getRequestURI().getRawPath();
            byte[] raw = ex.getRequestBody().readAllBytes();
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
                headers.put(e.getKey().toLowerCase(), e.getValue().get(0));
            }
            List<String> segs = new ArrayList<>();
            for (String s : path.split("/")) if (!s.isEmpty()) segs.add(URLDecoder.decode(s, "UTF-8"));
            String first = segs.isEmpty() ? "" : segs.get(0);
            String last = segs.isEmpty() ? "" : segs.get(segs.size() - 1);
            String name;
            if (Arrays.asList("rtdb", "firestore", "storage", "logo", "_standin", "token", "contact_images").contains(first)) name = first;
            else if (first.equals("functions") && segs.size() == 2) name = "functions/" + last;
            else if (path.endsWith(":send") || path.equals("/fcm/send")) name = "fcm";
            else if (last.endsWith(".php")) {
                name = last.substring(0, last.length() - 4);
                if (segs.size() > 2 && segs.get(segs.size() - 3).equals("assets")) name = "assets/" + name;
            } else name = path;
            // HttpURLConnection can't send PATCH: a POST with X-HTTP-Method-Override stands for it, as on Firebase REST.
            String method = headers.getOrDefault("x-http-method-override", ex.getRequestMethod()).toUpperCase();
            Req r = new Req(name, method, path, ex.getRequestURI().getRawQuery(), raw,
                    headers.get("content-type"), headers);
            if (!name.equals("_standin") && !name.equals("logo")) {
                JSONObject fields = new JSONObject(r.fields);
                if (name.equals("storage")) fields.put("_size", raw.length);
                else if (r.body.startsWith("{") || r.body.startsWith("[")) fields.put("_body", r.body);
                fields.put("_method", r.method).put("_path", path);
                store.record(name, fields);
            }
            List<String> rest = segs.subList(Math.min(1, segs.size()), segs.size());
            switch (name) {
                case "rtdb": resp = Firebase.rtdb(r, store, rest, raw); break;
                case "firestore": resp = Firebase.firestore(r, store, rest); break;
                case "storage": resp = Firebase.storage(r, store, rest, raw); break;
                case "token": resp = Firebase.oauthToken(r, store); break;
                case "fcm": resp = path.startsWith("/v1/projects/") ? Firebase.fcmV1(r, store, segs.get(2)) : Firebase.fcmLegacy(r, store); break;
                case "logo": resp = logo(store, last); break;
                case "contact_images": resp = contactImage(store, last); break;
                case "_standin": resp = internal(r, store, rest); break;
                default:
                    if (name.startsWith("functions/")) {
                        resp = Firebase.function(last, r);
                        break;
                    }
                    Routes.Handler h = Routes.SERVICES.get(name);
                    if (h == null) {
                        resp = new Firebase.Resp(404, "text/html", ("<h1>404 Not Found</h1>" + path).getBytes(StandardCharsets.UTF_8));
                    } else {
                        Object out = h.handle(r);
                        resp = out instanceof String
                                ? new Firebase.Resp(200, "text/html; charset=UTF-8", ((String) out).getBytes(StandardCharsets.UTF_8))
                                : Firebase.Resp.json(200, out);
                    }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            resp = new Firebase.Resp(500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", resp.type);
            ex.sendResponseHeaders(resp.code, resp.bytes.length == 0 ? -1 : resp.bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(resp.bytes);
            }
        } catch (Exception ignored) {
        } finally {
            ex.close();
        }
    }

    /** The client's logo: a plain square in its colour (seed clients.logo_color). */
    private static Firebase.Resp logo(Store store, String file) throws Exception {
        Map<String, String> c = store.first("clients", "client_recid", file.replace(".png", ""));
        if (c == null) return new Firebase.Resp(404, "text/plain", new byte[0]);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(c.get("logo_color").substring(1), 16);
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Firebase.Resp(200, "image/png", out.toByteArray());
    }

    /** A dealer-tagging photo at the path update_contact_image answers (contact_images/<recid>.jpg): its bytes. */
    private static Firebase.Resp contactImage(Store store, String file) throws Exception {
        Map<String, String> img = store.first("contact_images", "recid", file.replace(".jpg", ""));
        if (img == null) return new Firebase.Resp(404, "text/plain", new byte[0]);
        return new Firebase.Resp(200, "image/jpeg", java.util.Base64.getMimeDecoder().decode(img.get("picture")));
    }

    /** For the tests: GET requests/<name>, GET rows/<table>?col=value..., POST rows/<table> (form) adds a row. */
    private static Firebase.Resp internal(Req r, Store store, List<String> segs) throws Exception {
        String arg = String.join("/", segs.subList(1, segs.size()));
        if (segs.get(0).equals("reset")) {
            Routes.store = new Store(seed); // the seed again, and no requests
            return Firebase.Resp.json(200, new JSONArray());
        }
        if (segs.get(0).equals("requests")) return Firebase.Resp.json(200, store.requests(arg));
        if (r.method.equals("POST")) return Firebase.Resp.json(200, new JSONObject(store.insert(arg, r.fields)));
        List<String> cv = new ArrayList<>();
        for (Map.Entry<String, String> e : r.fields.entrySet()) {
            cv.add(e.getKey());
            cv.add(e.getValue());
        }
        JSONArray out = new JSONArray();
        for (Map<String, String> row : store.find(arg, cv.toArray(new String[0]))) out.put(new JSONObject(row));
        return Firebase.Resp.json(200, out);
    }
}
