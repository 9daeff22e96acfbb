package ads;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the house-ads server the app reaches at LoadMakSekure.MitAdsService(): a small HTTP
 * server on this machine's loopback. getad.php replies with the content of the ad file it is given
 * (the JSON object the app parses: success and data with app_name, package_name, app_icon). It
 * counts the posts to each endpoint per package: getad.php and updatedownloadcount.php per
 * packagename, updatecount.php per clickedpackagename.
 * Any other GET /NAME serves the file NAME from the ad file's folder (e.g. the icons).
 *
 * Start: java stubs/backend/ads/AdsBackend.java PORT AD_FILE
 */
public class AdsBackend {

    private final HttpServer server;
    private final Path adFile;
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();

    public AdsBackend(int port, Path adFile) throws IOException {
        this.adFile = adFile;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        AdsBackend backend = new AdsBackend(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("ads stand-in at " + backend.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** How many posts ENDPOINT (e.g. "updatecount.php") received for PACKAGE. */
    public int count(String endpoint, String packageName) {
        return counts.getOrDefault(endpoint + " " + packageName, 0);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> form = parseForm(exchange.getRequestBody());
        byte[] body;
        int status = 200;
        if (name.endsWith(".php")) {
            String key = name.equals("updatecount.php") ? "clickedpackagename" : "packagename";
            counts.merge(name + " " + form.get(key), 1, Integer::sum);
            body = name.equals("getad.php") ? Files.readAllBytes(adFile) : "1".getBytes(StandardCharsets.UTF_8);
        } else {
            Path file = adFile.toAbsolutePath().getParent().resolve(name).normalize();
            if (file.startsWith(adFile.toAbsolutePath().getParent()) && Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
            } else {
                status = 404;
                body = new byte[0];
            }
        }
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".php")
                ? "application/json; charset=utf-8" : "application/octet-stream");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(bytes.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
