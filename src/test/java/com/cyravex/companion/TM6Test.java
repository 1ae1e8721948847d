package com.cyravex.companion;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cyravex.app.R;
import com.cyravex.app.Screen;
import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.checkup.ui.CheckupFragment;
import com.cyravex.companion.storage.CompanionStatesStoreKt;
import com.cyravex.companion.ui.physicaltest.PhysicalTestBorgScaleFragment;
import com.cyravex.companion.ui.physicaltest.PhysicalTestIntroductionFragment;
import com.cyravex.companion.ui.physicaltest.tm6.TM6Fragment;
import com.cyravex.companion.ui.physicaltest.tm6.tutorial.TM6TutorialFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The six-minute walk: from the check-up tab, the instructions and tutorial, then the walk runs to its end and its effort questions lead back to the list. */
@RunWith(RobolectricTestRunner.class)
public class TM6Test {

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void theWalkOpensAfterTheTutorialAndEndsOnTheEffortQuestions() {
        SignedIn signedIn = new SignedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACTIVITY_RECOGNITION);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLocationEnabled(true);
        Screen screen = Screen.launch(BootstrapActivity.class);
        screen.waitUntil(() -> screen.activity().findViewById(R.id.checkup_navigation) != null);
        click(screen, R.id.checkup_navigation);
        screen.waitUntil(() -> screen.activity().findViewById(R.id.companion_tm6) != null);
        // The introduction opens the QAAP until the player status says it was passed.
        screen.waitUntil(() -> CompanionStatesStoreKt.isCompanionQaapUpToDate(signedIn.statesStore));
        click(screen, R.id.companion_tm6);
        waitFor(screen, PhysicalTestIntroductionFragment.class);
        assertTrue(screen.describe(), screen.texts().contains("Watch the instructions again before the test"));

        click(screen, R.id.button_instruction);
        click(screen, R.id.button_agree);
        waitFor(screen, TM6TutorialFragment.class);
        // The tutorial video does not load from the stub server, so its button shows at once.
        screen.waitUntil(() -> screen.texts().contains("See the steps")).click("See the steps");
        screen.waitUntil(() -> screen.texts().contains("I am ready")).click("I am ready");
        waitFor(screen, PhysicalTestIntroductionFragment.class);
        assertTrue(screen.describe(), screen.texts().contains("Find an open area outdoors"));

        click(screen, R.id.button_test);
        screen.waitUntil(() -> screen.activity().findViewById(R.id.check_list) != null);
        ViewGroup checkList = screen.activity().findViewById(R.id.check_list);
        for (int i = 0; i < checkList.getChildCount(); i++) {
            checkList.getChildAt(i).findViewById(R.id.checkbox).performClick();
        }
        waitFor(screen, TM6Fragment.class);
        assertTrue(screen.describe(), screen.texts().contains("Walk as far as you can at your own pace."));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6).plusSeconds(1));
        waitFor(screen, PhysicalTestBorgScaleFragment.class);
        // The two effort questions answered, the walk goes back over the check-up list.
        View borg = ((FragmentActivity) screen.activity()).getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments().get(0).getChildFragmentManager()
                .findFragmentByTag("healthFeelingDialog").requireView();
        String[] answers = screen.activity().getResources().getStringArray(R.array.companion_physicaltest_borgscale_question1_answers);
        ((TextView) borg.findViewById(R.id.answer)).setText(answers[3]);
        borg.findViewById(R.id.bottomButton).performClick();
        answers = screen.activity().getResources().getStringArray(R.array.companion_physicaltest_borgscale_question2_answers);
        ((TextView) borg.findViewById(R.id.answer)).setText(answers[3]);
        borg.findViewById(R.id.bottomButton).performClick();
        waitFor(screen, CheckupFragment.class);
    }

    private static void click(Screen screen, int id) {
        screen.activity().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(Screen screen, Class<?> fragment) {
        screen.waitUntil(() -> screen.fragments().contains(fragment.getName()));
        assertTrue(screen.describe(), screen.fragments().contains(fragment.getName()));
    }
}
