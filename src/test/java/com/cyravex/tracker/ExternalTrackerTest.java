/*
 * Drives the watch branch of the tracker choice through Robolectric, against a StubBackend rule
 * that holds the fake server's state. Each test builds its screen in one of two ways.
 * directTrackers signs in and launches the end-of-registration start as far as the direct list.
 * indirectModels goes one step further, into the indirect grid. tapItem then picks an entry by its
 * visible text. The direct-link tests replay the web view's token URL against the stub server over
 * OkHttp, and they check the result in the player's trackers array in the server state. The
 * indirect tests follow the slides and the incompatible branch into GoogleFitTrackerActivity.
 */
package com.cyravex.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;


import com.cyravex.app.R;
import com.cyravex.app.Screen;
import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.app.ui.home.BottomNavigationActivity;
import com.cyravex.app.ui.tracker.GoogleFitTrackerActivity;
import com.cyravex.app.ui.tracker.TrackerHomeFragment;
import com.cyravex.app.ui.tracker.external.ExternalTrackerDirectActivity;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIncompatibleFragment;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectActivity;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectExplanationFragment;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectListFragment;
import com.cyravex.app.ui.webview.DefaultWebViewActivity;
import com.cyravex.onboarding.Steps;
import com.cyravex.webview.WebPageTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The watches: linked on their provider's page (direct), or syncing into Google Fit (indirect), from the tracker choice. */
@RunWith(RobolectricTestRunner.class)
public class ExternalTrackerTest {

    /**
     * JUnit makes a new test instance for each test, so this rule and its server state are new for
     * each test. trackers() and linkOnTheProvidersPage both read this server, so every assertion
     * about trackers sees the state this rule holds.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    /** The start at the end of a new registration (its tracker choice), then "a watch": the server's models. */
    private static Screen directTrackers() {
        // The connectivity state and the signed-in player are set before the launch. The assertion
        // after the launch expects the tracker choice, not a sign-in screen.
        Steps.online();
        new SignedIn();
        // Launched with the end-of-registration extra, the same extra that TrackerTest's
        // startAfterRegistration uses.
        Screen screen = Screen.launch(new Intent(RuntimeEnvironment.getApplication(), BootstrapActivity.class)
                .putExtra("intent_extra_end_of_new_registration", true));
        // The tracker choice must be up before the watch option is looked up. Otherwise
        // findViewById would return null and the click would throw.
        assertTrue(screen.describe(), Steps.shows(screen, TrackerHomeFragment.class));
        screen.activity().findViewById(R.id.tracker_home_option_watch).performClick();
        screen.waitForActivity(ExternalTrackerDirectActivity.class);
        // The direct list is filled from the server's tracker models. Waiting for a seeded model's
        // title shows the list has loaded before any caller taps into it.
        assertTrue(screen.describe(), Steps.showsText(screen, "Garmin"));
        screen.assertReadable();
        return screen;
    }

    /**
     * Reads the stub server's state again on every call and keeps no copy. Callers call it after
     * each action, and waitUntil loops on it until the server changes.
     */
    private JsonArray trackers() {
        return backend.server().state().playerByEmail(SignedIn.EMAIL).getAsJsonArray("trackers");
    }

