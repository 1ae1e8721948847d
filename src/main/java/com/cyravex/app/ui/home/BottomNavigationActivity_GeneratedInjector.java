/*
 * Declares one injection entry point that receives a BottomNavigationActivity to fill.
 */
package com.cyravex.app.ui.home;

public interface BottomNavigationActivity_GeneratedInjector {
  void injectBottomNavigationActivity(BottomNavigationActivity bottomNavigationActivity);
}
