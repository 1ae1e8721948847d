/*
 * Supplies a ThemeManager built from a PersistenceStore rather than a Context, so getting one
 * first resolves whatever the PersistenceStore provider yields.
 */
package com.cyravex.app.injections;

import com.cyravex.core_common.storage.PersistenceStore;
import com.cyravex.core_ui.utils.ThemeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideThemeManagerFactory implements Factory<ThemeManager> {
  private final Provider<PersistenceStore> persistenceStoreProvider;

  public AppModule_ProvideThemeManagerFactory(Provider<PersistenceStore> persistenceStoreProvider) {
    this.persistenceStoreProvider = persistenceStoreProvider;
  }

  @Override
  public ThemeManager get() {
    // The PersistenceStore is fetched on every get() call before being handed to
    // AppModule.INSTANCE. Nothing is cached here, so each call also builds a new ThemeManager
    // through the module.
    return provideThemeManager(persistenceStoreProvider.get());
  }

  public static AppModule_ProvideThemeManagerFactory create(Provider<PersistenceStore> persistenceStoreProvider) {
    return new AppModule_ProvideThemeManagerFactory(persistenceStoreProvider);
  }

  public static ThemeManager provideThemeManager(PersistenceStore persistenceStore) {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideThemeManager(persistenceStore));
  }
}
