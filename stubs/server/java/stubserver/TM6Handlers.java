// Stand-in for the backend, used by the tests and the README's start command: the six-minute walk's results.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Year;
import java.util.UUID;

/**
 * The six-minute walk's results as CompanionApiInterface declares them (POST tm6/results): the walked
 * distance against the distance expected for the player's sex, age, height and weight (the seed's
 * reference equation per gender). An incomplete walk is not valid. Results are kept under the seed key
 * "tm6".
 */
final class TM6Handlers {

    private static final String API = "/api/2.0/companion/test/tm6";

    private final State state;

    private TM6Handlers(State state) {
        this.state = state;
    }

    static void register(Router r, State s) {
        TM6Handlers h = new TM6Handlers(s);
        r.post(API + "/results", h::results);
    }

    // ApiModelTestTm6ResultsPost → ApiModelTestTm6Results.
    private Router.Reply results(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        JsonObject body = req.body();
        JsonElement distance = body.get("distance");
        if (distance == null || !distance.isJsonPrimitive() || !distance.getAsJsonPrimitive().isNumber()) {
            throw new Router.Failure(400, "missing-field", "Invalid request", "The field \"distance\" is required.");
        }
        synchronized (state) {
            JsonObject config = state.object("tm6");
            JsonArray results = config.getAsJsonArray("results");
            JsonObject previous = null;
            for (JsonElement element : results) {
                if (element.getAsJsonObject().get("uid").getAsString().equals(player.get("uid").getAsString())) {
                    previous = element.getAsJsonObject();
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("id", UUID.randomUUID().toString());
            result.addProperty("distance", Math.round(distance.getAsFloat()));
            Float expected = expectedDistance(config, player);
            if (expected != null) {
                result.addProperty("ratio-to-expected-distance", Math.round(100 * distance.getAsFloat() / expected));
            }
            result.addProperty("timestamp", body.has("timestamp") ? body.get("timestamp").getAsLong() : State.now());
            if (previous != null) {
                result.add("prev", previous.get("id"));
            }
            if (body.has("incomplete") && body.get("incomplete").getAsBoolean()) {
                JsonArray reasons = new JsonArray();
                reasons.add("The walk was not completed.");
                result.add("invalid-reasons", reasons);
            }
            JsonObject stored = result.deepCopy();
            stored.add("uid", player.get("uid"));
            results.add(stored);
            return Router.Reply.json(result);
        }
    }

    // The seed's equation for the player's gender over age (years), height (cm) and weight (kg; the player
    // holds grams); none when the profile lacks one of them.
    private static Float expectedDistance(JsonObject config, JsonObject player) {
        for (String field : new String[] {"gender", "birth-year", "height", "weight"}) {
            if (!player.has(field) || player.get(field).isJsonNull()) {
                return null;
            }
        }
        JsonObject equation = config.getAsJsonObject("expectedDistance").getAsJsonObject(player.get("gender").getAsString());
        if (equation == null) {
            return null;
        }
        int age = Year.now().getValue() - player.get("birth-year").getAsInt();
        return equation.get("constant").getAsFloat() + equation.get("age").getAsFloat() * age
                + equation.get("height").getAsFloat() * player.get("height").getAsFloat()
                + equation.get("weight").getAsFloat() * player.get("weight").getAsFloat() / 1000;
    }
}
