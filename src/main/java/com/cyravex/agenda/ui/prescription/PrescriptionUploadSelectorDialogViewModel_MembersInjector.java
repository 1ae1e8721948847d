/*
 * Injects the network manager into an existing PrescriptionUploadSelectorDialogViewModel by
 * delegating to the injector of the parent view model. This is the same field step that the
 * factory's get performs after construction.
 */
package com.cyravex.agenda.ui.prescription;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrescriptionUploadSelectorDialogViewModel_MembersInjector implements MembersInjector<PrescriptionUploadSelectorDialogViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public PrescriptionUploadSelectorDialogViewModel_MembersInjector(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<PrescriptionUploadSelectorDialogViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new PrescriptionUploadSelectorDialogViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(PrescriptionUploadSelectorDialogViewModel instance) {
    // The provider is queried again on every call, so the binding's scope decides whether repeated
    // injection assigns the same instance or a new one.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
