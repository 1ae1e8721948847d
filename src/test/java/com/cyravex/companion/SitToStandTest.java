/*
 * Drives the app under Robolectric through the sit-to-stand flow, from the check-up tab to the
 * result the stub server records. The three camera tests all go through runTheTest, which leaves
 * signedIn, screen and cameraStarted in fields. The assertions after it read those fields, and so
 * does the @After hook, which shuts the process camera provider down only when the flag is set.
 * Dialogs are found by tag two fragment-manager levels down, and texts are matched by a
 * depth-first walk of the view tree. Every click idles the main looper so that the work it posts
 * runs before the next check.
 */
package com.cyravex.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyravex.app.R;
import com.cyravex.checkup.ui.CheckupFragment;
import com.cyravex.app.Screen;
import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.companion.storage.CompanionStatesStoreKt;
import com.cyravex.companion.ui.physicaltest.PhysicalTestIntroductionFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandEndTestFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.results.SitToStandResultsFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.introduction.SitToStandPhotomatonFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.introduction.SitToStandSummaryFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.tutorial.SitToStandTutorialFragment;
import com.cyravex.onboarding.Steps;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The sit-to-stand test from the check-up tab: its instructions and six-slide tutorial, then the photo, the video
 * session that the stub server's analyser drives, and the results.
 */
@RunWith(RobolectricTestRunner.class)
public class SitToStandTest {

    /**
     * The rule supplies the stub server: test() reads its recorded state, and
     * aFailedSendKeepsTheResultsForLater stops it so that the send fails.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    /**
     * Set only once runTheTest has reached the photo screen, so teardown asks CameraX for its
     * provider only in tests that opened the camera.
     */
    private boolean cameraStarted;
    /**
     * Filled by runTheTest and read by the helpers that run after it; the first test declares
     * locals of the same names instead.
     */
    private SignedIn signedIn;
    private Screen screen;

    @Test
    public void theInstructionsAndTutorialUnlockTheTest() {
        SignedIn signedIn = new SignedIn();
        Screen screen = Screen.launch(BootstrapActivity.class);
        // The navigation view must be inflated before click looks it up, or findViewById returns
        // null and performClick throws NullPointerException.
        screen.waitUntil(() -> screen.activity().findViewById(R.id.checkup_navigation) != null);
        click(screen, R.id.checkup_navigation);
        screen.waitUntil(() -> screen.activity().findViewById(R.id.companion_sitToStand) != null);
        // The introduction opens the QAAP until the player status says it was passed.
        screen.waitUntil(() -> CompanionStatesStoreKt.isCompanionQaapUpToDate(signedIn.statesStore));
        click(screen, R.id.companion_sitToStand);
        assertTrue(screen.describe(), Steps.shows(screen, PhysicalTestIntroductionFragment.class));
        // No tutorial completion timestamp is stored here, unlike in runTheTest, and the test
        // button starts disabled.
        assertFalse(screen.activity().findViewById(R.id.button_test).isEnabled());

        click(screen, R.id.button_instruction);
        assertTrue(screen.describe(), Steps.shows(screen, SitToStandSummaryFragment.class));
        click(screen, R.id.button_agree);
        assertTrue(screen.describe(), Steps.shows(screen, SitToStandTutorialFragment.class));
        // waitUntil returns the screen, so the click chains onto the wait once the button's text
        // appears.
        screen.waitUntil(() -> screen.texts().contains("See the steps")).click("See the steps");
        assertTrue(screen.describe(), Steps.showsText(screen, "Place the chair against a wall."));
        screen.waitUntil(() -> screen.texts().contains("I am ready")).click("I am ready");
        assertTrue(screen.describe(), Steps.shows(screen, PhysicalTestIntroductionFragment.class));
        assertTrue(screen.activity().findViewById(R.id.button_test).isEnabled());
    }

    @Test
    @Config(shadows = {CameraShots.Session.class, CameraShots.JpegFrame.class, CameraShots.Display.class})
    public void thePhotoThenTheServersSignalsRunTheTestToItsSentResults() throws IOException {
        // Returns with the end-test screen shown and the server's test status at stopped.
        runTheTest();
        click(screen, R.id.saveButton);
        // Index 3 in each effort answer array; TM6Test.answerEffort looks the answer texts up in
        // the app's string arrays.
        answerEffort(3, 3);
        assertTrue(screen.describe(), Steps.shows(screen, SitToStandResultsFragment.class));
        // The analyser counted 12 moves in 30 s, 10 of them correct: level 2 from 8 correct ones.
        assertTrue(screen.describe(), Steps.showsText(screen, "10 repetitions"));
        assertTrue(screen.describe(), screen.texts().contains("Level 2"));
        screen.assertReadable();
        // The server fills this object only once the app has posted the test's results.
        JsonObject result = test().getAsJsonObject("result");
        assertEquals(10, result.get("repetitions").getAsInt());
        assertEquals(2, result.get("incorrect-repetitions").getAsInt());
        // Hidden from the camera once, for 2 s.
        assertEquals(1, result.get("occlusions").getAsInt());
        // An empty local store means nothing was kept for a later send; the failed-send test
        // expects one entry instead.
        assertEquals(0, CompanionStatesStoreKt.getSitToStandResults(signedIn.statesStore).size());
    }