    /** Taps the list item showing the text (the clickable view that holds it). */
    private static void tapItem(Screen screen, String text) {
        // Fails early with the screen's description when the text is absent. Without this check,
        // find below would return null and the parent walk would throw a less helpful exception.
        assertTrue(screen.describe(), Steps.showsText(screen, text));
        View view = find(screen.activity().getWindow().getDecorView(), text);
        // A label seldom has its own click listener, so the walk climbs from the label through its
        // parents to the nearest view that has one, which is the row that handles the tap.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Depth-first search in child order. It returns the first shown TextView whose text matches,
     * or null when none does. contentEquals compares only the characters of the CharSequence, so
     * styled text still matches its plain string.
     */
    private static View find(View view, String text) {
        // isShown skips labels that are in the view tree but not visible, for example labels under
        // a GONE parent. A hidden duplicate of the text therefore cannot be the one that is
        // tapped.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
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
        return null;
    }

    /**
     * The provider's page as the web view shows it: the stub serves it at the loaded URL's path with the web view
     * token, links the watch, then sends the web view to cyravex-app://close-and-refresh.
     */
    public static void linkOnTheProvidersPage(Screen screen, StubBackend backend, boolean pageCloses) throws Exception {
        // The page fragment is attached after the activity starts, so the test waits for it before
        // reading its web view.
        screen.waitForActivity(DefaultWebViewActivity.class);
        screen.waitUntil(() -> WebPageTest.page(screen) != null);
        WebView webView = WebPageTest.page(screen).getWebView();
        // The token URL is loaded after the page appears. Until the last loaded URL carries
        // webview-token=, the path and query below would not be the ones the server expects.
        screen.waitUntil(() -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).contains("webview-token="));
        Uri loaded = Uri.parse(shadowOf(webView).getLastLoadedUrl());
        // Only the path and query of the loaded URL are reused. The request below goes to the
        // stub's own base URL, whatever host the web view was given.
        assertEquals("/tracker/link/garmin", loaded.getPath());
        // Replays the page's request against the stub server with the same path and query, so the
        // token reaches the server, and the server then links the watch. Any status other than 200
        // fails the test.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(backend.server().baseUrl() + loaded.getPath() + "?" + loaded.getQuery()).build()).execute()) {
            assertEquals(200, response.code());
        }
        // When pageCloses is false, the web view is left open without the close answer.
        // aProvidersPageLeftWithoutItsCloseAnswerDeletesTheTrackerItMade needs exactly that case.
        if (pageCloses) {
            WebPageTest.follow(webView, "cyravex-app://close-and-refresh");
        }
    }

    @Test
    public void aWatchLinkedOnItsProvidersPageBecomesThePlayersTracker() throws Exception {
        // Starts from the direct list, then taps the first seeded model and lets the stub link it
        // with the close answer.
        Screen screen = directTrackers();
        tapItem(screen, "Garmin");
        linkOnTheProvidersPage(screen, backend, true);

        // The watch's end screen, until its timer goes on to the main screen.
        screen.waitUntil(() -> screen.activity().findViewById(R.id.external_tracker_direct_end_title) != null
                && screen.activity().findViewById(R.id.external_tracker_direct_end_title).isShown());
        screen.assertReadable();
        // The end screen passes on by itself to BottomNavigationActivity, so the test waits for
        // that activity instead of tapping anything.
        screen.waitForActivity(BottomNavigationActivity.class);
        assertTrue(screen.describe(), screen.activity() instanceof BottomNavigationActivity);
        // The server, not just the screen, must hold exactly one tracker whose provider is the
        // tapped model's identifier.
        assertEquals(1, trackers().size());
        assertEquals("garmin", trackers().get(0).getAsJsonObject().get("provider").getAsString());
    }

    @Test
    public void aProvidersPageLeftWithoutItsCloseAnswerDeletesTheTrackerItMade() throws Exception {
        Screen screen = directTrackers();
        tapItem(screen, "Garmin");
        linkOnTheProvidersPage(screen, backend, false);
        // The stub created the tracker when the page was fetched, so one tracker exists before
        // back is pressed. The rest of the test shows it is removed.
        assertEquals(1, trackers().size());

        // The system back leaves the web page without the page's close answer (result code other than 1111).
        ((androidx.activity.ComponentActivity) screen.activity()).getOnBackPressedDispatcher().onBackPressed();
        screen.waitForActivity(ExternalTrackerDirectActivity.class);
        // The deletion reaches the server after the return to the direct list, so the test polls
        // the server state until the array is empty.
        screen.waitUntil(() -> trackers().isEmpty());
        assertEquals(0, trackers().size());
    }

    @Test
    public void aWatchWithoutLinkIsRefused() {
        // A model whose link-url is empty is added to the server's tracker models before the
        // screen opens, so it is listed next to the seeded models.
        JsonObject noLink = new JsonObject();
        noLink.addProperty("identifier", "polar");
        noLink.addProperty("title", "Polar");
        noLink.addProperty("icon", "");
        noLink.addProperty("link-url", "");
        backend.server().state().list("trackerModels").add(noLink);
        Screen screen = directTrackers();
        tapItem(screen, "Polar");

        // Refused in place: a message appears, and the activity stays on the direct list instead
        // of opening a web view.
        assertTrue(screen.describe(), Steps.showsText(screen, "This watch cannot be linked right now."));
        assertTrue(screen.activity() instanceof ExternalTrackerDirectActivity);
    }

    /** "Other brand" in the watches: the indirect trackers' grid of the server's models. */
    private static Screen indirectModels() {
        Screen screen = directTrackers();
        // The entry for brands outside the direct list leads to the indirect activity.
        tapItem(screen, "Other brand");
        screen.waitForActivity(ExternalTrackerIndirectActivity.class);
        screen.waitUntil(() -> screen.activity().findViewById(R.id.external_tracker_indirect_home_button) != null);
        screen.assertReadable();
        // The indirect activity opens on a home step, and its button leads to the model grid.
        screen.activity().findViewById(R.id.external_tracker_indirect_home_button).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, ExternalTrackerIndirectListFragment.class));
        // This entry is the one that anotherBrandIsIncompatibleAndOffersThePhoneInstead taps.
        // Seeing it shows the grid has loaded.
        assertTrue(screen.describe(), Steps.showsText(screen, "Other application"));
        screen.assertReadable();
        return screen;
    }

    @Test
    public void aWatchSyncingIntoGoogleFitIsExplainedInFourSlidesThenPairsThePhone() {
        Screen screen = indirectModels();
        tapItem(screen, "Samsung Galaxy Watch");
        assertTrue(screen.describe(), Steps.shows(screen, ExternalTrackerIndirectExplanationFragment.class));
        // The first slide is shown on entry, so only three taps are needed for the remaining
        // slides.
        assertTrue(screen.describe(), Steps.showsText(screen, "Install Google Fit on your phone."));
        screen.assertReadable();
        // Each pass taps the right arrow once and expects the next text. Three passes show slides
        // two to four, which makes four slides with the first.
        for (String slide : new String[] {"Open the Samsung Galaxy Watch app on your phone.",
                "In the Samsung Galaxy Watch app, link your account to Google Fit.",
                "Come back here to finish the connection."}) {
            screen.activity().findViewById(R.id.external_tracker_indirect_explanation_tab_layout_right_arrow).performClick();
            assertTrue(screen.describe(), Steps.showsText(screen, slide));
        }
        // On the fourth slide the arrow is GONE, so the user cannot move to a fifth slide.
        assertEquals(View.GONE, screen.activity().findViewById(
                R.id.external_tracker_indirect_explanation_tab_layout_right_arrow).getVisibility());

        screen.activity().findViewById(R.id.external_tracker_indirect_explanation_button).performClick();
        screen.waitForActivity(GoogleFitTrackerActivity.class);
        // The slides' button starts the Fit setup with google_fit_bundle_googlefit_required set to
        // true. The false default here makes a missing extra fail the test.
        assertTrue(screen.activity().getIntent().getBooleanExtra("google_fit_bundle_googlefit_required", false));
    }

    @Test
    public void anotherBrandIsIncompatibleAndOffersThePhoneInstead() {
        Screen screen = indirectModels();
        tapItem(screen, "Other application");
        // A model outside the grid's list leads to the incompatible fragment instead of slides.
        assertTrue(screen.describe(), Steps.shows(screen, ExternalTrackerIncompatibleFragment.class));
        screen.assertReadable();

        // Its button falls back to pairing the phone itself through the Fit setup.
        screen.activity().findViewById(R.id.external_tracker_incompatible_button).performClick();
        screen.waitForActivity(GoogleFitTrackerActivity.class);
        assertTrue(screen.describe(), screen.activity() instanceof GoogleFitTrackerActivity);
        // Without Google Fit on the phone, its installation step.
        screen.waitUntil(() -> screen.activity().findViewById(R.id.tracker_google_fit_download_button).isShown());
        screen.assertReadable();
    }
}
