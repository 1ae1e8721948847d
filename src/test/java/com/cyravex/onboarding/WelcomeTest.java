/*
 * Launches the app signed out and follows two paths from the welcome screen. Help must present the
 * Intercom home space. Each discover link must start an ACTION_VIEW intent for its URL carrying a
 * Custom Tabs session extra. A second test turns on Robolectric's activity check, so the view
 * intent resolves to nothing, and expects the no-browser message instead.
 */
package com.cyravex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyravex.app.Screen;
import com.cyravex.app.StubBackend;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.onboarding.ui.DiscoverCyravexFragment;
import com.cyravex.onboarding.ui.UnauthenticatedHomeFragment;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.IntercomSpace;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The welcome job: help opens the helpdesk, discover opens its three links in Custom Tabs. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void helpAndTheDiscoverLinksOpenFromTheWelcomeScreen() {
        Screen screen = Screen.launch(BootstrapActivity.class);
        assertTrue(screen.describe(), Steps.shows(screen, UnauthenticatedHomeFragment.class));

        screen.click("Help");
        // The presented space is read from the Intercom client right after the click.
        assertEquals(IntercomSpace.Home, Intercom.client().getPresentedSpace());

        screen.click("Discover");
        assertTrue(screen.describe(), Steps.shows(screen, DiscoverCyravexFragment.class));
        screen.assertReadable();
        assertLinkOpens(screen, "Discover Cyravex", "https://www.cyravex.vendor.example");
        assertLinkOpens(screen, "Cyravex for organisations", "https://www.cyravex.vendor.example/corporate");
        assertLinkOpens(screen, "Cyravex for health professionals", "https://www.cyravex.vendor.example/health");
    }

    @Test
    public void withoutABrowserTheLinkShowsAnError() {
        Screen screen = Screen.launch(BootstrapActivity.class);
        Steps.shows(screen, UnauthenticatedHomeFragment.class);
        screen.click("Discover");
        Steps.shows(screen, DiscoverCyravexFragment.class);

        // With activity checking on, Robolectric's startActivity throws when no activity matches
        // the intent, which stands in for a device without a browser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        screen.click("Discover Cyravex");
        assertTrue(screen.describe(), Steps.showsText(screen, "No browser is installed to open this link"));
    }

    private static void assertLinkOpens(Screen screen, String text, String url) {
        screen.click(text);
        // Each call removes one intent from the application's queue, so the three link checks in a
        // row each see only their own intent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(screen.describe(), started != null);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getDataString());
        // The session extra is what marks the intent as a Custom Tab rather than a plain view
        // intent.
        assertTrue(started.hasExtra("android.support.customtabs.extra.SESSION"));
    }
}
