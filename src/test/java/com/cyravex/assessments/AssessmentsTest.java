/*
 * Opens the assessment details and results screens from the check-up tab and checks what they show
 * and where their buttons lead. The stub server's state is edited first where a test needs it.
 * details opens a card of the check-up list; finalAssessmentAllToDo rewrites the final assessment
 * so every requirement is to do, then opens it. buttons collects the shown action buttons of the
 * requirement list by their text. Lists and pages fill asynchronously, so the tests poll with
 * waitUntil. The offline cases turn the network off only after the screen has loaded, so the
 * failure comes from the click. The h2000dp qualifier gives a tall screen, so the RecyclerView
 * lays out more rows at once, and buttons only sees rows that have a bound view holder.
 */
package com.cyravex.assessments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyravex.agenda.ui.AgendaFragment;
import com.cyravex.app.R;
import com.cyravex.app.Screen;
import com.cyravex.app.StubBackend;
import com.cyravex.assessments.ui.AssessmentCustomSurveyFragment;
import com.cyravex.assessments.ui.AssessmentDetailsFragment;
import com.cyravex.assessments.ui.results.AssessmentResultsFragment;
import com.cyravex.assessments.ui.results.GarnierResultFragment;
import com.cyravex.assessments.ui.results.IpaqResultsFragment;
import com.cyravex.assessments.ui.results.SitToStandResultFragment;
import com.cyravex.assessments.ui.results.SupervisedAssessmentResultFragment;
import com.cyravex.assessments.ui.results.Tm6ResultFragment;
import com.cyravex.checkup.CheckupTest;
import com.cyravex.checkup.ui.CheckupFragment;
import com.cyravex.companion.ui.garnier.introduction.GarnierIntroductionFragment;
import com.cyravex.companion.ui.ipaq.introduction.IPAQIntroductionFragment;
import com.cyravex.companion.ui.physicaltest.PhysicalTestIntroductionFragment;
import com.cyravex.onboarding.Steps;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.State;

