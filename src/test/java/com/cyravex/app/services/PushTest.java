/*
 * Drives the app's Firebase messaging service and its upgrade receiver under Robolectric, with a
 * fresh stub backend per test from the StubBackend rule. A push is a data Bundle wrapped in a
 * RemoteMessage and handed to a newly set-up service. The notifications it posts are read back
 * from the shadow NotificationManager. A tap is played by launching the intent saved in a
 * notification's pending intent, and the resulting Screen is checked for the tab that category
 * selects. Token uploads are read from the stub server's state, and the upgrade test follows the
 * restart intent the receiver starts.
 */
package com.cyravex.app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyravex.app.Screen;
import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.receivers.AppUpgradeReceiver;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.app.ui.home.BottomNavigationActivity;
import com.cyravex.games.ui.list.GamesListFragment;
import com.cyravex.home.ui.HomeFragment;
import com.cyravex.messaging.ui.list.ConversationsListFragment;
import com.cyravex.onboarding.Steps;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pushes (a notification whose tap opens its screen, the token upload) and the restart after an upgrade. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    /**
     * Lists every notification posted so far in this test through Robolectric's shadow of the
     * system NotificationManager, so a count taken after a push includes the ones before it.
     */
    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The message as Firebase hands it to the app's service. */
    private static void push(String... keysAndValues) {
        Bundle data = new Bundle();
        // Arguments are read as key, value pairs: push("title", "A", "category", "games") gives a
        // bundle {title=A, category=games}. An odd count throws ArrayIndexOutOfBoundsException on
        // the missing value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        // Each push gets its own service instance, created through Robolectric so onCreate has
        // run, and onMessageReceived is called on it directly, as Firebase would.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    /** Taps the notification with the title: its pending intent's activity starts. */
    private static Screen tap(String title) {
        // The first notification whose EXTRA_TITLE equals the title wins, so two pushes with the
        // same title would always tap the older one.
        for (Notification notification : notifications()) {
            if (title.equals(notification.extras.getString(Notification.EXTRA_TITLE))) {
                // A pending intent built from an intent array keeps all of them, and the last is
                // the activity on top, so that one is launched. With a single intent the array is
                // null and the saved intent is used instead.
                Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
                return Screen.launch(intents == null ? shadowOf(notification.contentIntent).getSavedIntent()
                        : intents[intents.length - 1]);
            }
        }
        // No title matched: the test fails, naming the title it looked for.
        throw new AssertionError("no notification " + title);
    }

    @Test
    public void aPushBecomesANotificationWhoseTapOpensItsTab() {
        Steps.online();
        new SignedIn();
        // The category decides which tab the tap opens: messaging the conversations list, games
        // the games list, agenda the agenda.
        push("title", "New message", "body", "Your coach wrote to you", "category", "messaging");
        // Just one notification exists after the first push, so index 0 is this push's.
        assertEquals(1, notifications().size());
        assertEquals("New message", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        Screen screen = tap("New message");
        assertTrue(screen.describe(), screen.activity() instanceof BottomNavigationActivity);
        assertTrue(screen.describe(), Steps.shows(screen, ConversationsListFragment.class));

        push("title", "A game starts", "body", "Join the walking challenge", "category", "games");
        screen = tap("A game starts");
        // The lambda needs an effectively final variable, and screen is reassigned, hence the
        // copy. The games list appears some time after the launch, so it is polled for.
        Screen games = screen;
        games.waitUntil(() -> games.fragments().contains(GamesListFragment.class.getName()));
        assertTrue(screen.describe(), screen.fragments().contains(GamesListFragment.class.getName()));

        push("title", "Your session", "body", "Your session starts soon", "category", "agenda");
        screen = tap("Your session");
        assertTrue(screen.describe(), Steps.shows(screen, com.cyravex.agenda.ui.AgendaFragment.class));
    }

    @Test
    public void aPushWithoutTitleShowsNothing() {
        new SignedIn();
        push("body", "Your coach wrote to you", "category", "messaging");
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void aNewTokenIsUploadedOnlyForASignedInPlayer() {
        JsonObject tokens = backend.server().state().object("notificationTokens");
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-before-sign-in");
        // After 500 ms of idling with no player signed in, the server's notificationTokens object
        // is still empty: the token was not uploaded.
        Steps.idle(500);
        assertEquals(0, tokens.size());

        SignedIn signedIn = new SignedIn();
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-1");
        // The server keys each registration by the device UUID from the signed-in config store;
        // idleUntil polls until that entry exists and returns it.
        JsonObject registration = SignedIn.idleUntil(() -> (JsonObject) tokens.get(signedIn.configStore.getDeviceUUID()));
        assertEquals("token-1", registration.get("token").getAsString());
    }

    @Test
    public void anUpgradeRestartsTheAppFromItsStart() {
        Steps.online();
        new SignedIn();
        Context context = RuntimeEnvironment.getApplication();
        // A BOOT_COMPLETED intent handed straight to the receiver starts no activity; only the
        // package-replaced broadcast below restarts the app.
        new AppUpgradeReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Android's broadcast to the manifest's receiver once the app's package is replaced.
        context.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(context.getPackageName()));
        // Lets the main looper deliver the broadcast to the receiver before the started activity
        // is read.
        Steps.idle(100);
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BootstrapActivity.class.getName(), restart.getComponent().getClassName());
        // Masks the flags so only NEW_TASK and CLEAR_TASK are compared. With both set, the restart
        // drops the old task and starts over from BootstrapActivity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // Launched, the restart routes the signed-in user on to the home fragment.
        Screen screen = Screen.launch(restart);
        assertTrue(screen.describe(), Steps.shows(screen, HomeFragment.class));
    }
}
