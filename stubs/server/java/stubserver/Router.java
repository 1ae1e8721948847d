// Stand-in for the backend, used by the tests and the README's start command: request routing.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps a method and a path pattern, whose {name} segments capture one path segment each, to a
 * handler. Every part registers its routes here through {@link Handlers#registerAll}.
 */
public final class Router {

    public interface Handler {
        Reply handle(Request request);
    }

    /**
     * A status with an optional JSON body; a null body is sent as an empty response. With a
     * contentType, body is a string sent as raw bytes of that type (e.g. a PDF).
     */
    public record Reply(int status, JsonElement body, String contentType) {
        public Reply(int status, JsonElement body) {
            this(status, body, null);
        }

        public static Reply json(JsonElement body) {
            return new Reply(200, body);
        }

        public static Reply empty() {
            return new Reply(204, null);
        }
    }

    /**
     * Thrown by handlers to answer with the error body the app parses: a JSON array whose first
     * element carries "code", "tech-msg", "user-msg" and "user-error" {title, description}.
     */
    public static final class Failure extends RuntimeException {
        final int status;
        final String code;
        final String title;

        public Failure(int status, String code, String title, String description) {
            super(description);
            this.status = status;
            this.code = code;
            this.title = title;
        }

        Reply toReply() {
            JsonObject userError = new JsonObject();
            userError.addProperty("title", title);
            userError.addProperty("description", getMessage());
            JsonObject error = new JsonObject();
            error.addProperty("code", code);
            error.addProperty("tech-msg", status + " " + code);
            error.addProperty("user-msg", getMessage());
            error.add("user-error", userError);
            JsonArray body = new JsonArray();
            body.add(error);
            return new Reply(status, body);
        }
    }

    /** One incoming call: path parameters, query string, headers and a lazily parsed JSON body. */
    public static final class Request {
        public final String method;
        public final String path;
        private final Map<String, String> params = new HashMap<>();
        private final Map<String, String> query = new HashMap<>();
        private final Headers headers;
        private final String rawBody;
        private JsonObject body;

        Request(String method, String path, String rawQuery, Headers headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.rawBody = new String(body, StandardCharsets.UTF_8);
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    } else if (!pair.isEmpty()) {
                        query.put(decode(pair), "");
                    }
                }
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        public String query(String name) {
            return query.get(name);
        }

        public String header(String name) {
            return headers.getFirst(name);
        }

        /** The body as sent, read as UTF-8 (for multipart bodies, whose headers are plain text). */
        public String rawBody() {
            return rawBody;
        }

        /** The token of an "Authorization: Bearer ..." header, or null. */
        public String bearer() {
            String value = header("Authorization");
            return value != null && value.startsWith("Bearer ") ? value.substring(7).trim() : null;
        }

        /** The body as a JSON object; an empty body reads as {}, anything else fails with 400. */
        public JsonObject body() {
            if (body == null) {
                try {
                    body = rawBody.isBlank() ? new JsonObject() : JsonParser.parseString(rawBody).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new Failure(400, "invalid-body", "Invalid request", "The body must be a JSON object.");
                }
            }
            return body;
        }

        /** A string field of the body, or null when absent, null or not a string. */
        public String string(String field) {
            JsonElement value = body().get(field);
            return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
        }

        /** Like {@link #string} but fails with 400 when the value is missing or blank. */
        public String required(String field) {
            String value = string(field);
            if (value == null || value.isBlank()) {
                throw new Failure(400, "missing-field", "Invalid request", "The field \"" + field + "\" is required.");
            }
            return value;
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    private record Route(String method, String[] segments, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();

    public void get(String pattern, Handler handler) {
        add("GET", pattern, handler);
    }

    public void post(String pattern, Handler handler) {
        add("POST", pattern, handler);
    }

    public void add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, split(pattern), handler));
    }

    /** Runs the matching handler; an unknown path gives 404 and a known path with another method 405. */
    Reply dispatch(Request request) {
        String[] segments = split(request.path);
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = match(route.segments, segments);
            if (params == null) {
                continue;
            }
            pathKnown = true;
            if (route.method.equals(request.method)) {
                request.params.putAll(params);
                try {
                    return route.handler.handle(request);
                } catch (Failure failure) {
                    return failure.toReply();
                }
            }
        }
        return pathKnown
                ? new Failure(405, "method-not-allowed", "Not allowed", request.method + " is not allowed on " + request.path + ".").toReply()
                : new Failure(404, "not-found", "Not found", "No endpoint at " + request.path + ".").toReply();
    }

    private static Map<String, String> match(String[] pattern, String[] path) {
        if (pattern.length != path.length) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                params.put(pattern[i].substring(1, pattern[i].length() - 1), URLDecoder.decode(path[i], StandardCharsets.UTF_8));
            } else if (!pattern[i].equals(path[i])) {
                return null;
            }
        }
        return params;
    }

    private static String[] split(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/");
    }
}
