/*
 * Sets the one inherited member of an existing PrivacyConditionsViewModel, its network manager, by
 * delegating to the parent view-model injector.
 */
package com.cyravex.privacyconditions.ui;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PrivacyConditionsViewModel_MembersInjector implements MembersInjector<PrivacyConditionsViewModel> {
  // Read on every injectMembers call, not once at construction.
  private final Provider<NetworkManager> networkManagerProvider;

  public PrivacyConditionsViewModel_MembersInjector(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<PrivacyConditionsViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new PrivacyConditionsViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(PrivacyConditionsViewModel instance) {
    // Each call asks the provider again, so whether injected view models share a NetworkManager
    // depends on the provider's scope.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
