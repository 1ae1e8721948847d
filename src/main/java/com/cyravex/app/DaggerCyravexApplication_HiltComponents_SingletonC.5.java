package com.cyravex.app;
import android.app.Service;

import androidx.fragment.app.Fragment;
import com.cyravex.activity.ui.ActivityFragment;
import com.cyravex.agenda.ui.AgendaFragment;
import com.cyravex.agenda.ui.SessionsListTabFragment;
import com.cyravex.agenda.ui.dashboard.DashboardFragment;
import com.cyravex.agenda.ui.details.SessionAttendeesListFragment;
import com.cyravex.agenda.ui.details.SessionFragment;
import com.cyravex.agenda.ui.details.SessionSurveyFragment;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadSelectorDialogFragment;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadValidationFragment;
import com.cyravex.app.services.MyFirebaseMessagingService;
import com.cyravex.app.services.MyFirebaseMessagingService_MembersInjector;
import com.cyravex.app.ui.tracker.TrackerHomeFragment;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIncompatibleFragment;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectExplanationFragment;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectExplanationSlideFragment;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectHomeFragment;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectListFragment;
import com.cyravex.app.ui.webview.WebViewFragment;
import com.cyravex.assessments.ui.AssessmentCustomSurveyFragment;
import com.cyravex.assessments.ui.AssessmentDetailsFragment;
import com.cyravex.assessments.ui.results.AssessmentResultsFragment;
import com.cyravex.companion.ui.CompanionFragment;
import com.cyravex.companion.ui.garnier.GarnierFragment;
import com.cyravex.companion.ui.garnier.introduction.GarnierIntroductionFragment;
import com.cyravex.companion.ui.garnier.results.GarnierResultsFragment;
import com.cyravex.companion.ui.ipaq.IPAQFragment;
import com.cyravex.companion.ui.ipaq.introduction.IPAQIntroductionFragment;
import com.cyravex.companion.ui.ipaq.results.IPAQResultsFragment;
import com.cyravex.companion.ui.physicaltest.PhysicalTestCheckUpFragment;
import com.cyravex.companion.ui.physicaltest.PhysicalTestIntroductionFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandEndTestFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.introduction.SitToStandPhotomatonFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.introduction.SitToStandSummaryFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.results.SitToStandResultsFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.tutorial.SitToStandTutorialFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.tutorial.SitToStandTutorialSlideFragment;
import com.cyravex.companion.ui.physicaltest.tm6.TM6Fragment;
import com.cyravex.companion.ui.physicaltest.tm6.introduction.TM6PermissionsFragment;
import com.cyravex.companion.ui.physicaltest.tm6.introduction.TM6SummaryFragment;
import com.cyravex.companion.ui.physicaltest.tm6.results.TM6ResultsFragment;
import com.cyravex.companion.ui.physicaltest.tm6.tutorial.TM6TutorialFragment;
import com.cyravex.companion.ui.physicaltest.tm6.tutorial.TM6TutorialSlideFragment;
import com.cyravex.companion.ui.qaap.QaapFragment;
import com.cyravex.companion.ui.qaap.introduction.QaapIntroductionFragment;
import com.cyravex.companion.ui.qaap.results.QaapEndFragment;
import com.cyravex.companion.ui.qaap.results.QaapPreventionFragment;
import com.cyravex.companion.ui.results.CompanionResultsFragment;
import com.cyravex.games.ui.details.GameFragment;
import com.cyravex.games.ui.list.GamesListFragment;
import com.cyravex.games.ui.list.GamesListTabFragment;
import com.cyravex.help.ui.HelpFragment;
import com.cyravex.help.ui.HelpTicketCreationFragment;
import com.cyravex.messaging.ui.details.ConversationFragment;
import com.cyravex.messaging.ui.list.ConversationsListFragment;
import com.cyravex.messaging.ui.list.ConversationsListTabFragment;
import com.cyravex.more.ui.MoreFragment;
import com.cyravex.onboarding.ui.DiscoverCyravexFragment;
import com.cyravex.onboarding.ui.UnauthenticatedHomeFragment;
import com.cyravex.onboarding.ui.login.LoginFragment;
import com.cyravex.onboarding.ui.login.LostPasswordFragment;
import com.cyravex.onboarding.ui.register.RegisterCodeFragment;
import com.cyravex.onboarding.ui.register.RegisterEmailFragment;
import com.cyravex.onboarding.ui.register.RegisterEndFragment;
import com.cyravex.onboarding.ui.register.RegisterHomeFragment;
import com.cyravex.onboarding.ui.register.RegisterIdentityDetailsFragment;
import com.cyravex.onboarding.ui.register.RegisterIdentityFragment;
import com.cyravex.onboarding.ui.register.RegisterLegalFragment;
import com.cyravex.onboarding.ui.register.RegisterPasswordFragment;
import com.cyravex.onboarding.ui.register.RegisterPhoneFragment;
import com.cyravex.onboarding.ui.register.RegisterStartFragment;
import com.cyravex.onboarding.ui.register.RegisterWhichCodeFragment;
import com.cyravex.privacyconditions.ui.PrivacyConditionsFragment;
import com.cyravex.profile.ui.ChangePasswordFragment;
import com.cyravex.profile.ui.EditProfileFragment;
import com.cyravex.profile.ui.ProfileFragment;
import com.cyravex.profile.ui.ProfileTrackerFragment;
import com.cyravex.questionnaire.ui.QuestionnaireConsentFragment;
import com.cyravex.questionnaire.ui.QuestionnaireDialogFragment;
import com.cyravex.questionnaire.ui.QuestionnaireIntroFragment;
import com.cyravex.questionnaire.ui.QuestionnaireOutroFragment;
import com.cyravex.questionnaire.ui.QuestionnaireQuestionFragment;
import com.cyravex.questionnaire.ui.QuestionnaireStartFragment;
import com.cyravex.rating.ui.RatingDialogFragment;
import com.cyravex.spotted_user.ui.SpottedUserDialogFragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Preconditions;

