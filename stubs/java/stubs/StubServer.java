/*
 * Stand-in for the company server, which can't be had here. It answers the app's calls
 * (api/RestInterface, api/ApiService, Adapters/UrunAdapter) on 127.0.0.1 only:
 *   POST <base>default    {"istek": "<list>", ...}  -> that list, from stubs/data/<list>.json
 *   POST <base>logcreate  {"istek": "siplog" | "kasaharlog", "content": "<json>"} -> stores the
 *                         record in siplist (replacing the order with the same ErpRef) or kasaharlist
 *   GET  .../Api_Resources/<firmaid>/files/images/<link>  -> stubs/images/<link>
 * Each instance starts from the data files and keeps its changes in memory.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    static final Path STUBS = Paths.get(System.getProperty("stubs.dir", "stubs"));
    static final String[] LISTS = {"hesaplist", "urunlist", "urungruplist", "siplist", "kasalist",
            "kasaharlist", "hesapozetlist", "urunstoklist", "urunharlist", "urunfislist", "userlist"};
    static final Pattern IMAGE = Pattern.compile(".*/Api_Resources/+[^/]+/files/images/([^/]+)");

    private final Map<String, JsonArray> lists = new HashMap<>();
    private final HttpServer server;

    /** Port 0 takes a free port. */
    public StubServer(int port) throws IOException {
        for (String name : LISTS) {
            String json = new String(Files.readAllBytes(STUBS.resolve("data/" + name + ".json")), StandardCharsets.UTF_8);
            lists.put(name, JsonParser.parseString(json).getAsJsonArray());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** What the server holds now under a list name, e.g. "siplist". */
    public synchronized JsonArray getList(String name) {
        return lists.get(name).deepCopy();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher image = IMAGE.matcher(path);
        try {
            if (exchange.getRequestMethod().equals("GET") && image.matches()) {
                Path file = STUBS.resolve("images").resolve(image.group(1));
                if (!Files.isRegularFile(file)) {
                    reply(exchange, 404, "image/png", new byte[0]);
                } else {
                    reply(exchange, 200, "image/png", Files.readAllBytes(file));
                }
            } else if (exchange.getRequestMethod().equals("POST") && path.endsWith("/default")) {
                JsonArray list = liste(body(exchange).get("istek").getAsString());
                if (list == null) reply(exchange, 400, "text/plain", "unknown istek".getBytes(StandardCharsets.UTF_8));
                else reply(exchange, 200, "application/json", list.toString().getBytes(StandardCharsets.UTF_8));
            } else if (exchange.getRequestMethod().equals("POST") && path.endsWith("/logcreate")) {
                JsonObject request = body(exchange);
                boolean stored = kaydet(request.get("istek").getAsString(),
                        JsonParser.parseString(request.get("content").getAsString()).getAsJsonObject());
                reply(exchange, stored ? 200 : 400, "application/json", (stored ? "{}" : "{\"hata\":\"istek\"}").getBytes(StandardCharsets.UTF_8));
            } else {
                reply(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException ex) {
            reply(exchange, 400, "text/plain", String.valueOf(ex.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized JsonArray liste(String istek) {
        JsonArray list = lists.get(istek);
        return list == null ? null : list.deepCopy();
    }

    private synchronized boolean kaydet(String istek, JsonObject kayit) {
        if (istek.equals("kasaharlog")) {
            lists.get("kasaharlist").add(kayit);
            return true;
        }
        if (!istek.equals("siplog")) return false;
        JsonArray siparisler = lists.get("siplist");
        for (int i = 0; i < siparisler.size(); i++) {
            JsonElement erpRef = siparisler.get(i).getAsJsonObject().get("ErpRef");
            if (erpRef != null && erpRef.equals(kayit.get("ErpRef"))) {
                siparisler.set(i, kayit);
                return true;
            }
        }
        siparisler.add(kayit);
        return true;
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
