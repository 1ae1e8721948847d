/*
 * Sets the NetworkManager on an AssessmentDetailsViewModel that already exists. injectMembers asks
 * the provider for a value on each call and passes it to ParentViewModel_MembersInjector, the same
 * step the view model's factory runs right after construction.
 */
package com.cyravex.assessments.ui;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentDetailsViewModel_MembersInjector implements MembersInjector<AssessmentDetailsViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public AssessmentDetailsViewModel_MembersInjector(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<AssessmentDetailsViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new AssessmentDetailsViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(AssessmentDetailsViewModel instance) {
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
