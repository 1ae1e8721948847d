/*
 * Builds a PrescriptionUploadSelectorDialogViewModel in two steps. get creates it with the
 * no-argument constructor, then sets the network manager that is declared on the parent view
 * model. newInstance performs only the constructor step, so a caller that uses it directly gets an
 * object that has not had the network manager injected.
 */
package com.cyravex.agenda.ui.prescription;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionUploadSelectorDialogViewModel_Factory implements Factory<PrescriptionUploadSelectorDialogViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public PrescriptionUploadSelectorDialogViewModel_Factory(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public PrescriptionUploadSelectorDialogViewModel get() {
    PrescriptionUploadSelectorDialogViewModel instance = newInstance();
    // Injection runs after the constructor returns, so code in the constructor cannot use the
    // network manager.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static PrescriptionUploadSelectorDialogViewModel_Factory create(
      Provider<NetworkManager> networkManagerProvider) {
    return new PrescriptionUploadSelectorDialogViewModel_Factory(networkManagerProvider);
  }

  /**
   * Static and free of provider calls, so it can be called without a factory instance.
   */
  public static PrescriptionUploadSelectorDialogViewModel newInstance() {
    return new PrescriptionUploadSelectorDialogViewModel();
  }
}
