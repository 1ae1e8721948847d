/*
 * Turns an integer index into a newly built view model. ViewModelComponent creates one instance of
 * this class per view model, each with its own index from 0 to 60, and get() runs the matching
 * switch case. Each case builds its repositories on the spot, either with new or through
 * ViewModelComponent's factory methods, and pulls shared services from the application component's
 * providers. As a result, no two get() calls return the same view model object. Every case passes
 * dataHelper as its last argument, after anywhere from zero to ten other arguments.
 */
package com.cyravex.app;

import com.cyravex.account.ui.AccountViewModel;
import com.cyravex.account.ui.language.EditLanguageViewModel;
import com.cyravex.activity.ui.detail.ActivityViewModel;
import com.cyravex.add_code.ui.AddCodeViewModel;
import com.cyravex.agenda.repositories.AgendaRepository;
import com.cyravex.agenda.ui.AgendaViewModel;
import com.cyravex.agenda.ui.details.SessionViewModel;
import com.cyravex.agenda.ui.details.attachment.SessionAttachmentViewModel;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadSelectorDialogViewModel;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadValidationViewModel;
import com.cyravex.app.repositories.AppConfigRepository;
import com.cyravex.app.ui.BootstrapViewModel;
import com.cyravex.app.ui.webview.WebViewViewModel;
import com.cyravex.assessments.repositories.AssessmentsRepository;
import com.cyravex.assessments.ui.AssessmentCustomSurveyViewModel;
import com.cyravex.assessments.ui.AssessmentDetailsViewModel;
import com.cyravex.assessments.ui.results.AssessmentResultsViewModel;
import com.cyravex.checkup.ui.CheckupViewModel;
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
import com.cyravex.companion.ui.profile.CompanionProfileCompletionViewModel;
import com.cyravex.companion.ui.qaap.QaapViewModel;
import com.cyravex.companion.ui.results.CompanionResultsViewModel;
import com.cyravex.games.repositories.GamesRepository;
import com.cyravex.games.ui.details.GameViewModel;
import com.cyravex.games.ui.list.GamesListViewModel;
import com.cyravex.home.repositories.HomeRepository;
import com.cyravex.home.ui.HomeViewModel;
import com.cyravex.messaging.repositories.MessagingRepository;
import com.cyravex.messaging.ui.details.ConversationViewModel;
import com.cyravex.messaging.ui.list.ConversationsListViewModel;
import com.cyravex.onboarding.repositories.OnboardingRepository;
import com.cyravex.onboarding.ui.UnauthenticatedHomeViewModel;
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
import com.cyravex.partner.repositories.PartnerRepository;
import com.cyravex.partner.ui.choice.PartnerChoiceViewModel;
import com.cyravex.privacyconditions.ui.PrivacyConditionsViewModel;
import com.cyravex.profile.repositories.AddressRepository;
import com.cyravex.profile.ui.ProfileViewModel;
import com.cyravex.profile.ui.changepassword.ChangePasswordViewModel;
import com.cyravex.profile.ui.edit.EditProfileViewModel;
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogViewModel;
import com.cyravex.profile.ui.edit.emergencycontact.EditEmergencyContactViewModel;
import com.cyravex.profile.ui.edit.personalcontact.EditPersonalContactViewModel;
import com.cyravex.program.repositories.ProgramRepository;
import com.cyravex.program.ui.detail.ProgramViewModel;
import com.cyravex.questionnaire.repositories.QuestionnaireRepository;
import com.cyravex.questionnaire.ui.QuestionnaireViewModel;
import com.cyravex.rating.ui.RatingViewModel;
import com.cyravex.tracker.ui.details.TrackerDetailsViewModel;
import com.cyravex.tracker.ui.pairing.GoogleFitTrackerViewModel;
import com.cyravex.tracker.ui.pairing.external.ExternalTrackerIndirectListViewModel;
import com.cyravex.up.repositories.UpRepository;
import com.cyravex.up.ui.SpottedUserViewModel;

import javax.inject.Provider;

/**
 * Implements the raw javax.inject.Provider type, so get() returns Object and the caller must cast
 * it. The cast succeeds only if this supplier's index selects the view model the caller expects.
 */
public final class ViewModelSupplier implements Provider {

