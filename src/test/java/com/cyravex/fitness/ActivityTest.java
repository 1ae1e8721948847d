package com.cyravex.fitness;

import static org.junit.Assert.assertEquals;

import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.injections.RoomModule;
import com.cyravex.fitness.models.local.DailyActivity;
import com.cyravex.fitness.models.local.HebdoActivityData;
import com.cyravex.fitness.repositories.ActivityRepository;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The activity screen's weeks of dailies through ActivityRepository against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void weeksOfDailiesEndWithTodaysSteps() {
        SignedIn signedIn = new SignedIn();
        ActivityRepository repository = new ActivityRepository(signedIn.apiManager,
                new RoomModule().provideDb(signedIn.context).activityDao());

        List<HebdoActivityData> weeks = SignedIn.value(repository.getMultipleWeeklyActivities(0, 2));

        assertEquals(2, weeks.size());
        List<DailyActivity> thisWeek = weeks.get(0).getDaily();
        assertEquals(7, thisWeek.size());
        assertEquals(8450, thisWeek.get(5).getDaySteps());
        assertEquals(3120, thisWeek.get(6).getDaySteps());
    }
}