    @Test
    @Config(shadows = {CameraShots.Session.class, CameraShots.JpegFrame.class, CameraShots.Display.class})
    public void aFailedSendKeepsTheResultsForLater() throws IOException {
        runTheTest();
        // The connection drops as the test ends.
        backend.server().stop();
        click(screen, R.id.saveButton);
        answerEffort(3, 3);
        // The error dialog opens under the effort questions, which stay until it leaves for home.
        screen.waitUntil(() -> dialog("unsentErrorDialog") != null);
        // The dialog draws in its own window, so the text is searched from its decor view and not
        // from the activity's tree.
        assertTrue(screen.describe(), holds(dialog("unsentErrorDialog").getWindow().getDecorView(), "Results not sent"));
        assertEquals(1, CompanionStatesStoreKt.getSitToStandResults(signedIn.statesStore).size());
        // The kept entry carries the same 10 correct repetitions that the successful send reports,
        // so the whole result waits for the next send.
        assertEquals(10, CompanionStatesStoreKt.getSitToStandResults(signedIn.statesStore).get(0)
                .getApiModelTestSitToStandResultsPost().getCorrectRepetitions());
    }

    @Test
    @Config(shadows = {CameraShots.Session.class, CameraShots.JpegFrame.class, CameraShots.Display.class})
    public void unsavedResultsOnlyAskWhetherToRetryAndLaterLeavesForTheCheckupWithNothingSent() throws IOException {
        runTheTest();
        click(screen, R.id.dontSaveButton);
        // "cancel_reason" is the fragment tag that dialog() looks for; it returns null until that
        // dialog is showing.
        screen.waitUntil(() -> dialog("cancel_reason") != null);
        View reasons = dialog("cancel_reason").getWindow().getDecorView();
        assertTrue(holds(reasons, "Would you like to try again?"));
        assertFalse(holds(reasons, "I reached my limit"));
        withText(reasons, "I will retry later").performClick();
        // Picking a reason alone changes nothing; the bottom button confirms it, and idling the
        // looper lets the return to the check-up happen.
        reasons.findViewById(R.id.bottomButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.describe(), Steps.shows(screen, CheckupFragment.class));
        // The server's test record has no result key, so no result was posted.
        assertFalse(test().has("result"));
        assertEquals(0, CompanionStatesStoreKt.getSitToStandResults(signedIn.statesStore).size());
    }

    /**
     * From the start to the end screen: the camera permission, the preview, the photo ten seconds after the button,
     * saved then deleted; the video session whose analyser (the stub server) readies, counts and sums up the 30 s.
     */
    private void runTheTest() throws IOException {
        // A timestamp of now marks the tutorial as done, so the test button is enabled without
        // replaying it.
        signedIn = new SignedIn();
        CompanionStatesStoreKt.setCompanionSitToStandTutoCompletedTimestamp(signedIn.statesStore, System.currentTimeMillis());
        Cameras.backAndFront();
        // The voice-over and the shutter sound play for a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        // Notifications were allowed at an earlier start, so the camera's is the one permission asked (Android cancels
        // a request made while another is pending).
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Denied at first, so the photo screen has to request the permission, which is answered by
        // hand further on.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        // The device's shared storage, where a photo was left by an earlier run.
        ShadowEnvironment.addExternalDir("storage");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File photo = new File(new File(app.getExternalMediaDirs()[0], app.getString(R.string.app_name)), "photomaton.jpg");
        photo.getParentFile().mkdirs();
        // Three bytes left over from an earlier run; the assertion after the check-up list shows
        // the photo screen deletes them.
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        screen = Screen.launch(BootstrapActivity.class);
        screen.waitUntil(() -> screen.activity().findViewById(R.id.checkup_navigation) != null);
        click(screen, R.id.checkup_navigation);
        screen.waitUntil(() -> screen.activity().findViewById(R.id.companion_sitToStand) != null);
        screen.waitUntil(() -> CompanionStatesStoreKt.isCompanionQaapUpToDate(signedIn.statesStore));
        click(screen, R.id.companion_sitToStand);
        assertTrue(screen.describe(), Steps.shows(screen, PhysicalTestIntroductionFragment.class));
        click(screen, R.id.button_test);
        screen.waitUntil(() -> screen.activity().findViewById(R.id.check_list) != null);
        ViewGroup checkList = screen.activity().findViewById(R.id.check_list);
        // Each row is ticked from first to last; ticking every row opens the photo screen.
        for (int i = 0; i < checkList.getChildCount(); i++) {
            checkList.getChildAt(i).findViewById(R.id.checkbox).performClick();
        }
        assertTrue(screen.describe(), Steps.shows(screen, SitToStandPhotomatonFragment.class));
        cameraStarted = true;
        assertFalse(photo.exists());

        // The camera permission is asked; granted, the front camera's surface shows in the preview.
        FragmentActivity activity = (FragmentActivity) screen.activity();
        // Robolectric records permission requests instead of showing a prompt, so the grant and
        // the result callback are delivered by hand. The grant comes first, so checkSelfPermission
        // agrees with the result passed in.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.CAMERA), List.of(request.requestedPermissions));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        ViewGroup preview = activity.findViewById(R.id.camera_preview);
        // The preview view gets its child only after the permission result has been handled, so
        // the test waits for it.
        screen.waitUntil(() -> preview.getChildCount() > 0);
        assertTrue(screen.describe(), preview.getChildCount() > 0);
        screen.assertReadable();

        // The photo is taken ten seconds after the button, the count shown second by second.
        click(screen, R.id.button_bubble);
        click(screen, R.id.button_take_photo);
        TextView countdown = activity.findViewById(R.id.start_countdown_textview);
        // The count reads 10 right after the click and 9 after 1000 ms of idle time.
        assertEquals("10", countdown.getText().toString());
        Steps.idle(1000);
        assertEquals("9", countdown.getText().toString());
        // 1000 + 9500 = 10500 ms, past the ten seconds, so the countdown is hidden and the photo
        // is taken.
        Steps.idle(9500);
        assertFalse(countdown.isShown());
        View next = activity.findViewById(R.id.button_continue);
        screen.waitUntil(next::isShown);
        assertTrue(screen.describe(), photo.exists());

        // The test screen opens the video session; the analyser readies, the 15 s countdown starts it, it runs 30 s.
        click(screen, R.id.button_continue);
        assertTrue(screen.describe(), Steps.shows(screen, SitToStandFragment.class));
        // Continuing to the test screen deletes the photo that was just taken.
        assertFalse(photo.exists());
        TextView start = activity.findViewById(R.id.start_countdown_textview);
        screen.waitUntil(() -> start.getText().length() > 0);
        // This covers 13 s of the 15 s countdown; the waitUntil after it polls until the server's
        // status reads running.
        Steps.idle(13000);
        screen.waitUntil(() -> "running".equals(test().get("status").getAsString()));
        View time = activity.findViewById(R.id.test_time_textview);
        screen.waitUntil(time::isShown);
        screen.assertReadable();
        // 31 s covers the 30 s session with a margin before waiting for the stopped status.
        Steps.idle(31000);
        screen.waitUntil(() -> "stopped".equals(test().get("status").getAsString()));
        assertTrue(screen.describe(), Steps.shows(screen, SitToStandEndTestFragment.class));
        screen.assertReadable();
    }

