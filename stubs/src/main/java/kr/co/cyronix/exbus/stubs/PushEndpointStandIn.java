// Stand-in for the push endpoint the app's settings name (pushEndpointUrl): accepts /register and
// /send as JSON posts, checks that their action matches, and keeps what it received.
// Run alone: java ... PushEndpointStandIn <port>.
package kr.co.cyronix.exbus.stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PushEndpointStandIn extends StandInHttp {
    private final List<JsonObject> received = new ArrayList<>();

    public PushEndpointStandIn(int port) throws IOException {
        super(port);
        server.createContext("/register", exchange -> handle(exchange, "register"));
        server.createContext("/send", exchange -> handle(exchange, "send"));
    }

    /** The endpoint as the settings hold it: no trailing '/'. */
    @Override
    public String baseUrl() {
        String url = super.baseUrl();
        return url.substring(0, url.length() - 1);
    }

    /** Every accepted request body, oldest first. */
    public synchronized List<JsonObject> received() {
        return new ArrayList<>(received);
    }

    private void handle(HttpExchange exchange, String action) throws IOException {
        JsonObject request;
        try {
            request = JsonParser.parseString(body(exchange)).getAsJsonObject();
        } catch (RuntimeException e) {
            json(exchange, 400, Map.of("ok", false, "error", "JSON object expected"));
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod()) || !request.has("action")
                || !action.equals(request.get("action").getAsString())) {
            json(exchange, 400, Map.of("ok", false, "error", "action must be " + action));
            return;
        }
        synchronized (this) {
            received.add(request);
        }
        json(exchange, 200, Map.of("ok", true));
    }

    public static void main(String[] args) throws IOException {
        PushEndpointStandIn server = new PushEndpointStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
        server.start();
        System.out.println("Push endpoint stand-in at " + server.baseUrl());
    }
}
