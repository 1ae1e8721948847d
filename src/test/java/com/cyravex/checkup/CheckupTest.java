/*
 * Drives the real app under Robolectric against the StubBackend rule's server, always entering
 * through checkupTab, which launches BootstrapActivity, waits for BottomNavigationActivity and
 * taps the check-up tab. Tests that need other server answers first edit the CLAIRE player's
 * companion-status entry through companionStatus, then call checkupTab, so the app's loads see the
 * edited values. The tests then cover the assessment and companion cards, the update dialogs and
 * access locks, and check what opens. The dialog helper looks for the "updateAvailable" fragment
 * in the CheckupFragment's child fragments.
 */
package com.cyravex.checkup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyravex.app.R;
import com.cyravex.app.Screen;
import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.app.ui.home.BottomNavigationActivity;
import com.cyravex.assessments.ui.AssessmentDetailsFragment;
import com.cyravex.checkup.ui.CheckupFragment;
import com.cyravex.companion.ui.garnier.introduction.GarnierIntroductionFragment;
import com.cyravex.companion.ui.ipaq.introduction.IPAQIntroductionFragment;
import com.cyravex.companion.ui.physicaltest.PhysicalTestIntroductionFragment;
import com.cyravex.companion.ui.results.CompanionResultsFragment;
import com.cyravex.onboarding.Steps;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;

