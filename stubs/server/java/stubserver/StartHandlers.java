// Stand-in for the backend, used by the tests and the README's start command: start-path endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Remote config, version check, sign-in and tokens, app usage, notification token and the player
 * account, as AuthApi, SessionApi, NotificationTokenApi, RemoteConfigApi, VersionCheckApi,
 * PlayerApi, PlayerAccountApi and the Kotlin player interfaces declare them.
 */
final class StartHandlers {

    private static final String API = "/api/2.0";

    /** Error codes the app compares against (ErrorCodes.Player and ErrorCodes.ResetPassword). */
    private static final String ALREADY_USED_EMAIL = "0a90dd2e-e122-41b7-a7f6-93a0f270dce8";
    private static final String INVALID_PASSWORD = "76083e1b-45c9-4d90-96fe-4671c9907fa3";
    private static final String RESET_LINK_EXPIRED = "0783e738-7d8e-4821-a35a-e4f1251d3c8d";

    /** Readable seed names of the remote config values and the opaque keys ApiModelRemoteConfig reads. */
    private static final Map<String, String> CONFIG_KEYS = Map.ofEntries(
            Map.entry("messagingRefreshDelay", "e36babd8"),
            Map.entry("antiFloodDataSyncInterval", "2f1a7ad4"),
            Map.entry("shouldLimitDailiesAlreadySent", "240e473e"),
            Map.entry("antiFloodPlayerResumeSyncInterval", "b17f6380"),
            Map.entry("shouldAskGoogleFitInstallation", "0633fc5a"),
            Map.entry("shouldShowQuestionnaire", "2366b33c"),
            Map.entry("unreadMessagesCountRefreshDelay", "342820b9"),
            Map.entry("maximumDailiesNumberDaysToFetch", "f7a79abd"),
            Map.entry("dailiesOverlappingNumberDays", "5b946dfb"),
            Map.entry("initialDailiesNumberDaysToFetch", "16f8b8ef"),
            Map.entry("themeKey", "ee5b517a"),
            Map.entry("shortcutsFeatureFlagIsEnabled", "7b04f7ff"));

    /** Player keys served by GET /player: ApiModelPlayer's, plus those PlayerParser reads. */
    private static final String[] PLAYER_KEYS = {
            "uid", "firstname", "lastname", "email", "pseudo", "birth-year", "gender", "language", "is-patient",
            "auto-display-webview", "trackers", "flags", "phone-number", "questionnaires",
            "usage-type", "height", "weight", "address", "emergency-contact"};

    /** Keys of ApiModelPlayerUpdateRequest, copied onto the player as sent. */
    private static final String[] UPDATE_KEYS = {
            "firstname", "lastname", "pseudo", "gender", "birth-year", "phone-number", "height", "weight"};

    private final State state;

    private StartHandlers(State state) {
        this.state = state;
    }

    static void register(Router r, State s) {
        StartHandlers h = new StartHandlers(s);
        r.get("/mobile/config", h::remoteConfig);
        r.get("/mobile/cheat-apps", h::cheatApps);
        r.get(API + "/check-version/android", h::checkVersion);
        r.post(API + "/security/login", h::login);
        r.post(API + "/security/refresh", h::refresh);
        r.post(API + "/security/logout", h::logout);
        r.post(API + "/security/webview-token", h::webviewToken);
        r.post(API + "/player/app-usage/{kind}", h::appUsage);
        r.post(API + "/player/notification-token", h::notificationToken);
        r.get(API + "/player", h::getPlayer);
        r.post(API + "/player/update", h::updatePlayer);
        r.post(API + "/player/change-password", h::changePassword);
        r.post(API + "/player/emergency-information/update", h::updateEmergencyInformation);
        r.post(API + "/player/create", h::createPlayer);
        r.post(API + "/player/send-reset-password", h::sendResetPassword);
        r.post(API + "/player/reset-password", h::resetPassword);
        r.get(API + "/player/check-existing-email", h::checkExistingEmail);
    }

    /** The signed-in player of the request's bearer token; 401 otherwise, which makes the app refresh. */
    static JsonObject currentPlayer(State state, Router.Request req) {
        JsonObject player = state.playerByUid(state.uidForAccessToken(req.bearer()));
        if (player == null) {
            throw new Router.Failure(401, "invalid-token", "Session expired", "The access token is missing, unknown or expired.");
        }
        return player;
    }

    // ApiModelRemoteConfig; cheatAppsListVersion follows the stored cheat-app list's version.
    private Router.Reply remoteConfig(Router.Request req) {
        JsonObject body = new JsonObject();
        state.object("remoteConfig").entrySet().forEach(e -> {
            String key = CONFIG_KEYS.get(e.getKey());
            if (key != null) {
                body.add(key, e.getValue());
            }
        });
        body.add("7b2b46d4", state.object("cheatApps").get("version"));
        return Router.Reply.json(body);
    }

