package com.cyravex.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource APK that the build writes is the one Robolectric loads. */
@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
    @Test
    public void appResourcesAreLoaded() {
        assertEquals("Cyravex", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
