package com.cyravex.app;

import android.app.Activity;
import com.google.common.collect.ImmutableSet;
import com.cyravex.activity.ui.ActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.agenda.ui.AgendaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.agenda.ui.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.agenda.ui.details.SessionSurveyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.agenda.ui.details.SessionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadValidationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.app.ui.BootstrapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.app.ui.home.BottomNavigationActivity;
import com.cyravex.app.ui.home.BottomNavigationActivity_MembersInjector;
import com.cyravex.app.ui.maintenance.CyravexServiceUnavailableActivity;
import com.cyravex.app.ui.tracker.GoogleFitTrackerActivity;
import com.cyravex.app.ui.tracker.GoogleFitTrackerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.app.ui.tracker.TrackerActivity;
import com.cyravex.app.ui.tracker.external.ExternalTrackerDirectActivity;
import com.cyravex.app.ui.tracker.external.ExternalTrackerDirectActivity_MembersInjector;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectActivity;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.app.ui.webview.DefaultWebViewActivity;
import com.cyravex.app.ui.webview.WebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.assessments.ui.AssessmentCustomSurveyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.assessments.ui.AssessmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.assessments.ui.results.AssessmentResultsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.ui.CompanionActivity;
import com.cyravex.companion.ui.CompanionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.ui.garnier.GarnierViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.ui.garnier.results.GarnierResultsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.ui.ipaq.IPAQViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.ui.ipaq.results.IPAQResultsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.ui.physicaltest.PhysicalTestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandEndTestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.ui.physicaltest.sittostand.results.SitToStandResultsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.ui.physicaltest.tm6.TM6ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.ui.physicaltest.tm6.results.TM6ResultsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.ui.qaap.QaapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.ui.results.CompanionResultsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.core_ui.ParentActivity_MembersInjector;
import com.cyravex.games.ui.details.GameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.games.ui.list.GamesListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.help.ui.HelpTicketCreationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.help.ui.HelpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.messaging.ui.details.ConversationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.messaging.ui.list.ConversationsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.more.ui.MoreFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.onboarding.ui.UnauthenticatedActivity;
import com.cyravex.onboarding.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.onboarding.ui.login.LostPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.onboarding.ui.register.RegisterCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.onboarding.ui.register.RegisterEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.onboarding.ui.register.RegisterEndViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.onboarding.ui.register.RegisterHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.onboarding.ui.register.RegisterIdentityDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.onboarding.ui.register.RegisterIdentityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.onboarding.ui.register.RegisterLegalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.onboarding.ui.register.RegisterPhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.onboarding.ui.register.RegisterStartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.onboarding.ui.resetpassword.ResetPasswordActivity;
import com.cyravex.onboarding.ui.resetpassword.ResetPasswordActivity_MembersInjector;
import com.cyravex.onboarding.ui.resetpassword.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.privacyconditions.ui.PrivacyConditionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.profile.ui.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.profile.ui.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.profile.ui.ProfileTrackerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.profile.ui.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.questionnaire.ui.QuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.rating.ui.RatingViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.Preconditions;
import java.util.Set;

/**
 * Holds the component implementations for the application. ActivityCImpl is built by
 * ActivityCBuilder and gives its child builders the same singleton and activity-retained
 * components it was created with.
 */
public final class DaggerCyravexApplication_HiltComponents_SingletonC {
  private static final class ActivityCImpl extends CyravexApplication_HiltComponents.ActivityC {
    /**
     * Self reference so the fragment and view builders receive this exact activity component.
     * Child components then resolve activity-level bindings from the same instance that created
     * them.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The singleton and activity-retained components are kept so every builder below can pass them
     * on. Each child component then shares the parents of this activity component.
     */
    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Each public inject method only forwards to a private helper that does the field injection.
     * The helper also returns the instance it was given.
     */
    @Override
    public void injectTrackerActivity(TrackerActivity trackerActivity) {
      injectTrackerActivity2(trackerActivity);
    }

    @Override
    public void injectExternalTrackerDirectActivity(
        ExternalTrackerDirectActivity externalTrackerDirectActivity) {
      injectExternalTrackerDirectActivity2(externalTrackerDirectActivity);
    }

    @Override
    public void injectExternalTrackerIndirectActivity(
        ExternalTrackerIndirectActivity externalTrackerIndirectActivity) {
      injectExternalTrackerIndirectActivity2(externalTrackerIndirectActivity);
    }

    @Override
    public void injectDefaultWebViewActivity(DefaultWebViewActivity defaultWebViewActivity) {
      injectDefaultWebViewActivity2(defaultWebViewActivity);
    }

    @Override
    public void injectCompanionActivity(CompanionActivity companionActivity) {
      injectCompanionActivity2(companionActivity);
    }

    @Override
    public void injectUnauthenticatedActivity(UnauthenticatedActivity unauthenticatedActivity) {
      injectUnauthenticatedActivity2(unauthenticatedActivity);
    }

