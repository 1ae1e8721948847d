/*
 * Builds the objects of the app's dependency graph from a single get method, choosing what to
 * build by an integer id fixed at construction. Each case pulls its inputs from sibling provider
 * fields of the AppComponent it holds, null-checks them, and constructs the result, so one get can
 * cascade into others: the NetworkManager case, for instance, reads six other fields. The three
 * DAO cases hand back a DAO taken from the database, the database case runs a builder, and every
 * other case constructs a new object per call; an unknown id throws AssertionError.
 */
package com.cyravex.app;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.room.v;

import com.google.firebase.crashlytics.internal.model.c1;
import com.cyravex.activity.storage.dao.DailyActivityDao;
import com.cyravex.agenda.utils.navigation.AgendaNavigatorImpl;
import com.cyravex.app.injections.AppInjections;
import com.cyravex.app.injections.ServiceUnavailableNavigator;
import com.cyravex.app.storage.CyravexDatabase;
import com.cyravex.app.utils.AppUtils;
import com.cyravex.app.utils.interaction.GoogleFitSyncScheduler;
import com.cyravex.app.utils.interaction.UserInteractionAdapter;
import com.cyravex.app.utils.interaction.UserInteractionStub;
import com.cyravex.app.utils.navigation.BottomNavigationNavigator;
import com.cyravex.app.utils.navigation.EmptyNavigationArgsParser;
import com.cyravex.app.utils.navigation.EmptyNavigationBackHandler;
import com.cyravex.app.utils.navigation.EmptyNavigationController;
import com.cyravex.app.utils.navigation.EmptyNavigationDeepLinkMatcher;
import com.cyravex.app.utils.navigation.EmptyNavigationEventListener;
import com.cyravex.app.utils.navigation.EmptyNavigationRouter;
import com.cyravex.app.utils.navigation.EmptyNavigationStateSaver;
import com.cyravex.app.utils.navigation.MainNavigationFactory;
import com.cyravex.app.utils.navigation.NavigationDataSource;
import com.cyravex.checkup.ui.utils.navigation.CheckupRouteContractImpl;
import com.cyravex.core_common.config.Configuration2;
import com.cyravex.core_common.storage.IdentityStore;
import com.cyravex.core_common.storage.CyravexPreferences;
import com.cyravex.core_common.storage.TimestampStore;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_common.utils.LocaleSynchronizer;
import com.cyravex.core_common.utils.navigation.FeatureAgendaRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureApiDisconnect;
import com.cyravex.core_common.utils.navigation.FeatureGamesRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureHomeRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureMainRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureMessagingRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureSpottedUserRouteContract;
import com.cyravex.core_network.config.NetworkConfig;
import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.core_network.network.SecureTokenStore;
import com.cyravex.core_ui.utils.ThemeResolver;
import com.cyravex.fitness.manager.FitnessManager;
import com.cyravex.games.utils.navigation.GameNavigation;
import com.cyravex.help.utils.HelpdeskManager;
import com.cyravex.home.utils.navigation.NavigationHolder;
import com.cyravex.messaging.utils.navigation.NavigatorWrapper;
import com.cyravex.player.storage.dao.PlayerDao;
import com.cyravex.tracker.storage.dao.TrackerDao;
import com.cyravex.up.utils.navigation.UpNavigator;

import dagger.hilt.android.internal.Contexts;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance exists per id; the class stores nothing but the component and the id, so get keeps
 * no cache of its own.
 */
public final class DependencyProvider implements javax.inject.Provider {
    public final AppComponent component;
    /**
     * Valid ids are 0 through 37; any other value reaches the default branch.
     */
    public final int providerId;

