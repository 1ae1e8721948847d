/*
 * Fills the dependency fields of an already created BottomNavigationActivity. injectMembers takes
 * one value from each of nine providers and assigns them in a fixed order. Analytics and
 * ThemeManager come first, through ParentActivity_MembersInjector. The seven remaining fields
 * follow, set through this class's static inject methods, each of which is a plain field
 * assignment. The providers are stored at construction and not called until injectMembers runs,
 * and each later call to injectMembers calls every provider again. The static methods can also be
 * called on their own to set a single field.
 */
package com.cyravex.app.ui.home;

import com.cyravex.core_common.storage.ConfigStore;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_network.config.RemoteConfiguration;
import com.cyravex.core_network.repositories.ApplicationRepository;
import com.cyravex.core_ui.ParentActivity_MembersInjector;
import com.cyravex.core_ui.utils.ThemeManager;
import com.cyravex.messaging.repositories.MessagingRepository;
import com.cyravex.player.repositories.PlayerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomNavigationActivity_MembersInjector implements MembersInjector<BottomNavigationActivity> {
  /**
   * There is one provider per injected field, nine in all. They follow the same order as the
   * constructor and create() parameters.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<ApplicationRepository> applicationRepositoryProvider;

  private final Provider<ConfigStore> configStoreProvider;

  private final Provider<StatesStore> statesStoreProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<MessagingRepository> messagingRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public BottomNavigationActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ApplicationRepository> applicationRepositoryProvider,
      Provider<ConfigStore> configStoreProvider, Provider<StatesStore> statesStoreProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<MessagingRepository> messagingRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    // This only stores the providers. Nothing is resolved until injectMembers runs.
    this.analyticsProvider = analyticsProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.configStoreProvider = configStoreProvider;
    this.statesStoreProvider = statesStoreProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.messagingRepositoryProvider = messagingRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector. It takes the same nine providers in constructor
   * order.
   */
  public static MembersInjector<BottomNavigationActivity> create(
      Provider<Analytics> analyticsProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ApplicationRepository> applicationRepositoryProvider,
      Provider<ConfigStore> configStoreProvider, Provider<StatesStore> statesStoreProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<MessagingRepository> messagingRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new BottomNavigationActivity_MembersInjector(analyticsProvider, themeManagerProvider, playerRepositoryProvider, applicationRepositoryProvider, configStoreProvider, statesStoreProvider, remoteConfigurationProvider, messagingRepositoryProvider, networkManagerProvider);
  }

  @Override
  public void injectMembers(BottomNavigationActivity instance) {
    // The parent activity's fields are set first, through the parent's injector, so Analytics and
    // ThemeManager are in place before any field this class assigns.
    ParentActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ParentActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    // Each remaining provider is called once, in this order. If a provider throws, the fields
    // assigned before it stay set and the later ones are left untouched.
    injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectApplicationRepository(instance, applicationRepositoryProvider.get());
    injectConfigStore(instance, configStoreProvider.get());
    injectStatesStore(instance, statesStoreProvider.get());
    injectRemoteConfiguration(instance, remoteConfigurationProvider.get());
    injectMessagingRepository(instance, messagingRepositoryProvider.get());
    // The NetworkManager is assigned last. The value is stored as returned, with no null check on
    // this path.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Each inject method writes one field directly and overwrites any earlier value. This compiles
   * only because the field is accessible from this package.
   */
  public static void injectPlayerRepository(BottomNavigationActivity instance,
      PlayerRepository playerRepository) {
    instance.playerRepository = playerRepository;
  }

  public static void injectApplicationRepository(BottomNavigationActivity instance,
      ApplicationRepository applicationRepository) {
    instance.applicationRepository = applicationRepository;
  }

  public static void injectConfigStore(BottomNavigationActivity instance, ConfigStore configStore) {
    instance.configStore = configStore;
  }

  public static void injectStatesStore(BottomNavigationActivity instance, StatesStore statesStore) {
    instance.statesStore = statesStore;
  }

  public static void injectRemoteConfiguration(BottomNavigationActivity instance,
      RemoteConfiguration remoteConfiguration) {
    instance.remoteConfiguration = remoteConfiguration;
  }

  public static void injectMessagingRepository(BottomNavigationActivity instance,
      MessagingRepository messagingRepository) {
    instance.messagingRepository = messagingRepository;
  }

  /**
   * For BootstrapViewModel, the NetworkManager goes through the parent view model's injector. For
   * this activity, this class assigns its networkManager field directly.
   */
  public static void injectNetworkManager(BottomNavigationActivity instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
