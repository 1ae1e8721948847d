/*
 * Holds one static constant built once, at class load, from two integers.
 */
package com.cyravex.companion.ui.ipaq;

public abstract class IPAQDefaults
{
  public static final com.google.android.gms.stats.b DEFAULT_STATS_CONFIG = new com.google.android.gms.stats.b(18, 0);
}
