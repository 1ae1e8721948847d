// Stand-in for the backend, used by the tests and the README's start command: home endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.UUID;

/**
 * The home screen's summary (HomeService GET home), its shortcuts (HomeService GET shortcuts) and
 * the registration of an installation code (RegisterApi POST register), as the home screen calls
 * them on start.
 *
 * Seed data: "home" holds the contact url of the health team ("contact-url") and, per player
 * ("players", by "player-uid"), the daily steps goal ("daily-steps-goal"), whether partners are
 * shown ("should-show-partners") and an optional offered program ("program-eligibility", as
 * ApiModelProgramEligibility). Programs come from the player's enrollments in "programs" (names from
 * "programCatalog"), the week's steps from "activities". Shortcuts come from the games the player
 * sees ("games"), the player's assessments not yet validated ("assessments") and the programs
 * waiting for their prescription.
 */
final class HomeHandlers {

    private static final long DAY = 86_400;

    /** Days of activity the home screen shows. */
    private static final int WEEK = 7;

    private final State state;

    private HomeHandlers(State state) {
        this.state = state;
    }

    static void register(Router r, State s) {
        HomeHandlers h = new HomeHandlers(s);
        r.get("/api/2.0/home", h::home);
        r.get("/api/2.0/shortcuts", h::shortcuts);
        r.post("/api/2.0/register", h::registerCode);
    }

    // ApiModelHome.
    private Router.Reply home(Router.Request req) {
        String uid = StartHandlers.currentPlayer(state, req).get("uid").getAsString();
        JsonObject home = state.object("home");
        JsonObject settings = State.find(home.getAsJsonArray("players"), "player-uid", uid, false);
        JsonObject body = new JsonObject();
        body.add("contact-url", home.get("contact-url"));
        body.add("programs", programs(uid));
        JsonArray week = week(uid);
        body.add("physical-activity", week);
        if (settings != null && settings.has("daily-steps-goal")) {
            int goal = settings.get("daily-steps-goal").getAsInt();
            long today = week.get(week.size() - 1).getAsJsonObject().get("steps").getAsLong();
            JsonObject minGoal = new JsonObject();
            minGoal.addProperty("steps", goal);
            minGoal.addProperty("completion", (int) Math.min(100, today * 100 / goal));
            body.add("min-goal", minGoal);
        }
        if (settings != null && settings.has("program-eligibility")) {
            body.add("program-eligibility", settings.get("program-eligibility"));
        }
        body.addProperty("should-show-partners", settings != null && settings.has("should-show-partners")
                && settings.get("should-show-partners").getAsBoolean());
        return Router.Reply.json(body);
    }

    // ApiModelShortcut list: a game shortcut per game the player sees that is not over, an
    // assessment shortcut per assessment not yet validated (with its mandatory tests done), and a
    // medical-prescription shortcut per program waiting for its prescription.
    private Router.Reply shortcuts(Router.Request req) {
        String uid = StartHandlers.currentPlayer(state, req).get("uid").getAsString();
        JsonArray body = new JsonArray();
        for (JsonElement e : GamesHandlers.current(state, uid)) {
            JsonObject game = e.getAsJsonObject();
            JsonObject gameShortcut = new JsonObject();
            for (String key : new String[] {"id", "type", "status", "url"}) {
                gameShortcut.add(key, game.get(key));
            }
            body.add(shortcut("game", game.get("title").getAsString(), game.get("illustration"), "game", gameShortcut));
        }
        for (JsonElement e : state.list("assessments")) {
            JsonObject assessment = e.getAsJsonObject();
            if (!assessment.get("player-uid").getAsString().equals(uid)
                    || (assessment.has("validated") && assessment.get("validated").getAsBoolean())) {
                continue;
            }
            JsonArray tests = assessment.getAsJsonArray("mandatory-requirements");
            int done = 0;
            for (JsonElement test : tests) {
                done += test.getAsJsonObject().get("done").getAsBoolean() ? 1 : 0;
            }
            String type = assessment.get("type").getAsString();
            JsonObject assessmentShortcut = new JsonObject();
            assessmentShortcut.add("id", assessment.get("id"));
            assessmentShortcut.addProperty("type", type);
            assessmentShortcut.addProperty("performed-tests", done);
            assessmentShortcut.addProperty("total-tests", tests.size());
            String name = Character.toUpperCase(type.charAt(0)) + type.substring(1) + " assessment";
            body.add(shortcut("assessment", name, null, "assessment", assessmentShortcut));
        }
        for (JsonElement e : state.list("programs")) {
            JsonObject program = e.getAsJsonObject();
            if (program.get("player-uid").getAsString().equals(uid)
                    && program.get("state").getAsString().equals("waiting-for-prescription")) {
                JsonObject catalog = State.find(state.list("programCatalog"), "id", program.get("catalog-id").getAsString(), false);
                body.add(shortcut("medical-prescription", "Prescription for " + catalog.get("name").getAsString(), null, null, null));
            }
        }
        return Router.Reply.json(body);
    }

