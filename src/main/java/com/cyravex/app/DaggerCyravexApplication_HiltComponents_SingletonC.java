package com.cyravex.app;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.cyravex.activity.ui.ActivityViewModel;
import com.cyravex.agenda.repositories.ApacoRepository;
import com.cyravex.agenda.ui.AgendaViewModel;
import com.cyravex.agenda.ui.dashboard.DashboardViewModel;
import com.cyravex.agenda.ui.details.SessionSurveyViewModel;
import com.cyravex.agenda.ui.details.SessionViewModel;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadSelectorDialogViewModel;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadValidationViewModel;
import com.cyravex.app.repositories.SupportRepository;
import com.cyravex.app.ui.BootstrapViewModel;
import com.cyravex.app.ui.tracker.GoogleFitTrackerViewModel;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectListViewModel;
import com.cyravex.app.ui.webview.WebViewViewModel;
import com.cyravex.assessments.repositories.AssessmentsRepository;
import com.cyravex.assessments.ui.AssessmentCustomSurveyViewModel;
import com.cyravex.assessments.ui.AssessmentDetailsViewModel;
import com.cyravex.assessments.ui.results.AssessmentResultsViewModel;
import com.cyravex.companion.repositories.CompanionRepository;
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
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.core_network.repositories.ConfigRepository;
import com.cyravex.games.repositories.GamesRepository;
import com.cyravex.games.ui.details.GameViewModel;
import com.cyravex.games.ui.list.GamesListViewModel;
import com.cyravex.help.repositories.HelpRepository;
import com.cyravex.help.ui.HelpTicketCreationViewModel;
import com.cyravex.help.ui.HelpViewModel;
import com.cyravex.messaging.repositories.MessagingRepository;
import com.cyravex.messaging.ui.details.ConversationViewModel;
import com.cyravex.messaging.ui.list.ConversationsListViewModel;
import com.cyravex.more.ui.MoreFragmentViewModel;
import com.cyravex.onboarding.repositories.AccessCodeRepository;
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
import com.cyravex.questionnaire.repositories.QuestionnaireRepository;
import com.cyravex.questionnaire.ui.QuestionnaireViewModel;
import com.cyravex.rating.ui.RatingViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated Hilt singleton component, wiring the view-model providers and repositories
 * from the singleton and activity-retained scopes.
 */
public final class DaggerCyravexApplication_HiltComponents_SingletonC {
  /**
   * The private constructor leaves builder() as the only way to obtain a builder; this outer class
   * itself is never instantiated.
   */
  private DaggerCyravexApplication_HiltComponents_SingletonC() {}

  /**
   * Each call returns a fresh Builder, so builder state is never shared between callers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * View component created under a fragment. It keeps references to every enclosing component
   * (singleton, activity-retained, activity, fragment) so that bindings resolved here can reach
   * any of those scopes.
   */
  private static final class ViewWithFragmentCImpl extends CyravexApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * This self-reference is a field initializer, so it is already set when the constructor body
     * runs and can be handed to child objects as the current component.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builder for the view component. The four enclosing components are fixed when the builder is
   * created; only the View is supplied afterwards, through view().
   */
  private static final class ViewWithFragmentCBuilder implements CyravexApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null View is rejected here, when it is passed in, rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CyravexApplication_HiltComponents.ViewWithFragmentC build() {
      // This fails fast if view() was never called. Without it, the component would be built with
      // a null View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * View-model component. It holds one Provider for each view model it can create, and it builds
   * the repositories those view models depend on from singleton bindings.
   */
  private static final class ViewModelCImpl extends CyravexApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Like the other self-reference, this is assigned before the constructor body runs. That
     * matters because initialize() passes it to every SwitchingProvider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of the provider fields are final, because they are assigned in initialize() and not in
     * the constructor. They stay null until initialize() has run.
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

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // This must run after the two component fields are assigned. initialize() passes
      // singletonCImpl and activityRetainedCImpl to every provider, and calling it earlier would
      // give them nulls.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Every repository method below builds a new instance on each call, with no caching. Two view
     * models never share a repository object through this class. Anything shared comes only from
     * the singleton providers they read.
     */
    private ApacoRepository apacoRepository() {
      // The ApiManager comes from the singleton component's provider, so its lifetime is governed
      // by that provider and not by this component.
      return new ApacoRepository(singletonCImpl.provideApiManagerProvider.get());
    }

