// Stand-in for the backend, used by the tests and the README's start command: the companion's profile, questionnaires and results history.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Year;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * The companion endpoints of CompanionApiInterface other than the player status (CheckupHandlers)
 * and the sit-to-stand test (SitToStandHandlers): the player's companion profile, the QAAP, IPAQ
 * short, Garnier and six-minute-walk results, and the results history.
 *
 * The profile is the player's own birth year, gender (1 male, 2 female), height (cm) and weight
 * (g). A QAAP passes when every answer is no, or when the player got medical advice (or went
 * against it); it sets the companion status's qaap-passed and the player's valid-qaap. Results are
 * kept under the seed key "companionResults" with the player's uid and the test type; the
 * sit-to-stand history also holds the results sent through SitToStandHandlers. Each history
 * result names its older (prev) and newer (next) neighbours of the same type.
 */
final class CompanionHandlers {

    private static final String API = "/api/2.0/companion";
    private static final String[] TYPES = {"tm6", "sit-to-stand", "ipaq-short", "garnier"};
    private static final String[] GARNIER = {"physical-condition", "weight", "diet", "sleep", "stress",
            "overall-health-status"};

    private final State state;

    private CompanionHandlers(State state) {
        this.state = state;
    }

    static void register(Router r, State s) {
        CompanionHandlers h = new CompanionHandlers(s);
        r.get(API + "/player/profile", h::profile);
        r.post(API + "/player/profile", h::updateProfile);
        r.post(API + "/test/qaap/results", h::qaap);
        r.post(API + "/test/tm6/results", h::tm6);
        r.post(API + "/test/ipaq-short/results", h::ipaq);
        r.post(API + "/test/garnier/results", h::garnier);
        r.get(API + "/test/history/last-results", h::lastResults);
        r.get(API + "/test/history/results/{type}/{id}", h::result);
    }

    // ApiModelPlayerProfile: the fields the player has; the app leaves the others empty.
    private Router.Reply profile(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        JsonObject body = new JsonObject();
        if (player.has("gender") && !player.get("gender").isJsonNull()) {
            body.addProperty("gender", player.get("gender").getAsInt() == 1 ? "male" : "female");
        }
        for (String field : new String[] {"birth-year", "height", "weight"}) {
            if (player.has(field) && !player.get(field).isJsonNull()) {
                body.add(field, player.get(field));
            }
        }
        return Router.Reply.json(body);
    }

    // The profile screen's ranges: aged 15 to 100, 110 to 230 cm, 40 to 200 kg.
    private Router.Reply updateProfile(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        String gender = req.required("gender");
        if (!gender.equals("male") && !gender.equals("female")) {
            throw invalid("gender");
        }
        int year = Year.now().getValue();
        int birthYear = ranged(req.body(), "birth-year", year - 100, year - 15);
        int height = ranged(req.body(), "height", 110, 230);
        int weight = ranged(req.body(), "weight", 40000, 200000);
        synchronized (state) {
            player.addProperty("gender", gender.equals("male") ? 1 : 2);
            player.addProperty("birth-year", birthYear);
            player.addProperty("height", height);
            player.addProperty("weight", weight);
        }
        return Router.Reply.empty();
    }

    // ApiModelTestQaapResultsPost. Waiting for a doctor is recorded and leaves the QAAP not passed.
    private Router.Reply qaap(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        JsonObject body = req.body();
        if (!body.has("consent") || !body.get("consent").getAsBoolean()) {
            throw new Router.Failure(400, "missing-consent", "Invalid request", "The player's consent is required.");
        }
        boolean anyYes = false;
        for (int i = 1; i <= 7; i++) {
            JsonElement answer = body.get("q" + i);
            if (answer == null || !answer.isJsonPrimitive() || !answer.getAsJsonPrimitive().isBoolean()) {
                throw invalid("q" + i);
            }
            anyYes |= answer.getAsBoolean();
        }
        String reason = req.string("passthrough-reason");
        if (anyYes && reason == null) {
            throw new Router.Failure(422, "qaap-not-passed", "Medical advice needed",
                    "A yes answer needs a medical advice before the physical tests.");
        }
        boolean passed = reason == null || reason.equals("got-medical-advice")
                || reason.equals("contraindicated-medical-advice");
        if (!passed && !reason.equals("waiting-medical-advice")) {
            throw invalid("passthrough-reason");
        }
        synchronized (state) {
            JsonArray players = state.object("companionStatus").getAsJsonArray("players");
            JsonObject status = State.find(players, "player-uid", player.get("uid").getAsString(), false);
            if (status == null) {
                status = new JsonObject();
                status.addProperty("player-uid", player.get("uid").getAsString());
                status.addProperty("physical-tests-access", "autoeval");
                players.add(status);
            }
            status.addProperty("qaap-passed", passed);
            status.addProperty("qaap-reason", reason);
            player.addProperty("valid-qaap", passed);
        }
        return Router.Reply.empty();
    }

