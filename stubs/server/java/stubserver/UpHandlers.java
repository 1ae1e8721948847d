// Stand-in for the backend, used by the tests and the README's start command: program chaining endpoints.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The presentation of a program offered to a spotted user (ChainingApi GET
 * chaining/{chainingType}/{language}/presentation). The interest in an UP program goes through
 * POST register (HomeHandlers), which registers its offered program code.
 *
 * Seed data: "chainingPresentations" holds one ApiModelChainingPresentation per chaining type and
 * language ("chaining-type", "language", "title", "sections" of {title, description, icon}).
 */
final class UpHandlers {

    private final State state;

    private UpHandlers(State state) {
        this.state = state;
    }

    static void register(Router r, State s) {
        UpHandlers h = new UpHandlers(s);
        r.get("/chaining/{chainingType}/{language}/presentation", h::presentation);
    }

    // ApiModelChainingPresentation in the asked language, else in the seed's default language.
    private Router.Reply presentation(Router.Request req) {
        StartHandlers.currentPlayer(state, req);
        String type = req.param("chainingType");
        JsonObject presentation = find(type, req.param("language"));
        if (presentation == null) {
            presentation = find(type, state.data().get("defaultLanguage").getAsString());
        }
        if (presentation == null) {
            throw new Router.Failure(404, "unknown-chaining-type", "Unknown program", "No program is offered under " + type + ".");
        }
        JsonObject body = new JsonObject();
        body.add("title", presentation.get("title"));
        body.add("sections", presentation.get("sections"));
        return Router.Reply.json(body);
    }

    private JsonObject find(String type, String language) {
        for (JsonElement e : state.list("chainingPresentations")) {
            JsonObject presentation = e.getAsJsonObject();
            if (presentation.get("chaining-type").getAsString().equals(type)
                    && presentation.get("language").getAsString().equals(language)) {
                return presentation;
            }
        }
        return null;
    }
}
