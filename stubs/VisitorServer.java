/*
 * Stand-in for the school's visitor server, visits from a CSV (groupId,mobile,name,inTime) kept in memory.
 * Run: java stubs/VisitorServer.java PORT VISITORS.csv
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class VisitorServer {

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Path.of(args[1]));
    }

    /** Starts on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port, Path visitorsCsv) throws IOException {
        List<String[]> visits = new ArrayList<>(); // groupId, mobile, name, inTime, outTime
        for (String line : Files.readAllLines(visitorsCsv)) {
            visits.add((line + ",").split(",", 5));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String call = exchange.getRequestURI().getPath();
            String query = "&" + exchange.getRequestURI().getQuery() + "&";
            StringBuilder json = new StringBuilder();
            synchronized (visits) {
                for (String[] visit : visits) {
                    if (query.contains("&groupId=" + visit[0] + "&")
                            && (call.equals("/report") || query.contains("&mobile=" + visit[1] + "&"))) {
                        if (call.equals("/visitorOut") && visit[4].isEmpty()) {
                            visit[4] = String.format("%tF %<tT", LocalDateTime.now());
                        }
                        json.append(String.format(",{\"name\":\"%s\",\"mobile\":\"%s\",\"inTime\":\"%s\",\"outTime\":\"%s\"}",
                                visit[2], visit[1], visit[3], visit[4]));
                    }
                }
            }
            byte[] body = ("[" + json.substring(Math.min(1, json.length())) + "]").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(call.matches("/(report|pass|visitorOut)") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