    // ApiModelTestTm6ResultsPost → ApiModelTestTm6Results: the distance against the distance
    // expected for the player's profile (Enright's equations), as a ratio (0.78 for 78 %).
    private Router.Reply tm6(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        JsonObject body = req.body();
        double distance = number(body, "distance");
        if (distance < 0) {
            throw invalid("distance");
        }
        for (String field : new String[] {"birth-year", "gender", "height", "weight"}) {
            if (!player.has(field) || player.get(field).isJsonNull()) {
                throw new Router.Failure(409, "profile-incomplete", "Profile incomplete",
                        "The companion profile is needed to compare the distance.");
            }
        }
        double age = Year.now().getValue() - player.get("birth-year").getAsInt();
        double height = player.get("height").getAsDouble();
        double weight = player.get("weight").getAsDouble() / 1000;
        double expected = player.get("gender").getAsInt() == 1
                ? 7.57 * height - 5.02 * age - 1.76 * weight - 309
                : 2.11 * height - 2.29 * weight - 5.78 * age + 667;
        JsonObject result = newResult(player, "tm6", body);
        result.addProperty("distance", distance);
        result.addProperty("ratio-to-expected-distance", Math.round(distance / expected * 100) / 100.0);
        if (body.has("incomplete") && body.get("incomplete").getAsBoolean()) {
            JsonArray reasons = new JsonArray();
            reasons.add("The test was not completed.");
            result.add("invalid-reasons", reasons);
        }
        return Router.Reply.json(store(result));
    }

    // ApiModelTestIPAQResultsPost → ApiModelTestIPAQResults: the IPAQ short scoring (MET minutes:
    // vigorous 8, moderate 4, walking 3.3; walking episodes last 10 minutes).
    private Router.Reply ipaq(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        JsonObject body = req.body();
        int vigorousDays = ranged(body, "q1a", 0, 7);
        int vigorousMinutes = ranged(body, "q1b", 0, 16 * 60);
        int moderateDays = ranged(body, "q2a", 0, 7);
        int moderateMinutes = ranged(body, "q2b", 0, 16 * 60);
        int walkingDays = ranged(body, "q3a", 0, 7);
        int walkingMinutes = ranged(body, "q3b", 0, 210) * 10;
        ranged(body, "q4", 0, 24 * 60);
        double met = 8.0 * vigorousDays * vigorousMinutes + 4.0 * moderateDays * moderateMinutes
                + 3.3 * walkingDays * walkingMinutes;
        int activeDays = Math.min(7, vigorousDays + moderateDays + walkingDays);
        int level = vigorousDays >= 3 && met >= 1500 || activeDays >= 7 && met >= 3000 ? 3
                : vigorousDays >= 3 && vigorousMinutes >= 20
                        || moderateDays + walkingDays >= 5 && Math.max(moderateMinutes, walkingMinutes) >= 30
                        || activeDays >= 5 && met >= 600 ? 2
                : 1;
        JsonObject result = newResult(player, "ipaq-short", body);
        result.addProperty("level", level);
        result.addProperty("weekly-active-minutes",
                vigorousDays * vigorousMinutes + moderateDays * moderateMinutes + walkingDays * walkingMinutes);
        return Router.Reply.json(store(result));
    }

