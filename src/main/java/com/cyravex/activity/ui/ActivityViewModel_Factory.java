/*
 * Builds ActivityViewModel instances for Dagger. get pulls an activity repository and a fitness
 * manager from their providers and calls the constructor through newInstance. It then sets the
 * network manager on the new object through the parent view model's member injector. create and
 * newInstance let other graph code build the factory or the view model without an existing Factory
 * instance.
 */
package com.cyravex.activity.ui;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.fitness.manager.GoogleFitnessManager;
import com.cyravex.fitness.repositories.ActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityViewModel_Factory implements Factory<ActivityViewModel> {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  private final Provider<GoogleFitnessManager> googleFitnessManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public ActivityViewModel_Factory(Provider<ActivityRepository> activityRepositoryProvider,
      Provider<GoogleFitnessManager> googleFitnessManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.googleFitnessManagerProvider = googleFitnessManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public ActivityViewModel get() {
    ActivityViewModel instance = newInstance(activityRepositoryProvider.get(), googleFitnessManagerProvider.get());
    // The network manager is set only after construction, so it is not yet available while the
    // ActivityViewModel constructor runs.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static ActivityViewModel_Factory create(
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<GoogleFitnessManager> googleFitnessManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new ActivityViewModel_Factory(activityRepositoryProvider, googleFitnessManagerProvider, networkManagerProvider);
  }

  /**
   * Takes only the constructor dependencies; a caller using it directly gets a view model with no
   * network manager set.
   */
  public static ActivityViewModel newInstance(ActivityRepository activityRepository,
      GoogleFitnessManager googleFitnessManager) {
    return new ActivityViewModel(activityRepository, googleFitnessManager);
  }
}
