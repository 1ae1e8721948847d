/*
 * Creates RegisterLegalViewModel instances. get() pulls an AuthRepository, a PlayerRepository and
 * a PersistenceStore from their providers and passes them to the constructor through newInstance.
 * It then sets the inherited NetworkManager field through ParentViewModel_MembersInjector. All
 * four providers are held for the factory's lifetime and queried again on each get() call.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.storage.PersistenceStore;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.player.repositories.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterLegalViewModel_Factory implements Factory<RegisterLegalViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  /**
   * Not a constructor argument: it is applied after construction, so the view model's constructor
   * cannot use it.
   */
  private final Provider<NetworkManager> networkManagerProvider;

  public RegisterLegalViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public RegisterLegalViewModel get() {
    // The argument order must match newInstance and the constructor: auth, then player, then
    // persistence.
    RegisterLegalViewModel instance = newInstance(authRepositoryProvider.get(), playerRepositoryProvider.get(), persistenceStoreProvider.get());
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static RegisterLegalViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new RegisterLegalViewModel_Factory(authRepositoryProvider, playerRepositoryProvider, persistenceStoreProvider, networkManagerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without providers.
   * It skips the NetworkManager injection that get() performs.
   */
  public static RegisterLegalViewModel newInstance(AuthRepository authRepository,
      PlayerRepository playerRepository, PersistenceStore persistenceStore) {
    return new RegisterLegalViewModel(authRepository, playerRepository, persistenceStore);
  }
}
