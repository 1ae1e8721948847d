/*
 * Creates ConfigRepository objects for Dagger: get() asks the provider for a ConfigStore and
 * passes it to newInstance, which calls the constructor, so every get() builds a fresh repository.
 */
package com.cyravex.core_network.repositories;

import com.cyravex.core_common.storage.ConfigStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
  private final Provider<ConfigStore> configStoreProvider;

  public ConfigRepository_Factory(Provider<ConfigStore> configStoreProvider) {
    this.configStoreProvider = configStoreProvider;
  }

  @Override
  public ConfigRepository get() {
    // The store is fetched per call, so whether repositories share one store depends on the
    // provider.
    return newInstance(configStoreProvider.get());
  }

  public static ConfigRepository_Factory create(Provider<ConfigStore> configStoreProvider) {
    return new ConfigRepository_Factory(configStoreProvider);
  }

  public static ConfigRepository newInstance(ConfigStore configStore) {
    return new ConfigRepository(configStore);
  }
}
