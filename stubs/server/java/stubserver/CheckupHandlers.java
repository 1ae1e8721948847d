// Stand-in for the backend, used by the tests and the README's start command: the check-up tab's companion status.
package stubserver;

import com.google.gson.JsonObject;

/**
 * The physical-test companion status that the check-up tab reads with the assessments list
 * (CompanionApiInterface: GET /api/2.0/companion/player/status).
 *
 * Seed data: "companionStatus" holds, per player, the physical-test access granted
 * (physical-tests-access), whether the QAAP questionnaire was passed (qaap-passed) and the app
 * version the player last ran (app-version). The profile may be bypassed once the player's
 * birth year, gender, height and weight are known; the version is checked against "appVersion"
 * as GET /check-version does.
 */
final class CheckupHandlers {

    private static final String API = "/api/2.0";

    private final State state;

    private CheckupHandlers(State state) {
        this.state = state;
    }

    static void register(Router r, State s) {
        CheckupHandlers h = new CheckupHandlers(s);
        r.get(API + "/companion/player/status", h::playerStatus);
    }

    // ApiModelPlayerStatus. A player with no companion record has no access to the physical tests.
    private Router.Reply playerStatus(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        JsonObject status = State.find(state.object("companionStatus").getAsJsonArray("players"), "player-uid",
                player.get("uid").getAsString(), false);
        JsonObject body = new JsonObject();
        body.addProperty("physical-tests-access", status != null ? status.get("physical-tests-access").getAsString()
                : "medieval-no-access");
        body.addProperty("bypass-profile", known(player, "birth-year") && known(player, "gender")
                && known(player, "height") && known(player, "weight"));
        body.addProperty("bypass-qaap", status != null && status.has("qaap-passed") && status.get("qaap-passed").getAsBoolean());
        body.addProperty("version-status", versionStatus(status));
        return Router.Reply.json(body);
    }

    private static boolean known(JsonObject player, String field) {
        return player.has(field) && !player.get(field).isJsonNull();
    }

    // "update-required" below appVersion's minimum, "update-available" below its latest, else "ok".
    private String versionStatus(JsonObject status) {
        if (status == null || !status.has("app-version")) {
            return "ok";
        }
        String installed = status.get("app-version").getAsString();
        JsonObject versions = state.object("appVersion");
        return StartHandlers.compareVersions(installed, versions.get("minimum").getAsString()) < 0 ? "update-required"
                : StartHandlers.compareVersions(installed, versions.get("latest").getAsString()) < 0 ? "update-available"
                : "ok";
    }
}
