package com.cyravex.help;

import static org.junit.Assert.assertEquals;

import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.help.repositories.HelpRepository;
import com.cyravex.help.ui.HelpViewModel;
import com.cyravex.help.ui.HelpViewModel_Factory;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The help screen's debug report through HelpViewModel against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void theDebugReportReachesTheServerWithTheDeviceDataAndThePlayer() {
        SignedIn signedIn = new SignedIn();
        HelpRepository repository = new HelpRepository(signedIn.apiManager, new AuthRepository(signedIn.apiManager));
        HelpViewModel viewModel = new HelpViewModel_Factory(() -> signedIn.context, () -> repository,
                () -> signedIn.statesStore, () -> signedIn.configStore, () -> signedIn.persistenceStore,
                signedIn::onlineNetworkManager).get();

        viewModel.sendDebugReport();

        SignedIn.idleUntil(viewModel.getShowSuccess()::getValue);
        JsonArray reports = backend.server().state().list("debugReports");
        assertEquals(1, reports.size());
        JsonObject report = reports.get(0).getAsJsonObject();
        assertEquals(android.os.Build.MANUFACTURER, report.get("brand").getAsString());
        assertEquals("5b0c2f4e-8a1d-4c3e-9f6a-2d7e1b3c4a01", report.get("player").getAsString());
    }
}
