package com.cyravex.app;

import android.app.Service;
import android.content.Context;
import android.view.View;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.cyravex.app.injections.AppModule_ProvideAnalyticsManagerFactory;
import com.cyravex.app.injections.AppModule_ProvideConfigStoreFactory;
import com.cyravex.app.injections.AppModule_ProvideGoogleFitManagerFactory;
import com.cyravex.app.injections.AppModule_ProvideNetworkManagerFactory;
import com.cyravex.app.injections.AppModule_ProvidePersistenceStoreFactory;
import com.cyravex.app.injections.AppModule_ProvideRemoteConfigurationFactory;
import com.cyravex.app.injections.AppModule_ProvideStatesStoreFactory;
import com.cyravex.app.injections.AppModule_ProvideThemeManagerFactory;
import com.cyravex.app.injections.AppModule_ProvidesAgendaRouteContractFactory;
import com.cyravex.app.injections.AppModule_ProvidesBootstrapRouteContractFactory;
import com.cyravex.app.injections.AppModule_ProvidesBottomNavInteractionContractFactory;
import com.cyravex.app.injections.AppModule_ProvidesBottomNavRouteContractFactory;
import com.cyravex.app.injections.AppModule_ProvidesCompanionRouteContractFactory;
import com.cyravex.app.injections.AppModule_ProvidesConstantContractFactory;
import com.cyravex.app.injections.AppModule_ProvidesGamesRouteContractFactory;
import com.cyravex.app.injections.AppModule_ProvidesGoogleFitTrackerRouteContractFactory;
import com.cyravex.app.injections.AppModule_ProvidesMainRouteContractFactory;
import com.cyravex.app.injections.AppModule_ProvidesQuestionnaireRouteContractFactory;
import com.cyravex.app.injections.AppModule_ProvidesTrackerRouteContractFactory;
import com.cyravex.app.injections.AppModule_ProvidesWebViewRouteContractFactory;
import com.cyravex.app.injections.NetworkModule;
import com.cyravex.app.injections.NetworkModule_ProvideApiManagerFactory;
import com.cyravex.app.injections.NetworkModule_ProvideOauthStoreFactory;
import com.cyravex.app.injections.NetworkModule_ProvidesApiDisconnectRouteContractFactory;
import com.cyravex.app.injections.RoomModule;
import com.cyravex.app.injections.RoomModule_ProvideActivityDaoFactory;
import com.cyravex.app.injections.RoomModule_ProvideDbFactory;
import com.cyravex.app.injections.RoomModule_ProvidePlayerDaoFactory;
import com.cyravex.app.injections.RoomModule_ProvideTrackerDaoFactory;
import com.cyravex.app.storage.CyravexDatabase;
import com.cyravex.core_common.storage.ConfigStore;
import com.cyravex.core_common.storage.PersistenceStore;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_common.utils.interaction.FeatureBottomNavInteractionContract;
import com.cyravex.core_common.utils.interaction.FeatureConstantContract;
import com.cyravex.core_common.utils.navigation.FeatureAgendaRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureApiDisconnect;
import com.cyravex.core_common.utils.navigation.FeatureBootstrapRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureBottomNavRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureCompanionRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureGamesRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureGoogleFitTrackerRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureMainRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureQuestionnaireRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureTrackerRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureWebViewRouteContract;
import com.cyravex.core_network.config.RemoteConfiguration;
import com.cyravex.core_network.network.ApiManager;
import com.cyravex.core_network.network.OAuthStore;
import com.cyravex.core_network.repositories.ApplicationRepository;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.core_ui.utils.ThemeManager;
import com.cyravex.fitness.manager.GoogleFitnessManager;
import com.cyravex.fitness.repositories.ActivityRepository;
import com.cyravex.fitness.storage.dao.ActivityDao;
import com.cyravex.fitness.worker.GoogleFitWorker;
import com.cyravex.fitness.worker.GoogleFitWorker_AssistedFactory;
import com.cyravex.player.repositories.PlayerRepository;
import com.cyravex.player.repositories.TrackerRepository;
import com.cyravex.player.storage.dao.PlayerDao;
import com.cyravex.player.storage.dao.TrackerDao;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerCyravexApplication_HiltComponents_SingletonC {

  /**
   * Builds a view-scoped component. A View must be supplied before build().
   */
  private static final class ViewCBuilder implements CyravexApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null at once with a NullPointerException rather than deferring the failure to
      // build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CyravexApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Application-wide component. It owns one provider per scoped binding, and the child builders
   * receive this instance so they can reach those providers.
   */
  private static final class SingletonCImpl extends CyravexApplication_HiltComponents.SingletonC {
    private Provider<GoogleFitWorker_AssistedFactory> googleFitWorker_AssistedFactoryProvider;

    private Provider<ActivityDao> provideActivityDaoProvider;

    private Provider<Analytics> provideAnalyticsManagerProvider;

    private Provider<ApiManager> provideApiManagerProvider;

    private Provider<ConfigStore> provideConfigStoreProvider;

    private Provider<CyravexDatabase> provideDbProvider;

    private Provider<GoogleFitnessManager> provideGoogleFitManagerProvider;

    private Provider<NetworkManager> provideNetworkManagerProvider;

    private Provider<OAuthStore> provideOauthStoreProvider;

    private Provider<PersistenceStore> providePersistenceStoreProvider;

    private Provider<PlayerDao> providePlayerDaoProvider;

    private Provider<RemoteConfiguration> provideRemoteConfigurationProvider;

    private Provider<StatesStore> provideStatesStoreProvider;

    private Provider<ThemeManager> provideThemeManagerProvider;

    private Provider<TrackerDao> provideTrackerDaoProvider;

    private Provider<FeatureAgendaRouteContract> providesAgendaRouteContractProvider;

    private Provider<FeatureApiDisconnect> providesApiDisconnectRouteContractProvider;

    private Provider<FeatureBootstrapRouteContract> providesBootstrapRouteContractProvider;

    private Provider<FeatureBottomNavInteractionContract> providesBottomNavInteractionContractProvider;

    private Provider<FeatureBottomNavRouteContract> providesBottomNavRouteContractProvider;

    private Provider<FeatureCompanionRouteContract> providesCompanionRouteContractProvider;

    private Provider<FeatureConstantContract> providesConstantContractProvider;

    private Provider<FeatureGamesRouteContract> providesGamesRouteContractProvider;

    private Provider<FeatureGoogleFitTrackerRouteContract> providesGoogleFitTrackerRouteContractProvider;

    private Provider<FeatureMainRouteContract> providesMainRouteContractProvider;

    private Provider<FeatureQuestionnaireRouteContract> providesQuestionnaireRouteContractProvider;

    private Provider<FeatureTrackerRouteContract> providesTrackerRouteContractProvider;

    private Provider<FeatureWebViewRouteContract> providesWebViewRouteContractProvider;

    /**
     * Held as a field so the nested providers and child builders can be handed an explicit
     * reference to this component.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final ApplicationContextModule applicationContextModule;

    private final NetworkModule networkModule;

    private final RoomModule roomModule;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        NetworkModule networkModuleParam, RoomModule roomModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.networkModule = networkModuleParam;
      this.roomModule = roomModuleParam;
      // The module fields are assigned before initialize() runs, because the SwitchingProvider
      // cases read them when they build their bindings.
      initialize(applicationContextModuleParam, networkModuleParam, roomModuleParam);
    }

    /**
     * Unscoped: each call returns a new repository. Only its dependencies (ApiManager, DAO,
     * stores) are shared singletons.
     */
    private TrackerRepository trackerRepository() {
      return new TrackerRepository(provideApiManagerProvider.get(), provideTrackerDaoProvider.get(), provideConfigStoreProvider.get(), providePersistenceStoreProvider.get());
    }

    private ActivityRepository activityRepository() {
      return new ActivityRepository(provideApiManagerProvider.get(), provideActivityDaoProvider.get());
    }

    private PlayerRepository playerRepository() {
      // This builds its own TrackerRepository rather than sharing one, so a PlayerRepository and a
      // separately built TrackerRepository are distinct objects.
      return new PlayerRepository(provideApiManagerProvider.get(), providePlayerDaoProvider.get(), trackerRepository(), provideStatesStoreProvider.get());
    }

    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      // The key must equal the worker's fully qualified class name. HiltWorkerFactory looks
      // factories up by the class name WorkManager passes in, and returns no worker for a name
      // with no entry. Moving or renaming GoogleFitWorker without updating this key would break
      // that lookup.
      return ImmutableMap.of("com.cyravex.fitness.worker.GoogleFitWorker", googleFitWorker_AssistedFactoryProvider);
    }

    /**
     * A new HiltWorkerFactory is built on every call; here it is called only while injecting the
     * application.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    // Each provider delegates to SwitchingProvider with the id of its binding.
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final NetworkModule networkModuleParam, final RoomModule roomModuleParam) {
      // All fields must be assigned before any provider's get() runs. Each SwitchingProvider reads
      // the component's fields only inside get(), so the order of these assignments only matters
      // if a get() call were added here. Each id must match the case in SwitchingProvider.get()
      // that builds the field's type. A mismatch fails only at runtime, with a ClassCastException
      // or an AssertionError.
      this.provideOauthStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.provideStatesStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.provideConfigStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.providePersistenceStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.provideDbProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.providesApiDisconnectRouteContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.provideApiManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.provideTrackerDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.provideActivityDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.provideRemoteConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.providePlayerDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.provideGoogleFitManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      // SingleCheck caches without locking, so two threads racing on the first get() may each
      // build an assisted factory. This is harmless here because the factory holds no state. All
      // other bindings use DoubleCheck, which is thread-safe and keeps exactly one instance per
      // component.
      this.googleFitWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.provideThemeManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.provideAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.provideNetworkManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.providesBootstrapRouteContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.providesMainRouteContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.providesGamesRouteContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.providesQuestionnaireRouteContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.providesBottomNavRouteContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.providesConstantContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.providesAgendaRouteContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.providesBottomNavInteractionContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.providesCompanionRouteContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.providesWebViewRouteContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      this.providesTrackerRouteContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      this.providesGoogleFitTrackerRouteContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
    }

    @Override
    public void injectCyravexApplication(CyravexApplication cyravexApplication) {
      injectCyravexApplication2(cyravexApplication);
    }

    @Override
    public Analytics getAnalytics() {
      return provideAnalyticsManagerProvider.get();
    }

    @Override
    public ThemeManager getThemeManager() {
      return provideThemeManagerProvider.get();
    }

    /**
     * An empty set leaves the fragment-context flag unset, so the default behaviour applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Injects the worker factory, persistence store and theme manager into the application. None
     * of these three calls depends on another, so their order is free.
     */
    private CyravexApplication injectCyravexApplication2(CyravexApplication instance) {
      CyravexApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      CyravexApplication_MembersInjector.injectPersistenceStore(instance, providePersistenceStoreProvider.get());
      CyravexApplication_MembersInjector.injectThemeManager(instance, provideThemeManagerProvider.get());
      return instance;
    }

    /**
     * Single Provider class for every binding in this component, selected by id. This keeps one
     * class rather than one per binding; the id-to-type mapping is set by initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // The unchecked cast relies on the id matching the field this provider was stored in;
        // nothing in the switch checks the type.
        switch (id) {
          case 0:
          return (T) new GoogleFitWorker_AssistedFactory() {
            @Override
            public GoogleFitWorker create(Context appContext, WorkerParameters workerParams) {
              // The manager is read at create() time through the singleton provider, so every
              // worker run shares one GoogleFitnessManager.
              return new GoogleFitWorker(appContext, workerParams, SwitchingProvider.this.singletonCImpl.provideGoogleFitManagerProvider.get());
            }
          };

          case 1:
          // This one call pulls in most of the graph: ApiManager, which needs the disconnect
          // contract, which needs the database, plus the DAOs and three repositories. Because this
          // provider is wrapped in DoubleCheck, those repositories are built once per component,
          // not once per worker.
          return (T) AppModule_ProvideGoogleFitManagerFactory.provideGoogleFitManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideApiManagerProvider.get(), singletonCImpl.provideConfigStoreProvider.get(), singletonCImpl.providePersistenceStoreProvider.get(), singletonCImpl.trackerRepository(), singletonCImpl.activityRepository(), singletonCImpl.provideRemoteConfigurationProvider.get(), singletonCImpl.playerRepository());

          case 2:
          return (T) NetworkModule_ProvideApiManagerFactory.provideApiManager(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideOauthStoreProvider.get(), singletonCImpl.provideStatesStoreProvider.get(), singletonCImpl.provideConfigStoreProvider.get(), singletonCImpl.providePersistenceStoreProvider.get(), singletonCImpl.providesApiDisconnectRouteContractProvider.get());

          case 3:
          return (T) NetworkModule_ProvideOauthStoreFactory.provideOauthStore(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4:
          return (T) AppModule_ProvideStatesStoreFactory.provideStatesStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5:
          return (T) AppModule_ProvideConfigStoreFactory.provideConfigStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6:
          return (T) AppModule_ProvidePersistenceStoreFactory.providePersistenceStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7:
          // The disconnect contract depends on the database, so the database is opened the first
          // time ApiManager is built.
          return (T) NetworkModule_ProvidesApiDisconnectRouteContractFactory.providesApiDisconnectRouteContract(singletonCImpl.networkModule, singletonCImpl.provideDbProvider.get());

          case 8:
          return (T) RoomModule_ProvideDbFactory.provideDb(singletonCImpl.roomModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9:
          return (T) RoomModule_ProvideTrackerDaoFactory.provideTrackerDao(singletonCImpl.roomModule, singletonCImpl.provideDbProvider.get());

          case 10:
          return (T) RoomModule_ProvideActivityDaoFactory.provideActivityDao(singletonCImpl.roomModule, singletonCImpl.provideDbProvider.get());

          case 11:
          return (T) AppModule_ProvideRemoteConfigurationFactory.provideRemoteConfiguration();

          case 12:
          return (T) RoomModule_ProvidePlayerDaoFactory.providePlayerDao(singletonCImpl.roomModule, singletonCImpl.provideDbProvider.get());

          case 13:
          return (T) AppModule_ProvideThemeManagerFactory.provideThemeManager(singletonCImpl.providePersistenceStoreProvider.get());

          case 14:
          return (T) AppModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 15:
          return (T) AppModule_ProvideNetworkManagerFactory.provideNetworkManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16:
          return (T) AppModule_ProvidesBootstrapRouteContractFactory.providesBootstrapRouteContract();

          case 17:
          // Games and Agenda contracts both receive the single MainRouteContract instance, so they
          // share it.
          return (T) AppModule_ProvidesGamesRouteContractFactory.providesGamesRouteContract(singletonCImpl.providesMainRouteContractProvider.get());

          case 18:
          return (T) AppModule_ProvidesMainRouteContractFactory.providesMainRouteContract();

          case 19:
          return (T) AppModule_ProvidesQuestionnaireRouteContractFactory.providesQuestionnaireRouteContract();

          case 20:
          return (T) AppModule_ProvidesBottomNavRouteContractFactory.providesBottomNavRouteContract();

          case 21:
          return (T) AppModule_ProvidesConstantContractFactory.providesConstantContract();

          case 22:
          return (T) AppModule_ProvidesAgendaRouteContractFactory.providesAgendaRouteContract(singletonCImpl.providesMainRouteContractProvider.get());

          case 23:
          return (T) AppModule_ProvidesBottomNavInteractionContractFactory.providesBottomNavInteractionContract();

          case 24:
          return (T) AppModule_ProvidesCompanionRouteContractFactory.providesCompanionRouteContract();

          case 25:
          return (T) AppModule_ProvidesWebViewRouteContractFactory.providesWebViewRouteContract();

          case 26:
          return (T) AppModule_ProvidesTrackerRouteContractFactory.providesTrackerRouteContract();

          case 27:
          return (T) AppModule_ProvidesGoogleFitTrackerRouteContractFactory.providesGoogleFitTrackerRouteContract();

          // Reached only if a provider was built with an id that has no case above.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ServiceCImpl extends CyravexApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    private ApplicationRepository applicationRepository() {
      // Each call builds a new repository around the single ApiManager.
      return new ApplicationRepository(singletonCImpl.provideApiManagerProvider.get());
    }

    private AuthRepository authRepository() {
      return new AuthRepository(singletonCImpl.provideApiManagerProvider.get());
    }
  }
}
