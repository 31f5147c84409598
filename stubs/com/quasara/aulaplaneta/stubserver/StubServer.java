/*
 * Stand-in for the school's web API server (BuildConfig.URL_BASE), which can't be had here: a JDK
 * HTTP server on 127.0.0.1 that answers the app's calls (retrofit/interfaces/*, the package polls
 * of GetContenidoManager, the zip downloads and the images) from the data in stubs/server-data.
 * Point the app at it with the system property aulaplaneta.baseUrl = start()'s result.
 */
package com.quasara.aulaplaneta.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    /** Context the API lives under on the real server; routes answer with and without it. */
    static final String PREFIX = "/kiosko/WAPIv8.0";

    private static HttpServer server;
    private static ExecutorService executor;
    private static int lastPort;

    private StubServer() {
    }

    /**
     * Starts the server, if it is not running, with the data in the folder named by the system
     * property aulaplaneta.stubData (default stubs/server-data, from the working directory), and
     * returns the API base, e.g. http://127.0.0.1:40123/kiosko/WAPIv8.0. After stop() it starts
     * afresh from the data, on the port it had when that is still free.
     */
    public static synchronized String start() throws IOException {
        if (server == null) {
            final Api api = new Api(new File(System.getProperty("aulaplaneta.stubData", "stubs/server-data")));
            HttpServer s;
            try {
                s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), lastPort), 0);
            } catch (BindException e) {
                s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            }
            s.createContext("/", exchange -> handle(api, exchange));
            executor = Executors.newCachedThreadPool();
            s.setExecutor(executor);
            s.start();
            server = s;
            lastPort = s.getAddress().getPort();
        }
        return getBaseUrl();
    }

    /** The API base of the running server, or null. */
    public static synchronized String getBaseUrl() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    /** Stops the server; what clients sent it (sessions, packages, results) is gone. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Runs the server on its own and prints the API base. */
    public static void main(String[] args) throws IOException {
        System.out.println(start());
    }

    private static void handle(Api api, HttpExchange ex) throws IOException {
        try {
            Api.Peticion p = new Api.Peticion();
            String ruta = ex.getRequestURI().getPath();
            String prefijo = "";
            if (ruta.regionMatches(true, 0, PREFIX, 0, PREFIX.length())
                    && (ruta.length() == PREFIX.length() || ruta.charAt(PREFIX.length()) == '/')) {
                prefijo = ruta.substring(0, PREFIX.length());
                ruta = ruta.substring(PREFIX.length());
            }
            p.ruta = ruta;
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
            p.base = "http://" + host + prefijo;
            p.query = query(ex.getRequestURI().getRawQuery());
            p.cuerpo = leer(ex.getRequestBody());
            List<String> auth = ex.getRequestHeaders().get("Authorization");
            p.auth = auth == null ? Collections.<String>emptyList() : auth;
            Api.Respuesta r;
            try {
                r = api.atender(p);
            } catch (RuntimeException e) {
                r = new Api.Respuesta(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
            if (r.tipo != null) ex.getResponseHeaders().set("Content-Type", r.tipo);
            if (r.cuerpo == null || r.cuerpo.length == 0) {
                // -1 sends Content-Length: 0 (0 would mean chunked)
                ex.sendResponseHeaders(r.estado, -1);
            } else {
                ex.sendResponseHeaders(r.estado, r.cuerpo.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(r.cuerpo);
                }
            }
        } finally {
            ex.close();
        }
    }

    /** Query parameters by lower-case name; the first value of a name wins. */
    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String par : raw.split("&")) {
            if (par.isEmpty()) continue;
            int i = par.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? par : par.substring(0, i), "UTF-8").toLowerCase(Locale.ROOT);
            String v = i < 0 ? "" : URLDecoder.decode(par.substring(i + 1), "UTF-8");
            if (!q.containsKey(k)) q.put(k, v);
        }
        return q;
    }

    static byte[] leer(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }
}
