/*
 * Drives the six-minute walk under Robolectric against the stub server, from the check-up tab to
 * the results or an error. A test sets the battery, profileUpToDate and notificationsAllowed
 * fields first, and open() reads them while preparing the device and launching. The helpers build
 * on one another: open, then toChecklist, then toWalk, then locate, then walk or
 * pressStopWhileWalking. Positions reach the walk screen through its private location callback by
 * reflection, steps through a shadow step counter sensor, and time through the main looper.
 * Fragments are gathered level by level through child managers, and the static answerEffort is
 * shared with SitToStandTest.
 */
package com.cyravex.companion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyravex.app.R;
import com.cyravex.app.Screen;
import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.checkup.ui.CheckupFragment;
import com.cyravex.companion.storage.CompanionStatesStoreKt;
import com.cyravex.companion.ui.CompanionProfileCompletionFragment;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.companion.ui.physicaltest.PhysicalTestBorgScaleFragment;
import com.cyravex.companion.ui.physicaltest.PhysicalTestCancelReasonsFragment;
import com.cyravex.companion.ui.physicaltest.PhysicalTestCheckUpFragment;
import com.cyravex.companion.ui.physicaltest.PhysicalTestIntroductionFragment;
import com.cyravex.companion.ui.physicaltest.tm6.TM6Fragment;
import com.cyravex.companion.ui.physicaltest.tm6.introduction.TM6PermissionsFragment;
import com.cyravex.companion.ui.physicaltest.tm6.results.TM6ResultsFragment;
import com.cyravex.companion.ui.physicaltest.tm6.tutorial.TM6TutorialFragment;
import com.cyravex.onboarding.Steps;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The six-minute walk from the check-up tab: instructions and tutorial, permissions, check-up list, the walk, its stop and its results. */
@RunWith(RobolectricTestRunner.class)
public class TM6Test {

    /**
     * Milliseconds in a day, kept as long by the 24L; 31 * DAY dates a tutorial 31 days back, past
     * the thirty days the test's name gives.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Rule
    public final StubBackend backend = new StubBackend();

    private Screen screen;
    /**
     * Battery percentage that open() writes into the BatteryManager shadow; the low-battery test
     * sets 12 before opening.
     */
    private int battery = 80;
    /**
     * When false, open() does not wait for the introduction, because the profile completion screen
     * opens instead.
     */
    private boolean profileUpToDate = true;
    /**
     * When false, open() leaves POST_NOTIFICATIONS ungranted, so the notification request stays
     * pending.
     */
    private boolean notificationsAllowed = true;

    @Test
    public void theTutorialUnlocksTheTest() {
        // A timestamp of 0 means the tutorial was never done.
        open(0);
        assertTrue(screen.describe(), screen.texts().contains("Watch the instructions again before the test"));
        assertFalse(screen.activity().findViewById(R.id.button_test).isEnabled());
        screen.assertReadable();

        click(R.id.button_instruction);
        screen.assertReadable();
        click(R.id.button_agree);
        waitFor(TM6TutorialFragment.class);
        // The tutorial video does not load from the stub server, so its button shows at once.
        screen.waitUntil(() -> screen.texts().contains("See the steps")).assertReadable().click("See the steps");
        screen.waitUntil(() -> screen.texts().contains("I am ready")).assertReadable().click("I am ready");
        waitFor(PhysicalTestIntroductionFragment.class);
        assertTrue(screen.describe(), screen.texts().contains("Find an open area outdoors"));
        assertTrue(screen.activity().findViewById(R.id.button_test).isEnabled());
    }

    @Test
    public void aProfileToCompleteComesFirst() {
        // The player's height is not known: the check-up tab's status does not bypass the profile.
        backend.server().state().list("players").get(0).getAsJsonObject().remove("height");
        profileUpToDate = false;
        // The profile flag must be cleared before open(), which otherwise waits for the
        // introduction screen.
        open(System.currentTimeMillis());
        waitFor(CompanionProfileCompletionFragment.class);
    }

    @Test
    public void aTutorialOlderThanThirtyDaysLocksTheTest() {
        open(System.currentTimeMillis() - 31 * DAY);
        assertTrue(screen.describe(), screen.texts().contains("Watch the instructions again before the test"));
        assertFalse(screen.activity().findViewById(R.id.button_test).isEnabled());
    }

