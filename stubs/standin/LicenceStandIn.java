// Stand-in for the Reality Pro licence server (the Google Apps Script web app that
// app.ui.handlers.UserCodeVerifier asks whether a verification code is valid for a user id).
// Reality Pro's code check is a licence check and stays in force: this server ALWAYS refuses.
// Whatever user id and code it gets, it answers as Apps Script does, a 302 redirect to
// /macros/echo, which answers 200 with the body "INVALID". No key, date or setting changes that.
// The app reaches it only through the "licence.base.url" setting (UserCodeVerifier.licenceUrl),
// which start() sets to this server's address on 127.0.0.1.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class LicenceStandIn {
    private static HttpServer server;
    private static String base;

    private LicenceStandIn() {
    }

    /** Starts the server on a free port of 127.0.0.1 and sets "licence.base.url" to its address. */
    public static synchronized String start() throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", LicenceStandIn::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("licence.base.url", base);
        return base;
    }

    /** Stops the server and clears the setting. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        System.clearProperty("licence.base.url");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().endsWith("/exec")) {
            exchange.getResponseHeaders().add("Location", base + "/macros/echo");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        }
        byte[] body = "INVALID".getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
