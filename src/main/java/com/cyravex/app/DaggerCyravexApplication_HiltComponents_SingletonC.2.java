package com.cyravex.app;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.cyravex.activity.ui.ActivityViewModel;
import com.cyravex.agenda.ui.AgendaViewModel;
import com.cyravex.agenda.ui.dashboard.DashboardViewModel;
import com.cyravex.agenda.ui.details.SessionSurveyViewModel;
import com.cyravex.agenda.ui.details.SessionViewModel;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadSelectorDialogViewModel;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadValidationViewModel;
import com.cyravex.app.ui.BootstrapViewModel;
import com.cyravex.app.ui.tracker.GoogleFitTrackerViewModel;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectListViewModel;
import com.cyravex.app.ui.webview.WebViewViewModel;
import com.cyravex.assessments.ui.AssessmentCustomSurveyViewModel;
import com.cyravex.assessments.ui.AssessmentDetailsViewModel;
import com.cyravex.assessments.ui.results.AssessmentResultsViewModel;
import com.cyravex.companion.ui.CompanionViewModel;
import com.cyravex.companion.ui.garnier.GarnierViewModel;
import com.cyravex.companion.ui.garnier.results.GarnierResultsViewModel;
import com.cyravex.companion.ui.ipaq.IPAQViewModel;
import com.cyravex.companion.ui.ipaq.results.IPAQResultsViewModel;
import com.cyravex.companion.ui.physicaltest.PhysicalTestViewModel;
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandEndTestViewModel;
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandViewModel;
import com.cyravex.companion.ui.physicaltest.sittostand.results.SitToStandResultsViewModel;
import com.cyravex.companion.ui.physicaltest.tm6.TM6ViewModel;
import com.cyravex.companion.ui.physicaltest.tm6.results.TM6ResultsViewModel;
import com.cyravex.companion.ui.qaap.QaapViewModel;
import com.cyravex.companion.ui.results.CompanionResultsViewModel;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.games.ui.details.GameViewModel;
import com.cyravex.games.ui.list.GamesListViewModel;
import com.cyravex.help.ui.HelpTicketCreationViewModel;
import com.cyravex.help.ui.HelpViewModel;
import com.cyravex.messaging.ui.details.ConversationViewModel;
import com.cyravex.messaging.ui.list.ConversationsListViewModel;
import com.cyravex.more.ui.MoreFragmentViewModel;
import com.cyravex.onboarding.ui.login.LoginViewModel;
import com.cyravex.onboarding.ui.login.LostPasswordViewModel;
import com.cyravex.onboarding.ui.register.RegisterCodeViewModel;
import com.cyravex.onboarding.ui.register.RegisterEmailViewModel;
import com.cyravex.onboarding.ui.register.RegisterEndViewModel;
import com.cyravex.onboarding.ui.register.RegisterHomeViewModel;
import com.cyravex.onboarding.ui.register.RegisterIdentityDetailsViewModel;
import com.cyravex.onboarding.ui.register.RegisterIdentityViewModel;
import com.cyravex.onboarding.ui.register.RegisterLegalViewModel;
import com.cyravex.onboarding.ui.register.RegisterPhoneViewModel;
import com.cyravex.onboarding.ui.register.RegisterStartViewModel;
import com.cyravex.onboarding.ui.resetpassword.ResetPasswordViewModel;
import com.cyravex.privacyconditions.ui.PrivacyConditionsViewModel;
import com.cyravex.profile.ui.ChangePasswordViewModel;
import com.cyravex.profile.ui.EditProfileViewModel;
import com.cyravex.profile.ui.ProfileTrackerViewModel;
import com.cyravex.profile.ui.ProfileViewModel;
import com.cyravex.questionnaire.ui.QuestionnaireViewModel;
import com.cyravex.rating.ui.RatingViewModel;

import java.util.Map;

import javax.inject.Provider;

// Dagger-generated singleton component class. The nested view-model component holds its
// providers for each view model, the map that registers them by class name, and the helpers
// that inject the network manager into each view model.
//
// Members used here, declared in other parts of the class:
//   private static final class SingletonCImpl extends CyravexApplication_HiltComponents.SingletonC
public final class DaggerCyravexApplication_HiltComponents_SingletonC {
  /**
   * One instance backs one view-model component. Each provider field below is paired with a map
   * entry in getHiltViewModelMap, keyed by that view model's fully qualified class name. Adding a
   * view model means adding a field, a map entry and raising the expected size together.
   */
  private static final class ViewModelCImpl extends CyravexApplication_HiltComponents.ViewModelC {
    /**
     * These providers are not final and are not assigned in the code shown. All of them must be
     * set before getHiltViewModelMap runs, because ImmutableMap rejects null values: one
     * unassigned field makes the map build throw NullPointerException.
     */
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<AgendaViewModel> agendaViewModelProvider;

