// Stand-in for the backend, used by the tests and the README's start command: the HTTP server.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

/**
 * Serves every endpoint at the root of 127.0.0.1, so the app's connect, api, cdn, messaging and
 * apa hosts can all point here. Two control endpoints serve the tests: POST /__stub/unavailable
 * {"on":true|false} makes every other endpoint answer 503, and POST /__stub/reset reloads the seed.
 */
public final class StubServer {

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final State state;
    private final Router router = new Router();
    private boolean unavailable;

    private StubServer(HttpServer http, State state) {
        this.http = http;
        this.state = state;
        Handlers.registerAll(router, state);
        http.createContext("/", this::handle);
    }

    /** Starts on the given port of 127.0.0.1 (0 picks a free one), seeded from stubserver.seed. */
    public static StubServer start(int port) {
        Path seed = Path.of(System.getProperty("stubserver.seed", "stubs/server/seed.json"));
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StubServer server = new StubServer(http, new State(seed));
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Router.Request request = new Router.Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), exchange.getRequestBody().readAllBytes());
            Router.Reply reply;
            synchronized (state) {
                reply = answer(request);
            }
            System.err.println(request.method + " " + exchange.getRequestURI() + " -> " + reply.status());
            byte[] body = reply.body() == null ? null : reply.contentType() != null
                    ? reply.body().getAsString().getBytes(StandardCharsets.ISO_8859_1)
                    : GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
            if (body == null) {
                exchange.sendResponseHeaders(reply.status(), -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", reply.contentType() != null ? reply.contentType() : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(reply.status(), body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private Router.Reply answer(Router.Request request) {
        try {
            if (request.path.equals("/__stub/unavailable") && request.method.equals("POST")) {
                unavailable = request.body().has("on") && request.body().get("on").getAsBoolean();
                return switchState();
            }
            if (request.path.equals("/__stub/reset") && request.method.equals("POST")) {
                state.reset();
                unavailable = false;
                return switchState();
            }
            if (unavailable) {
                throw new Router.Failure(503, "service-unavailable", "Service unavailable", "The service is temporarily unavailable.");
            }
            return router.dispatch(request);
        } catch (Router.Failure failure) {
            return failure.toReply();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new Router.Failure(500, "internal-error", "Server error", String.valueOf(e)).toReply();
        }
    }

    private Router.Reply switchState() {
        JsonObject body = new JsonObject();
        body.addProperty("unavailable", unavailable);
        return Router.Reply.json(body);
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stub server on " + server.baseUrl());
        Thread.currentThread().join();
    }
}
