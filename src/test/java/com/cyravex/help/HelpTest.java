package com.cyravex.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import androidx.navigation.fragment.NavHostFragment;

import com.cyravex.app.R;
import com.cyravex.app.Screen;
import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.app.ui.home.BottomNavigationActivity;
import com.cyravex.help.ui.HelpFragment;
import com.cyravex.more.ui.MoreFragment;
import com.cyravex.onboarding.Steps;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Job 3 from a signed-in start: the help screen's debug report, sent after its confirm dialog; offline it is not. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    /**
     * The more screen's help card opens help. No tab of the bottom bar selects the more graph (the bar holds
     * five), so the test opens that graph as its tab would.
     */
    private Screen openHelp() {
        new SignedIn().onlineNetworkManager();
        Screen screen = Screen.launch(BootstrapActivity.class).waitForActivity(BottomNavigationActivity.class);
        NavHostFragment host = (NavHostFragment) ((BottomNavigationActivity) screen.activity())
                .getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        host.getNavController().navigate(R.id.more_navigation);
        assertTrue(screen.describe(), Steps.shows(screen, MoreFragment.class));
        screen.activity().findViewById(R.id.more_home_help_card).performClick();
        assertTrue(screen.describe(), Steps.shows(screen, HelpFragment.class));
        return screen;
    }

    @Test
    public void theDebugReportReachesTheServerWithTheDeviceDataAndThePlayer() {
        Screen screen = openHelp();

        screen.click("Send a debug report");
        Steps.idle(500);
        Steps.clickInDialog(screen, "Send");

        assertTrue(screen.describe(), Steps.showsText(screen, "The report was sent."));
        JsonArray reports = backend.server().state().list("debugReports");
        assertEquals(1, reports.size());
        JsonObject report = reports.get(0).getAsJsonObject();
        assertEquals(android.os.Build.MANUFACTURER, report.get("brand").getAsString());
        assertEquals("5b0c2f4e-8a1d-4c3e-9f6a-2d7e1b3c4a01", report.get("player").getAsString());
    }

    @Test
    public void offlineTheReportIsNotSentAndAnErrorShows() {
        Screen screen = openHelp();
        ConnectivityManager connectivity = screen.activity().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());

        screen.click("Send a debug report");
        Steps.idle(500);
        Steps.clickInDialog(screen, "Send");

        assertTrue(screen.describe(), Steps.showsText(screen, "Something went wrong while reaching the server. Please try again."));
        assertEquals(0, backend.server().state().list("debugReports").size());
    }
}
