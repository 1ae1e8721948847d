/*
 * Holds one shared SitToStandTutorialConfig, built once when the class loads and read statically.
 */
package com.cyravex.onboarding;

import com.cyravex.companion.ui.physicaltest.sittostand.tutorial.SitToStandTutorialConfig;

public abstract class OnboardingConstants {
   public static final SitToStandTutorialConfig defaultSpec = new SitToStandTutorialConfig(26, 0);
}
