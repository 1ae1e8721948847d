/*
 * Supplies the RemoteConfiguration from AppModule to Dagger through one shared factory that caches
 * nothing: each get calls AppModule.INSTANCE.provideRemoteConfiguration again.
 */
package com.cyravex.app.injections;

import com.cyravex.core_network.config.RemoteConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRemoteConfigurationFactory implements Factory<RemoteConfiguration> {
  @Override
  public RemoteConfiguration get() {
    return provideRemoteConfiguration();
  }

  public static AppModule_ProvideRemoteConfigurationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws a NullPointerException instead of letting a null from the module reach an injection
   * site.
   */
  public static RemoteConfiguration provideRemoteConfiguration() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteConfiguration());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideRemoteConfigurationFactory INSTANCE = new AppModule_ProvideRemoteConfigurationFactory();
  }
}
