/*
 * Dagger factory that builds PartnerChoiceViewModel from three providers: a partner repository, a
 * player repository and a connectivity checker. The component calls create once with the
 * providers. It then calls get each time a view model is needed, and get pulls one value from
 * every provider and passes them to newInstance. newInstance calls the constructor in that same
 * order, so the argument order here must follow the constructor. Because newInstance is static, a
 * caller that already holds the three dependencies can build the view model without providers.
 */
package com.cyravex.partner.ui.choice;

import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.partner.repositories.PartnerRepository;
import com.cyravex.player.repositories.PlayerRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PartnerChoiceViewModel on every get() call.
 */
public final class PartnerChoiceViewModel_Factory implements Factory<PartnerChoiceViewModel> {
  private final Provider<PartnerRepository> partnerRepositoryProvider;

  private final Provider<PlayerRepository> workRepositoryProvider;

  private final Provider<ConnectivityChecker> networkManagerProvider;

  public PartnerChoiceViewModel_Factory(Provider<PartnerRepository> partnerRepositoryProvider,
      Provider<PlayerRepository> workRepositoryProvider,
      Provider<ConnectivityChecker> networkManagerProvider) {
    this.partnerRepositoryProvider = partnerRepositoryProvider;
    this.workRepositoryProvider = workRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public PartnerChoiceViewModel get() {
    // Every call asks all three providers again. Whether two view models share a repository
    // therefore depends on how those bindings are scoped, not on this factory.
    return newInstance(partnerRepositoryProvider.get(), workRepositoryProvider.get(), networkManagerProvider.get());
  }

  public static PartnerChoiceViewModel_Factory create(
      Provider<PartnerRepository> partnerRepositoryProvider,
      Provider<PlayerRepository> workRepositoryProvider,
      Provider<ConnectivityChecker> networkManagerProvider) {
    return new PartnerChoiceViewModel_Factory(partnerRepositoryProvider, workRepositoryProvider, networkManagerProvider);
  }

  public static PartnerChoiceViewModel newInstance(PartnerRepository partnerRepository,
      PlayerRepository workRepository, ConnectivityChecker networkManager) {
    return new PartnerChoiceViewModel(partnerRepository, workRepository, networkManager);
  }
}
