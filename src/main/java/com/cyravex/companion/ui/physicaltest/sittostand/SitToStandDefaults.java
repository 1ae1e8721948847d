/*
 * Holds one static bucket object, created once when the class loads.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

public abstract class SitToStandDefaults {
    public static final com.google.android.gms.stats.b bucket = new com.google.android.gms.stats.b(25, 0);
}
