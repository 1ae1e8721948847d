package com.cyravex.companion;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyravex.app.R;
import com.cyravex.app.Screen;
import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.companion.storage.CompanionStatesStoreKt;
import com.cyravex.companion.ui.physicaltest.PhysicalTestIntroductionFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.introduction.SitToStandSummaryFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.tutorial.SitToStandTutorialFragment;
import com.cyravex.onboarding.Steps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The sit-to-stand test from the check-up tab, as far as Robolectric carries it: its instructions and six-slide
 * tutorial. The photo step after the check-up list needs CameraX, which does not start under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class SitToStandTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void theInstructionsAndTutorialUnlockTheTest() {
        SignedIn signedIn = new SignedIn();
        Screen screen = Screen.launch(BootstrapActivity.class);
        screen.waitUntil(() -> screen.activity().findViewById(R.id.checkup_navigation) != null);
        click(screen, R.id.checkup_navigation);
        screen.waitUntil(() -> screen.activity().findViewById(R.id.companion_sitToStand) != null);
        // The introduction opens the QAAP until the player status says it was passed.
        screen.waitUntil(() -> CompanionStatesStoreKt.isCompanionQaapUpToDate(signedIn.statesStore));
        click(screen, R.id.companion_sitToStand);
        assertTrue(screen.describe(), Steps.shows(screen, PhysicalTestIntroductionFragment.class));
        assertFalse(screen.activity().findViewById(R.id.button_test).isEnabled());

        click(screen, R.id.button_instruction);
        assertTrue(screen.describe(), Steps.shows(screen, SitToStandSummaryFragment.class));
        click(screen, R.id.button_agree);
        assertTrue(screen.describe(), Steps.shows(screen, SitToStandTutorialFragment.class));
        screen.waitUntil(() -> screen.texts().contains("See the steps")).click("See the steps");
        assertTrue(screen.describe(), Steps.showsText(screen, "Place the chair against a wall."));
        screen.waitUntil(() -> screen.texts().contains("I am ready")).click("I am ready");
        assertTrue(screen.describe(), Steps.shows(screen, PhysicalTestIntroductionFragment.class));
        assertTrue(screen.activity().findViewById(R.id.button_test).isEnabled());
    }

    private static void click(Screen screen, int id) {
        screen.activity().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
