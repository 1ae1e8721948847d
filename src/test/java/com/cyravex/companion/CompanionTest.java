/*
 * Walks through the companion features from a signed-in launch against the StubBackend server: its
 * home, profile, QAAP, IPAQ, Garnier, CE mark and results hub. Each test first edits the stub
 * state (status, sessions, player) or the local StatesStore, then reaches the feature through
 * openHome (the agenda, then a session that needs a valid QAAP) or openCheckup (the check-up tab's
 * companion card). The screen field, set by launch, is shared by every helper, so launch must run
 * before view, text or answer. view prefers a view inside a showing dialog fragment over the
 * activity's, so ids that exist in both resolve to the dialog. Results are checked by reading back
 * what the server stored, through last.
 */
package com.cyravex.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyravex.app.R;
import com.cyravex.app.Screen;
import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.app.ui.home.BottomNavigationActivity;
import com.cyravex.checkup.ui.CheckupFragment;
import com.cyravex.companion.models.api.request.ApiModelTestTm6ResultsPost;
import com.cyravex.companion.storage.CompanionStatesStoreKt;
import com.cyravex.companion.ui.CompanionCEMarkFragment;
import com.cyravex.companion.ui.CompanionFragment;
import com.cyravex.companion.ui.CompanionProfileCompletionFragment;
import com.cyravex.companion.ui.garnier.GarnierFragment;
import com.cyravex.companion.ui.garnier.introduction.GarnierIntroductionFragment;
import com.cyravex.companion.ui.garnier.results.GarnierResultsFragment;
import com.cyravex.companion.ui.ipaq.IPAQEpisodesHintFragment;
import com.cyravex.companion.ui.ipaq.IPAQFragment;
import com.cyravex.companion.ui.ipaq.introduction.IPAQIntroductionFragment;
import com.cyravex.companion.ui.ipaq.results.IPAQResultsFragment;
import com.cyravex.companion.ui.physicaltest.PhysicalTestIntroductionFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.results.SitToStandResultsFragment;
import com.cyravex.companion.ui.physicaltest.tm6.results.TM6ResultsFragment;
import com.cyravex.companion.ui.qaap.QaapFragment;
import com.cyravex.companion.ui.qaap.results.QaapEndFragment;
import com.cyravex.companion.ui.qaap.results.QaapPreventionFragment;
import com.cyravex.companion.ui.results.CompanionResultsFragment;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.onboarding.Steps;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.State;