    // ApiModelTestGarnierResultsPost → ApiModelTestGarnierResults: six scores from 1 to 10.
    private Router.Reply garnier(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        JsonObject result = newResult(player, "garnier", req.body());
        for (String field : GARNIER) {
            result.addProperty(field, ranged(req.body(), field, 1, 10));
        }
        return Router.Reply.json(store(result));
    }

    // ApiModelLastResults: the newest result of each type.
    private Router.Reply lastResults(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        JsonObject body = new JsonObject();
        synchronized (state) {
            for (String type : TYPES) {
                List<JsonObject> history = history(player, type);
                if (!history.isEmpty()) {
                    body.add(type, reply(history, history.size() - 1));
                }
            }
        }
        return Router.Reply.json(body);
    }

    private Router.Reply result(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        String type = req.param("type");
        synchronized (state) {
            List<JsonObject> history = history(player, type);
            for (int i = 0; i < history.size(); i++) {
                if (history.get(i).get("id").getAsString().equals(req.param("id"))) {
                    return Router.Reply.json(reply(history, i));
                }
            }
        }
        throw new Router.Failure(404, "unknown-result", "Not found", "No " + type + " result " + req.param("id") + ".");
    }

    // The player's results of the type, oldest first.
    private List<JsonObject> history(JsonObject player, String type) {
        String uid = player.get("uid").getAsString();
        List<JsonObject> history = new ArrayList<>();
        for (JsonElement e : results()) {
            JsonObject result = e.getAsJsonObject();
            if (result.get("player-uid").getAsString().equals(uid) && result.get("type").getAsString().equals(type)) {
                history.add(result);
            }
        }
        JsonObject sitToStand = state.object("sitToStand");
        if (type.equals("sit-to-stand") && sitToStand.has("tests")) {
            for (JsonElement e : sitToStand.getAsJsonArray("tests")) {
                JsonObject test = e.getAsJsonObject();
                if (test.has("result") && test.get("uid").getAsString().equals(uid)) {
                    history.add(test.getAsJsonObject("result"));
                }
            }
        }
        history.sort(Comparator.comparingLong(r -> r.get("timestamp").getAsLong()));
        return history;
    }

    // The result as the app reads it, with its neighbours' ids.
    private static JsonObject reply(List<JsonObject> history, int index) {
        JsonObject body = history.get(index).deepCopy();
        body.remove("player-uid");
        body.remove("type");
        if (index > 0) {
            body.addProperty("prev", history.get(index - 1).get("id").getAsString());
        }
        if (index < history.size() - 1) {
            body.addProperty("next", history.get(index + 1).get("id").getAsString());
        }
        return body;
    }

    private JsonArray results() {
        JsonObject results = state.object("companionResults");
        if (!results.has("results")) {
            results.add("results", new JsonArray());
        }
        return results.getAsJsonArray("results");
    }

    private static JsonObject newResult(JsonObject player, String type, JsonObject body) {
        JsonObject result = new JsonObject();
        result.addProperty("player-uid", player.get("uid").getAsString());
        result.addProperty("type", type);
        result.addProperty("id", type + "-" + UUID.randomUUID());
        result.addProperty("timestamp", body.has("timestamp") ? body.get("timestamp").getAsLong() : State.now());
        return result;
    }

    private JsonObject store(JsonObject result) {
        synchronized (state) {
            results().add(result);
        }
        JsonObject body = result.deepCopy();
        body.remove("player-uid");
        body.remove("type");
        return body;
    }

    private static double number(JsonObject body, String field) {
        JsonElement value = body.get(field);
        if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isNumber()) {
            throw new Router.Failure(400, "missing-field", "Invalid request", "The field \"" + field + "\" is required.");
        }
        return value.getAsDouble();
    }

    private static int ranged(JsonObject body, String field, int min, int max) {
        double value = number(body, field);
        if (value != Math.rint(value) || value < min || value > max) {
            throw invalid(field);
        }
        return (int) value;
    }

    private static Router.Failure invalid(String field) {
        return new Router.Failure(400, "invalid-field", "Invalid request", "The field \"" + field + "\" is out of range.");
    }
}