    // ApiModelCheatingApps.
    private Router.Reply cheatApps(Router.Request req) {
        JsonObject body = new JsonObject();
        body.add("android", state.object("cheatApps").get("android"));
        return Router.Reply.json(body);
    }

    // ApiModelAppVersion: status 0 up to date, 1 should update (below latest), 2 must update (below minimum).
    private Router.Reply checkVersion(Router.Request req) {
        String installed = req.query("mobile-app-version");
        if (installed == null || installed.isBlank()) {
            throw new Router.Failure(400, "missing-field", "Invalid request", "The mobile-app-version parameter is required.");
        }
        JsonObject versions = state.object("appVersion");
        int status = compareVersions(installed, versions.get("minimum").getAsString()) < 0 ? 2
                : compareVersions(installed, versions.get("latest").getAsString()) < 0 ? 1 : 0;
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        return Router.Reply.json(body);
    }

    /** Compares the leading dotted numbers of two version names, so "2.3.0-debug" reads as 2.3.0. */
    static int compareVersions(String a, String b) {
        String[] x = a.replaceAll("[^0-9.].*$", "").split("\\.");
        String[] y = b.replaceAll("[^0-9.].*$", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(number(x, i), number(y, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int number(String[] parts, int i) {
        return i < parts.length && !parts[i].isEmpty() ? Integer.parseInt(parts[i]) : 0;
    }

    // ApiModelSignIn -> OAuthTokens.
    private Router.Reply login(Router.Request req) {
        JsonObject player = state.playerByEmail(req.string("_username"));
        String password = req.string("_password");
        if (player == null || password == null || !password.equals(player.get("password").getAsString())) {
            throw new Router.Failure(401, "invalid-credentials", "Sign-in failed", "The email or the password is incorrect.");
        }
        return Router.Reply.json(state.issueTokens(player.get("uid").getAsString()));
    }

    // ApiModelRefreshToken -> OAuthTokens; an unknown refresh token gives 401, which signs the app out.
    private Router.Reply refresh(Router.Request req) {
        JsonObject tokens = state.refresh(req.string("_refresh_token"));
        if (tokens == null) {
            throw new Router.Failure(401, "invalid-refresh-token", "Session expired", "The refresh token is unknown or revoked.");
        }
        return Router.Reply.json(tokens);
    }

    private Router.Reply logout(Router.Request req) {
        currentPlayer(state, req);
        state.revoke(req.bearer());
        return Router.Reply.empty();
    }

    // ApiModelWebviewTokenPost -> ApiModelWebviewToken.
    private Router.Reply webviewToken(Router.Request req) {
        JsonObject player = currentPlayer(state, req);
        String token = State.randomToken();
        JsonObject grant = new JsonObject();
        grant.add("player-uid", player.get("uid"));
        grant.addProperty("target-url", req.required("target-url"));
        state.object("webviewTokens").add(token, grant);
        JsonObject body = new JsonObject();
        body.addProperty("webview-token", token);
        return Router.Reply.json(body);
    }

    // Records each launch and resume of the app.
    private Router.Reply appUsage(Router.Request req) {
        String kind = req.param("kind");
        if (!kind.equals("launch") && !kind.equals("resume")) {
            throw new Router.Failure(404, "not-found", "Not found", "No endpoint at " + req.path + ".");
        }
        JsonObject usage = new JsonObject();
        usage.add("player-uid", currentPlayer(state, req).get("uid"));
        usage.addProperty("kind", kind);
        usage.addProperty("at", State.now());
        state.list("appUsage").add(usage);
        return Router.Reply.empty();
    }

    // ApiModelNotificationRegistration, kept per device identifier.
    private Router.Reply notificationToken(Router.Request req) {
        JsonObject registration = new JsonObject();
        registration.add("player-uid", currentPlayer(state, req).get("uid"));
        registration.addProperty("platform", req.required("platform"));
        registration.addProperty("token", req.required("token"));
        state.object("notificationTokens").add(req.required("device-identifier"), registration);
        return Router.Reply.empty();
    }

    // ApiModelPlayer.
    private Router.Reply getPlayer(Router.Request req) {
        return Router.Reply.json(playerBody(currentPlayer(state, req)));
    }

    static JsonObject playerBody(JsonObject player) {
        JsonObject body = new JsonObject();
        for (String key : PLAYER_KEYS) {
            if (player.has(key)) {
                body.add(key, player.get(key));
            }
        }
        return body;
    }

    // ApiModelPlayerUpdateRequest -> ApiModelPlayer.
    private Router.Reply updatePlayer(Router.Request req) {
        JsonObject player = currentPlayer(state, req);
        req.required("firstname");
        req.required("lastname");
        req.required("pseudo");
        for (String key : UPDATE_KEYS) {
            JsonElement value = req.body().get(key);
            player.add(key, value == null ? JsonNull.INSTANCE : value);
        }
        return Router.Reply.json(playerBody(player));
    }

    // ApiModelChangePasswordPost; a wrong old password gives the code ChangePasswordViewModel checks.
    private Router.Reply changePassword(Router.Request req) {
        JsonObject player = currentPlayer(state, req);
        if (!req.required("old-password").equals(player.get("password").getAsString())) {
            throw new Router.Failure(400, INVALID_PASSWORD, "Wrong password", "The current password is incorrect.");
        }
        player.addProperty("password", req.required("new-password"));
        return Router.Reply.empty();
    }

    // ApiModelEmergencyInformationsUpdateRequest: only the fields sent non-null change.
    private Router.Reply updateEmergencyInformation(Router.Request req) {
        JsonObject player = currentPlayer(state, req);
        for (String key : new String[] {"phone-number", "address", "emergency-contact"}) {
            JsonElement value = req.body().get(key);
            if (value != null && !value.isJsonNull()) {
                player.add(key, value);
            }
        }
        return Router.Reply.empty();
    }

    // ApiModelPlayerCreatePost. The inscription code must match a stored access code's "code",
    // unless the state holds no access codes at all.
    private Router.Reply createPlayer(Router.Request req) {
        String email = req.required("username");
        if (state.playerByEmail(email) != null) {
            throw new Router.Failure(409, ALREADY_USED_EMAIL, "Email already used", "An account already uses this email.");
        }
        String code = req.required("inscription-code");
        JsonArray accessCodes = state.list("accessCodes");
        if (!accessCodes.isEmpty() && State.find(accessCodes, "code", code, true) == null) {
            throw new Router.Failure(400, "invalid-inscription-code", "Unknown code", "This registration code is not valid.");
        }
        JsonObject flags = new JsonObject();
        state.object("newPlayerFlags").entrySet().forEach(e -> flags.add(e.getKey(), e.getValue()));
        JsonObject player = new JsonObject();
        player.addProperty("uid", UUID.randomUUID().toString());
        player.addProperty("email", email);
        player.addProperty("password", req.required("password"));
        player.addProperty("firstname", req.required("firstname"));
        player.addProperty("lastname", req.required("lastname"));
        player.addProperty("pseudo", req.required("pseudo"));
        player.add("birth-year", req.body().get("birth-year"));
        player.add("gender", req.body().get("gender"));
        player.add("phone-number", req.body().get("phone-number"));
        player.addProperty("language", language(req));
        player.addProperty("inscription-code", code);
        player.addProperty("usage-type", "user");
        player.addProperty("is-patient", false);
        player.add("flags", flags);
        player.add("trackers", new JsonArray());
        player.add("questionnaires", new JsonArray());
        state.list("players").add(player);
        return Router.Reply.empty();
    }

    /** The language of the request's "locale" header ("fr_FR" or "fr-FR" gives "fr"), else the seed default. */
    private String language(Router.Request req) {
        String locale = req.header("locale");
        if (locale != null && locale.length() >= 2) {
            return locale.substring(0, 2).toLowerCase(Locale.ROOT);
        }
        JsonElement fallback = state.data().get("defaultLanguage");
        return fallback == null ? "en" : fallback.getAsString();
    }

    // ApiModelSendResetPasswordPost. A known email gets a reset code under passwordResets (the
    // mail's link); an unknown one gets the same empty answer.
    private Router.Reply sendResetPassword(Router.Request req) {
        JsonObject player = state.playerByEmail(req.required("email"));
        if (player != null) {
            long lifetime = state.object("auth").has("resetCodeSeconds") ? state.object("auth").get("resetCodeSeconds").getAsLong() : 86400;
            JsonObject reset = new JsonObject();
            reset.add("player-uid", player.get("uid"));
            reset.addProperty("expires", State.now() + lifetime);
            state.object("passwordResets").add(State.randomToken(), reset);
        }
        return Router.Reply.empty();
    }

    // ApiModelResetPasswordPost; an unknown, used or expired code gives the code ResetPasswordViewModel checks.
    private Router.Reply resetPassword(Router.Request req) {
        String code = req.required("code");
        String password = req.required("password");
        JsonObject resets = state.object("passwordResets");
        JsonObject reset = resets.has(code) ? resets.getAsJsonObject(code) : null;
        JsonObject player = reset == null ? null : state.playerByUid(reset.get("player-uid").getAsString());
        if (player == null || reset.get("expires").getAsLong() <= State.now()) {
            throw new Router.Failure(400, RESET_LINK_EXPIRED, "Link expired", "This reset link has expired.");
        }
        resets.remove(code);
        player.addProperty("password", password);
        state.revokeAll(player.get("uid").getAsString());
        return Router.Reply.empty();
    }

    // 204 when the email is free, 409 with the code RegisterEmailViewModel checks when it is taken.
    private Router.Reply checkExistingEmail(Router.Request req) {
        String email = req.query("email");
        if (email == null || email.isBlank()) {
            throw new Router.Failure(400, "missing-field", "Invalid request", "The email parameter is required.");
        }
        if (state.playerByEmail(email) != null) {
            throw new Router.Failure(409, ALREADY_USED_EMAIL, "Email already used", "An account already uses this email.");
        }
        return Router.Reply.empty();
    }
}
