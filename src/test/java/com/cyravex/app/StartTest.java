package com.cyravex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.app.ui.home.BottomNavigationActivity;
import com.cyravex.app.ui.maintenance.CyravexServiceUnavailableActivity;
import com.cyravex.onboarding.ui.UnauthenticatedActivity;
import com.cyravex.home.ui.HomeFragment;
import com.cyravex.onboarding.ui.UnauthenticatedHomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start from its launcher activity: where BootstrapActivity routes a user. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void aNewUserLandsOnTheWelcomeScreen() {
        String welcome = UnauthenticatedHomeFragment.class.getName();
        Screen screen = Screen.launch(BootstrapActivity.class);
        screen.waitUntil(() -> screen.fragments().contains(welcome));

        assertTrue(screen.describe(), screen.activity() instanceof UnauthenticatedActivity);
        assertTrue(screen.describe(), screen.fragments().contains(welcome));
    }

    @Test
    public void aSignedInUserLandsOnTheMainScreenWithItsTabs() {
        new SignedIn();
        Screen screen = Screen.launch(BootstrapActivity.class);
        screen.waitUntil(() -> screen.fragments().contains(HomeFragment.class.getName()));

        assertTrue(screen.describe(), screen.activity() instanceof BottomNavigationActivity);
        assertTrue(screen.describe(), screen.texts().containsAll(
                java.util.Arrays.asList("Home", "Agenda", "Check-up", "Games", "Messages")));
    }

    @Test
    public void aServerAnswering503ShowsTheMaintenanceScreenWhoseReloadStartsOver() {
        new SignedIn();
        backend.unavailable(true);
        Screen screen = Screen.launch(BootstrapActivity.class).waitForActivity(CyravexServiceUnavailableActivity.class);
        assertTrue(screen.describe(), screen.activity() instanceof CyravexServiceUnavailableActivity);

        backend.unavailable(false);
        screen.click("Reload");
        assertEquals(BootstrapActivity.class.getName(),
                shadowOf(screen.activity()).getNextStartedActivity().getComponent().getClassName());
    }
}
