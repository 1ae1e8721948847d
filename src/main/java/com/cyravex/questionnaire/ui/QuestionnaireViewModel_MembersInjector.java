/*
 * Sets the network manager on an existing QuestionnaireViewModel using the parent view model's
 * injector instead of writing the field itself. Each injectMembers call asks the provider for a
 * value. The repository is not set here, because it comes through the constructor.
 */
package com.cyravex.questionnaire.ui;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionnaireViewModel_MembersInjector implements MembersInjector<QuestionnaireViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public QuestionnaireViewModel_MembersInjector(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<QuestionnaireViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new QuestionnaireViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(QuestionnaireViewModel instance) {
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
