/*
 * Stand-in for the app's back end, which can't be had here: answers every GET on the address that
 * the app's string domaine_name names (localhost:8765) with
 * {"data":[{"show_rate_app_option":"<option>"}]}, the option being the one it is started with.
 * JDK alone. Start: java stubs/RateOptionServer.java yes
 */

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class RateOptionServer {

    static final int PORT = 8765;

    public static void main(String[] args) throws IOException {
        String option = args[0].replace("\\", "\\\\").replace("\"", "\\\"");
        byte[] body = ("{\"data\":[{\"show_rate_app_option\":\"" + option + "\"}]}").getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("RateOptionServer answers \"" + args[0] + "\" on http://localhost:" + PORT + "/");
    }
}
