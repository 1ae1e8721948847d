/*
 * Dagger factory for HomeViewModel. It holds one provider per dependency, and get() resolves six
 * of them into the constructor through newInstance and then sets the network manager through the
 * parent view model's members injector. create() only wraps the seven providers and resolves none,
 * so no dependency is fetched before get() runs. Construction always comes before member
 * injection, so anything the constructor does cannot see the network manager.
 */
package com.cyravex.home.ui;

import com.cyravex.core_common.storage.PersistenceStore;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.fitness.repositories.ActivityRepository;
import com.cyravex.games.repositories.GamesRepository;
import com.cyravex.home.repositories.HomeRepository;
import com.cyravex.player.repositories.PlayerRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new HomeViewModel on every get() call. Each call asks every provider again, so
 * instances share only what those providers share.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Six providers feed the constructor and the seventh feeds member injection; none of them is
   * called before get().
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<ActivityRepository> activityRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<GamesRepository> gamesRepositoryProvider;

  /**
   * The StatesStore is passed as homePreferences and the PersistenceStore as appPreferences; their
   * types decide which constructor slot each one fills.
   */
  private final Provider<StatesStore> homePreferencesProvider;

  private final Provider<PersistenceStore> appPreferencesProvider;

  /**
   * Used only in get(), never by newInstance.
   */
  private final Provider<NetworkManager> networkManagerProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<GamesRepository> gamesRepositoryProvider,
      Provider<StatesStore> homePreferencesProvider,
      Provider<PersistenceStore> appPreferencesProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.gamesRepositoryProvider = gamesRepositoryProvider;
    this.homePreferencesProvider = homePreferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    // The network manager is set just after construction, so it is still unset while the
    // constructor runs.
    HomeViewModel instance = newInstance(homeRepositoryProvider.get(), activityRepositoryProvider.get(), playerRepositoryProvider.get(), gamesRepositoryProvider.get(), homePreferencesProvider.get(), appPreferencesProvider.get());
    // Without this call, a view model built by this factory would never have its network manager
    // set.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point for the component; it stores the providers as given and calls none of them.
   */
  public static HomeViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<GamesRepository> gamesRepositoryProvider,
      Provider<StatesStore> homePreferencesProvider,
      Provider<PersistenceStore> appPreferencesProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new HomeViewModel_Factory(homeRepositoryProvider, activityRepositoryProvider, playerRepositoryProvider, gamesRepositoryProvider, homePreferencesProvider, appPreferencesProvider, networkManagerProvider);
  }

  /**
   * Builds the view model without the member step, so its network manager stays unset unless the
   * caller injects it.
   */
  public static HomeViewModel newInstance(HomeRepository homeRepository,
      ActivityRepository activityRepository, PlayerRepository playerRepository,
      GamesRepository gamesRepository, StatesStore homePreferences,
      PersistenceStore appPreferences) {
    return new HomeViewModel(homeRepository, activityRepository, playerRepository, gamesRepository, homePreferences, appPreferences);
  }
}
