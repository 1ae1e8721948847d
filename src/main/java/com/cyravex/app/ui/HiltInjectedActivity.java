/*
 * Injects dependencies for a family of activities that share one base class, with the index given
 * to the constructor steering every method down the branch for one concrete activity. Each
 * instance lazily creates one ActivityComponentManager under componentLock and caches it in a
 * volatile field, and generatedComponent reads the component from that manager. injectActivity
 * casts that component both to the activity's own component interface and to
 * ApplicationComponentImpl, reads its singletonComponent, and fills the concrete activity's fields
 * from it; the injected flag makes this happen once per instance. The constructor must store the
 * index before calling addContextListener, because that method switches on it.
 */
package com.cyravex.app.ui;

import android.app.Activity;

import androidx.appcompat.app.p;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.components.d;
import com.cyravex.app.AppComponent;
import com.cyravex.app.ApplicationComponentImpl;
import com.cyravex.app.ui.home.BottomNavigationActivity;
import com.cyravex.app.ui.home.HomeMarker;
import com.cyravex.app.ui.maintenance.CyravexServiceUnavailableActivity;
import com.cyravex.app.ui.maintenance.CyravexServiceUnavailableComponent;
import com.cyravex.app.ui.webview.DefaultWebViewActivity;
import com.cyravex.app.ui.webview.DefaultWebViewComponent;
import com.cyravex.app.utils.AppUtils;
import com.cyravex.core_common.storage.IdentityStore;
import com.cyravex.core_common.storage.CyravexPreferences;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_common.utils.LocaleSynchronizer;
import com.cyravex.core_common.utils.navigation.BackNavigable;
import com.cyravex.core_common.utils.navigation.TabRoute;
import com.cyravex.core_network.config.NetworkConfig;
import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.core_ui.BaseActivity;
import com.cyravex.core_ui.utils.ThemeResolver;
import com.cyravex.messaging.repositories.MessagingRepository;
import com.cyravex.onboarding.ui.UnauthenticatedActivity;
import com.cyravex.onboarding.ui.UnauthenticatedComponent;
import com.cyravex.onboarding.ui.resetpassword.ResetPasswordActivity;
import com.cyravex.onboarding.ui.resetpassword.ResetPasswordNavigationCallbacks;
import com.cyravex.tracker.ui.pairing.GoogleFitTrackerActivity;
import com.cyravex.tracker.ui.pairing.PairingCallbacks;
import com.cyravex.tracker.ui.pairing.PairingNavigation;
import com.cyravex.tracker.ui.pairing.TrackerActivity;
import com.cyravex.tracker.ui.pairing.external.ExternalPairingHomeContract;
import com.cyravex.tracker.ui.pairing.external.ExternalPairingListContract;
import com.cyravex.tracker.ui.pairing.external.ExternalTrackerDirectActivity;
import com.cyravex.tracker.ui.pairing.external.ExternalTrackerIndirectActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Shared Hilt base for several activities; the index passed to the constructor
 * selects which activity's dependencies are injected.
 */
