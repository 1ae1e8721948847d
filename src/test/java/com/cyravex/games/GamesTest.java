/*
 * Starts the signed-in app under Robolectric on a tall screen, so more list rows are laid out, and
 * drives the Games tab, game codes and the game screen. start launches BootstrapActivity and waits
 * for home; gamesTab first edits the stub server's questionnaire and then selects the Games tab.
 * Tests change server state through state() before launch to shape what the app loads, and read it
 * afterwards to confirm registrations. Cards are found by a visible title text, then the walk
 * climbs to the RecyclerView row. signedIn and prompts must be set before gamesTab runs, because
 * start and gamesTab read them.
 */
package com.cyravex.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyravex.app.Screen;
import com.cyravex.onboarding.Steps;
import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.app.ui.home.BottomNavigationActivity;
import com.cyravex.games.ui.details.GameFragment;
import com.cyravex.messaging.ui.list.ConversationsListFragment;
import com.cyravex.games.ui.list.GamesListTabFragment;
import com.cyravex.home.ui.HomeFragment;
import com.cyravex.questionnaire.ui.QuestionnaireDialogFragment;
import com.cyravex.rating.ui.Hilt_RatingDialogFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.State;

/** The games jobs, from a signed-in start through the Games tab of the main screen, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GamesTest {

    /**
     * The signed-in player's uid on the stub server; players lists and own() entries are matched
     * against it.
     */
    private static final String UID = "5b0c2f4e-8a1d-4c3e-9f6a-2d7e1b3c4a01";
    /**
     * Exact message the offline test expects on screen.
     */
    private static final String NO_CONNECTION = "No internet connection. Check your network and try again.";

    @Rule
    public final StubBackend backend = new StubBackend();

    /**
     * Created lazily by start(), unless a test creates it earlier to preset persistence values
     * before launch.
     */
    private SignedIn signedIn;
    /**
     * Only the prompts test sets this; otherwise gamesTab moves the questionnaire to the agenda.
     */
    private boolean prompts;

    @Test
    public void theTabsListCurrentAndPastGamesAndAPullRefreshesThem() {
        Screen screen = gamesTab();
        screen.assertReadable();
        assertTrue(screen.describe(), card(screen, "Walking challenge").contains("Play"));
        assertTrue(screen.describe(), card(screen, "Autumn mission").contains("Register now"));
        // This game is not in the current list at first.
        assertFalse(screen.describe(), screen.texts().contains("Stairs race"));

        // Changes only the server's players list, so the card can change only after a refresh.
        players("game-autumn-mission").add(UID);
        pull(screen, GamesListTabFragment.CURRENT_GAMES_TAB_TYPE);
        screen.waitUntil(() -> card(screen, "Autumn mission").contains("Ready"));
        assertTrue(screen.describe(), card(screen, "Autumn mission").contains("Registered"));

        ((View) find(screen.activity().getWindow().getDecorView(), "History").getParent()).performClick();
        // After the History tab is clicked, past games are listed.
        assertTrue(screen.describe(), Steps.showsText(screen, "Spring cup"));
        assertTrue(screen.describe(), card(screen, "Spring cup").contains("See results"));
    }

    @Test
    public void offlineARefreshKeepsTheGamesAndAGameDoesNotOpen() {
        Screen screen = gamesTab();
        // Goes offline only after the list has loaded, so the refresh has games to keep.
        Steps.online(false);

        pull(screen, GamesListTabFragment.CURRENT_GAMES_TAB_TYPE);
        assertTrue(screen.describe(), Steps.showsText(screen, NO_CONNECTION));
        assertTrue(screen.describe(), screen.texts().contains("Walking challenge"));

        clickInCard(screen, "Walking challenge", R.id.item_game_action_button);
        // The condition never holds, so this is a plain wait that gives a late opening of the game
        // time to show before the check.
        screen.waitUntil(() -> false);
        assertFalse(screen.describe(), screen.fragments().contains(GameFragment.class.getName()));
    }

    @Test
    public void leavingAGameAsksFirstAndRegisteringOpensTheGame() {
        Screen screen = gamesTab();

        clickInCard(screen, "Walking challenge", R.id.item_game_unregister_button);
        assertTrue(screen.describe(), Steps.showsText(screen, "Leave this game?"));
        Steps.clickInDialog(screen, "Leave");
        assertTrue(screen.describe(), Steps.showsText(screen, "You left the game."));
        screen.waitUntil(() -> card(screen, "Walking challenge").contains("Register"));
        assertFalse(screen.describe(), card(screen, "Walking challenge").contains("Leave the game"));
        // JsonArray.contains compares elements with equals, so the uid is wrapped in a
        // JsonPrimitive.
        assertFalse(players("game-walk-challenge").contains(new JsonPrimitive(UID)));

        // On a card not yet registered, the action button registers and opens the game.
        clickInCard(screen, "Autumn mission", R.id.item_game_action_button);
        assertEquals("https://app.vendor.example/games/game-autumn-mission", gameUrl(screen));
        assertTrue(players("game-autumn-mission").contains(new JsonPrimitive(UID)));
    }

    @Test
    public void cardsWaitingForAnAssessmentOrAPrescriptionSayWhatTheyWaitFor() {
        // Server data is changed before launch, so the first load already sees an unvalidated
        // assessment and a pending prescription.
        own("assessments").addProperty("validated", false);
        own("programs").getAsJsonObject("prescription").addProperty("state", "pending");
        Screen screen = gamesTab();

        assertTrue(screen.describe(), card(screen, "Garden adventure").contains("Waiting for your prescription"));
        // An id of 0 clicks the whole card, not a child view.
        clickInCard(screen, "Garden adventure", 0);
        assertTrue(screen.describe(), Steps.showsText(screen, "Prescription needed"));
        Steps.clickInDialog(screen, "OK");

        clickInCard(screen, "Health quiz", 0);
        assertTrue(screen.describe(), Steps.showsText(screen, "Assessment needed"));
    }

    @Test
    public void aGameCodeOpensItsGameAndAnUnknownCodeIsRefusedInTheCard() {
        Screen screen = gamesTab();

        addCode(screen, "NOPE1");
        screen.waitUntil(() -> codeError(screen) != null);
        assertEquals("Unknown code", codeError(screen));
        // A refused code must leave the server's players unchanged.
        assertFalse(players("game-stairs-race").contains(new JsonPrimitive(UID)));

        // Entered in lower case here and in upper case elsewhere; both reach the same game.
        addCode(screen, "stairs42");
        assertEquals("https://app.vendor.example/games/game-stairs-race", gameUrl(screen));
        assertTrue(players("game-stairs-race").contains(new JsonPrimitive(UID)));
    }

    @Test
    public void aProgramCodeGoesToTheProgramsAndTheInstallationCodeRegistersOnArrival() {
        signedIn = new SignedIn();
        // Stored before launch; start() reuses this SignedIn instead of making a new one.
        signedIn.persistenceStore.installationRegisterCode("STAIRS42");
        Screen screen = gamesTab();
        screen.waitUntil(() -> card(screen, "Stairs race").contains("Registered"));
        assertTrue(screen.describe(), card(screen, "Stairs race").contains("Play"));
        // The code is cleared to an empty string once it has been used, and no game screen opens.
        assertEquals("", signedIn.persistenceStore.installationRegisterCode());
        assertFalse(screen.describe(), screen.fragments().contains(GameFragment.class.getName()));

        addCode(screen, "MARCHE24");
        Intent started = null;
        // Idles the main looper in 100 ms steps for up to 20 seconds until an activity start is
        // recorded.
        for (long end = System.currentTimeMillis() + 20_000; started == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            started = shadowOf(screen.activity()).getNextStartedActivity();
        }
        assertNotNull(screen.describe(), started);
        assertEquals(BottomNavigationActivity.class.getName(), started.getComponent().getClassName());
        // valueOf turns null extras into the text "null", so a missing extra fails the check
        // instead of throwing.
        assertTrue(started.toString(), String.valueOf(started.getExtras()).contains("MARCHE24"));
    }

    @Test
    public void aGameCodeEnteredInTheAgendaRegistersThroughTheGamesListAfterItsDialog() {
        // JsonObject.add replaces the member, leaving no questionnaire whose dialog could cover
        // the agenda.
        state().playerByUid(UID).add("questionnaires", new JsonArray());
        Screen screen = start();
        screen.activity().findViewById(com.cyravex.app.R.id.agenda_navigation).performClick();
        screen.waitUntil(() -> screen.activity().findViewById(com.cyravex.app.R.id.agenda_add_program_code_field) != null);
        screen.type(com.cyravex.app.R.id.agenda_add_program_code_field, "STAIRS42");
        screen.activity().findViewById(com.cyravex.app.R.id.agenda_add_program_validate_button).performClick();

        assertTrue(screen.describe(), Steps.showsText(screen, "Code accepted"));
        Steps.clickInDialog(screen, "OK");
        assertEquals("https://app.vendor.example/games/game-stairs-race", gameUrl(screen));
        assertTrue(players("game-stairs-race").contains(new JsonPrimitive(UID)));

        // Back on the games list when the game closes, the code handed over is not registered a second time.
        fragment(screen, GameFragment.class).close();
        // The games list is back, and the "Code accepted" dialog does not show again.
        assertTrue(screen.describe(), Steps.showsText(screen, "Walking challenge"));
        assertFalse(screen.describe(), Steps.showsText(screen, "Code accepted"));
    }

    @Test
    public void theGameScreenLoadsTheGameWithATokenShowsItWhenThePageHasLoadedAndFollowsItsRoute() {
        Screen screen = gamesTab();
        clickInCard(screen, "Walking challenge", R.id.item_game_action_button);
        assertEquals("https://app.vendor.example/games/game-walk-challenge", gameUrl(screen));

        GameFragment game = fragment(screen, GameFragment.class);
        WebView webView = game.getWebView();
        // The game url is loaded only after a token has been obtained, so the test waits for the
        // token parameter.
        screen.waitUntil(() -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).contains("webview-token="));
        assertTrue(shadowOf(webView).getLastLoadedUrl(), shadowOf(webView).getLastLoadedUrl().contains("webview-token="));
        // The WebView stays hidden until the page reports it has loaded.
        assertEquals(View.INVISIBLE, webView.getVisibility());

        // Simulates the page's load callback with its route JSON.
        game.loadFinished("{\"routeName\":\"map\"}");
        screen.waitUntil(() -> webView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, webView.getVisibility());

        // The page's navigateTo switches to the messages tab.
        game.navigateTo("{\"route\":\"messaging\"}");
        screen.waitUntil(() -> screen.fragments().contains(ConversationsListFragment.class.getName()));
        assertTrue(screen.describe(), screen.fragments().contains(ConversationsListFragment.class.getName()));
    }

    @Test
    public void theListPromptsTheRatingSheetAndTheQuestionnaireAssignedToGames() {
        state().playerByUid(UID).getAsJsonObject("flags").addProperty("trigger-application-rating-notification", true);
        // Keeps the questionnaire assigned to its original contexts so its dialog can appear over
        // the list.
        prompts = true;
        Screen screen = gamesTab();
        screen.waitUntil(() -> fragment(screen, Hilt_RatingDialogFragment.class) != null
                && fragment(screen, QuestionnaireDialogFragment.class) != null);
        assertNotNull(screen.describe(), fragment(screen, Hilt_RatingDialogFragment.class));
        assertNotNull(screen.describe(), fragment(screen, QuestionnaireDialogFragment.class));
        // Showing the rating sheet records a timestamp in the persistence store.
        assertTrue(signedIn.persistenceStore.getTimestampRatingDialog() > 0);
    }

    @Test
    public void noRatingSheetOnceItWasShownAndNoQuestionnaireAssignedElsewhere() {
        state().playerByUid(UID).getAsJsonObject("flags").addProperty("trigger-application-rating-notification", true);
        signedIn = new SignedIn();
        // A recent timestamp marks the sheet as already shown, even though the server flag is set.
        signedIn.persistenceStore.setTimestampRatingDialog(System.currentTimeMillis());
        Screen screen = gamesTab();
        screen.waitUntil(() -> false);
        assertNull(screen.describe(), fragment(screen, Hilt_RatingDialogFragment.class));
        assertNull(screen.describe(), fragment(screen, QuestionnaireDialogFragment.class));
    }

    /**
     * A signed-in start of the app, then the Games tab selected in the bottom navigation. Unless the test is about the
     * list's prompts, the seed's questionnaire is assigned to the agenda only: its dialog would stand over the list.
     */
    private Screen gamesTab() {
        // The questionnaire is edited on the server before launch, so its first load already has
        // the agenda-only contexts.
        if (!prompts) {
            JsonArray agenda = new JsonArray();
            agenda.add("agenda");
            State.find(state().playerByUid(UID).getAsJsonArray("questionnaires"), "assignment-id", "qa-claire-wellbeing", false)
                    .add("contexts", agenda);
        }
        Screen screen = start();
        screen.activity().findViewById(com.cyravex.app.R.id.game_navigation).performClick();
        // Fails if the first current game is not listed after the tab is selected.
        assertTrue(screen.describe(), Steps.showsText(screen, "Walking challenge"));
        return screen;
    }

    private Screen start() {
        // Reuses a SignedIn made earlier by the test, so its preset values survive.
        if (signedIn == null) {
            signedIn = new SignedIn();
        }
        Steps.online(true);
        Screen screen = Screen.launch(BootstrapActivity.class);
        // Home showing means the signed-in start has finished.
        screen.waitUntil(() -> screen.fragments().contains(HomeFragment.class.getName()));
        return screen;
    }

    private State state() {
        return backend.server().state();
    }

    private JsonArray players(String gameId) {
        // The game's players array, edited in place to register or check a player.
        return State.find(state().list("games"), "id", gameId, false).getAsJsonArray("players");
    }

    /** The signed-in player's first entry of a seed list. */
    private JsonObject own(String key) {
        // Returns the matching server object itself, so changes to it are seen by the app's next
        // load.
        return State.find(state().list(key), "player-uid", UID, false);
    }

    /** Pulls the tab's list down, as the swipe does: the layout's refresh listener runs. */
    private static void pull(Screen screen, String tabType) {
        // Several tab fragments can exist together; only the one whose argument matches tabType is
        // refreshed.
        for (GamesListTabFragment tab : fragments(screen, GamesListTabFragment.class)) {
            if (tabType.equals(tab.requireArguments().getString(GamesListTabFragment.ARG_GAMES_TAB_TYPE))) {
                SwipeRefreshLayout layout = tab.requireView().findViewById(R.id.games_list_swipe_container);
                // Shows the spinner as a swipe would, before the listener runs.
                layout.setRefreshing(true);
                try {
                    // The layout keeps its listener in a private field, read here by reflection so
                    // onRefresh can be called directly.
                    java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
                    listener.setAccessible(true);
                    ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static void addCode(Screen screen, String code) {
        // The code field and the add card's action button form the entry flow.
        screen.type(R.id.code_game_field, code);
        View card = screen.activity().findViewById(R.id.games_add_card);
        card.findViewById(R.id.item_game_action_button).performClick();
    }

    private static String codeError(Screen screen) {
        CharSequence error = ((com.google.android.material.textfield.TextInputLayout) screen.activity()
                .findViewById(R.id.code_game_field)).getError();
        // An empty error counts as none, so null means no error is shown.
        return error == null || error.length() == 0 ? null : error.toString();
    }

    /** The url the game screen opened, once it shows. */
    private static String gameUrl(Screen screen) {
        screen.waitUntil(() -> fragment(screen, GameFragment.class) != null);
        // Fails here with the screen description if the game screen never opened.
        assertNotNull(screen.describe(), fragment(screen, GameFragment.class));
        // The url comes from the fragment's arguments, not from the WebView.
        return fragment(screen, GameFragment.class).requireArguments().getString("url");
    }

    /** The card's view, the list row holding the title. */
    private static View cardView(Screen screen, String title) {
        // Only a shown view whose text exactly equals the title is found.
        View text = find(screen.activity().getWindow().getDecorView(), title);
        if (text == null) {
            return null;
        }
        View row = text;
        // The row is the ancestor whose parent is the RecyclerView, i.e. the list item view.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The card's shown texts. */
    private static List<String> card(Screen screen, String title) {
        List<String> texts = new ArrayList<>();
        View row = cardView(screen, title);
        // A title not on screen gives an empty list, which makes contains checks fail rather than
        // throw.
        if (row != null) {
            collect(row, texts, true);
        }
        return texts;
    }

    /** Clicks a view of the card (0: the card itself). */
    private static void clickInCard(Screen screen, String title, int id) {
        View row = cardView(screen, title);
        // Fails with the screen description if no card has that title.
        assertNotNull(screen.describe(), row);
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    private static <T extends Fragment> T fragment(Screen screen, Class<T> type) {
        List<T> found = fragments(screen, type);
        // The first match in depth-first order, or null if none is added.
        return found.isEmpty() ? null : found.get(0);
    }

    private static <T extends Fragment> List<T> fragments(Screen screen, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Other activity types have no support fragment manager, so they yield an empty list.
        if (screen.activity() instanceof FragmentActivity) {
            collect(((FragmentActivity) screen.activity()).getSupportFragmentManager(), type, found);
        }
        return found;
    }

    private static <T extends Fragment> void collect(FragmentManager manager, Class<T> type, List<T> found) {
        // Depth-first: a fragment is checked before its children. Children are searched even when
        // the parent is not collected.
        for (Fragment fragment : manager.getFragments()) {
            // Fragments that are not added, such as removed ones still held by the manager, are
            // skipped.
            if (type.isInstance(fragment) && fragment.isAdded()) {
                found.add(type.cast(fragment));
            }
            collect(fragment.getChildFragmentManager(), type, found);
        }
    }

    private static void collect(View view, List<String> texts, boolean shownOnly) {
        // A hidden view's subtree is skipped entirely when shownOnly is set.
        if (shownOnly && !view.isShown()) {
            return;
        }
        // Empty texts are not collected.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, shownOnly);
            }
        }
    }

    private static View find(View view, String text) {
        // Hidden branches are never searched, so a title only off screen is not found.
        if (view == null || !view.isShown()) {
            return null;
        }
        // contentEquals compares the CharSequence by its characters, so styled text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // No shown TextView in this branch had the text.
        return null;
    }
}
