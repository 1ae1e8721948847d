// Stand-in for the backend, used by the tests and the README's start command: the sit-to-stand test.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * The sit-to-stand test as CompanionApiInterface declares it (init, results), and the video
 * session's side that the OpenTok stand-in talks to: once the camera is published the movement
 * analyser is ready; at the app's "start" signal it sends the moves and the occlusions (start and
 * end) of the seeded performance that fall within the test's 30 s, at their times; at "stop" it
 * sends the session summary of what it counted. Tests are kept under the seed key "sitToStand".
 */
final class SitToStandHandlers {

    private static final String API = "/api/2.0/companion/test/sit-to-stand";
    private static final int TEST_DURATION_MS = 30000;

    private final State state;

    private SitToStandHandlers(State state) {
        this.state = state;
    }

    static void register(Router r, State s) {
        SitToStandHandlers h = new SitToStandHandlers(s);
        r.post(API + "/init", h::init);
        r.post(API + "/results/{test_id}", h::results);
        r.post("/opentok/sessions/{session_id}/publish", h::publish);
        r.post("/opentok/sessions/{session_id}/signals", h::signal);
    }

    private JsonObject config() {
        return state.object("sitToStand");
    }

    private JsonArray tests() {
        JsonObject config = config();
        if (!config.has("tests")) {
            config.add("tests", new JsonArray());
        }
        return config.getAsJsonArray("tests");
    }

    // ApiModelTestSitToStandInit: a new test with its video session and publisher token.
    private Router.Reply init(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        JsonObject test = new JsonObject();
        test.addProperty("test-id", UUID.randomUUID().toString());
        test.addProperty("uid", player.get("uid").getAsString());
        test.addProperty("video-session-id", "sts-" + UUID.randomUUID());
        test.addProperty("video-publisher-token", State.randomToken());
        test.addProperty("status", "waiting");
        synchronized (state) {
            tests().add(test);
        }
        JsonObject body = new JsonObject();
        body.add("test-id", test.get("test-id"));
        body.add("video-session-id", test.get("video-session-id"));
        body.add("video-publisher-token", test.get("video-publisher-token"));
        return Router.Reply.json(body);
    }

    private JsonObject testOfSession(Router.Request req) {
        JsonObject test = State.find(tests(), "video-session-id", req.param("session_id"), false);
        if (test == null) {
            throw new Router.Failure(404, "unknown-session", "Not found", "No video session " + req.param("session_id") + ".");
        }
        return test;
    }

    // The camera is streaming: the analyser says it is ready.
    private Router.Reply publish(Router.Request req) {
        synchronized (state) {
            JsonObject test = testOfSession(req);
            JsonArray signals = new JsonArray();
            if ("waiting".equals(test.get("status").getAsString())) {
                signals.add(signal("flow", "ready", 0));
            }
            return signalsReply(signals);
        }
    }

    // A signal from the app: "start" runs the performance, "stop" ends it with the session summary.
    private Router.Reply signal(Router.Request req) {
        String type = req.required("type");
        String data = req.required("data");
        synchronized (state) {
            JsonObject test = testOfSession(req);
            String status = test.get("status").getAsString();
            JsonArray signals = new JsonArray();
            if ("flow".equals(type) && "start".equals(data) && "waiting".equals(status)) {
                test.addProperty("status", "running");
                signals = moves(test);
            } else if ("flow".equals(type) && "stop".equals(data) && "running".equals(status)) {
                test.addProperty("status", "stopped");
                signals.add(signal("session-summary", summary(test).toString(), 0));
            }
            return signalsReply(signals);
        }
    }

