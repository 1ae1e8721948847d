package com.cyravex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.app.ui.home.BottomNavigationActivity;
import com.cyravex.app.ui.maintenance.CyravexServiceUnavailableActivity;
import com.cyravex.onboarding.ui.UnauthenticatedActivity;
import com.cyravex.home.ui.HomeFragment;
import com.cyravex.onboarding.Steps;
import com.cyravex.onboarding.ui.UnauthenticatedHomeFragment;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start from its launcher activity: where BootstrapActivity routes a user. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void aNewUserLandsOnTheWelcomeScreen() {
        String welcome = UnauthenticatedHomeFragment.class.getName();
        Screen screen = Screen.launch(BootstrapActivity.class);
        screen.waitUntil(() -> screen.fragments().contains(welcome));

        assertTrue(screen.describe(), screen.activity() instanceof UnauthenticatedActivity);
        assertTrue(screen.describe(), screen.fragments().contains(welcome));
    }

    /** The welcome animation plays its first segment by itself; a swipe then plays the final animation and the first segment once, and it rests. */
    @Test
    public void aSwipeAfterTheWelcomeAutoPlayPlaysTheAnimationOnceAndItRests() {
        Screen screen = Screen.launch(BootstrapActivity.class);
        screen.waitUntil(() -> screen.fragments().contains(UnauthenticatedHomeFragment.class.getName()));
        LottieAnimationView animation = screen.activity().findViewById(R.id.home_lottie);
        // Robolectric keeps the window's views at visibility GONE, and Lottie holds its play while hidden: the window shows, as Android tells it.
        ((android.view.ViewRootImpl) animation.getRootView().getParent()).dispatchAppVisibility(true);
        // The layout names no animation (its art is a placeholder): the test gives it one of the app's own.
        animation.setComposition(LottieCompositionFactory.fromRawResSync(animation.getContext(), R.raw.pilot_popup_info).getValue());
        // Auto-play: 5 s after the screen shows, the first segment plays once and stops at its end frame.
        screen.waitUntil(() -> animation.getFrame() == 25);

        long down = SystemClock.uptimeMillis();
        for (int[] touch : new int[][] {{MotionEvent.ACTION_DOWN, 300, 0}, {MotionEvent.ACTION_MOVE, 160, 25}, {MotionEvent.ACTION_UP, 20, 50}}) {
            animation.dispatchTouchEvent(MotionEvent.obtain(down, down + touch[2], touch[0], touch[1], 20, 0));
        }
        screen.waitUntil(() -> !animation.isAnimating());
        assertFalse(animation.isAnimating());
    }

    @Test
    public void aSignedInUserLandsOnTheMainScreenWithItsTabs() {
        new SignedIn();
        Screen screen = Screen.launch(BootstrapActivity.class);
        screen.waitUntil(() -> screen.fragments().contains(HomeFragment.class.getName()));

        assertTrue(screen.describe(), screen.activity() instanceof BottomNavigationActivity);
        assertTrue(screen.describe(), screen.texts().containsAll(
                java.util.Arrays.asList("Home", "Agenda", "Check-up", "Games", "Messages")));
    }

    @Test
    public void aServerAnswering503ShowsTheMaintenanceScreenWhoseReloadStartsOver() {
        new SignedIn();
        backend.unavailable(true);
        Screen screen = Screen.launch(BootstrapActivity.class).waitForActivity(CyravexServiceUnavailableActivity.class);
        assertTrue(screen.describe(), screen.activity() instanceof CyravexServiceUnavailableActivity);
        screen.assertReadable();

        backend.unavailable(false);
        screen.click("Reload");
        assertEquals(BootstrapActivity.class.getName(),
                shadowOf(screen.activity()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Below the server's minimum version: Play's immediate update; declined, the version is checked and it is asked again. */
    @Test
    public void aMustUpdateAsksPlaysImmediateUpdateAgainOnceDeclined() {
        FakeAppUpdateManager play = newerVersionInPlay("3.0.0", "3.0.0");
        Activity bootstrap = Screen.launch(BootstrapActivity.class).activity();
        assertUpdateFlow(AppUpdateType.IMMEDIATE, Steps.nextStarted(bootstrap));
        assertTrue(play.isImmediateFlowVisible());

        play.userRejectsUpdate();
        Steps.answerPrompt(bootstrap, Activity.RESULT_CANCELED, null);
        assertUpdateFlow(AppUpdateType.IMMEDIATE, Steps.nextStarted(bootstrap));
        assertTrue(play.isImmediateFlowVisible());
    }

    /** Below the server's latest version, signed out: Play's flexible update; declined, the start goes on to the welcome screen. */
    @Test
    public void aShouldUpdateAsksPlaysFlexibleUpdateOnceDeclinedTheStartGoesOn() {
        FakeAppUpdateManager play = newerVersionInPlay("1.0.0", "3.0.0");
        Screen screen = Screen.launch(BootstrapActivity.class);
        Activity bootstrap = screen.activity();
        assertUpdateFlow(AppUpdateType.FLEXIBLE, Steps.nextStarted(bootstrap));

        play.userRejectsUpdate();
        Steps.answerPrompt(bootstrap, Activity.RESULT_CANCELED, null);
        String welcome = UnauthenticatedHomeFragment.class.getName();
        screen.waitUntil(() -> screen.fragments().contains(welcome));
        assertTrue(screen.describe(), screen.activity() instanceof UnauthenticatedActivity);
        assertTrue(screen.describe(), screen.fragments().contains(welcome));
    }

    /** Signed in, a should-update goes on to the main screen while Play downloads; the downloaded update is completed. */
    @Test
    public void aSignedInUserGoesOnWhileTheFlexibleUpdateDownloadsThenItIsCompleted() {
        new SignedIn();
        FakeAppUpdateManager play = newerVersionInPlay("1.0.0", "3.0.0");
        Screen screen = Screen.launch(BootstrapActivity.class);
        screen.waitUntil(() -> screen.fragments().contains(HomeFragment.class.getName()));
        assertTrue(screen.describe(), screen.activity() instanceof BottomNavigationActivity);
        assertTrue(play.isConfirmationDialogVisible());

        play.userAcceptsUpdate();
        play.downloadStarts();
        play.downloadCompletes();
        screen.waitUntil(play::isInstallSplashScreenVisible);
        assertTrue(play.isInstallSplashScreenVisible());
    }

    /** The stub server's minimum and latest versions (the app is 2.4.1), and Play's store holding a newer build. */
    private FakeAppUpdateManager newerVersionInPlay(String minimum, String latest) {
        JsonObject versions = backend.server().state().object("appVersion");
        versions.addProperty("minimum", minimum);
        versions.addProperty("latest", latest);
        FakeAppUpdateManager play = (FakeAppUpdateManager) AppUpdateManagerFactory.create(RuntimeEnvironment.getApplication());
        play.setUpdateAvailable(1755);
        return play;
    }

    private static void assertUpdateFlow(int type, Intent started) {
        assertEquals(AppUpdateManagerFactory.UPDATE_FLOW, started.getAction());
        assertEquals(type, started.getIntExtra("update-type", -1));
    }
}
