/*
 * Holds one shared default sit-to-stand tutorial config, created once with the values 8 and 0.
 */
package com.cyravex.companion.ui.qaap;

import com.cyravex.companion.ui.physicaltest.sittostand.tutorial.SitToStandTutorialConfig;

public abstract class QaapDefaults {
    public static final SitToStandTutorialConfig defaultTutorial = new SitToStandTutorialConfig(8, 0);
}
