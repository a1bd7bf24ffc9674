package net.talnolix.my4d.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * Stands in for the results server that HttpConnectionParseLatestResult reads, which cannot be
 * reached here: an HTTP server on 127.0.0.1 (a free port) serving stored draws by date.
 * GET /result/4d/yyyy-MM-dd gives that day's answer, GET /result/4d/ the newest stored day's, and a
 * day it does not have is 404. The days are loaded from stubs/server/draws.json (the working
 * directory is the project root) and kept in memory; store adds another.
 */
public class ResultsServer {
    private static final String PATH = "/result/4d/";
    private final TreeMap<String, String> days = new TreeMap<>();
    private final HttpServer server;

    public ResultsServer() throws IOException, JSONException {
        JSONObject stored = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/draws.json")), StandardCharsets.UTF_8));
        for (Iterator<String> dates = stored.keys(); dates.hasNext(); ) {
            String date = dates.next();
            days.put(date, stored.getJSONObject(date).toString());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, this::answer);
        server.start();
    }

    /**
     * The base URL to set as the system property my4d.results.url.
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    /**
     * The answer for a date, as the server gives it (any text, so a bad answer can be served).
     */
    public synchronized void store(String date, String answer) {
        days.put(date, answer);
    }

    public synchronized String stored(String date) {
        return days.get(date);
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String date = exchange.getRequestURI().getPath().substring(PATH.length());
        String answer;
        synchronized (this) {
            answer = date.isEmpty() ? days.lastEntry().getValue() : days.get(date);
        }
        byte[] body = (answer == null ? "no draws for " + date : answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer == null ? "text/plain" : "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