    // One move-hit per seeded move whose time falls within the test; counts kept on the test.
    private JsonArray moves(JsonObject test) {
        JsonObject performance = config().getAsJsonObject("performance");
        JsonArray seeded = performance.getAsJsonArray("moves");
        int interval = performance.get("moveIntervalMs").getAsInt();
        int frameRate = performance.get("frameRate").getAsInt();
        JsonArray signals = new JsonArray();
        int total = 0;
        int correct = 0;
        for (int i = 0; i < seeded.size() && (i + 1) * interval <= TEST_DURATION_MS; i++) {
            int at = (i + 1) * interval;
            boolean isCorrect = "correct".equals(seeded.get(i).getAsString());
            signals.add(signal("move-hit", hit(isCorrect ? 0 : 1, at, frameRate).toString(), at));
            total++;
            if (isCorrect) {
                correct++;
            }
        }
        test.addProperty("total-cnt", total);
        test.addProperty("correct-cnt", correct);
        int occlusions = 0;
        for (JsonElement element : performance.getAsJsonArray("occlusions")) {
            JsonObject occlusion = element.getAsJsonObject();
            int from = occlusion.get("fromMs").getAsInt();
            if (from <= TEST_DURATION_MS) {
                signals.add(signal("occlusion-hit", hit(1, from, frameRate).toString(), from));
                int to = Math.min(occlusion.get("toMs").getAsInt(), TEST_DURATION_MS);
                signals.add(signal("occlusion-hit", hit(0, to, frameRate).toString(), to));
                occlusions++;
            }
        }
        test.addProperty("occlusion-cnt", occlusions);
        return signals;
    }

    // A hit of the type at the time, with its frame.
    private static JsonObject hit(int type, int at, int frameRate) {
        JsonObject hit = new JsonObject();
        hit.addProperty("type", type);
        hit.addProperty("frame-index", at * frameRate / 1000);
        hit.addProperty("frame-time", at / 1000f);
        return hit;
    }

    private JsonObject summary(JsonObject test) {
        int frameRate = config().getAsJsonObject("performance").get("frameRate").getAsInt();
        JsonObject summary = new JsonObject();
        summary.add("test-uid", test.get("test-id"));
        summary.add("total-cnt", test.get("total-cnt"));
        summary.add("correct-cnt", test.get("correct-cnt"));
        summary.add("occlusion-cnt", test.get("occlusion-cnt"));
        summary.addProperty("num-frames", TEST_DURATION_MS / 1000 * frameRate);
        summary.addProperty("time-processed", TEST_DURATION_MS / 1000f);
        summary.addProperty("stop-reason", 0);
        return summary;
    }

    private static JsonObject signal(String type, String data, int afterMs) {
        JsonObject signal = new JsonObject();
        signal.addProperty("type", type);
        signal.addProperty("data", data);
        signal.addProperty("after-ms", afterMs);
        return signal;
    }

    private static Router.Reply signalsReply(JsonArray signals) {
        JsonObject body = new JsonObject();
        body.add("signals", signals);
        return Router.Reply.json(body);
    }

    // ApiModelTestSitToStandResultsPost → ApiModelTestSitToStandResults: the level from the
    // correct repetitions over the seeded thresholds; an incomplete test is not valid.
    private Router.Reply results(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        JsonObject body = req.body();
        synchronized (state) {
            JsonObject test = State.find(tests(), "test-id", req.param("test_id"), false);
            if (test == null || !player.get("uid").getAsString().equals(test.get("uid").getAsString())) {
                throw new Router.Failure(404, "unknown-test", "Not found", "No sit-to-stand test " + req.param("test_id") + ".");
            }
            if (test.has("result")) {
                throw new Router.Failure(409, "already-sent", "Already sent", "The results of this test were already sent.");
            }
            int correct = intField(body, "correct-repetitions");
            int total = intField(body, "total-repetitions");
            int level = 1;
            for (JsonElement threshold : config().getAsJsonArray("levelThresholds")) {
                if (correct >= threshold.getAsInt()) {
                    level++;
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("id", test.get("test-id").getAsString());
            result.addProperty("repetitions", correct);
            result.addProperty("incorrect-repetitions", Math.max(0, total - correct));
            result.addProperty("occlusions", intField(body, "occlusions"));
            result.addProperty("level", level);
            result.addProperty("timestamp", body.has("timestamp") ? body.get("timestamp").getAsLong() : State.now());
            if (body.has("incomplete") && body.get("incomplete").getAsBoolean()) {
                JsonArray reasons = new JsonArray();
                reasons.add("The test was not completed.");
                result.add("invalid-reasons", reasons);
            }
            test.add("result", result);
            test.addProperty("status", "sent");
            return Router.Reply.json(result);
        }
    }

    private static int intField(JsonObject body, String field) {
        JsonElement value = body.get(field);
        if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isNumber()) {
            throw new Router.Failure(400, "missing-field", "Invalid request", "The field \"" + field + "\" is required.");
        }
        return value.getAsInt();
    }
}