    /**
     * The same application component the owning ViewModelComponent holds. It is kept here so the
     * cases can reach its providers without going through viewModelComponent.
     */
    public final AppComponent singletonComponent;

    /**
     * Owning component, used for the repository factories it declares. The static factories take
     * it as their argument.
     */
    public final ViewModelComponent viewModelComponent;

    /**
     * Fixed at construction and never changed; it selects the switch case in get(). Only the
     * values 0 through 60 have a case.
     */
    public final int viewModelIndex;

    /**
     * Stores the three values without checks. An out-of-range index is only noticed when get()
     * runs.
     */
    public ViewModelSupplier(AppComponent appComponent, ViewModelComponent viewModelComponent,
            int viewModelIndex) {
        this.singletonComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
        this.viewModelIndex = viewModelIndex;
    }

    // Builds a new instance of the view model selected by the index given at construction.
    @Override
    public final Object get() {
        // Each case constructs everything anew on every call. For example, two get() calls on the
        // supplier with index 1 yield two ActivityViewModel objects, each holding its own
        // repository from AppComponent.createActivityRepository.
        switch (viewModelIndex) {
            case 0:
                // Receives two separate AuthRepository objects, one passed directly and one built
                // inside helpRepository(), plus a tracker repository created by the application
                // component.
                return new AccountViewModel(viewModelComponent.networkRepository(), ViewModelComponent.playerRepository(viewModelComponent), singletonComponent.createTrackerRepository(), ViewModelComponent.helpRepository(viewModelComponent), singletonComponent.helpdeskManager.get(), ViewModelComponent.navigationHelper(viewModelComponent), singletonComponent.dataHelper.get());

            case 1:
                // createActivityRepository is static on AppComponent and takes the component as an
                // argument. By contrast, createTrackerRepository is called on the instance.
                return new ActivityViewModel(AppComponent.createActivityRepository(singletonComponent), singletonComponent.dataHelper.get());

            case 2:
                return new AddCodeViewModel(viewModelComponent.addCodeRepository(), singletonComponent.dataHelper.get());

            case 3:
                // AgendaRepository needs only the network client, so it is built inline rather
                // than through a factory. The same construction recurs at indices 33 and 51, and
                // none of these view models share that repository.
                return new AgendaViewModel(new AgendaRepository(singletonComponent.networkClient.get()), ViewModelComponent.playerRepository(viewModelComponent), singletonComponent.persistenceStore.get(), singletonComponent.remoteConfiguration.get(), singletonComponent.dataHelper.get());

            case 4:
                // Indices 4, 20, 50 and 60 take the same five dependencies in the same order:
                // network repository, player repository, navigation helper object, configuration
                // and dataHelper. Only the view model class differs.
                return new AssessmentCustomSurveyViewModel(viewModelComponent.networkRepository(), ViewModelComponent.playerRepository(viewModelComponent), ViewModelComponent.navigationHelper(viewModelComponent), singletonComponent.configuration.get(), singletonComponent.dataHelper.get());

            case 5:
                // AssessmentsRepository is built inline here and at indices 6 and 9, so these
                // three view models never share one.
                return new AssessmentDetailsViewModel(new AssessmentsRepository(singletonComponent.networkClient.get()), singletonComponent.statesStore.get(), singletonComponent.dataHelper.get());

            case 6:
                return new AssessmentResultsViewModel(new AssessmentsRepository(singletonComponent.networkClient.get()), singletonComponent.dataHelper.get());

            case 7:
                // Takes eleven arguments, as does index 25, the largest lists in this switch. The
                // persistence store goes in twice: once inside AppConfigRepository, together with
                // the network client and remote configuration, and once directly.
                return new BootstrapViewModel(ViewModelComponent.playerRepository(viewModelComponent), viewModelComponent.networkRepository(), new AppConfigRepository(singletonComponent.networkClient.get(), singletonComponent.remoteConfiguration.get(), singletonComponent.persistenceStore.get()), singletonComponent.createTrackerRepository(), singletonComponent.interactionManager.get(), singletonComponent.persistenceStore.get(), singletonComponent.statesStore.get(), singletonComponent.database.get(), singletonComponent.configuration.get(), singletonComponent.helpdeskManager.get(), singletonComponent.dataHelper.get());

            case 8:
                return new ChangePasswordViewModel(ViewModelComponent.playerRepository(viewModelComponent), singletonComponent.dataHelper.get());

            case 9:
                // The only case that needs both an inline AssessmentsRepository and the companion
                // repository.
                return new CheckupViewModel(new AssessmentsRepository(singletonComponent.networkClient.get()), ViewModelComponent.companionRepository(viewModelComponent), singletonComponent.statesStore.get(), singletonComponent.dataHelper.get());

            case 10:
                // Indices 10, 11, 37, 53 and 56 take the same three arguments: companion
                // repository, states store and dataHelper.
                return new CompanionProfileCompletionViewModel(ViewModelComponent.companionRepository(viewModelComponent), singletonComponent.statesStore.get(), singletonComponent.dataHelper.get());

            case 11:
                return new CompanionResultsViewModel(ViewModelComponent.companionRepository(viewModelComponent), singletonComponent.statesStore.get(), singletonComponent.dataHelper.get());

            case 12:
                // Indices 3, 12 and 21 share one argument pattern. First comes a feature
                // repository built from the network client, then the player repository,
                // persistence store, remote configuration and dataHelper.
                return new ConversationViewModel(new MessagingRepository(singletonComponent.networkClient.get()), ViewModelComponent.playerRepository(viewModelComponent), singletonComponent.persistenceStore.get(), singletonComponent.remoteConfiguration.get(), singletonComponent.dataHelper.get());

            case 13:
                return new ConversationsListViewModel(new MessagingRepository(singletonComponent.networkClient.get()), singletonComponent.dataHelper.get());

            case 14:
                // Indices 14 and 17 take identical arguments: player repository, a new
                // AddressRepository and dataHelper.
                return new EditContactDialogViewModel(ViewModelComponent.playerRepository(viewModelComponent), new AddressRepository(singletonComponent.networkClient.get()), singletonComponent.dataHelper.get());

            case 15:
                return new EditEmergencyContactViewModel(ViewModelComponent.playerRepository(viewModelComponent), singletonComponent.dataHelper.get());

            case 16:
                // Needs nothing beyond dataHelper, as do indices 32, 42 to 45, 47 and 48.
                return new EditLanguageViewModel(singletonComponent.dataHelper.get());

            case 17:
                return new EditPersonalContactViewModel(ViewModelComponent.playerRepository(viewModelComponent), new AddressRepository(singletonComponent.networkClient.get()), singletonComponent.dataHelper.get());

            case 18:
                return new EditProfileViewModel(ViewModelComponent.playerRepository(viewModelComponent), singletonComponent.dataHelper.get());

            case 19:
                return new ExternalTrackerIndirectListViewModel(singletonComponent.createTrackerRepository(), singletonComponent.dataHelper.get());

            case 20:
                return new GameViewModel(viewModelComponent.networkRepository(), ViewModelComponent.playerRepository(viewModelComponent), ViewModelComponent.navigationHelper(viewModelComponent), singletonComponent.configuration.get(), singletonComponent.dataHelper.get());

            case 21:
                return new GamesListViewModel(new GamesRepository(singletonComponent.networkClient.get()), ViewModelComponent.playerRepository(viewModelComponent), singletonComponent.persistenceStore.get(), singletonComponent.remoteConfiguration.get(), singletonComponent.dataHelper.get());

            case 22:
                // Indices 22, 23, 26, 27 and 52 need only the companion repository and dataHelper.
                return new GarnierResultsViewModel(ViewModelComponent.companionRepository(viewModelComponent), singletonComponent.dataHelper.get());

            case 23:
                return new GarnierViewModel(ViewModelComponent.companionRepository(viewModelComponent), singletonComponent.dataHelper.get());

            case 24:
                // The only case that uses fitnessManager and interactionHandler.
                // interactionManager appears here and at index 7.
                return new GoogleFitTrackerViewModel(singletonComponent.createTrackerRepository(), singletonComponent.fitnessManager.get(), singletonComponent.interactionManager.get(), singletonComponent.configStore.get(), singletonComponent.persistenceStore.get(), singletonComponent.interactionHandler.get(), singletonComponent.dataHelper.get());

            case 25:
                // The HomeRepository built here itself takes the activity DAO and a repository
                // from addCodeRepository(). The network client provider feeds that repository, the
                // GamesRepository, the player repository and the AuthRepository inside
                // helpRepository(), each through its own get() call.
                return new HomeViewModel(new HomeRepository(singletonComponent.networkClient.get(), singletonComponent.activityDao.get(), viewModelComponent.addCodeRepository(), singletonComponent.remoteConfiguration.get()), AppComponent.createActivityRepository(singletonComponent), ViewModelComponent.playerRepository(viewModelComponent), singletonComponent.createTrackerRepository(), singletonComponent.statesStore.get(), singletonComponent.persistenceStore.get(), ViewModelComponent.helpRepository(viewModelComponent), new GamesRepository(singletonComponent.networkClient.get()), singletonComponent.helpdeskManager.get(), ViewModelComponent.navigationHelper(viewModelComponent), singletonComponent.dataHelper.get());

            case 26:
                return new IPAQResultsViewModel(ViewModelComponent.companionRepository(viewModelComponent), singletonComponent.dataHelper.get());

            case 27:
                return new IPAQViewModel(ViewModelComponent.companionRepository(viewModelComponent), singletonComponent.dataHelper.get());

            case 28:
                // Needs only the AuthRepository and dataHelper. Argument order differs from case
                // to case, for example index 49 passes the player repository before the
                // AuthRepository, so each argument list must follow its own view model's
                // constructor.
                return new LoginViewModel(viewModelComponent.networkRepository(), singletonComponent.dataHelper.get());

            case 29:
                return new LostPasswordViewModel(ViewModelComponent.playerRepository(viewModelComponent), singletonComponent.dataHelper.get());

            case 30:
                return new PartnerChoiceViewModel(new PartnerRepository(singletonComponent.networkClient.get()), ViewModelComponent.playerRepository(viewModelComponent), singletonComponent.dataHelper.get());

            case 31:
                // Uses the states store without any repository.
                return new PhysicalTestViewModel(singletonComponent.statesStore.get(), singletonComponent.dataHelper.get());

            case 32:
                return new PrescriptionUploadSelectorDialogViewModel(singletonComponent.dataHelper.get());

            case 33:
                return new PrescriptionUploadValidationViewModel(new AgendaRepository(singletonComponent.networkClient.get()), singletonComponent.dataHelper.get());

            case 34:
                return new PrivacyConditionsViewModel(ViewModelComponent.playerRepository(viewModelComponent), singletonComponent.configuration.get(), singletonComponent.dataHelper.get());

            case 35:
                // Indices 8, 15, 18, 29, 35 and 41 take only the player repository and dataHelper.
                return new ProfileViewModel(ViewModelComponent.playerRepository(viewModelComponent), singletonComponent.dataHelper.get());

            case 36:
                // ProgramRepository is built only here, from the network client alone.
                return new ProgramViewModel(new ProgramRepository(singletonComponent.networkClient.get()), singletonComponent.dataHelper.get());

            case 37:
                return new QaapViewModel(ViewModelComponent.companionRepository(viewModelComponent), singletonComponent.statesStore.get(), singletonComponent.dataHelper.get());

            case 38:
                // QuestionnaireRepository is built only here, alongside the shared player
                // repository.
                return new QuestionnaireViewModel(new QuestionnaireRepository(singletonComponent.networkClient.get()), ViewModelComponent.playerRepository(viewModelComponent), singletonComponent.dataHelper.get());

            case 39:
                // Uses the persistence store without any repository.
                return new RatingViewModel(singletonComponent.persistenceStore.get(), singletonComponent.dataHelper.get());

            case 40:
                // OnboardingRepository is built only here, and the persistence store comes
                // alongside it.
                return new RegisterCodeViewModel(new OnboardingRepository(singletonComponent.networkClient.get()), singletonComponent.persistenceStore.get(), singletonComponent.dataHelper.get());

            case 41:
                return new RegisterEmailViewModel(ViewModelComponent.playerRepository(viewModelComponent), singletonComponent.dataHelper.get());

            case 42:
                return new RegisterEndViewModel(singletonComponent.dataHelper.get());

            case 43:
                return new RegisterHomeViewModel(singletonComponent.dataHelper.get());

            case 44:
                return new RegisterIdentityDetailsViewModel(singletonComponent.dataHelper.get());

            case 45:
                return new RegisterIdentityViewModel(singletonComponent.dataHelper.get());

            case 46:
                // Combines the AuthRepository, the player repository and the persistence store. It
                // is the only registration step that needs more than one of these.
                return new RegisterLegalViewModel(viewModelComponent.networkRepository(), ViewModelComponent.playerRepository(viewModelComponent), singletonComponent.persistenceStore.get(), singletonComponent.dataHelper.get());

            case 47:
                return new RegisterPhoneViewModel(singletonComponent.dataHelper.get());

            case 48:
                return new RegisterStartViewModel(singletonComponent.dataHelper.get());

            case 49:
                return new ResetPasswordViewModel(ViewModelComponent.playerRepository(viewModelComponent), viewModelComponent.networkRepository(), singletonComponent.dataHelper.get());

            case 50:
                return new SessionAttachmentViewModel(viewModelComponent.networkRepository(), ViewModelComponent.playerRepository(viewModelComponent), ViewModelComponent.navigationHelper(viewModelComponent), singletonComponent.configuration.get(), singletonComponent.dataHelper.get());

            case 51:
                // Pairs AgendaRepository with the configuration, whereas index 3 pairs the same
                // kind of repository with the player repository, persistence store and remote
                // configuration.
                return new SessionViewModel(new AgendaRepository(singletonComponent.networkClient.get()), singletonComponent.configuration.get(), singletonComponent.dataHelper.get());

            case 52:
                return new SitToStandEndTestViewModel(ViewModelComponent.companionRepository(viewModelComponent), singletonComponent.dataHelper.get());

            case 53:
                return new SitToStandResultsViewModel(ViewModelComponent.companionRepository(viewModelComponent), singletonComponent.statesStore.get(), singletonComponent.dataHelper.get());

            case 54:
                // The states store comes first here and at index 57, ahead of the companion
                // repository. Indices 53 and 56 pass the companion repository first.
                return new SitToStandViewModel(singletonComponent.statesStore.get(), ViewModelComponent.companionRepository(viewModelComponent), singletonComponent.configuration.get(), singletonComponent.dataHelper.get());

            case 55:
                // Three repositories, each wrapping the network client: AddCodeRepository,
                // UpRepository (built only here) and the AuthRepository.
                return new SpottedUserViewModel(viewModelComponent.addCodeRepository(), new UpRepository(singletonComponent.networkClient.get()), viewModelComponent.networkRepository(), singletonComponent.dataHelper.get());

            case 56:
                return new TM6ResultsViewModel(ViewModelComponent.companionRepository(viewModelComponent), singletonComponent.statesStore.get(), singletonComponent.dataHelper.get());

            case 57:
                return new TM6ViewModel(singletonComponent.statesStore.get(), ViewModelComponent.companionRepository(viewModelComponent), singletonComponent.configuration.get(), singletonComponent.dataHelper.get());

            case 58:
                // Receives the config store both directly and inside the object from
                // navigationHelper(), which is built from the same provider.
                return new TrackerDetailsViewModel(viewModelComponent.networkRepository(), singletonComponent.createTrackerRepository(), ViewModelComponent.navigationHelper(viewModelComponent), singletonComponent.configStore.get(), singletonComponent.dataHelper.get());

            case 59:
                // As at index 25, the AuthRepository reaches this view model only inside
                // helpRepository().
                return new UnauthenticatedHomeViewModel(ViewModelComponent.helpRepository(viewModelComponent), singletonComponent.dataHelper.get());

            case 60:
                // Last case; it shares its argument pattern with indices 4, 20 and 50.
                return new WebViewViewModel(viewModelComponent.networkRepository(), ViewModelComponent.playerRepository(viewModelComponent), ViewModelComponent.navigationHelper(viewModelComponent), singletonComponent.configuration.get(), singletonComponent.dataHelper.get());

            default:
                // Reached only by an index outside 0 to 60. Every supplier ViewModelComponent
                // creates uses an index in that range, so this branch throws only for a supplier
                // built elsewhere with another index. The index becomes the error's detail
                // message.
                throw new AssertionError(viewModelIndex);
        }
    }
}
