/*
 * Declares a single public integer constant, fixed at zero, and nothing else.
 */
package com.cyravex.app;

public class BR {
  public static final int _all = 0;
}