/**
 * Container for the component implementations. The nested classes are static, so each component
 * receives its parents explicitly through its constructor instead of through an enclosing
 * instance.
 */
public final class DaggerCyravexApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level component. It injects every fragment type listed below and builds view
   * components that sit beneath it.
   */
  private static final class FragmentCImpl extends CyravexApplication_HiltComponents.FragmentC {
    /**
     * This self-reference is kept as a field so that child view components built below get this
     * exact fragment component as their parent, and not some other instance.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * These parent components are held for the life of this fragment component. Bindings from
     * wider scopes are looked up through these references and never re-created here.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * One instance is created per fragment being injected. The three parent components must belong
     * to the activity that hosts the fragment, because every binding not owned by this component
     * is resolved through them.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Each public inject method is an entry point required by the FragmentC contract. It only
     * forwards to the private helper with the same name plus the suffix 2. When a fragment type is
     * added, add both the override and its helper, or the fragment's members stay unset.
     */
    @Override
    public void injectActivityFragment(ActivityFragment activityFragment) {
      injectActivityFragment2(activityFragment);
    }

    @Override
    public void injectAgendaFragment(AgendaFragment agendaFragment) {
      injectAgendaFragment2(agendaFragment);
    }

    @Override
    public void injectSessionsListTabFragment(SessionsListTabFragment sessionsListTabFragment) {
      injectSessionsListTabFragment2(sessionsListTabFragment);
    }

    @Override
    public void injectDashboardFragment(DashboardFragment dashboardFragment) {
      injectDashboardFragment2(dashboardFragment);
    }

    @Override
    public void injectSessionAttendeesListFragment(SessionAttendeesListFragment sessionAttendeesListFragment) {
      injectSessionAttendeesListFragment2(sessionAttendeesListFragment);
    }

    @Override
    public void injectSessionFragment(SessionFragment sessionFragment) {
      injectSessionFragment2(sessionFragment);
    }

    @Override
    public void injectSessionSurveyFragment(SessionSurveyFragment sessionSurveyFragment) {
      injectSessionSurveyFragment2(sessionSurveyFragment);
    }

    @Override
    public void injectPrescriptionUploadSelectorDialogFragment(PrescriptionUploadSelectorDialogFragment prescriptionUploadSelectorDialogFragment) {
      injectPrescriptionUploadSelectorDialogFragment2(prescriptionUploadSelectorDialogFragment);
    }

    @Override
    public void injectPrescriptionUploadValidationFragment(PrescriptionUploadValidationFragment prescriptionUploadValidationFragment) {
      injectPrescriptionUploadValidationFragment2(prescriptionUploadValidationFragment);
    }

    @Override
    public void injectTrackerHomeFragment(TrackerHomeFragment trackerHomeFragment) {
      injectTrackerHomeFragment2(trackerHomeFragment);
    }

    @Override
    public void injectExternalTrackerIncompatibleFragment(ExternalTrackerIncompatibleFragment externalTrackerIncompatibleFragment) {
      injectExternalTrackerIncompatibleFragment2(externalTrackerIncompatibleFragment);
    }

    @Override
    public void injectExternalTrackerIndirectExplanationFragment(ExternalTrackerIndirectExplanationFragment externalTrackerIndirectExplanationFragment) {
      injectExternalTrackerIndirectExplanationFragment2(externalTrackerIndirectExplanationFragment);
    }

    @Override
    public void injectExternalTrackerIndirectExplanationSlideFragment(ExternalTrackerIndirectExplanationSlideFragment externalTrackerIndirectExplanationSlideFragment) {
      injectExternalTrackerIndirectExplanationSlideFragment2(externalTrackerIndirectExplanationSlideFragment);
    }

    @Override
    public void injectExternalTrackerIndirectHomeFragment(ExternalTrackerIndirectHomeFragment externalTrackerIndirectHomeFragment) {
      injectExternalTrackerIndirectHomeFragment2(externalTrackerIndirectHomeFragment);
    }

    @Override
    public void injectExternalTrackerIndirectListFragment(ExternalTrackerIndirectListFragment externalTrackerIndirectListFragment) {
      injectExternalTrackerIndirectListFragment2(externalTrackerIndirectListFragment);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
      injectWebViewFragment2(webViewFragment);
    }

    @Override
    public void injectAssessmentCustomSurveyFragment(AssessmentCustomSurveyFragment assessmentCustomSurveyFragment) {
      injectAssessmentCustomSurveyFragment2(assessmentCustomSurveyFragment);
    }

    @Override
    public void injectAssessmentDetailsFragment(AssessmentDetailsFragment assessmentDetailsFragment) {
      injectAssessmentDetailsFragment2(assessmentDetailsFragment);
    }

    @Override
    public void injectAssessmentResultsFragment(AssessmentResultsFragment assessmentResultsFragment) {
      injectAssessmentResultsFragment2(assessmentResultsFragment);
    }

    @Override
    public void injectCompanionFragment(CompanionFragment companionFragment) {
      injectCompanionFragment2(companionFragment);
    }

    @Override
    public void injectGarnierFragment(GarnierFragment garnierFragment) {
      injectGarnierFragment2(garnierFragment);
    }

    @Override
    public void injectGarnierIntroductionFragment(GarnierIntroductionFragment garnierIntroductionFragment) {
      injectGarnierIntroductionFragment2(garnierIntroductionFragment);
    }

    @Override
    public void injectGarnierResultsFragment(GarnierResultsFragment garnierResultsFragment) {
      injectGarnierResultsFragment2(garnierResultsFragment);
    }

    @Override
    public void injectIPAQFragment(IPAQFragment ipaqFragment) {
      injectIPAQFragment2(ipaqFragment);
    }

    @Override
    public void injectIPAQIntroductionFragment(IPAQIntroductionFragment ipaqIntroductionFragment) {
      injectIPAQIntroductionFragment2(ipaqIntroductionFragment);
    }

    @Override
    public void injectIPAQResultsFragment(IPAQResultsFragment ipaqResultsFragment) {
      injectIPAQResultsFragment2(ipaqResultsFragment);
    }

    @Override
    public void injectPhysicalTestCheckUpFragment(PhysicalTestCheckUpFragment physicalTestCheckUpFragment) {
      injectPhysicalTestCheckUpFragment2(physicalTestCheckUpFragment);
    }

    @Override
    public void injectPhysicalTestIntroductionFragment(PhysicalTestIntroductionFragment physicalTestIntroductionFragment) {
      injectPhysicalTestIntroductionFragment2(physicalTestIntroductionFragment);
    }

    @Override
    public void injectSitToStandEndTestFragment(SitToStandEndTestFragment sitToStandEndTestFragment) {
      injectSitToStandEndTestFragment2(sitToStandEndTestFragment);
    }

    @Override
    public void injectSitToStandFragment(SitToStandFragment sitToStandFragment) {
      injectSitToStandFragment2(sitToStandFragment);
    }

    @Override
    public void injectSitToStandPhotomatonFragment(SitToStandPhotomatonFragment sitToStandPhotomatonFragment) {
      injectSitToStandPhotomatonFragment2(sitToStandPhotomatonFragment);
    }

    @Override
    public void injectSitToStandSummaryFragment(SitToStandSummaryFragment sitToStandSummaryFragment) {
      injectSitToStandSummaryFragment2(sitToStandSummaryFragment);
    }

    @Override
    public void injectSitToStandResultsFragment(SitToStandResultsFragment sitToStandResultsFragment) {
      injectSitToStandResultsFragment2(sitToStandResultsFragment);
    }

    @Override
    public void injectSitToStandTutorialFragment(SitToStandTutorialFragment sitToStandTutorialFragment) {
      injectSitToStandTutorialFragment2(sitToStandTutorialFragment);
    }

    @Override
    public void injectSitToStandTutorialSlideFragment(SitToStandTutorialSlideFragment sitToStandTutorialSlideFragment) {
      injectSitToStandTutorialSlideFragment2(sitToStandTutorialSlideFragment);
    }

    @Override
    public void injectTM6Fragment(TM6Fragment tM6Fragment) {
      injectTM6Fragment2(tM6Fragment);
    }

    @Override
    public void injectTM6PermissionsFragment(TM6PermissionsFragment tM6PermissionsFragment) {
      injectTM6PermissionsFragment2(tM6PermissionsFragment);
    }

    @Override
    public void injectTM6SummaryFragment(TM6SummaryFragment tM6SummaryFragment) {
      injectTM6SummaryFragment2(tM6SummaryFragment);
    }

    @Override
    public void injectTM6ResultsFragment(TM6ResultsFragment tM6ResultsFragment) {
      injectTM6ResultsFragment2(tM6ResultsFragment);
    }

    @Override
    public void injectTM6TutorialFragment(TM6TutorialFragment tM6TutorialFragment) {
      injectTM6TutorialFragment2(tM6TutorialFragment);
    }

    @Override
    public void injectTM6TutorialSlideFragment(TM6TutorialSlideFragment tM6TutorialSlideFragment) {
      injectTM6TutorialSlideFragment2(tM6TutorialSlideFragment);
    }

    @Override
    public void injectQaapFragment(QaapFragment qaapFragment) {
      injectQaapFragment2(qaapFragment);
    }

    @Override
    public void injectQaapIntroductionFragment(QaapIntroductionFragment qaapIntroductionFragment) {
      injectQaapIntroductionFragment2(qaapIntroductionFragment);
    }

    @Override
    public void injectQaapEndFragment(QaapEndFragment qaapEndFragment) {
      injectQaapEndFragment2(qaapEndFragment);
    }

    @Override
    public void injectQaapPreventionFragment(QaapPreventionFragment qaapPreventionFragment) {
      injectQaapPreventionFragment2(qaapPreventionFragment);
    }

    @Override
    public void injectCompanionResultsFragment(CompanionResultsFragment companionResultsFragment) {
      injectCompanionResultsFragment2(companionResultsFragment);
    }

    @Override
    public void injectGameFragment(GameFragment gameFragment) {
      injectGameFragment2(gameFragment);
    }

    @Override
    public void injectGamesListFragment(GamesListFragment gamesListFragment) {
      injectGamesListFragment2(gamesListFragment);
    }

    @Override
    public void injectGamesListTabFragment(GamesListTabFragment gamesListTabFragment) {
      injectGamesListTabFragment2(gamesListTabFragment);
    }

    @Override
    public void injectHelpFragment(HelpFragment helpFragment) {
      injectHelpFragment2(helpFragment);
    }

    @Override
    public void injectHelpTicketCreationFragment(HelpTicketCreationFragment helpTicketCreationFragment) {
      injectHelpTicketCreationFragment2(helpTicketCreationFragment);
    }

    @Override
    public void injectConversationFragment(ConversationFragment conversationFragment) {
      injectConversationFragment2(conversationFragment);
    }

    @Override
    public void injectConversationsListFragment(ConversationsListFragment conversationsListFragment) {
      injectConversationsListFragment2(conversationsListFragment);
    }

    @Override
    public void injectConversationsListTabFragment(ConversationsListTabFragment conversationsListTabFragment) {
      injectConversationsListTabFragment2(conversationsListTabFragment);
    }

    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
      injectMoreFragment2(moreFragment);
    }

    @Override
    public void injectDiscoverCyravexFragment(DiscoverCyravexFragment discoverCyravexFragment) {
      injectDiscoverCyravexFragment2(discoverCyravexFragment);
    }

    @Override
    public void injectUnauthenticatedHomeFragment(UnauthenticatedHomeFragment unauthenticatedHomeFragment) {
      injectUnauthenticatedHomeFragment2(unauthenticatedHomeFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectLostPasswordFragment(LostPasswordFragment lostPasswordFragment) {
      injectLostPasswordFragment2(lostPasswordFragment);
    }

    @Override
    public void injectRegisterCodeFragment(RegisterCodeFragment registerCodeFragment) {
      injectRegisterCodeFragment2(registerCodeFragment);
    }

    @Override
    public void injectRegisterEmailFragment(RegisterEmailFragment registerEmailFragment) {
      injectRegisterEmailFragment2(registerEmailFragment);
    }

    @Override
    public void injectRegisterEndFragment(RegisterEndFragment registerEndFragment) {
      injectRegisterEndFragment2(registerEndFragment);
    }

    @Override
    public void injectRegisterHomeFragment(RegisterHomeFragment registerHomeFragment) {
      injectRegisterHomeFragment2(registerHomeFragment);
    }

    @Override
    public void injectRegisterIdentityDetailsFragment(RegisterIdentityDetailsFragment registerIdentityDetailsFragment) {
      injectRegisterIdentityDetailsFragment2(registerIdentityDetailsFragment);
    }

    @Override
    public void injectRegisterIdentityFragment(RegisterIdentityFragment registerIdentityFragment) {
      injectRegisterIdentityFragment2(registerIdentityFragment);
    }

    @Override
    public void injectRegisterLegalFragment(RegisterLegalFragment registerLegalFragment) {
      injectRegisterLegalFragment2(registerLegalFragment);
    }

    @Override
    public void injectRegisterPasswordFragment(RegisterPasswordFragment registerPasswordFragment) {
      injectRegisterPasswordFragment2(registerPasswordFragment);
    }

    @Override
    public void injectRegisterPhoneFragment(RegisterPhoneFragment registerPhoneFragment) {
      injectRegisterPhoneFragment2(registerPhoneFragment);
    }

    @Override
    public void injectRegisterStartFragment(RegisterStartFragment registerStartFragment) {
      injectRegisterStartFragment2(registerStartFragment);
    }

    @Override
    public void injectRegisterWhichCodeFragment(RegisterWhichCodeFragment registerWhichCodeFragment) {
      injectRegisterWhichCodeFragment2(registerWhichCodeFragment);
    }

    @Override
    public void injectPrivacyConditionsFragment(PrivacyConditionsFragment privacyConditionsFragment) {
      injectPrivacyConditionsFragment2(privacyConditionsFragment);
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
      injectChangePasswordFragment2(changePasswordFragment);
    }

    @Override
    public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
      injectEditProfileFragment2(editProfileFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectProfileTrackerFragment(ProfileTrackerFragment profileTrackerFragment) {
      injectProfileTrackerFragment2(profileTrackerFragment);
    }

    @Override
    public void injectQuestionnaireConsentFragment(QuestionnaireConsentFragment questionnaireConsentFragment) {
      injectQuestionnaireConsentFragment2(questionnaireConsentFragment);
    }

    @Override
    public void injectQuestionnaireDialogFragment(QuestionnaireDialogFragment questionnaireDialogFragment) {
      injectQuestionnaireDialogFragment2(questionnaireDialogFragment);
    }

    @Override
    public void injectQuestionnaireIntroFragment(QuestionnaireIntroFragment questionnaireIntroFragment) {
      injectQuestionnaireIntroFragment2(questionnaireIntroFragment);
    }

    @Override
    public void injectQuestionnaireOutroFragment(QuestionnaireOutroFragment questionnaireOutroFragment) {
      injectQuestionnaireOutroFragment2(questionnaireOutroFragment);
    }

    @Override
    public void injectQuestionnaireQuestionFragment(QuestionnaireQuestionFragment questionnaireQuestionFragment) {
      injectQuestionnaireQuestionFragment2(questionnaireQuestionFragment);
    }

    @Override
    public void injectQuestionnaireStartFragment(QuestionnaireStartFragment questionnaireStartFragment) {
      injectQuestionnaireStartFragment2(questionnaireStartFragment);
    }

    @Override
    public void injectRatingDialogFragment(RatingDialogFragment ratingDialogFragment) {
      injectRatingDialogFragment2(ratingDialogFragment);
    }

    @Override
    public void injectSpottedUserDialogFragment(SpottedUserDialogFragment spottedUserDialogFragment) {
      injectSpottedUserDialogFragment2(spottedUserDialogFragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments have no ViewModel factory source of their own; they reuse the activity
      // component's. ViewModels requested from a fragment are therefore resolved the same way as
      // those requested from its host activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a fresh builder and nothing is cached. The whole parent chain, including
      // this fragment component, is passed on so that a view component built from it can reach
      // fragment, activity, activity-retained and singleton bindings.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Service-level component that injects MyFirebaseMessagingService. Its only parent is the
   * singleton component, so it can reach application-wide bindings but nothing tied to an activity
   * or fragment.
   */
  private static final class ServiceCImpl extends CyravexApplication_HiltComponents.ServiceC {
    /**
     * This is the only parent reference kept. Every binding this component does not own is
     * resolved through the singleton component.
     */
    private final SingletonCImpl singletonCImpl;

    @Override
    public void injectMyFirebaseMessagingService(
        MyFirebaseMessagingService myFirebaseMessagingService) {
      // The return value of the helper is discarded here, because the helper fills in the given
      // instance in place.
      injectMyFirebaseMessagingService2(myFirebaseMessagingService);
    }

    /**
     * This sets the service's members after the platform has constructed it. It returns the same
     * object it was given, so callers such as the override above can ignore the result.
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService2(
        MyFirebaseMessagingService instance) {
      // The two repositories come from methods on this component. The config store is taken from
      // the singleton component's provider, so the service gets whatever that provider yields, as
      // other singleton-scoped users do.
      MyFirebaseMessagingService_MembersInjector.injectApplicationRepository(instance, applicationRepository());
      MyFirebaseMessagingService_MembersInjector.injectAuthRepository(instance, authRepository());
      // The config store is read through the provider on every injection, not stored in a field of
      // this component.
      MyFirebaseMessagingService_MembersInjector.injectConfigStore(instance, singletonCImpl.provideConfigStoreProvider.get());
      return instance;
    }
  }

  /**
   * This builder collects the single required input, the Service, and then creates a service
   * component on build(). It is mutable and not meant to be shared between builds.
   */
  private static final class ServiceCBuilder implements CyravexApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    private final SingletonCImpl singletonCImpl;

    /**
     * Only the singleton parent is needed, because service components sit directly under the
     * singleton component with no activity or fragment component above them.
     */
    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null Service is rejected here with NullPointerException, at the point of the call,
      // rather than later when build() runs.
      this.service = Preconditions.checkNotNull(service);
      // The builder itself is returned so calls can be chained. Calling this again replaces the
      // Service set earlier.
      return this;
    }

    @Override
    public CyravexApplication_HiltComponents.ServiceC build() {
      // If service(...) was never called, this throws IllegalStateException. A service component
      // cannot be built without its Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Every build creates a new service component attached to the shared singleton component.
      // Building twice gives two separate service components with the same singleton parent.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }
}
