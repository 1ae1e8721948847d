/*
 * Exposes one shared, static SitToStandTutorialConfig, created once with the arguments 9 and 0.
 */
package com.cyravex.companion.ui.qaap.introduction;

import com.cyravex.companion.ui.physicaltest.sittostand.tutorial.SitToStandTutorialConfig;

public abstract class IntroductionConstants {
    public static final SitToStandTutorialConfig tutorialStep = new SitToStandTutorialConfig(9, 0);
}
