package com.cyravex.app;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.cyravex.activity.ui.ActivityViewModel_Factory;
import com.cyravex.agenda.ui.AgendaViewModel_Factory;
import com.cyravex.agenda.ui.dashboard.DashboardViewModel_Factory;
import com.cyravex.agenda.ui.details.SessionSurveyViewModel_Factory;
import com.cyravex.agenda.ui.details.SessionViewModel_Factory;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadSelectorDialogViewModel_Factory;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadValidationViewModel_Factory;
import com.cyravex.app.ui.BootstrapViewModel_Factory;
import com.cyravex.app.ui.tracker.GoogleFitTrackerViewModel_Factory;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectListViewModel_Factory;
import com.cyravex.app.ui.webview.WebViewViewModel_Factory;
import com.cyravex.assessments.ui.AssessmentCustomSurveyViewModel_Factory;
import com.cyravex.assessments.ui.AssessmentDetailsViewModel_Factory;
import com.cyravex.assessments.ui.results.AssessmentResultsViewModel_Factory;
import com.cyravex.companion.ui.CompanionViewModel_Factory;
import com.cyravex.companion.ui.garnier.GarnierViewModel_Factory;
import com.cyravex.companion.ui.garnier.results.GarnierResultsViewModel_Factory;
import com.cyravex.companion.ui.ipaq.IPAQViewModel_Factory;
import com.cyravex.companion.ui.ipaq.results.IPAQResultsViewModel_Factory;
import com.cyravex.companion.ui.physicaltest.PhysicalTestViewModel_Factory;
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandEndTestViewModel_Factory;
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandViewModel_Factory;
import com.cyravex.companion.ui.physicaltest.sittostand.results.SitToStandResultsViewModel_Factory;
import com.cyravex.companion.ui.physicaltest.tm6.TM6ViewModel_Factory;
import com.cyravex.companion.ui.physicaltest.tm6.results.TM6ResultsViewModel_Factory;
import com.cyravex.companion.ui.qaap.QaapViewModel_Factory;
import com.cyravex.companion.ui.results.CompanionResultsViewModel_Factory;
import com.cyravex.games.ui.details.GameViewModel_Factory;
import com.cyravex.games.ui.list.GamesListViewModel_Factory;
import com.cyravex.help.ui.HelpTicketCreationViewModel_Factory;
import com.cyravex.help.ui.HelpViewModel_Factory;
import com.cyravex.messaging.ui.details.ConversationViewModel_Factory;
import com.cyravex.messaging.ui.list.ConversationsListViewModel_Factory;
import com.cyravex.more.ui.MoreFragmentViewModel_Factory;
import com.cyravex.onboarding.ui.login.LoginViewModel_Factory;
import com.cyravex.onboarding.ui.login.LostPasswordViewModel_Factory;
import com.cyravex.onboarding.ui.register.RegisterCodeViewModel_Factory;
import com.cyravex.onboarding.ui.register.RegisterEmailViewModel_Factory;
import com.cyravex.onboarding.ui.register.RegisterEndViewModel_Factory;
import com.cyravex.onboarding.ui.register.RegisterHomeViewModel_Factory;
import com.cyravex.onboarding.ui.register.RegisterIdentityDetailsViewModel_Factory;
import com.cyravex.onboarding.ui.register.RegisterIdentityViewModel_Factory;
import com.cyravex.onboarding.ui.register.RegisterLegalViewModel_Factory;
import com.cyravex.onboarding.ui.register.RegisterPhoneViewModel_Factory;
import com.cyravex.onboarding.ui.register.RegisterStartViewModel_Factory;
import com.cyravex.onboarding.ui.resetpassword.ResetPasswordViewModel_Factory;
import com.cyravex.privacyconditions.ui.PrivacyConditionsViewModel_Factory;
import com.cyravex.profile.ui.ChangePasswordViewModel_Factory;
import com.cyravex.profile.ui.EditProfileViewModel_Factory;
import com.cyravex.profile.ui.ProfileTrackerViewModel_Factory;
import com.cyravex.profile.ui.ProfileViewModel_Factory;
import com.cyravex.questionnaire.ui.QuestionnaireViewModel_Factory;
import com.cyravex.rating.ui.RatingViewModel_Factory;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the component tree, with one nested implementation per scope. Each nested class holds
 * references to its parent components so it can reach bindings from wider scopes.
 */
