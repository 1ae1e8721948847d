/*
 * Fills three fields of a CyravexApplication instance from three providers held since
 * construction. The static create factory and the constructor only store the providers, and no
 * value is fetched until injectMembers runs. injectMembers pulls one value from each provider in a
 * fixed order: worker factory, then persistence store, then theme manager. It hands each value to
 * a static setter that writes straight to the matching field. Those setters can also be called on
 * their own with a value already in hand.
 */
package com.cyravex.app;

import androidx.hilt.work.HiltWorkerFactory;

import com.cyravex.core_common.storage.PersistenceStore;
import com.cyravex.core_ui.utils.ThemeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CyravexApplication_MembersInjector implements MembersInjector<CyravexApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  public CyravexApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<ThemeManager> themeManagerProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  public static MembersInjector<CyravexApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<ThemeManager> themeManagerProvider) {
    return new CyravexApplication_MembersInjector(workerFactoryProvider, persistenceStoreProvider, themeManagerProvider);
  }

  @Override
  public void injectMembers(CyravexApplication instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectPersistenceStore(instance, persistenceStoreProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
  }

  public static void injectWorkerFactory(CyravexApplication instance,
      HiltWorkerFactory workerFactory) {
    // Writes the field directly with no null check, so the field must be reachable from this
    // package and whatever the provider returned is stored as is.
    instance.workerFactory = workerFactory;
  }

  public static void injectPersistenceStore(CyravexApplication instance,
      PersistenceStore persistenceStore) {
    instance.persistenceStore = persistenceStore;
  }

  public static void injectThemeManager(CyravexApplication instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }
}