/** The check-up tab, from a signed-in start through the check-up tab, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class CheckupTest {

    /**
     * Player uid used to pick this player's entry out of the stub state's companionStatus
     * "players" array.
     */
    private static final String CLAIRE = "5b0c2f4e-8a1d-4c3e-9f6a-2d7e1b3c4a01";

    /**
     * JUnit rule giving each test its own stub server; its state is what companionStatus edits.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void theCheckupTabListsTheSeedAssessmentsAndOpensOne() {
        // The check-up tab is shown, but its list may still be empty until the stub server
        // answers.
        Screen screen = checkupTab();
        // The cards arrive above the companion card, which the list may keep in view: scroll back to the top.
        RecyclerView list = screen.activity().findViewById(R.id.checkup_tab_assessment_recycler_view);
        // Three items in all: two assessment cards plus the companion card, so position 2 is never
        // an assessment card.
        screen.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // Scrolling binds positions 0 and 1 again, so findViewHolderForAdapterPosition below does
        // not return null for them.
        list.scrollToPosition(0);
        // Waits for the titles to be bound after the scroll; the assertion that follows only gives
        // a failure message with the screen's description.
        screen.waitUntil(() -> screen.texts().contains("Initial assessment") && screen.texts().contains("Final assessment"));
        assertTrue(screen.describe(), screen.texts().contains("Initial assessment") && screen.texts().contains("Final assessment"));
        // Each assessment card reads (the companion card below them is another layout's).
        for (int i = 0; i < 2; i++) {
            // An empty list means Screen.unreadable reported nothing in that card's item view.
            assertEquals(screen.describe(), java.util.List.of(),
                    Screen.unreadable(list.findViewHolderForAdapterPosition(i).itemView));
        }

        // The in-progress final assessment comes first; its card opens the assessment's details.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Steps.shows is asserted; the other tests use it the same way to check which fragment the
        // navigation reached.
        assertTrue(screen.describe(), Steps.shows(screen, AssessmentDetailsFragment.class));
    }

    @Test
    public void aRequiredUpdateOpensTheStoreFromItsDialog() {
        // Set before checkupTab so the app reads 0.9.0 from its first load; this value brings up
        // the "Update required" dialog.
        companionStatus().addProperty("app-version", "0.9.0");
        Screen screen = checkupTab();
        assertTrue(screen.describe(), Steps.showsText(screen, "Update required"));
        Steps.clickInDialog(screen, "Update");
        Intent store = Steps.nextStarted(screen.activity());
        assertEquals("market://details?id=" + screen.activity().getPackageName(), String.valueOf(store.getDataString()));
    }

    @Test
    public void anAvailableUpdateCanBeLeftForLater() {
        // Unlike 0.9.0 above, 1.5.0 brings up the "Update available" dialog, which offers "Later".
        companionStatus().addProperty("app-version", "1.5.0");
        Screen screen = checkupTab();
        assertTrue(screen.describe(), Steps.showsText(screen, "Update available"));
        // The tab loads twice as it opens (view created, then resumed); the second answer finds the dialog shown.
        // Both are answered on the network's threads, so the wait gives them real time, not only the looper's.
        long answered = System.currentTimeMillis() + 2000;
        // The waitUntil condition only becomes true after the two seconds pass, so the wait lasts
        // that long.
        screen.waitUntil(() -> System.currentTimeMillis() > answered);
        Steps.clickInDialog(screen, "Later");
        // The dialog counts as dismissed once dialog() no longer finds the "updateAvailable"
        // fragment.
        screen.waitUntil(() -> dialog(screen) == null);
        assertTrue(screen.describe(), dialog(screen) == null);
    }

    @Test
    public void aCardLockedByTheCoachShowsTheAccessDialog() {
        // This access value locks the physical tests; the test checks that the buttons are
        // disabled and that the card shows "Tests unavailable".
        companionStatus().addProperty("physical-tests-access", "autoeval-locked-by-cyravex");
        Screen screen = checkupTab();
        // The six-minute walk button turning disabled shows that the status has been applied, and
        // only then is the state of the other button checked.
        screen.waitUntil(() -> !screen.activity().findViewById(R.id.companion_tm6).isEnabled());
        // The test buttons are disabled; a tap on the card opens the access dialog instead.
        assertFalse(screen.describe(), screen.activity().findViewById(R.id.companion_sitToStand).isEnabled());
        screen.activity().findViewById(R.id.companion_physical).performClick();
        assertTrue(screen.describe(), Steps.showsText(screen, "Tests unavailable"));
    }

    @Test
    public void theCompanionCardOpensResultsIpaqGarnierAndThePhysicalTests() {
        Screen screen = checkupTab();
        assertTrue(screen.describe(), Steps.showsText(screen, "Physical tests"));
        assertTrue(screen.describe(), screen.texts().containsAll(java.util.List.of("Six-minute walk test", "Sit-to-stand test",
                "Questionnaires", "Physical activity (IPAQ)", "Health perception (Garnier)", "My results")));
        // The companion card reads (the assessment cards above it are other layouts').
        android.view.View card = screen.activity().findViewById(R.id.companion_physical);
        // Climbs from the button to the list's item view, so that the whole card is checked and
        // not only one child.
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (android.view.View) card.getParent();
        }
        assertEquals(screen.describe(), java.util.List.of(), Screen.unreadable(card));
        // Runs parallel to screens: index i pairs each button with the fragment it should open;
        // both physical tests open the same introduction.
        int[] buttons = {R.id.results_button, R.id.companion_ipaq_button, R.id.companion_garnier_button, R.id.companion_tm6,
                R.id.companion_sitToStand};
        Class<?>[] screens = {CompanionResultsFragment.class, IPAQIntroductionFragment.class, GarnierIntroductionFragment.class,
                PhysicalTestIntroductionFragment.class, PhysicalTestIntroductionFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            // Copied into a local so the waitUntil lambda can capture it.
            int button = buttons[i];
            // Each pass starts after a back navigation, so the button has to be bound and shown
            // again before it is tapped.
            screen.waitUntil(() -> screen.activity().findViewById(button) != null
                    && screen.activity().findViewById(button).isShown());
            screen.activity().findViewById(button).performClick();
            // The array holds Class<?>, so narrowing it to a Fragment class is an unchecked cast.
            @SuppressWarnings("unchecked")
            Class<? extends Fragment> reached = (Class<? extends Fragment>) screens[i];
            assertTrue(screen.describe(), Steps.shows(screen, reached));
            ((FragmentActivity) screen.activity()).getOnBackPressedDispatcher().onBackPressed();
            // Each iteration has to return to the check-up tab, or the next button would not be
            // found.
            assertTrue(screen.describe(), Steps.shows(screen, CheckupFragment.class));
        }
    }

    /** Signs in as the seed's first player, starts the app and taps the check-up tab. */
    public static Screen checkupTab() {
        // Set up before the launch so that the bootstrap starts already signed in.
        new SignedIn().onlineNetworkManager();
        // BootstrapActivity hands over to BottomNavigationActivity; the returned Screen follows
        // that activity.
        Screen screen = Screen.launch(BootstrapActivity.class).waitForActivity(BottomNavigationActivity.class);
        screen.activity().findViewById(R.id.checkup_navigation).performClick();
        // fragments() returns class names, hence getName() rather than the class itself.
        screen.waitUntil(() -> screen.fragments().contains(CheckupFragment.class.getName()));
        return screen;
    }

    private JsonObject companionStatus() {
        // The entry whose "player-uid" is CLAIRE in companionStatus.players; the tests add
        // properties to it before checkupTab runs.
        return State.find(backend.server().state().object("companionStatus").getAsJsonArray("players"), "player-uid", CLAIRE,
                false);
    }

    private static Fragment dialog(Screen screen) {
        // Searches only one level down: the child fragments of each top-level fragment. If several
        // CheckupFragments turn up, the last one found is used.
        CheckupFragment checkup = null;
        for (Fragment f : ((FragmentActivity) screen.activity()).getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof CheckupFragment) {
                    checkup = (CheckupFragment) child;
                }
            }
        }
        // Returns null both when there is no CheckupFragment and when no dialog tagged
        // "updateAvailable" is shown.
        return checkup == null ? null : checkup.getChildFragmentManager().findFragmentByTag("updateAvailable");
    }
}