/**
 * The companion's jobs from a signed-in start: its home (reached from a session that needs the QAAP), the profile,
 * the QAAP, IPAQ and Garnier questionnaires, the CE mark and the results, from the check-up tab.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanionTest {

    /**
     * Player uid under which both the players list (claire) and the companionStatus list (status)
     * are searched.
     */
    private static final String CLAIRE = "5b0c2f4e-8a1d-4c3e-9f6a-2d7e1b3c4a01";

    /**
     * Gives each test a fresh stub server, whose state the helpers read and edit.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    /**
     * Set by launch; null until then, so the lookup helpers can only be used after one of the open
     * helpers.
     */
    private Screen screen;

    /** The questionnaires' pages slide by the display's width: activities get display-bound contexts, as on a device. */
    @Before
    public void activityContexts() {
        // Set before each test so that activities created later get contexts bound to the display.
        System.setProperty("robolectric.createActivityContexts", "true");
    }

    @After
    public void plainContexts() {
        // Cleared so the property does not carry over to other tests in the same JVM.
        System.clearProperty("robolectric.createActivityContexts");
    }

    // --- 1. Companion home: player status, access modes, version gating; 6. the CE mark.

    @Test
    public void theHomeFromASessionNeedingTheQaapOpensTheTestsInAutoEvaluation() {
        // "autoeval" with 2.0.0 gives open tests and no update dialog; the other home tests change
        // one of the two values.
        openHome("autoeval", "2.0.0");
        assertTrue(screen.describe(), screen.texts().containsAll(java.util.List.of("Physical tests", "Six-minute walk test",
                "Sit-to-stand test", "Questionnaires", "Physical activity (IPAQ)", "My profile", "My results")));
        screen.loaded().assertReadable();
        assertTrue(view(R.id.companion_tm6).isEnabled());
        // Under autoeval the CE mark button is gone; medieval, below, shows it.
        assertEquals(View.GONE, view(R.id.companion_certif_button).getVisibility());
    }

    @Test
    public void medicalEvaluationShowsTheCeMark() {
        openHome("medieval", "2.0.0");
        // The button appears only once the status has been applied, so the test waits before
        // tapping it.
        screen.waitUntil(() -> view(R.id.companion_certif_button).isShown());
        screen.loaded().assertReadable();
        view(R.id.companion_certif_button).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, CompanionCEMarkFragment.class));
        assertTrue(screen.describe(), Steps.showsText(screen, "Version 1.3.0A"));
        screen.loaded().assertReadable();
        // Quit goes back to the companion home, not to the check-up tab.
        view(R.id.quit_button).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, CompanionFragment.class));
    }

    @Test
    public void withoutPrescriptionTheTestsAreGreyedAndExplained() {
        openHome("medieval-no-access", "2.0.0");
        // Waits for the status to disable the walk test; only then does tapping the card show the
        // explanation.
        screen.waitUntil(() -> !view(R.id.companion_tm6).isEnabled());
        view(R.id.companion_physical).performClick();
        assertTrue(screen.describe(), Steps.showsText(screen, "No prescription"));
    }

    @Test
    public void testsLockedByTheServiceAreSaidUnavailable() {
        // Same flow as the no-prescription case, but this access value gives the other message.
        openHome("autoeval-locked-by-cyravex", "2.0.0");
        screen.waitUntil(() -> !view(R.id.companion_tm6).isEnabled());
        view(R.id.companion_physical).performClick();
        assertTrue(screen.describe(), Steps.showsText(screen, "Tests unavailable"));
    }

    @Test
    public void aRequiredUpdateSendsToTheStoreAndStaysOpen() {
        openHome("autoeval", "0.9.0");
        assertTrue(screen.describe(), Steps.showsText(screen, "Update required"));
        // Steps.nextStarted returns the intent the tap started; its data is a store link.
        Steps.clickInDialog(screen, "Update");
        Intent store = Steps.nextStarted(screen.activity());
        assertNotNull(store);
        assertTrue(store.getDataString(), store.getDataString().startsWith("market://details?id="));
        // The required-update dialog is still there after the store opens.
        assertTrue(screen.describe(), Steps.showsText(screen, "Update required"));
    }

    @Test
    public void anAvailableUpdateCanWait() {
        openHome("autoeval", "1.5.0");
        assertTrue(screen.describe(), Steps.showsText(screen, "Update available"));
        Steps.clickInDialog(screen, "Later");
        // Gives the dismissal time to finish before the walk button is checked.
        Steps.idle(500);
        assertTrue(screen.describe(), view(R.id.companion_tm6).isEnabled());
    }

    // --- 2. Profile completion.

    @Test
    public void theProfileIsLoadedChangedAndSaved() {
        openHome("autoeval", "2.0.0");
        view(R.id.playerProfil_button).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, CompanionProfileCompletionFragment.class));
        // "62 kg" marks the end of the profile's load from the server; without this wait, the
        // fields would be read while still empty.
        screen.waitUntil(() -> "62 kg".equals(text(R.id.weight_spinner)));
        assertEquals("1968", text(R.id.birthyear_spinner));
        // The profile is shown in a dialog, so its whole window is checked from the blur view's
        // root.
        screen.assertReadable(view(R.id.blur_view).getRootView());
        assertTrue(screen.describe(), view(R.id.confirm_button).isEnabled());

        ((TextView) view(R.id.weight_spinner)).setText("70 kg");
        // Saving should close the profile and land on the companion home.
        view(R.id.confirm_button).performClick();
        screen.waitUntil(() -> !screen.fragments().contains(CompanionProfileCompletionFragment.class.getName()));
        assertTrue(screen.describe(), Steps.shows(screen, CompanionFragment.class));
        // The 70 kg typed in is stored as 70000, a factor of 1000 from the field to the server
        // value.
        assertEquals(70000, claire().get("weight").getAsInt());
    }

    @Test
    public void anIncompleteProfileCannotBeConfirmed() {
        // Removed before launch, so the profile loads without a height.
        claire().remove("height");
        openHome("autoeval", "2.0.0");
        view(R.id.playerProfil_button).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, CompanionProfileCompletionFragment.class));
        screen.waitUntil(() -> "62 kg".equals(text(R.id.weight_spinner)));
        assertFalse(view(R.id.confirm_button).isEnabled());
        // The tap on the disabled button should have no effect; the idle leaves time for a post to
        // arrive, and the check below shows that none did.
        view(R.id.confirm_button).performClick();
        Steps.idle(1000);
        assertFalse(claire().has("height"));
    }

    @Test
    public void aBirthYearThatIsNoNumberCannotBeConfirmed() {
        openHome("autoeval", "2.0.0");
        view(R.id.playerProfil_button).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, CompanionProfileCompletionFragment.class));
        screen.waitUntil(() -> "62 kg".equals(text(R.id.weight_spinner)));
        ((TextView) view(R.id.birthyear_spinner)).setText("196a");
        assertFalse(view(R.id.confirm_button).isEnabled());
    }

    // --- 3. QAAP, from a physical test of the check-up tab.

    @Test
    public void allNoAnswersPassTheQaapAndTheTestOpens() {
        // With qaap-passed false, tapping the walk test opens the QAAP instead of the test.
        status().addProperty("qaap-passed", false);
        openCheckup(R.id.companion_tm6);
        startQaap();
        // The QAAP has seven questions; each "no" moves on to the next.
        for (int i = 0; i < 7; i++) {
            view(R.id.button_no).performClick();
        }
        assertTrue(screen.describe(), Steps.shows(screen, QaapEndFragment.class));
        assertTrue(screen.describe(), Steps.showsText(screen, "You answered no to every question: you can take the physical test."));
        screen.loaded().assertReadable();
        view(R.id.button_continue).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, CheckupFragment.class));
        assertTrue(status().get("qaap-passed").getAsBoolean());

        // The app's local store, read straight through CompanionStatesStoreKt.
        StatesStore store = new StatesStore(RuntimeEnvironment.getApplication());
        // The second tap depends on the local store showing the QAAP as up to date, so it waits
        // for that.
        screen.waitUntil(() -> CompanionStatesStoreKt.isCompanionQaapUpToDate(store));
        screen.activity().findViewById(R.id.companion_tm6).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, PhysicalTestIntroductionFragment.class));
    }

    @Test
    public void aYesAnswerLeadsToPreventionAndWaitingForTheDoctorKeepsTheTestClosed() {
        status().addProperty("qaap-passed", false);
        openCheckup(R.id.companion_tm6);
        startQaap();
        view(R.id.button_yes).performClick();
        // One yes plus six no answers makes the seven questions.
        for (int i = 1; i < 7; i++) {
            view(R.id.button_no).performClick();
        }
        assertTrue(screen.describe(), Steps.shows(screen, QaapPreventionFragment.class));
        screen.loaded().assertReadable();
        view(R.id.button_wait).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, CheckupFragment.class));
        // "Wait for the doctor" is sent as a reason, and the QAAP stays not passed.
        assertEquals("waiting-medical-advice", status().get("qaap-reason").getAsString());
        assertFalse(status().get("qaap-passed").getAsBoolean());
    }

    // --- 4. IPAQ short.

    @Test
    public void theIpaqPagesComputeTheMinutesAndShowTheLevel() {
        openHome("autoeval", "2.0.0");
        // Opened from the home; it leaves back to the home when done (see the end of this test).
        view(R.id.companion_ipaq_button).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, IPAQIntroductionFragment.class));
        assertTrue(screen.describe(), Steps.showsText(screen, "Physical activity questionnaire"));
        screen.loaded().assertReadable();
        view(R.id.button_continue).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, IPAQFragment.class));
        answer(R.id.ipaq_page1_question1a_spinner, "3");
        // Days alone do not enable Next; hours and minutes are needed as well.
        assertFalse("days without their time", view(R.id.bottomButton).isEnabled());
        answer(R.id.ipaq_page1_question1b_hours_spinner, "1");
        answer(R.id.ipaq_page1_question1b_minutes_spinner, "0");
        screen.loaded().assertReadable();
        next();
        answer(R.id.ipaq_page2_question2a_spinner, "0");
        screen.loaded().assertReadable();
        next();
        answer(R.id.ipaq_page3_question3a_spinner, "5");
        screen.loaded().assertReadable();
        // The hint opens as a dialog, so view() below finds the hint's bottomButton, not the
        // questionnaire's.
        view(R.id.ipaq_page3_question3b_episode_hint).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, IPAQEpisodesHintFragment.class));
        screen.assertReadable(view(R.id.blur_view).getRootView());
        // This closes the hint and returns to the questionnaire.
        view(R.id.bottomButton).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, IPAQFragment.class));
        answer(R.id.ipaq_page3_question3b_episode_spinner, "3");
        next();
        answer(R.id.ipaq_page4_question4a_hours_spinner, "6");
        answer(R.id.ipaq_page4_question4a_minutes_spinner, "0");
        screen.loaded().assertReadable();
        // The fourth page's answer does not enter the weekly-active-minutes figure checked below.
        next();

        assertTrue(screen.describe(), Steps.shows(screen, IPAQResultsFragment.class));
        assertTrue(screen.describe(), Steps.showsText(screen, "High"));
        assertTrue(screen.describe(), screen.texts().containsAll(java.util.List.of("Physical activity level", "Active time")));
        screen.loaded().assertReadable();
        JsonObject sent = last("ipaq-short");
        // Page 1: 3 days at 1 h 0 min = 180; page 3: 5 days × 3 episodes × 10 min = 150; page 2
        // adds 0; total 330.
        assertEquals(3 * 60 + 5 * 3 * 10, sent.get("weekly-active-minutes").getAsInt());
        // Done leaves IPAQ for the companion home's list of tests.
        view(R.id.bottomButton).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, CompanionFragment.class));
    }

    // --- 5. Garnier.

    @Test
    public void theSixGarnierScoresArePostedAndShownOnTheRadar() {
        openCheckup(R.id.companion_garnier_button);
        assertTrue(screen.describe(), Steps.shows(screen, GarnierIntroductionFragment.class));
        assertTrue(screen.describe(), Steps.showsText(screen, "Health perception questionnaire"));
        screen.loaded().assertReadable();
        view(R.id.button_continue).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, GarnierFragment.class));
        // Question q is answered q + 3, so the six scores run from 4 to 9.
        for (int question = 1; question <= 6; question++) {
            // Each question starts unanswered, with Next disabled.
            assertFalse("question " + question + " unanswered", view(R.id.bottomButton).isEnabled());
            screen.loaded().assertReadable();
            TextView answer = shownAnswer();
            answer.setText(String.valueOf(question + 3));
            view(R.id.bottomButton).performClick();
            // Leaves time for the next question to be shown before shownAnswer searches for it.
            Steps.idle(500);
        }
        assertTrue(screen.describe(), Steps.shows(screen, GarnierResultsFragment.class));
        // The radar's axes A to E are named by the legend.
        assertTrue(screen.describe(), screen.texts().containsAll(java.util.List.of("A", "Diet", "E", "Physical condition")));
        screen.loaded().assertReadable();
        JsonObject sent = last("garnier");
        // The first answer, 4, is stored as physical-condition; the sixth, 9, as
        // overall-health-status.
        assertEquals(4, sent.get("physical-condition").getAsInt());
        assertEquals(9, sent.get("overall-health-status").getAsInt());
        // Done leaves Garnier for the check-up list.
        view(R.id.bottomButton).performClick();
        // Garnier opened from the check-up tab returns to it.
        assertTrue(screen.describe(), Steps.shows(screen, CheckupFragment.class));
    }

    @Test
    public void backOnTheFirstGarnierQuestionAsksToLeave() {
        openCheckup(R.id.companion_garnier_button);
        assertTrue(screen.describe(), Steps.shows(screen, GarnierIntroductionFragment.class));
        view(R.id.button_continue).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, GarnierFragment.class));
        ((androidx.activity.ComponentActivity) screen.activity()).getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.describe(), Steps.showsText(screen, "Leave the questionnaire?"));
    }

    // --- 7. Results: the hub, a result's history, unsent results.

    @Test
    public void theResultsHubOpensTheLastIpaqAndPagesToTheOlderOne() {
        // Opens the hub once the IPAQ date is shown, meaning the server's results have arrived.
        openHub(R.id.ipaq_button_date, R.id.ipaq_button);
        assertTrue(screen.describe(), Steps.shows(screen, IPAQResultsFragment.class));
        assertTrue(screen.describe(), Steps.showsText(screen, "Moderate"));
        screen.loaded().assertReadable();
        // prev_button steps to the older stored result.
        view(R.id.prev_button).performClick();
        assertTrue(screen.describe(), Steps.showsText(screen, "Low"));
    }

    @Test
    public void theResultsHubOpensTheLastWalkAndPagesToTheOlderOne() {
        openHub(R.id.tm6_button_date, R.id.tm6_button);
        assertTrue(screen.describe(), Steps.shows(screen, TM6ResultsFragment.class));
        // The newest walk; the one before it shows 412 m.
        assertTrue(screen.describe(), Steps.showsText(screen, "455 m"));
        assertTrue(screen.describe(), Steps.showsText(screen, "86% of the expected distance"));
        view(R.id.prev_button).performClick();
        assertTrue(screen.describe(), Steps.showsText(screen, "412 m"));
        assertTrue(screen.describe(), Steps.showsText(screen, "78% of the expected distance"));
    }

    @Test
    public void theResultsHubOpensTheLastSitToStandAndGarnierResults() {
        openHub(R.id.sitToStand_button_date, R.id.sitToStand_button);
        assertTrue(screen.describe(), Steps.shows(screen, SitToStandResultsFragment.class));
        assertTrue(screen.describe(), Steps.showsText(screen, "11 repetitions"));
        ((androidx.activity.ComponentActivity) screen.activity()).getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.describe(), Steps.shows(screen, CompanionResultsFragment.class));
        assertTrue(screen.describe(), screen.texts().containsAll(java.util.List.of("My results", "Physical tests",
                "Questionnaires", "Six-minute walk", "Sit-to-stand", "IPAQ", "Garnier")));
        // The Garnier date shows once the results are loaded; the button is tapped only then.
        screen.waitUntil(() -> view(R.id.garnier_button_date).isShown());
        view(R.id.garnier_button).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, GarnierResultsFragment.class));
        screen.loaded().assertReadable();
        // Quit leaves the results for the check-up list.
        screen.click("Quit");
        assertTrue(screen.describe(), Steps.shows(screen, CheckupFragment.class));
    }

    @Test
    public void theGarnierResultsOfTheCompanionHomeQuitToIt() {
        openHome("autoeval", "2.0.0");
        view(R.id.results_button).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, CompanionResultsFragment.class));
        screen.waitUntil(() -> view(R.id.garnier_button_date).isShown());
        view(R.id.garnier_button).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, GarnierResultsFragment.class));
        screen.click("Quit");
        assertTrue(screen.describe(), Steps.shows(screen, CompanionFragment.class));
    }

    @Test
    public void unsentResultsAreResent() {
        // Stores an unsent walk locally before launch, so the hub shows the unsent card.
        SignedIn signedIn = unsentWalk();
        openCheckup(R.id.results_button);
        assertTrue(screen.describe(), Steps.shows(screen, CompanionResultsFragment.class));
        screen.waitUntil(() -> view(R.id.unsent_results_card).isShown());
        screen.loaded().assertReadable();
        view(R.id.unsent_results_button_resend).performClick();
        screen.waitUntil(() -> !view(R.id.unsent_results_card).isShown());
        // The resent walk's 420 reaches the server as the latest tm6 result.
        assertEquals(420.0, last("tm6").get("distance").getAsDouble(), 0.1);
        // After a resend, the local list of unsent walks is empty.
        assertTrue(CompanionStatesStoreKt.getTm6Results(signedIn.statesStore).isEmpty());
    }

    @Test
    public void unsentResultsCanBeDeleted() {
        SignedIn signedIn = unsentWalk();
        // Server count taken before the delete, to show that nothing was posted.
        int before = results().size();
        openCheckup(R.id.results_button);
        assertTrue(screen.describe(), Steps.shows(screen, CompanionResultsFragment.class));
        screen.waitUntil(() -> view(R.id.unsent_results_card).isShown());
        view(R.id.unsent_results_button_delete).performClick();
        screen.waitUntil(() -> !view(R.id.unsent_results_card).isShown());
        assertFalse(view(R.id.unsent_results_card).isShown());
        assertEquals(before, results().size());
        assertTrue(CompanionStatesStoreKt.getTm6Results(signedIn.statesStore).isEmpty());
    }

    // --- Steps.

    /** Claire, signed in, registers for a session that needs a valid QAAP: the companion home opens. */
    private void openHome(String access, String version) {
        // Both values are set before launch so the first load sees them.
        status().addProperty("physical-tests-access", access);
        status().addProperty("app-version", version);
        // A session that requires a valid QAAP: registering for it opens the companion home
        // instead.
        State.find(state().list("sessions"), "id", "sess-walk-1", false).addProperty("requires-valid-qaap", true);
        launch();
        screen.activity().findViewById(R.id.agenda_navigation).performClick();
        screen.waitUntil(() -> screen.texts().contains("Brisk walk in the park"));
        View title = find(screen.activity().getWindow().getDecorView(), "Brisk walk in the park");
        // The title text itself is not clickable; the climb stops at the first clickable ancestor,
        // the row.
        while (!title.isClickable()) {
            title = (View) title.getParent();
        }
        title.performClick();
        // The session screen is ready once its action button reads "Register".
        screen.waitUntil(() -> screen.activity().findViewById(R.id.session_action_button) != null
                && "Register".equals(text(R.id.session_action_button)));
        view(R.id.session_action_button).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, CompanionFragment.class));
    }

    /** The check-up tab's companion card, scrolled into view, and one of its buttons. */
    private void openCheckup(int button) {
        launch();
        screen.activity().findViewById(R.id.checkup_navigation).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, CheckupFragment.class));
        RecyclerView list = screen.activity().findViewById(R.id.checkup_tab_assessment_recycler_view);
        // Three items: two assessment cards and the companion card last.
        screen.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.getAdapter().getItemCount() == 3);
        // Scrolls to the last item, the companion card, so its buttons get bound.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Binding follows the scroll, so the button may not exist yet.
        screen.waitUntil(() -> screen.activity().findViewById(button) != null);
        screen.activity().findViewById(button).performClick();
    }

    /** The results hub, once the card's last result has come. */
    private void openHub(int date, int card) {
        openCheckup(R.id.results_button);
        assertTrue(screen.describe(), Steps.shows(screen, CompanionResultsFragment.class));
        screen.waitUntil(() -> view(date).isShown());
        // Nothing is kept unsent: the unsent card hides its Send and Delete.
        assertFalse(view(R.id.unsent_results_button_resend).isShown() || view(R.id.unsent_results_button_delete).isShown());
        screen.loaded().assertReadable();
        view(card).performClick();
    }

    private void launch() {
        // Signed-in state and network are prepared before the launch so the bootstrap starts
        // signed in and online.
        new SignedIn();
        Steps.online();
        // Sets the shared screen used by every lookup helper.
        screen = Screen.launch(BootstrapActivity.class).waitForActivity(BottomNavigationActivity.class);
    }

    private void startQaap() {
        // The QAAP introduction comes first; its Continue starts the questions.
        assertTrue(screen.describe(), Steps.showsText(screen, "Physical activity readiness questionnaire"));
        screen.waitUntil(() -> screen.activity().findViewById(R.id.button_continue) != null);
        screen.loaded().assertReadable();
        screen.activity().findViewById(R.id.button_continue).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, QaapFragment.class));
        screen.loaded().assertReadable();
    }

    private SignedIn unsentWalk() {
        // Kept so the test can later read its statesStore.
        SignedIn signedIn = new SignedIn();
        // The 420 given here is the distance that unsentResultsAreResent finds on the server after
        // the resend.
        CompanionStatesStoreKt.addTm6Results(signedIn.statesStore, new ApiModelTestTm6ResultsPost(false, null, 420f, 560,
                4f, 1.2f, 8f, 70, Collections.emptyList(), 4f, 3f, null, State.now()));
        return signedIn;
    }

    /**
     * Depth-first search in child order; the first match wins and null means no match.
     * contentEquals compares the text's characters whatever CharSequence type it is.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof check in the condition stops the loop at once for a view that is not a
        // group, before any cast.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view with the id in the shown dialog destination (the profile, the episodes hint), else in the activity. */
    private View view(int id) {
        // The dialog is searched first, so an id that appears both there and under the activity
        // resolves to the dialog's view.
        View found = dialogView(((androidx.fragment.app.FragmentActivity) screen.activity()).getSupportFragmentManager(), id);
        return found != null ? found : screen.activity().findViewById(id);
    }

    private static View dialogView(androidx.fragment.app.FragmentManager manager, int id) {
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            // A showing dialog fragment is searched only inside its own view; any other fragment,
            // including a dialog fragment without a view, is searched through its children.
            View found = fragment instanceof androidx.fragment.app.DialogFragment && fragment.getView() != null
                    && ((androidx.fragment.app.DialogFragment) fragment).getShowsDialog()
                    ? fragment.getView().findViewById(id) : dialogView(fragment.getChildFragmentManager(), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private String text(int id) {
        // Fails with a ClassCastException if the id is not a TextView.
        return ((TextView) view(id)).getText().toString();
    }

    private void answer(int spinner, String value) {
        ((TextView) view(spinner)).setText(value);
        // Gives listeners time to update the page after the text is set.
        Steps.idle(100);
    }

    private void next() {
        // Asserts the button is enabled first, so a disabled Next makes the test fail here rather
        // than the click doing nothing.
        assertTrue(screen.describe(), view(R.id.bottomButton).isEnabled());
        view(R.id.bottomButton).performClick();
        Steps.idle(500);
    }

    private TextView shownAnswer() {
        // Only one Garnier question is visible at a time; the first visible child's answer field
        // is returned.
        android.view.ViewGroup questions = (android.view.ViewGroup) view(R.id.container);
        for (int i = 0; i < questions.getChildCount(); i++) {
            if (questions.getChildAt(i).getVisibility() == View.VISIBLE) {
                return questions.getChildAt(i).findViewById(R.id.answer);
            }
        }
        // No visible question means navigation went wrong; the message includes the screen.
        throw new AssertionError("no question shown\n" + screen.describe());
    }

    private State state() {
        return backend.server().state();
    }

    private JsonObject claire() {
        // The player record, as opposed to the companion-status entry from status().
        return State.find(state().list("players"), "uid", CLAIRE, false);
    }

    private JsonObject status() {
        // Entry in companionStatus.players with "player-uid" CLAIRE; tests add access, version and
        // QAAP fields to it.
        return State.find(state().object("companionStatus").getAsJsonArray("players"), "player-uid", CLAIRE, false);
    }

    private com.google.gson.JsonArray results() {
        // The server's stored companion results, read by last and counted by
        // unsentResultsCanBeDeleted.
        return state().object("companionResults").getAsJsonArray("results");
    }

    /** The newest stored result of the type. */
    private JsonObject last(String type) {
        // Walks the whole array and keeps the last match in array order; returns null if no result
        // of that type exists.
        JsonObject last = null;
        for (JsonElement result : results()) {
            if (result.getAsJsonObject().get("type").getAsString().equals(type)) {
                last = result.getAsJsonObject();
            }
        }
        return last;
    }
}
