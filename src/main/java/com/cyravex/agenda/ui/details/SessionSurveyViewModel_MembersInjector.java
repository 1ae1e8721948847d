/*
 * Sets only the NetworkManager field of an existing SessionSurveyViewModel, through the parent
 * view model's injector. The three constructor-supplied repositories are left as they are.
 */
package com.cyravex.agenda.ui.details;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionSurveyViewModel_MembersInjector implements MembersInjector<SessionSurveyViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public SessionSurveyViewModel_MembersInjector(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<SessionSurveyViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new SessionSurveyViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(SessionSurveyViewModel instance) {
    // The provider is queried on every call, so the manager that gets injected depends on how the
    // provider is bound.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
