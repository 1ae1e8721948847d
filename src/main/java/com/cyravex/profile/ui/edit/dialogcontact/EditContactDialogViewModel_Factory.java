/*
 * Dagger factory that assembles EditContactDialogViewModel from three injected providers. get()
 * takes one value from each provider and passes them to newInstance, which calls the constructor
 * in the same order. create() only wraps the providers, and the factory keeps no other state.
 */
package com.cyravex.profile.ui.edit.dialogcontact;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.player.repositories.PlayerRepository;
import com.cyravex.profile.repositories.AddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EditContactDialogViewModel from its constructor dependencies; every get() call creates a
 * new view model.
 */
public final class EditContactDialogViewModel_Factory implements Factory<EditContactDialogViewModel> {
  /**
   * Supplies the PlayerRepository that becomes the constructor's first argument, named contactDao.
   */
  private final Provider<PlayerRepository> contactDaoProvider;

  private final Provider<AddressRepository> repositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public EditContactDialogViewModel_Factory(Provider<PlayerRepository> contactDaoProvider,
      Provider<AddressRepository> repositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.contactDaoProvider = contactDaoProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public EditContactDialogViewModel get() {
    // Each provider is asked again on every call; whether repeated calls yield the same repository
    // or manager depends on the provider's binding.
    return newInstance(contactDaoProvider.get(), repositoryProvider.get(), networkManagerProvider.get());
  }

  public static EditContactDialogViewModel_Factory create(
      Provider<PlayerRepository> contactDaoProvider,
      Provider<AddressRepository> repositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new EditContactDialogViewModel_Factory(contactDaoProvider, repositoryProvider, networkManagerProvider);
  }

  /**
   * Static, so the view model can be built from ready-made dependencies without any providers;
   * argument order matches the constructor.
   */
  public static EditContactDialogViewModel newInstance(PlayerRepository contactDao,
      AddressRepository repository, NetworkManager networkManager) {
    return new EditContactDialogViewModel(contactDao, repository, networkManager);
  }
}
