/*
 * Fills networkManager on a SpottedUserDialogFragment that already exists. injectMembers takes one
 * NetworkManager from the provider on each call, and the static setter lets callers assign a value
 * they already hold.
 */
package com.cyravex.spotted_user.ui;

import com.cyravex.core_common.utils.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets networkManager on a SpottedUserDialogFragment that already exists.
 */
public final class SpottedUserDialogFragment_MembersInjector implements MembersInjector<SpottedUserDialogFragment> {
  /**
   * Read on every injectMembers call; the provider's scope decides whether fragments share one
   * NetworkManager.
   */
  private final Provider<NetworkManager> networkManagerProvider;

  public SpottedUserDialogFragment_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<SpottedUserDialogFragment> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new SpottedUserDialogFragment_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(SpottedUserDialogFragment instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  public static void injectNetworkManager(SpottedUserDialogFragment instance,
      NetworkManager networkManager) {
    // A direct field write, so networkManager cannot be private.
    instance.networkManager = networkManager;
  }
}
