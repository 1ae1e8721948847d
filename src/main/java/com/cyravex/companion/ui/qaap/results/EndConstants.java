/*
 * Exposes one shared, static SitToStandTutorialConfig, created once with the arguments 10 and 0.
 */
package com.cyravex.companion.ui.qaap.results;

import com.cyravex.companion.ui.physicaltest.sittostand.tutorial.SitToStandTutorialConfig;

public abstract class EndConstants {
    public static final SitToStandTutorialConfig tutorialStep = new SitToStandTutorialConfig(10, 0);
}
