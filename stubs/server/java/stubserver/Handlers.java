// Stand-in for the backend, used by the tests and the README's start command: handler registry.
package stubserver;

/**
 * The one place where each part's handlers are registered. A part adds its own XxxHandlers file
 * and one line here.
 */
final class Handlers {

    private Handlers() {
    }

    static void registerAll(Router router, State state) {
        StartHandlers.register(router, state);
        AgendaHandlers.register(router, state);
        GamesHandlers.register(router, state);
        PlayerTrackerHandlers.register(router, state);
        QuestionnaireHandlers.register(router, state);
        ProfileHandlers.register(router, state);
        TrackerHandlers.register(router, state);
        MessagingHandlers.register(router, state);
        OnboardingHandlers.register(router, state);
        HomeHandlers.register(router, state);
        ProgramHandlers.register(router, state);
        CheckupHandlers.register(router, state);
        CompanionHandlers.register(router, state);
        SitToStandHandlers.register(router, state);
        WebPagesHandlers.register(router, state);
        PartnerHandlers.register(router, state);
        UpHandlers.register(router, state);
    }
}
