/*
 * Sets the NetworkManager on an AssessmentCustomSurveyViewModel that already exists, for cases
 * where only its members need filling. injectMembers asks the provider for a value on each call
 * and leaves the write to ParentViewModel_MembersInjector. The view model's factory performs the
 * same step after construction.
 */
package com.cyravex.assessments.ui;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentCustomSurveyViewModel_MembersInjector implements MembersInjector<AssessmentCustomSurveyViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public AssessmentCustomSurveyViewModel_MembersInjector(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<AssessmentCustomSurveyViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new AssessmentCustomSurveyViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(AssessmentCustomSurveyViewModel instance) {
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
