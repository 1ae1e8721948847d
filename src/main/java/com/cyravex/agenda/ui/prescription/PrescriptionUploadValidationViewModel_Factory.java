/*
 * Builds a PrescriptionUploadValidationViewModel in two steps. The constructor receives a Context
 * and an ApacoRepository, and then the network manager declared on the parent view model is set as
 * a field. The three providers are stored at construction and queried on every get, so each get
 * call creates a new view model. newInstance covers only the constructor step.
 */
package com.cyravex.agenda.ui.prescription;

import android.content.Context;

import com.cyravex.agenda.repositories.ApacoRepository;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionUploadValidationViewModel_Factory implements Factory<PrescriptionUploadValidationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApacoRepository> apacoRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public PrescriptionUploadValidationViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApacoRepository> apacoRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.contextProvider = contextProvider;
    this.apacoRepositoryProvider = apacoRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public PrescriptionUploadValidationViewModel get() {
    // The providers are read in the order of the constructor parameters, context first and then
    // repository. If newInstance's parameters are reordered, this call must change to match.
    PrescriptionUploadValidationViewModel instance = newInstance(contextProvider.get(), apacoRepositoryProvider.get());
    // Runs after the constructor has returned, so the network manager is not available to the
    // constructor body.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static PrescriptionUploadValidationViewModel_Factory create(
      Provider<Context> contextProvider, Provider<ApacoRepository> apacoRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new PrescriptionUploadValidationViewModel_Factory(contextProvider, apacoRepositoryProvider, networkManagerProvider);
  }

  public static PrescriptionUploadValidationViewModel newInstance(Context context,
      ApacoRepository apacoRepository) {
    return new PrescriptionUploadValidationViewModel(context, apacoRepository);
  }
}
