package com.cyravex.app;

import com.cyravex.core_common.config.Configuration;

import org.junit.rules.ExternalResource;

import stubserver.StubServer;

/** Starts the stub backend on a free port of 127.0.0.1 and points every host of the app at it. */
public final class StubBackend extends ExternalResource {

    private StubServer server;

    @Override
    protected void before() {
        forgetSnackbars();
        server = StubServer.start(0);
        System.setProperty(Configuration.HOST_PROPERTY, server.baseUrl());
    }

    @Override
    protected void after() {
        Screen.closeAll();
        // Runs what the test left on the main looper before Robolectric drops it. Compose's
        // dispatcher, one per JVM, counts a posted dispatch as pending until it runs: a dropped one
        // would stop the recompositions of every later test.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        System.clearProperty(Configuration.HOST_PROPERTY);
        server.stop();
    }

    public StubServer server() {
        return server;
    }

    /** Makes every endpoint answer 503 (on) or serve again (off), through the server's control endpoint. */
    public void unavailable(boolean on) {
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.baseUrl() + "/__stub/unavailable")
                .post(okhttp3.RequestBody.create("{\"on\":" + on + "}", okhttp3.MediaType.get("application/json")))
                .build();
        try {
            new okhttp3.OkHttpClient().newCall(request).execute().close();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Material's snackbar queue is a static singleton that outlives the test (a process would not), so a snackbar
     * still current at the end of one test would hold the next test's snackbar back.
     */
    private static void forgetSnackbars() {
        try {
            java.lang.reflect.Field instance = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                    .getDeclaredField("snackbarManager");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
