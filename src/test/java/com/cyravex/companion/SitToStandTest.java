package com.cyravex.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.FragmentActivity;

import com.cyravex.app.R;
import com.cyravex.app.Screen;
import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.companion.storage.CompanionStatesStoreKt;
import com.cyravex.companion.ui.physicaltest.PhysicalTestIntroductionFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.introduction.SitToStandPhotomatonFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.introduction.SitToStandSummaryFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.tutorial.SitToStandTutorialFragment;
import com.cyravex.onboarding.Steps;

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

    @Rule
    public final StubBackend backend = new StubBackend();

    private boolean cameraStarted;

    @Test
    public void theInstructionsAndTutorialUnlockTheTest() {
        SignedIn signedIn = new SignedIn();
        Screen screen = Screen.launch(BootstrapActivity.class);
        screen.waitUntil(() -> screen.activity().findViewById(R.id.checkup_navigation) != null);
        click(screen, R.id.checkup_navigation);
        screen.waitUntil(() -> screen.activity().findViewById(R.id.companion_sitToStand) != null);
        // The introduction opens the QAAP until the player status says it was passed.
        screen.waitUntil(() -> CompanionStatesStoreKt.isCompanionQaapUpToDate(signedIn.statesStore));
        click(screen, R.id.companion_sitToStand);
        assertTrue(screen.describe(), Steps.shows(screen, PhysicalTestIntroductionFragment.class));
        assertFalse(screen.activity().findViewById(R.id.button_test).isEnabled());

        click(screen, R.id.button_instruction);
        assertTrue(screen.describe(), Steps.shows(screen, SitToStandSummaryFragment.class));
        click(screen, R.id.button_agree);
        assertTrue(screen.describe(), Steps.shows(screen, SitToStandTutorialFragment.class));
        screen.waitUntil(() -> screen.texts().contains("See the steps")).click("See the steps");
        assertTrue(screen.describe(), Steps.showsText(screen, "Place the chair against a wall."));
        screen.waitUntil(() -> screen.texts().contains("I am ready")).click("I am ready");
        assertTrue(screen.describe(), Steps.shows(screen, PhysicalTestIntroductionFragment.class));
        assertTrue(screen.activity().findViewById(R.id.button_test).isEnabled());
    }

    @Test
    @Config(shadows = {CameraShots.Session.class, CameraShots.JpegFrame.class, CameraShots.Display.class})
    public void thePhotomatonAsksForTheCameraPreviewsAndCountsDownTenSeconds() throws IOException {
        SignedIn signedIn = new SignedIn();
        CompanionStatesStoreKt.setCompanionSitToStandTutoCompletedTimestamp(signedIn.statesStore, System.currentTimeMillis());
        Cameras.backAndFront();
        // The voice-over and the shutter sound play for a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        // The device's shared storage, where a photo was left by an earlier run.
        ShadowEnvironment.addExternalDir("storage");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File photo = new File(new File(app.getExternalMediaDirs()[0], app.getString(R.string.app_name)), "photomaton.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        Screen screen = Screen.launch(BootstrapActivity.class);
        screen.waitUntil(() -> screen.activity().findViewById(R.id.checkup_navigation) != null);
        click(screen, R.id.checkup_navigation);
        screen.waitUntil(() -> screen.activity().findViewById(R.id.companion_sitToStand) != null);
        screen.waitUntil(() -> CompanionStatesStoreKt.isCompanionQaapUpToDate(signedIn.statesStore));
        click(screen, R.id.companion_sitToStand);
        assertTrue(screen.describe(), Steps.shows(screen, PhysicalTestIntroductionFragment.class));
        click(screen, R.id.button_test);
        screen.waitUntil(() -> screen.activity().findViewById(R.id.check_list) != null);
        ViewGroup checkList = screen.activity().findViewById(R.id.check_list);
        for (int i = 0; i < checkList.getChildCount(); i++) {
            checkList.getChildAt(i).findViewById(R.id.checkbox).performClick();
        }
        assertTrue(screen.describe(), Steps.shows(screen, SitToStandPhotomatonFragment.class));
        cameraStarted = true;
        assertFalse(photo.exists());

        // The camera permission is asked; granted, the front camera's surface shows in the preview.
        FragmentActivity activity = (FragmentActivity) screen.activity();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.CAMERA), List.of(request.requestedPermissions));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        ViewGroup preview = activity.findViewById(R.id.camera_preview);
        screen.waitUntil(() -> preview.getChildCount() > 0);
        assertTrue(screen.describe(), preview.getChildCount() > 0);

        // The photo is taken ten seconds after the button, the count shown second by second.
        click(screen, R.id.button_bubble);
        click(screen, R.id.button_take_photo);
        TextView countdown = activity.findViewById(R.id.start_countdown_textview);
        assertEquals("10", countdown.getText().toString());
        Steps.idle(1000);
        assertEquals("9", countdown.getText().toString());
        Steps.idle(9500);
        assertFalse(countdown.isShown());
        View next = activity.findViewById(R.id.button_continue);
        screen.waitUntil(next::isShown);
        assertTrue(screen.describe(), photo.exists());
    }

    /** CameraX keeps one provider for the process: it is shut down, so that the next test starts it again. */
    @After
    public void shutDownTheCamera() throws Exception {
        if (cameraStarted) {
            ProcessCameraProvider.Companion.getInstance(RuntimeEnvironment.getApplication()).get(5, TimeUnit.SECONDS)
                    .shutdownAsync().get(5, TimeUnit.SECONDS);
        }
    }

    private static void click(Screen screen, int id) {
        screen.activity().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
