// Stand-in for the backend, used by the tests and the README's start command: games endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/**
 * The games list, registration by id or by code, and unregistration, as ApiGamesConnectInterface
 * declares them.
 *
 * Seed data: "games" holds each game with its id, title, type, illustration, description, url,
 * code, its dates relative to today (start-offset-days, end-offset-days,
 * registration-end-offset-days), whether it is listed to every player ("public") or reached only by
 * its code, whether a player may leave it ("allow-unregister"), what it waits for before a player
 * can join ("requires": "assessment" or "prescription") and the uids of its registered players
 * ("players"). Each player's status of a game is computed from these at every request.
 */
final class GamesHandlers {

    private static final String API = "/api/2.0/games";

    /** Error code the app compares against when a games code is a program code (GamesListViewModel). */
    private static final String PROGRAM_CODE = "731f03e8-1cc9-47cf-bfad-30033c286346";

    /** Registration that closes within this many days is flagged "hurry-register". */
    private static final long HURRY_DAYS = 3;

    private static final DateTimeFormatter ISO8601 = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    private final State state;

    private GamesHandlers(State state) {
        this.state = state;
    }

    static void register(Router r, State s) {
        GamesHandlers h = new GamesHandlers(s);
        r.get(API, h::list);
        r.post(API + "/register", h::register);
        r.post(API + "/unregister", h::unregister);
    }

    // ApiModelGamesList: running and coming games the player sees in "current", ended ones in
    // "history".
    private Router.Reply list(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        String uid = player.get("uid").getAsString();
        JsonArray current = new JsonArray();
        JsonArray history = new JsonArray();
        for (JsonElement e : state.list("games")) {
            JsonObject game = e.getAsJsonObject();
            if (!isRegistered(game, uid) && !bool(game, "public")) {
                continue;
            }
            (ended(game) ? history : current).add(view(game, uid));
        }
        JsonObject body = new JsonObject();
        body.add("current", current);
        body.add("history", history);
        body.addProperty("has-program", hasProgram(uid));
        return Router.Reply.json(body);
    }

    // ApiModelGameRegisterPost -> ApiModelGame: by "game-code" (any game with that code) or by
    // "game-id" (a game the player sees). A program code answers the code the app redirects to the
    // programs with.
    private Router.Reply register(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        String uid = player.get("uid").getAsString();
        String code = req.string("game-code");
        String id = req.string("game-id");
        JsonObject game;
        if (code != null && !code.isBlank()) {
            game = State.find(state.list("games"), "code", code.trim(), true);
            if (game == null) {
                if (State.find(state.list("programCatalog"), "code", code.trim(), true) != null) {
                    throw new Router.Failure(400, PROGRAM_CODE, "Program code", "This code opens a program.");
                }
                throw new Router.Failure(400, "invalid-game-code", "Unknown code", "This game code is not valid.");
            }
        } else if (id != null && !id.isBlank()) {
            game = State.find(state.list("games"), "id", id, false);
            if (game == null || (!bool(game, "public") && !isRegistered(game, uid))) {
                throw new Router.Failure(404, "game-not-found", "Game not found", "This game does not exist.");
            }
        } else {
            throw new Router.Failure(400, "missing-field", "Invalid request", "The field \"game-code\" or \"game-id\" is required.");
        }
        if (ended(game)) {
            throw new Router.Failure(400, "game-ended", "Game over", "This game has already ended.");
        }
        // A player who still waits for an assessment or a prescription, or who comes after the
        // registration deadline, is not registered: the answer carries the game's status for them.
        if (!isRegistered(game, uid) && waitingFor(game, uid) == null && !registrationClosed(game)) {
            players(game).add(uid);
        }
        return Router.Reply.json(view(game, uid));
    }