    private Provider<AssessmentCustomSurveyViewModel> assessmentCustomSurveyViewModelProvider;

    private Provider<AssessmentDetailsViewModel> assessmentDetailsViewModelProvider;

    private Provider<AssessmentResultsViewModel> assessmentResultsViewModelProvider;

    private Provider<BootstrapViewModel> bootstrapViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<CompanionResultsViewModel> companionResultsViewModelProvider;

    private Provider<CompanionViewModel> companionViewModelProvider;

    private Provider<ConversationViewModel> conversationViewModelProvider;

    private Provider<ConversationsListViewModel> conversationsListViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<ExternalTrackerIndirectListViewModel> externalTrackerIndirectListViewModelProvider;

    private Provider<GameViewModel> gameViewModelProvider;

    private Provider<GamesListViewModel> gamesListViewModelProvider;

    private Provider<GarnierResultsViewModel> garnierResultsViewModelProvider;

    private Provider<GarnierViewModel> garnierViewModelProvider;

    private Provider<GoogleFitTrackerViewModel> googleFitTrackerViewModelProvider;

    private Provider<HelpTicketCreationViewModel> helpTicketCreationViewModelProvider;

    private Provider<HelpViewModel> helpViewModelProvider;

    private Provider<IPAQResultsViewModel> iPAQResultsViewModelProvider;

    private Provider<IPAQViewModel> iPAQViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<LostPasswordViewModel> lostPasswordViewModelProvider;

    private Provider<MoreFragmentViewModel> moreFragmentViewModelProvider;

    private Provider<PhysicalTestViewModel> physicalTestViewModelProvider;

    private Provider<PrescriptionUploadSelectorDialogViewModel> prescriptionUploadSelectorDialogViewModelProvider;

    private Provider<PrescriptionUploadValidationViewModel> prescriptionUploadValidationViewModelProvider;

    private Provider<PrivacyConditionsViewModel> privacyConditionsViewModelProvider;

    private Provider<ProfileTrackerViewModel> profileTrackerViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<QaapViewModel> qaapViewModelProvider;

    private Provider<QuestionnaireViewModel> questionnaireViewModelProvider;

    private Provider<RatingViewModel> ratingViewModelProvider;

    private Provider<RegisterCodeViewModel> registerCodeViewModelProvider;

    private Provider<RegisterEmailViewModel> registerEmailViewModelProvider;

    private Provider<RegisterEndViewModel> registerEndViewModelProvider;

    private Provider<RegisterHomeViewModel> registerHomeViewModelProvider;

    private Provider<RegisterIdentityDetailsViewModel> registerIdentityDetailsViewModelProvider;

    private Provider<RegisterIdentityViewModel> registerIdentityViewModelProvider;

    private Provider<RegisterLegalViewModel> registerLegalViewModelProvider;

    private Provider<RegisterPhoneViewModel> registerPhoneViewModelProvider;

    private Provider<RegisterStartViewModel> registerStartViewModelProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<SessionSurveyViewModel> sessionSurveyViewModelProvider;

    private Provider<SessionViewModel> sessionViewModelProvider;

    private Provider<SitToStandEndTestViewModel> sitToStandEndTestViewModelProvider;

    private Provider<SitToStandResultsViewModel> sitToStandResultsViewModelProvider;

    private Provider<SitToStandViewModel> sitToStandViewModelProvider;

    private Provider<TM6ResultsViewModel> tM6ResultsViewModelProvider;

    private Provider<TM6ViewModel> tM6ViewModelProvider;

    private Provider<WebViewViewModel> webViewViewModelProvider;

