package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the game's API server: serves the JSON files of one folder by name on this machine,
 * e.g. GET /setting_master.json answers that file of the folder, any other name 404. The
 * api_server_url string resource points the app at it.
 */
public class ApiServer {

    /** The folder of sample master data that the program starts on. */
    public static final File SAMPLE_DATA = new File("stubs/apiserver/data");

    private ApiServer() {
    }

    public static HttpServer start(final File folder, int port) throws IOException {
        // The server binds to localhost only. Port 0 lets the system pick a free port, readable
        // from getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // Only the last path segment names the file, so /any/dir/x.json answers the same
                // file as /x.json.
                File file = new File(folder, new File(exchange.getRequestURI().getPath()).getName());
                // Folders and names not ending in .json give null, which becomes a 404.
                byte[] body = file.isFile() && file.getName().endsWith(".json") ? Files.readAllBytes(file.toPath()) : null;
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
                // A length of -1 tells HttpExchange there is no body.
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                if (body != null) {
                    OutputStream out = exchange.getResponseBody();
                    out.write(body);
                    out.close();
                }
                // This also ends a 404 exchange, whose body stream was never opened.
                exchange.close();
            }
        });
        server.start();
        return server;
    }
}
