/*
 * Builds PrivacyConditionsViewModel instances. get takes a PlayerRepository from its provider for
 * the constructor, then sets the network manager through the parent view-model injector, so each
 * call yields a new, fully wired object.
 */
package com.cyravex.privacyconditions.ui;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.player.repositories.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PrivacyConditionsViewModel_Factory implements Factory<PrivacyConditionsViewModel> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public PrivacyConditionsViewModel_Factory(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public PrivacyConditionsViewModel get() {
    // Construction has to come first, because the network manager is written onto the finished
    // instance.
    PrivacyConditionsViewModel instance = newInstance(playerRepositoryProvider.get());
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static PrivacyConditionsViewModel_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new PrivacyConditionsViewModel_Factory(playerRepositoryProvider, networkManagerProvider);
  }

  // Runs only the constructor and skips the network-manager step, so a caller using it alone must
  // set that member itself.
  public static PrivacyConditionsViewModel newInstance(PlayerRepository playerRepository) {
    return new PrivacyConditionsViewModel(playerRepository);
  }
}
