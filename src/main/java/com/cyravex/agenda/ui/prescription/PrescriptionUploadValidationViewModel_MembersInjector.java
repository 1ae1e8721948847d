/*
 * Injects the network manager into an existing PrescriptionUploadValidationViewModel by delegating
 * to the parent view model's injector. It repeats only the field step of the factory; it does not
 * touch the context or the repository, which the constructor receives.
 */
package com.cyravex.agenda.ui.prescription;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrescriptionUploadValidationViewModel_MembersInjector implements MembersInjector<PrescriptionUploadValidationViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public PrescriptionUploadValidationViewModel_MembersInjector(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<PrescriptionUploadValidationViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new PrescriptionUploadValidationViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(PrescriptionUploadValidationViewModel instance) {
    // The provider is read again on each call, so what repeated injection assigns depends on how
    // the network manager binding is scoped.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
