/*
 * Builds a LoginViewModel for Dagger in two steps. The constructor takes the AuthRepository, then
 * the NetworkManager is set on the new instance through ParentViewModel's injector. get performs
 * both steps and returns a populated view model, while the static newInstance performs only the
 * constructor step.
 */
package com.cyravex.onboarding.ui.login;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public LoginViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    LoginViewModel instance = newInstance(authRepositoryProvider.get());
    // Field injection comes after construction, so the NetworkManager is present on the instance
    // only once get returns it.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new LoginViewModel_Factory(authRepositoryProvider, networkManagerProvider);
  }

  public static LoginViewModel newInstance(AuthRepository authRepository) {
    return new LoginViewModel(authRepository);
  }
}