    @Test
    public void theWalkSendsItsDistanceAndShowsTheResults() {
        // The distance is the sum of the gaps between the positions that walk() sends.
        float distance = walk();
        answerEffort(3, 3);
        waitFor(TM6ResultsFragment.class);
        // The int cast drops the decimals: each 0.00036° step of latitude is about 40 m, so 12
        // steps give roughly 480 m, shown as a whole number of metres.
        assertTrue(screen.describe(), screen.texts().contains((int) distance + " m"));
        screen.assertReadable();
        // The server sends the ratio to the distance expected for the profile; the screen shows it in percent.
        com.google.gson.JsonArray results = backend.server().state().object("companionResults").getAsJsonArray("results");
        // The last element of the server's results is the newest one, the walk just sent.
        float ratio = results.get(results.size() - 1).getAsJsonObject().get("ratio-to-expected-distance").getAsFloat();
        // The bounds are loose because the expected distance depends on the profile and is worked
        // out by the server.
        assertTrue(String.valueOf(ratio), ratio > 0.5f && ratio < 1.5f);
        // The percentage is truncated too: a ratio of 0.876 gives 87%.
        assertTrue(screen.describe(), screen.texts().contains((int) (ratio * 100) + "% of the expected distance"));
        // The local store is empty after a successful send; the failed-send test expects one
        // entry.
        assertEquals(0, CompanionStatesStoreKt.getTm6Results(new SignedIn().statesStore).size());
        // Done leaves the walk for the check-up list.
        click(R.id.bottomButton);
        waitFor(CheckupFragment.class);
    }

    @Test
    public void withoutAPreciseFixWithinAMinuteTheWalkDoesNotStart() {
        toWalk();
        // The first position is 30 m off and only the second is as precise as locate's pair. The
        // 61 s idle goes past the minute the walk allows to find a position.
        location(System.currentTimeMillis(), 0, 30);
        location(System.currentTimeMillis() + 5000, 0, 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(screen.describe(), showing("Your position could not be found precisely enough."));
        // The OK button sits in a dialog fragment's view and is matched on its exact text.
        screen.waitUntil(() -> dialogView("OK") != null);
        dialogView("OK").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(CheckupFragment.class);
    }

    @Test
    public void aFailedSendKeepsTheResultsForLater() {
        walk();
        // The connection drops as the walk ends (a 503 would open the maintenance screen instead).
        backend.server().stop();
        answerEffort(3, 3);
        assertTrue(screen.describe(), showing("Results not sent"));
        // The walk that could not be sent is kept in the local store as one entry.
        assertEquals(1, CompanionStatesStoreKt.getTm6Results(new StatesStore(RuntimeEnvironment.getApplication())).size());
    }

    @Test
    public void noEffortAtAllAsksWhetherToRetry() {
        walk();
        // Index 0 for both questions, the lowest answer in each array.
        answerEffort(0, 0);
        assertTrue(screen.describe(), showing("Not enough effort"));
    }

    @Test
    public void stoppingForAHealthProblemSendsAnIncompleteWalk() {
        // Returns with a finger still down on Stop.
        pressStopWhileWalking();
        // Idling 1600 ms keeps the finger down long enough for the hold to act and open the
        // reasons.
        Steps.idle(1600);
        pickReason("I reached my limit");
        // The newline is part of the option's text, which dialogView matches exactly.
        pickReason("I have a health problem\npain, dizziness, shortness of breath");
        answerEffort(5, 5);
        waitFor(TM6ResultsFragment.class);
        assertTrue(screen.describe(), showing("The test was not completed."));
    }

    @Test
    public void aStopHoldThatTheSystemCancelsStopsNothing() {
        View stop = pressStopWhileWalking();
        // ACTION_CANCEL ends the press without an ACTION_UP, as when the system takes the touch
        // away.
        stop.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
        // Past the hold's 1500 ms: the dialog still offers Stop, and no reason is asked.
        Steps.idle(1600);
        // The very same view is still found, so the Stop dialog was neither replaced nor closed.
        assertTrue(screen.describe(), stop == dialogView("Stop"));
        assertTrue(screen.describe(), all().stream().noneMatch(PhysicalTestCancelReasonsFragment.class::isInstance));
    }

    @Test
    public void lowBatteryWarnsOnTheCheckupList() {
        // Set before toChecklist, because open() reads the field when it prepares the battery
        // shadow.
        battery = 12;
        toChecklist();
        assertTrue(screen.describe(), showing("Low battery"));
    }

    @Test
    public void aDimmedCheckupRowIsNotTickedOutOfOrder() {
        toChecklist();
        ViewGroup checkList = screen.activity().findViewById(R.id.check_list);
        // The last row is clicked before the earlier ones. Its checkbox stays unticked and the
        // check-up screen stays.
        View last = checkList.getChildAt(checkList.getChildCount() - 1);
        last.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((android.widget.CompoundButton) last.findViewById(R.id.checkbox)).isChecked());
        assertTrue(screen.describe(), Steps.shows(screen, PhysicalTestCheckUpFragment.class));
    }

