// Stand-in for the backend, used by the tests and the README's start command: the address API.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The address search that the personal-contact screen and the contact wizard call on
 * Configuration.addressApiHost (AddressSearchApi, read by the ApiGouvModelAddress* models). The
 * player update, change-password and emergency-information endpoints of these screens are served
 * by StartHandlers.
 */
final class ProfileHandlers {

    /** The address API's own cap on limit. */
    private static final int MAX_LIMIT = 20;

    private final State state;

    private ProfileHandlers(State state) {
        this.state = state;
    }

    static void register(Router r, State s) {
        ProfileHandlers h = new ProfileHandlers(s);
        r.get("/search", h::searchAddress);
    }

    // GET /search/?q&limit&autocomplete -> a GeoJSON FeatureCollection of the seed's "addresses".
    // Every word of q must match a word of the address (accents and case ignored); with
    // autocomplete=1 the last word of q may be the start of a word. No auth: the API is public.
    private Router.Reply searchAddress(Router.Request req) {
        String q = req.query("q");
        if (q == null || q.trim().length() < 3) {
            throw new Router.Failure(400, "missing-field", "Invalid request", "q must contain at least 3 characters.");
        }
        int limit = intQuery(req, "limit", 5);
        if (limit < 1 || limit > MAX_LIMIT) {
            throw new Router.Failure(400, "invalid-field", "Invalid request", "limit must be between 1 and " + MAX_LIMIT + ".");
        }
        boolean autocomplete = intQuery(req, "autocomplete", 1) == 1;
        String[] words = normalize(q).split(" ");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : state.list("addresses")) {
            JsonObject address = e.getAsJsonObject();
            if (matches(words, normalize(label(address)).split(" "), autocomplete)) {
                hits.add(address);
            }
            if (hits.size() == limit) {
                break;
            }
        }
        JsonArray features = new JsonArray();
        for (JsonObject address : hits) {
            features.add(feature(address));
        }
        JsonObject body = new JsonObject();
        body.addProperty("type", "FeatureCollection");
        body.add("features", features);
        body.addProperty("query", q);
        body.addProperty("limit", limit);
        return Router.Reply.json(body);
    }

    private static int intQuery(Router.Request req, String name, int fallback) {
        String value = req.query(name);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new Router.Failure(400, "invalid-field", "Invalid request", name + " must be a number.");
        }
    }

    private static boolean matches(String[] query, String[] address, boolean autocomplete) {
        for (int i = 0; i < query.length; i++) {
            boolean prefix = autocomplete && i == query.length - 1;
            boolean found = false;
            for (String word : address) {
                if (prefix ? word.startsWith(query[i]) : word.equals(query[i])) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /** Lower case, without accents or punctuation, single spaces. */
    private static String normalize(String s) {
        String plain = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return plain.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", " ").trim();
    }

    /** "12 Rue des Lilas 69003 Lyon": the street line (number and street name), postcode, city. */
    private static String label(JsonObject a) {
        return name(a) + " " + a.get("postcode").getAsString() + " " + a.get("city").getAsString();
    }

    private static String name(JsonObject a) {
        String street = a.get("street").getAsString();
        return a.has("housenumber") ? a.get("housenumber").getAsString() + " " + street : street;
    }

    // One feature: type "housenumber" when the address has a number, else "street".
    private static JsonObject feature(JsonObject a) {
        JsonObject properties = new JsonObject();
        properties.addProperty("label", label(a));
        properties.addProperty("type", a.has("housenumber") ? "housenumber" : "street");
        if (a.has("housenumber")) {
            properties.add("housenumber", a.get("housenumber"));
        }
        properties.addProperty("name", name(a));
        properties.add("postcode", a.get("postcode"));
        properties.add("city", a.get("city"));
        properties.add("street", a.get("street"));
        JsonObject geometry = new JsonObject();
        geometry.addProperty("type", "Point");
        geometry.add("coordinates", a.get("coordinates"));
        JsonObject feature = new JsonObject();
        feature.addProperty("type", "Feature");
        feature.add("geometry", geometry);
        feature.add("properties", properties);
        return feature;
    }
}
