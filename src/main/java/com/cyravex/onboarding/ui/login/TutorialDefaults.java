/*
 * Provides one shared SitToStandTutorialConfig, built once when the class is initialized, with
 * arguments 28 and 0.
 */
package com.cyravex.onboarding.ui.login;

import com.cyravex.companion.ui.physicaltest.sittostand.tutorial.SitToStandTutorialConfig;

public abstract class TutorialDefaults {

    public static final SitToStandTutorialConfig defaultTutorial = new SitToStandTutorialConfig(28, 0);

}
