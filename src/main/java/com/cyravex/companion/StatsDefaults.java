/*
 * Holds one shared b instance, built with 14 and 0 when the class loads.
 */
package com.cyravex.companion;

public abstract class StatsDefaults {
  public static final com.google.android.gms.stats.b defaults;

  static {
    defaults = new com.google.android.gms.stats.b(14, 0);
  }

}