    /**
     * This is the parent singleton component. Every inject helper reads the network manager
     * provider from it, so it has to be set before any view model is created through this
     * component.
     */
    private final SingletonCImpl singletonCImpl;

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw (Provider) casts are needed because, with Java's invariant generics, a
      // Provider<ActivityViewModel> is not a Provider<ViewModel>. The unchecked cast holds only
      // while each key names the exact class its provider yields; a key paired with the wrong
      // provider still compiles but hands out a different view model than the one requested. The
      // 53 matches the 53 provider fields and put calls; it only presizes the builder, and a wrong
      // count still works. A repeated key makes build() throw IllegalArgumentException. Entries
      // are sorted by simple class name (for example "ConversationViewModel" before
      // "ConversationsListViewModel", since uppercase letters sort first), and iteration follows
      // insertion order, so keep new entries in that order.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(53).put("com.cyravex.activity.ui.ActivityViewModel", ((Provider) activityViewModelProvider)).put("com.cyravex.agenda.ui.AgendaViewModel", ((Provider) agendaViewModelProvider)).put("com.cyravex.assessments.ui.AssessmentCustomSurveyViewModel", ((Provider) assessmentCustomSurveyViewModelProvider)).put("com.cyravex.assessments.ui.AssessmentDetailsViewModel", ((Provider) assessmentDetailsViewModelProvider)).put("com.cyravex.assessments.ui.results.AssessmentResultsViewModel", ((Provider) assessmentResultsViewModelProvider)).put("com.cyravex.app.ui.BootstrapViewModel", ((Provider) bootstrapViewModelProvider)).put("com.cyravex.profile.ui.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider)).put("com.cyravex.companion.ui.results.CompanionResultsViewModel", ((Provider) companionResultsViewModelProvider)).put("com.cyravex.companion.ui.CompanionViewModel", ((Provider) companionViewModelProvider)).put("com.cyravex.messaging.ui.details.ConversationViewModel", ((Provider) conversationViewModelProvider)).put("com.cyravex.messaging.ui.list.ConversationsListViewModel", ((Provider) conversationsListViewModelProvider)).put("com.cyravex.agenda.ui.dashboard.DashboardViewModel", ((Provider) dashboardViewModelProvider)).put("com.cyravex.profile.ui.EditProfileViewModel", ((Provider) editProfileViewModelProvider)).put("com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectListViewModel", ((Provider) externalTrackerIndirectListViewModelProvider)).put("com.cyravex.games.ui.details.GameViewModel", ((Provider) gameViewModelProvider)).put("com.cyravex.games.ui.list.GamesListViewModel", ((Provider) gamesListViewModelProvider)).put("com.cyravex.companion.ui.garnier.results.GarnierResultsViewModel", ((Provider) garnierResultsViewModelProvider)).put("com.cyravex.companion.ui.garnier.GarnierViewModel", ((Provider) garnierViewModelProvider)).put("com.cyravex.app.ui.tracker.GoogleFitTrackerViewModel", ((Provider) googleFitTrackerViewModelProvider)).put("com.cyravex.help.ui.HelpTicketCreationViewModel", ((Provider) helpTicketCreationViewModelProvider)).put("com.cyravex.help.ui.HelpViewModel", ((Provider) helpViewModelProvider)).put("com.cyravex.companion.ui.ipaq.results.IPAQResultsViewModel", ((Provider) iPAQResultsViewModelProvider)).put("com.cyravex.companion.ui.ipaq.IPAQViewModel", ((Provider) iPAQViewModelProvider)).put("com.cyravex.onboarding.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.cyravex.onboarding.ui.login.LostPasswordViewModel", ((Provider) lostPasswordViewModelProvider)).put("com.cyravex.more.ui.MoreFragmentViewModel", ((Provider) moreFragmentViewModelProvider)).put("com.cyravex.companion.ui.physicaltest.PhysicalTestViewModel", ((Provider) physicalTestViewModelProvider)).put("com.cyravex.agenda.ui.prescription.PrescriptionUploadSelectorDialogViewModel", ((Provider) prescriptionUploadSelectorDialogViewModelProvider)).put("com.cyravex.agenda.ui.prescription.PrescriptionUploadValidationViewModel", ((Provider) prescriptionUploadValidationViewModelProvider)).put("com.cyravex.privacyconditions.ui.PrivacyConditionsViewModel", ((Provider) privacyConditionsViewModelProvider)).put("com.cyravex.profile.ui.ProfileTrackerViewModel", ((Provider) profileTrackerViewModelProvider)).put("com.cyravex.profile.ui.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.cyravex.companion.ui.qaap.QaapViewModel", ((Provider) qaapViewModelProvider)).put("com.cyravex.questionnaire.ui.QuestionnaireViewModel", ((Provider) questionnaireViewModelProvider)).put("com.cyravex.rating.ui.RatingViewModel", ((Provider) ratingViewModelProvider)).put("com.cyravex.onboarding.ui.register.RegisterCodeViewModel", ((Provider) registerCodeViewModelProvider)).put("com.cyravex.onboarding.ui.register.RegisterEmailViewModel", ((Provider) registerEmailViewModelProvider)).put("com.cyravex.onboarding.ui.register.RegisterEndViewModel", ((Provider) registerEndViewModelProvider)).put("com.cyravex.onboarding.ui.register.RegisterHomeViewModel", ((Provider) registerHomeViewModelProvider)).put("com.cyravex.onboarding.ui.register.RegisterIdentityDetailsViewModel", ((Provider) registerIdentityDetailsViewModelProvider)).put("com.cyravex.onboarding.ui.register.RegisterIdentityViewModel", ((Provider) registerIdentityViewModelProvider)).put("com.cyravex.onboarding.ui.register.RegisterLegalViewModel", ((Provider) registerLegalViewModelProvider)).put("com.cyravex.onboarding.ui.register.RegisterPhoneViewModel", ((Provider) registerPhoneViewModelProvider)).put("com.cyravex.onboarding.ui.register.RegisterStartViewModel", ((Provider) registerStartViewModelProvider)).put("com.cyravex.onboarding.ui.resetpassword.ResetPasswordViewModel", ((Provider) resetPasswordViewModelProvider)).put("com.cyravex.agenda.ui.details.SessionSurveyViewModel", ((Provider) sessionSurveyViewModelProvider)).put("com.cyravex.agenda.ui.details.SessionViewModel", ((Provider) sessionViewModelProvider)).put("com.cyravex.companion.ui.physicaltest.sittostand.SitToStandEndTestViewModel", ((Provider) sitToStandEndTestViewModelProvider)).put("com.cyravex.companion.ui.physicaltest.sittostand.results.SitToStandResultsViewModel", ((Provider) sitToStandResultsViewModelProvider)).put("com.cyravex.companion.ui.physicaltest.sittostand.SitToStandViewModel", ((Provider) sitToStandViewModelProvider)).put("com.cyravex.companion.ui.physicaltest.tm6.results.TM6ResultsViewModel", ((Provider) tM6ResultsViewModelProvider)).put("com.cyravex.companion.ui.physicaltest.tm6.TM6ViewModel", ((Provider) tM6ViewModelProvider)).put("com.cyravex.app.ui.webview.WebViewViewModel", ((Provider) webViewViewModelProvider)).build();
    }