    // ApiModelGameUnregisterPost.
    private Router.Reply unregister(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        String uid = player.get("uid").getAsString();
        JsonObject game = State.find(state.list("games"), "id", req.required("game-id"), false);
        if (game == null || !isRegistered(game, uid)) {
            throw new Router.Failure(404, "game-not-found", "Game not found", "You are not registered to this game.");
        }
        if (!bool(game, "allow-unregister") || ended(game)) {
            throw new Router.Failure(400, "unregister-not-allowed", "Not allowed", "You can't leave this game.");
        }
        JsonArray players = players(game);
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).getAsString().equals(uid)) {
                players.remove(i);
                break;
            }
        }
        return Router.Reply.empty();
    }

    /** ApiModelGame of a game as the player sees it. */
    private JsonObject view(JsonObject game, String uid) {
        boolean registered = isRegistered(game, uid);
        JsonObject body = new JsonObject();
        body.add("id", game.get("id"));
        body.add("title", game.get("title"));
        body.addProperty("start-date", date(game, "start-offset-days"));
        body.addProperty("end-date", date(game, "end-offset-days"));
        body.add("type", game.get("type"));
        body.add("illustration", game.get("illustration"));
        body.add("description", game.get("description"));
        body.addProperty("registered", registered);
        body.addProperty("allow-unregister", registered && bool(game, "allow-unregister") && !ended(game));
        body.add("url", game.get("url"));
        body.addProperty("status", status(game, uid, registered));
        if (game.has("registration-end-offset-days")) {
            body.addProperty("registration-end-date", date(game, "registration-end-offset-days"));
        }
        return body;
    }

    private String status(JsonObject game, String uid, boolean registered) {
        if (ended(game)) {
            return registered ? "results" : "subscription-closed";
        }
        if (registered) {
            return started(game) ? "play" : "ready";
        }
        String waiting = waitingFor(game, uid);
        if (waiting != null) {
            return "waiting-" + waiting;
        }
        if (registrationClosed(game)) {
            return "subscription-closed";
        }
        return registrationCloses(game) - Instant.now().getEpochSecond() <= HURRY_DAYS * 86400
                ? "hurry-register" : "register";
    }

    /** "assessment" or "prescription" while the player has no validated one, else null. */
    private String waitingFor(JsonObject game, String uid) {
        String requires = game.has("requires") && !game.get("requires").isJsonNull()
                ? game.get("requires").getAsString() : null;
        if ("assessment".equals(requires)) {
            for (JsonElement e : state.list("assessments")) {
                JsonObject assessment = e.getAsJsonObject();
                if (uid.equals(string(assessment, "player-uid")) && bool(assessment, "validated")) {
                    return null;
                }
            }
            return requires;
        }
        if ("prescription".equals(requires)) {
            for (JsonElement e : state.list("programs")) {
                JsonObject program = e.getAsJsonObject();
                JsonObject prescription = program.has("prescription") && program.get("prescription").isJsonObject()
                        ? program.getAsJsonObject("prescription") : null;
                if (uid.equals(string(program, "player-uid")) && prescription != null
                        && "validated".equals(string(prescription, "state"))) {
                    return null;
                }
            }
            return requires;
        }
        return null;
    }

    private boolean hasProgram(String uid) {
        for (JsonElement e : state.list("programs")) {
            if (uid.equals(string(e.getAsJsonObject(), "player-uid"))) {
                return true;
            }
        }
        return false;
    }

    /** ApiModelGame of each game the player sees that is not over (the home shortcuts show them). */
    static JsonArray current(State state, String uid) {
        GamesHandlers h = new GamesHandlers(state);
        JsonArray current = new JsonArray();
        for (JsonElement e : state.list("games")) {
            JsonObject game = e.getAsJsonObject();
            if ((isRegistered(game, uid) || bool(game, "public")) && !ended(game)) {
                current.add(h.view(game, uid));
            }
        }
        return current;
    }

    private static JsonArray players(JsonObject game) {
        if (!game.has("players") || !game.get("players").isJsonArray()) {
            game.add("players", new JsonArray());
        }
        return game.getAsJsonArray("players");
    }

    private static boolean isRegistered(JsonObject game, String uid) {
        for (JsonElement e : players(game)) {
            if (e.getAsString().equals(uid)) {
                return true;
            }
        }
        return false;
    }

    private static boolean ended(JsonObject game) {
        return moment(game, "end-offset-days") <= Instant.now().getEpochSecond();
    }

    private static boolean started(JsonObject game) {
        return moment(game, "start-offset-days") <= Instant.now().getEpochSecond();
    }

    /** When registration closes: registration-end-offset-days, or the game's end without one. */
    private static long registrationCloses(JsonObject game) {
        return game.has("registration-end-offset-days")
                ? moment(game, "registration-end-offset-days") : moment(game, "end-offset-days");
    }

    private static boolean registrationClosed(JsonObject game) {
        return registrationCloses(game) <= Instant.now().getEpochSecond();
    }

    /** Today (UTC midnight) plus the offset in days, in epoch seconds. */
    private static long moment(JsonObject game, String offsetKey) {
        return Instant.now().truncatedTo(ChronoUnit.DAYS).getEpochSecond() + game.get(offsetKey).getAsLong() * 86400;
    }

    private static String date(JsonObject game, String offsetKey) {
        return Instant.ofEpochSecond(moment(game, offsetKey)).atOffset(ZoneOffset.UTC).format(ISO8601);
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() && o.get(key).getAsBoolean();
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : null;
    }
}
