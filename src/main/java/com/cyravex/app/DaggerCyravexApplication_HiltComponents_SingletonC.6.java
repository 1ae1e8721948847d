package com.cyravex.app;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import com.cyravex.app.injections.AppModule;
import com.cyravex.app.injections.NetworkModule;
import com.cyravex.app.injections.RoomModule;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.app.ui.home.BottomNavigationActivity;
import com.cyravex.app.ui.maintenance.CyravexServiceUnavailableActivity;
import com.cyravex.app.ui.tracker.GoogleFitTrackerActivity;
import com.cyravex.companion.ui.CompanionCEMarkFragment;
import com.cyravex.companion.ui.CompanionProfileCompletionFragment;
import com.cyravex.companion.ui.ipaq.IPAQEpisodesHintFragment;
import com.cyravex.companion.ui.physicaltest.PhysicalTestBorgScaleFragment;
import com.cyravex.companion.ui.physicaltest.PhysicalTestCancelReasonsFragment;
import com.cyravex.companion.ui.physicaltest.tm6.TM6LocationInitializationDialog;
import com.cyravex.core_network.repositories.ApplicationRepository;
import com.cyravex.core_ui.ParentBottomSheetDialogFragmentWithBinding_MembersInjector;
import com.cyravex.core_ui.ParentFragmentWithBinding_MembersInjector;
import com.cyravex.messaging.repositories.MessagingRepository;
import com.cyravex.messaging.ui.list.ConversationsListTabFragment;
import com.cyravex.messaging.ui.list.ConversationsListTabFragment_MembersInjector;
import com.cyravex.more.ui.MoreFragment;
import com.cyravex.more.ui.MoreFragment_MembersInjector;
import com.cyravex.onboarding.ui.DiscoverCyravexFragment;
import com.cyravex.onboarding.ui.UnauthenticatedHomeFragment;
import com.cyravex.onboarding.ui.login.LoginFragment;
import com.cyravex.onboarding.ui.login.LoginFragment_MembersInjector;
import com.cyravex.onboarding.ui.login.LostPasswordFragment;
import com.cyravex.onboarding.ui.register.RegisterCodeFragment;
import com.cyravex.onboarding.ui.register.RegisterEmailFragment;
import com.cyravex.onboarding.ui.register.RegisterEndFragment;
import com.cyravex.onboarding.ui.register.RegisterEndFragment_MembersInjector;
import com.cyravex.onboarding.ui.register.RegisterHomeFragment;
import com.cyravex.onboarding.ui.register.RegisterIdentityDetailsFragment;
import com.cyravex.onboarding.ui.register.RegisterIdentityFragment;
import com.cyravex.onboarding.ui.register.RegisterLegalFragment;
import com.cyravex.onboarding.ui.register.RegisterLegalFragment_MembersInjector;
import com.cyravex.onboarding.ui.register.RegisterPasswordFragment;
import com.cyravex.onboarding.ui.register.RegisterPhoneFragment;
import com.cyravex.onboarding.ui.register.RegisterStartFragment;
import com.cyravex.onboarding.ui.register.RegisterWhichCodeFragment;
import com.cyravex.privacyconditions.ui.PrivacyConditionsFragment;
import com.cyravex.privacyconditions.ui.PrivacyConditionsFragment_MembersInjector;
import com.cyravex.profile.ui.ChangePasswordFragment;
import com.cyravex.profile.ui.EditProfileFragment;
import com.cyravex.profile.ui.ProfileFragment;
import com.cyravex.profile.ui.ProfileFragment_MembersInjector;
import com.cyravex.profile.ui.ProfileTrackerFragment;
import com.cyravex.profile.ui.ProfileTrackerFragment_MembersInjector;
import com.cyravex.questionnaire.ui.QuestionnaireConsentFragment;
import com.cyravex.questionnaire.ui.QuestionnaireDialogFragment;
import com.cyravex.questionnaire.ui.QuestionnaireDialogFragment_MembersInjector;
import com.cyravex.questionnaire.ui.QuestionnaireIntroFragment;
import com.cyravex.questionnaire.ui.QuestionnaireOutroFragment;
import com.cyravex.questionnaire.ui.QuestionnaireQuestionFragment;
import com.cyravex.questionnaire.ui.QuestionnaireStartFragment;
import com.cyravex.rating.ui.RatingDialogFragment;
import com.cyravex.spotted_user.ui.SpottedUserDialogFragment;
import com.cyravex.spotted_user.ui.SpottedUserDialogFragment_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the component tree for the application. The singleton component is built once through
 * Builder, and the retained, activity and fragment components are created below it, each keeping a
 * reference to its parents.
 */
public final class DaggerCyravexApplication_HiltComponents_SingletonC {