    private AuthRepository authRepository() {
      return new AuthRepository(singletonCImpl.provideApiManagerProvider.get());
    }

    private ConfigRepository configRepository() {
      // Unlike the API-backed repositories, this one is built from the config store provider and
      // does not use the ApiManager.
      return new ConfigRepository(singletonCImpl.provideConfigStoreProvider.get());
    }

    private AssessmentsRepository assessmentsRepository() {
      return new AssessmentsRepository(singletonCImpl.provideApiManagerProvider.get());
    }

    private SupportRepository supportRepository() {
      // This repository needs three singleton bindings, fetched in this order: API manager, remote
      // configuration, then persistence store.
      return new SupportRepository(singletonCImpl.provideApiManagerProvider.get(), singletonCImpl.provideRemoteConfigurationProvider.get(), singletonCImpl.providePersistenceStoreProvider.get());
    }

    private CompanionRepository companionRepository() {
      // Besides the API manager, this repository takes the states store from the singleton
      // component.
      return new CompanionRepository(singletonCImpl.provideApiManagerProvider.get(), singletonCImpl.provideStatesStoreProvider.get());
    }

    private MessagingRepository messagingRepository() {
      return new MessagingRepository(singletonCImpl.provideApiManagerProvider.get());
    }

    private GamesRepository gamesRepository() {
      return new GamesRepository(singletonCImpl.provideApiManagerProvider.get());
    }

    private HelpRepository helpRepository() {
      // This calls authRepository(), which creates a separate AuthRepository for this
      // HelpRepository. It is not shared with any AuthRepository built for another view model.
      return new HelpRepository(singletonCImpl.provideApiManagerProvider.get(), authRepository());
    }

    private QuestionnaireRepository questionnaireRepository() {
      return new QuestionnaireRepository(singletonCImpl.provideApiManagerProvider.get());
    }

    private AccessCodeRepository accessCodeRepository() {
      return new AccessCodeRepository(singletonCImpl.provideApiManagerProvider.get());
    }

    /**
     * Every provider gets the same three component references. Only the trailing integer tells
     * them apart, so each id must stay unique and must keep pairing with its field. There are 53
     * providers here, with ids 0 to 52, assigned in alphabetical order of the view-model names. If
     * an entry is inserted in the middle, the ids of every later entry would have to shift to keep
     * that order. No get() is called here, so constructing the providers does not build any view
     * model.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 0 is the first entry in the alphabetical sequence.
      this.activityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.agendaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.assessmentCustomSurveyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.assessmentDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.assessmentResultsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.bootstrapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.companionResultsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.companionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.conversationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.conversationsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.externalTrackerIndirectListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.gameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.gamesListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.garnierResultsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.garnierViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.googleFitTrackerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.helpTicketCreationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.helpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      // Ids 21 and 22 follow the casing of the fields they fill (iPAQ...), which comes from the
      // IPAQ class names.
      this.iPAQResultsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.iPAQViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.lostPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.moreFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.physicalTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.prescriptionUploadSelectorDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.prescriptionUploadValidationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.privacyConditionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.profileTrackerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.qaapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.questionnaireViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.ratingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.registerCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.registerEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.registerEndViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.registerHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.registerIdentityDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.registerIdentityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.registerLegalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.registerPhoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      // Ids 35 to 43 are the register view models in alphabetical order, from Code through Start.
      this.registerStartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.sessionSurveyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.sessionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.sitToStandEndTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.sitToStandResultsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.sitToStandViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.tM6ResultsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.tM6ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      // Id 52 is the last one. A new view model either goes after it, or goes into its
      // alphabetical slot with every later id renumbered.
      this.webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
    }
  }
}
