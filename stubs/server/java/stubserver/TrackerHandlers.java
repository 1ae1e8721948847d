// Stand-in for the backend, used by the tests and the README's start command: the tracker part's activity endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.UUID;

/**
 * The signed-in player's daily steps and activity sessions, as ApiActivityMobileAppInterface
 * (fitness part) and ActivityApi (activity part) declare them. The tracker itself and the tracker
 * models are PlayerTrackerHandlers' endpoints.
 *
 * Days live in the seed's "activities" list, one entry per player and day: {"player-uid",
 * "days-ago" (counted back from the server's today, a posted day's "date" turned into it), "steps",
 * and the other ApiModelActivityPost.Daily fields once posted}. Posted sessions go to
 * "activitySessions" ({"player-uid" plus ApiModelActivityPost.Activity}), one per uid. The
 * direct providers' linking page (a tracker model's "link-url") is served here as well.
 */
final class TrackerHandlers {
    private static final String API = "/api/2.0";
    private static final String ACTIVITY = "activity";
    /** Tracker.PROVIDER_APP_MOBILE: the phone itself is the tracker. */
    private static final String PROVIDER_APP_MOBILE = "app_cyravex";
    /** The most days one read may ask for. */
    private static final int MAX_DAYS = 400;

    private final State state;

    private TrackerHandlers(State state) {
        this.state = state;
    }

    static void register(Router r, State s) {
        TrackerHandlers h = new TrackerHandlers(s);
        r.get(API + "/activity", h::listActivities);
        r.get(API + "/activity/dailies", h::dailies);
        r.post(API + "/activity", h::postActivity);
        r.get("/tracker/link/{identifier}", h::linkExternalTracker);
    }

    /**
     * The provider's linking page that a seed tracker model's "link-url" opens in the app's web
     * view (ExternalTrackerDirectActivity): the page's "webview-token" names the player, and the
     * model of that identifier becomes the player's activity tracker, replacing any other. The
     * page then sends the web view to cyravex-app://close-and-refresh, so the app refetches the
     * player; here the linked ApiModelTracker is the answer. A token links once.
     */
    private Router.Reply linkExternalTracker(Router.Request req) {
        String token = req.query("webview-token");
        String identifier = req.param("identifier");
        synchronized (state) {
            JsonObject tokens = state.object("webviewTokens");
            JsonElement grant = token == null ? null : tokens.get(token);
            if (grant == null || !grant.isJsonObject()) {
                throw new Router.Failure(401, "invalid-webview-token", "Link expired", "Open the link again from the app.");
            }
            JsonObject player = state.playerByUid(string(grant.getAsJsonObject(), "player-uid"));
            if (player == null) {
                throw new Router.Failure(401, "invalid-webview-token", "Link expired", "Open the link again from the app.");
            }
            JsonObject model = State.find(state.list("trackerModels"), "identifier", identifier, false);
            if (model == null) {
                throw new Router.Failure(404, "tracker-model-not-found", "Unknown tracker", "This tracker can not be linked.");
            }
            tokens.remove(token);
            JsonElement existing = player.get("trackers");
            JsonArray trackers;
            if (existing == null || !existing.isJsonArray()) {
                trackers = new JsonArray();
                player.add("trackers", trackers);
            } else {
                trackers = existing.getAsJsonArray();
            }
            JsonObject old = State.find(trackers, "type", ACTIVITY, false);
            if (old != null) {
                trackers.remove(old);
            }
            JsonObject tracker = new JsonObject();
            // Linking the provider again (the tracker's repair) keeps the tracker; another provider replaces it.
            tracker.addProperty("uid", old != null && identifier.equals(string(old, "provider"))
                    ? string(old, "uid") : UUID.randomUUID().toString());
            tracker.add("device-identifier", JsonNull.INSTANCE);
            tracker.addProperty("provider", identifier);
            tracker.addProperty("type", ACTIVITY);
            // Linked just now: nothing to repair.
            tracker.add("user-repair", JsonNull.INSTANCE);
            tracker.addProperty("paired-to-provider", true);
            tracker.add("tracker-model", model.deepCopy());
            trackers.add(tracker);
            return Router.Reply.json(tracker);
        }
    }

    // ApiModelActivity list: "limit" days, newest first, from "date-from" back; a day without data has 0 steps.
    private Router.Reply listActivities(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        return Router.Reply.json(days(player, date(req.query("date-from"), "date-from"), count(req.query("limit"), "limit", 1)));
    }

    // ApiModelDailyActivity list: "nb-weeks" weeks of days, newest first, from "date-from" back.
    private Router.Reply dailies(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        return Router.Reply.json(days(player, date(req.query("date-from"), "date-from"), count(req.query("nb-weeks"), "nb-weeks", 7)));
    }

