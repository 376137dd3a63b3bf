// Stand-in for the Spanish ministry's fuel-price REST service, which can't be reached here: it
// serves the JSON file it is started with at PreciosCarburantes/EstacionesTerrestres/ and answers
// 404 elsewhere. Run: java stubs/GasStationService.java PORT STATIONS.json
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class GasStationService {
    public static void main(String[] args) throws Exception {
        byte[] stations = Files.readAllBytes(Path.of(args[1]));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().endsWith("/PreciosCarburantes/EstacionesTerrestres/");
            byte[] body = found ? stations : "Not found".getBytes();
            exchange.getResponseHeaders().set("Content-Type", found ? "application/json;charset=utf-8" : "text/plain");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
