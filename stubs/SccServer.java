// Stand-in for the SDK's server, on this machine only: login gives fresh tokens, pay order never-paid orders.
// Run: java stubs/SccServer.java PORT
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SccServer {
    public static void main(String[] args) throws Exception {
        Set<String> tokens = ConcurrentHashMap.newKeySet();
        // Port 0 takes a free one; the server prints its address once up.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String form = "&" + new String(exchange.getRequestBody().readAllBytes(), "UTF-8") + "&";
            String path = exchange.getRequestURI().getPath();
            String id = UUID.randomUUID().toString();
            String answer = "{\"code\":\"401\",\"msg\":\"not signed in\"}";
            if (path.equals("/user/login")) {
                tokens.add(id);
                answer = "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"token\":\"" + id + "\"}}";
            } else if (path.equals("/pay/order") && tokens.stream().anyMatch(t -> form.contains("&token=" + t + "&"))) {
                String url = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/%s?orderID=" + id;
                answer = String.format("{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"orderID\":\"%s\",\"url\":\"%s\","
                        + "\"bindUrl\":\"%s\",\"IDStatus\":0,\"flag\":false}}", id, String.format(url, "pay"), String.format(url, "bind"));
            }
            byte[] body = answer.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("http://localhost:" + server.getAddress().getPort());
    }
}
