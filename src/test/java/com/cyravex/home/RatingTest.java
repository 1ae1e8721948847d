/*
 * Robolectric tests of the rating sheet that the games tab opens. `ratingSheet` edits the server
 * before home starts: it sets the flag asking the player to rate the app and gives one
 * questionnaire an `agenda` context. It then opens the games tab and waits for the dialog fragment
 * and its dialog. `confirm` taps a choice card, lets time pass, then taps OK. Each test waits for
 * the sheet to close and counts the launches recorded by the review manager that
 * `ReviewManagerFactory` returns. The liking test also checks that a timestamp for the rating
 * dialog was stored.
 */
package com.cyravex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyravex.app.R;
import com.cyravex.app.Screen;
import com.cyravex.app.StubBackend;
import com.cyravex.core_common.storage.PersistenceStore;
import com.cyravex.onboarding.Steps;
import com.cyravex.rating.ui.Hilt_RatingDialogFragment;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.State;

/** The rating sheet the games list shows once: like launches Play's in-app review (the Play stand-in), dislike closes it. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    /**
     * Id of the server player whose flags and questionnaires `ratingSheet` edits.
     */
    private static final String UID = "5b0c2f4e-8a1d-4c3e-9f6a-2d7e1b3c4a01";

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void likingTheAppLaunchesTheInAppReviewThenClosesTheSheet() {
        Screen screen = ratingSheet();
        // A positive stored timestamp shows that opening the sheet recorded when it was shown.
        assertTrue(new PersistenceStore(RuntimeEnvironment.getApplication()).getTimestampRatingDialog() > 0);

        confirm(screen, R.id.rating_like_card);
        screen.waitUntil(() -> HomeSteps.fragment(screen, Hilt_RatingDialogFragment.class) == null);
        assertNull(screen.describe(), HomeSteps.fragment(screen, Hilt_RatingDialogFragment.class));
        // Exactly one launch of the in-app review follows a like.
        assertEquals(1, reviews().launched());
    }

    @Test
    public void dislikingTheAppClosesTheSheetWithoutAReview() {
        Screen screen = ratingSheet();
        confirm(screen, R.id.rating_dislike_card);
        screen.waitUntil(() -> HomeSteps.fragment(screen, Hilt_RatingDialogFragment.class) == null);
        assertNull(screen.describe(), HomeSteps.fragment(screen, Hilt_RatingDialogFragment.class));
        // A dislike closes the sheet with zero launches.
        assertEquals(0, reviews().launched());
    }

    /** A start on home, then the games tab of a player the server asks to rate the app (the questionnaire kept to the agenda). */
    private Screen ratingSheet() {
        // Every edit below happens before `HomeSteps.home`, so the app's first fetch already
        // carries the flag and the context.
        State state = backend.server().state();
        state.playerByUid(UID).getAsJsonObject("flags").addProperty("trigger-application-rating-notification", true);
        JsonArray agenda = new JsonArray();
        agenda.add("agenda");
        // Adds a `contexts` array holding `agenda` to the questionnaire found by its assignment
        // id.
        State.find(state.playerByUid(UID).getAsJsonArray("questionnaires"), "assignment-id", "qa-claire-wellbeing", false)
                .add("contexts", agenda);
        Screen screen = HomeSteps.home();
        screen.activity().findViewById(R.id.game_navigation).performClick();
        // Both the fragment and its dialog must exist, because `confirm` looks its buttons up
        // through `getDialog()`.
        screen.waitUntil(() -> HomeSteps.fragment(screen, Hilt_RatingDialogFragment.class) != null
                && HomeSteps.fragment(screen, Hilt_RatingDialogFragment.class).getDialog() != null);
        assertNotNull(screen.describe(), HomeSteps.fragment(screen, Hilt_RatingDialogFragment.class));
        screen.loaded().assertReadable();
        return screen;
    }

    private static void confirm(Screen screen, int choice) {
        Hilt_RatingDialogFragment<?> sheet = HomeSteps.fragment(screen, Hilt_RatingDialogFragment.class);
        sheet.getDialog().findViewById(choice).performClick();
        // Lets 100 ms pass between the choice tap and the OK tap, so that OK follows the choice's
        // handling.
        Steps.idle(100);
        sheet.getDialog().findViewById(R.id.rating_ok_button).performClick();
    }

    /** The device's Play Store, as the app gets it. */
    private static ReviewManagerFactory.PlayStoreReviews reviews() {
        // The cast holds only while the factory returns `PlayStoreReviews`; any other type throws
        // `ClassCastException` here.
        return (ReviewManagerFactory.PlayStoreReviews) ReviewManagerFactory.create(RuntimeEnvironment.getApplication());
    }
}
