/*
 * Builds AssessmentCustomSurveyViewModel objects in two steps. First newInstance passes the auth,
 * player and config repositories to the constructor. Then a NetworkManager is set on the finished
 * object through ParentViewModel_MembersInjector. All four providers are kept from construction,
 * and each is asked for a value on every get() call. create() is a static shortcut to the
 * constructor.
 */
package com.cyravex.assessments.ui;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.core_network.repositories.ConfigRepository;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.player.repositories.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentCustomSurveyViewModel_Factory implements Factory<AssessmentCustomSurveyViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public AssessmentCustomSurveyViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public AssessmentCustomSurveyViewModel get() {
    // The three constructor arguments are fetched first; the NetworkManager provider is not
    // consulted until the object exists.
    AssessmentCustomSurveyViewModel instance = newInstance(authRepositoryProvider.get(), playerRepositoryProvider.get(), configRepositoryProvider.get());
    // This must follow construction because it writes into the instance. Code that calls
    // newInstance directly skips this step and must supply the NetworkManager itself.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static AssessmentCustomSurveyViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new AssessmentCustomSurveyViewModel_Factory(authRepositoryProvider, playerRepositoryProvider, configRepositoryProvider, networkManagerProvider);
  }

  /**
   * Uses only dependencies that are already resolved. The NetworkManager is not a constructor
   * parameter and is not applied here.
   */
  public static AssessmentCustomSurveyViewModel newInstance(AuthRepository authRepository,
      PlayerRepository playerRepository, ConfigRepository configRepository) {
    return new AssessmentCustomSurveyViewModel(authRepository, playerRepository, configRepository);
  }
}
