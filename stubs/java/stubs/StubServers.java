// Stand-in for the servers the app talks to, on the JDK's HTTP server: the control page, the ISP
// look-up, the song search and its artwork. Every answer is computed from the request and the files
// of the data folder (stubs/data). Run by hand: see the README.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class StubServers {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = start(port, new File(args.length > 1 ? args[1] : "stubs/data"));
        System.out.println("Stand-in servers on http://localhost:" + server.getAddress().getPort()
                + "/ (control, isp, search, artwork)");
    }

    /** Starts the servers on the loopback address; port 0 takes a free port. */
    public static HttpServer start(int port, final File data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // the control page: the config file's JSON on one line, between "json#" and "#json"
        server.createContext("/control", exchange -> reply(exchange, "text/html",
                "<html><body>json#" + JsonParser.parseString(read(data, "control.json")) + "#json</body></html>"));
        // the ISP look-up: the caller's address in the table of isp.txt ("address ISP name" lines)
        server.createContext("/isp", exchange -> {
            String address = exchange.getRemoteAddress().getAddress().getHostAddress();
            JsonObject answer = new JsonObject();
            answer.addProperty("query", address);
            answer.addProperty("isp", "Unknown");
            for (String line : read(data, "isp.txt").split("\n")) {
                String[] parts = line.trim().split("\\s+", 2);
                if (parts.length == 2 && parts[0].equals(address)) {
                    answer.addProperty("isp", parts[1]);
                }
            }
            reply(exchange, "application/json", answer.toString());
        });
        // the song search: the tracks whose title holds the query q, in any case
        server.createContext("/search", exchange -> {
            String raw = exchange.getRequestURI().getRawQuery();
            String query = raw == null ? "" : URLDecoder.decode(raw.substring(raw.indexOf('=') + 1), "UTF-8");
            JsonArray found = new JsonArray();
            for (JsonElement track : JsonParser.parseString(read(data, "tracks.json")).getAsJsonArray()) {
                JsonObject song = track.getAsJsonObject();
                if (song.get("title").getAsString().toLowerCase().contains(query.toLowerCase())) {
                    song.addProperty("artwork_url",
                            "http://" + exchange.getRequestHeaders().getFirst("Host") + "/artwork");
                    found.add(song);
                }
            }
            reply(exchange, "application/json", found.toString());
        });
        server.createContext("/artwork", exchange ->
                reply(exchange, "image/png", Files.readAllBytes(new File(data, "artwork.png").toPath())));
        server.start();
        return server;
    }

    private static String read(File data, String name) throws IOException {
        return new String(Files.readAllBytes(new File(data, name).toPath()), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, String type, String body) throws IOException {
        reply(exchange, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