    /**
     * ApiModelActivityPost from the phone's Google Fit: each daily replaces the stored day of the
     * same date, each activity replaces the stored session of the same uid. Only the device of the
     * player's Google Fit tracker may post (ERROR_5100 no phone tracker, ERROR_5101 tracker no
     * longer paired, ERROR_5103 another device; 400, as a 403 would sign the player out).
     */
    private Router.Reply postActivity(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        String playerUid = player.get("uid").getAsString();
        JsonObject tracker = mobileTracker(player);
        if (tracker == null) {
            throw new Router.Failure(400, "ERROR_5100", "No phone tracker", "This account has no phone linked as its activity tracker.");
        }
        JsonElement paired = tracker.get("paired-to-provider");
        if (paired != null && paired.isJsonPrimitive() && !paired.getAsBoolean()) {
            throw new Router.Failure(400, "ERROR_5101", "Tracker disabled", "The phone tracker of this account is no longer linked to Google Fit.");
        }
        String device = req.header("Kip-Device-Identifier");
        JsonElement trackerDevice = tracker.get("device-identifier");
        if (device == null || trackerDevice == null || !trackerDevice.isJsonPrimitive() || !device.equals(trackerDevice.getAsString())) {
            throw new Router.Failure(400, "ERROR_5103", "Another device", "Activity can only be sent from the phone linked as the tracker.");
        }

        JsonObject body = req.body();
        JsonArray dailies = array(body, "dailies");
        JsonArray activities = array(body, "activities");
        synchronized (state) {
            JsonArray stored = state.list("activities");
            for (JsonElement element : dailies) {
                JsonObject daily = object(element, "dailies");
                LocalDate day = date(string(daily, "date"), "dailies.date");
                if (!daily.has("steps") || !daily.get("steps").isJsonPrimitive()) {
                    throw new Router.Failure(400, "missing-field", "Invalid request", "Each daily needs its \"steps\".");
                }
                JsonObject old = storedDay(stored, playerUid, day);
                if (old != null) {
                    stored.remove(old);
                }
                JsonObject entry = daily.deepCopy();
                entry.addProperty("player-uid", playerUid);
                entry.remove("date");
                entry.addProperty("days-ago", ChronoUnit.DAYS.between(day, LocalDate.now()));
                stored.add(entry);
            }
            JsonArray sessions = sessions();
            for (JsonElement element : activities) {
                JsonObject activity = object(element, "activities");
                String uid = string(activity, "uid");
                if (uid == null || uid.isBlank()) {
                    throw new Router.Failure(400, "missing-field", "Invalid request", "Each activity needs its \"uid\".");
                }
                JsonObject old = State.find(sessions, "uid", uid, false);
                if (old != null) {
                    sessions.remove(old);
                }
                JsonObject entry = activity.deepCopy();
                entry.addProperty("player-uid", playerUid);
                sessions.add(entry);
            }
        }
        return Router.Reply.empty();
    }

    private JsonArray days(JsonObject player, LocalDate from, int count) {
        String playerUid = player.get("uid").getAsString();
        JsonArray result = new JsonArray();
        synchronized (state) {
            JsonArray stored = state.list("activities");
            for (int i = 0; i < count; i++) {
                LocalDate day = from.minusDays(i);
                JsonObject entry = storedDay(stored, playerUid, day);
                JsonObject item = new JsonObject();
                item.addProperty("date", day.toString());
                item.addProperty("steps", entry == null ? 0L : entry.get("steps").getAsLong());
                result.add(item);
            }
        }
        return result;
    }

    private static JsonObject storedDay(JsonArray stored, String playerUid, LocalDate day) {
        for (JsonElement element : stored) {
            if (!element.isJsonObject()) {
                continue;
            }
            JsonObject entry = element.getAsJsonObject();
            if (playerUid.equals(string(entry, "player-uid")) && day.equals(entryDate(entry))) {
                return entry;
            }
        }
        return null;
    }

    private static LocalDate entryDate(JsonObject entry) {
        JsonElement daysAgo = entry.get("days-ago");
        return daysAgo == null ? null : LocalDate.now().minusDays(daysAgo.getAsLong());
    }

    private JsonArray sessions() {
        JsonObject data = state.data();
        if (!data.has("activitySessions") || !data.get("activitySessions").isJsonArray()) {
            data.add("activitySessions", new JsonArray());
        }
        return data.getAsJsonArray("activitySessions");
    }

    /** The player's activity tracker when the phone itself is it, else null. */
    private static JsonObject mobileTracker(JsonObject player) {
        JsonElement trackers = player.get("trackers");
        if (trackers == null || !trackers.isJsonArray()) {
            return null;
        }
        JsonObject tracker = State.find(trackers.getAsJsonArray(), "type", ACTIVITY, false);
        return tracker != null && PROVIDER_APP_MOBILE.equals(string(tracker, "provider")) ? tracker : null;
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    private static JsonArray array(JsonObject body, String field) {
        JsonElement value = body.get(field);
        if (value == null || value.isJsonNull()) {
            return new JsonArray();
        }
        if (!value.isJsonArray()) {
            throw new Router.Failure(400, "invalid-field", "Invalid request", "The field \"" + field + "\" must be a list.");
        }
        return value.getAsJsonArray();
    }

    private static JsonObject object(JsonElement element, String field) {
        if (!element.isJsonObject()) {
            throw new Router.Failure(400, "invalid-field", "Invalid request", "Each item of \"" + field + "\" must be an object.");
        }
        return element.getAsJsonObject();
    }

    private static LocalDate date(String value, String field) {
        if (value == null || value.isBlank()) {
            throw new Router.Failure(400, "missing-field", "Invalid request", "The parameter \"" + field + "\" is required.");
        }
        try {
            return LocalDate.parse(value);
        } catch (DateTimeParseException e) {
            throw new Router.Failure(400, "invalid-field", "Invalid request", "\"" + field + "\" must be a yyyy-MM-dd date.");
        }
    }

    /** A positive count times unit days, at most MAX_DAYS. */
    private static int count(String value, String field, int unit) {
        int n;
        try {
            n = Integer.parseInt(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            throw new Router.Failure(400, "invalid-field", "Invalid request", "The parameter \"" + field + "\" must be a number.");
        }
        if (n <= 0 || (long) n * unit > MAX_DAYS) {
            throw new Router.Failure(400, "invalid-field", "Invalid request", "The parameter \"" + field + "\" is out of range.");
        }
        return n * unit;
    }
}
