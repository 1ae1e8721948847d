/*
 * Builds the app's dependency graph as a tree of nested components. The Builder creates one
 * singleton component. Under it sit activity-retained components, and below those the activity,
 * fragment, view, view-model and service components, each made by its own builder. Every child
 * keeps references to its parents and reaches shared objects only through the singleton's Provider
 * fields, which build each value once. Repositories are built new on every request instead.
 * Android classes get their fields through the inject methods. View models are found by class name
 * in a key map and built on demand by a SwitchingProvider, whose integer id picks the constructor
 * call. The singleton must finish its initialize step before any provider's get() runs.
 */
package com.cyravex.app;

import com.cyravex.agenda.ui.AgendaFragment_MembersInjector;
import com.cyravex.agenda.ui.dashboard.DashboardFragment_MembersInjector;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadSelectorDialogFragment_MembersInjector;
import com.cyravex.assessments.ui.AssessmentDetailsFragment_MembersInjector;
import com.cyravex.games.ui.list.GamesListFragment_MembersInjector;
import com.cyravex.messaging.ui.details.ConversationFragment_MembersInjector;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.cyravex.activity.ui.ActivityFragment;
import com.cyravex.activity.ui.ActivityViewModel;
import com.cyravex.activity.ui.ActivityViewModel_Factory;
import com.cyravex.activity.ui.ActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.agenda.repositories.ApacoRepository;
import com.cyravex.agenda.ui.AgendaFragment;
import com.cyravex.agenda.ui.AgendaViewModel;
import com.cyravex.agenda.ui.AgendaViewModel_Factory;
import com.cyravex.agenda.ui.AgendaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.agenda.ui.SessionsListTabFragment;
import com.cyravex.agenda.ui.dashboard.DashboardFragment;
import com.cyravex.agenda.ui.dashboard.DashboardViewModel;
import com.cyravex.agenda.ui.dashboard.DashboardViewModel_Factory;
import com.cyravex.agenda.ui.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.agenda.ui.details.SessionAttendeesListFragment;
import com.cyravex.agenda.ui.details.SessionFragment;
import com.cyravex.agenda.ui.details.SessionSurveyFragment;
import com.cyravex.agenda.ui.details.attachment.SessionAttachmentFragment;
import com.cyravex.agenda.ui.details.attachment.SessionAttachmentViewModel;
import com.cyravex.agenda.ui.details.attachment.SessionAttachmentViewModel_Factory;
import com.cyravex.agenda.ui.details.attachment.SessionAttachmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.agenda.ui.details.SessionSurveyViewModel;
import com.cyravex.agenda.ui.details.SessionSurveyViewModel_Factory;
import com.cyravex.agenda.ui.details.SessionSurveyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.agenda.ui.details.SessionViewModel;
import com.cyravex.agenda.ui.details.SessionViewModel_Factory;
import com.cyravex.agenda.ui.details.SessionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadSelectorDialogFragment;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadSelectorDialogViewModel;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadSelectorDialogViewModel_Factory;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadValidationFragment;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadValidationViewModel;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadValidationViewModel_Factory;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadValidationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.app.injections.AppModule;
import com.cyravex.app.injections.AppModule_ProvideAnalyticsManagerFactory;
import com.cyravex.app.injections.AppModule_ProvideConfigStoreFactory;
import com.cyravex.app.injections.AppModule_ProvideGoogleFitManagerFactory;
import com.cyravex.app.injections.AppModule_ProvideNetworkManagerFactory;
import com.cyravex.app.injections.AppModule_ProvidePersistenceStoreFactory;
import com.cyravex.app.injections.AppModule_ProvideRemoteConfigurationFactory;
import com.cyravex.app.injections.AppModule_ProvideStatesStoreFactory;
import com.cyravex.app.injections.AppModule_ProvideThemeManagerFactory;
import com.cyravex.app.injections.AppModule_ProvidesAgendaRouteContractFactory;
import com.cyravex.app.injections.AppModule_ProvidesBootstrapRouteContractFactory;
import com.cyravex.app.injections.AppModule_ProvidesBottomNavInteractionContractFactory;
import com.cyravex.app.injections.AppModule_ProvidesBottomNavRouteContractFactory;
import com.cyravex.app.injections.AppModule_ProvidesCompanionRouteContractFactory;
import com.cyravex.app.injections.AppModule_ProvidesConstantContractFactory;
import com.cyravex.app.injections.AppModule_ProvidesGamesRouteContractFactory;
import com.cyravex.app.injections.AppModule_ProvidesGoogleFitTrackerRouteContractFactory;
import com.cyravex.app.injections.AppModule_ProvidesMainRouteContractFactory;
import com.cyravex.app.injections.AppModule_ProvidesQuestionnaireRouteContractFactory;
import com.cyravex.app.injections.AppModule_ProvidesTrackerRouteContractFactory;
import com.cyravex.app.injections.AppModule_ProvidesWebViewRouteContractFactory;
import com.cyravex.app.injections.NetworkModule;
import com.cyravex.app.injections.NetworkModule_ProvideApiManagerFactory;
import com.cyravex.app.injections.NetworkModule_ProvideOauthStoreFactory;
import com.cyravex.app.injections.NetworkModule_ProvidesApiDisconnectRouteContractFactory;
import com.cyravex.app.injections.RoomModule;
import com.cyravex.app.injections.RoomModule_ProvideActivityDaoFactory;
import com.cyravex.app.injections.RoomModule_ProvideDbFactory;
import com.cyravex.app.injections.RoomModule_ProvidePlayerDaoFactory;
import com.cyravex.app.injections.RoomModule_ProvideTrackerDaoFactory;
import com.cyravex.app.repositories.SupportRepository;
import com.cyravex.app.services.MyFirebaseMessagingService;
import com.cyravex.app.services.MyFirebaseMessagingService_MembersInjector;
import com.cyravex.app.storage.CyravexDatabase;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.app.ui.BootstrapViewModel;
import com.cyravex.app.ui.BootstrapViewModel_Factory;
import com.cyravex.app.ui.BootstrapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.app.ui.home.BottomNavigationActivity;
import com.cyravex.app.ui.home.BottomNavigationActivity_MembersInjector;
import com.cyravex.app.ui.maintenance.CyravexServiceUnavailableActivity;
import com.cyravex.app.ui.tracker.GoogleFitTrackerActivity;
import com.cyravex.app.ui.tracker.GoogleFitTrackerViewModel;
import com.cyravex.app.ui.tracker.GoogleFitTrackerViewModel_Factory;
import com.cyravex.app.ui.tracker.GoogleFitTrackerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.app.ui.tracker.TrackerActivity;
import com.cyravex.app.ui.tracker.TrackerHomeFragment;
import com.cyravex.app.ui.tracker.external.ExternalTrackerDirectActivity;
import com.cyravex.app.ui.tracker.external.ExternalTrackerDirectActivity_MembersInjector;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIncompatibleFragment;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectActivity;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectExplanationFragment;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectExplanationSlideFragment;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectHomeFragment;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectListFragment;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectListViewModel;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectListViewModel_Factory;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.app.ui.webview.DefaultWebViewActivity;
import com.cyravex.app.ui.webview.WebViewFragment;
import com.cyravex.app.ui.webview.WebViewViewModel;
import com.cyravex.app.ui.webview.WebViewViewModel_Factory;
import com.cyravex.app.ui.webview.WebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.assessments.repositories.AssessmentsRepository;
import com.cyravex.assessments.ui.AssessmentCustomSurveyFragment;
import com.cyravex.assessments.ui.AssessmentCustomSurveyViewModel;
import com.cyravex.assessments.ui.AssessmentCustomSurveyViewModel_Factory;
import com.cyravex.assessments.ui.AssessmentCustomSurveyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.assessments.ui.AssessmentDetailsFragment;
import com.cyravex.assessments.ui.AssessmentDetailsViewModel;
import com.cyravex.assessments.ui.AssessmentDetailsViewModel_Factory;
import com.cyravex.assessments.ui.AssessmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.assessments.ui.results.AssessmentResultsFragment;
import com.cyravex.assessments.ui.results.AssessmentResultsViewModel;
import com.cyravex.assessments.ui.results.AssessmentResultsViewModel_Factory;
import com.cyravex.assessments.ui.results.AssessmentResultsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.repositories.CompanionRepository;
import com.cyravex.companion.ui.CompanionActivity;
import com.cyravex.companion.ui.CompanionCEMarkFragment;
import com.cyravex.companion.ui.CompanionFragment;
import com.cyravex.companion.ui.CompanionProfileCompletionFragment;
import com.cyravex.companion.ui.CompanionViewModel;
import com.cyravex.companion.ui.CompanionViewModel_Factory;
import com.cyravex.companion.ui.CompanionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.ui.garnier.GarnierFragment;
import com.cyravex.companion.ui.garnier.GarnierViewModel;
import com.cyravex.companion.ui.garnier.GarnierViewModel_Factory;
import com.cyravex.companion.ui.garnier.GarnierViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.ui.garnier.introduction.GarnierIntroductionFragment;
import com.cyravex.companion.ui.garnier.results.GarnierResultsFragment;
import com.cyravex.companion.ui.garnier.results.GarnierResultsFragment_MembersInjector;
import com.cyravex.companion.ui.garnier.results.GarnierResultsViewModel;
import com.cyravex.companion.ui.garnier.results.GarnierResultsViewModel_Factory;
import com.cyravex.companion.ui.garnier.results.GarnierResultsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.ui.ipaq.IPAQEpisodesHintFragment;
import com.cyravex.companion.ui.ipaq.IPAQFragment;
import com.cyravex.companion.ui.ipaq.IPAQViewModel;
import com.cyravex.companion.ui.ipaq.IPAQViewModel_Factory;
import com.cyravex.companion.ui.ipaq.IPAQViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.ui.ipaq.introduction.IPAQIntroductionFragment;
import com.cyravex.companion.ui.ipaq.results.IPAQResultsFragment;
import com.cyravex.companion.ui.ipaq.results.IPAQResultsFragment_MembersInjector;
import com.cyravex.companion.ui.ipaq.results.IPAQResultsViewModel;
import com.cyravex.companion.ui.ipaq.results.IPAQResultsViewModel_Factory;
import com.cyravex.companion.ui.ipaq.results.IPAQResultsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.ui.physicaltest.PhysicalTestBorgScaleFragment;
import com.cyravex.companion.ui.physicaltest.PhysicalTestCancelReasonsFragment;
import com.cyravex.companion.ui.physicaltest.PhysicalTestCheckUpFragment;
import com.cyravex.companion.ui.physicaltest.PhysicalTestIntroductionFragment;
import com.cyravex.companion.ui.physicaltest.PhysicalTestViewModel;
import com.cyravex.companion.ui.physicaltest.PhysicalTestViewModel_Factory;
import com.cyravex.companion.ui.physicaltest.PhysicalTestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandEndTestFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandEndTestViewModel;
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandEndTestViewModel_Factory;
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandEndTestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandViewModel;
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandViewModel_Factory;
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.ui.physicaltest.sittostand.introduction.SitToStandPhotomatonFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.introduction.SitToStandSummaryFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.results.SitToStandResultsFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.results.SitToStandResultsFragment_MembersInjector;
import com.cyravex.companion.ui.physicaltest.sittostand.results.SitToStandResultsViewModel;
import com.cyravex.companion.ui.physicaltest.sittostand.results.SitToStandResultsViewModel_Factory;
import com.cyravex.companion.ui.physicaltest.sittostand.results.SitToStandResultsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.ui.physicaltest.sittostand.tutorial.SitToStandTutorialFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.tutorial.SitToStandTutorialSlideFragment;
import com.cyravex.companion.ui.physicaltest.tm6.TM6Fragment;
import com.cyravex.companion.ui.physicaltest.tm6.TM6LocationInitializationDialog;
import com.cyravex.companion.ui.physicaltest.tm6.TM6ViewModel;
import com.cyravex.companion.ui.physicaltest.tm6.TM6ViewModel_Factory;
import com.cyravex.companion.ui.physicaltest.tm6.TM6ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.ui.physicaltest.tm6.introduction.TM6PermissionsFragment;
import com.cyravex.companion.ui.physicaltest.tm6.introduction.TM6SummaryFragment;
import com.cyravex.companion.ui.physicaltest.tm6.results.TM6ResultsFragment;
import com.cyravex.companion.ui.physicaltest.tm6.results.TM6ResultsFragment_MembersInjector;
import com.cyravex.companion.ui.physicaltest.tm6.results.TM6ResultsViewModel;
import com.cyravex.companion.ui.physicaltest.tm6.results.TM6ResultsViewModel_Factory;
import com.cyravex.companion.ui.physicaltest.tm6.results.TM6ResultsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.ui.physicaltest.tm6.tutorial.TM6TutorialFragment;
import com.cyravex.companion.ui.physicaltest.tm6.tutorial.TM6TutorialSlideFragment;
import com.cyravex.companion.ui.qaap.QaapFragment;
import com.cyravex.companion.ui.qaap.QaapViewModel;
import com.cyravex.companion.ui.qaap.QaapViewModel_Factory;
import com.cyravex.companion.ui.qaap.QaapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.companion.ui.qaap.introduction.QaapIntroductionFragment;
import com.cyravex.companion.ui.qaap.results.QaapEndFragment;
import com.cyravex.companion.ui.qaap.results.QaapPreventionFragment;
import com.cyravex.companion.ui.results.CompanionResultsFragment;
import com.cyravex.companion.ui.results.CompanionResultsViewModel;
import com.cyravex.companion.ui.results.CompanionResultsViewModel_Factory;
import com.cyravex.companion.ui.results.CompanionResultsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.core_common.storage.ConfigStore;
import com.cyravex.core_common.storage.PersistenceStore;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_common.utils.interaction.FeatureBottomNavInteractionContract;
import com.cyravex.core_common.utils.interaction.FeatureConstantContract;
import com.cyravex.core_common.utils.navigation.FeatureAgendaRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureApiDisconnect;
import com.cyravex.core_common.utils.navigation.FeatureBootstrapRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureBottomNavRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureCompanionRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureGamesRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureGoogleFitTrackerRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureMainRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureQuestionnaireRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureTrackerRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureWebViewRouteContract;
import com.cyravex.core_network.config.RemoteConfiguration;
import com.cyravex.core_network.network.ApiManager;
import com.cyravex.core_network.network.OAuthStore;
import com.cyravex.core_network.repositories.ApplicationRepository;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.core_network.repositories.ConfigRepository;
import com.cyravex.core_ui.ParentActivity_MembersInjector;
import com.cyravex.core_ui.ParentBottomSheetDialogFragmentWithBinding_MembersInjector;
import com.cyravex.core_ui.ParentFragmentWithBinding_MembersInjector;
import com.cyravex.core_ui.utils.ThemeManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.fitness.manager.GoogleFitnessManager;
import com.cyravex.fitness.repositories.ActivityRepository;
import com.cyravex.fitness.storage.dao.ActivityDao;
import com.cyravex.fitness.worker.GoogleFitWorker;
import com.cyravex.fitness.worker.GoogleFitWorker_AssistedFactory;
import com.cyravex.games.repositories.GamesRepository;
import com.cyravex.games.ui.details.GameFragment;
import com.cyravex.games.ui.details.GameViewModel;
import com.cyravex.games.ui.details.GameViewModel_Factory;
import com.cyravex.games.ui.details.GameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.games.ui.list.GamesListFragment;
import com.cyravex.games.ui.list.GamesListTabFragment;
import com.cyravex.games.ui.list.GamesListViewModel;
import com.cyravex.games.ui.list.GamesListViewModel_Factory;
import com.cyravex.games.ui.list.GamesListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.help.repositories.HelpRepository;
import com.cyravex.help.ui.HelpFragment;
import com.cyravex.help.ui.HelpTicketCreationFragment;
import com.cyravex.help.ui.HelpTicketCreationViewModel;
import com.cyravex.help.ui.HelpTicketCreationViewModel_Factory;
import com.cyravex.help.ui.HelpTicketCreationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.help.ui.HelpViewModel;
import com.cyravex.help.ui.HelpViewModel_Factory;
import com.cyravex.help.ui.HelpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.messaging.repositories.MessagingRepository;
import com.cyravex.messaging.ui.details.ConversationFragment;
import com.cyravex.messaging.ui.details.ConversationViewModel;
import com.cyravex.messaging.ui.details.ConversationViewModel_Factory;
import com.cyravex.messaging.ui.details.ConversationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.messaging.ui.list.ConversationsListFragment;
import com.cyravex.messaging.ui.list.ConversationsListTabFragment;
import com.cyravex.messaging.ui.list.ConversationsListTabFragment_MembersInjector;
import com.cyravex.messaging.ui.list.ConversationsListViewModel;
import com.cyravex.messaging.ui.list.ConversationsListViewModel_Factory;
import com.cyravex.messaging.ui.list.ConversationsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.checkup.ui.CheckupFragment;
import com.cyravex.checkup.ui.CheckupFragment_MembersInjector;
import com.cyravex.checkup.ui.CheckupViewModel;
import com.cyravex.checkup.ui.CheckupViewModel_Factory;
import com.cyravex.checkup.ui.CheckupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.more.ui.MoreFragment;
import com.cyravex.more.ui.MoreFragmentViewModel;
import com.cyravex.more.ui.MoreFragmentViewModel_Factory;
import com.cyravex.more.ui.MoreFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.more.ui.MoreFragment_MembersInjector;
import com.cyravex.add_code.repositories.AddCodeRepository;
import com.cyravex.home.repositories.HomeRepository;
import com.cyravex.home.ui.HomeFragment;
import com.cyravex.add_code.ui.AddCodeFragment;
import com.cyravex.add_code.ui.AddCodeViewModel;
import com.cyravex.add_code.ui.AddCodeViewModel_Factory;
import com.cyravex.add_code.ui.AddCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.account.ui.AccountFragment;
import com.cyravex.account.ui.AccountFragment_MembersInjector;
import com.cyravex.account.ui.AccountViewModel;
import com.cyravex.account.ui.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.account.ui.language.EditLanguageFragment;
import com.cyravex.account.ui.language.EditLanguageFragment_MembersInjector;
import com.cyravex.account.ui.language.EditLanguageViewModel;
import com.cyravex.account.ui.language.EditLanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.core_common.config.Configuration;
import com.cyravex.core_common.storage.IdentityStore;
import com.cyravex.core_common.utils.LocaleSynchronizer;
import com.cyravex.help.repositories.DebugReportRepository;
import com.cyravex.help.utils.HelpdeskManager;
import com.cyravex.home.ui.HomeFragment_MembersInjector;
import com.cyravex.home.ui.HomeViewModel;
import com.cyravex.home.ui.HomeViewModel_Factory;
import com.cyravex.home.ui.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.onboarding.repositories.AccessCodeRepository;
import com.cyravex.onboarding.ui.DiscoverCyravexFragment;
import com.cyravex.onboarding.ui.UnauthenticatedActivity;
import com.cyravex.onboarding.ui.UnauthenticatedHomeFragment;
import com.cyravex.onboarding.ui.login.LoginFragment;
import com.cyravex.onboarding.ui.login.LoginFragment_MembersInjector;
import com.cyravex.onboarding.ui.login.LoginViewModel;
import com.cyravex.onboarding.ui.login.LoginViewModel_Factory;
import com.cyravex.onboarding.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.onboarding.ui.login.LostPasswordFragment;
import com.cyravex.onboarding.ui.login.LostPasswordViewModel;
import com.cyravex.onboarding.ui.login.LostPasswordViewModel_Factory;
import com.cyravex.onboarding.ui.login.LostPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.onboarding.ui.register.RegisterCodeFragment;
import com.cyravex.onboarding.ui.register.RegisterCodeViewModel;
import com.cyravex.onboarding.ui.register.RegisterCodeViewModel_Factory;
import com.cyravex.onboarding.ui.register.RegisterCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.onboarding.ui.register.RegisterEmailFragment;
import com.cyravex.onboarding.ui.register.RegisterEmailViewModel;
import com.cyravex.onboarding.ui.register.RegisterEmailViewModel_Factory;
import com.cyravex.onboarding.ui.register.RegisterEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.onboarding.ui.register.RegisterEndFragment;
import com.cyravex.onboarding.ui.register.RegisterEndFragment_MembersInjector;
import com.cyravex.onboarding.ui.register.RegisterEndViewModel;
import com.cyravex.onboarding.ui.register.RegisterEndViewModel_Factory;
import com.cyravex.onboarding.ui.register.RegisterEndViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.onboarding.ui.register.RegisterHomeFragment;
import com.cyravex.onboarding.ui.register.RegisterHomeViewModel;
import com.cyravex.onboarding.ui.register.RegisterHomeViewModel_Factory;
import com.cyravex.onboarding.ui.register.RegisterHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.onboarding.ui.register.RegisterIdentityDetailsFragment;
import com.cyravex.onboarding.ui.register.RegisterIdentityDetailsViewModel;
import com.cyravex.onboarding.ui.register.RegisterIdentityDetailsViewModel_Factory;
import com.cyravex.onboarding.ui.register.RegisterIdentityDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.onboarding.ui.register.RegisterIdentityFragment;
import com.cyravex.onboarding.ui.register.RegisterIdentityViewModel;
import com.cyravex.onboarding.ui.register.RegisterIdentityViewModel_Factory;
import com.cyravex.onboarding.ui.register.RegisterIdentityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.onboarding.ui.register.RegisterLegalFragment;
import com.cyravex.onboarding.ui.register.RegisterLegalFragment_MembersInjector;
import com.cyravex.onboarding.ui.register.RegisterLegalViewModel;
import com.cyravex.onboarding.ui.register.RegisterLegalViewModel_Factory;
import com.cyravex.onboarding.ui.register.RegisterLegalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.onboarding.ui.register.RegisterPasswordFragment;
import com.cyravex.onboarding.ui.register.RegisterPhoneFragment;
import com.cyravex.onboarding.ui.register.RegisterPhoneViewModel;
import com.cyravex.onboarding.ui.register.RegisterPhoneViewModel_Factory;
import com.cyravex.onboarding.ui.register.RegisterPhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.onboarding.ui.register.RegisterStartFragment;
import com.cyravex.onboarding.ui.register.RegisterStartViewModel;
import com.cyravex.onboarding.ui.register.RegisterStartViewModel_Factory;
import com.cyravex.onboarding.ui.register.RegisterStartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.onboarding.ui.register.RegisterWhichCodeFragment;
import com.cyravex.onboarding.ui.resetpassword.ResetPasswordActivity;
import com.cyravex.onboarding.ui.resetpassword.ResetPasswordActivity_MembersInjector;
import com.cyravex.onboarding.ui.resetpassword.ResetPasswordViewModel;
import com.cyravex.onboarding.ui.resetpassword.ResetPasswordViewModel_Factory;
import com.cyravex.onboarding.ui.resetpassword.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.player.repositories.PlayerRepository;
import com.cyravex.player.repositories.TrackerRepository;
import com.cyravex.player.storage.dao.PlayerDao;
import com.cyravex.player.storage.dao.TrackerDao;
import com.cyravex.privacyconditions.ui.PrivacyConditionsFragment;
import com.cyravex.privacyconditions.ui.PrivacyConditionsFragment_MembersInjector;
import com.cyravex.privacyconditions.ui.PrivacyConditionsViewModel;
import com.cyravex.privacyconditions.ui.PrivacyConditionsViewModel_Factory;
import com.cyravex.privacyconditions.ui.PrivacyConditionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.profile.ui.ChangePasswordFragment;
import com.cyravex.profile.ui.ChangePasswordViewModel;
import com.cyravex.profile.ui.ChangePasswordViewModel_Factory;
import com.cyravex.profile.ui.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.profile.ui.EditProfileFragment;
import com.cyravex.profile.ui.edit.emergencycontact.EditEmergencyContactViewModel;
import com.cyravex.program.repositories.ProgramRepository;
import com.cyravex.program.ui.detail.ProgramFragment;
import com.cyravex.program.ui.detail.ProgramViewModel;
import com.cyravex.program.ui.detail.ProgramViewModel_Factory;
import com.cyravex.program.ui.detail.ProgramViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.partner.repositories.PartnerRepository;
import com.cyravex.partner.ui.choice.PartnerChoiceDialogFragment;
import com.cyravex.partner.ui.choice.PartnerChoiceViewModel;
import com.cyravex.partner.ui.choice.PartnerChoiceViewModel_Factory;
import com.cyravex.partner.ui.choice.PartnerChoiceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.partner.ui.presentation.PartnerPresentationFragment;
import com.cyravex.profile.ui.edit.emergencycontact.EditEmergencyContactViewModel_Factory;
import com.cyravex.profile.ui.edit.emergencycontact.EditEmergencyContactViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.profile.ui.edit.personalcontact.EditPersonalContactViewModel;
import com.cyravex.profile.ui.edit.personalcontact.EditPersonalContactViewModel_Factory;
import com.cyravex.profile.ui.edit.personalcontact.EditPersonalContactViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.profile.repositories.AddressRepository;
import com.cyravex.profile.ui.EditProfileViewModel;
import com.cyravex.profile.ui.EditProfileViewModel_Factory;
import com.cyravex.profile.ui.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.profile.ui.ProfileFragment;
import com.cyravex.profile.ui.ProfileFragment_MembersInjector;
import com.cyravex.profile.ui.ProfileTrackerFragment;
import com.cyravex.profile.ui.ProfileTrackerFragment_MembersInjector;
import com.cyravex.profile.ui.ProfileTrackerViewModel;
import com.cyravex.profile.ui.ProfileTrackerViewModel_Factory;
import com.cyravex.profile.ui.ProfileTrackerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.profile.ui.ProfileViewModel;
import com.cyravex.profile.ui.ProfileViewModel_Factory;
import com.cyravex.profile.ui.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.profile.ui.edit.emergencycontact.EditEmergencyContactFragment;
import com.cyravex.profile.ui.edit.personalcontact.EditPersonalContactFragment;
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogStartFragment;
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogIntroFragment;
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogPhoneStepFragment;
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogAddressStepFragment;
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogEmergencyContactStepFragment;
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogOutroFragment;
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogViewModel;
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogViewModel_Factory;
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.questionnaire.repositories.QuestionnaireRepository;
import com.cyravex.questionnaire.ui.QuestionnaireConsentFragment;
import com.cyravex.questionnaire.ui.QuestionnaireDialogFragment;
import com.cyravex.questionnaire.ui.QuestionnaireDialogFragment_MembersInjector;
import com.cyravex.questionnaire.ui.QuestionnaireIntroFragment;
import com.cyravex.questionnaire.ui.QuestionnaireOutroFragment;
import com.cyravex.questionnaire.ui.QuestionnaireQuestionFragment;
import com.cyravex.questionnaire.ui.QuestionnaireStartFragment;
import com.cyravex.questionnaire.ui.QuestionnaireViewModel;
import com.cyravex.questionnaire.ui.QuestionnaireViewModel_Factory;
import com.cyravex.questionnaire.ui.QuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.rating.ui.RatingDialogFragment;
import com.cyravex.rating.ui.RatingViewModel;
import com.cyravex.rating.ui.RatingViewModel_Factory;
import com.cyravex.rating.ui.RatingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.spotted_user.ui.SpottedUserDialogFragment;
import com.cyravex.spotted_user.ui.SpottedUserDialogFragment_MembersInjector;
import com.cyravex.up.repositories.UpRepository;
import com.cyravex.up.ui.SpottedUserFragment;
import com.cyravex.up.ui.SpottedUserViewModel;
import com.cyravex.up.ui.SpottedUserViewModel_Factory;
import com.cyravex.up.ui.SpottedUserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cyravex.up.ui.UpPresentationDialogFragment;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * Generated Hilt singleton component, wiring the view-model providers and repositories
 * from the singleton and activity-retained scopes.
 */
