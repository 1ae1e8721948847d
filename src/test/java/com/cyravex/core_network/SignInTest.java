/*
 * Signs in through AuthRepository against the stub backend, then checks the stored OAuth tokens
 * and an authenticated player call made with them. setUp builds one ApiManager per test from the
 * OAuthStore and other stores, plus two counting callbacks. The tests then read those counters.
 * await drives the main looper so the repository's Single can finish, while fetchPlayer blocks on
 * its own call. Each test that needs tokens signs in first, because every ApiManager call depends
 * on that state.
 */
package com.cyravex.core_network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.cyravex.app.StubBackend;
import com.cyravex.core_common.network.errors.CyravexApiError;
import com.cyravex.core_common.storage.ConfigStore;
import com.cyravex.core_common.storage.PersistenceStore;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_network.models.api.response.OAuthTokens;
import com.cyravex.core_network.network.ApiManager;
import com.cyravex.core_network.network.OAuthStore;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.player.models.api.response.ApiModelPlayer;
import com.cyravex.player.network.extensions.ApiPlayerKt;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign-in, the authenticated calls that follow it, and the error paths they rest on, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Credentials the stub backend accepts; the wrong-password test keeps EMAIL and swaps only the
     * password.
     */
    private static final String EMAIL = "claire.martin@example.com";
    private static final String PASSWORD = "Walking2024!";

    /**
     * A JUnit rule, so each test gets a fresh backend.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    /**
     * Counts calls of the one-argument callback; JUnit makes a new instance per test, so both
     * counters start at zero.
     */
    private final AtomicInteger unavailableCalls = new AtomicInteger();
    private final AtomicInteger disconnects = new AtomicInteger();
    private OAuthStore oAuthStore;
    private ApiManager apiManager;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        oAuthStore = new OAuthStore(context);
        // The two-argument callback adds to disconnects and the one-argument one adds to
        // unavailableCalls; both stores and ApiManager share the Robolectric application context.
        apiManager = new ApiManager(context, oAuthStore, new StatesStore(context), new ConfigStore(context),
                new PersistenceStore(context), (c, forced) -> disconnects.incrementAndGet(),
                c -> {
                    unavailableCalls.incrementAndGet();
                    // The callback is a Kotlin function returning Unit, so the Java lambda must
                    // return Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
    }

    /** Runs the main looper until the single ends (the repositories deliver on the main thread); returns its error. */
    private static Throwable await(Single<?> single) {
        AtomicReference<Object> result = new AtomicReference<>();
        // Success and error land in the same reference, so the loop only needs to wait for it to
        // be non-null.
        single.subscribe(result::set, result::set);
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            // Runs queued main-looper work, where the result is delivered; yield lets background
            // network threads progress between rounds.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // After 10 seconds with no result, the test fails here with "no answer".
        assertNotNull("no answer", result.get());
        // Null means success; otherwise the caller gets the error to inspect.
        return result.get() instanceof Throwable ? (Throwable) result.get() : null;
    }

    private ApiModelPlayer fetchPlayer() {
        // blockingGet waits on the test thread and rethrows a failed call as an exception.
        return ApiPlayerKt.getPlayerConnectApiDescription(apiManager).getPlayer().blockingGet();
    }

    @Test
    public void signInStoresTheTokensThatAuthenticateThePlayerCalls() {
        assertNull(await(new AuthRepository(apiManager).signIn(EMAIL, PASSWORD)));

        // Sign-in must leave a non-empty refresh token behind.
        assertFalse(oAuthStore.getRefreshToken().isEmpty());
        assertEquals(EMAIL, fetchPlayer().getEmail());
    }

    @Test
    public void aWrongPasswordFailsWithTheServerErrorAndStoresNoToken() {
        // The cast fails if sign-in ends with any other error type.
        CyravexApiError error = (CyravexApiError) await(new AuthRepository(apiManager).signIn(EMAIL, "wrong"));

        assertEquals(401, error.getHttpException().code());
        assertNotNull(error.getCyravexCustomBodyError().getCode());
        assertTrue(oAuthStore.getRefreshToken().isEmpty());
    }

    @Test
    public void aRejectedAccessTokenIsRefreshedOnceAndTheCallRetried() {
        assertNull(await(new AuthRepository(apiManager).signIn(EMAIL, PASSWORD)));
        // Keeps the valid refresh token but replaces the access token, so the next call is
        // rejected.
        oAuthStore.storeTokens(new OAuthTokens("not-a-token", oAuthStore.getRefreshToken()));

        // Success here means the client refreshed the token and replayed the player call.
        assertEquals(EMAIL, fetchPlayer().getEmail());
        assertFalse(oAuthStore.getAccessToken().equals("not-a-token"));
        // A refresh that works must not fire the two-argument callback.
        assertEquals(0, disconnects.get());
    }

    @Test
    public void aServerAnswering503CallsTheServiceUnavailableListener() throws Exception {
        assertNull(await(new AuthRepository(apiManager).signIn(EMAIL, PASSWORD)));
        // From now on the backend answers 503, after a successful sign-in.
        backend.unavailable(true);

        try {
            fetchPlayer();
        } catch (RuntimeException expected) {
            // the call fails; what matters is the listener
        }
        // One failing call fires the listener exactly once.
        assertEquals(1, unavailableCalls.get());
    }
}