    @Test
    public void theStepsPermissionIsAskedBeforeTheCheckupList() {
        // Location is granted beforehand, so the steps permission is the only one the permissions
        // screen asks for.
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        open(System.currentTimeMillis());
        click(R.id.button_test);
        waitFor(TM6PermissionsFragment.class);
        assertTrue(screen.describe(), screen.texts().contains("The step counter needs access to your physical activity."));
        screen.assertReadable();
        click(R.id.bottomButton);
        // Granted before the answer, so answerPermissions reports it as granted through
        // checkSelfPermission.
        grant(Manifest.permission.ACTIVITY_RECOGNITION);
        answerPermissions();
        waitFor(PhysicalTestCheckUpFragment.class);
        screen.assertReadable();
    }

    @Test
    public void theStepsRationaleCancelledAsksNothing() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        open(System.currentTimeMillis());
        click(R.id.button_test);
        waitFor(TM6PermissionsFragment.class);
        // With this flag set, the screen shows its own explanation dialog before any system
        // request.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.ACTIVITY_RECOGNITION, true);
        click(R.id.bottomButton);
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Physical activity access lets the app count your steps.",
                ((TextView) rationale.findViewById(android.R.id.message)).getText().toString());
        rationale.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(screen.activity()).getLastRequestedPermission();
        // Either no request was made at all, or the last one did not include activity recognition.
        assertFalse(asked != null && List.of(asked.requestedPermissions).contains(Manifest.permission.ACTIVITY_RECOGNITION));
        assertTrue(screen.describe(), Steps.shows(screen, TM6PermissionsFragment.class));
    }

    @Test
    public void theStepsPermissionDeniedForGoodSaysWhereToAllowIt() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        open(System.currentTimeMillis());
        click(R.id.button_test);
        waitFor(TM6PermissionsFragment.class);
        click(R.id.bottomButton);
        // Denied for good: the system refuses at once and no longer asks for a rationale.
        answerPermissions();
        assertEquals("Physical activity access was refused. You can allow it in the app settings.",
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(screen.describe(), Steps.shows(screen, TM6PermissionsFragment.class));
    }

    @Test
    public void aStepsRequestThatAndroidCancelsGrantsNothing() {
        // At the first start the notifications prompt is still pending: Android cancels the walk's request (no results).
        notificationsAllowed = false;
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        open(System.currentTimeMillis());
        click(R.id.button_test);
        waitFor(TM6PermissionsFragment.class);
        click(R.id.bottomButton);
        // With the request cancelled, the permissions screen stays and nothing moves on.
        assertTrue(screen.describe(), Steps.shows(screen, TM6PermissionsFragment.class));
    }

    /** Signed in, opens the walk's introduction from the check-up tab, the tutorial done at the time (0: never). */
    private void open(long tutorialDone) {
        SignedIn signedIn = new SignedIn();
        if (notificationsAllowed) {
            // Allowed at an earlier start: the main screen asks nothing, and the walk's request is the one pending.
            grant(Manifest.permission.POST_NOTIFICATIONS);
        }
        // Written before launch, so the introduction reads it when it opens.
        CompanionStatesStoreKt.setCompanionTM6TutoCompletedTimestamp(signedIn.statesStore, tutorialDone);
        // Location services on, so the walk's setup does not stop there.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLocationEnabled(true);
        shadowOf((BatteryManager) RuntimeEnvironment.getApplication().getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, battery);
        screen = Screen.launch(BootstrapActivity.class);
        screen.waitUntil(() -> screen.activity().findViewById(R.id.checkup_navigation) != null);
        click(R.id.checkup_navigation);
        screen.waitUntil(() -> screen.activity().findViewById(R.id.companion_tm6) != null);
        // The introduction opens the QAAP until the player status says it was passed.
        screen.waitUntil(() -> CompanionStatesStoreKt.isCompanionQaapUpToDate(signedIn.statesStore));
        click(R.id.companion_tm6);
        // Without an up-to-date profile the profile completion screen comes first, and the caller
        // waits for it.
        if (profileUpToDate) {
            waitFor(PhysicalTestIntroductionFragment.class);
        }
    }

    private void toChecklist() {
        // With both permissions granted, the test button leads straight to the check-up list and
        // skips the permissions screen.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
        open(System.currentTimeMillis());
        click(R.id.button_test);
        screen.waitUntil(() -> screen.activity().findViewById(R.id.check_list) != null);
    }

    private void toWalk() {
        // The step counter is added before launch, so the walk screen finds it; walk() later sends
        // its events to this sensor.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        toChecklist();
        ViewGroup checkList = screen.activity().findViewById(R.id.check_list);
        // Rows are ticked in order, which the dimmed-row test shows is required; the last tick
        // opens the walk screen.
        for (int i = 0; i < checkList.getChildCount(); i++) {
            checkList.getChildAt(i).findViewById(R.id.checkbox).performClick();
        }
        waitFor(TM6Fragment.class);
        assertTrue(screen.describe(), screen.texts().contains("Walk as far as you can at your own pace."));
        assertTrue(screen.describe(), showing("Finding your position"));
        // The counter and the minutes-left toast show only once the walk runs.
        assertFalse(screen.activity().findViewById(R.id.text_counter_minutes).isShown());
        assertFalse(screen.activity().findViewById(R.id.toast_text).isShown());
    }

    /** Two fixes under 15 m: the position is found and the walk can start. */
    /** Starts the walk, interrupts it with back and puts a finger down on the dialog's Stop, which is held before it acts. */
    private View pressStopWhileWalking() {
        toWalk();
        // The walk cannot start until two precise positions have been received.
        locate();
        click(R.id.main_button);
        // A position after the start, sent to the running walk.
        location(System.currentTimeMillis(), 0, 5);
        ((FragmentActivity) screen.activity()).getOnBackPressedDispatcher().onBackPressed();
        screen.waitUntil(() -> dialogView("Stop") != null);
        View stop = dialogView("Stop");
        // Only ACTION_DOWN is sent, never ACTION_UP, so the hold goes on until idle time passes or
        // a cancel arrives.
        stop.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        return stop;
    }

    private void locate() {
        // Two positions 5 s apart, 8 m and 6 m off, are enough for the screen to stop searching.
        location(System.currentTimeMillis() - 5000, 0, 8);
        location(System.currentTimeMillis(), 0, 6);
        shadowOf(Looper.getMainLooper()).idle();
        // With shown set to false, showing waits until the text is gone, then returns false once
        // it is.
        assertFalse(screen.describe(), showing("Finding your position", false));
    }

    /**
     * Walks six minutes northwards, a fix every 30 s and 40 steps between fixes, to the effort questions; the
     * distance between the fixes.
     */
    private float walk() {
        toWalk();
        locate();
        click(R.id.main_button);
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        Sensor counter = sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        long start = System.currentTimeMillis();
        float distance = 0;
        Location previous = null;
        // i runs from 0 to 12: 13 positions 30 s apart span the 6 minutes in 12 gaps. The step
        // counter is cumulative, 1000 + 40i, so 40 steps fall between each pair.
        for (int i = 0; i <= 12; i++) {
            shadowOf(sensors).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder(counter, new float[] {1000 + 40 * i}).build());
            Location fix = location(start + i * 30_000L, i, 5);
            // The first position has nothing before it and adds 0 m.
            distance += previous == null ? 0 : previous.distanceTo(fix);
            previous = fix;
        }
        // The time left counts down; each minute the minutes left show and the phone vibrates; at the end it vibrates
        // three times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        assertEquals("04", ((TextView) screen.activity().findViewById(R.id.text_counter_minutes)).getText().toString());
        assertTrue(screen.describe(), showing("5 min left"));
        screen.assertReadable();
        Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
        // The one-minute vibration lasts 300 ms.
        assertEquals(300, shadowOf(vibrator).getMilliseconds());
        // The clock then reaches 362 s, past the 360 s walk. The end pattern starts with a 0 ms
        // pause, then gives three 400 ms pulses with 200 ms pauses between them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertArrayEquals(new long[] {0, 400, 200, 400, 200, 400}, shadowOf(vibrator).getPattern());
        waitFor(PhysicalTestBorgScaleFragment.class);
        return distance;
    }

    /**
     * The fused location client needs Google Play services, which Robolectric does not have: the walk's location
     * callback gets the fix as the client would hand it over.
     */
    private Location location(long time, int index, float accuracy) {
        Location fix = new Location("fused");
        // Each index moves the position 0.00036° north at a fixed longitude, about 40 m per step.
        fix.setLatitude(48.8566 + index * 0.00036);
        fix.setLongitude(2.3522);
        fix.setAccuracy(accuracy);
        fix.setTime(time);
        try {
            // The private field is looked up by name: if it is renamed, the NoSuchFieldException
            // comes back wrapped in an IllegalStateException.
            java.lang.reflect.Field field = TM6Fragment.class.getDeclaredField("resultListener");
            field.setAccessible(true);
            ((LocationCallback) field.get(find(TM6Fragment.class))).onLocationResult(LocationResult.create(List.of(fix)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return fix;
    }

    private void answerEffort(int breathlessness, int fatigue) {
        answerEffort(screen, this::borg, breathlessness, fatigue);
    }

    /** Answers the two effort questions, shown in the view that borg gives, with the answers of these indexes. */
    static void answerEffort(Screen screen, java.util.function.Supplier<View> borgView, int breathlessness, int fatigue) {
        screen.waitUntil(() -> borgView.get() != null);
        View borg = borgView.get();
        // Answers are picked from the app's string arrays by index; an index outside an array
        // throws ArrayIndexOutOfBoundsException.
        String[] answers = screen.activity().getResources().getStringArray(R.array.companion_physicaltest_borgscale_question1_answers);
        ((TextView) borg.findViewById(R.id.answer)).setText(answers[breathlessness]);
        // The first click moves the same view on to the second question, so the same answer field
        // is written again below.
        borg.findViewById(R.id.bottomButton).performClick();
        answers = screen.activity().getResources().getStringArray(R.array.companion_physicaltest_borgscale_question2_answers);
        ((TextView) borg.findViewById(R.id.answer)).setText(answers[fatigue]);
        borg.findViewById(R.id.bottomButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View borg() {
        // The effort dialog is a child of the walk fragment under this tag; its view is null until
        // it is created, which keeps answerEffort waiting.
        Fragment dialog = find(TM6Fragment.class).getChildFragmentManager().findFragmentByTag("healthFeelingDialog");
        return dialog == null ? null : dialog.getView();
    }

    private void pickReason(String reason) {
        screen.waitUntil(() -> dialogView(reason) != null);
        dialogView(reason).performClick();
        // The bottom button of the reasons fragment confirms the option just clicked.
        find(PhysicalTestCancelReasonsFragment.class).requireView().findViewById(R.id.bottomButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen or one of its dialogs shows a text holding the part; true when it does. */
    private boolean showing(String part) {
        return showing(part, true);
    }

    /** Waits until the screen or one of its dialogs shows (or no longer shows) a text holding the part. */
    private boolean showing(String part, boolean shown) {
        // Waits until the text's presence on the screen or in a dialog equals shown; the line
        // after it checks the presence once more and returns it.
        screen.waitUntil(() -> (screen.texts().stream().anyMatch(t -> t.contains(part)) || dialogView(part, true) != null) == shown);
        return screen.texts().stream().anyMatch(t -> t.contains(part)) || dialogView(part, true) != null;
    }

    private View dialogView(String text) {
        return dialogView(text, false);
    }

    private View dialogView(String text, boolean part) {
        for (Fragment fragment : all()) {
            // Only dialog fragments whose view exists are searched, in the order that all() gives.
            if (fragment instanceof DialogFragment && fragment.getView() != null) {
                View found = withText(fragment.getView(), text, part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View withText(View view, String text, boolean part) {
        // Only visible text views match, either by containing the text or by equalling it in full,
        // as part says.
        if (view instanceof TextView && view.isShown() && (part ? ((TextView) view).getText().toString().contains(text)
                : text.contentEquals(((TextView) view).getText().toString()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text, part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Answers the pending permission request with what the device now grants. */
    private void answerPermissions() {
        FragmentActivity activity = (FragmentActivity) screen.activity();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Each result comes from checkSelfPermission, so granted permissions report
        // PERMISSION_GRANTED and the rest PERMISSION_DENIED. If no request was made, request is
        // null and this line throws.
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = activity.checkSelfPermission(request.requestedPermissions[i]);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T find(Class<T> type) {
        // Returns the first match in all()'s level-by-level order, and fails with the screen's
        // description when there is none.
        for (Fragment fragment : all()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError("no " + type.getName() + "\n" + screen.describe());
    }

    private List<Fragment> all() {
        List<Fragment> all = new ArrayList<>(((FragmentActivity) screen.activity()).getSupportFragmentManager().getFragments());
        // all.size() is read again on every pass, so the children added to the list are visited as
        // well, covering every level.
        for (int i = 0; i < all.size(); i++) {
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return all;
    }

    private void click(int id) {
        screen.activity().findViewById(id).performClick();
        // Idling runs the click's posted work before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitFor(Class<? extends Fragment> fragment) {
        // Fails with the screen's description unless the fragment is shown.
        assertTrue(screen.describe(), Steps.shows(screen, fragment));
    }
}
