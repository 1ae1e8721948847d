package com.cyravex.app.services;

import com.cyravex.core_common.storage.ConfigStore;
import com.cyravex.core_network.repositories.ApplicationRepository;
import com.cyravex.core_network.repositories.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<ApplicationRepository> applicationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ConfigStore> configStoreProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<ApplicationRepository> applicationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ConfigStore> configStoreProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.configStoreProvider = configStoreProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<ApplicationRepository> applicationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ConfigStore> configStoreProvider) {
    return new MyFirebaseMessagingService_MembersInjector(applicationRepositoryProvider, authRepositoryProvider, configStoreProvider);
  }

  // Sets the three fields in the order the component uses: application repository, auth
  // repository, then config store.
  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectApplicationRepository(instance, applicationRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectConfigStore(instance, configStoreProvider.get());
  }

  public static void injectApplicationRepository(MyFirebaseMessagingService instance,
      ApplicationRepository applicationRepository) {
    instance.applicationRepository = applicationRepository;
  }

  public static void injectAuthRepository(MyFirebaseMessagingService instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectConfigStore(MyFirebaseMessagingService instance,
      ConfigStore configStore) {
    instance.configStore = configStore;
  }
}
