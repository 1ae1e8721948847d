/*
 * Builds the FeatureApiDisconnect contract from the app database. get() resolves the database
 * provider and asks the held NetworkModule to derive the contract, rejecting a null result.
 */
package com.cyravex.app.injections;

import com.cyravex.app.storage.CyravexDatabase;
import com.cyravex.core_common.utils.navigation.FeatureApiDisconnect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesApiDisconnectRouteContractFactory implements Factory<FeatureApiDisconnect> {
  private final NetworkModule module;

  /**
   * The database is resolved only when get() runs. The ApiManager factory takes a
   * FeatureApiDisconnect provider, so this factory is one way that dependency can be supplied.
   */
  private final Provider<CyravexDatabase> databaseProvider;

  public NetworkModule_ProvidesApiDisconnectRouteContractFactory(NetworkModule module, Provider<CyravexDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FeatureApiDisconnect get() {
    // No result is stored, so each call resolves the database again and runs the module method
    // again.
    return providesApiDisconnectRouteContract(module, databaseProvider.get());
  }

  public static NetworkModule_ProvidesApiDisconnectRouteContractFactory create(NetworkModule module, Provider<CyravexDatabase> databaseProvider) {
    return new NetworkModule_ProvidesApiDisconnectRouteContractFactory(module, databaseProvider);
  }

  public static FeatureApiDisconnect providesApiDisconnectRouteContract(NetworkModule instance, CyravexDatabase database) {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesApiDisconnectRouteContract(database));
  }
}
