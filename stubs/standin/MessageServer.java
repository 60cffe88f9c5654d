// Stand-in for the app's message server and more-apps feed server, which can't be had: a small
// HTTP server on loopback that serves the files of a folder (stubs/server by default) by name.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class MessageServer {
    public static final File DATA = new File("stubs/server");

    private final HttpServer server;

    private MessageServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Serves each file of dir at /its-name on 127.0.0.1:port; anything else answers 404.
     */
    public static MessageServer start(int port, File dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            File file = new File(dir, exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new MessageServer(server);
    }

    public void stop() {
        server.stop(0);
    }
}
