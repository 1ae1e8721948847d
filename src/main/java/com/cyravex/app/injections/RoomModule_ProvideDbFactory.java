package com.cyravex.app.injections;

import android.content.Context;
import com.cyravex.app.storage.CyravexDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideDbFactory implements Factory<CyravexDatabase> {
  private final RoomModule module;

  private final Provider<Context> appContextProvider;

  public RoomModule_ProvideDbFactory(RoomModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CyravexDatabase get() {
    return provideDb(module, appContextProvider.get());
  }

  public static RoomModule_ProvideDbFactory create(RoomModule module, Provider<Context> appContextProvider) {
    return new RoomModule_ProvideDbFactory(module, appContextProvider);
  }

  public static CyravexDatabase provideDb(RoomModule instance, Context appContext) {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDb(appContext));
  }
}
