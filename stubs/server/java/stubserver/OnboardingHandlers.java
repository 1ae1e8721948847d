// Stand-in for the backend, used by the tests and the README's start command: registration endpoints.
package stubserver;

import com.google.gson.JsonObject;

/**
 * The access-code check of the registration's first step, as ApiAccessCodeUnauthenticatedConnectInterface
 * declares it. The player endpoints of registration and lost password (create, check-existing-email,
 * send-reset-password, reset-password) are StartHandlers'.
 */
final class OnboardingHandlers {

    private static final String API = "/api/2.0";

    private final State state;

    private OnboardingHandlers(State state) {
        this.state = state;
    }

    static void register(Router r, State s) {
        OnboardingHandlers h = new OnboardingHandlers(s);
        r.get(API + "/access-code/check", h::checkAccessCode);
    }

    // ApiModelAccessCodeCheckResponse of the stored access code whose "code" matches, case aside.
    private Router.Reply checkAccessCode(Router.Request req) {
        String code = req.query("inscription-code");
        if (code == null || code.isBlank()) {
            throw new Router.Failure(400, "missing-field", "Invalid request", "The inscription-code parameter is required.");
        }
        JsonObject accessCode = State.find(state.list("accessCodes"), "code", code.trim(), true);
        if (accessCode == null) {
            throw new Router.Failure(404, "invalid-inscription-code", "Unknown code", "This registration code is not valid.");
        }
        JsonObject body = new JsonObject();
        body.add("phone-number-asked", accessCode.get("phone-number-asked"));
        body.add("tcu-url", accessCode.get("tcu-url"));
        body.add("privacy-url", accessCode.get("privacy-url"));
        return Router.Reply.json(body);
    }
}
