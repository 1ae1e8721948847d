/*
 * Supplies a PersistenceStore to the dependency graph from a Context, delegating construction to
 * AppModule.INSTANCE.
 */
package com.cyravex.app.injections;

import android.content.Context;
import com.cyravex.core_common.storage.PersistenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePersistenceStoreFactory implements Factory<PersistenceStore> {
  /**
   * Held as a provider rather than a Context, so the Context is looked up only when get() is
   * called.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePersistenceStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PersistenceStore get() {
    // No instance is cached in this class, so repeated calls each run the module method.
    return providePersistenceStore(contextProvider.get());
  }

  public static AppModule_ProvidePersistenceStoreFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidePersistenceStoreFactory(contextProvider);
  }

  public static PersistenceStore providePersistenceStore(Context context) {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePersistenceStore(context));
  }
}
