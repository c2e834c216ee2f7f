// Stand-in for the content API server the app talks to: tags, resources, introduction pages and thumbnails from stubs/server/.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ContentServer {
    // Data files, read relative to the project root (the working directory of tests and the start command).
    static final Path DIR = Paths.get("stubs", "server");
    static HttpServer server;

    // Starts the server on 127.0.0.1:port once; returns its base URL.
    public static synchronized String start(int port) throws IOException {
        String base = "http://127.0.0.1:" + port;
        if (server != null) return base;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException e) {
            return base; // already started by this class in another class loader (a Robolectric sandbox)
        }
        server.createContext("/", ContentServer::handle);
        server.start();
        return base;
    }

    static void handle(HttpExchange ex) throws IOException {
        String[] path = ex.getRequestURI().getPath().split("/");
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String host = "http://" + ex.getRequestHeaders().getFirst("Host");
        JsonObject data = JsonParser.parseString(Files.readString(DIR.resolve("data.json"))).getAsJsonObject();
        String id = path[path.length - 1];
        if (path.length == 5 && path[2].equals("tag") && path[3].equals("getChildTagList")) {
            JsonElement tags = data.getAsJsonObject("children").get(id);
            send(ex, 200, "application/json", ok(page(tags == null ? new JsonArray() : tags.getAsJsonArray(), q)));
        } else if (path.length == 5 && path[2].equals("tag") && path[3].equals("getTagResourceList")) {
            send(ex, 200, "application/json", ok(page(resources(data, id, q.get("keyword"), host), q)));
        } else if (path.length == 3 && path[1].equals("intro") && find(data, id) != null) {
            JsonObject r = find(data, id);
            String name = r.get("name").getAsString();
            send(ex, 200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>"
                    + name + "</h1><p>" + r.get("desc").getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        } else if (path.length == 3 && path[1].equals("thumb") && Files.isRegularFile(DIR.resolve("thumb").resolve(id))) {
            send(ex, 200, "image/png", Files.readAllBytes(DIR.resolve("thumb").resolve(id)));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    // The resources of tag id or of its child tags, whose names contain keyword (any case), as the app's beans.
    static JsonArray resources(JsonObject data, String id, String keyword, String host) {
        JsonArray ids = new JsonArray();
        ids.add(id);
        JsonElement children = data.getAsJsonObject("children").get(id);
        if (children != null) for (JsonElement c : children.getAsJsonArray()) ids.add(c.getAsJsonObject().get("hashid"));
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("resources")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            boolean tagged = false;
            for (JsonElement t : r.remove("tags").getAsJsonArray()) tagged |= ids.contains(t);
            if (!tagged || keyword != null && !r.get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) continue;
            r.addProperty("thumbUrl", host + "/thumb/" + r.remove("thumb").getAsString() + ".png");
            r.addProperty("url", host + "/intro/" + r.get("hashid").getAsString());
            out.add(r);
        }
        return out;
    }

    static JsonObject find(JsonObject data, String hashid) {
        for (JsonElement e : data.getAsJsonArray("resources")) {
            if (e.getAsJsonObject().get("hashid").getAsString().equals(hashid)) return e.getAsJsonObject();
        }
        return null;
    }

    // Page page (from 1) of pageSize items.
    static JsonArray page(JsonArray all, Map<String, String> q) {
        int page = Integer.parseInt(q.getOrDefault("page", "1")), size = Integer.parseInt(q.getOrDefault("pageSize", "20"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return out;
    }

    static byte[] ok(JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "success");
        o.add("data", list);
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String p : raw.split("&")) {
            String[] kv = p.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
