package com.cyravex.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.cyravex.app.injections.RoomModule;
import com.cyravex.app.storage.CyravexDatabase;
import com.cyravex.core_common.storage.ConfigStore;
import com.cyravex.core_common.storage.PersistenceStore;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_network.network.ApiManager;
import com.cyravex.core_network.network.OAuthStore;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.player.repositories.PlayerRepository;
import com.cyravex.player.repositories.TrackerRepository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import kotlin.Unit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The app's ApiManager, built as NetworkModule builds it, signed in as the seed's first player. */
public final class SignedIn {

    public static final String EMAIL = "claire.martin@example.com";
    public static final String PASSWORD = "Walking2024!";

    public final Context context = RuntimeEnvironment.getApplication();
    public final StatesStore statesStore = new StatesStore(context);
    public final ConfigStore configStore = new ConfigStore(context);
    public final PersistenceStore persistenceStore = new PersistenceStore(context);
    public final ApiManager apiManager = new ApiManager(context, new OAuthStore(context), statesStore, configStore,
            persistenceStore, (c, forced) -> { }, c -> Unit.INSTANCE);

    public SignedIn() {
        assertNull(error(new AuthRepository(apiManager).signIn(EMAIL, PASSWORD)));
    }

    /** The player repository as RoomModule and the Hilt factories wire it, over the app's database. */
    public PlayerRepository playerRepository() {
        CyravexDatabase database = new RoomModule().provideDb(context);
        return new PlayerRepository(apiManager, database.playerDao(),
                new TrackerRepository(apiManager, database.trackerDao(), configStore, persistenceStore), statesStore);
    }

    /** The NetworkManager that the view models get, on a device whose active network reaches the internet. */
    public NetworkManager onlineNetworkManager() {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        return new NetworkManager(context);
    }

    /** Runs the main looper until the supplier gives a value (10 s at most), and returns it. */
    public static <T> T idleUntil(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertNotNull("no answer", value.get());
        return value.get();
    }

    private static Object outcome(Single<?> single) {
        AtomicReference<Object> result = new AtomicReference<>();
        single.subscribe(result::set, result::set);
        return idleUntil(result::get);
    }

    /** The value of the single; fails the test with its error. */
    @SuppressWarnings("unchecked")
    public static <T> T value(Single<T> single) {
        Object result = outcome(single);
        if (result instanceof Throwable) {
            throw new AssertionError("the call failed", (Throwable) result);
        }
        return (T) result;
    }

    /** The error of the single, or null when it succeeds. */
    public static Throwable error(Single<?> single) {
        Object result = outcome(single);
        return result instanceof Throwable ? (Throwable) result : null;
    }

    /** Waits for the completable; fails the test with its error. */
    public static void complete(Completable completable) {
        value(completable.toSingleDefault(Unit.INSTANCE));
    }
}