public final class DaggerCyravexApplication_HiltComponents_SingletonC {

  /**
   * The per-view-model component. Repositories reached through viewModelCImpl come from this
   * scope, and those reached through singletonCImpl come from the application scope.
   */
  private static final class ViewModelCImpl extends CyravexApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    /**
     * An alias of this, so provider code reaches view-model-scoped bindings through the same kind
     * of field it uses for the singleton component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    // Creates the view model for the given id and runs its member injection.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects which view model get() builds. The value must be one of the case labels below (0
       * to 52); any other value ends in an AssertionError.
       */
      private final int id;

      /**
       * The cast cannot be checked because T is fixed only by whoever pairs this provider with an
       * id. A mismatched pairing fails with a ClassCastException at the caller, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // One provider class serves every view model by dispatching on id, instead of one class
        // per type. When adding a view model, add a case with a new unused id. Do not renumber
        // existing cases unless every place that creates a provider with that id is updated as
        // well.
        switch (id) {
          // Each case first builds the instance through its factory's newInstance (constructor
          // arguments), then passes it to the matching inject method for member injection. Members
          // can only be set once the object exists, so the order cannot be swapped.
          case 0: // com.cyravex.activity.ui.ActivityViewModel
          return (T) viewModelCImpl.injectActivityViewModel(ActivityViewModel_Factory.newInstance(singletonCImpl.activityRepository(), singletonCImpl.provideGoogleFitManagerProvider.get()));

          case 1: // com.cyravex.agenda.ui.AgendaViewModel
          // provideContext passes the application context from the application-wide module, never
          // an activity's context.
          return (T) viewModelCImpl.injectAgendaViewModel(AgendaViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.apacoRepository(), singletonCImpl.playerRepository(), singletonCImpl.providePersistenceStoreProvider.get(), singletonCImpl.provideRemoteConfigurationProvider.get()));

          case 2: // com.cyravex.assessments.ui.AssessmentCustomSurveyViewModel
          return (T) viewModelCImpl.injectAssessmentCustomSurveyViewModel(AssessmentCustomSurveyViewModel_Factory.newInstance(viewModelCImpl.authRepository(), singletonCImpl.playerRepository(), viewModelCImpl.configRepository()));

          case 3: // com.cyravex.assessments.ui.AssessmentDetailsViewModel
          return (T) viewModelCImpl.injectAssessmentDetailsViewModel(AssessmentDetailsViewModel_Factory.newInstance(viewModelCImpl.assessmentsRepository()));

          case 4: // com.cyravex.assessments.ui.results.AssessmentResultsViewModel
          return (T) viewModelCImpl.injectAssessmentResultsViewModel(AssessmentResultsViewModel_Factory.newInstance(viewModelCImpl.assessmentsRepository()));

          case 5: // com.cyravex.app.ui.BootstrapViewModel
          // The widest dependency set of any case. The argument order must match the constructor's
          // parameter order exactly, since several arguments come from similarly built singleton
          // providers.
          return (T) viewModelCImpl.injectBootstrapViewModel(BootstrapViewModel_Factory.newInstance(singletonCImpl.playerRepository(), viewModelCImpl.authRepository(), viewModelCImpl.supportRepository(), singletonCImpl.trackerRepository(), singletonCImpl.provideGoogleFitManagerProvider.get(), singletonCImpl.providePersistenceStoreProvider.get(), singletonCImpl.provideStatesStoreProvider.get(), singletonCImpl.provideDbProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 6: // com.cyravex.profile.ui.ChangePasswordViewModel
          return (T) viewModelCImpl.injectChangePasswordViewModel(ChangePasswordViewModel_Factory.newInstance(singletonCImpl.playerRepository()));

          case 7: // com.cyravex.companion.ui.results.CompanionResultsViewModel
          return (T) viewModelCImpl.injectCompanionResultsViewModel(CompanionResultsViewModel_Factory.newInstance(viewModelCImpl.companionRepository(), singletonCImpl.provideStatesStoreProvider.get()));

          case 8: // com.cyravex.companion.ui.CompanionViewModel
          return (T) viewModelCImpl.injectCompanionViewModel(CompanionViewModel_Factory.newInstance(viewModelCImpl.companionRepository(), singletonCImpl.provideStatesStoreProvider.get()));

          case 9: // com.cyravex.messaging.ui.details.ConversationViewModel
          return (T) viewModelCImpl.injectConversationViewModel(ConversationViewModel_Factory.newInstance(viewModelCImpl.messagingRepository(), singletonCImpl.playerRepository(), singletonCImpl.providePersistenceStoreProvider.get(), singletonCImpl.provideRemoteConfigurationProvider.get()));

          case 10: // com.cyravex.messaging.ui.list.ConversationsListViewModel
          return (T) viewModelCImpl.injectConversationsListViewModel(ConversationsListViewModel_Factory.newInstance(viewModelCImpl.messagingRepository()));

          case 11: // com.cyravex.agenda.ui.dashboard.DashboardViewModel
          return (T) viewModelCImpl.injectDashboardViewModel(DashboardViewModel_Factory.newInstance(viewModelCImpl.apacoRepository()));

          case 12: // com.cyravex.profile.ui.EditProfileViewModel
          return (T) viewModelCImpl.injectEditProfileViewModel(EditProfileViewModel_Factory.newInstance(singletonCImpl.playerRepository()));

          case 13: // com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectListViewModel
          return (T) viewModelCImpl.injectExternalTrackerIndirectListViewModel(ExternalTrackerIndirectListViewModel_Factory.newInstance(singletonCImpl.trackerRepository()));

          case 14: // com.cyravex.games.ui.details.GameViewModel
          return (T) viewModelCImpl.injectGameViewModel(GameViewModel_Factory.newInstance(viewModelCImpl.authRepository(), singletonCImpl.playerRepository(), viewModelCImpl.configRepository()));

          case 15: // com.cyravex.games.ui.list.GamesListViewModel
          return (T) viewModelCImpl.injectGamesListViewModel(GamesListViewModel_Factory.newInstance(viewModelCImpl.gamesRepository(), singletonCImpl.playerRepository(), singletonCImpl.providePersistenceStoreProvider.get(), singletonCImpl.provideRemoteConfigurationProvider.get()));

          case 16: // com.cyravex.companion.ui.garnier.results.GarnierResultsViewModel
          return (T) viewModelCImpl.injectGarnierResultsViewModel(GarnierResultsViewModel_Factory.newInstance(viewModelCImpl.companionRepository()));

          case 17: // com.cyravex.companion.ui.garnier.GarnierViewModel
          return (T) viewModelCImpl.injectGarnierViewModel(GarnierViewModel_Factory.newInstance(viewModelCImpl.companionRepository()));

          case 18: // com.cyravex.app.ui.tracker.GoogleFitTrackerViewModel
          return (T) viewModelCImpl.injectGoogleFitTrackerViewModel(GoogleFitTrackerViewModel_Factory.newInstance(singletonCImpl.trackerRepository(), singletonCImpl.provideGoogleFitManagerProvider.get(), singletonCImpl.provideConfigStoreProvider.get(), singletonCImpl.providePersistenceStoreProvider.get()));

          case 19: // com.cyravex.help.ui.HelpTicketCreationViewModel
          return (T) viewModelCImpl.injectHelpTicketCreationViewModel(HelpTicketCreationViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.playerRepository(), singletonCImpl.trackerRepository(), singletonCImpl.provideStatesStoreProvider.get()));

          case 20: // com.cyravex.help.ui.HelpViewModel
          return (T) viewModelCImpl.injectHelpViewModel(HelpViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.helpRepository(), singletonCImpl.provideStatesStoreProvider.get(), singletonCImpl.provideConfigStoreProvider.get(), singletonCImpl.providePersistenceStoreProvider.get()));

          case 21: // com.cyravex.companion.ui.ipaq.results.IPAQResultsViewModel
          return (T) viewModelCImpl.injectIPAQResultsViewModel(IPAQResultsViewModel_Factory.newInstance(viewModelCImpl.companionRepository()));

          case 22: // com.cyravex.companion.ui.ipaq.IPAQViewModel
          return (T) viewModelCImpl.injectIPAQViewModel(IPAQViewModel_Factory.newInstance(viewModelCImpl.companionRepository()));

          case 23: // com.cyravex.onboarding.ui.login.LoginViewModel
          return (T) viewModelCImpl.injectLoginViewModel(LoginViewModel_Factory.newInstance(viewModelCImpl.authRepository()));

          case 24: // com.cyravex.onboarding.ui.login.LostPasswordViewModel
          return (T) viewModelCImpl.injectLostPasswordViewModel(LostPasswordViewModel_Factory.newInstance(singletonCImpl.playerRepository()));

          case 25: // com.cyravex.more.ui.MoreFragmentViewModel
          return (T) viewModelCImpl.injectMoreFragmentViewModel(MoreFragmentViewModel_Factory.newInstance(viewModelCImpl.authRepository(), singletonCImpl.playerRepository()));

          case 26: // com.cyravex.companion.ui.physicaltest.PhysicalTestViewModel
          return (T) viewModelCImpl.injectPhysicalTestViewModel(PhysicalTestViewModel_Factory.newInstance(singletonCImpl.provideStatesStoreProvider.get()));

          case 27: // com.cyravex.agenda.ui.prescription.PrescriptionUploadSelectorDialogViewModel
          // The factory takes no arguments here, but the instance still goes through member
          // injection like every other case.
          return (T) viewModelCImpl.injectPrescriptionUploadSelectorDialogViewModel(PrescriptionUploadSelectorDialogViewModel_Factory.newInstance());

          case 28: // com.cyravex.agenda.ui.prescription.PrescriptionUploadValidationViewModel
          return (T) viewModelCImpl.injectPrescriptionUploadValidationViewModel(PrescriptionUploadValidationViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.apacoRepository()));

          case 29: // com.cyravex.privacyconditions.ui.PrivacyConditionsViewModel
          return (T) viewModelCImpl.injectPrivacyConditionsViewModel(PrivacyConditionsViewModel_Factory.newInstance(singletonCImpl.playerRepository()));

          case 30: // com.cyravex.profile.ui.ProfileTrackerViewModel
          return (T) viewModelCImpl.injectProfileTrackerViewModel(ProfileTrackerViewModel_Factory.newInstance(singletonCImpl.trackerRepository(), viewModelCImpl.configRepository(), singletonCImpl.provideConfigStoreProvider.get()));

          case 31: // com.cyravex.profile.ui.ProfileViewModel
          return (T) viewModelCImpl.injectProfileViewModel(ProfileViewModel_Factory.newInstance(singletonCImpl.playerRepository(), singletonCImpl.trackerRepository(), viewModelCImpl.configRepository()));

          case 32: // com.cyravex.companion.ui.qaap.QaapViewModel
          return (T) viewModelCImpl.injectQaapViewModel(QaapViewModel_Factory.newInstance(viewModelCImpl.companionRepository()));

          case 33: // com.cyravex.questionnaire.ui.QuestionnaireViewModel
          return (T) viewModelCImpl.injectQuestionnaireViewModel(QuestionnaireViewModel_Factory.newInstance(viewModelCImpl.questionnaireRepository()));

          case 34: // com.cyravex.rating.ui.RatingViewModel
          return (T) viewModelCImpl.injectRatingViewModel(RatingViewModel_Factory.newInstance(singletonCImpl.providePersistenceStoreProvider.get()));

          case 35: // com.cyravex.onboarding.ui.register.RegisterCodeViewModel
          return (T) viewModelCImpl.injectRegisterCodeViewModel(RegisterCodeViewModel_Factory.newInstance(viewModelCImpl.accessCodeRepository(), singletonCImpl.providePersistenceStoreProvider.get()));

          case 36: // com.cyravex.onboarding.ui.register.RegisterEmailViewModel
          return (T) viewModelCImpl.injectRegisterEmailViewModel(RegisterEmailViewModel_Factory.newInstance(singletonCImpl.playerRepository()));

          case 37: // com.cyravex.onboarding.ui.register.RegisterEndViewModel
          return (T) viewModelCImpl.injectRegisterEndViewModel(RegisterEndViewModel_Factory.newInstance());

          case 38: // com.cyravex.onboarding.ui.register.RegisterHomeViewModel
          return (T) viewModelCImpl.injectRegisterHomeViewModel(RegisterHomeViewModel_Factory.newInstance());

          case 39: // com.cyravex.onboarding.ui.register.RegisterIdentityDetailsViewModel
          return (T) viewModelCImpl.injectRegisterIdentityDetailsViewModel(RegisterIdentityDetailsViewModel_Factory.newInstance());

          case 40: // com.cyravex.onboarding.ui.register.RegisterIdentityViewModel
          return (T) viewModelCImpl.injectRegisterIdentityViewModel(RegisterIdentityViewModel_Factory.newInstance());

          case 41: // com.cyravex.onboarding.ui.register.RegisterLegalViewModel
          return (T) viewModelCImpl.injectRegisterLegalViewModel(RegisterLegalViewModel_Factory.newInstance(viewModelCImpl.authRepository(), singletonCImpl.playerRepository(), singletonCImpl.providePersistenceStoreProvider.get()));

          case 42: // com.cyravex.onboarding.ui.register.RegisterPhoneViewModel
          return (T) viewModelCImpl.injectRegisterPhoneViewModel(RegisterPhoneViewModel_Factory.newInstance());

          case 43: // com.cyravex.onboarding.ui.register.RegisterStartViewModel
          return (T) viewModelCImpl.injectRegisterStartViewModel(RegisterStartViewModel_Factory.newInstance());

          case 44: // com.cyravex.onboarding.ui.resetpassword.ResetPasswordViewModel
          return (T) viewModelCImpl.injectResetPasswordViewModel(ResetPasswordViewModel_Factory.newInstance(singletonCImpl.playerRepository(), viewModelCImpl.authRepository()));

          case 45: // com.cyravex.agenda.ui.details.SessionSurveyViewModel
          return (T) viewModelCImpl.injectSessionSurveyViewModel(SessionSurveyViewModel_Factory.newInstance(viewModelCImpl.authRepository(), singletonCImpl.playerRepository(), viewModelCImpl.configRepository()));

          case 46: // com.cyravex.agenda.ui.details.SessionViewModel
          return (T) viewModelCImpl.injectSessionViewModel(SessionViewModel_Factory.newInstance(viewModelCImpl.apacoRepository()));

          case 47: // com.cyravex.companion.ui.physicaltest.sittostand.SitToStandEndTestViewModel
          return (T) viewModelCImpl.injectSitToStandEndTestViewModel(SitToStandEndTestViewModel_Factory.newInstance(viewModelCImpl.companionRepository()));

          case 48: // com.cyravex.companion.ui.physicaltest.sittostand.results.SitToStandResultsViewModel
          return (T) viewModelCImpl.injectSitToStandResultsViewModel(SitToStandResultsViewModel_Factory.newInstance(viewModelCImpl.companionRepository(), singletonCImpl.provideStatesStoreProvider.get()));

          case 49: // com.cyravex.companion.ui.physicaltest.sittostand.SitToStandViewModel
          return (T) viewModelCImpl.injectSitToStandViewModel(SitToStandViewModel_Factory.newInstance(singletonCImpl.provideStatesStoreProvider.get(), viewModelCImpl.companionRepository()));

          case 50: // com.cyravex.companion.ui.physicaltest.tm6.results.TM6ResultsViewModel
          return (T) viewModelCImpl.injectTM6ResultsViewModel(TM6ResultsViewModel_Factory.newInstance(viewModelCImpl.companionRepository()));

          case 51: // com.cyravex.companion.ui.physicaltest.tm6.TM6ViewModel
          return (T) viewModelCImpl.injectTM6ViewModel(TM6ViewModel_Factory.newInstance(singletonCImpl.provideStatesStoreProvider.get(), viewModelCImpl.companionRepository()));

          case 52: // com.cyravex.app.ui.webview.WebViewViewModel
          return (T) viewModelCImpl.injectWebViewViewModel(WebViewViewModel_Factory.newInstance(viewModelCImpl.authRepository(), singletonCImpl.playerRepository(), viewModelCImpl.configRepository()));

          // Reached only when the id is outside 0 to 52, which means this switch and the code
          // assigning ids have fallen out of step.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the two per-instance inputs a view-model component needs before it can be built. Both
   * are required.
   */
  private static final class ViewModelCBuilder implements CyravexApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    /**
     * The parent components come from the caller and are stored as given. The builder only adds
     * the saved state handle and the lifecycle.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected immediately with a NullPointerException, so build() never sees a
      // null it could confuse with "not set".
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same immediate null rejection as for the saved state handle.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public CyravexApplication_HiltComponents.ViewModelC build() {
      // An IllegalStateException is thrown if either setter was never called. Both checks run
      // before any component object is created.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The fields are not cleared after building, so calling build() again yields a second
      // component that shares the same handle and lifecycle.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * The per-view component. It keeps links to the singleton, activity-retained and activity
   * components so bindings from those scopes stay reachable.
   */
  private static final class ViewCImpl extends CyravexApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * Only the parent component references are stored.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }
}