    @Override
    public void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity) {
      injectResetPasswordActivity2(resetPasswordActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the ViewModel key set with a builder for a fresh ViewModel component. Each call
      // builds both again, so nothing is cached between calls. Only ViewModels whose key appears
      // in getViewModelKeys() are created through this builder; any other ViewModel falls back to
      // the default factory.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // One String key per Hilt ViewModel. A ViewModel added to the app needs its KeyModule entry
      // here, or it will not be created through the ViewModel component. ImmutableSet keeps this
      // insertion order and drops duplicate keys, so a key listed twice is stored once. The set is
      // rebuilt on every call.
      return ImmutableSet.<String>of(ActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AgendaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AssessmentCustomSurveyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AssessmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AssessmentResultsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BootstrapViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompanionResultsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompanionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConversationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConversationsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExternalTrackerIndirectListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GameViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GamesListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GarnierResultsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GarnierViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GoogleFitTrackerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HelpTicketCreationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HelpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IPAQResultsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IPAQViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LostPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MoreFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhysicalTestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrescriptionUploadSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrescriptionUploadValidationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrivacyConditionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileTrackerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QaapViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RatingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterEndViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterIdentityDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterIdentityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterLegalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterPhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterStartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SessionSurveyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SessionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SitToStandEndTestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SitToStandResultsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SitToStandViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TM6ResultsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TM6ViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on every call, so each ViewModel component starts from the same
      // singleton and activity-retained parents.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components also receive this activity component, so fragments can see
      // activity-scoped bindings.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components get the same three parents as fragment components.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Every activity helper starts with the ParentActivity members, analytics and then theme
     * manager, before any members of its own class. Keep this order for new activities, so shared
     * base state is set before subclass fields.
     */
    private BootstrapActivity injectBootstrapActivity2(BootstrapActivity instance) {
      // Providers are read at injection time, so each activity gets whatever the singleton
      // component's provider returns at that moment.
      ParentActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      ParentActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    /**
     * This activity takes the largest set of members. It combines repositories, the config and
     * states stores, remote configuration and the network manager on top of the ParentActivity
     * pair.
     */
    private BottomNavigationActivity injectBottomNavigationActivity2(
        BottomNavigationActivity instance) {
      ParentActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      ParentActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      // The player and tracker repositories come from methods on the singleton component, while
      // the application and messaging repositories are resolved on this activity component. Moving
      // one of these calls to the other component changes which scope supplies the instance.
      BottomNavigationActivity_MembersInjector.injectPlayerRepository(instance, singletonCImpl.playerRepository());
      // Resolved on this activity component rather than on the singleton one.
      BottomNavigationActivity_MembersInjector.injectApplicationRepository(instance, applicationRepository());
      BottomNavigationActivity_MembersInjector.injectConfigStore(instance, singletonCImpl.provideConfigStoreProvider.get());
      BottomNavigationActivity_MembersInjector.injectStatesStore(instance, singletonCImpl.provideStatesStoreProvider.get());
      BottomNavigationActivity_MembersInjector.injectRemoteConfiguration(instance, singletonCImpl.provideRemoteConfigurationProvider.get());
      // Also resolved on this activity component rather than on the singleton one.
      BottomNavigationActivity_MembersInjector.injectMessagingRepository(instance, messagingRepository());
      BottomNavigationActivity_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private CyravexServiceUnavailableActivity injectCyravexServiceUnavailableActivity2(
        CyravexServiceUnavailableActivity instance) {
      ParentActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      ParentActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    private GoogleFitTrackerActivity injectGoogleFitTrackerActivity2(
        GoogleFitTrackerActivity instance) {
      ParentActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      ParentActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    /**
     * The tracker, web view, companion, unauthenticated and indirect tracker helpers inject only
     * the ParentActivity pair. Their classes declare no extra injected members here.
     */
    private TrackerActivity injectTrackerActivity2(TrackerActivity instance) {
      ParentActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      ParentActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    /**
     * Besides the ParentActivity pair, this activity takes the tracker repository and the network
     * manager, in that order.
     */
    private ExternalTrackerDirectActivity injectExternalTrackerDirectActivity2(
        ExternalTrackerDirectActivity instance) {
      ParentActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      ParentActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      ExternalTrackerDirectActivity_MembersInjector.injectTrackerRepository(instance, singletonCImpl.trackerRepository());
      ExternalTrackerDirectActivity_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private ExternalTrackerIndirectActivity injectExternalTrackerIndirectActivity2(
        ExternalTrackerIndirectActivity instance) {
      ParentActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      ParentActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    private DefaultWebViewActivity injectDefaultWebViewActivity2(DefaultWebViewActivity instance) {
      ParentActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      ParentActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    private CompanionActivity injectCompanionActivity2(CompanionActivity instance) {
      ParentActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      ParentActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    private UnauthenticatedActivity injectUnauthenticatedActivity2(
        UnauthenticatedActivity instance) {
      ParentActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      ParentActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    private ResetPasswordActivity injectResetPasswordActivity2(ResetPasswordActivity instance) {
      ParentActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      ParentActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      // The bootstrap route contract is the only member this activity adds beyond the
      // ParentActivity pair.
      ResetPasswordActivity_MembersInjector.injectFeatureBootstrapRouteContract(instance, singletonCImpl.providesBootstrapRouteContractProvider.get());
      return instance;
    }
  }

  /**
   * Collects the Activity before the activity component can be created. A builder instance holds
   * one activity at a time, and calling activity() again replaces it.
   */
  private static final class ActivityCBuilder implements CyravexApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity() is called. build() refuses to proceed while it is null.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws NullPointerException here, at the point where it is passed in,
      // instead of later inside build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public CyravexApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called. This keeps a component from
      // being created without its Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

}
