/*
 * Applies field injection to an AssessmentResultsViewModel that already exists. injectMembers gets
 * a NetworkManager from the provider and passes it to the parent view model's injector, which sets
 * the inherited field.
 */
package com.cyravex.assessments.ui.results;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentResultsViewModel_MembersInjector implements MembersInjector<AssessmentResultsViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public AssessmentResultsViewModel_MembersInjector(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<AssessmentResultsViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new AssessmentResultsViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(AssessmentResultsViewModel instance) {
    // Each call performs a new provider lookup, so repeated injection may assign different
    // instances unless the provider is scoped.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
