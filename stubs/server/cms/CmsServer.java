// Stand-in for the CMS server, which can't be had here: a JDK-only HTTP server that answers the
// requests the app sends, from its own state. Run: java stubs/server/cms/CmsServer.java PORT [COMMENTS]
// where COMMENTS has a line "contentid<TAB>nickname<TAB>comment" per comment.

package cms;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class CmsServer {
    private final HttpServer server;
    private final Map<String, AtomicInteger> likes = new ConcurrentHashMap<>();
    private final Map<String, List<String[]>> comments;
    private final AtomicInteger tokens = new AtomicInteger();

    /**
     * comments: per content id, each comment's nickname and text. Port 0 takes a free port.
     */
    public CmsServer(int port, Map<String, List<String[]>> comments) throws IOException {
        this.comments = comments;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/digg", exchange -> {
            String contentid = form(exchange).get("contentid");
            if (contentid == null) {
                answer(exchange, "{\"state\":false,\"message\":\"contentid is required\"}");
            } else {
                int digg = likes.computeIfAbsent(contentid, id -> new AtomicInteger()).incrementAndGet();
                answer(exchange, "{\"state\":true,\"data\":{\"digg\":" + digg + "}}");
            }
        });
        server.createContext("/comments", exchange -> {
            String contentid = form(exchange).get("contentid");
            if (contentid == null) {
                answer(exchange, "{\"state\":false,\"message\":\"contentid is required\"}");
                return;
            }
            StringBuilder list = new StringBuilder();
            for (String[] comment : comments.getOrDefault(contentid, new ArrayList<>())) {
                list.append(list.length() == 0 ? "" : ",").append("{\"nickname\":").append(quote(comment[0]))
                        .append(",\"content\":").append(quote(comment[1])).append("}");
            }
            answer(exchange, "{\"state\":true,\"data\":{\"list\":[" + list + "]}}");
        });
        server.createContext("/legal/token", exchange -> {
            form(exchange);
            answer(exchange, "{\"state\":true,\"data\":{\"token\":\"legal-" + tokens.incrementAndGet() + "\"}}");
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public int likes(String contentid) {
        return likes.getOrDefault(contentid, new AtomicInteger()).get();
    }

    public int tokensIssued() {
        return tokens.get();
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        Map<String, List<String[]>> comments = new HashMap<>();
        if (args.length > 1) {
            for (String line : Files.readAllLines(Paths.get(args[1]))) {
                String[] fields = line.split("\t", 3);
                if (fields.length == 3) comments.computeIfAbsent(fields[0], id -> new ArrayList<>()).add(new String[]{fields[1], fields[2]});
            }
        }
        CmsServer server = new CmsServer(Integer.parseInt(args[0]), comments);
        System.out.println("CMS stand-in on http://localhost:" + server.port());
    }
}
