/*
 * Holds one static Companion, a stats.b created once at class load.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

public abstract class SitToStandConstants {
    public static final com.google.android.gms.stats.b Companion = new com.google.android.gms.stats.b(24, 0);
}