public final class DaggerCyravexApplication_HiltComponents_SingletonC {

  /**
   * No instances are made of the outer class. It only groups the builders and component
   * implementations, and builder() is its single entry point.
   */
  private DaggerCyravexApplication_HiltComponents_SingletonC() {}


  /**
   * Returns a new Builder on every call. Two graphs built from two builders share nothing, because
   * each memoized singleton lives in its own SingletonCImpl's provider fields. Building twice
   * gives two ApiManagers, two databases and two Analytics objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances for build(). Only ApplicationContextModule is required.
   * NetworkModule and RoomModule are optional and replaced by default instances when absent. The
   * three deprecated setters check their argument and then drop it, so they never change the
   * graph.
   */
  public static final class Builder {
    /**
     * Must be non-null by the time build() runs. Every binding that needs a Context or the
     * Application reaches it through this module, including the stores, the database, analytics
     * and the ApiManager.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Stays null unless networkModule() is called. build() then fills in a default, so the
     * ApiManager, OAuth store and disconnect-route bindings always have a module to call.
     */
    private NetworkModule networkModule;

    /**
     * Same rule as networkModule: build() supplies a default RoomModule when none was set. The
     * database and its three DAO bindings are produced through this module.
     */
    private RoomModule roomModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // The module is not stored, yet a null argument still throws NullPointerException here, so a
      // caller passing null is told at once.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Keeps the latest module passed in, so calling this twice replaces the first value.
     * checkNotNull makes a null argument fail here with NullPointerException, instead of surfacing
     * later as a missing requirement in build().
     */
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
      // Checked and discarded, like appModule(). Passing null throws even though nothing would be
      // kept.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      // Checked and discarded. The worker factory that workers need is assembled inside
      // SingletonCImpl by hiltWorkerFactory(), which takes no module instance.
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * Lets a caller supply its own NetworkModule. The value reaches every SwitchingProvider branch
     * that calls a NetworkModule_ factory, which are ids 2, 3 and 7.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Lets a caller supply its own RoomModule. SwitchingProvider ids 8, 9, 10 and 12 pass it to
     * the RoomModule_ factories for the database and the three DAOs.
     */
    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    /**
     * Finishes the graph. The required context module is checked before any default is created.
     * builder().build() throws IllegalStateException naming ApplicationContextModule and touches
     * nothing else. builder().applicationContextModule(m).build() succeeds, with fresh default
     * network and room modules.
     */
    public CyravexApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Defaults are written back into the builder. A second build() on the same builder reuses
      // these module objects but still produces a separate SingletonCImpl with its own singletons.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      // Construction only wires provider wrappers. No store, database, network client or analytics
      // object exists until the first get() on its provider.
      return new SingletonCImpl(applicationContextModule, networkModule, roomModule);
    }
  }

  /**
   * Builds the retained component. It takes only the singleton, so every retained component and
   * everything below it share one set of memoized singletons.
   */
  private static final class ActivityRetainedCBuilder implements CyravexApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected here with NullPointerException. A non-null one is kept on the
      // builder.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public CyravexApplication_HiltComponents.ActivityRetainedC build() {
      // Every build() returns a new ActivityRetainedCImpl with its own lazily created
      // ActivityRetainedLifecycle. Only the singleton reference is shared between them.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builds an activity component. It gets both the singleton and the retained component, so the
   * fragment and view builders it hands out later can pass the whole parent chain along.
   */
  private static final class ActivityCBuilder implements CyravexApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Stores the activity after a null check, so a null activity fails here and not at build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public CyravexApplication_HiltComponents.ActivityC build() {
      // Catches a builder used without activity(). It throws IllegalStateException naming Activity
      // before any component is made.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds one component per fragment. It carries the activity component because fragments take
   * their view-model factory from it. It carries the singleton because every fragment field comes
   * from singleton providers.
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
      // A null fragment throws NullPointerException here. Otherwise the last fragment passed wins.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public CyravexApplication_HiltComponents.FragmentC build() {
      // build() without fragment() throws IllegalStateException naming Fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a view hosted inside a fragment, the deepest component here. It receives all four
   * ancestors, so the view component can reach any of them.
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
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CyravexApplication_HiltComponents.ViewWithFragmentC build() {
      // A missing view fails with IllegalStateException naming View. The four parent references
      // are already fixed by the constructor.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for a view hosted directly by an activity. Unlike ViewWithFragmentCBuilder, it has no
   * fragment component to pass on.
   */
  private static final class ViewCBuilder implements CyravexApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CyravexApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The view component receives the singleton, retained and activity components in that order,
      // matching ViewCImpl's constructor.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Made fresh for every view-model creation, from ActivityCImpl.getHiltInternalFactoryFactory or
   * getViewModelComponentBuilder. Both setters must be called before build(), because
   * ViewModelCImpl's constructor takes the SavedStateHandle and the ViewModelLifecycle.
   */
  private static final class ViewModelCBuilder implements CyravexApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null handles are rejected immediately. The handle belongs to the one view model being
      // created through this builder.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public CyravexApplication_HiltComponents.ViewModelC build() {
      // The two requirements are checked in this order, so a builder with neither value set
      // reports SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Only the singleton and retained components are passed down. A view model built here has no
      // route to an activity, fragment or view component.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Services hang directly off the singleton component, with no retained or activity parent in
   * between.
   */
  private static final class ServiceCBuilder implements CyravexApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    private final SingletonCImpl singletonCImpl;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CyravexApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The resulting component keeps only the singleton reference. That is all its repository
      // helpers and its single injector need.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a view inside a fragment. It keeps references to its four ancestors and defines
   * no inject methods of its own, so views built with it receive no fields from this class.
   */
  private static final class ViewWithFragmentCImpl extends CyravexApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Java runs field initializers before the constructor body, so this self-reference is already
     * set when the constructor assigns the ancestors.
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
   * One component per fragment. Each public inject method does one of three things: forwards to a
   * private helper whose name ends in 2, sets fields directly, or does nothing when the fragment
   * has no injected members. The helpers set base-class members first and the fragment's own
   * after. Every value comes from singleton providers or fresh repository factories on the
   * singleton, so all fragments share one Analytics and one of each route contract.
   */
  private static final class FragmentCImpl extends CyravexApplication_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Called once per ActivityFragment instance by its Hilt wrapper. The work happens in
     * injectActivityFragment2, which sets only the analytics field from the shared base class.
     */
    @Override
    public void injectActivityFragment(ActivityFragment activityFragment) {
      injectActivityFragment2(activityFragment);
    }

    /**
     * AgendaFragment receives more than most fragments. Besides analytics, it gets the games and
     * questionnaire route contracts and the remote configuration, all singletons.
     */
    @Override
    public void injectAgendaFragment(AgendaFragment agendaFragment) {
      injectAgendaFragment2(agendaFragment);
    }

    /**
     * The sessions list tab gets analytics only, through the same base injector as most fragments
     * here.
     */
    @Override
    public void injectSessionsListTabFragment(SessionsListTabFragment sessionsListTabFragment) {
      injectSessionsListTabFragment2(sessionsListTabFragment);
    }

    /**
     * Dashboard receives analytics and the games route contract. That contract is built from the
     * singleton main route contract, because SwitchingProvider id 17 asks for id 18.
     */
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

    /**
     * SessionAttachmentFragment also takes the bottom-navigation route contract, through the
     * injector from the com.cyravex.webview package. See injectSessionAttachmentFragment2.
     */
    @Override
    public void injectSessionAttachmentFragment(SessionAttachmentFragment sessionAttachmentFragment) {
      injectSessionAttachmentFragment2(sessionAttachmentFragment);
    }

    @Override
    public void injectSessionSurveyFragment(SessionSurveyFragment sessionSurveyFragment) {
      injectSessionSurveyFragment2(sessionSurveyFragment);
    }

    /**
     * This dialog fragment goes through the bottom-sheet base injector rather than the
     * ParentFragmentWithBinding one, and then gets the constant contract.
     */
    @Override
    public void injectPrescriptionUploadSelectorDialogFragment(PrescriptionUploadSelectorDialogFragment prescriptionUploadSelectorDialogFragment) {
      injectPrescriptionUploadSelectorDialogFragment2(prescriptionUploadSelectorDialogFragment);
    }

    @Override
    public void injectPrescriptionUploadValidationFragment(PrescriptionUploadValidationFragment prescriptionUploadValidationFragment) {
      injectPrescriptionUploadValidationFragment2(prescriptionUploadValidationFragment);
    }

    /**
     * Tracker home and the external-tracker fragments that follow all receive analytics only.
     */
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

    /**
     * AssessmentDetailsFragment gets the agenda route contract in addition to analytics.
     */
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

    /**
     * GarnierResultsFragment gets analytics plus the bottom-navigation route contract, like the
     * other results fragments.
     */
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

    /**
     * GameFragment receives the bottom-navigation route contract through the injector from the
     * com.cyravex.webview package.
     */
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

    /**
     * This tab fragment also takes the bottom-navigation interaction contract, the same object
     * ConversationFragment gets.
     */
    @Override
    public void injectConversationsListTabFragment(ConversationsListTabFragment conversationsListTabFragment) {
      injectConversationsListTabFragment2(conversationsListTabFragment);
    }

    @Override
    public void injectCheckupFragment(CheckupFragment checkupFragment) {
      injectCheckupFragment2(checkupFragment);
    }

    /**
     * MoreFragment receives the companion route contract after analytics.
     */
    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
      injectMoreFragment2(moreFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    /**
     * Written directly into a field, with no MembersInjector helper and no base-class step. The
     * fragment ends up with only the singleton Analytics.
     */
    @Override
    public void injectProgramFragment(ProgramFragment programFragment) {
      programFragment.analytics = singletonCImpl.provideAnalyticsManagerProvider.get();
    }

    @Override
    public void injectPartnerPresentationFragment(PartnerPresentationFragment partnerPresentationFragment) {
      // Two direct field writes, analytics and the network manager. These are the same singletons
      // that other fragments and every member-injected view model receive.
      partnerPresentationFragment.analytics = singletonCImpl.provideAnalyticsManagerProvider.get();
      partnerPresentationFragment.networkManager = singletonCImpl.provideNetworkManagerProvider.get();
    }

    /**
     * Empty body, so nothing is set on this dialog fragment. The method must still exist because
     * it overrides the fragment component's inject declaration for this type.
     */
    @Override
    public void injectPartnerChoiceDialogFragment(PartnerChoiceDialogFragment partnerChoiceDialogFragment) {
    }

    @Override
    public void injectAddCodeFragment(AddCodeFragment addCodeFragment) {
      injectAddCodeFragment2(addCodeFragment);
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
      injectAccountFragment2(accountFragment);
    }

    @Override
    public void injectEditLanguageFragment(EditLanguageFragment editLanguageFragment) {
      injectEditLanguageFragment2(editLanguageFragment);
    }

    @Override
    public void injectDiscoverCyravexFragment(DiscoverCyravexFragment discoverCyravexFragment) {
      injectDiscoverCyravexFragment2(discoverCyravexFragment);
    }

    @Override
    public void injectUnauthenticatedHomeFragment(UnauthenticatedHomeFragment unauthenticatedHomeFragment) {
      injectUnauthenticatedHomeFragment2(unauthenticatedHomeFragment);
    }

    /**
     * LoginFragment gets analytics and the bootstrap route contract.
     */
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

    /**
     * RegisterLegalFragment adds the web view route contract to analytics.
     */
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

    /**
     * PrivacyConditionsFragment gets analytics plus the web view route contract.
     */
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
    public void injectEditPersonalContactFragment(EditPersonalContactFragment editPersonalContactFragment) {
      // Uses the fragment's setter instead of a field write. The profile-edit and contact-dialog
      // fragments below, and SpottedUserFragment, all take analytics this way, and each gets the
      // one singleton instance.
      editPersonalContactFragment.setAnalytics(singletonCImpl.provideAnalyticsManagerProvider.get());
    }

    @Override
    public void injectEditEmergencyContactFragment(EditEmergencyContactFragment editEmergencyContactFragment) {
      editEmergencyContactFragment.setAnalytics(singletonCImpl.provideAnalyticsManagerProvider.get());
    }

    /**
     * Each step of the contact dialog gets its analytics separately. Because the provider is
     * memoized, they all end up with the same Analytics object.
     */
    @Override
    public void injectEditContactDialogStartFragment(EditContactDialogStartFragment editContactDialogStartFragment) {
      editContactDialogStartFragment.setAnalytics(singletonCImpl.provideAnalyticsManagerProvider.get());
    }

    @Override
    public void injectEditContactDialogIntroFragment(EditContactDialogIntroFragment editContactDialogIntroFragment) {
      editContactDialogIntroFragment.setAnalytics(singletonCImpl.provideAnalyticsManagerProvider.get());
    }

    @Override
    public void injectEditContactDialogPhoneStepFragment(EditContactDialogPhoneStepFragment editContactDialogPhoneStepFragment) {
      editContactDialogPhoneStepFragment.setAnalytics(singletonCImpl.provideAnalyticsManagerProvider.get());
    }

    @Override
    public void injectEditContactDialogAddressStepFragment(EditContactDialogAddressStepFragment editContactDialogAddressStepFragment) {
      editContactDialogAddressStepFragment.setAnalytics(singletonCImpl.provideAnalyticsManagerProvider.get());
    }

    @Override
    public void injectEditContactDialogEmergencyContactStepFragment(EditContactDialogEmergencyContactStepFragment editContactDialogEmergencyContactStepFragment) {
      editContactDialogEmergencyContactStepFragment.setAnalytics(singletonCImpl.provideAnalyticsManagerProvider.get());
    }

    @Override
    public void injectEditContactDialogOutroFragment(EditContactDialogOutroFragment editContactDialogOutroFragment) {
      editContactDialogOutroFragment.setAnalytics(singletonCImpl.provideAnalyticsManagerProvider.get());
    }

    @Override
    public void injectQuestionnaireConsentFragment(QuestionnaireConsentFragment questionnaireConsentFragment) {
      injectQuestionnaireConsentFragment2(questionnaireConsentFragment);
    }

    /**
     * The questionnaire dialog gets only a PlayerRepository and no analytics.
     */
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

    /**
     * The spotted-user dialog receives only the network manager.
     */
    @Override
    public void injectSpottedUserDialogFragment(SpottedUserDialogFragment spottedUserDialogFragment) {
      injectSpottedUserDialogFragment2(spottedUserDialogFragment);
    }

    @Override
    public void injectSpottedUserFragment(SpottedUserFragment spottedUserFragment) {
      // Sets only analytics, through a setter. SpottedUserDialogFragment, by contrast, receives
      // only the network manager.
      spottedUserFragment.setAnalytics(singletonCImpl.provideAnalyticsManagerProvider.get());
    }

    @Override
    public void injectUpPresentationDialogFragment(UpPresentationDialogFragment upPresentationDialogFragment) {
      // Its two @Inject fields: analytics and the active configuration (hosts of its video urls).
      upPresentationDialogFragment.analytics = singletonCImpl.provideAnalyticsManagerProvider.get();
      // Read from Configuration.Current at each injection and not cached by this component, so
      // each new dialog fragment takes whatever that accessor returns at that moment.
      upPresentationDialogFragment.configuration = Configuration.Current.get();
    }

    /**
     * Delegates to the activity component. A fragment's view models therefore use the activity's
     * key set and a new ViewModelCBuilder, and each view model still gets its own ViewModelCImpl.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component as the parent, so a view inside the fragment reaches the
      // same singleton, retained and activity components.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Nothing is injected into this fragment. The override only satisfies the component's per-type
     * inject declaration, and the five overrides below are the same.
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
     * Sets the base-class member first and the fragment's own after, following Dagger's
     * supertype-first order. It returns the instance it was given, which the public method
     * ignores. The web view route contract here is the same singleton that RegisterLegalFragment
     * and ProfileTrackerFragment receive.
     */
    private PrivacyConditionsFragment injectPrivacyConditionsFragment2(
        PrivacyConditionsFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      PrivacyConditionsFragment_MembersInjector.injectFeatureWebViewRouteContract(instance, singletonCImpl.providesWebViewRouteContractProvider.get());
      return instance;
    }

    private QuestionnaireConsentFragment injectQuestionnaireConsentFragment2(
        QuestionnaireConsentFragment instance) {
      // Only the shared base field is set. The consent, intro, outro, question and start fragments
      // of the questionnaire all receive just analytics.
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private QuestionnaireDialogFragment injectQuestionnaireDialogFragment2(
        QuestionnaireDialogFragment instance) {
      // Gets a new PlayerRepository per injection, and with it a new TrackerRepository. Only the
      // ApiManager, DAOs and stores inside them are shared singletons. This fragment receives no
      // analytics, so no base injector runs.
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
      // The bootstrap route contract is a singleton, so LoginFragment, RegisterEndFragment and
      // ResetPasswordActivity all hold the same object.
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
      // The web view route contract here is shared with PrivacyConditionsFragment and
      // ProfileTrackerFragment.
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
      // Rating is a bottom-sheet dialog, so its analytics goes through the bottom-sheet base
      // injector. AddCodeFragment and PrescriptionUploadSelectorDialogFragment use the same one.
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
      // Sets the tracker route contract, the same singleton AccountFragment receives.
      ProfileFragment_MembersInjector.injectFeatureTrackerRouteContract(instance, singletonCImpl.providesTrackerRouteContractProvider.get());
      return instance;
    }

    private ProfileTrackerFragment injectProfileTrackerFragment2(ProfileTrackerFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      // ProfileTrackerFragment takes two route contracts, one for the fitness tracker screen and
      // one for web views, plus analytics from its base.
      ProfileTrackerFragment_MembersInjector.injectFeatureGoogleFitTrackerRouteContract(instance, singletonCImpl.providesGoogleFitTrackerRouteContractProvider.get());
      ProfileTrackerFragment_MembersInjector.injectFeatureWebViewRouteContract(instance, singletonCImpl.providesWebViewRouteContractProvider.get());
      return instance;
    }

    private SpottedUserDialogFragment injectSpottedUserDialogFragment2(
        SpottedUserDialogFragment instance) {
      // No analytics here, only the singleton NetworkManager, written through the dialog's own
      // injector.
      SpottedUserDialogFragment_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private ConversationsListTabFragment injectConversationsListTabFragment2(
        ConversationsListTabFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      // The bottom-navigation interaction contract is shared with ConversationFragment, so both
      // messaging screens hold one object.
      ConversationsListTabFragment_MembersInjector.injectFeatureBottomNavInteractionContract(instance, singletonCImpl.providesBottomNavInteractionContractProvider.get());
      return instance;
    }

    private CheckupFragment injectCheckupFragment2(CheckupFragment instance) {
      // Checkup's analytics is set through its own injector rather than the
      // ParentFragmentWithBinding one. HomeFragment, AccountFragment and EditLanguageFragment
      // follow the same pattern.
      CheckupFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private AddCodeFragment injectAddCodeFragment2(AddCodeFragment instance) {
      ParentBottomSheetDialogFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      // Sets two values through HomeFragment's own injector: analytics and the main route
      // contract. That is the same contract instance the games and agenda route contracts are
      // built from.
      HomeFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      HomeFragment_MembersInjector.injectFeatureMainRouteContract(instance, singletonCImpl.providesMainRouteContractProvider.get());
      return instance;
    }

    private AccountFragment injectAccountFragment2(AccountFragment instance) {
      AccountFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      // helpdeskManager() builds the manager on its first call and then returns the cached one, so
      // every AccountFragment and every AccountViewModel share it.
      AccountFragment_MembersInjector.injectHelpdeskManager(instance, singletonCImpl.helpdeskManager());
      AccountFragment_MembersInjector.injectFeatureTrackerRouteContract(instance, singletonCImpl.providesTrackerRouteContractProvider.get());
      return instance;
    }

    private EditLanguageFragment injectEditLanguageFragment2(EditLanguageFragment instance) {
      EditLanguageFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      // A new LocaleSynchronizer per fragment. It is not a singleton binding, so two
      // EditLanguageFragment instances never share one.
      EditLanguageFragment_MembersInjector.injectLocaleUtils(instance, new LocaleSynchronizer());
      return instance;
    }

    private MoreFragment injectMoreFragment2(MoreFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      // Sets the companion route contract, a singleton with no dependencies of its own
      // (SwitchingProvider id 24).
      MoreFragment_MembersInjector.injectFeatureCompanionRouteContract(instance, singletonCImpl.providesCompanionRouteContractProvider.get());
      return instance;
    }

    private ActivityFragment injectActivityFragment2(ActivityFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private AgendaFragment injectAgendaFragment2(AgendaFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      // AgendaFragment and GamesListFragment both receive the questionnaire route contract and the
      // remote configuration. The agenda gets the games contract and the games list gets the
      // agenda contract, each a singleton.
      AgendaFragment_MembersInjector.injectFeatureGamesRouteContract(instance, singletonCImpl.providesGamesRouteContractProvider.get());
      AgendaFragment_MembersInjector.injectFeatureQuestionnaireRouteContract(instance, singletonCImpl.providesQuestionnaireRouteContractProvider.get());
      // The same RemoteConfiguration object that the agenda and games-list view models receive in
      // their constructors.
      AgendaFragment_MembersInjector.injectRemoteConfiguration(instance, singletonCImpl.provideRemoteConfigurationProvider.get());
      return instance;
    }

    private AssessmentCustomSurveyFragment injectAssessmentCustomSurveyFragment2(
        AssessmentCustomSurveyFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private AssessmentDetailsFragment injectAssessmentDetailsFragment2(
        AssessmentDetailsFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      // The agenda route contract is built from the main route contract, because id 22 asks for id
      // 18. So it is created after that contract on first use.
      AssessmentDetailsFragment_MembersInjector.injectFeatureAgendaRouteContract(instance, singletonCImpl.providesAgendaRouteContractProvider.get());
      return instance;
    }

    private AssessmentResultsFragment injectAssessmentResultsFragment2(
        AssessmentResultsFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private CompanionFragment injectCompanionFragment2(CompanionFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private CompanionResultsFragment injectCompanionResultsFragment2(
        CompanionResultsFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private ConversationFragment injectConversationFragment2(ConversationFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      ConversationFragment_MembersInjector.injectFeatureBottomNavInteractionContract(instance, singletonCImpl.providesBottomNavInteractionContractProvider.get());
      return instance;
    }

    private ConversationsListFragment injectConversationsListFragment2(
        ConversationsListFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      // Dashboard's games route contract is the same instance AgendaFragment receives.
      DashboardFragment_MembersInjector.injectFeatureGamesRouteContract(instance, singletonCImpl.providesGamesRouteContractProvider.get());
      return instance;
    }

    private ExternalTrackerIncompatibleFragment injectExternalTrackerIncompatibleFragment2(
        ExternalTrackerIncompatibleFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private ExternalTrackerIndirectExplanationFragment injectExternalTrackerIndirectExplanationFragment2(
        ExternalTrackerIndirectExplanationFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private ExternalTrackerIndirectExplanationSlideFragment injectExternalTrackerIndirectExplanationSlideFragment2(
        ExternalTrackerIndirectExplanationSlideFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private ExternalTrackerIndirectHomeFragment injectExternalTrackerIndirectHomeFragment2(
        ExternalTrackerIndirectHomeFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private ExternalTrackerIndirectListFragment injectExternalTrackerIndirectListFragment2(
        ExternalTrackerIndirectListFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private GameFragment injectGameFragment2(GameFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      // The injector is written with its package because no import names it. It is a different
      // class from the app's own WebViewFragment imported above. GameFragment,
      // SessionAttachmentFragment and WebViewFragment all receive the bottom-navigation route
      // contract through it.
      com.cyravex.webview.WebViewFragment_MembersInjector.injectFeatureBottomNavRouteContract(instance, singletonCImpl.providesBottomNavRouteContractProvider.get());
      return instance;
    }

    private GamesListFragment injectGamesListFragment2(GamesListFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      GamesListFragment_MembersInjector.injectFeatureAgendaRouteContract(instance, singletonCImpl.providesAgendaRouteContractProvider.get());
      GamesListFragment_MembersInjector.injectFeatureQuestionnaireRouteContract(instance, singletonCImpl.providesQuestionnaireRouteContractProvider.get());
      // The remote configuration here is the singleton from SwitchingProvider id 11, built with no
      // arguments.
      GamesListFragment_MembersInjector.injectRemoteConfiguration(instance, singletonCImpl.provideRemoteConfigurationProvider.get());
      return instance;
    }

    private GamesListTabFragment injectGamesListTabFragment2(GamesListTabFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private GarnierFragment injectGarnierFragment2(GarnierFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private GarnierIntroductionFragment injectGarnierIntroductionFragment2(
        GarnierIntroductionFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private GarnierResultsFragment injectGarnierResultsFragment2(GarnierResultsFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      // The results fragments of the Garnier, IPAQ, sit-to-stand and TM6 flows each receive the
      // same bottom-navigation route contract after analytics.
      GarnierResultsFragment_MembersInjector.injectFeatureBottomNavRouteContract(instance, singletonCImpl.providesBottomNavRouteContractProvider.get());
      return instance;
    }

    private HelpFragment injectHelpFragment2(HelpFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private HelpTicketCreationFragment injectHelpTicketCreationFragment2(
        HelpTicketCreationFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private IPAQFragment injectIPAQFragment2(IPAQFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private IPAQIntroductionFragment injectIPAQIntroductionFragment2(
        IPAQIntroductionFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private IPAQResultsFragment injectIPAQResultsFragment2(IPAQResultsFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      IPAQResultsFragment_MembersInjector.injectFeatureBottomNavRouteContract(instance, singletonCImpl.providesBottomNavRouteContractProvider.get());
      return instance;
    }

    private PhysicalTestCheckUpFragment injectPhysicalTestCheckUpFragment2(
        PhysicalTestCheckUpFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private PhysicalTestIntroductionFragment injectPhysicalTestIntroductionFragment2(
        PhysicalTestIntroductionFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private PrescriptionUploadSelectorDialogFragment injectPrescriptionUploadSelectorDialogFragment2(
        PrescriptionUploadSelectorDialogFragment instance) {
      ParentBottomSheetDialogFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      // The constant contract is a singleton with no inputs (id 21). This dialog is its only
      // recipient in this component.
      PrescriptionUploadSelectorDialogFragment_MembersInjector.injectFeatureConstantContract(instance, singletonCImpl.providesConstantContractProvider.get());
      return instance;
    }

    private PrescriptionUploadValidationFragment injectPrescriptionUploadValidationFragment2(
        PrescriptionUploadValidationFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private QaapEndFragment injectQaapEndFragment2(QaapEndFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private QaapFragment injectQaapFragment2(QaapFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private QaapIntroductionFragment injectQaapIntroductionFragment2(
        QaapIntroductionFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private QaapPreventionFragment injectQaapPreventionFragment2(QaapPreventionFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private SessionAttendeesListFragment injectSessionAttendeesListFragment2(
        SessionAttendeesListFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private SessionFragment injectSessionFragment2(SessionFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private SessionAttachmentFragment injectSessionAttachmentFragment2(
        SessionAttachmentFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      // Same cross-package injector as GameFragment, so the bottom-navigation route contract lands
      // on this attachment fragment too.
      com.cyravex.webview.WebViewFragment_MembersInjector.injectFeatureBottomNavRouteContract(instance, singletonCImpl.providesBottomNavRouteContractProvider.get());
      return instance;
    }

    private SessionSurveyFragment injectSessionSurveyFragment2(SessionSurveyFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private SessionsListTabFragment injectSessionsListTabFragment2(SessionsListTabFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private SitToStandEndTestFragment injectSitToStandEndTestFragment2(
        SitToStandEndTestFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private SitToStandFragment injectSitToStandFragment2(SitToStandFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private SitToStandPhotomatonFragment injectSitToStandPhotomatonFragment2(
        SitToStandPhotomatonFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private SitToStandResultsFragment injectSitToStandResultsFragment2(
        SitToStandResultsFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      SitToStandResultsFragment_MembersInjector.injectFeatureBottomNavRouteContract(instance, singletonCImpl.providesBottomNavRouteContractProvider.get());
      return instance;
    }

    private SitToStandSummaryFragment injectSitToStandSummaryFragment2(
        SitToStandSummaryFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private SitToStandTutorialFragment injectSitToStandTutorialFragment2(
        SitToStandTutorialFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private SitToStandTutorialSlideFragment injectSitToStandTutorialSlideFragment2(
        SitToStandTutorialSlideFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private TM6Fragment injectTM6Fragment2(TM6Fragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private TM6PermissionsFragment injectTM6PermissionsFragment2(TM6PermissionsFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private TM6ResultsFragment injectTM6ResultsFragment2(TM6ResultsFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      TM6ResultsFragment_MembersInjector.injectFeatureBottomNavRouteContract(instance, singletonCImpl.providesBottomNavRouteContractProvider.get());
      return instance;
    }

    private TM6SummaryFragment injectTM6SummaryFragment2(TM6SummaryFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private TM6TutorialFragment injectTM6TutorialFragment2(TM6TutorialFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private TM6TutorialSlideFragment injectTM6TutorialSlideFragment2(
        TM6TutorialSlideFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private TrackerHomeFragment injectTrackerHomeFragment2(TrackerHomeFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      // The bottom-navigation contract is set through the injector from the com.cyravex.webview
      // package, the same one used for GameFragment and SessionAttachmentFragment.
      com.cyravex.webview.WebViewFragment_MembersInjector.injectFeatureBottomNavRouteContract(instance, singletonCImpl.providesBottomNavRouteContractProvider.get());
      return instance;
    }
  }

  /**
   * Component for a view attached directly to an activity. It stores its three ancestors and
   * defines no inject methods, so such views receive nothing from this class.
   */
  private static final class ViewCImpl extends CyravexApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * One component per activity instance. Its inject methods give every listed activity the
   * ParentActivity analytics and theme manager, then any members specific to that activity. It
   * also serves the view-model key set and factory, and builds fragment and view components below
   * itself.
   */
  private static final class ActivityCImpl extends CyravexApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectBootstrapActivity(BootstrapActivity bootstrapActivity) {
      // BootstrapActivity gets only the two ParentActivity fields. Most activities here are the
      // same, except BottomNavigationActivity, ExternalTrackerDirectActivity and
      // ResetPasswordActivity.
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
     * Builds a new ApplicationRepository on every call, around the singleton ApiManager.
     * BottomNavigationActivity's injection is its caller here.
     */
    private ApplicationRepository applicationRepository() {
      return new ApplicationRepository(singletonCImpl.provideApiManagerProvider.get());
    }

    /**
     * Fresh per call, like applicationRepository(). ViewModelCImpl has its own method that builds
     * MessagingRepository the same way for the conversation view models.
     */
    private MessagingRepository messagingRepository() {
      return new MessagingRepository(singletonCImpl.provideApiManagerProvider.get());
    }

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
      // Builds a fresh key map and a fresh ViewModelCBuilder on each call. Hilt's factory builds a
      // ViewModelCImpl through that builder for classes whose names appear in the keys.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // One String key per Hilt ViewModel. A ViewModel added to the app needs its KeyModule entry
      // here, or it will not be created through the ViewModel component. ImmutableSet keeps this
      // insertion order and drops duplicate keys, so a key listed twice is stored once. The set is
      // rebuilt on every call. Hilt's factory looks keys up by class, so LazyClassKeyMap matches
      // each class-name key to its class.
      ImmutableMap.Builder<String, Boolean> keys = ImmutableMap.builder();
      // For example, the agenda entry's provide() returns the String key for AgendaViewModel, and
      // the loop maps it to true. The list holds 65 keys, one per provider in getHiltViewModelMap.
      for (String key : ImmutableSet.<String>of(AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AgendaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AssessmentCustomSurveyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AssessmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AssessmentResultsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BootstrapViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CheckupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompanionResultsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompanionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConversationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConversationsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditContactDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditLanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditEmergencyContactViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditPersonalContactViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExternalTrackerIndirectListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GameViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GamesListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GarnierResultsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GarnierViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GoogleFitTrackerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HelpTicketCreationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HelpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IPAQResultsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IPAQViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LostPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MoreFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PartnerChoiceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhysicalTestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrescriptionUploadSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrescriptionUploadValidationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrivacyConditionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileTrackerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProgramViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QaapViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RatingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterEndViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterIdentityDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterIdentityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterLegalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterPhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterStartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SessionAttachmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SessionSurveyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SessionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SitToStandEndTestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SitToStandResultsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SitToStandViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SpottedUserViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TM6ResultsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TM6ViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide())) {
        // The value is always true. The map works as a set of class names, where only the presence
        // of a name matters.
        keys.put(key, true);
      }
      return LazyClassKeyMap.of(keys.build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder per call. View models requested through it each get their own
      // ViewModelCImpl with 65 provider fields.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call makes a new fragment builder holding this activity component, so fragments in
      // this activity share the activity's view-model factory.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Builder for views attached straight to this activity, without a fragment parent.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private BootstrapActivity injectBootstrapActivity2(BootstrapActivity instance) {
      ParentActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      ParentActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    /**
     * BottomNavigationActivity takes nine values: the two ParentActivity fields and seven of its
     * own. The PlayerRepository, ApplicationRepository and MessagingRepository are new per
     * activity instance. The config and states stores, remote configuration and network manager
     * are the singletons shared with fragments and view models.
     */
    private BottomNavigationActivity injectBottomNavigationActivity2(
        BottomNavigationActivity instance) {
      ParentActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      ParentActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      // playerRepository() also builds a fresh TrackerRepository inside, so this activity's player
      // repository carries its own tracker repository.
      BottomNavigationActivity_MembersInjector.injectPlayerRepository(instance, singletonCImpl.playerRepository());
      BottomNavigationActivity_MembersInjector.injectApplicationRepository(instance, applicationRepository());
      BottomNavigationActivity_MembersInjector.injectConfigStore(instance, singletonCImpl.provideConfigStoreProvider.get());
      BottomNavigationActivity_MembersInjector.injectStatesStore(instance, singletonCImpl.provideStatesStoreProvider.get());
      BottomNavigationActivity_MembersInjector.injectRemoteConfiguration(instance, singletonCImpl.provideRemoteConfigurationProvider.get());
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

    private TrackerActivity injectTrackerActivity2(TrackerActivity instance) {
      ParentActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      ParentActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    private ExternalTrackerDirectActivity injectExternalTrackerDirectActivity2(
        ExternalTrackerDirectActivity instance) {
      ParentActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      ParentActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      // A new TrackerRepository for this activity, wrapping the singleton ApiManager, TrackerDao,
      // ConfigStore and PersistenceStore. The network manager is the shared singleton.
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
      // The third recipient of the singleton bootstrap route contract, after LoginFragment and
      // RegisterEndFragment.
      ResetPasswordActivity_MembersInjector.injectFeatureBootstrapRouteContract(instance, singletonCImpl.providesBootstrapRouteContractProvider.get());
      return instance;
    }
  }

  /**
   * One instance per view-model creation, built by ViewModelCBuilder. The constructor fills 65
   * provider fields, each a SwitchingProvider with its own id. getHiltViewModelMap exposes them by
   * class name. Calling get() on one builds that view model with fresh repositories and singleton
   * stores, then sets NetworkManager on those that take it by member injection.
   */
  private static final class ViewModelCImpl extends CyravexApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set before the constructor body runs, so initialize() can hand it to every
     * SwitchingProvider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Every provider field is null until initialize() assigns it. getHiltViewModelMap puts these
     * fields into an ImmutableMap, which throws NullPointerException on a null value, so each
     * field needs its assignment there.
     */
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<AgendaViewModel> agendaViewModelProvider;

    private Provider<AssessmentCustomSurveyViewModel> assessmentCustomSurveyViewModelProvider;

    private Provider<AssessmentDetailsViewModel> assessmentDetailsViewModelProvider;

    private Provider<AssessmentResultsViewModel> assessmentResultsViewModelProvider;

    private Provider<BootstrapViewModel> bootstrapViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<CheckupViewModel> checkupViewModelProvider;

    private Provider<CompanionResultsViewModel> companionResultsViewModelProvider;

    private Provider<CompanionViewModel> companionViewModelProvider;

    private Provider<ConversationViewModel> conversationViewModelProvider;

    private Provider<ConversationsListViewModel> conversationsListViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<EditContactDialogViewModel> editContactDialogViewModelProvider;

    private Provider<EditEmergencyContactViewModel> editEmergencyContactViewModelProvider;

    /**
     * Declared out of alphabetical order. Fields are matched to switch branches only by the id
     * given in initialize(), which is 59 for this one, never by position.
     */
    private Provider<SpottedUserViewModel> spottedUserViewModelProvider;

    private Provider<EditPersonalContactViewModel> editPersonalContactViewModelProvider;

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

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<AddCodeViewModel> addCodeViewModelProvider;
    /**
     * Assigned id 57. Its branch builds AccountViewModel with new, not a _Factory class, and runs
     * no member injection.
     */
    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<EditLanguageViewModel> editLanguageViewModelProvider;

    private Provider<PhysicalTestViewModel> physicalTestViewModelProvider;

    private Provider<PrescriptionUploadSelectorDialogViewModel> prescriptionUploadSelectorDialogViewModelProvider;

    private Provider<PrescriptionUploadValidationViewModel> prescriptionUploadValidationViewModelProvider;

    private Provider<PrivacyConditionsViewModel> privacyConditionsViewModelProvider;

    private Provider<ProfileTrackerViewModel> profileTrackerViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ProgramViewModel> programViewModelProvider;

    private Provider<PartnerChoiceViewModel> partnerChoiceViewModelProvider;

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

    private Provider<SessionAttachmentViewModel> sessionAttachmentViewModelProvider;

    private Provider<SessionSurveyViewModel> sessionSurveyViewModelProvider;

    private Provider<SessionViewModel> sessionViewModelProvider;

    private Provider<SitToStandEndTestViewModel> sitToStandEndTestViewModelProvider;

    private Provider<SitToStandResultsViewModel> sitToStandResultsViewModelProvider;

    private Provider<SitToStandViewModel> sitToStandViewModelProvider;

    private Provider<TM6ResultsViewModel> tM6ResultsViewModelProvider;

    private Provider<TM6ViewModel> tM6ViewModelProvider;

    /**
     * Last provider field. With the ones above it, there are 65 in all, matching the 65 keys in
     * getViewModelKeys and the 65 map entries.
     */
    private Provider<WebViewViewModel> webViewViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // The parent references are assigned first because initialize() passes singletonCImpl and
      // activityRetainedCImpl into each SwitchingProvider. Reversing the two steps would hand null
      // parents to every provider.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new repository on every call. AgendaViewModel, DashboardViewModel,
     * PrescriptionUploadValidationViewModel and SessionViewModel each receive a separate
     * ApacoRepository over the one ApiManager.
     */
    private ApacoRepository apacoRepository() {
      return new ApacoRepository(singletonCImpl.provideApiManagerProvider.get());
    }

    /**
     * A new AuthRepository per call. HelpRepository also builds its own through this method.
     * AccountViewModel receives one directly and another inside DebugReportRepository, so it ends
     * up holding two AuthRepository objects.
     */
    private AuthRepository authRepository() {
      return new AuthRepository(singletonCImpl.provideApiManagerProvider.get());
    }

    /**
     * Wraps the singleton ConfigStore. The web view, game, session attachment, session survey and
     * custom-survey view models each get one, along with an AuthRepository and a PlayerRepository.
     */
    private ConfigRepository configRepository() {
      return new ConfigRepository(singletonCImpl.provideConfigStoreProvider.get());
    }

    /**
     * Used by AssessmentDetailsViewModel, AssessmentResultsViewModel and CheckupViewModel, each
     * getting its own copy.
     */
    private AssessmentsRepository assessmentsRepository() {
      return new AssessmentsRepository(singletonCImpl.provideApiManagerProvider.get());
    }

    /**
     * Combines three singletons: ApiManager, RemoteConfiguration and PersistenceStore.
     * BootstrapViewModel is its only caller.
     */
    private SupportRepository supportRepository() {
      return new SupportRepository(singletonCImpl.provideApiManagerProvider.get(), singletonCImpl.provideRemoteConfigurationProvider.get(), singletonCImpl.providePersistenceStoreProvider.get());
    }

    /**
     * Needs the ApiManager and the StatesStore. The companion, Garnier, IPAQ, Qaap, sit-to-stand,
     * TM6 and checkup view models each get a fresh one, and several also receive the same
     * StatesStore directly.
     */
    private CompanionRepository companionRepository() {
      return new CompanionRepository(singletonCImpl.provideApiManagerProvider.get(), singletonCImpl.provideStatesStoreProvider.get());
    }

    /**
     * Serves the conversation and conversation-list view models, each with a separate repository
     * object.
     */
    private MessagingRepository messagingRepository() {
      return new MessagingRepository(singletonCImpl.provideApiManagerProvider.get());
    }

    /**
     * GamesListViewModel and HomeViewModel each get their own copy.
     */
    private GamesRepository gamesRepository() {
      return new GamesRepository(singletonCImpl.provideApiManagerProvider.get());
    }

    /**
     * Builds a new AuthRepository inside itself. HelpViewModel uses the result directly, and
     * AccountViewModel receives it wrapped in a DebugReportRepository.
     */
    private HelpRepository helpRepository() {
      return new HelpRepository(singletonCImpl.provideApiManagerProvider.get(), authRepository());
    }

    private QuestionnaireRepository questionnaireRepository() {
      return new QuestionnaireRepository(singletonCImpl.provideApiManagerProvider.get());
    }

    /**
     * Only RegisterCodeViewModel uses this. The AddCodeRepository used elsewhere is built inline
     * instead.
     */
    private AccessCodeRepository accessCodeRepository() {
      return new AccessCodeRepository(singletonCImpl.provideApiManagerProvider.get());
    }

    /**
     * Every provider gets the same three component references. Only the trailing integer tells
     * them apart, so each id must stay unique and must keep pairing with its field. There are 54
     * providers here, with ids 0 to 53, assigned in alphabetical order of the view-model names
     * except the last (CheckupViewModel, 53), added after the others. If an entry is inserted in
     * the middle, the ids of every later entry would have to shift to keep that order. No get() is called here, so constructing the providers does not build any view
     * model.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Providers here are not wrapped in DoubleCheck, so each get() builds a new view model.
      // Keeping one instance per owner is left to the ViewModelStore that Hilt's factory works
      // with.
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
      this.registerStartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.sessionSurveyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      // The field and the switch both use 60 for SessionAttachmentViewModel, so the pairing holds
      // even though the number sits outside the run around it.
      this.sessionAttachmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.sessionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.sitToStandEndTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.sitToStandResultsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.sitToStandViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.tM6ResultsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.tM6ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      // Id 64 is the last one. A new view model either goes after it, or goes into its
      // alphabetical slot with every later id renumbered.
      this.webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.checkupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      // From here down, the ids run from 54 to 64 in no particular order, except 60, which is
      // assigned above. With 56, 59 and 63 assigned further down, every id from 0 to 64 is used
      // exactly once across the 65 fields.
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.addCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.editLanguageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.editPersonalContactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.editEmergencyContactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      // Id 64 is the highest in use. The switch has a matching case 64 that builds
      // EditContactDialogViewModel.
      this.editContactDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.spottedUserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      // Id 56 goes to ProgramViewModel, whose branch builds the view model without member
      // injection.
      this.programViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      // Id 63 is the last assignment: PartnerChoiceViewModel, also built without member injection.
      this.partnerChoiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
    }

    /**
     * Rebuilt on every call from the provider fields that initialize() set. Hilt looks up the
     * requested view-model class here and calls get() on its provider, which runs the
     * SwitchingProvider branch for that id.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw (Provider) casts are needed because, with Java's invariant generics, a
      // Provider<ActivityViewModel> is not a Provider<ViewModel>. The unchecked cast holds only
      // while each key names the exact class its provider yields; a key paired with the wrong
      // provider still compiles but hands out a different view model than the one requested. The
      // 65 matches the 65 provider fields and put calls; it only presizes the builder, and a wrong
      // count still works. A repeated key makes build() throw IllegalArgumentException. Entries
      // are sorted by simple class name (for example "ConversationViewModel" before
      // "ConversationsListViewModel", since uppercase letters sort first), and iteration follows
      // insertion order, so keep new entries in that order.
      return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(65).put("com.cyravex.account.ui.AccountViewModel", ((Provider) accountViewModelProvider)).put("com.cyravex.activity.ui.ActivityViewModel", ((Provider) activityViewModelProvider)).put("com.cyravex.add_code.ui.AddCodeViewModel", ((Provider) addCodeViewModelProvider)).put("com.cyravex.agenda.ui.AgendaViewModel", ((Provider) agendaViewModelProvider)).put("com.cyravex.assessments.ui.AssessmentCustomSurveyViewModel", ((Provider) assessmentCustomSurveyViewModelProvider)).put("com.cyravex.assessments.ui.AssessmentDetailsViewModel", ((Provider) assessmentDetailsViewModelProvider)).put("com.cyravex.assessments.ui.results.AssessmentResultsViewModel", ((Provider) assessmentResultsViewModelProvider)).put("com.cyravex.app.ui.BootstrapViewModel", ((Provider) bootstrapViewModelProvider)).put("com.cyravex.profile.ui.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider)).put("com.cyravex.checkup.ui.CheckupViewModel", ((Provider) checkupViewModelProvider)).put("com.cyravex.companion.ui.results.CompanionResultsViewModel", ((Provider) companionResultsViewModelProvider)).put("com.cyravex.companion.ui.CompanionViewModel", ((Provider) companionViewModelProvider)).put("com.cyravex.messaging.ui.details.ConversationViewModel", ((Provider) conversationViewModelProvider)).put("com.cyravex.messaging.ui.list.ConversationsListViewModel", ((Provider) conversationsListViewModelProvider)).put("com.cyravex.agenda.ui.dashboard.DashboardViewModel", ((Provider) dashboardViewModelProvider)).put("com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogViewModel", ((Provider) editContactDialogViewModelProvider)).put("com.cyravex.profile.ui.edit.emergencycontact.EditEmergencyContactViewModel", ((Provider) editEmergencyContactViewModelProvider)).put("com.cyravex.account.ui.language.EditLanguageViewModel", ((Provider) editLanguageViewModelProvider)).put("com.cyravex.profile.ui.edit.personalcontact.EditPersonalContactViewModel", ((Provider) editPersonalContactViewModelProvider)).put("com.cyravex.profile.ui.EditProfileViewModel", ((Provider) editProfileViewModelProvider)).put("com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectListViewModel", ((Provider) externalTrackerIndirectListViewModelProvider)).put("com.cyravex.games.ui.details.GameViewModel", ((Provider) gameViewModelProvider)).put("com.cyravex.games.ui.list.GamesListViewModel", ((Provider) gamesListViewModelProvider)).put("com.cyravex.companion.ui.garnier.results.GarnierResultsViewModel", ((Provider) garnierResultsViewModelProvider)).put("com.cyravex.companion.ui.garnier.GarnierViewModel", ((Provider) garnierViewModelProvider)).put("com.cyravex.app.ui.tracker.GoogleFitTrackerViewModel", ((Provider) googleFitTrackerViewModelProvider)).put("com.cyravex.help.ui.HelpTicketCreationViewModel", ((Provider) helpTicketCreationViewModelProvider)).put("com.cyravex.help.ui.HelpViewModel", ((Provider) helpViewModelProvider)).put("com.cyravex.home.ui.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.cyravex.companion.ui.ipaq.results.IPAQResultsViewModel", ((Provider) iPAQResultsViewModelProvider)).put("com.cyravex.companion.ui.ipaq.IPAQViewModel", ((Provider) iPAQViewModelProvider)).put("com.cyravex.onboarding.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.cyravex.onboarding.ui.login.LostPasswordViewModel", ((Provider) lostPasswordViewModelProvider)).put("com.cyravex.more.ui.MoreFragmentViewModel", ((Provider) moreFragmentViewModelProvider)).put("com.cyravex.partner.ui.choice.PartnerChoiceViewModel", ((Provider) partnerChoiceViewModelProvider)).put("com.cyravex.up.ui.SpottedUserViewModel", ((Provider) spottedUserViewModelProvider)).put("com.cyravex.companion.ui.physicaltest.PhysicalTestViewModel", ((Provider) physicalTestViewModelProvider)).put("com.cyravex.agenda.ui.prescription.PrescriptionUploadSelectorDialogViewModel", ((Provider) prescriptionUploadSelectorDialogViewModelProvider)).put("com.cyravex.agenda.ui.prescription.PrescriptionUploadValidationViewModel", ((Provider) prescriptionUploadValidationViewModelProvider)).put("com.cyravex.privacyconditions.ui.PrivacyConditionsViewModel", ((Provider) privacyConditionsViewModelProvider)).put("com.cyravex.profile.ui.ProfileTrackerViewModel", ((Provider) profileTrackerViewModelProvider)).put("com.cyravex.profile.ui.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.cyravex.program.ui.detail.ProgramViewModel", ((Provider) programViewModelProvider)).put("com.cyravex.companion.ui.qaap.QaapViewModel", ((Provider) qaapViewModelProvider)).put("com.cyravex.questionnaire.ui.QuestionnaireViewModel", ((Provider) questionnaireViewModelProvider)).put("com.cyravex.rating.ui.RatingViewModel", ((Provider) ratingViewModelProvider)).put("com.cyravex.onboarding.ui.register.RegisterCodeViewModel", ((Provider) registerCodeViewModelProvider)).put("com.cyravex.onboarding.ui.register.RegisterEmailViewModel", ((Provider) registerEmailViewModelProvider)).put("com.cyravex.onboarding.ui.register.RegisterEndViewModel", ((Provider) registerEndViewModelProvider)).put("com.cyravex.onboarding.ui.register.RegisterHomeViewModel", ((Provider) registerHomeViewModelProvider)).put("com.cyravex.onboarding.ui.register.RegisterIdentityDetailsViewModel", ((Provider) registerIdentityDetailsViewModelProvider)).put("com.cyravex.onboarding.ui.register.RegisterIdentityViewModel", ((Provider) registerIdentityViewModelProvider)).put("com.cyravex.onboarding.ui.register.RegisterLegalViewModel", ((Provider) registerLegalViewModelProvider)).put("com.cyravex.onboarding.ui.register.RegisterPhoneViewModel", ((Provider) registerPhoneViewModelProvider)).put("com.cyravex.onboarding.ui.register.RegisterStartViewModel", ((Provider) registerStartViewModelProvider)).put("com.cyravex.onboarding.ui.resetpassword.ResetPasswordViewModel", ((Provider) resetPasswordViewModelProvider)).put("com.cyravex.agenda.ui.details.attachment.SessionAttachmentViewModel", ((Provider) sessionAttachmentViewModelProvider)).put("com.cyravex.agenda.ui.details.SessionSurveyViewModel", ((Provider) sessionSurveyViewModelProvider)).put("com.cyravex.agenda.ui.details.SessionViewModel", ((Provider) sessionViewModelProvider)).put("com.cyravex.companion.ui.physicaltest.sittostand.SitToStandEndTestViewModel", ((Provider) sitToStandEndTestViewModelProvider)).put("com.cyravex.companion.ui.physicaltest.sittostand.results.SitToStandResultsViewModel", ((Provider) sitToStandResultsViewModelProvider)).put("com.cyravex.companion.ui.physicaltest.sittostand.SitToStandViewModel", ((Provider) sitToStandViewModelProvider)).put("com.cyravex.companion.ui.physicaltest.tm6.results.TM6ResultsViewModel", ((Provider) tM6ResultsViewModelProvider)).put("com.cyravex.companion.ui.physicaltest.tm6.TM6ViewModel", ((Provider) tM6ViewModelProvider)).put("com.cyravex.app.ui.webview.WebViewViewModel", ((Provider) webViewViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty because no view model here is created with assisted injection, so each one goes
      // through getHiltViewModelMap instead.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Member injection runs after the constructor returns, so ParentViewModel's NetworkManager is
     * not yet set while the view model's constructor runs. Each injectXViewModel helper below does
     * this one step, with the same singleton.
     */
    private ActivityViewModel injectActivityViewModel(ActivityViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    /**
     * The same single step for AgendaViewModel. The NetworkManager is the singleton from
     * SwitchingProvider id 15.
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

    /**
     * BootstrapViewModel is built with nine constructor arguments in case 5, but still gets
     * NetworkManager only here, after construction.
     */
    private BootstrapViewModel injectBootstrapViewModel(BootstrapViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private ChangePasswordViewModel injectChangePasswordViewModel(ChangePasswordViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    /**
     * CheckupViewModel (id 53) takes its NetworkManager this way. The account, language, program,
     * partner, spotted-user and contact view models get it through their constructors instead.
     */
    private CheckupViewModel injectCheckupViewModel(CheckupViewModel instance) {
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

    /**
     * AddCodeViewModel receives a repository built inline in case 55, and the network manager
     * here.
     */
    private AddCodeViewModel injectAddCodeViewModel(AddCodeViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    /**
     * HomeViewModel follows the same two-step shape: it is built in case 54, then given
     * NetworkManager here.
     */
    private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    /**
     * Only HomeViewModel uses this. It builds its own AddCodeRepository inline and combines it
     * with the ApiManager, the ActivityDao singleton and the RemoteConfiguration singleton.
     */
    private HomeRepository homeRepository() {
      return new HomeRepository(singletonCImpl.provideApiManagerProvider.get(), singletonCImpl.provideActivityDaoProvider.get(), new AddCodeRepository(singletonCImpl.provideApiManagerProvider.get()), singletonCImpl.provideRemoteConfigurationProvider.get());
    }

    private MoreFragmentViewModel injectMoreFragmentViewModel(MoreFragmentViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private PhysicalTestViewModel injectPhysicalTestViewModel(PhysicalTestViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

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

    private PrivacyConditionsViewModel injectPrivacyConditionsViewModel(
        PrivacyConditionsViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private ProfileTrackerViewModel injectProfileTrackerViewModel(ProfileTrackerViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private ProfileViewModel injectProfileViewModel(ProfileViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private QaapViewModel injectQaapViewModel(QaapViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private QuestionnaireViewModel injectQuestionnaireViewModel(QuestionnaireViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private RatingViewModel injectRatingViewModel(RatingViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private RegisterCodeViewModel injectRegisterCodeViewModel(RegisterCodeViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private RegisterEmailViewModel injectRegisterEmailViewModel(RegisterEmailViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private RegisterEndViewModel injectRegisterEndViewModel(RegisterEndViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private RegisterHomeViewModel injectRegisterHomeViewModel(RegisterHomeViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private RegisterIdentityDetailsViewModel injectRegisterIdentityDetailsViewModel(
        RegisterIdentityDetailsViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private RegisterIdentityViewModel injectRegisterIdentityViewModel(
        RegisterIdentityViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private RegisterLegalViewModel injectRegisterLegalViewModel(RegisterLegalViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private RegisterPhoneViewModel injectRegisterPhoneViewModel(RegisterPhoneViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private RegisterStartViewModel injectRegisterStartViewModel(RegisterStartViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private ResetPasswordViewModel injectResetPasswordViewModel(ResetPasswordViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private SessionAttachmentViewModel injectSessionAttachmentViewModel(
        SessionAttachmentViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private SessionSurveyViewModel injectSessionSurveyViewModel(SessionSurveyViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private SessionViewModel injectSessionViewModel(SessionViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private SitToStandEndTestViewModel injectSitToStandEndTestViewModel(
        SitToStandEndTestViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private SitToStandResultsViewModel injectSitToStandResultsViewModel(
        SitToStandResultsViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private SitToStandViewModel injectSitToStandViewModel(SitToStandViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private TM6ResultsViewModel injectTM6ResultsViewModel(TM6ResultsViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    private TM6ViewModel injectTM6ViewModel(TM6ViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    /**
     * Last of the member-injection helpers. The view models built in cases 56 to 59 and 61 to 64
     * skip this step entirely.
     */
    private WebViewViewModel injectWebViewViewModel(WebViewViewModel instance) {
      ParentViewModel_MembersInjector.injectNetworkManager(instance, singletonCImpl.provideNetworkManagerProvider.get());
      return instance;
    }

    // Creates the view model for the given id and runs its member injection.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The three parent references every branch needs. They are captured at construction and read
       * only when get() runs.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the branch in get(). It is the only thing that tells the 65 instances apart.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // One class covers every view model. The id picks the branch, and each branch reads
        // singletons and builds repositories at call time, so a provider made early still sees
        // singletons created later.
        switch (id) {
          case 0: // com.cyravex.activity.ui.ActivityViewModel
          // A fresh ActivityRepository plus the singleton GoogleFitnessManager. If this is the
          // manager's first request, SingletonCImpl's id 1 builds it, which may first build the
          // ApiManager, the stores and the remote configuration.
          return (T) viewModelCImpl.injectActivityViewModel(ActivityViewModel_Factory.newInstance(singletonCImpl.activityRepository(), singletonCImpl.provideGoogleFitManagerProvider.get()));

          case 1: // com.cyravex.agenda.ui.AgendaViewModel
          // Worked example. AgendaViewModel gets the application Context, a new ApacoRepository, a
          // new PlayerRepository (which builds its own TrackerRepository), and the
          // PersistenceStore and RemoteConfiguration singletons. injectAgendaViewModel then sets
          // NetworkManager. Two agenda view models share every singleton but none of the
          // repositories.
          return (T) viewModelCImpl.injectAgendaViewModel(AgendaViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.apacoRepository(), singletonCImpl.playerRepository(), singletonCImpl.providePersistenceStoreProvider.get(), singletonCImpl.provideRemoteConfigurationProvider.get()));

          case 2: // com.cyravex.assessments.ui.AssessmentCustomSurveyViewModel
          // AuthRepository, PlayerRepository and ConfigRepository: the same trio the game, web
          // view and two session view models receive.
          return (T) viewModelCImpl.injectAssessmentCustomSurveyViewModel(AssessmentCustomSurveyViewModel_Factory.newInstance(viewModelCImpl.authRepository(), singletonCImpl.playerRepository(), viewModelCImpl.configRepository()));

          case 3: // com.cyravex.assessments.ui.AssessmentDetailsViewModel
          // The assessment details and results view models each get their own
          // AssessmentsRepository.
          return (T) viewModelCImpl.injectAssessmentDetailsViewModel(AssessmentDetailsViewModel_Factory.newInstance(viewModelCImpl.assessmentsRepository()));

          case 4: // com.cyravex.assessments.ui.results.AssessmentResultsViewModel
          return (T) viewModelCImpl.injectAssessmentResultsViewModel(AssessmentResultsViewModel_Factory.newInstance(viewModelCImpl.assessmentsRepository()));

          case 5: // com.cyravex.app.ui.BootstrapViewModel
          // Nine constructor arguments. playerRepository() builds one TrackerRepository inside it
          // and trackerRepository() builds a second, so BootstrapViewModel holds two distinct
          // tracker repositories over the same ApiManager, TrackerDao and stores. The database
          // passed in is the singleton from id 8, shared with the DAOs.
          return (T) viewModelCImpl.injectBootstrapViewModel(BootstrapViewModel_Factory.newInstance(singletonCImpl.playerRepository(), viewModelCImpl.authRepository(), viewModelCImpl.supportRepository(), singletonCImpl.trackerRepository(), singletonCImpl.provideGoogleFitManagerProvider.get(), singletonCImpl.providePersistenceStoreProvider.get(), singletonCImpl.provideStatesStoreProvider.get(), singletonCImpl.provideDbProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 6: // com.cyravex.profile.ui.ChangePasswordViewModel
          // Only a PlayerRepository. The EditProfile, LostPassword, PrivacyConditions and
          // RegisterEmail view models take the same single argument.
          return (T) viewModelCImpl.injectChangePasswordViewModel(ChangePasswordViewModel_Factory.newInstance(singletonCImpl.playerRepository()));

          case 7: // com.cyravex.companion.ui.results.CompanionResultsViewModel
          // CompanionRepository plus the StatesStore directly, though the repository already holds
          // that same StatesStore. CompanionViewModel below takes the identical pair.
          return (T) viewModelCImpl.injectCompanionResultsViewModel(CompanionResultsViewModel_Factory.newInstance(viewModelCImpl.companionRepository(), singletonCImpl.provideStatesStoreProvider.get()));

          case 8: // com.cyravex.companion.ui.CompanionViewModel
          return (T) viewModelCImpl.injectCompanionViewModel(CompanionViewModel_Factory.newInstance(viewModelCImpl.companionRepository(), singletonCImpl.provideStatesStoreProvider.get()));

          case 9: // com.cyravex.messaging.ui.details.ConversationViewModel
          // Messaging, player, persistence and remote configuration. ConversationsListViewModel in
          // case 10 takes the messaging repository only.
          return (T) viewModelCImpl.injectConversationViewModel(ConversationViewModel_Factory.newInstance(viewModelCImpl.messagingRepository(), singletonCImpl.playerRepository(), singletonCImpl.providePersistenceStoreProvider.get(), singletonCImpl.provideRemoteConfigurationProvider.get()));

          case 10: // com.cyravex.messaging.ui.list.ConversationsListViewModel
          return (T) viewModelCImpl.injectConversationsListViewModel(ConversationsListViewModel_Factory.newInstance(viewModelCImpl.messagingRepository()));

          case 11: // com.cyravex.agenda.ui.dashboard.DashboardViewModel
          return (T) viewModelCImpl.injectDashboardViewModel(DashboardViewModel_Factory.newInstance(viewModelCImpl.apacoRepository()));

          case 12: // com.cyravex.profile.ui.EditProfileViewModel
          return (T) viewModelCImpl.injectEditProfileViewModel(EditProfileViewModel_Factory.newInstance(singletonCImpl.playerRepository()));

          case 13: // com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectListViewModel
          // Only the tracker repository, a new one per view model.
          return (T) viewModelCImpl.injectExternalTrackerIndirectListViewModel(ExternalTrackerIndirectListViewModel_Factory.newInstance(singletonCImpl.trackerRepository()));

          case 14: // com.cyravex.games.ui.details.GameViewModel
          return (T) viewModelCImpl.injectGameViewModel(GameViewModel_Factory.newInstance(viewModelCImpl.authRepository(), singletonCImpl.playerRepository(), viewModelCImpl.configRepository()));

          case 15: // com.cyravex.games.ui.list.GamesListViewModel
          // Like AgendaViewModel, but with a GamesRepository in place of the ApacoRepository and
          // without the Context.
          return (T) viewModelCImpl.injectGamesListViewModel(GamesListViewModel_Factory.newInstance(viewModelCImpl.gamesRepository(), singletonCImpl.playerRepository(), singletonCImpl.providePersistenceStoreProvider.get(), singletonCImpl.provideRemoteConfigurationProvider.get()));

          case 16: // com.cyravex.companion.ui.garnier.results.GarnierResultsViewModel
          return (T) viewModelCImpl.injectGarnierResultsViewModel(GarnierResultsViewModel_Factory.newInstance(viewModelCImpl.companionRepository()));

          case 17: // com.cyravex.companion.ui.garnier.GarnierViewModel
          return (T) viewModelCImpl.injectGarnierViewModel(GarnierViewModel_Factory.newInstance(viewModelCImpl.companionRepository()));

          case 18: // com.cyravex.app.ui.tracker.GoogleFitTrackerViewModel
          // A TrackerRepository plus three singletons: GoogleFitnessManager, ConfigStore and
          // PersistenceStore.
          return (T) viewModelCImpl.injectGoogleFitTrackerViewModel(GoogleFitTrackerViewModel_Factory.newInstance(singletonCImpl.trackerRepository(), singletonCImpl.provideGoogleFitManagerProvider.get(), singletonCImpl.provideConfigStoreProvider.get(), singletonCImpl.providePersistenceStoreProvider.get()));

          case 19: // com.cyravex.help.ui.HelpTicketCreationViewModel
          // The application Context from the context module, a PlayerRepository, a separate
          // TrackerRepository, and the StatesStore singleton.
          return (T) viewModelCImpl.injectHelpTicketCreationViewModel(HelpTicketCreationViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.playerRepository(), singletonCImpl.trackerRepository(), singletonCImpl.provideStatesStoreProvider.get()));

          case 20: // com.cyravex.help.ui.HelpViewModel
          // HelpViewModel gets a HelpRepository, whose AuthRepository is private to it, plus the
          // Context and three singleton stores.
          return (T) viewModelCImpl.injectHelpViewModel(HelpViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.helpRepository(), singletonCImpl.provideStatesStoreProvider.get(), singletonCImpl.provideConfigStoreProvider.get(), singletonCImpl.providePersistenceStoreProvider.get()));

          case 21: // com.cyravex.companion.ui.ipaq.results.IPAQResultsViewModel
          return (T) viewModelCImpl.injectIPAQResultsViewModel(IPAQResultsViewModel_Factory.newInstance(viewModelCImpl.companionRepository()));

          case 22: // com.cyravex.companion.ui.ipaq.IPAQViewModel
          return (T) viewModelCImpl.injectIPAQViewModel(IPAQViewModel_Factory.newInstance(viewModelCImpl.companionRepository()));

          case 23: // com.cyravex.onboarding.ui.login.LoginViewModel
          // LoginViewModel needs only an AuthRepository.
          return (T) viewModelCImpl.injectLoginViewModel(LoginViewModel_Factory.newInstance(viewModelCImpl.authRepository()));

          case 24: // com.cyravex.onboarding.ui.login.LostPasswordViewModel
          return (T) viewModelCImpl.injectLostPasswordViewModel(LostPasswordViewModel_Factory.newInstance(singletonCImpl.playerRepository()));

          case 25: // com.cyravex.more.ui.MoreFragmentViewModel
          return (T) viewModelCImpl.injectMoreFragmentViewModel(MoreFragmentViewModel_Factory.newInstance(viewModelCImpl.authRepository(), singletonCImpl.playerRepository()));

          case 26: // com.cyravex.companion.ui.physicaltest.PhysicalTestViewModel
          // PhysicalTestViewModel takes just the StatesStore singleton and no repository.
          return (T) viewModelCImpl.injectPhysicalTestViewModel(PhysicalTestViewModel_Factory.newInstance(singletonCImpl.provideStatesStoreProvider.get()));

          case 27: // com.cyravex.agenda.ui.prescription.PrescriptionUploadSelectorDialogViewModel
          // No constructor arguments. NetworkManager is its only dependency, set by injection.
          return (T) viewModelCImpl.injectPrescriptionUploadSelectorDialogViewModel(PrescriptionUploadSelectorDialogViewModel_Factory.newInstance());

          case 28: // com.cyravex.agenda.ui.prescription.PrescriptionUploadValidationViewModel
          return (T) viewModelCImpl.injectPrescriptionUploadValidationViewModel(PrescriptionUploadValidationViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.apacoRepository()));

          case 29: // com.cyravex.privacyconditions.ui.PrivacyConditionsViewModel
          return (T) viewModelCImpl.injectPrivacyConditionsViewModel(PrivacyConditionsViewModel_Factory.newInstance(singletonCImpl.playerRepository()));

          case 30: // com.cyravex.profile.ui.ProfileTrackerViewModel
          // ProfileTrackerViewModel receives both a ConfigRepository and the ConfigStore it wraps,
          // which is one shared object.
          return (T) viewModelCImpl.injectProfileTrackerViewModel(ProfileTrackerViewModel_Factory.newInstance(singletonCImpl.trackerRepository(), viewModelCImpl.configRepository(), singletonCImpl.provideConfigStoreProvider.get()));

          case 31: // com.cyravex.profile.ui.ProfileViewModel
          return (T) viewModelCImpl.injectProfileViewModel(ProfileViewModel_Factory.newInstance(singletonCImpl.playerRepository(), singletonCImpl.trackerRepository(), viewModelCImpl.configRepository()));

          case 32: // com.cyravex.companion.ui.qaap.QaapViewModel
          return (T) viewModelCImpl.injectQaapViewModel(QaapViewModel_Factory.newInstance(viewModelCImpl.companionRepository()));

          case 33: // com.cyravex.questionnaire.ui.QuestionnaireViewModel
          return (T) viewModelCImpl.injectQuestionnaireViewModel(QuestionnaireViewModel_Factory.newInstance(viewModelCImpl.questionnaireRepository()));

          case 34: // com.cyravex.rating.ui.RatingViewModel
          // RatingViewModel takes only the PersistenceStore singleton.
          return (T) viewModelCImpl.injectRatingViewModel(RatingViewModel_Factory.newInstance(singletonCImpl.providePersistenceStoreProvider.get()));

          case 35: // com.cyravex.onboarding.ui.register.RegisterCodeViewModel
          // RegisterCodeViewModel is the only caller of accessCodeRepository().
          return (T) viewModelCImpl.injectRegisterCodeViewModel(RegisterCodeViewModel_Factory.newInstance(viewModelCImpl.accessCodeRepository(), singletonCImpl.providePersistenceStoreProvider.get()));

          case 36: // com.cyravex.onboarding.ui.register.RegisterEmailViewModel
          return (T) viewModelCImpl.injectRegisterEmailViewModel(RegisterEmailViewModel_Factory.newInstance(singletonCImpl.playerRepository()));

          case 37: // com.cyravex.onboarding.ui.register.RegisterEndViewModel
          // The registration end, home, identity details, identity, phone and start view models
          // are built with no arguments. Each gets only NetworkManager, through injection.
          return (T) viewModelCImpl.injectRegisterEndViewModel(RegisterEndViewModel_Factory.newInstance());

          case 38: // com.cyravex.onboarding.ui.register.RegisterHomeViewModel
          return (T) viewModelCImpl.injectRegisterHomeViewModel(RegisterHomeViewModel_Factory.newInstance());

          case 39: // com.cyravex.onboarding.ui.register.RegisterIdentityDetailsViewModel
          return (T) viewModelCImpl.injectRegisterIdentityDetailsViewModel(RegisterIdentityDetailsViewModel_Factory.newInstance());

          case 40: // com.cyravex.onboarding.ui.register.RegisterIdentityViewModel
          return (T) viewModelCImpl.injectRegisterIdentityViewModel(RegisterIdentityViewModel_Factory.newInstance());

          case 41: // com.cyravex.onboarding.ui.register.RegisterLegalViewModel
          // RegisterLegalViewModel takes an AuthRepository, a PlayerRepository and the
          // PersistenceStore.
          return (T) viewModelCImpl.injectRegisterLegalViewModel(RegisterLegalViewModel_Factory.newInstance(viewModelCImpl.authRepository(), singletonCImpl.playerRepository(), singletonCImpl.providePersistenceStoreProvider.get()));

          case 42: // com.cyravex.onboarding.ui.register.RegisterPhoneViewModel
          return (T) viewModelCImpl.injectRegisterPhoneViewModel(RegisterPhoneViewModel_Factory.newInstance());

          case 43: // com.cyravex.onboarding.ui.register.RegisterStartViewModel
          return (T) viewModelCImpl.injectRegisterStartViewModel(RegisterStartViewModel_Factory.newInstance());

          case 44: // com.cyravex.onboarding.ui.resetpassword.ResetPasswordViewModel
          // ResetPasswordViewModel takes the player repository first, then the auth repository.
          return (T) viewModelCImpl.injectResetPasswordViewModel(ResetPasswordViewModel_Factory.newInstance(singletonCImpl.playerRepository(), viewModelCImpl.authRepository()));

          case 61: // com.cyravex.profile.ui.edit.personalcontact.EditPersonalContactViewModel
          // Not passed through an inject helper: this view model receives NetworkManager as a
          // constructor argument. Its AddressRepository is built inline around the ApiManager, so
          // it is not shared with the one in case 64.
          return (T) EditPersonalContactViewModel_Factory.newInstance(singletonCImpl.playerRepository(), new AddressRepository(singletonCImpl.provideApiManagerProvider.get()), singletonCImpl.provideNetworkManagerProvider.get());

          case 59: // com.cyravex.up.ui.SpottedUserViewModel
          // SpottedUserViewModel gets a new AddCodeRepository and UpRepository built inline, a
          // fresh AuthRepository, and NetworkManager through the constructor. No member injection
          // follows.
          return (T) SpottedUserViewModel_Factory.newInstance(new AddCodeRepository(singletonCImpl.provideApiManagerProvider.get()), new UpRepository(singletonCImpl.provideApiManagerProvider.get()), viewModelCImpl.authRepository(), singletonCImpl.provideNetworkManagerProvider.get());

          case 62: // com.cyravex.profile.ui.edit.emergencycontact.EditEmergencyContactViewModel
          // Only a PlayerRepository and NetworkManager, both as constructor arguments.
          return (T) EditEmergencyContactViewModel_Factory.newInstance(singletonCImpl.playerRepository(), singletonCImpl.provideNetworkManagerProvider.get());

          case 64: // com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogViewModel
          // Same argument shape as case 61: a player repository, a new AddressRepository and the
          // network manager.
          return (T) EditContactDialogViewModel_Factory.newInstance(singletonCImpl.playerRepository(), new AddressRepository(singletonCImpl.provideApiManagerProvider.get()), singletonCImpl.provideNetworkManagerProvider.get());

          case 60: // com.cyravex.agenda.ui.details.attachment.SessionAttachmentViewModel
          // The id 60 branch gets the same three repositories as the survey and web view view
          // models, then member injection.
          return (T) viewModelCImpl.injectSessionAttachmentViewModel(SessionAttachmentViewModel_Factory.newInstance(viewModelCImpl.authRepository(), singletonCImpl.playerRepository(), viewModelCImpl.configRepository()));

          case 45: // com.cyravex.agenda.ui.details.SessionSurveyViewModel
          return (T) viewModelCImpl.injectSessionSurveyViewModel(SessionSurveyViewModel_Factory.newInstance(viewModelCImpl.authRepository(), singletonCImpl.playerRepository(), viewModelCImpl.configRepository()));

          case 46: // com.cyravex.agenda.ui.details.SessionViewModel
          return (T) viewModelCImpl.injectSessionViewModel(SessionViewModel_Factory.newInstance(viewModelCImpl.apacoRepository()));

          case 47: // com.cyravex.companion.ui.physicaltest.sittostand.SitToStandEndTestViewModel
          return (T) viewModelCImpl.injectSitToStandEndTestViewModel(SitToStandEndTestViewModel_Factory.newInstance(viewModelCImpl.companionRepository()));

          case 48: // com.cyravex.companion.ui.physicaltest.sittostand.results.SitToStandResultsViewModel
          // SitToStandResultsViewModel takes the repository first and then the StatesStore. The
          // SitToStand and TM6 view models take them in the opposite order.
          return (T) viewModelCImpl.injectSitToStandResultsViewModel(SitToStandResultsViewModel_Factory.newInstance(viewModelCImpl.companionRepository(), singletonCImpl.provideStatesStoreProvider.get()));

          case 49: // com.cyravex.companion.ui.physicaltest.sittostand.SitToStandViewModel
          return (T) viewModelCImpl.injectSitToStandViewModel(SitToStandViewModel_Factory.newInstance(singletonCImpl.provideStatesStoreProvider.get(), viewModelCImpl.companionRepository()));

          case 50: // com.cyravex.companion.ui.physicaltest.tm6.results.TM6ResultsViewModel
          return (T) viewModelCImpl.injectTM6ResultsViewModel(TM6ResultsViewModel_Factory.newInstance(viewModelCImpl.companionRepository()));

          case 51: // com.cyravex.companion.ui.physicaltest.tm6.TM6ViewModel
          return (T) viewModelCImpl.injectTM6ViewModel(TM6ViewModel_Factory.newInstance(singletonCImpl.provideStatesStoreProvider.get(), viewModelCImpl.companionRepository()));

          case 52: // com.cyravex.app.ui.webview.WebViewViewModel
          return (T) viewModelCImpl.injectWebViewViewModel(WebViewViewModel_Factory.newInstance(viewModelCImpl.authRepository(), singletonCImpl.playerRepository(), viewModelCImpl.configRepository()));

          case 53: // com.cyravex.checkup.ui.CheckupViewModel
          // CheckupViewModel combines an AssessmentsRepository, a CompanionRepository, and the
          // StatesStore that the companion repository also holds.
          return (T) viewModelCImpl.injectCheckupViewModel(CheckupViewModel_Factory.newInstance(viewModelCImpl.assessmentsRepository(), viewModelCImpl.companionRepository(), singletonCImpl.provideStatesStoreProvider.get()));

          case 56: // com.cyravex.program.ui.detail.ProgramViewModel
          // ProgramRepository is built inline around the ApiManager. With NetworkManager in the
          // constructor, there is no inject step.
          return (T) ProgramViewModel_Factory.newInstance(new ProgramRepository(singletonCImpl.provideApiManagerProvider.get()), singletonCImpl.provideNetworkManagerProvider.get());

          case 63: // com.cyravex.partner.ui.choice.PartnerChoiceViewModel
          // PartnerChoiceViewModel gets a new PartnerRepository, a PlayerRepository and
          // NetworkManager, all at construction.
          return (T) PartnerChoiceViewModel_Factory.newInstance(new PartnerRepository(singletonCImpl.provideApiManagerProvider.get()), singletonCImpl.playerRepository(), singletonCImpl.provideNetworkManagerProvider.get());

          case 55: // com.cyravex.add_code.ui.AddCodeViewModel
          // AddCodeRepository is built inline here. SpottedUserViewModel and HomeRepository create
          // their own separate copies the same way.
          return (T) viewModelCImpl.injectAddCodeViewModel(AddCodeViewModel_Factory.newInstance(new AddCodeRepository(singletonCImpl.provideApiManagerProvider.get())));

          case 54: // com.cyravex.home.ui.HomeViewModel
          // HomeViewModel takes six arguments: a HomeRepository (with its own AddCodeRepository),
          // an ActivityRepository, a PlayerRepository, a GamesRepository and two singleton stores.
          // NetworkManager follows by injection.
          return (T) viewModelCImpl.injectHomeViewModel(HomeViewModel_Factory.newInstance(viewModelCImpl.homeRepository(), singletonCImpl.activityRepository(), singletonCImpl.playerRepository(), viewModelCImpl.gamesRepository(), singletonCImpl.provideStatesStoreProvider.get(), singletonCImpl.providePersistenceStoreProvider.get()));

          case 57: // com.cyravex.account.ui.AccountViewModel
          // Built with new and no member injection. DebugReportRepository wraps a fresh
          // HelpRepository, which holds its own AuthRepository, and three singleton stores.
          // IdentityStore is new per view model, over the application Context. The helpdesk
          // manager is the cached one shared with AccountFragment.
          return (T) new AccountViewModel(viewModelCImpl.authRepository(), singletonCImpl.playerRepository(), singletonCImpl.trackerRepository(), new DebugReportRepository(viewModelCImpl.helpRepository(), singletonCImpl.provideStatesStoreProvider.get(), singletonCImpl.provideConfigStoreProvider.get(), singletonCImpl.providePersistenceStoreProvider.get()), singletonCImpl.helpdeskManager(), new IdentityStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), singletonCImpl.provideNetworkManagerProvider.get());

          case 58: // com.cyravex.account.ui.language.EditLanguageViewModel
          // EditLanguageViewModel needs only NetworkManager, passed straight to its constructor.
          return (T) new EditLanguageViewModel(singletonCImpl.provideNetworkManagerProvider.get());

          // Reached only when the id is outside 0 to 60, which means this switch and the code
          // assigning ids have fallen out of step.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The component between the singleton and the activity components. Activity builders made here
   * pass this instance down, and the view-model builders they create carry it too. Activities and
   * view models created under one retained component therefore share it.
   */
  private static final class ActivityRetainedCImpl extends CyravexApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * One ActivityRetainedLifecycle exists per retained component. It is made on first request and
     * returned on every later one.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new activity builder per call, each holding this retained component, so every activity
      // component made from it sees the same retained lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the memoized lifecycle, creating it on the first call.
      return provideActivityRetainedLifecycleProvider.get();
    }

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
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The factory method takes no arguments, so this branch needs neither parent reference.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. It has its own helpers that build a fresh ApplicationRepository and
   * AuthRepository, and a single inject method for the messaging service.
   */
  private static final class ServiceCImpl extends CyravexApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Builds a new repository per call around the singleton ApiManager, so the messaging service
     * gets its own at each injection.
     */
    private ApplicationRepository applicationRepository() {
      return new ApplicationRepository(singletonCImpl.provideApiManagerProvider.get());
    }

    private AuthRepository authRepository() {
      return new AuthRepository(singletonCImpl.provideApiManagerProvider.get());
    }

    @Override
    public void injectMyFirebaseMessagingService(
        MyFirebaseMessagingService myFirebaseMessagingService) {
      injectMyFirebaseMessagingService2(myFirebaseMessagingService);
    }

    private MyFirebaseMessagingService injectMyFirebaseMessagingService2(
        MyFirebaseMessagingService instance) {
      // Three values: a new ApplicationRepository, a new AuthRepository, and the singleton
      // ConfigStore shared with BottomNavigationActivity and the fitness and tracker view models.
      MyFirebaseMessagingService_MembersInjector.injectApplicationRepository(instance, applicationRepository());
      MyFirebaseMessagingService_MembersInjector.injectAuthRepository(instance, authRepository());
      MyFirebaseMessagingService_MembersInjector.injectConfigStore(instance, singletonCImpl.provideConfigStoreProvider.get());
      return instance;
    }
  }

  /**
   * Root of the graph. Each binding field wraps a SwitchingProvider id from 0 to 27 in
   * DoubleCheck, or in SingleCheck for the worker factory, so the value is built once on first
   * get() and reused. Plain methods such as playerRepository() build new objects on every call.
   * Child components read these fields directly through their singletonCImpl reference.
   */
  private static final class SingletonCImpl extends CyravexApplication_HiltComponents.SingletonC {
    /**
     * Uses SingleCheck, not DoubleCheck. SingleCheck caches the first value without locking, so
     * concurrent first calls may each create a factory, while later calls see one.
     */
    private Provider<GoogleFitWorker_AssistedFactory> googleFitWorker_AssistedFactoryProvider;

    private Provider<ActivityDao> provideActivityDaoProvider;

    /**
     * One Analytics for the whole app. Nearly every fragment and activity receives this object.
     */
    private Provider<Analytics> provideAnalyticsManagerProvider;

    /**
     * The ApiManager sits under almost every repository. Its first get() can trigger a chain: the
     * OAuth store, then the states, config and persistence stores, then the disconnect route
     * contract, which in turn needs the database.
     */
    private Provider<ApiManager> provideApiManagerProvider;

    private Provider<ConfigStore> provideConfigStoreProvider;

    /**
     * Shared by the three DAO bindings and the disconnect route contract, so all of them work on
     * one database object.
     */
    private Provider<CyravexDatabase> provideDbProvider;

    private Provider<GoogleFitnessManager> provideGoogleFitManagerProvider;

    private Provider<NetworkManager> provideNetworkManagerProvider;

    private Provider<OAuthStore> provideOauthStoreProvider;

    private Provider<PersistenceStore> providePersistenceStoreProvider;

    private Provider<PlayerDao> providePlayerDaoProvider;

    private Provider<RemoteConfiguration> provideRemoteConfigurationProvider;

    private Provider<StatesStore> provideStatesStoreProvider;

    private Provider<ThemeManager> provideThemeManagerProvider;

    private Provider<TrackerDao> provideTrackerDaoProvider;

    private Provider<FeatureAgendaRouteContract> providesAgendaRouteContractProvider;

    private Provider<FeatureApiDisconnect> providesApiDisconnectRouteContractProvider;

    private Provider<FeatureBootstrapRouteContract> providesBootstrapRouteContractProvider;

    private Provider<FeatureBottomNavInteractionContract> providesBottomNavInteractionContractProvider;

    private Provider<FeatureBottomNavRouteContract> providesBottomNavRouteContractProvider;

    private Provider<FeatureCompanionRouteContract> providesCompanionRouteContractProvider;

    private Provider<FeatureConstantContract> providesConstantContractProvider;

    private Provider<FeatureGamesRouteContract> providesGamesRouteContractProvider;

    private Provider<FeatureGoogleFitTrackerRouteContract> providesGoogleFitTrackerRouteContractProvider;

    private Provider<FeatureMainRouteContract> providesMainRouteContractProvider;

    private Provider<FeatureQuestionnaireRouteContract> providesQuestionnaireRouteContractProvider;

    private Provider<FeatureTrackerRouteContract> providesTrackerRouteContractProvider;

    private Provider<FeatureWebViewRouteContract> providesWebViewRouteContractProvider;

    /**
     * This self-reference is set before the constructor body runs, so initialize() can pass it to
     * every SwitchingProvider.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Final module references that SwitchingProvider branches read at get() time. Branches needing
     * a Context or the Application reach it through applicationContextModule.
     */
    private final ApplicationContextModule applicationContextModule;

    private final NetworkModule networkModule;

    private final RoomModule roomModule;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        NetworkModule networkModuleParam, RoomModule roomModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.networkModule = networkModuleParam;
      this.roomModule = roomModuleParam;
      // The modules are stored before initialize() runs. initialize() itself only records
      // wrappers, and the modules are read later from these fields when a branch runs.
      initialize(applicationContextModuleParam, networkModuleParam, roomModuleParam);
    }

    /**
     * Null until helpdeskManager() first runs, then holds the one manager for this graph.
     */
    private HelpdeskManager helpdeskManager;

    /**
     * One helpdesk (Intercom) manager for the app, built on first use.
     */
    private HelpdeskManager helpdeskManager() {
      // The first call builds the manager from the Application and Configuration.get(). Later
      // calls return the cached object, so later changes in what Configuration.get() returns do
      // not reach it.
      if (helpdeskManager == null) {
        helpdeskManager = new HelpdeskManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), Configuration.get());
      }
      return helpdeskManager;
    }

    /**
     * New on every call, around four singletons: ApiManager, TrackerDao, ConfigStore and
     * PersistenceStore. It is also built inside every PlayerRepository and inside the
     * GoogleFitnessManager binding.
     */
    private TrackerRepository trackerRepository() {
      return new TrackerRepository(provideApiManagerProvider.get(), provideTrackerDaoProvider.get(), provideConfigStoreProvider.get(), providePersistenceStoreProvider.get());
    }

    /**
     * New on every call, over the ApiManager and ActivityDao. ActivityViewModel, HomeViewModel and
     * the GoogleFitnessManager binding each get their own.
     */
    private ActivityRepository activityRepository() {
      return new ActivityRepository(provideApiManagerProvider.get(), provideActivityDaoProvider.get());
    }

    /**
     * Every call also builds a new TrackerRepository. For example, a view model given both
     * playerRepository() and trackerRepository() receives two tracker repositories that share
     * every singleton underneath.
     */
    private PlayerRepository playerRepository() {
      return new PlayerRepository(provideApiManagerProvider.get(), providePlayerDaoProvider.get(), trackerRepository(), provideStatesStoreProvider.get());
    }

    /**
     * Maps the worker's fully qualified class name to its assisted-factory provider. When
     * WorkManager asks the HiltWorkerFactory for a worker, the factory is picked by that name.
     * GoogleFitWorker is the only entry.
     */
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.cyravex.fitness.worker.GoogleFitWorker", ((Provider) googleFitWorker_AssistedFactoryProvider));
    }

    /**
     * Builds a new HiltWorkerFactory around that map on each call. The application injection below
     * is its one caller.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    // Each provider delegates to SwitchingProvider with the id of its binding.
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final NetworkModule networkModuleParam, final RoomModule roomModuleParam) {
      // Assignment order here does not decide build order, because each wrapper reads its sibling
      // fields only when get() runs. What matters is that all fields are assigned before the first
      // get(). The constructor ensures this by finishing this method before it returns.
      this.provideOauthStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.provideStatesStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.provideConfigStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.providePersistenceStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.provideDbProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.providesApiDisconnectRouteContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      // Worked example. The first provideApiManagerProvider.get() runs id 2, which asks for ids 3,
      // 4, 5, 6 and 7, and id 7 asks for id 8, the database. Seven singletons come into being, and
      // every later get() returns the stored ApiManager without rebuilding any of them.
      this.provideApiManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.provideTrackerDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.provideActivityDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.provideRemoteConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.providePlayerDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      // Id 1 depends on the ApiManager, the stores, two repositories and the remote configuration,
      // so its first get() can build most of the graph.
      this.provideGoogleFitManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.googleFitWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.provideThemeManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.provideAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.provideNetworkManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.providesBootstrapRouteContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.providesMainRouteContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      // Id 17 asks for id 18, so the games route contract is always built after, and on top of,
      // the one main route contract. Id 22 does the same for the agenda contract.
      this.providesGamesRouteContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.providesQuestionnaireRouteContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.providesBottomNavRouteContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.providesConstantContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.providesAgendaRouteContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.providesBottomNavInteractionContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.providesCompanionRouteContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.providesWebViewRouteContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      this.providesTrackerRouteContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      this.providesGoogleFitTrackerRouteContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
    }

    @Override
    public void injectCyravexApplication(CyravexApplication cyravexApplication) {
      // The application class calls this to get its own members set.
      injectCyravexApplication2(cyravexApplication);
    }

    @Override
    public Analytics getAnalytics() {
      // These getters let code outside the inject methods fetch singletons. This one returns the
      // same Analytics every fragment receives.
      return provideAnalyticsManagerProvider.get();
    }

    @Override
    public ThemeManager getThemeManager() {
      return provideThemeManagerProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no binding contributes a value for the fragment get-context flag.
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new retained-component builder per call. Each component it builds gets its own
      // lifecycle but shares this singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Service components are built straight from the singleton, one per call.
      return new ServiceCBuilder(singletonCImpl);
    }

    private CyravexApplication injectCyravexApplication2(CyravexApplication instance) {
      // The worker factory is built here and stored on the application, along with the persistence
      // store and the theme manager. The theme manager's first get() also builds the persistence
      // store it depends on.
      CyravexApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      CyravexApplication_MembersInjector.injectPersistenceStore(instance, providePersistenceStoreProvider.get());
      CyravexApplication_MembersInjector.injectThemeManager(instance, provideThemeManagerProvider.get());
      return instance;
    }

    /**
     * Singleton-level switch with ids 0 to 27. Unlike the view-model version, each result is
     * memoized by the DoubleCheck or SingleCheck wrapping it in initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0:
          // The anonymous factory captures only this SwitchingProvider, through which it reaches
          // the singleton component.
          return (T) new GoogleFitWorker_AssistedFactory() {
            @Override
            public GoogleFitWorker create(Context appContext, WorkerParameters workerParams) {
              // The GoogleFitnessManager is fetched when each worker is created, not when the
              // factory is made, so the factory can exist before the manager. Every worker gets
              // the same manager.
              return new GoogleFitWorker(appContext, workerParams, SwitchingProvider.this.singletonCImpl.provideGoogleFitManagerProvider.get());
            }
          };

          case 1:
          // Eight inputs: the Application, the ApiManager, ConfigStore and PersistenceStore, a
          // fresh TrackerRepository and ActivityRepository, the RemoteConfiguration, and a fresh
          // PlayerRepository. The three repositories belong to the manager alone.
          return (T) AppModule_ProvideGoogleFitManagerFactory.provideGoogleFitManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideApiManagerProvider.get(), singletonCImpl.provideConfigStoreProvider.get(), singletonCImpl.providePersistenceStoreProvider.get(), singletonCImpl.trackerRepository(), singletonCImpl.activityRepository(), singletonCImpl.provideRemoteConfigurationProvider.get(), singletonCImpl.playerRepository());

          case 2:
          // NetworkModule receives the Context, the OAuth store, three stores and the disconnect
          // route contract. Each is a singleton, so the ApiManager holds the same store objects
          // the rest of the app uses.
          return (T) NetworkModule_ProvideApiManagerFactory.provideApiManager(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideOauthStoreProvider.get(), singletonCImpl.provideStatesStoreProvider.get(), singletonCImpl.provideConfigStoreProvider.get(), singletonCImpl.providePersistenceStoreProvider.get(), singletonCImpl.providesApiDisconnectRouteContractProvider.get());

          case 3:
          // The OAuth store needs only the Context, so it can be built without touching the
          // ApiManager.
          return (T) NetworkModule_ProvideOauthStoreFactory.provideOauthStore(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4:
          // The states, config and persistence stores each need only the Context, so requesting
          // one of them never builds another binding.
          return (T) AppModule_ProvideStatesStoreFactory.provideStatesStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5:
          return (T) AppModule_ProvideConfigStoreFactory.provideConfigStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6:
          return (T) AppModule_ProvidePersistenceStoreFactory.providePersistenceStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7:
          // The disconnect route contract needs the database, so the database exists before the
          // ApiManager finishes building.
          return (T) NetworkModule_ProvidesApiDisconnectRouteContractFactory.providesApiDisconnectRouteContract(singletonCImpl.networkModule, singletonCImpl.provideDbProvider.get());

          case 8:
          // The database singleton. This one object feeds the tracker, activity and player DAOs
          // and the disconnect contract.
          return (T) RoomModule_ProvideDbFactory.provideDb(singletonCImpl.roomModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9:
          // The three DAOs, ids 9, 10 and 12, each come from the same database object.
          return (T) RoomModule_ProvideTrackerDaoFactory.provideTrackerDao(singletonCImpl.roomModule, singletonCImpl.provideDbProvider.get());

          case 10:
          return (T) RoomModule_ProvideActivityDaoFactory.provideActivityDao(singletonCImpl.roomModule, singletonCImpl.provideDbProvider.get());

          case 11:
          // No inputs: the remote configuration is produced by its factory alone.
          return (T) AppModule_ProvideRemoteConfigurationFactory.provideRemoteConfiguration();

          case 12:
          return (T) RoomModule_ProvidePlayerDaoFactory.providePlayerDao(singletonCImpl.roomModule, singletonCImpl.provideDbProvider.get());

          case 13:
          // The theme manager depends on the persistence store, so its first get() may build that
          // store first.
          return (T) AppModule_ProvideThemeManagerFactory.provideThemeManager(singletonCImpl.providePersistenceStoreProvider.get());

          case 14:
          // Analytics and the network manager each need only the Context.
          return (T) AppModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 15:
          return (T) AppModule_ProvideNetworkManagerFactory.provideNetworkManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16:
          // Most route and contract bindings here take no inputs. Only ids 17 and 22 depend on
          // another binding, the main route contract.
          return (T) AppModule_ProvidesBootstrapRouteContractFactory.providesBootstrapRouteContract();

          case 17:
          // The games route contract wraps the main route contract from id 18.
          return (T) AppModule_ProvidesGamesRouteContractFactory.providesGamesRouteContract(singletonCImpl.providesMainRouteContractProvider.get());

          case 18:
          return (T) AppModule_ProvidesMainRouteContractFactory.providesMainRouteContract();

          case 19:
          return (T) AppModule_ProvidesQuestionnaireRouteContractFactory.providesQuestionnaireRouteContract();

          case 20:
          return (T) AppModule_ProvidesBottomNavRouteContractFactory.providesBottomNavRouteContract();

          case 21:
          return (T) AppModule_ProvidesConstantContractFactory.providesConstantContract();

          case 22:
          // The agenda route contract is also built on the main route contract.
          return (T) AppModule_ProvidesAgendaRouteContractFactory.providesAgendaRouteContract(singletonCImpl.providesMainRouteContractProvider.get());

          case 23:
          return (T) AppModule_ProvidesBottomNavInteractionContractFactory.providesBottomNavInteractionContract();

          case 24:
          return (T) AppModule_ProvidesCompanionRouteContractFactory.providesCompanionRouteContract();

          case 25:
          return (T) AppModule_ProvidesWebViewRouteContractFactory.providesWebViewRouteContract();

          case 26:
          return (T) AppModule_ProvidesTrackerRouteContractFactory.providesTrackerRouteContract();

          case 27:
          return (T) AppModule_ProvidesGoogleFitTrackerRouteContractFactory.providesGoogleFitTrackerRouteContract();

          // Ids outside 0 to 27 throw AssertionError with the id, so a field given an unknown id
          // fails on its first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