    /**
     * Member injection receives an instance that its constructor has already built. As a result,
     * the network manager is not yet set while the constructor body runs, and constructor code
     * must not rely on it. The same instance is returned so the call can wrap the construction
     * expression. get() is called on every injection, and the result is not held in this
     * component.
     */
    private ActivityViewModel injectActivityViewModel(ActivityViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    /**
     * Same steps as injectActivityViewModel. Every helper below differs only in its parameter
     * type, so a change to how the network manager is supplied has to be repeated in each one.
     */
    private AgendaViewModel injectAgendaViewModel(AgendaViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private AssessmentCustomSurveyViewModel injectAssessmentCustomSurveyViewModel(
        AssessmentCustomSurveyViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private AssessmentDetailsViewModel injectAssessmentDetailsViewModel(
        AssessmentDetailsViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private AssessmentResultsViewModel injectAssessmentResultsViewModel(
        AssessmentResultsViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private BootstrapViewModel injectBootstrapViewModel(BootstrapViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private ChangePasswordViewModel injectChangePasswordViewModel(ChangePasswordViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private CompanionResultsViewModel injectCompanionResultsViewModel(
        CompanionResultsViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private CompanionViewModel injectCompanionViewModel(CompanionViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private ConversationViewModel injectConversationViewModel(ConversationViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private ConversationsListViewModel injectConversationsListViewModel(
        ConversationsListViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private DashboardViewModel injectDashboardViewModel(DashboardViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private EditProfileViewModel injectEditProfileViewModel(EditProfileViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private ExternalTrackerIndirectListViewModel injectExternalTrackerIndirectListViewModel(
        ExternalTrackerIndirectListViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private GameViewModel injectGameViewModel(GameViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private GamesListViewModel injectGamesListViewModel(GamesListViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private GarnierResultsViewModel injectGarnierResultsViewModel(GarnierResultsViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private GarnierViewModel injectGarnierViewModel(GarnierViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private GoogleFitTrackerViewModel injectGoogleFitTrackerViewModel(
        GoogleFitTrackerViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private HelpTicketCreationViewModel injectHelpTicketCreationViewModel(
        HelpTicketCreationViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private HelpViewModel injectHelpViewModel(HelpViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private IPAQResultsViewModel injectIPAQResultsViewModel(IPAQResultsViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private IPAQViewModel injectIPAQViewModel(IPAQViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private LostPasswordViewModel injectLostPasswordViewModel(LostPasswordViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private MoreFragmentViewModel injectMoreFragmentViewModel(MoreFragmentViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private PhysicalTestViewModel injectPhysicalTestViewModel(PhysicalTestViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    /**
     * The parameter types here are only those that
     * ParentViewModel_MembersInjector.injectNetworkManager accepts. A view model that needs no
     * network manager would need neither a helper nor this call.
     */
    private PrescriptionUploadSelectorDialogViewModel injectPrescriptionUploadSelectorDialogViewModel(
        PrescriptionUploadSelectorDialogViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private PrescriptionUploadValidationViewModel injectPrescriptionUploadValidationViewModel(
        PrescriptionUploadValidationViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

  }
}
