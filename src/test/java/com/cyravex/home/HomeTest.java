/*
 * Checks the home tab against a stub backend, acting through visible texts and checking the result
 * on screen, in the selected bottom tab, in stored preferences or in the server state. Most tests
 * start from HomeSteps.home; the first launches the bootstrap activity itself and reads the home
 * view model's data directly. Tests that edit server state or stored preferences do so before home
 * is launched. Private helpers set up UP eligibility, wait for the presentation dialog, drive the
 * add-code sheet, read the selected tab and collect the home composable's texts.
 */
package com.cyravex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.cyravex.account.AccountSteps;
import com.cyravex.add_code.ui.AddCodeFragment;
import com.cyravex.app.R;
import com.cyravex.app.Screen;
import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.core_common.storage.PersistenceStore;
import com.cyravex.core_ui.components.MainDialogFragment;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.app.ui.home.BottomNavigationActivity;
import com.cyravex.app.ui.tracker.TrackerActivity;
import com.cyravex.assessments.ui.AssessmentDetailsFragment;
import com.cyravex.profile.ui.ProfileTrackerFragment;
import com.cyravex.games.ui.details.GameFragment;
import com.cyravex.games.ui.list.GamesListFragment;
import com.cyravex.goal.ui.GoalFragment;
import com.cyravex.home.models.local.ModelHome;
import com.cyravex.home.ui.HomeFragment;
import com.cyravex.home.ui.HomeViewModel;
import com.cyravex.onboarding.Steps;
import com.cyravex.up.ui.UpPresentationDialogFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;

import stubserver.State;