/** The assessment details and results, from the check-up tab of a signed-in start, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AssessmentsTest {

    /**
     * The exact message Steps.showsText looks for after a click made offline.
     */
    private static final String NO_CONNECTION = "No internet connection. Check your network and try again.";

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void eachRequirementToCompleteOpensItsTest() {
        Screen screen = finalAssessmentAllToDo();
        // After the edits, five requirements show "Take the test"; the unbooked supervised one
        // shows "Book" instead.
        screen.waitUntil(() -> buttons(screen, "Take the test").size() == 5);
        // The gauge's steps are labelled, and Retry, shown by nothing, stays hidden.
        screen.waitUntil(() -> screen.unreadable().isEmpty()).assertReadable();
        assertTrue(screen.describe(), screen.texts().containsAll(List.of("In progress", "Required done", "All done")));
        assertFalse(screen.activity().findViewById(R.id.assessment_details_retry_button).isShown());
        List<String> reached = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // The buttons are looked up again on each pass, because the list is laid out anew
            // after each return and older views would be stale.
            buttons(screen, "Take the test").get(i).performClick();
            screen.waitUntil(() -> !screen.fragments().contains(AssessmentDetailsFragment.class.getName()));
            // Takes the last fragment name listed as the screen the click reached.
            reached.add(screen.fragments().get(screen.fragments().size() - 1));
            if (i < 4) {
                // The custom survey, last, leaves through its web page only.
                ((FragmentActivity) screen.activity()).getOnBackPressedDispatcher().onBackPressed();
                assertTrue(screen.describe(), Steps.shows(screen, AssessmentDetailsFragment.class));
                // Waiting for all five buttons again keeps get(i) in range on the next pass.
                screen.waitUntil(() -> buttons(screen, "Take the test").size() == 5);
            }
        }
        // In list order, the five buttons open two physical-test introductions, then IPAQ, then
        // Garnier, then the custom survey.
        assertEquals(List.of(PhysicalTestIntroductionFragment.class.getName(), PhysicalTestIntroductionFragment.class.getName(),
                IPAQIntroductionFragment.class.getName(), GarnierIntroductionFragment.class.getName(),
                AssessmentCustomSurveyFragment.class.getName()), reached);
    }

    @Test
    public void aSupervisedAssessmentToBookOpensTheAgenda() {
        Screen screen = finalAssessmentAllToDo();
        // The "Book" button belongs to the supervised requirement that finalAssessmentAllToDo left
        // without a date.
        screen.waitUntil(() -> !buttons(screen, "Book").isEmpty());
        buttons(screen, "Book").get(0).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, AgendaFragment.class));
    }

    @Test
    public void offlineARequirementDoesNotOpen() {
        Screen screen = details(0);
        screen.waitUntil(() -> !buttons(screen, "Take the test").isEmpty());
        assertFalse(screen.describe(), buttons(screen, "Take the test").isEmpty());
        Steps.online(false);
        // The click happens after the details loaded online, so only the test's opening needs the
        // network.
        buttons(screen, "Take the test").get(0).performClick();
        assertTrue(screen.describe(), Steps.showsText(screen, NO_CONNECTION));
        // The error shows and the details screen stays in place.
        assertTrue(screen.describe(), screen.fragments().contains(AssessmentDetailsFragment.class.getName()));
    }

    @Test
    public void theResultsOfTheValidatedAssessmentShowAPagePerTest() {
        Screen screen = details(1);
        screen.waitUntil(() -> screen.activity().findViewById(R.id.requirement_result_button) != null);
        screen.waitUntil(() -> screen.unreadable().isEmpty()).assertReadable();
        screen.activity().findViewById(R.id.requirement_result_button).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, AssessmentResultsFragment.class));

        ViewPager2 pager = screen.activity().findViewById(R.id.assessment_results_pager);
        // The initial assessment's results hold five pages, one per test.
        screen.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 5);
        Set<String> pages = new TreeSet<>();
        for (int i = 0; i < 5; i++) {
            int page = i;
            pager.setCurrentItem(page, false);
            // ViewPager2 adds a page's fragment only once it is selected. Waiting for the fragment
            // count to pass pages.size() + 3 makes the selected page exist before its name is
            // collected. The TreeSet then drops names already seen.
            screen.waitUntil(() -> screen.fragments().size() > pages.size() + 3);
            pages.addAll(screen.fragments());
            screen.waitUntil(() -> screen.unreadable().isEmpty()).assertReadable();
        }
        // The results screen shows its Close action.
        assertTrue(screen.describe(), screen.texts().contains("Close"));
        assertTrue(screen.describe(), pages.containsAll(List.of(SupervisedAssessmentResultFragment.class.getName(),
                SitToStandResultFragment.class.getName(), Tm6ResultFragment.class.getName(),
                IpaqResultsFragment.class.getName(), GarnierResultFragment.class.getName())));
    }

    @Test
    public void offlineTheResultsLeaveWithTheError() {
        Screen screen = details(1);
        screen.waitUntil(() -> screen.activity().findViewById(R.id.requirement_result_button) != null);
        assertTrue(screen.describe(), screen.activity().findViewById(R.id.requirement_result_button) != null);
        Steps.online(false);
        screen.activity().findViewById(R.id.requirement_result_button).performClick();
        // The results screen shows the error and leaves at once; the details, reloading offline, leave too.
        assertTrue(screen.describe(), Steps.shows(screen, CheckupFragment.class));
        // The results fragment is gone from the screen, not merely hidden behind the check-up tab.
        assertFalse(screen.describe(), screen.fragments().contains(AssessmentResultsFragment.class.getName()));
    }

    /** Every requirement of the final assessment still to do, the supervised one not booked yet, and a Garnier one. */
    private Screen finalAssessmentAllToDo() {
        JsonObject assessment = State.find(backend.server().state().list("assessments"), "id", "as-claire-final", false);
        for (JsonElement requirement : assessment.getAsJsonArray("mandatory-requirements")) {
            // Each mandatory requirement is marked not done. Removing date-offset-days leaves the
            // supervised one without a booking, so it shows "Book".
            requirement.getAsJsonObject().addProperty("done", false);
            requirement.getAsJsonObject().remove("date-offset-days");
        }
        JsonObject garnier = new JsonObject();
        garnier.addProperty("id", "rq-11");
        garnier.addProperty("type", "garnier");
        garnier.addProperty("done", false);
        com.google.gson.JsonArray optional = assessment.getAsJsonArray("optional-requirements");
        // A Garnier requirement is appended, then the element at index 1 is moved to the end. For
        // example [a, b, c] becomes [a, b, c, g] and then [a, c, g, b].
        optional.add(garnier);
        optional.add(optional.remove(1));
        return details(0);
    }

    /** The details of the check-up tab's card at the position (0: the final assessment in progress, 1: the initial one). */
    private static Screen details(int position) {
        // Starts from the check-up tab of a signed-in start.
        Screen screen = CheckupTest.checkupTab();
        RecyclerView list = screen.activity().findViewById(R.id.checkup_tab_assessment_recycler_view);
        // The cards arrive above the companion card, which the list may keep in view: scroll back to the card.
        screen.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        list.scrollToPosition(position);
        // scrollToPosition only lays the row out on a later pass, so the view holder is polled for
        // before it is clicked.
        screen.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        assertTrue(screen.describe(), Steps.shows(screen, AssessmentDetailsFragment.class));
        return screen;
    }

    /** The shown action buttons of the requirement list with the text, in list order. */
    private static List<View> buttons(Screen screen, String text) {
        List<View> found = new ArrayList<>();
        RecyclerView list = screen.activity().findViewById(R.id.assessment_details_list_recycler_view);
        // The null checks return an empty list while the details have not loaded, so callers can
        // keep polling until the buttons appear.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Rows not laid out have no view holder and are skipped, so the result depends on
            // which rows are on screen.
            View button = holder == null ? null : holder.itemView.findViewById(R.id.item_requirement_to_complete_action_button);
            // contentEquals compares against the button's CharSequence as it is, whether it is a
            // String or styled text.
            if (button != null && button.isShown() && text.contentEquals(((TextView) button).getText())) {
                found.add(button);
            }
        }
        return found;
    }
}
