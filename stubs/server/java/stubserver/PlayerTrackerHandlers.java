// Stand-in for the backend, used by the tests and the README's start command: the player part's tracker endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * The activity tracker of the signed-in player and the tracker models, as
 * ApiTrackerMobileAppInterface and ApiTrackerConnectInterface (player part) declare them. The
 * player's trackers live under its "trackers" key (ApiModelTracker), so GET /player shows them.
 */
final class PlayerTrackerHandlers {
    private static final String API = "/api/2.0";
    private static final String ACTIVITY = "activity";
    /** Tracker.PROVIDER_APP_MOBILE: the phone itself is the tracker. */
    private static final String PROVIDER_APP_MOBILE = "app_cyravex";

    private final State state;

    private PlayerTrackerHandlers(State state) {
        this.state = state;
    }

    static void register(Router r, State s) {
        PlayerTrackerHandlers h = new PlayerTrackerHandlers(s);
        r.get(API + "/tracker/activity", h::activityTracker);
        r.post(API + "/tracker/activity", h::createActivityTracker);
        r.post(API + "/tracker/delete/activity", h::deleteActivityTracker);
        r.get(API + "/tracker-models/activity", h::directModels);
        r.get(API + "/indirect-tracker-models/activity", h::indirectModels);
    }

    private static JsonArray trackers(JsonObject player) {
        JsonElement trackers = player.get("trackers");
        if (trackers == null || !trackers.isJsonArray()) {
            JsonArray created = new JsonArray();
            player.add("trackers", created);
            return created;
        }
        return trackers.getAsJsonArray();
    }

    // ApiModelTracker of the player's activity tracker; 404 when it has none.
    private Router.Reply activityTracker(Router.Request req) {
        JsonObject tracker = State.find(trackers(StartHandlers.currentPlayer(state, req)), "type", ACTIVITY, false);
        if (tracker == null) {
            throw new Router.Failure(404, "tracker-not-found", "No tracker", "No activity tracker is linked to this account.");
        }
        return Router.Reply.json(tracker);
    }

    // ApiModelCreateActivityTracker: the phone becomes the player's activity tracker, replacing any other.
    private Router.Reply createActivityTracker(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        String deviceIdentifier = req.required("device-identifier");
        JsonArray trackers = trackers(player);
        JsonObject old = State.find(trackers, "type", ACTIVITY, false);
        if (old != null) {
            trackers.remove(old);
        }
        JsonObject tracker = new JsonObject();
        tracker.addProperty("uid", UUID.randomUUID().toString());
        tracker.addProperty("device-identifier", deviceIdentifier);
        tracker.addProperty("provider", PROVIDER_APP_MOBILE);
        tracker.addProperty("type", ACTIVITY);
        tracker.add("user-repair", JsonNull.INSTANCE);
        tracker.addProperty("paired-to-provider", true);
        tracker.add("tracker-model", JsonNull.INSTANCE);
        trackers.add(tracker);
        return Router.Reply.json(tracker);
    }

    // ApiModelDeleteActivityTracker: removes the player's tracker of that uid; 404 when it has none.
    private Router.Reply deleteActivityTracker(Router.Request req) {
        JsonArray trackers = trackers(StartHandlers.currentPlayer(state, req));
        JsonObject tracker = State.find(trackers, "uid", req.required("tracker-uid"), false);
        if (tracker == null) {
            throw new Router.Failure(404, "tracker-not-found", "No tracker", "This tracker is not linked to this account.");
        }
        trackers.remove(tracker);
        return Router.Reply.empty();
    }

    // ApiModelTrackerModel list from the seed's trackerModels.
    private Router.Reply directModels(Router.Request req) {
        StartHandlers.currentPlayer(state, req);
        return Router.Reply.json(state.list("trackerModels"));
    }

    // ApiModelTrackerModelUnsupported list from the seed's indirectTrackerModels.
    private Router.Reply indirectModels(Router.Request req) {
        StartHandlers.currentPlayer(state, req);
        return Router.Reply.json(state.list("indirectTrackerModels"));
    }
}
