package am.doit.dohome.strip.host;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the version server, which can't be had here: on this machine's loopback, it
 * answers GET /dlxy/version with the version it is given, as JSON.
 */
public class VersionServer {
    private final int versionCode;
    private final String versionName;
    private HttpServer server;

    public VersionServer(int versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    /** Starts on a free port; returns the base URL to give the app (setting strip.api.url). */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/dlxy/version", exchange -> {
            final byte[] body = ("GET".equals(exchange.getRequestMethod())
                    ? String.format("{\"versionCode\":%d,\"versionName\":\"%s\"}", versionCode, versionName) : "")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders("GET".equals(exchange.getRequestMethod()) ? 200 : 405, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