public abstract class HiltInjectedActivity extends BaseActivity
        implements dagger.hilt.internal.b {

    /**
     * Picks the concrete subclass for every switch below: 0 BootstrapActivity, 1
     * BottomNavigationActivity, 2 CyravexServiceUnavailableActivity, 3 DefaultWebViewActivity, 4
     * UnauthenticatedActivity, 5 ResetPasswordActivity, 6 GoogleFitTrackerActivity, 7
     * TrackerActivity, 8 ExternalTrackerDirectActivity, and any other value
     * ExternalTrackerIndirectActivity. If a subclass passes an index that does not match its own
     * class, injectActivity throws a ClassCastException.
     */
    public final int activityIndex;
    /**
     * Every component-manager getter reads and writes this one field, so whichever index path
     * creates the manager, later calls on any path return that same instance. It is volatile so
     * that a thread which sees it non-null without taking the lock also sees a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * The monitor for creating activityComponentManager. It is final and assigned in the
     * constructor, so it is non-null before any getter can synchronize on it.
     */
    public final Object componentLock;
    /**
     * A one-shot guard for injectActivity. It starts false, the first call for any index sets it
     * true, and after that every call returns without touching the activity's fields. It is set
     * before any dependency is read, so if a cast or provider throws, a later call will not retry
     * the injection.
     */
    public boolean injected;

    /**
     * Each subclass calls this with its own index, and the value stays fixed for the life of the
     * instance because activityIndex is final.
     */
    public HiltInjectedActivity(int i) {
        // The index must be assigned before addContextListener runs. If the order were swapped,
        // the switch would read the field's default of 0 and register the index-0 listener,
        // whatever value was passed in.
        this.activityIndex = i;
        this.componentLock = new Object();
        this.injected = false;
        // Registering here, during construction, means the listener is already attached when the
        // activity's context becomes available.
        addContextListener();
    }

    /**
     * Double-checked lazy creation, reached for index 1. The unlocked null test avoids taking the
     * lock once the manager exists. The second test inside the lock stops two threads that both
     * saw null from each building a manager, with one overwriting the other's.
     */
    private ActivityComponentManager getComponentManager1() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    /**
     * The same lazy creation, reached only for index 2. It shares the single cached field with the
     * other getters, so the index picks the code path, not a different manager.
     */
    private ActivityComponentManager getComponentManager2() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    /**
     * Reached only for index 3, and it returns the same shared manager as every other path.
     */
    private ActivityComponentManager getComponentManager3() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    /**
     * Reached only for index 4.
     */
    private ActivityComponentManager getComponentManager4() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    /**
     * Reached only for index 5. For example, the first call with index 5 creates the manager here,
     * and later calls from any path find it already set.
     */
    private ActivityComponentManager getComponentManager5() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    /**
     * Reached only for index 6.
     */
    private ActivityComponentManager getComponentManager6() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    /**
     * Reached only for index 7.
     */
    private ActivityComponentManager getComponentManager7() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    /**
     * Reached only for index 8.
     */
    private ActivityComponentManager getComponentManager8() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    /**
     * Reached from the default branch, so it serves every index outside 0 to 8, including negative
     * values such as -1 and larger ones such as 9 or 15.
     */
    private ActivityComponentManager getComponentManager9() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    /**
     * Every branch evaluates the same expression, so the index affects the result only through
     * getComponentManager, which yields the one cached manager. The first call on an instance
     * creates that manager. injectActivity depends on the returned object implementing both the
     * branch's component interface and ApplicationComponentImpl.
     */
    @Override
    public final Object generatedComponent() {
        switch(this.activityIndex){
            case 0: return getComponentManager().generatedComponent();
            case 1: return getComponentManager().generatedComponent();
            case 2: return getComponentManager().generatedComponent();
            case 3: return getComponentManager().generatedComponent();
            case 4: return getComponentManager().generatedComponent();
            case 5: return getComponentManager().generatedComponent();
            case 6: return getComponentManager().generatedComponent();
            case 7: return getComponentManager().generatedComponent();
            case 8: return getComponentManager().generatedComponent();
            default: return getComponentManager().generatedComponent();
        }
    }

    /**
     * For every index, the superclass factory is fetched and passed, together with this activity,
     * to h.Z, and whatever h.Z returns becomes the factory. The index does not change the
     * arguments or the call.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch(this.activityIndex){
            case 0: return com.bumptech.glide.load.h.Z(this, super.getDefaultViewModelProviderFactory());
            case 1: return com.bumptech.glide.load.h.Z(this, super.getDefaultViewModelProviderFactory());
            case 2: return com.bumptech.glide.load.h.Z(this, super.getDefaultViewModelProviderFactory());
            case 3: return com.bumptech.glide.load.h.Z(this, super.getDefaultViewModelProviderFactory());
            case 4: return com.bumptech.glide.load.h.Z(this, super.getDefaultViewModelProviderFactory());
            case 5: return com.bumptech.glide.load.h.Z(this, super.getDefaultViewModelProviderFactory());
            case 6: return com.bumptech.glide.load.h.Z(this, super.getDefaultViewModelProviderFactory());
            case 7: return com.bumptech.glide.load.h.Z(this, super.getDefaultViewModelProviderFactory());
            case 8: return com.bumptech.glide.load.h.Z(this, super.getDefaultViewModelProviderFactory());
            default: return com.bumptech.glide.load.h.Z(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Registers one listener built from this activity and the index plus one. Index 0 passes 1,
     * index 4 passes 5, index 8 passes 9, and any other index (for example 12 or -1) passes 10.
     * Each call adds another listener, and the constructor makes exactly one call.
     */
    public final void addContextListener() {
        switch(this.activityIndex){
            case 0: addOnContextAvailableListener(new p(this, 1)); break;
            case 1: addOnContextAvailableListener(new p(this, 2)); break;
            case 2: addOnContextAvailableListener(new p(this, 3)); break;
            case 3: addOnContextAvailableListener(new p(this, 4)); break;
            case 4: addOnContextAvailableListener(new p(this, 5)); break;
            case 5: addOnContextAvailableListener(new p(this, 6)); break;
            case 6: addOnContextAvailableListener(new p(this, 7)); break;
            case 7: addOnContextAvailableListener(new p(this, 8)); break;
            case 8: addOnContextAvailableListener(new p(this, 9)); break;
            default: addOnContextAvailableListener(new p(this, 10)); break;
        }
    }

    /**
     * Index 0 runs the double-checked creation inline, while indexes 1 to 8 delegate to
     * getComponentManager1 through getComponentManager8, and any other value goes to
     * getComponentManager9. For example, index 5 goes to getComponentManager5 and index 20 to
     * getComponentManager9. All paths end at the same field.
     */
    public final ActivityComponentManager getComponentManager() {
        switch(this.activityIndex){
            case 0:
                // The same two null checks as the numbered getters: the first skips the lock after
                // creation, and the second, inside the lock, lets only one thread assign.
                if (this.activityComponentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.activityComponentManager == null) {
                            this.activityComponentManager = createComponentManager();
                        }
                    }
                }
                return this.activityComponentManager;
            case 1: return getComponentManager1();
            case 2: return getComponentManager2();
            case 3: return getComponentManager3();
            case 4: return getComponentManager4();
            case 5: return getComponentManager5();
            case 6: return getComponentManager6();
            case 7: return getComponentManager7();
            case 8: return getComponentManager8();
            default: return getComponentManager9();
        }
    }

    /**
     * Every index builds a new ActivityComponentManager bound to this activity. This method
     * neither reads nor sets the cached field, so calling it directly yields a separate manager;
     * only calls made through the getters keep one manager per instance.
     */
    public final ActivityComponentManager createComponentManager() {
        switch(this.activityIndex){
            case 0: return new ActivityComponentManager((Activity) this);
            case 1: return new ActivityComponentManager((Activity) this);
            case 2: return new ActivityComponentManager((Activity) this);
            case 3: return new ActivityComponentManager((Activity) this);
            case 4: return new ActivityComponentManager((Activity) this);
            case 5: return new ActivityComponentManager((Activity) this);
            case 6: return new ActivityComponentManager((Activity) this);
            case 7: return new ActivityComponentManager((Activity) this);
            case 8: return new ActivityComponentManager((Activity) this);
            default: return new ActivityComponentManager((Activity) this);
        }
    }

    /**
     * Every branch follows the same steps. It checks and sets injected, fetches
     * generatedComponent, casts the result to the branch's component interface and to
     * ApplicationComponentImpl, and takes its singletonComponent. It then assigns analytics,
     * themeManager and localeUtils from the commonUtils, preferencesHelper and commonHelper
     * providers, and some branches go on to set further fields.
     */
    public final void injectActivity() {
        switch(this.activityIndex){
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    // Case 0 casts the component variable directly to ApplicationComponentImpl,
                    // while the other branches keep a separate local for that cast. In both forms
                    // it is the same object seen through two types.
                    BootstrapComponent generatedComponent = (BootstrapComponent) generatedComponent();
                    BootstrapActivity bootstrapActivity = (BootstrapActivity) this;
                    AppComponent appComponent = ((ApplicationComponentImpl) generatedComponent).singletonComponent;
                    // Each provider result is cast to the field's declared type. A provider that
                    // yields another type throws ClassCastException at that assignment, after
                    // injected is already true.
                    bootstrapActivity.analytics = (AnalyticsTracker) appComponent.commonUtils.get();
                    bootstrapActivity.themeManager = (ThemeResolver) appComponent.preferencesHelper.get();
                    bootstrapActivity.localeUtils = (LocaleSynchronizer) appComponent.commonHelper.get();
                    bootstrapActivity.notificationMessageUtils = (AppUtils) appComponent.mainNavigation.get();
                }
                return;
            case 1:if (!this.injected) {
                this.injected = true;
                HomeMarker homeMarker = (HomeMarker) generatedComponent();
                BottomNavigationActivity homeActivity = (BottomNavigationActivity) this;
                // homeMarker and accessorComponentImpl refer to the same object. The
                // implementation-typed local is needed because createWorkerHelper is called on it
                // rather than on singletonComponent.
                ApplicationComponentImpl accessorComponentImpl = (ApplicationComponentImpl) homeMarker;
                AppComponent appComponent = accessorComponentImpl.singletonComponent;
                homeActivity.analytics = (AnalyticsTracker) appComponent.commonUtils.get();
                homeActivity.themeManager = (ThemeResolver) appComponent.preferencesHelper.get();
                homeActivity.localeUtils = (LocaleSynchronizer) appComponent.commonHelper.get();
                homeActivity.workerHelper = accessorComponentImpl.createWorkerHelper();
                // A new d is built here around the networkClient result. MessagingRepository below
                // receives the result of a separate get() call on the same provider.
                homeActivity.networkWrapper = new d((NetworkManager) appComponent.networkClient.get());
                homeActivity.identityStore = (IdentityStore) appComponent.configStore.get();
                homeActivity.cyravexPreferences = (CyravexPreferences) appComponent.statesStore.get();
                homeActivity.networkConfig = (NetworkConfig) appComponent.remoteConfiguration.get();
                // This repository is constructed during injection instead of being read from a
                // provider field, and it is held in a local before being stored on the activity.
                MessagingRepository messagingRepository = new MessagingRepository((NetworkManager) appComponent.networkClient.get());
                homeActivity.messagingRepository = messagingRepository;
                homeActivity.connectivityChecker = (ConnectivityChecker) appComponent.dataHelper.get();
                // The static AppComponent.createActivityRepository receives the singleton
                // component as its argument, unlike the provider reads around it.
                homeActivity.activityRepository = AppComponent.createActivityRepository(appComponent);
                homeActivity.backNavigable = (BackNavigable) appComponent.agendaNavigation.get();
            }
            return;
            // Indexes 2, 3, 4, 6, 7 and the default branch set only the three fields that every
            // branch assigns. Their bodies differ only in the component interface and activity
            // class they cast to.
            case 2: if (!this.injected) {
                this.injected = true;
                CyravexServiceUnavailableComponent serviceUnavailableMarker = (CyravexServiceUnavailableComponent) generatedComponent();
                CyravexServiceUnavailableActivity serviceUnavailableActivity = (CyravexServiceUnavailableActivity) this;
                ApplicationComponentImpl accessorComponentImpl = (ApplicationComponentImpl) serviceUnavailableMarker;
                AppComponent appComponent = accessorComponentImpl.singletonComponent;
                serviceUnavailableActivity.analytics = (AnalyticsTracker) appComponent.commonUtils.get();
                serviceUnavailableActivity.themeManager = (ThemeResolver) appComponent.preferencesHelper.get();
                serviceUnavailableActivity.localeUtils = (LocaleSynchronizer) appComponent.commonHelper.get();
            }
            return;
            case 3: if (!this.injected) {
                this.injected = true;
                DefaultWebViewComponent externalWebViewMarker = (DefaultWebViewComponent) generatedComponent();
                DefaultWebViewActivity externalWebViewActivity = (DefaultWebViewActivity) this;
                ApplicationComponentImpl accessorComponentImpl = (ApplicationComponentImpl) externalWebViewMarker;
                AppComponent appComponent = accessorComponentImpl.singletonComponent;
                externalWebViewActivity.analytics = (AnalyticsTracker) appComponent.commonUtils.get();
                externalWebViewActivity.themeManager = (ThemeResolver) appComponent.preferencesHelper.get();
                externalWebViewActivity.localeUtils = (LocaleSynchronizer) appComponent.commonHelper.get();
            }
            return;
            case 4: if (!this.injected) {
                this.injected = true;
                UnauthenticatedComponent unauthenticatedMarker = (UnauthenticatedComponent) generatedComponent();
                UnauthenticatedActivity unauthenticatedActivity = (UnauthenticatedActivity) this;
                ApplicationComponentImpl accessorComponentImpl = (ApplicationComponentImpl) unauthenticatedMarker;
                AppComponent appComponent = accessorComponentImpl.singletonComponent;
                unauthenticatedActivity.analytics = (AnalyticsTracker) appComponent.commonUtils.get();
                unauthenticatedActivity.themeManager = (ThemeResolver) appComponent.preferencesHelper.get();
                unauthenticatedActivity.localeUtils = (LocaleSynchronizer) appComponent.commonHelper.get();
            }
            return;
            case 5: if (!this.injected) {
                this.injected = true;
                ResetPasswordNavigationCallbacks resetPasswordMarker = (ResetPasswordNavigationCallbacks) generatedComponent();
                ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) this;
                ApplicationComponentImpl accessorComponentImpl = (ApplicationComponentImpl) resetPasswordMarker;
                AppComponent appComponent = accessorComponentImpl.singletonComponent;
                resetPasswordActivity.analytics = (AnalyticsTracker) appComponent.commonUtils.get();
                resetPasswordActivity.themeManager = (ThemeResolver) appComponent.preferencesHelper.get();
                resetPasswordActivity.localeUtils = (LocaleSynchronizer) appComponent.commonHelper.get();
                // Index 5 adds one field beyond the shared three: the routeResolver result, cast
                // to TabRoute.
                resetPasswordActivity.featureBootstrapRouteContract = (TabRoute) appComponent.routeResolver.get();
            }
            return;
            case 6: if (!this.injected) {
                this.injected = true;
                PairingCallbacks trackerPairingMarker = (PairingCallbacks) generatedComponent();
                GoogleFitTrackerActivity googleFitTrackerActivity = (GoogleFitTrackerActivity) this;
                ApplicationComponentImpl accessorComponentImpl = (ApplicationComponentImpl) trackerPairingMarker;
                AppComponent appComponent = accessorComponentImpl.singletonComponent;
                googleFitTrackerActivity.analytics = (AnalyticsTracker) appComponent.commonUtils.get();
                googleFitTrackerActivity.themeManager = (ThemeResolver) appComponent.preferencesHelper.get();
                googleFitTrackerActivity.localeUtils = (LocaleSynchronizer) appComponent.commonHelper.get();
            }
            return;
            case 7: if (!this.injected) {
                this.injected = true;
                PairingNavigation containerCallbacksMarker = (PairingNavigation) generatedComponent();
                TrackerActivity trackerActivity = (TrackerActivity) this;
                ApplicationComponentImpl accessorComponentImpl = (ApplicationComponentImpl) containerCallbacksMarker;
                AppComponent appComponent = accessorComponentImpl.singletonComponent;
                trackerActivity.analytics = (AnalyticsTracker) appComponent.commonUtils.get();
                trackerActivity.themeManager = (ThemeResolver) appComponent.preferencesHelper.get();
                trackerActivity.localeUtils = (LocaleSynchronizer) appComponent.commonHelper.get();
            }
            return;
            // Besides the shared fields, index 8 takes trackerRepository from
            // createTrackerRepository on the singleton component and connectivityChecker from the
            // dataHelper provider that the home branch also reads. It also builds an
            // AuthRepository here around the networkClient result.
            case 8: if (!this.injected) {
                this.injected = true;
                ExternalPairingHomeContract externalTrackerPairingMarker = (ExternalPairingHomeContract) generatedComponent();
                ExternalTrackerDirectActivity externalTrackerDirectActivity = (ExternalTrackerDirectActivity) this;
                ApplicationComponentImpl accessorComponentImpl = (ApplicationComponentImpl) externalTrackerPairingMarker;
                AppComponent appComponent = accessorComponentImpl.singletonComponent;
                externalTrackerDirectActivity.analytics = (AnalyticsTracker) appComponent.commonUtils.get();
                externalTrackerDirectActivity.themeManager = (ThemeResolver) appComponent.preferencesHelper.get();
                externalTrackerDirectActivity.localeUtils = (LocaleSynchronizer) appComponent.commonHelper.get();
                externalTrackerDirectActivity.trackerRepository = appComponent.createTrackerRepository();
                externalTrackerDirectActivity.connectivityChecker = (ConnectivityChecker) appComponent.dataHelper.get();
                externalTrackerDirectActivity.authRepository = new AuthRepository((NetworkManager) appComponent.networkClient.get());
            }
            return;
            // Large and negative indexes such as 9 or -3 also land here. The component must
            // therefore implement ExternalPairingListContract as well as ApplicationComponentImpl,
            // or the casts below throw.
            default: if (!this.injected) {
                this.injected = true;
                ExternalPairingListContract externalTrackerPairingMarker = (ExternalPairingListContract) generatedComponent();
                ExternalTrackerIndirectActivity externalTrackerIndirectActivity = (ExternalTrackerIndirectActivity) this;
                ApplicationComponentImpl accessorComponentImpl = (ApplicationComponentImpl) externalTrackerPairingMarker;
                AppComponent appComponent = accessorComponentImpl.singletonComponent;
                externalTrackerIndirectActivity.analytics = (AnalyticsTracker) appComponent.commonUtils.get();
                externalTrackerIndirectActivity.themeManager = (ThemeResolver) appComponent.preferencesHelper.get();
                externalTrackerIndirectActivity.localeUtils = (LocaleSynchronizer) appComponent.commonHelper.get();
            }
            return;
        }
    }
}
