/*
 * Holds one javax.inject.Provider per dependency of the app, all assigned in the constructor, plus
 * two methods that assemble repositories by calling get on those fields. DependencyProvider,
 * created here for id 0, keeps a reference back to this component and reads these same fields
 * whenever its get runs, so every field must be assigned before any such get call happens.
 * createActivityRepository calls createTrackerRepository and passes the result in, so building an
 * ActivityRepository also builds a TrackerRepository from the same provider fields.
 */
package com.cyravex.app;

import com.google.android.gms.internal.measurement.p4;
import com.google.android.gms.internal.measurement.v1;
import com.cyravex.activity.repositories.ActivityRepository;
import com.cyravex.activity.storage.dao.DailyActivityDao;
import com.cyravex.app.injections.AppInjections;
import com.cyravex.core_common.storage.IdentityStore;
import com.cyravex.core_common.storage.TimestampStore;
import com.cyravex.core_network.config.NetworkConfig;
import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.core_ui.injections.Injectable;
import com.cyravex.fitness.manager.FitnessManager;
import com.cyravex.tracker.repositories.TrackerRepository;
import com.cyravex.tracker.storage.dao.TrackerDao;

public final class AppComponent implements AppComponent2, Injectable, dagger.hilt.android.flags.a,
        dagger.hilt.android.internal.managers.d, dagger.hilt.android.internal.managers.j, dagger.hilt.internal.a {
    public final AppComponent selfComponent = this;
    /**
     * DependencyProvider reads this in its NetworkManager, SecureTokenStore and
     * NavigationDataSource cases, and the NetworkManager case also wraps it in a new
     * ServiceUnavailableNavigator.
     */
    public final AppInjections appModule;
    /**
     * DependencyProvider takes its X field as the Context, or passes it to Contexts.getApplication
     * for the Application, in every case that needs either.
     */
    public final p4 contextHolder;
    /**
     * The database and DAO cases of DependencyProvider use this only through getClass, which
     * throws NullPointerException if this field is null.
     */
    public final coil.request.n databaseModule;
    /**
     * These provider fields are not final but are only assigned in the constructor;
     * DependencyProvider reads them through its component reference each time its get runs, not
     * when it is created.
     */
    public javax.inject.Provider configuration;
    public javax.inject.Provider oAuthStore;
    public javax.inject.Provider statesStore;
    public javax.inject.Provider configStore;
    public javax.inject.Provider persistenceStore;
    public javax.inject.Provider database;
    public javax.inject.Provider helpdeskManager;
    public javax.inject.Provider featureApiDisconnect;
    public javax.inject.Provider networkClient;
    public javax.inject.Provider activityDao;
    public javax.inject.Provider remoteConfiguration;
    public javax.inject.Provider fitnessManager;
    public javax.inject.Provider trackerDao;
    public javax.inject.Provider componentHolder;
    public javax.inject.Provider themeResolver;
    public javax.inject.Provider analyticsTracker;
    public javax.inject.Provider localeSynchronizer;
    public javax.inject.Provider mainNavigation;
    public javax.inject.Provider agendaNavigation;
    public javax.inject.Provider gamesNavigation;
    public javax.inject.Provider messagingNavigation;
    public javax.inject.Provider homeNavigation;
    public javax.inject.Provider upNavigation;
    public javax.inject.Provider appUtils;
    public javax.inject.Provider playerDao;
    public javax.inject.Provider connectivityChecker;
    public javax.inject.Provider emptyNavigationController;
    public javax.inject.Provider emptyNavigationStateSaver;
    public javax.inject.Provider bottomNavigationNavigator;
    public javax.inject.Provider emptyNavigationArgsParser;
    public javax.inject.Provider emptyNavigationBackHandler;
    public javax.inject.Provider emptyNavigationRouter;
    public javax.inject.Provider userInteractionStub;
    public javax.inject.Provider checkupNavigation;
    public javax.inject.Provider userInteractionAdapter;
    public javax.inject.Provider emptyNavigationDeepLinkMatcher;
    public javax.inject.Provider emptyNavigationEventListener;
    public javax.inject.Provider googleFitSyncScheduler;

    public AppComponent(p4 contextHolder, AppInjections appModule, coil.request.n databaseModule) {
        this.appModule = appModule;
        this.contextHolder = contextHolder;
        this.databaseModule = databaseModule;
        // The integer passed with this component is an id; the ids 1 to 37 used here line up with
        // the case labels of DependencyProvider.get, and they are not assigned in numeric order,
        // e.g. database gets 8 before featureApiDisconnect gets 7, and networkClient gets 1 after
        // both.
        configuration = v1.m(this, 2);
        oAuthStore = v1.m(this, 3);
        statesStore = v1.m(this, 4);
        configStore = v1.m(this, 5);
        persistenceStore = v1.m(this, 6);
        database = v1.m(this, 8);
        helpdeskManager = v1.m(this, 9);
        featureApiDisconnect = v1.m(this, 7);
        networkClient = v1.m(this, 1);
        activityDao = v1.m(this, 10);
        remoteConfiguration = v1.m(this, 11);
        fitnessManager = v1.m(this, 12);
        trackerDao = v1.m(this, 13);
        // Id 0 is built directly as a DependencyProvider rather than through v1.m; its get returns
        // a ComponentHolder that receives this DependencyProvider.
        DependencyProvider componentHolderFactory = new DependencyProvider(this, 0);
        javax.inject.Provider provider = componentHolderFactory;
        Object uninitialized = dagger.internal.b.c;
        // Wrap the factory in a caching provider unless it already is one
        componentHolder = !(provider instanceof dagger.internal.b) && !(provider instanceof dagger.internal.a)
                ? new dagger.internal.b(componentHolderFactory) : provider;
        themeResolver = v1.m(this, 14);
        analyticsTracker = v1.m(this, 15);
        localeSynchronizer = v1.m(this, 16);
        mainNavigation = v1.m(this, 19);
        agendaNavigation = v1.m(this, 18);
        gamesNavigation = v1.m(this, 20);
        messagingNavigation = v1.m(this, 21);
        homeNavigation = v1.m(this, 23);
        upNavigation = v1.m(this, 22);
        appUtils = v1.m(this, 17);
        playerDao = v1.m(this, 24);
        connectivityChecker = v1.m(this, 25);
        emptyNavigationController = v1.m(this, 26);
        emptyNavigationStateSaver = v1.m(this, 27);
        bottomNavigationNavigator = v1.m(this, 28);
        emptyNavigationArgsParser = v1.m(this, 29);
        emptyNavigationBackHandler = v1.m(this, 30);
        emptyNavigationRouter = v1.m(this, 31);
        userInteractionStub = v1.m(this, 32);
        checkupNavigation = v1.m(this, 33);
        userInteractionAdapter = v1.m(this, 34);
        emptyNavigationDeepLinkMatcher = v1.m(this, 35);
        emptyNavigationEventListener = v1.m(this, 36);
        googleFitSyncScheduler = v1.m(this, 37);
    }

    /**
     * Static, with the component passed explicitly; each call pulls six dependencies through get
     * and builds a new TrackerRepository as the last argument, so two calls yield two separate
     * repositories, while whether the pulled objects are shared depends on what each provider
     * returns.
     */
    public static ActivityRepository createActivityRepository(AppComponent component) {
        return new ActivityRepository(
                (NetworkManager) component.networkClient.get(),
                (DailyActivityDao) component.activityDao.get(),
                (NetworkConfig) component.remoteConfiguration.get(),
                (IdentityStore) component.configStore.get(),
                (TimestampStore) component.persistenceStore.get(),
                (FitnessManager) component.fitnessManager.get(),
                component.createTrackerRepository()
        );
    }

    /**
     * Each call constructs a new TrackerRepository from five provider fields; networkClient,
     * configStore, persistenceStore and fitnessManager are the same fields
     * createActivityRepository reads, so both repositories get whatever those providers return at
     * the time of the call.
     */
    public final TrackerRepository createTrackerRepository() {
        return new TrackerRepository(
                (NetworkManager) networkClient.get(),
                (TrackerDao) trackerDao.get(),
                (IdentityStore) configStore.get(),
                (TimestampStore) persistenceStore.get(),
                (FitnessManager) fitnessManager.get()
        );
    }
}