/** The home tab: a signed-in start lands on it and it shows the home the server computes. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * A new backend per test, since JUnit builds a fresh instance for each test method.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    /**
     * The signed-in player's uid; a game's players array, as JSON text, must contain it for a join
     * to count.
     */
    private static final String UID = "5b0c2f4e-8a1d-4c3e-9f6a-2d7e1b3c4a01";

    @Test
    public void aSignedInStartLandsOnHomeShowingTheSeedsHome() {
        new SignedIn();
        String home = HomeFragment.class.getName();
        Screen screen = Screen.launch(BootstrapActivity.class);
        // All three conditions must hold in the same poll, so the assertions below never see the
        // fragment without its data or data not yet drawn.
        screen.waitUntil(() -> screen.fragments().contains(home) && homeData(screen) != null
                && texts(screen).contains("Active walking"));

        assertTrue(screen.describe(), screen.fragments().contains(home));
        ModelHome data = homeData(screen);
        // The program id, the minimum goal of 7000 steps and the 7 dailies must match the seed
        // exactly.
        assertEquals("prog-claire-walk", data.getPrograms().get(0).getId());
        assertEquals(7000, data.getMinGoal().getSteps());
        assertEquals(7, data.getDailies().size());
        assertTrue(texts(screen).toString(), texts(screen).contains("Active walking"));
        screen.assertReadable();
    }

    @Test
    public void aGameShortcutOpensTheGame() {
        Screen screen = HomeSteps.home();
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "Walking challenge"));
        AccountSteps.click(screen, "Walking challenge");
        assertTrue(screen.describe(), Steps.shows(screen, GameFragment.class));
    }

    @Test
    public void aGameOpenForRegistrationIsJoinedThenOpened() {
        Screen screen = HomeSteps.home();
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "Autumn mission"));
        AccountSteps.click(screen, "Autumn mission");
        assertTrue(screen.describe(), Steps.shows(screen, GameFragment.class));
        // The join is checked on the server: the autumn mission game's players must now hold the
        // player's uid.
        assertTrue(State.find(backend.server().state().list("games"), "id", "game-autumn-mission", false)
                .getAsJsonArray("players").toString().contains(UID));
    }

    @Test
    public void anAssessmentShortcutOpensItsDetailsOverTheCheckupTab() {
        Screen screen = HomeSteps.home();
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "Final assessment"));
        AccountSteps.click(screen, "Final assessment");
        assertTrue(screen.describe(), Steps.shows(screen, AssessmentDetailsFragment.class));
        // The details fragment must have been opened for the shortcut's assessment, whose id is in
        // its arguments under the key id.
        assertEquals("as-claire-final", HomeSteps.fragment(screen, AssessmentDetailsFragment.class).requireArguments().getString("id"));
        // And the bottom bar must have moved to the checkup tab.
        assertEquals(R.id.checkup_navigation, selectedTab(screen));
    }

    @Test
    public void thePrescriptionShortcutOpensTheAgendaTabAndOfflineAShortcutOnlyTellsSo() {
        // The seed program is put in the waiting-for-prescription state before launch, so home
        // offers the prescription shortcut.
        State.find(backend.server().state().list("programs"), "id", "prog-claire-walk", false).addProperty("state", "waiting-for-prescription");
        Screen screen = HomeSteps.home();
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "Prescription for Active walking"));
        // Offline first: the click must only show the connection error and leave the home tab
        // selected.
        Steps.online(false);
        AccountSteps.click(screen, "Prescription for Active walking");
        assertTrue(screen.describe(), Steps.showsText(screen, "No internet connection. Check your network and try again."));
        assertEquals(R.id.home_navigation, selectedTab(screen));

        Steps.online(true);
        AccountSteps.click(screen, "Prescription for Active walking");
        // Online again, the same click must reach the agenda tab; the test polls because the
        // switch does not happen within the click.
        screen.waitUntil(() -> selectedTab(screen) == R.id.agenda_navigation);
        assertEquals(R.id.agenda_navigation, selectedTab(screen));
    }

    @Test
    public void withoutATrackerTheActivityCardAsksToConnectOneAndOpensTheTrackerSetup() {
        Screen screen = HomeSteps.home();
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "No tracker connected yet. Tap to connect one."));
        AccountSteps.click(screen, "No tracker connected yet. Tap to connect one.");
        screen.waitForActivity(TrackerActivity.class);
        assertTrue(screen.describe(), screen.activity() instanceof TrackerActivity);
    }

    @Test
    public void aTrackerToRepairShowsItsProblemOnTheActivityCardWhichOpensTheTrackerDetails() {
        // Builds a tracker entry carrying a user-repair value and adds it to the signed-in player
        // before launch, so home shows the repair message instead of the connect prompt.
        JsonObject watch = new JsonObject();
        watch.addProperty("uid", "tracker-garmin-claire");
        watch.addProperty("provider", "garmin");
        watch.addProperty("type", "activity");
        watch.addProperty("user-repair", "https://connect.vendor.example/tracker/link/garmin");
        watch.addProperty("paired-to-provider", true);
        backend.server().state().playerByEmail(SignedIn.EMAIL).getAsJsonArray("trackers").add(watch);
        Screen screen = HomeSteps.home();
        String problem = "Your tracker has a connection problem. Tap to fix it.";
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, problem));
        AccountSteps.click(screen, problem);
        assertTrue(screen.describe(), Steps.shows(screen, ProfileTrackerFragment.class));
    }

    @Test
    public void aProgramCodeLeadsToTheAgendaAndAGameCodeToTheGames() {
        Screen screen = HomeSteps.home();
        addCode(screen, "GYMDOUCE");
        // A program code ends on the agenda tab, and the server must then hold a program from the
        // gentle-gym catalog entry.
        screen.waitUntil(() -> selectedTab(screen) == R.id.agenda_navigation);
        assertEquals(R.id.agenda_navigation, selectedTab(screen));
        assertNotNull(State.find(backend.server().state().list("programs"), "catalog-id", "gentle-gym", false));

        ((BottomNavigationActivity) screen.activity()).selectTab(R.id.home_navigation);
        // Back on home, the add-code entry must show again before the second code is typed.
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "Cyravex code"));
        addCode(screen, "MISSION26");
        screen.waitUntil(() -> selectedTab(screen) == R.id.game_navigation);
        assertEquals(R.id.game_navigation, selectedTab(screen));
        // A game code ends on the games tab with the player's uid in that game's players.
        assertTrue(State.find(backend.server().state().list("games"), "code", "MISSION26", false)
                .getAsJsonArray("players").toString().contains(UID));
    }

    @Test
    public void anUnknownCodeOrNoConnectionShowsItsErrorInTheSheet() {
        Screen screen = HomeSteps.home();
        addCode(screen, "NOPE00");
        // The sheet's own view is searched, since its texts are not in the home composable that
        // AccountSteps reads.
        AddCodeFragment sheet = HomeSteps.fragment(screen, AddCodeFragment.class);
        screen.waitUntil(() -> Screen.texts(sheet.getView()).toString().contains("Unknown code"));
        assertTrue(Screen.texts(sheet.getView()).toString(), Screen.texts(sheet.getView()).toString().contains("Unknown code"));
        // An unknown code must leave the home tab selected.
        assertEquals(R.id.home_navigation, selectedTab(screen));

        Steps.online(false);
        // Validate is clicked again in the same sheet, now offline, and the offline message must
        // appear in the sheet.
        HomeSteps.click(sheet.getView(), "Validate");
        String offline = "No internet connection. Check your network and try again.";
        screen.waitUntil(() -> Screen.texts(sheet.getView()).contains(offline));
        assertTrue(Screen.texts(sheet.getView()).toString(), Screen.texts(sheet.getView()).contains(offline));
    }

    @Test
    public void aStoredInstallationCodeIsRegisteredOnResumeThenForgotten() {
        PersistenceStore store = new PersistenceStore(RuntimeEnvironment.getApplication());
        // The code is stored before launch; home must register it, the server must then hold the
        // gentle-gym program, and the stored code must be reset to an empty string.
        store.setInstallationRegisterCode("GYMDOUCE");
        Screen screen = HomeSteps.home();
        screen.waitUntil(() -> store.getInstallationRegisterCode().isEmpty());
        assertNotNull(State.find(backend.server().state().list("programs"), "catalog-id", "gentle-gym", false));
        assertEquals("", store.getInstallationRegisterCode());
    }

    @Test
    public void theGoalCardOpensTheGoalScreenAndBackReturnsHome() {
        Screen screen = HomeSteps.home();
        // The card's text only starts with the goal, so the first text with that prefix is taken;
        // if none matches, the string none is passed on to the click.
        String card = AccountSteps.texts(screen).stream().filter(t -> t.startsWith("Goal: 7000 steps")).findFirst().orElse("none");
        AccountSteps.click(screen, card);
        assertTrue(screen.describe(), Steps.shows(screen, GoalFragment.class));
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "7000 steps a day"));
        screen.assertReadable();

        AccountSteps.click(screen, "Back");
        assertTrue(screen.describe(), Steps.shows(screen, HomeFragment.class));
    }

    @Test
    public void theUpBannerDismissedStaysHiddenForTheRestOfTheDay() {
        // Eligible, with the presentation already shown once, so home shows the banner instead of
        // opening the presentation itself.
        upEligibility(true);
        Screen screen = HomeSteps.home();
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "Discover your next program"));

        AccountSteps.click(screen, "Not today");
        screen.waitUntil(() -> !AccountSteps.texts(screen).contains("Discover your next program"));
        assertFalse(AccountSteps.texts(screen).toString(), AccountSteps.texts(screen).contains("Discover your next program"));

        // The games tab, then home again.
        screen.activity().findViewById(R.id.game_navigation).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, GamesListFragment.class));
        screen.activity().findViewById(R.id.home_navigation).performClick();
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "Active walking"));
        // Pauses before checking the absence, so a banner that came back late would be caught.
        Steps.idle(1000);
        assertFalse(AccountSteps.texts(screen).toString(), AccountSteps.texts(screen).contains("Discover your next program"));

        // A second launch of home must hide the banner as well, so the dismissal outlasts the
        // first screen.
        Screen again = HomeSteps.home();
        Steps.idle(1000);
        assertFalse(AccountSteps.texts(again).toString(), AccountSteps.texts(again).contains("Discover your next program"));
    }

    @Test
    public void theUpBannerOpensThePresentationWhereInterestIsConfirmed() {
        upEligibility(true);
        Screen screen = HomeSteps.home();
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "Discover your next program"));
        AccountSteps.click(screen, "Discover your next program");
        UpPresentationDialogFragment presentation = presentation(screen);

        // The primary button must open a child dialog fragment tagged
        // upPresentationInterestedDialog; the test waits until both it and its dialog exist.
        presentation.getDialog().findViewById(R.id.bottom_primary_button).performClick();
        FragmentManager children = presentation.getChildFragmentManager();
        screen.waitUntil(() -> children.findFragmentByTag("upPresentationInterestedDialog") != null
                && ((MainDialogFragment) children.findFragmentByTag("upPresentationInterestedDialog")).getDialog() != null);
        MainDialogFragment interested = (MainDialogFragment) children.findFragmentByTag("upPresentationInterestedDialog");
        // The dialog's texts are read from its window's decor view, which is not part of the
        // activity's views.
        List<String> texts = Screen.texts(interested.getDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Thank you for your interest"));
        interested.getDialog().findViewById(R.id.confirm_button).performClick();
        // Confirming must close the whole presentation, not just the inner dialog.
        screen.waitUntil(() -> HomeSteps.fragment(screen, UpPresentationDialogFragment.class) == null);
        assertNull(screen.describe(), HomeSteps.fragment(screen, UpPresentationDialogFragment.class));
    }

    @Test
    public void theUpPresentationOpensByItselfOnceAndNotNowClosesIt() {
        // Not yet shown: home must open the presentation by itself and then record the shown-once
        // flag as true.
        upEligibility(false);
        Screen screen = HomeSteps.home();
        UpPresentationDialogFragment presentation = presentation(screen);
        assertTrue(new StatesStore(RuntimeEnvironment.getApplication()).getSharedPreferences()
                .getBoolean("has_shown_up_presentation_modal_on_home_once", false));

        // The secondary button must close the presentation and leave home in place.
        presentation.getDialog().findViewById(R.id.bottom_secondary_button).performClick();
        screen.waitUntil(() -> HomeSteps.fragment(screen, UpPresentationDialogFragment.class) == null);
        assertNull(screen.describe(), HomeSteps.fragment(screen, UpPresentationDialogFragment.class));
        assertTrue(screen.describe(), screen.fragments().contains(HomeFragment.class.getName()));
    }

    /** The seed's player is offered the UP program to introduce; shownOnce: its presentation was opened already. */
    private void upEligibility(boolean shownOnce) {
        JsonObject eligibility = new JsonObject();
        eligibility.addProperty("chaining-type", "up");
        eligibility.addProperty("should-introduce", true);
        // Adds the eligibility object to the signed-in player's entry in the server's home
        // players, found by player-uid.
        State.find(backend.server().state().object("home").getAsJsonArray("players"), "player-uid", UID, false)
                .add("program-eligibility", eligibility);
        new StatesStore(RuntimeEnvironment.getApplication()).getSharedPreferences().edit()
                .putBoolean("has_shown_up_presentation_modal_on_home_once", shownOnce).commit();
    }

    private static UpPresentationDialogFragment presentation(Screen screen) {
        // Both the fragment and its dialog must exist; the fragment is looked up afresh on each
        // poll rather than held.
        screen.waitUntil(() -> HomeSteps.fragment(screen, UpPresentationDialogFragment.class) != null
                && HomeSteps.fragment(screen, UpPresentationDialogFragment.class).getDialog() != null);
        assertNotNull(screen.describe(), HomeSteps.fragment(screen, UpPresentationDialogFragment.class));
        return HomeSteps.fragment(screen, UpPresentationDialogFragment.class);
    }

    /** Opens the add-code sheet from home, types the code and validates it. */
    private static void addCode(Screen screen, String code) {
        AccountSteps.click(screen, "Cyravex code");
        // Waits for the sheet's Validate text, which shows its composables are drawn, before
        // typing.
        screen.waitUntil(() -> HomeSteps.fragment(screen, AddCodeFragment.class) != null
                && HomeSteps.texts(HomeSteps.fragment(screen, AddCodeFragment.class).getView()).contains("Validate"));
        View sheet = HomeSteps.fragment(screen, AddCodeFragment.class).getView();
        // Types into the field labelled Cyravex code inside the sheet's view.
        HomeSteps.type(sheet, "Cyravex code", code);
        Steps.idle(100);
        HomeSteps.click(sheet, "Validate");
    }

    private static int selectedTab(Screen screen) {
        // The bottom bar's selected item id, compared with the tab ids by the tests.
        return ((BottomNavigationView) screen.activity().findViewById(R.id.cyravexBottomNavigationView)).getSelectedItemId();
    }

    private static ModelHome homeData(Screen screen) {
        // Null while the activity is not a FragmentActivity, which the first test's poll treats as
        // not ready.
        if (!(screen.activity() instanceof FragmentActivity)) {
            return null;
        }
        // ViewModelProvider on the activity returns its activity-scoped HomeViewModel, creating
        // one if none exists; the live data's value is null until home data is posted.
        return new ViewModelProvider((FragmentActivity) screen.activity()).get(HomeViewModel.class).getHomeData().getValue();
    }

    /** The texts the home composable draws, read from its semantics. */
    private static List<String> texts(Screen screen) {
        List<String> texts = new ArrayList<>();
        // Only the view with id compose_view is read, so texts in sheets and dialogs are not seen
        // here; HomeSteps.texts covers those.
        android.view.View view = screen.activity().findViewById(com.cyravex.app.R.id.compose_view);
        if (view instanceof ComposeView && ((ComposeView) view).getChildCount() > 0
                && ((ComposeView) view).getChildAt(0) instanceof ViewRootForTest) {
            collect(((ViewRootForTest) ((ComposeView) view).getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        return texts;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        // Unlike HomeSteps.text, each part is added as its own entry rather than joined, so
        // contains matches a whole part.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString part : text) {
                texts.add(part.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }
}
