/*
 * Walks the questionnaire dialog that opens over the agenda tab after a signed-in start, from
 * intro through questions and consent to the outro, and checks what the stub server and the local
 * database end up holding. intro() must run first: it adds the program context to the seeded
 * assignment before launch and sets the screen field the other helpers read. The helpers find the
 * dialog fragment by searching nested fragment managers, locate controls by id or visible text
 * inside its view, and idle after each click so the next screen can appear. Posted answers are
 * compared as compact JSON holding only question ids and values.
 */
package com.cyravex.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cyravex.app.R;
import com.cyravex.app.Screen;
import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.injections.RoomModule;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.app.ui.home.BottomNavigationActivity;
import com.cyravex.onboarding.Steps;
import com.cyravex.player.models.local.Player;
import com.cyravex.questionnaire.ui.QuestionnaireConsentFragment;
import com.cyravex.questionnaire.ui.QuestionnaireDialogFragment;
import com.cyravex.questionnaire.ui.QuestionnaireIntroFragment;
import com.cyravex.questionnaire.ui.QuestionnaireOutroFragment;
import com.cyravex.questionnaire.ui.QuestionnaireQuestionFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

/**
 * The questionnaire dialog, opened over the agenda tab of a signed-in start (the seed's wellbeing questionnaire,
 * assigned to the program context), against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class QuestionnaireTest {

    /**
     * Uid of the seeded player who holds the assignment.
     */
    private static final String CLAIRE = "5b0c2f4e-8a1d-4c3e-9f6a-2d7e1b3c4a01";
    /**
     * Assignment id of the seeded questionnaire that the tests open.
     */
    private static final String WELLBEING = "qa-claire-wellbeing";

    @Rule
    public final StubBackend backend = new StubBackend();

    /**
     * Set by intro(); helpers that read it can't be used before intro() runs.
     */
    private Screen screen;

    @Test
    public void eachQuestionIsAnsweredAndTheResponseIsPostedAfterTheConsent() {
        intro();
        assertReadable(dialog().getDialog());
        click(R.id.intro_start_button);
        question("How do you feel this week?");
        assertReadable(dialog().getDialog());
        tap("Fine");

        question("Which activities did you do?");
        tap("Walking");
        // Other opens a separate free-text dialog; its text becomes one more value of this answer.
        tap("Other");
        Dialog other = ShadowDialog.getLatestDialog();
        assertReadable(other);
        ((TextInputLayout) other.findViewById(R.id.questionnaire_free_choicetextfield)).getEditText().setText("Dancing");
        ((AlertDialog) other).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the free-text dialog close and the choice list update before the submit.
        Steps.idle(500);
        click(R.id.questionnaire_question_submit_button);

        question("How hard was your effort?");
        ((RatingBar) view(R.id.questionnaire_question_rating_bar)).setRating(4);
        click(R.id.questionnaire_question_submit_button);

        question("Anything to tell your coach?");
        ((TextInputLayout) view(R.id.questionnaire_question_open_ended_textfield)).getEditText().setText(" All good ");
        click(R.id.questionnaire_question_submit_button);

        assertTrue(describe(), Steps.shows(screen, QuestionnaireConsentFragment.class));
        assertReadable(dialog().getDialog());
        // Consent stays disabled until its box is checked.
        assertFalse(view(R.id.questionnaire_consent_validate_button).isEnabled());
        ((CompoundButton) view(R.id.questionnaire_consent_field)).setChecked(true);
        click(R.id.questionnaire_consent_validate_button);
        assertTrue(describe(), Steps.shows(screen, QuestionnaireOutroFragment.class));
        assertTrue(describe(), Steps.showsText(screen, "Thank you!"));
        assertReadable(dialog().getDialog());

        JsonObject response = response();
        // The expected order follows the questions; the free-text answer sits as plain text next
        // to the chosen id.
        assertEquals("[{\"questionId\":\"q-mood\",\"values\":[\"c-ok\"]},"
                + "{\"questionId\":\"q-activities\",\"values\":[\"c-walk\",\"Dancing\"]},"
                + "{\"questionId\":\"q-effort\",\"values\":[\"4\"]},"
                + "{\"questionId\":\"q-comment\",\"values\":[\"All good\"]}]",
                answersOf(response.getAsJsonArray("answers")));
        tap("Finish");
        // Finish closes the dialog; dialog() returns null once no added dialog fragment remains.
        screen.waitUntil(() -> dialog() == null);
        assertNull(describe(), dialog());
    }

    @Test
    public void aChoiceQuestionTakesNoMoreThanItsMaximumAndPreviousGoesBack() {
        intro();
        click(R.id.intro_start_button);
        question("How do you feel this week?");
        tap("Tired");
        question("Which activities did you do?");
        // Nothing is chosen yet, so the question can't be sent.
        assertFalse(view(R.id.questionnaire_question_submit_button).isEnabled());
        tap("Walking");
        tap("Cycling");
        tap("Swimming");
        assertTrue(view(R.id.questionnaire_question_submit_button).isEnabled());
        tap("Other");
        Dialog other = ShadowDialog.getLatestDialog();
        ((TextInputLayout) other.findViewById(R.id.questionnaire_free_choicetextfield)).getEditText().setText("Dancing");
        ((AlertDialog) other).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Steps.idle(500);
        // Four answers where three at most are taken: the question can't be sent.
        assertFalse(view(R.id.questionnaire_question_submit_button).isEnabled());
        // Tapping a chosen card again unselects it, bringing the count back to three.
        tap("Swimming");
        assertTrue(view(R.id.questionnaire_question_submit_button).isEnabled());

        // Previous returns to the first question.
        click(R.id.questionnaire_question_previous_button);
        question("How do you feel this week?");
    }

    @Test
    public void anOtherAnswerStillShowsSelectedWhenTheQuestionIsShownAgain() {
        intro();
        click(R.id.intro_start_button);
        question("How do you feel this week?");
        tap("Fine");
        question("Which activities did you do?");
        tap("Other");
        Dialog other = ShadowDialog.getLatestDialog();
        ((TextInputLayout) other.findViewById(R.id.questionnaire_free_choicetextfield)).getEditText().setText("Dancing");
        ((AlertDialog) other).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Steps.idle(500);
        click(R.id.questionnaire_question_submit_button);
        question("How hard was your effort?");

        click(R.id.questionnaire_question_previous_button);
        question("Which activities did you do?");
        // Climbs from the label to the row that is a direct child of the list, since selection is
        // marked on the row rather than on its text.
        View row = find(dialog().getView(), "Other");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        assertTrue(describe(), row.isSelected());
    }

    @Test
    public void anOptionalQuestionIsSkippedAndOfflineTheResponseWaitsForARetry() {
        intro();
        click(R.id.intro_start_button);
        question("How do you feel this week?");
        tap("Great");
        question("Which activities did you do?");
        tap("Cycling");
        click(R.id.questionnaire_question_submit_button);
        question("How hard was your effort?");
        ((RatingBar) view(R.id.questionnaire_question_rating_bar)).setRating(5);
        click(R.id.questionnaire_question_submit_button);
        question("Anything to tell your coach?");
        // Skipping leaves the optional comment without values, posted as an empty array.
        click(R.id.questionnaire_question_skip_button);

        assertTrue(describe(), Steps.shows(screen, QuestionnaireConsentFragment.class));
        ((CompoundButton) view(R.id.questionnaire_consent_field)).setChecked(true);
        // Going offline only after the answers means only the final submit meets the missing
        // connection.
        Steps.online(false);
        click(R.id.questionnaire_consent_validate_button);
        screen.waitUntil(() -> retryDialog() != null);
        assertNotNull(describe(), find(retryDialog().getDialog().getWindow().getDecorView(), "No connection"));
        // Nothing was stored while offline.
        assertTrue(backend.server().state().list("questionnaireResponses").isEmpty());

        Steps.online(true);
        // Retry, once back online, posts the answers kept since the failed submit.
        find(retryDialog().getDialog().getWindow().getDecorView(), "Retry").performClick();
        assertTrue(describe(), Steps.shows(screen, QuestionnaireOutroFragment.class));
        assertEquals("[{\"questionId\":\"q-mood\",\"values\":[\"c-great\"]},"
                + "{\"questionId\":\"q-activities\",\"values\":[\"c-bike\"]},"
                + "{\"questionId\":\"q-effort\",\"values\":[\"5\"]},"
                + "{\"questionId\":\"q-comment\",\"values\":[]}]", answersOf(response().getAsJsonArray("answers")));
    }

    @Test
    public void answeringLaterKeepsTheQuestionnaireForTomorrow() {
        intro();
        // Answering later posts no response and keeps the assignment in the local player.
        tap("Answer later");
        screen.waitUntil(() -> dialog() == null);
        assertNull(describe(), dialog());
        assertTrue(backend.server().state().list("questionnaireResponses").isEmpty());
        assertTrue(describe(), localAssignments().contains(WELLBEING));
    }

    @Test
    public void decliningClosesTheAssignmentAndRemovesItFromTheLocalPlayer() {
        intro();
        tap("Don't answer");
        JsonArray open = backend.server().state().playerByUid(CLAIRE).getAsJsonArray("questionnaires");
        // The server's update may come after the dialog closes, so both conditions are awaited
        // together.
        screen.waitUntil(() -> dialog() == null && State.find(open, "assignment-id", WELLBEING, false) == null);
        assertNull(describe(), dialog());
        // The server closed the assignment without answers.
        assertNull(open.toString(), State.find(open, "assignment-id", WELLBEING, false));
        // The local player updates separately from the server, so it gets its own wait.
        screen.waitUntil(() -> !localAssignments().contains(WELLBEING));
        assertFalse(describe(), localAssignments().contains(WELLBEING));
    }

    // --- Helpers.

    /** Assigns the wellbeing questionnaire to the program context, starts the app and opens the agenda tab. */
    private void intro() {
        // Adds the program context to the seeded assignment before the app starts, so the start
        // loads it with that context.
        JsonObject claire = backend.server().state().playerByUid(CLAIRE);
        State.find(claire.getAsJsonArray("questionnaires"), "assignment-id", WELLBEING, false)
                .getAsJsonArray("contexts").add("program");
        new SignedIn().onlineNetworkManager();
        // Launches through the bootstrap activity and waits for the bottom navigation one that a
        // signed-in start reaches.
        screen = Screen.launch(BootstrapActivity.class).waitForActivity(BottomNavigationActivity.class);
        screen.activity().findViewById(R.id.agenda_navigation).performClick();
        assertTrue(describe(), Steps.shows(screen, QuestionnaireIntroFragment.class));
        assertTrue(describe(), Steps.showsText(screen, "How are you doing?"));
    }

    private void question(String label) {
        // Waits for this exact statement, since the previous question's screen may still show
        // while the next one loads.
        screen.waitUntil(() -> Steps.shows(screen, QuestionnaireQuestionFragment.class)
                && view(R.id.questionnaire_question_statement) != null
                && label.contentEquals(((TextView) view(R.id.questionnaire_question_statement)).getText()));
        assertEquals(describe(), label, ((TextView) view(R.id.questionnaire_question_statement)).getText().toString());
    }

    private QuestionnaireDialogFragment dialog() {
        return dialog(((FragmentActivity) screen.activity()).getSupportFragmentManager());
    }

    /**
     * Depth-first search of the fragment tree; a dialog fragment no longer added is skipped, so
     * dialog() turns null once it closes.
     */
    private static QuestionnaireDialogFragment dialog(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof QuestionnaireDialogFragment && fragment.isAdded()) {
                return (QuestionnaireDialogFragment) fragment;
            }
            QuestionnaireDialogFragment inner = dialog(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The offline dialog shown over the consent screen. */
    private androidx.fragment.app.DialogFragment retryDialog() {
        QuestionnaireDialogFragment dialog = dialog();
        // Follows the chain: dialog, navigation host, its primary fragment (the current
        // destination), then the tagged offline dialog inside it; a null at any step gives null.
        Fragment host = dialog == null ? null : dialog.getChildFragmentManager().findFragmentById(R.id.questionnaireNavFragment);
        Fragment current = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        Fragment retry = current == null ? null
                : current.getChildFragmentManager().findFragmentByTag("questionnaireConsentNoConnectionDialog");
        return (androidx.fragment.app.DialogFragment) retry;
    }

    private View view(int id) {
        QuestionnaireDialogFragment dialog = dialog();
        // Null while there is no dialog or no view, so waits can poll it before the dialog exists.
        return dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(id);
    }

    private void click(int id) {
        assertNotNull(describe(), view(id));
        view(id).performClick();
        // Idles so the navigation or update the click starts can settle before the next step.
        Steps.idle(500);
    }

    /** Taps the choice with the label, as a finger on its card does. */
    private void tap(String label) {
        View view = find(dialog().getView(), label);
        assertNotNull(describe(), view);
        // Climbs from the label to the nearest ancestor with a click listener, the card that
        // reacts to a finger.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Steps.idle(500);
    }

    private void assertReadable(Dialog dialog) {
        screen.assertReadable(dialog.getWindow().getDecorView());
    }

    private static View find(View view, String text) {
        // contentEquals compares characters, so styled text matches as well as a plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first, returning the first match in child order, or null when no view
                // holds the text.
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The response the stub server stored for the wellbeing assignment. */
    private JsonObject response() {
        JsonArray responses = backend.server().state().list("questionnaireResponses");
        // The server's thread stores it: wait until this thread sees it whole.
        screen.waitUntil(() -> State.find(responses, "assignment-id", WELLBEING, false) != null);
        return State.find(responses, "assignment-id", WELLBEING, false);
    }

    private static String answersOf(JsonArray answers) {
        // Copies only the question id and values of each answer, so other fields the server stores
        // don't affect the comparison.
        JsonArray kept = new JsonArray();
        for (JsonElement answer : answers) {
            JsonObject copy = new JsonObject();
            copy.add("questionId", answer.getAsJsonObject().get("questionId"));
            copy.add("values", answer.getAsJsonObject().get("values"));
            kept.add(copy);
        }
        return kept.toString();
    }

    /** The assignment ids the app's local player holds. */
    private List<String> localAssignments() {
        // Reads the local player from the app's database on an IO thread and blocks until it
        // arrives.
        Player player = new RoomModule().provideDb(RuntimeEnvironment.getApplication()).playerDao().selectPlayer()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingGet();
        List<String> ids = new ArrayList<>();
        // A player without questionnaires gives an empty list.
        if (player.getQuestionnaires() != null) {
            player.getQuestionnaires().forEach(q -> ids.add(q.getAssignmentId()));
        }
        return ids;
    }

    private String describe() {
        return screen.describe();
    }
}
