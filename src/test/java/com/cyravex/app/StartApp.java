package com.cyravex.app;

import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.core_common.config.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The start command (README): starts the app as Android does, from the manifest's Application and its launcher
 * activity, and prints the screen it settles on. Its name keeps it out of the test run; run it with
 * {@code mvn test -Dtest=StartApp}. Without {@code -Dcyravex.host} it starts the stub backend itself.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = null;
        if (System.getProperty(Configuration.HOST_PROPERTY) == null) {
            server = StubServer.start(0);
            System.setProperty(Configuration.HOST_PROPERTY, server.baseUrl());
        }
        try {
            Screen screen = Screen.launch(BootstrapActivity.class);
            screen.waitUntil(() -> !(screen.activity() instanceof BootstrapActivity) && !screen.texts().isEmpty());
            System.out.println(screen.describe());
        } finally {
            if (server != null) {
                server.stop();
            }
        }
    }
}