  /**
   * Collects the modules the singleton component needs. Setters return the builder so calls can be
   * chained, and each setter rejects null.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private NetworkModule networkModule;

    private RoomModule roomModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // Only the null check happens here; the module is dropped afterwards, so a null argument
      // still fails even though a valid one has no effect.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // As with appModule, the argument is checked for null and then discarded.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      // As with appModule, the argument is checked for null and then discarded.
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    /**
     * Builds the singleton component. Only the application context module must be set beforehand;
     * see the check below.
     */
    public CyravexApplication_HiltComponents.SingletonC build() {
      // The application context module is the one input with no fallback: build() throws an
      // IllegalStateException if it was never supplied, while the network and Room modules below
      // fall back to fresh no-argument instances.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      return new SingletonCImpl(applicationContextModule, networkModule, roomModule);
    }
  }

  /**
   * Creates retained components that all share the one singleton component passed in.
   */
  private static final class ActivityRetainedCBuilder implements CyravexApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public CyravexApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Collects the fragment for a new fragment component; the three parent components are fixed when
   * this builder is created.
   */
  private static final class FragmentCBuilder implements CyravexApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is rejected here, at the call, not later in build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public CyravexApplication_HiltComponents.FragmentC build() {
      // The fragment is mandatory: build() throws an IllegalStateException if fragment() was not
      // called first.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Fragment-level component. Each fragment's inject method fills that fragment's fields from
   * providers on the singleton component.
   */
  private static final class FragmentCImpl extends CyravexApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    /**
     * This fragment and the five that follow get nothing injected by this component; their inject
     * methods do nothing.
     */
    @Override
    public void injectIPAQEpisodesHintFragment(IPAQEpisodesHintFragment iPAQEpisodesHintFragment
) {
    }

    @Override
    public void injectCompanionProfileCompletionFragment(
        CompanionProfileCompletionFragment companionProfileCompletionFragment) {
    }

    @Override
    public void injectCompanionCEMarkFragment(CompanionCEMarkFragment companionCEMarkFragment
) {
    }

    @Override
    public void injectPhysicalTestBorgScaleFragment(
        PhysicalTestBorgScaleFragment physicalTestBorgScaleFragment) {
    }

    @Override
    public void injectPhysicalTestCancelReasonsFragment(
        PhysicalTestCancelReasonsFragment physicalTestCancelReasonsFragment) {
    }

    @Override
    public void injectTM6LocationInitializationDialog(
        TM6LocationInitializationDialog tM6LocationInitializationDialog) {
    }

    /**
     * Fields are set in a fixed order: the analytics field from the shared base class first, then
     * the fields the fragment declares itself. The same pattern is used in the methods below.
     */
    private PrivacyConditionsFragment injectPrivacyConditionsFragment2(
        PrivacyConditionsFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      PrivacyConditionsFragment_MembersInjector.injectFeatureWebViewRouteContract(instance, singletonCImpl.providesWebViewRouteContractProvider.get());
      return instance;
    }

    private QuestionnaireConsentFragment injectQuestionnaireConsentFragment2(
        QuestionnaireConsentFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private QuestionnaireDialogFragment injectQuestionnaireDialogFragment2(
        QuestionnaireDialogFragment instance) {
      // Unlike the other fragments, this one gets no analytics field. Its repository comes from a
      // method on the singleton component instead of a provider field.
      QuestionnaireDialogFragment_MembersInjector.injectPlayerRepository(instance, singletonCImpl.playerRepository());
      return instance;
    }

    private QuestionnaireIntroFragment injectQuestionnaireIntroFragment2(
        QuestionnaireIntroFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private QuestionnaireOutroFragment injectQuestionnaireOutroFragment2(
        QuestionnaireOutroFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private QuestionnaireQuestionFragment injectQuestionnaireQuestionFragment2(
        QuestionnaireQuestionFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private QuestionnaireStartFragment injectQuestionnaireStartFragment2(
        QuestionnaireStartFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DiscoverCyravexFragment injectDiscoverCyravexFragment2(DiscoverCyravexFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private UnauthenticatedHomeFragment injectUnauthenticatedHomeFragment2(
        UnauthenticatedHomeFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      LoginFragment_MembersInjector.injectFeatureBootstrapRouteContract(instance, singletonCImpl.providesBootstrapRouteContractProvider.get());
      return instance;
    }

    private LostPasswordFragment injectLostPasswordFragment2(LostPasswordFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private RegisterCodeFragment injectRegisterCodeFragment2(RegisterCodeFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private RegisterEmailFragment injectRegisterEmailFragment2(RegisterEmailFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private RegisterEndFragment injectRegisterEndFragment2(RegisterEndFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      RegisterEndFragment_MembersInjector.injectFeatureBootstrapRouteContract(instance, singletonCImpl.providesBootstrapRouteContractProvider.get());
      return instance;
    }

    private RegisterHomeFragment injectRegisterHomeFragment2(RegisterHomeFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private RegisterIdentityDetailsFragment injectRegisterIdentityDetailsFragment2(
        RegisterIdentityDetailsFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private RegisterIdentityFragment injectRegisterIdentityFragment2(
        RegisterIdentityFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private RegisterLegalFragment injectRegisterLegalFragment2(RegisterLegalFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      RegisterLegalFragment_MembersInjector.injectFeatureWebViewRouteContract(instance, singletonCImpl.providesWebViewRouteContractProvider.get());
      return instance;
    }

    private RegisterPasswordFragment injectRegisterPasswordFragment2(
        RegisterPasswordFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private RegisterPhoneFragment injectRegisterPhoneFragment2(RegisterPhoneFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private RegisterStartFragment injectRegisterStartFragment2(RegisterStartFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private RegisterWhichCodeFragment injectRegisterWhichCodeFragment2(
        RegisterWhichCodeFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private RatingDialogFragment injectRatingDialogFragment2(RatingDialogFragment instance) {
      // This dialog takes its analytics through the bottom-sheet base class's injector, not
      // ParentFragmentWithBinding's.
      ParentBottomSheetDialogFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private ChangePasswordFragment injectChangePasswordFragment2(ChangePasswordFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private EditProfileFragment injectEditProfileFragment2(EditProfileFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      ProfileFragment_MembersInjector.injectFeatureTrackerRouteContract(instance, singletonCImpl.providesTrackerRouteContractProvider.get());
      return instance;
    }

    private ProfileTrackerFragment injectProfileTrackerFragment2(ProfileTrackerFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      // This fragment gets two route contracts after analytics, the Google Fit tracker route and
      // the web view route.
      ProfileTrackerFragment_MembersInjector.injectFeatureGoogleFitTrackerRouteContract(instance, singletonCImpl.providesGoogleFitTrackerRouteContractProvider.get());
      ProfileTrackerFragment_MembersInjector.injectFeatureWebViewRouteContract(instance, singletonCImpl.providesWebViewRouteContractProvider.get());
      return instance;
    }

    private SpottedUserDialogFragment injectSpottedUserDialogFragment2(
        SpottedUserDialogFragment instance) {
      // Only the network manager is set here; this dialog gets no analytics field.
      SpottedUserDialogFragment_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private ConversationsListTabFragment injectConversationsListTabFragment2(
        ConversationsListTabFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      ConversationsListTabFragment_MembersInjector.injectFeatureBottomNavInteractionContract(instance, singletonCImpl.providesBottomNavInteractionContractProvider.get());
      return instance;
    }

    private MoreFragment injectMoreFragment2(MoreFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      MoreFragment_MembersInjector.injectFeatureCompanionRouteContract(instance, singletonCImpl.providesCompanionRouteContractProvider.get());
      return instance;
    }
  }

  /**
   * Activity-level component. It keeps its singleton and retained parents; the activity passed in
   * is not stored.
   */
  private static final class ActivityCImpl extends CyravexApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference kept alongside the parent components, matching the retained component's
     * field.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectBootstrapActivity(BootstrapActivity bootstrapActivity) {
      injectBootstrapActivity2(bootstrapActivity);
    }

    @Override
    public void injectBottomNavigationActivity(BottomNavigationActivity bottomNavigationActivity) {
      injectBottomNavigationActivity2(bottomNavigationActivity);
    }

    @Override
    public void injectCyravexServiceUnavailableActivity(
        CyravexServiceUnavailableActivity cyravexServiceUnavailableActivity) {
      injectCyravexServiceUnavailableActivity2(cyravexServiceUnavailableActivity);
    }

    @Override
    public void injectGoogleFitTrackerActivity(GoogleFitTrackerActivity googleFitTrackerActivity) {
      injectGoogleFitTrackerActivity2(googleFitTrackerActivity);
    }

    /**
     * Each call builds a new repository around the API manager taken from the singleton component.
     */
    private ApplicationRepository applicationRepository() {
      return new ApplicationRepository(singletonCImpl.provideApiManagerProvider.get());
    }

    /**
     * Each call builds a new repository, as applicationRepository() does.
     */
    private MessagingRepository messagingRepository() {
      return new MessagingRepository(singletonCImpl.provideApiManagerProvider.get());
    }
  }

  /**
   * Component that outlives a single activity instance and owns the retained lifecycle. Its
   * providers are set up in initialize() before any caller can reach them.
   */
  private static final class ActivityRetainedCImpl extends CyravexApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference so the builders and providers created in this class can be handed the
     * component itself.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Must run before this constructor returns; getActivityRetainedLifecycle() reads a provider
      // that is assigned only in initialize().
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck wraps the switching provider so the lifecycle is created at most once per
      // retained component; every later get() returns that same object. The id 0 must match the
      // case in SwitchingProvider.get().
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder, so every activity gets its own activity component under
      // this shared retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Goes through the DoubleCheck-wrapped provider, so repeated calls return the one lifecycle
      // instance held by this retained component.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A single provider class serves every binding of the retained component, choosing what to
     * build by its integer id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each id maps to exactly one binding. Adding a binding means adding a case here and
        // creating the provider with that id; any id without a case throws an AssertionError on
        // first get().
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
