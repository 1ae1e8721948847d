/*
 * Declares the method Hilt calls to fill the injected fields of a DashboardFragment.
 */
package com.cyravex.agenda.ui.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