    private static JsonObject shortcut(String type, String name, JsonElement illustration, String key, JsonObject payload) {
        JsonObject shortcut = new JsonObject();
        shortcut.addProperty("type", type);
        shortcut.addProperty("name", name);
        shortcut.add("illustration", illustration);
        if (key != null) {
            shortcut.add(key, payload);
        }
        return shortcut;
    }

    // ApiModelProgramAbstract of each program the player follows (not exited or stopped).
    private JsonArray programs(String uid) {
        JsonArray programs = new JsonArray();
        for (JsonElement e : state.list("programs")) {
            JsonObject program = e.getAsJsonObject();
            String programState = program.get("state").getAsString();
            if (!program.get("player-uid").getAsString().equals(uid)
                    || programState.equals("exited") || programState.equals("stopped")) {
                continue;
            }
            JsonObject catalog = State.find(state.list("programCatalog"), "id", program.get("catalog-id").getAsString(), false);
            long start = startDate(program);
            JsonObject abstractBody = new JsonObject();
            abstractBody.add("id", program.get("id"));
            abstractBody.add("name", catalog.get("name"));
            abstractBody.addProperty("start-date", start);
            abstractBody.addProperty("end-date", start + catalog.get("duration-days").getAsLong() * DAY);
            abstractBody.add("organization", catalog.get("organization"));
            abstractBody.add("icon", catalog.get("icon"));
            // Adapted physical activity programs are the health ones; the others are corporate.
            abstractBody.addProperty("health", "apa".equals(catalog.get("type").getAsString()));
            programs.add(abstractBody);
        }
        return programs;
    }

    // ApiModelActivity of the last seven days, oldest first; a day without data counts 0 steps.
    private JsonArray week(String uid) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        JsonArray week = new JsonArray();
        for (int daysAgo = WEEK - 1; daysAgo >= 0; daysAgo--) {
            long steps = 0;
            for (JsonElement e : state.list("activities")) {
                JsonObject day = e.getAsJsonObject();
                if (day.get("player-uid").getAsString().equals(uid) && day.get("days-ago").getAsInt() == daysAgo) {
                    steps = day.get("steps").getAsLong();
                }
            }
            JsonObject daily = new JsonObject();
            daily.addProperty("date", today.minusDays(daysAgo).toString());
            daily.addProperty("steps", steps);
            week.add(daily);
        }
        return week;
    }

    // ApiModelRegisterPost -> ApiModelRegister: a program code enrolls the player, a game code
    // registers them to the game.
    private Router.Reply registerCode(Router.Request req) {
        String uid = StartHandlers.currentPlayer(state, req).get("uid").getAsString();
        String code = req.required("code").trim();
        JsonObject body = new JsonObject();
        JsonObject catalog = State.find(state.list("programCatalog"), "code", code, true);
        JsonObject game = State.find(state.list("games"), "code", code, true);
        if (catalog != null) {
            for (JsonElement e : state.list("programs")) {
                JsonObject program = e.getAsJsonObject();
                if (program.get("player-uid").getAsString().equals(uid)
                        && program.get("catalog-id").getAsString().equals(catalog.get("id").getAsString())) {
                    // The app knows this code as "already registered" (the spotted user's interest).
                    throw new Router.Failure(409, "b322b9d9-2ebd-46d6-99cf-af05d0d30bd0", "Already registered", "You already follow this program.");
                }
            }
            JsonObject program = new JsonObject();
            program.addProperty("id", UUID.randomUUID().toString());
            program.add("catalog-id", catalog.get("id"));
            program.addProperty("player-uid", uid);
            program.addProperty("state", catalog.get("requires-prescription").getAsBoolean()
                    ? "waiting-for-prescription" : "waiting-for-initial-assessment");
            program.addProperty("start-date", State.now());
            program.addProperty("allowing-prescription-upload-by-patient", true);
            state.list("programs").add(program);
            body.addProperty("type", "program");
        } else if (game != null) {
            if (!game.has("players")) {
                game.add("players", new JsonArray());
            }
            JsonArray players = game.getAsJsonArray("players");
            boolean registered = false;
            for (JsonElement player : players) {
                registered |= player.getAsString().equals(uid);
            }
            if (!registered) {
                players.add(uid);
            }
            body.addProperty("type", "game");
        } else {
            throw new Router.Failure(400, "invalid-code", "Unknown code", "This code is not valid.");
        }
        return Router.Reply.json(body);
    }

    /** An enrollment's start-date, or today plus its start-offset-days for seeded ones. */
    private static long startDate(JsonObject program) {
        if (program.has("start-date")) {
            return program.get("start-date").getAsLong();
        }
        long offset = program.has("start-offset-days") ? program.get("start-offset-days").getAsLong() : 0;
        return Instant.now().truncatedTo(ChronoUnit.DAYS).getEpochSecond() + offset * DAY;
    }
}
