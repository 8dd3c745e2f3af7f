// Replacement for pastebin.com's raw pastes: serves GET /raw/<id> from the file <id> in one folder,
// 404 for an unknown id, on 127.0.0.1. Run: java pastebin.PasteServer FOLDER [PORT], then set
// -Dpastebin.url=http://127.0.0.1:PORT for the app.
package pastebin;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class PasteServer {
    private final HttpServer server;

    /** Starts serving folder on the port; 0 takes a free one. */
    public PasteServer(File folder, int port) throws IOException {
        // Serves plain HTTP on the loopback address only, unlike pastebin.com, which serves its
        // raw pastes over HTTPS.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/raw/", exchange -> {
            String id = exchange.getRequestURI().getPath().substring("/raw/".length());
            File file = new File(folder, id);
            boolean found = !id.isEmpty() && !id.contains("/") && !id.startsWith(".") && file.isFile();
            byte[] body = found ? Files.readAllBytes(file.toPath()) : "Not Found".getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The value for the pastebin.url setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        PasteServer server = new PasteServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8765);
        System.out.println("Serving " + args[0] + " at " + server.url() + "/raw/<id>");
    }
}
