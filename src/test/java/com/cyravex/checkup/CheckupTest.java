package com.cyravex.checkup;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.cyravex.app.R;
import com.cyravex.app.Screen;
import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.app.ui.home.BottomNavigationActivity;
import com.cyravex.assessments.ui.AssessmentDetailsFragment;
import com.cyravex.checkup.ui.CheckupFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The check-up tab's job: it lists the seed player's assessments, and a tapped one opens its details. */
@RunWith(RobolectricTestRunner.class)
public class CheckupTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void theCheckupTabListsTheSeedAssessmentsAndOpensOne() {
        new SignedIn().onlineNetworkManager();
        Screen screen = Screen.launch(BootstrapActivity.class).waitForActivity(BottomNavigationActivity.class);

        screen.activity().findViewById(R.id.checkup_navigation).performClick();
        screen.waitUntil(() -> screen.fragments().contains(CheckupFragment.class.getName()));
        // The cards arrive above the companion card, which the list may keep in view: scroll back to the top.
        RecyclerView list = screen.activity().findViewById(R.id.checkup_tab_assessment_recycler_view);
        screen.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        list.scrollToPosition(0);
        screen.waitUntil(() -> screen.texts().contains("Initial assessment") && screen.texts().contains("Final assessment"));
        assertTrue(screen.describe(), screen.texts().contains("Initial assessment") && screen.texts().contains("Final assessment"));

        // The in-progress final assessment comes first; its card opens the assessment's details.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        screen.waitUntil(() -> screen.fragments().contains(AssessmentDetailsFragment.class.getName()));
        assertTrue(screen.describe(), screen.fragments().contains(AssessmentDetailsFragment.class.getName()));
    }
}
