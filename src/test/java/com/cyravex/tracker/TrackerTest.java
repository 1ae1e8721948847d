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

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tracker choices and this phone's tracker through TrackerRepository against the stub backend. */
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