    private JsonObject test() {
        // Reads the first entry of the server's sitToStand tests array; a run starts one session,
        // so index 0 is that session.
        return backend.server().state().object("sitToStand").getAsJsonArray("tests").get(0).getAsJsonObject();
    }

    private void answerEffort(int breathlessness, int fatigue) {
        // The method reference lets answerEffort find the effort dialog only once it has opened.
        TM6Test.answerEffort(screen, this::borg, breathlessness, fatigue);
    }

    private View borg() {
        Dialog dialog = dialog("health_feeling");
        // The root view holds both the answer field and the bottom button that answerEffort uses.
        // It stays null until "health_feeling" shows, which keeps answerEffort waiting.
        return dialog == null ? null : dialog.findViewById(R.id.bottomButton).getRootView();
    }

    /** The showing dialog of the screen's fragment with this tag. */
    private Dialog dialog(String tag) {
        // Looks two levels down: the child fragments of each activity fragment, then their child
        // manager by tag. A dialog at another depth is not found, and a tagged dialog that is no
        // longer showing counts as absent.
        for (Fragment fragment : ((FragmentActivity) screen.activity()).getSupportFragmentManager().getFragments()) {
            for (Fragment shown : fragment.getChildFragmentManager().getFragments()) {
                // The cast expects a DialogFragment under the tag; any other fragment type throws
                // ClassCastException.
                DialogFragment dialog = (DialogFragment) shown.getChildFragmentManager().findFragmentByTag(tag);
                if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                    return dialog.getDialog();
                }
            }
        }
        return null;
    }

    private static boolean holds(View view, String text) {
        return withText(view, text) != null;
    }

    private static View withText(View view, String text) {
        // contentEquals compares the whole text, so a part of it does not match; the walk is
        // depth-first and returns the first match in child order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The loop condition checks for ViewGroup as well, so the walk stops at once on a leaf
        // view.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }


    /** CameraX keeps one provider for the process: it is shut down, so that the next test starts it again. */
    @After
    public void shutDownTheCamera() throws Exception {
        if (cameraStarted) {
            // Waits at most 5 s for the provider and 5 s for its shutdown; a timeout fails the
            // teardown with TimeoutException.
            ProcessCameraProvider.Companion.getInstance(RuntimeEnvironment.getApplication()).get(5, TimeUnit.SECONDS)
                    .shutdownAsync().get(5, TimeUnit.SECONDS);
        }
    }

    private static void click(Screen screen, int id) {
        // Idling the main looper runs the click's posted work, such as fragment transactions,
        // before the caller asserts.
        screen.activity().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