    public DependencyProvider(AppComponent component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        AppComponent component = this.component;
        int providerId = this.providerId;
        switch (providerId) {
            case 0:
                // Id 0 needs no lookups; the ComponentHolder receives this provider itself.
                return new ComponentHolder(this);
            // Id 1 builds NetworkManager, the widest case: it reads configuration, oAuthStore,
            // statesStore, configStore, persistenceStore and featureApiDisconnect, so one call
            // here triggers six further get calls on the component.
            case 1:
                {
                    AppInjections appModule = component.appModule;
                    Context context = component.contextHolder.X;
                    com.google.firebase.b.D(context);
                    // All six values are fetched before any check runs, so a null from any of them
                    // is reported only after every one of those providers has been asked.
                    Configuration2 configuration = (Configuration2) component.configuration.get();
                    SecureTokenStore oAuthStore = (SecureTokenStore) component.oAuthStore.get();
                    CyravexPreferences statesStore = (CyravexPreferences) component.statesStore.get();
                    IdentityStore configStore = (IdentityStore) component.configStore.get();
                    TimestampStore persistenceStore = (TimestampStore) component.persistenceStore.get();
                    FeatureApiDisconnect featureApiDisconnect = (FeatureApiDisconnect) component.featureApiDisconnect.get();
                    // getClass is called only for its side effect: it throws NullPointerException
                    // when appModule is null, failing before any argument check.
                    appModule.getClass();
                    // Each check throws with the quoted name in its message if the fetched value
                    // is null, so a provider that returns null surfaces here rather than inside
                    // NetworkManager.
                    Intrinsics.checkNotNullParameter(configuration, "configuration");
                    Intrinsics.checkNotNullParameter(oAuthStore, "oAuthStore");
                    Intrinsics.checkNotNullParameter(statesStore, "statesStore");
                    Intrinsics.checkNotNullParameter(configStore, "configStore");
                    Intrinsics.checkNotNullParameter(persistenceStore, "persistenceStore");
                    Intrinsics.checkNotNullParameter(featureApiDisconnect, "featureApiDisconnect");
                    // A new ServiceUnavailableNavigator wraps the app module on every call and is
                    // the last constructor argument.
                    ServiceUnavailableNavigator serviceUnavailableNavigator = new ServiceUnavailableNavigator(appModule);
                    return new NetworkManager(context, configuration, oAuthStore, statesStore, configStore,
                            persistenceStore, featureApiDisconnect, serviceUnavailableNavigator);
                }
            // Id 2 builds Configuration2 from fixed URIs plus the device model; the not-null check
            // after each parse enforces the Kotlin non-null contract of the value.
            case 2:
                {
                    Uri mobileAppUri = Uri.parse("https://mobile-app.vendor.example");
                    Intrinsics.checkNotNullExpressionValue(mobileAppUri, "parse(...)");
                    Uri connectUri = Uri.parse("https://connect.vendor.example");
                    Intrinsics.checkNotNullExpressionValue(connectUri, "parse(...)");
                    Uri cdnUri = Uri.parse("https://cdn.vendor.example");
                    Intrinsics.checkNotNullExpressionValue(cdnUri, "parse(...)");
                    Uri messagingUri = Uri.parse("https://messaging.vendor.example");
                    Intrinsics.checkNotNullExpressionValue(messagingUri, "parse(...)");
                    Uri apaUri = Uri.parse("https://apa.vendor.example");
                    Intrinsics.checkNotNullExpressionValue(apaUri, "parse(...)");
                    Uri dataProviderUri = Uri.parse("https://data-provider.vendor.example");
                    Intrinsics.checkNotNullExpressionValue(dataProviderUri, "parse(...)");
                    Uri addressApiUri = Uri.parse("https://api-adresse.data.gouv.fr");
                    Intrinsics.checkNotNullExpressionValue(addressApiUri, "parse(...)");
                    // Build.MODEL is read at call time from the Android build info; it is the only
                    // argument not taken from a literal.
                    String model = Build.MODEL;
                    Intrinsics.checkNotNullExpressionValue(model, "MODEL");
                    Uri webAppUri = Uri.parse("https://app.vendor.example");
                    Intrinsics.checkNotNullExpressionValue(webAppUri, "parse(...)");
                    // Argument order matters because all but model are Uri values: swapping two
                    // would still compile and point a client at the wrong host.
                    return new Configuration2(mobileAppUri, connectUri, cdnUri, messagingUri, apaUri,
                            dataProviderUri, addressApiUri, model, webAppUri);
                }
            // Id 3 needs only the context; the appModule getClass call is the same null guard as
            // in id 1, and the store is new on every call.
            case 3:
                {
                    AppInjections appModule = component.appModule;
                    Context context = component.contextHolder.X;
                    com.google.firebase.b.D(context);
                    appModule.getClass();
                    return new SecureTokenStore(context);
                }
            // Ids 4, 5 and 6 each wrap the context in a new store object with no other inputs.
            case 4:
                {
                    Context context = component.contextHolder.X;
                    com.google.firebase.b.D(context);
                    return new CyravexPreferences(context);
                }
            case 5:
                {
                    Context context = component.contextHolder.X;
                    com.google.firebase.b.D(context);
                    return new IdentityStore(context);
                }
            case 6:
                {
                    Context context = component.contextHolder.X;
                    com.google.firebase.b.D(context);
                    return new TimestampStore(context);
                }
            // Id 7 reads the database and helpdesk manager fields and combines them into a new
            // NavigationDataSource.
            case 7:
                {
                    AppInjections appModule = component.appModule;
                    CyravexDatabase database = (CyravexDatabase) component.database.get();
                    HelpdeskManager helpdeskManager = (HelpdeskManager) component.helpdeskManager.get();
                    appModule.getClass();
                    Intrinsics.checkNotNullParameter(database, "database");
                    Intrinsics.checkNotNullParameter(helpdeskManager, "helpdeskManager");
                    return new NavigationDataSource(database, helpdeskManager);
                }
            // Id 8 builds the Room database under a fixed name and casts the builder's result to
            // CyravexDatabase; because this runs again on each get, whether the DAO cases share
            // one database depends on the provider that reads this case.
            case 8:
                {
                    coil.request.n databaseModule = component.databaseModule;
                    Context context = component.contextHolder.X;
                    com.google.firebase.b.D(context);
                    databaseModule.getClass();
                    v builder = c1.I(context, CyravexDatabase.class, "cyravex-db");
                    builder.l = false;
                    builder.m = true;
                    return (CyravexDatabase) builder.b();
                }
            // Id 9 obtains the Application through Hilt's Contexts helper rather than using the
            // raw context, then pairs it with the configuration.
            case 9:
                {
                    Application application = Contexts.getApplication(component.contextHolder.X);
                    com.google.firebase.b.D(application);
                    Configuration2 configuration = (Configuration2) component.configuration.get();
                    Intrinsics.checkNotNullParameter(configuration, "configuration");
                    return new HelpdeskManager(application, configuration);
                }
            case 10:
                {
                    coil.request.n databaseModule = component.databaseModule;
                    CyravexDatabase database = (CyravexDatabase) component.database.get();
                    databaseModule.getClass();
                    // The getClass call on the module and the check on the database both run
                    // before the DAO is requested, so a null database fails here with the name
                    // database.
                    Intrinsics.checkNotNullParameter(database, "database");
                    // The DAO comes from the CyravexDatabase of id 8. Ids 10, 13 and 24 all depend
                    // on that database being built first.
                    DailyActivityDao activityDao = database.activityDao();
                    com.google.firebase.b.D(activityDao);
                    return activityDao;
                }
            // Id 11 has no inputs and returns a new NetworkConfig each call.
            case 11:
                return new NetworkConfig();
            // Id 12 gives FitnessManager the Application plus four inputs, among them the same
            // configStore, persistenceStore and statesStore fields the NetworkManager case reads.
            case 12:
                {
                    Application application = Contexts.getApplication(component.contextHolder.X);
                    com.google.firebase.b.D(application);
                    IdentityStore configStore = (IdentityStore) component.configStore.get();
                    TimestampStore persistenceStore = (TimestampStore) component.persistenceStore.get();
                    NetworkConfig remoteConfiguration = (NetworkConfig) component.remoteConfiguration.get();
                    CyravexPreferences statesStore = (CyravexPreferences) component.statesStore.get();
                    Intrinsics.checkNotNullParameter(configStore, "configStore");
                    Intrinsics.checkNotNullParameter(persistenceStore, "persistenceStore");
                    Intrinsics.checkNotNullParameter(remoteConfiguration, "remoteConfiguration");
                    Intrinsics.checkNotNullParameter(statesStore, "statesStore");
                    return new FitnessManager(application, configStore, persistenceStore, remoteConfiguration, statesStore);
                }
            // Id 13 mirrors id 10 for the tracker DAO.
            case 13:
                {
                    coil.request.n databaseModule = component.databaseModule;
                    CyravexDatabase database = (CyravexDatabase) component.database.get();
                    databaseModule.getClass();
                    Intrinsics.checkNotNullParameter(database, "database");
                    TrackerDao trackerDao = database.trackerDao();
                    com.google.firebase.b.D(trackerDao);
                    return trackerDao;
                }
            // Id 14 depends only on the timestamp store.
            case 14:
                {
                    TimestampStore persistenceStore = (TimestampStore) component.persistenceStore.get();
                    Intrinsics.checkNotNullParameter(persistenceStore, "persistenceStore");
                    return new ThemeResolver(persistenceStore);
                }
            // Id 15 uses the plain context, not the Application, together with the URI
            // configuration.
            case 15:
                {
                    Context context = component.contextHolder.X;
                    com.google.firebase.b.D(context);
                    Configuration2 configuration = (Configuration2) component.configuration.get();
                    Intrinsics.checkNotNullParameter(configuration, "configuration");
                    return new AnalyticsTracker(context, configuration);
                }
            // Id 16 has no inputs.
            case 16:
                return new LocaleSynchronizer();
            // Id 17 gathers five route contracts, and the cases that build the agenda, games,
            // messaging, up and home navigators (18, 20, 21, 22, 23) each read mainNavigation
            // themselves; the spotted-user contract here is read from the upNavigation field.
            case 17:
                {
                    FeatureAgendaRouteContract agendaRouteContract = (FeatureAgendaRouteContract) component.agendaNavigation.get();
                    FeatureGamesRouteContract gamesRouteContract = (FeatureGamesRouteContract) component.gamesNavigation.get();
                    FeatureMessagingRouteContract messagingRouteContract = (FeatureMessagingRouteContract) component.messagingNavigation.get();
                    FeatureSpottedUserRouteContract spottedUserRouteContract = (FeatureSpottedUserRouteContract) component.upNavigation.get();
                    FeatureHomeRouteContract homeRouteContract = (FeatureHomeRouteContract) component.homeNavigation.get();
                    Intrinsics.checkNotNullParameter(agendaRouteContract, "featureAgendaRouteContract");
                    Intrinsics.checkNotNullParameter(gamesRouteContract, "featureGamesRouteContract");
                    Intrinsics.checkNotNullParameter(messagingRouteContract, "featureMessagingRouteContract");
                    Intrinsics.checkNotNullParameter(spottedUserRouteContract, "featureSpottedUserRouteContract");
                    Intrinsics.checkNotNullParameter(homeRouteContract, "featureHomeRouteContract");
                    return new AppUtils(agendaRouteContract, gamesRouteContract, messagingRouteContract,
                            spottedUserRouteContract, homeRouteContract);
                }
            // Id 18, like the other navigator cases, takes the main route contract read from
            // mainNavigation.
            case 18:
                {
                    FeatureMainRouteContract mainRouteContract = (FeatureMainRouteContract) component.mainNavigation.get();
                    Intrinsics.checkNotNullParameter(mainRouteContract, "featureMainRouteContract");
                    return new AgendaNavigatorImpl(mainRouteContract);
                }
            // Id 19 builds MainNavigationFactory with no inputs; cases 18, 20 to 23 and 33 read
            // mainNavigation, while this case reads nothing.
            case 19:
                return new MainNavigationFactory();
            case 20:
                {
                    FeatureMainRouteContract mainRouteContract = (FeatureMainRouteContract) component.mainNavigation.get();
                    Intrinsics.checkNotNullParameter(mainRouteContract, "featureMainRouteContract");
                    return new GameNavigation(mainRouteContract);
                }
            case 21:
                {
                    FeatureMainRouteContract mainRouteContract = (FeatureMainRouteContract) component.mainNavigation.get();
                    Intrinsics.checkNotNullParameter(mainRouteContract, "featureMainRouteContract");
                    return new NavigatorWrapper(mainRouteContract);
                }
            // Id 22 is the only navigator case needing two contracts: the main one and the home
            // one.
            case 22:
                {
                    FeatureMainRouteContract mainRouteContract = (FeatureMainRouteContract) component.mainNavigation.get();
                    FeatureHomeRouteContract homeRouteContract = (FeatureHomeRouteContract) component.homeNavigation.get();
                    Intrinsics.checkNotNullParameter(mainRouteContract, "featureMainRouteContract");
                    Intrinsics.checkNotNullParameter(homeRouteContract, "featureHomeRouteContract");
                    return new UpNavigator(mainRouteContract, homeRouteContract);
                }
            case 23:
                {
                    FeatureMainRouteContract mainRouteContract = (FeatureMainRouteContract) component.mainNavigation.get();
                    Intrinsics.checkNotNullParameter(mainRouteContract, "featureMainRouteContract");
                    return new NavigationHolder(mainRouteContract);
                }
            // Id 24 repeats the DAO pattern of ids 10 and 13 for players.
            case 24:
                {
                    coil.request.n databaseModule = component.databaseModule;
                    CyravexDatabase database = (CyravexDatabase) component.database.get();
                    databaseModule.getClass();
                    Intrinsics.checkNotNullParameter(database, "database");
                    PlayerDao playerDao = database.playerDao();
                    com.google.firebase.b.D(playerDao);
                    return playerDao;
                }
            // Id 25 wraps the context in a new ConnectivityChecker.
            case 25:
                {
                    Context context = component.contextHolder.X;
                    com.google.firebase.b.D(context);
                    return new ConnectivityChecker(context);
                }
            // Ids 26 to 32, 34, 35 and 36 construct their objects with no inputs at all.
            case 26:
                return new EmptyNavigationController();
            case 27:
                return new EmptyNavigationStateSaver();
            case 28:
                return new BottomNavigationNavigator();
            case 29:
                return new EmptyNavigationArgsParser();
            case 30:
                return new EmptyNavigationBackHandler();
            case 31:
                return new EmptyNavigationRouter();
            case 32:
                return new UserInteractionStub();
            // Id 33 follows the single-contract navigator pattern of ids 18, 20, 21 and 23.
            case 33:
                {
                    FeatureMainRouteContract mainRouteContract = (FeatureMainRouteContract) component.mainNavigation.get();
                    Intrinsics.checkNotNullParameter(mainRouteContract, "featureMainRouteContract");
                    return new CheckupRouteContractImpl(mainRouteContract);
                }
            case 34:
                return new UserInteractionAdapter();
            case 35:
                return new EmptyNavigationDeepLinkMatcher();
            case 36:
                return new EmptyNavigationEventListener();
            // Id 37 gives the scheduler the Application and only the identity store.
            case 37:
                {
                    Application application = Contexts.getApplication(component.contextHolder.X);
                    com.google.firebase.b.D(application);
                    IdentityStore configStore = (IdentityStore) component.configStore.get();
                    Intrinsics.checkNotNullParameter(configStore, "configStore");
                    return new GoogleFitSyncScheduler(application, configStore);
                }
            // An id outside 0 to 37 means a provider was created with a number this switch does
            // not know; the id becomes the error's detail message.
            default:
                throw new AssertionError(providerId);
        }
    }
}
