/*
 * Holds a single static bucket object, built when the class first loads.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.introduction;

public abstract class SitToStandIntroDefaults {
    public static final com.google.android.gms.stats.b bucket = new com.google.android.gms.stats.b(26, 0);
}
