/*
 * Exposes one shared, static SitToStandTutorialConfig, created once with the arguments 11 and 0.
 */
package com.cyravex.companion.ui.qaap.results;

import com.cyravex.companion.ui.physicaltest.sittostand.tutorial.SitToStandTutorialConfig;

public abstract class PreventionConstants {
    public static final SitToStandTutorialConfig tutorialStep = new SitToStandTutorialConfig(11, 0);
}
