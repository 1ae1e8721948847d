package com.cyravex.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.injections.RoomModule;
import com.cyravex.app.storage.CyravexDatabase;
import com.cyravex.player.models.local.Tracker;
import com.cyravex.player.models.local.TrackerModel;
import com.cyravex.player.network.extensions.ApiPlayerKt;
import com.cyravex.player.repositories.TrackerRepository;

import java.util.ArrayList;
import java.util.List;

import android.content.Intent;
import android.view.View;

import com.cyravex.app.R;
import com.cyravex.app.Screen;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.app.ui.home.BottomNavigationActivity;
import com.cyravex.app.ui.tracker.TrackerActivity;
import com.cyravex.app.ui.tracker.TrackerHomeFragment;
import com.cyravex.home.ui.HomeFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tracker choice that the start offers at the end of a new registration, and this phone's tracker. */
@RunWith(RobolectricTestRunner.class)
public class TrackerTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    private SignedIn signedIn;
    private TrackerRepository repository;

    @Before
    public void setUp() {
        signedIn = new SignedIn();
        CyravexDatabase database = new RoomModule().provideDb(signedIn.context);
        repository = new TrackerRepository(signedIn.apiManager, database.trackerDao(), signedIn.configStore,
                signedIn.persistenceStore);
    }

    /** The start as the end of a new registration makes it: BootstrapActivity with the automatic-registration flag. */
    private static Screen startAfterRegistration() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BootstrapActivity.class)
                .putExtra("intent_extra_end_of_new_registration", true);
        return Screen.launch(intent);
    }

    @Test
    public void aNewPlayerWithoutTrackerChoosesOneOrSkipsToHome() {
        Screen screen = startAfterRegistration();
        screen.waitUntil(() -> screen.fragments().contains(TrackerHomeFragment.class.getName()));
        assertTrue(screen.describe(), screen.activity() instanceof TrackerActivity);
        assertEquals(View.VISIBLE, screen.activity().findViewById(R.id.tracker_home_option_skip).getVisibility());
        assertEquals(View.GONE, screen.activity().findViewById(R.id.tracker_home_back_button).getVisibility());

        screen.activity().findViewById(R.id.tracker_home_option_skip).performClick();
        screen.waitUntil(() -> screen.fragments().contains(HomeFragment.class.getName()));
        assertTrue(screen.describe(), screen.activity() instanceof BottomNavigationActivity);
    }

    @Test
    public void aPlayerWhosePhoneIsAlreadyItsTrackerIsNotAskedAgain() {
        SignedIn.value(repository.createActivityTracker());

        Screen screen = startAfterRegistration();
        screen.waitUntil(() -> screen.fragments().contains(HomeFragment.class.getName()));
        assertTrue(screen.describe(), screen.activity() instanceof BottomNavigationActivity);
    }

    @Test
    public void theDirectTrackersAreTheServersModelsWithTheirLinks() {
        List<String> titles = new ArrayList<>();
        for (TrackerModel model : SignedIn.value(repository.getAllDirectExternalTrackers())) {
            titles.add(model.getTitle() + " " + model.getLinkUrl());
        }

        assertEquals(List.of("Garmin https://connect.vendor.example/tracker/link/garmin",
                "Withings https://connect.vendor.example/tracker/link/withings"), titles);
    }

    @Test
    public void thePhoneBecomesThePlayersTrackerUntilItIsUnlinked() {
        Tracker tracker = SignedIn.value(repository.createActivityTracker());

        assertTrue(repository.isCurrentTracker(List.of(tracker)));
        assertEquals(tracker.getId(), SignedIn.value(ApiPlayerKt.getPlayerConnectApiDescription(signedIn.apiManager)
                .getPlayer()).getTrackers().get(0).getUid());

        SignedIn.complete(repository.deleteActivityTracker("5b0c2f4e-8a1d-4c3e-9f6a-2d7e1b3c4a01"));
        assertTrue(SignedIn.value(ApiPlayerKt.getPlayerConnectApiDescription(signedIn.apiManager)
                .getPlayer()).getTrackers().isEmpty());
    }
}
