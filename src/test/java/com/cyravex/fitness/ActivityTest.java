package com.cyravex.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.cyravex.account.AccountSteps;
import com.cyravex.activity.ui.ActivityFragment;
import com.cyravex.app.R;
import com.cyravex.app.Screen;
import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.home.models.local.ModelHome;
import com.cyravex.home.ui.HomeFragment;
import com.cyravex.home.ui.HomeViewModel;
import com.cyravex.onboarding.Steps;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The background sync of this phone's Google Fit steps, and the daily activity screen that home's activity card opens. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    private SignedIn signedIn;

    /** A signed-in player whose tracker is this phone (paired earlier), and Google Fit's steps of today. */
    @Before
    public void setUp() throws ReflectiveOperationException {
        newWorkManager();
        Steps.online();
        signedIn = new SignedIn();
        // Held on the server for this device: the app's own storage has no tracker yet.
        SignedIn.value(com.cyravex.player.network.extensions.ApiTrackerKt.createActivityTracker(signedIn.apiManager));
        fitSteps(7250);
    }

    /**
     * Each test is a new process for the app: WorkManager is made again for this test's application (as
     * work-testing's init helper would, which the registry does not serve here).
     */
    public static void newWorkManager() throws ReflectiveOperationException {
        for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
            java.lang.reflect.Field instance = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // Android names the app's process after its package; WorkManager runs work only in that process.
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
    }

    @After
    public void tearDown() {
        Fitness.reset();
    }

    /** Google Fit's record: today's steps, in today's one-day bucket. */
    public static void fitSteps(int steps) {
        long start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        DataSource source = new DataSource.Builder().setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setType(DataSource.TYPE_DERIVED).setStreamName("estimated_steps").setAppPackageName("com.google.android.gms").build();
        DataPoint point = DataPoint.builder(source).setField(Field.FIELD_STEPS, steps)
                .setTimeInterval(start, start + TimeUnit.DAYS.toMillis(1) - 1, TimeUnit.MILLISECONDS).build();
        Fitness.setTestBuckets(List.of(new Bucket(start, start + TimeUnit.DAYS.toMillis(1), null, Bucket.TYPE_TIME,
                List.of(DataSet.builder(source).add(point).build()))));
    }

    /** The server's steps of today for the player. */
    private long serverStepsToday() {
        return serverStepsToday(backend);
    }

    public static long serverStepsToday(StubBackend backend) {
        String uid = backend.server().state().playerByEmail(SignedIn.EMAIL).get("uid").getAsString();
        for (JsonElement element : backend.server().state().list("activities")) {
            JsonObject day = element.getAsJsonObject();
            if (uid.equals(day.get("player-uid").getAsString()) && day.get("days-ago").getAsLong() == 0) {
                return day.get("steps").getAsLong();
            }
        }
        return -1;
    }

    private static WorkInfo.State syncState() {
        try {
            List<WorkInfo> works = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                    .getWorkInfosForUniqueWork("CyravexActivitySync").get();
            return works.isEmpty() ? null : works.get(0).getState();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Home's activity card ("My activity: N steps today", N from the stored dailies). */
    private static String activityCard(Screen screen) {
        return AccountSteps.texts(screen).stream().filter(t -> t.startsWith("My activity:")).findFirst().orElse(null);
    }

    private static String text(Screen screen, int id) {
        return String.valueOf(((TextView) screen.activity().findViewById(id)).getText());
    }

    /** Today's steps in the home that the server last answered (-1 before a home has loaded). */
    private static long homeStepsToday(Screen screen) {
        ModelHome home = new ViewModelProvider((FragmentActivity) screen.activity()).get(HomeViewModel.class).getHomeData().getValue();
        return home == null ? -1 : home.getDailies().get(home.getDailies().size() - 1).getDaySteps();
    }

    private static int weeks(Screen screen) {
        RecyclerView.Adapter<?> adapter = ((ViewPager2) screen.activity().findViewById(R.id.viewPager)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void theStartSyncsTodaysFitStepsAndTheActivityScreenShowsTheWeeksAndTheSevenDayAverage() {
        Screen screen = Screen.launch(BootstrapActivity.class);
        assertTrue(screen.describe(), Steps.shows(screen, HomeFragment.class));
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "Google Fit"));
        // The worker posts the steps, then ends its run: the periodic work is enqueued again.
        screen.waitUntil(() -> serverStepsToday() == 7250 && syncState() == WorkInfo.State.ENQUEUED);
        assertEquals(7250, serverStepsToday());
        assertEquals(WorkInfo.State.ENQUEUED, syncState());

        // Within the anti-flood interval the activity screen's sync posts nothing new.
        fitSteps(6100);
        // Home has loaded normally before its activity card opens the activity screen for the first time.
        screen.waitUntil(() -> activityCard(screen) != null && homeStepsToday(screen) >= 0);
        AccountSteps.click(screen, activityCard(screen));
        assertTrue(screen.describe(), Steps.shows(screen, ActivityFragment.class));
        screen.waitUntil(() -> "7250".equals(text(screen, R.id.fragment_activity_today_steps))
                && "7773".equals(text(screen, R.id.fragment_activity_average_steps)) && weeks(screen) == 4);
        assertEquals("7250", text(screen, R.id.fragment_activity_today_steps));
        // The seven days before today: 8450, 10230, 0, 6780, 9120, 4410, 7650 (the day without steps not counted).
        assertEquals("7773", text(screen, R.id.fragment_activity_average_steps));
        screen.assertReadable();
        assertEquals(4, weeks(screen));
        assertEquals(7250, serverStepsToday());

        // Home, loaded again after the sync, shows the posted steps.
        ((FragmentActivity) screen.activity()).getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.describe(), Steps.shows(screen, HomeFragment.class));
        screen.waitUntil(() -> homeStepsToday(screen) == 7250 && "My activity: 7250 steps today".equals(activityCard(screen)));
        assertEquals(7250, homeStepsToday(screen));
        assertEquals("My activity: 7250 steps today", activityCard(screen));
    }

    @Test
    public void aPhoneTrackerNoLongerPairedCancelsTheSync() {
        JsonObject tracker = backend.server().state().playerByEmail(SignedIn.EMAIL).getAsJsonArray("trackers")
                .get(0).getAsJsonObject();
        tracker.addProperty("paired-to-provider", false);

        Screen screen = Screen.launch(BootstrapActivity.class);
        assertTrue(screen.describe(), Steps.shows(screen, HomeFragment.class));
        screen.waitUntil(() -> syncState() == WorkInfo.State.CANCELLED);
        assertEquals(WorkInfo.State.CANCELLED, syncState());
        assertEquals(3120, serverStepsToday());
    }
}
