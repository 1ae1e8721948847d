/*
 * Keeps one shared static instance, created once when the class loads.
 */
package com.cyravex.companion.ui.physicaltest;

public abstract class PhysicalTestDefaultsHolder {
    public static final com.google.android.gms.stats.b defaultInstance = new com.google.android.gms.stats.b(22, 0);
}
