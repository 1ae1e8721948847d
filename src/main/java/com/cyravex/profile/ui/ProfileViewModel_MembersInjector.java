/*
 * Sets the network manager on an existing ProfileViewModel, repeating the step the factory applies
 * after construction, for instances made outside that factory.
 */
package com.cyravex.profile.ui;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public ProfileViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<ProfileViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new ProfileViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    // Looks up the provider on each call; whether instances share one NetworkManager depends on
    // its binding.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
