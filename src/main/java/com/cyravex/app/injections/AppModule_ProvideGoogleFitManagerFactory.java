/*
 * Builds the fitness manager from eight dependencies, each held as a separate provider and
 * resolved only when get() runs. get() collects all the values and passes them to the static
 * helper, which forwards them to AppModule.INSTANCE and rejects a null result. The constructor and
 * create take the providers in the same fixed order, and get() resolves them in that order.
 */
package com.cyravex.app.injections;

import android.app.Application;
import com.cyravex.core_common.storage.ConfigStore;
import com.cyravex.core_common.storage.PersistenceStore;
import com.cyravex.core_network.config.RemoteConfiguration;
import com.cyravex.core_network.network.ApiManager;
import com.cyravex.fitness.manager.GoogleFitnessManager;
import com.cyravex.fitness.repositories.ActivityRepository;
import com.cyravex.player.repositories.PlayerRepository;
import com.cyravex.player.repositories.TrackerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGoogleFitManagerFactory implements Factory<GoogleFitnessManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ConfigStore> configStoreProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  private final Provider<TrackerRepository> trackerRepositoryProvider;

  private final Provider<ActivityRepository> activityRepositoryProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  /**
   * Every parameter has a distinct type, so passing providers in the wrong order fails to compile
   * and cannot silently swap dependencies. Only the references are stored; no provider is called
   * yet.
   */
  public AppModule_ProvideGoogleFitManagerFactory(Provider<Application> applicationProvider, Provider<ApiManager> apiManagerProvider, Provider<ConfigStore> configStoreProvider, Provider<PersistenceStore> persistenceStoreProvider, Provider<TrackerRepository> trackerRepositoryProvider, Provider<ActivityRepository> activityRepositoryProvider, Provider<RemoteConfiguration> remoteConfigurationProvider, Provider<PlayerRepository> playerRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.configStoreProvider = configStoreProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.trackerRepositoryProvider = trackerRepositoryProvider;
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public GoogleFitnessManager get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // from the application first to the player repository last. If one of them throws, the later
    // ones are never asked and no manager is built. No instance is cached in this class, so a
    // second get() call resolves all eight again and calls the module method again.
    return provideGoogleFitManager(applicationProvider.get(), apiManagerProvider.get(), configStoreProvider.get(), persistenceStoreProvider.get(), trackerRepositoryProvider.get(), activityRepositoryProvider.get(), remoteConfigurationProvider.get(), playerRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor. Each call returns a new factory bound to the given providers.
   */
  public static AppModule_ProvideGoogleFitManagerFactory create(Provider<Application> applicationProvider, Provider<ApiManager> apiManagerProvider, Provider<ConfigStore> configStoreProvider, Provider<PersistenceStore> persistenceStoreProvider, Provider<TrackerRepository> trackerRepositoryProvider, Provider<ActivityRepository> activityRepositoryProvider, Provider<RemoteConfiguration> remoteConfigurationProvider, Provider<PlayerRepository> playerRepositoryProvider) {
    return new AppModule_ProvideGoogleFitManagerFactory(applicationProvider, apiManagerProvider, configStoreProvider, persistenceStoreProvider, trackerRepositoryProvider, activityRepositoryProvider, remoteConfigurationProvider, playerRepositoryProvider);
  }

  /**
   * Static, so the module method can be called with already resolved values without creating a
   * factory. get() is just this call plus the eight provider lookups.
   */
  public static GoogleFitnessManager provideGoogleFitManager(Application application, ApiManager apiManager, ConfigStore configStore, PersistenceStore persistenceStore, TrackerRepository trackerRepository, ActivityRepository activityRepository, RemoteConfiguration remoteConfiguration, PlayerRepository playerRepository) {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGoogleFitManager(application, apiManager, configStore, persistenceStore, trackerRepository, activityRepository, remoteConfiguration, playerRepository));
  }
}
