/*
 * Stand-in for the video API server that RetroClient names, which does not exist here. It answers
 * GET /api.php?cat_id=ID with {"YourVideosChannel":[...]}: the rows of a tab-separated data file
 * whose first column is ID, each as an object keyed by the file's header. An unreadable data file
 * answers 500, any other request 404. The app reaches it through the JVM's proxy setting
 * (http.proxyHost, http.proxyPort), so the request line names the app's own host.
 *
 * Run: java stubs/apiserver/ApiServer.java PORT [DATA_FILE]
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class ApiServer {

    public static final String DATA_FILE = "stubs/apiserver/videos.tsv";

    public static HttpServer start(int port, final String dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String categoryId = null;
                String query = exchange.getRequestURI().getRawQuery();
                for (String pair : query == null ? new String[0] : query.split("&")) {
                    if (pair.startsWith("cat_id=")) {
                        categoryId = URLDecoder.decode(pair.substring(7), "UTF-8");
                    }
                }
                int status = 404;
                String body = "Not Found";
                if ("/api.php".equals(exchange.getRequestURI().getPath()) && categoryId != null) {
                    try {
                        body = category(Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8), categoryId);
                        status = 200;
                    } catch (IOException e) {
                        status = 500;
                        body = "Cannot read " + dataFile;
                    }
                }
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(status, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        });
        server.start();
        return server;
    }

    private static String category(List<String> rows, String categoryId) {
        String[] header = rows.get(0).split("\t");
        StringBuilder json = new StringBuilder("{\"YourVideosChannel\":[");
        String separator = "";
        for (String row : rows.subList(1, rows.size())) {
            String[] fields = row.split("\t", -1);
            if (!fields[0].equals(categoryId)) {
                continue;
            }
            json.append(separator).append('{');
            for (int i = 0; i < header.length; i++) {
                json.append(i == 0 ? "" : ",").append(quote(header[i])).append(':').append(quote(fields[i]));
            }
            json.append('}');
            separator = ",";
        }
        return json.append("]}").toString();
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : DATA_FILE);
        System.out.println("API server on 127.0.0.1:" + args[0]);
    }
}
