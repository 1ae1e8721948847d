/*
 * Sets the network manager inherited from the parent view model on a CompanionResultsViewModel
 * that already exists. It pulls a fresh value from its provider on each injectMembers call.
 */
package com.cyravex.companion.ui.results;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanionResultsViewModel_MembersInjector implements MembersInjector<CompanionResultsViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public CompanionResultsViewModel_MembersInjector(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<CompanionResultsViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new CompanionResultsViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(CompanionResultsViewModel instance) {
    // Performs the same step that CompanionResultsViewModel_Factory.get() runs after construction.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
