/*
 * Sets the network manager inherited from the parent view model on a QaapViewModel that already
 * exists. It pulls a fresh value from its provider on each injectMembers call.
 */
package com.cyravex.companion.ui.qaap;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaapViewModel_MembersInjector implements MembersInjector<QaapViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public QaapViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<QaapViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new QaapViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(QaapViewModel instance) {
    // Performs the same step that QaapViewModel_Factory.get() runs after construction.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
