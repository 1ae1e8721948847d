// Stand-in for the backend, used by the tests and the README's start command: partner endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * The partners offering the UP program (PartnerService GET /up/{language}/partners), as the
 * partner choice dialog loads them.
 *
 * Seed data: "partners" holds the partners ("list"): id, name, icon (a CDN path), media ("mobile"
 * or "web") and their texts per language ("texts": title, description, benefits). Only players
 * whose home shows partners ("home" players' "should-show-partners") may list them.
 */
final class PartnerHandlers {

    private final State state;

    private PartnerHandlers(State state) {
        this.state = state;
    }

    static void register(Router r, State s) {
        PartnerHandlers h = new PartnerHandlers(s);
        r.get("/up/{language}/partners", h::partners);
    }

    // List<ApiModelPartner>, in the seed's order, with each partner's texts in the requested
    // language, else in the default language.
    private Router.Reply partners(Router.Request req) {
        String uid = StartHandlers.currentPlayer(state, req).get("uid").getAsString();
        JsonObject settings = State.find(state.object("home").getAsJsonArray("players"), "player-uid", uid, false);
        if (settings == null || !settings.has("should-show-partners") || !settings.get("should-show-partners").getAsBoolean()) {
            throw new Router.Failure(404, "partners-not-offered", "No partner offer",
                    "No partner offers the program to your account.");
        }
        String language = req.param("language").toLowerCase(Locale.ROOT);
        if (!language.matches("[a-z]{2}")) {
            throw new Router.Failure(400, "invalid-language", "Invalid request", "The language must be a two-letter code.");
        }
        String fallback = state.data().get("defaultLanguage").getAsString();
        JsonArray body = new JsonArray();
        for (JsonElement e : state.object("partners").getAsJsonArray("list")) {
            JsonObject partner = e.getAsJsonObject();
            JsonObject texts = partner.getAsJsonObject("texts");
            JsonObject text = texts.has(language) ? texts.getAsJsonObject(language) : texts.getAsJsonObject(fallback);
            if (text == null) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("id", partner.get("id"));
            item.add("name", partner.get("name"));
            item.add("title", text.get("title"));
            item.add("description", text.get("description"));
            item.add("icon", partner.get("icon"));
            item.add("media", partner.get("media"));
            item.add("benefits", text.get("benefits"));
            body.add(item);
        }
        return Router.Reply.json(body);
    }
}
