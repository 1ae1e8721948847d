/*
 * Sets four fields on an ExternalTrackerDirectActivity after it has been created. The constructor,
 * or create(), stores one provider per dependency. injectMembers asks each provider once and
 * writes the results. Analytics and ThemeManager belong to the parent activity and go through its
 * injector. TrackerRepository and NetworkManager are written by this class's static helpers, which
 * other code can also call to set one field.
 */
package com.cyravex.app.ui.tracker.external;

import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.ParentActivity_MembersInjector;
import com.cyravex.core_ui.utils.ThemeManager;
import com.cyravex.player.repositories.TrackerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalTrackerDirectActivity_MembersInjector implements MembersInjector<ExternalTrackerDirectActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<TrackerRepository> trackerRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public ExternalTrackerDirectActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<TrackerRepository> trackerRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.trackerRepositoryProvider = trackerRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<ExternalTrackerDirectActivity> create(
      Provider<Analytics> analyticsProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<TrackerRepository> trackerRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new ExternalTrackerDirectActivity_MembersInjector(analyticsProvider, themeManagerProvider, trackerRepositoryProvider, networkManagerProvider);
  }

  @Override
  public void injectMembers(ExternalTrackerDirectActivity instance) {
    // Each injectMembers call requests new values from all four providers, so injecting the same
    // activity twice replaces every field.
    ParentActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ParentActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    injectTrackerRepository(instance, trackerRepositoryProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Assigns the field directly, so that field cannot be private to the activity.
   */
  public static void injectTrackerRepository(ExternalTrackerDirectActivity instance,
      TrackerRepository trackerRepository) {
    instance.trackerRepository = trackerRepository;
  }

  /**
   * Makes the same direct field write as injectTrackerRepository, here for the network manager.
   */
  public static void injectNetworkManager(ExternalTrackerDirectActivity instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
