/*
 * Declares the app's dependency-injection graph as a tree of Dagger components. One
 * application-wide root has nested children for retained activity state, activities, fragments,
 * views, view models and services. Each child is linked to its parent by a small module that names
 * it as a subcomponent and binds its builder to a generic builder type. The parent implements a
 * matching entry point through which lifecycle managers fetch that builder. Screens are injected
 * because each component implements their injector interfaces, and view models are registered
 * through paired key and binds modules split across the retained and view-model components.
 */
package com.cyravex.app;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.cyravex.activity.ui.ActivityFragment_GeneratedInjector;
import com.cyravex.activity.ui.ActivityViewModel_HiltModules;
import com.cyravex.agenda.ui.AgendaFragment_GeneratedInjector;
import com.cyravex.agenda.ui.AgendaViewModel_HiltModules;
import com.cyravex.agenda.ui.SessionsListTabFragment_GeneratedInjector;
import com.cyravex.agenda.ui.dashboard.DashboardFragment_GeneratedInjector;
import com.cyravex.agenda.ui.dashboard.DashboardViewModel_HiltModules;
import com.cyravex.agenda.ui.details.SessionAttendeesListFragment_GeneratedInjector;
import com.cyravex.agenda.ui.details.SessionFragment_GeneratedInjector;
import com.cyravex.agenda.ui.details.SessionSurveyFragment_GeneratedInjector;
import com.cyravex.agenda.ui.details.attachment.SessionAttachmentFragment_GeneratedInjector;
import com.cyravex.agenda.ui.details.attachment.SessionAttachmentViewModel_HiltModules;
import com.cyravex.agenda.ui.details.SessionSurveyViewModel_HiltModules;
import com.cyravex.agenda.ui.details.SessionViewModel_HiltModules;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadSelectorDialogFragment_GeneratedInjector;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadSelectorDialogViewModel_HiltModules;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadValidationFragment_GeneratedInjector;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadValidationViewModel_HiltModules;
import com.cyravex.app.injections.AppModule;
import com.cyravex.app.injections.NetworkModule;
import com.cyravex.app.injections.RoomModule;
import com.cyravex.app.services.MyFirebaseMessagingService_GeneratedInjector;
import com.cyravex.app.ui.BootstrapActivity_GeneratedInjector;
import com.cyravex.app.ui.BootstrapViewModel_HiltModules;
import com.cyravex.app.ui.home.BottomNavigationActivity_GeneratedInjector;
import com.cyravex.app.ui.maintenance.CyravexServiceUnavailableActivity_GeneratedInjector;
import com.cyravex.app.ui.tracker.GoogleFitTrackerActivity_GeneratedInjector;
import com.cyravex.app.ui.tracker.GoogleFitTrackerViewModel_HiltModules;
import com.cyravex.app.ui.tracker.TrackerActivity_GeneratedInjector;
import com.cyravex.app.ui.tracker.TrackerHomeFragment_GeneratedInjector;
import com.cyravex.app.ui.tracker.external.ExternalTrackerDirectActivity_GeneratedInjector;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIncompatibleFragment_GeneratedInjector;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectActivity_GeneratedInjector;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectExplanationFragment_GeneratedInjector;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectExplanationSlideFragment_GeneratedInjector;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectHomeFragment_GeneratedInjector;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectListFragment_GeneratedInjector;
import com.cyravex.app.ui.tracker.external.ExternalTrackerIndirectListViewModel_HiltModules;
import com.cyravex.app.ui.webview.DefaultWebViewActivity_GeneratedInjector;
import com.cyravex.app.ui.webview.WebViewFragment_GeneratedInjector;
import com.cyravex.app.ui.webview.WebViewViewModel_HiltModules;
import com.cyravex.assessments.ui.AssessmentCustomSurveyFragment_GeneratedInjector;
import com.cyravex.assessments.ui.AssessmentCustomSurveyViewModel_HiltModules;
import com.cyravex.assessments.ui.AssessmentDetailsFragment_GeneratedInjector;
import com.cyravex.assessments.ui.AssessmentDetailsViewModel_HiltModules;
import com.cyravex.assessments.ui.results.AssessmentResultsFragment_GeneratedInjector;
import com.cyravex.assessments.ui.results.AssessmentResultsViewModel_HiltModules;
import com.cyravex.companion.ui.CompanionActivity_GeneratedInjector;
import com.cyravex.companion.ui.CompanionCEMarkFragment_GeneratedInjector;
import com.cyravex.companion.ui.CompanionFragment_GeneratedInjector;
import com.cyravex.companion.ui.CompanionProfileCompletionFragment_GeneratedInjector;
import com.cyravex.companion.ui.CompanionViewModel_HiltModules;
import com.cyravex.companion.ui.garnier.GarnierFragment_GeneratedInjector;
import com.cyravex.companion.ui.garnier.GarnierViewModel_HiltModules;
import com.cyravex.companion.ui.garnier.introduction.GarnierIntroductionFragment_GeneratedInjector;
import com.cyravex.companion.ui.garnier.results.GarnierResultsFragment_GeneratedInjector;
import com.cyravex.companion.ui.garnier.results.GarnierResultsViewModel_HiltModules;
import com.cyravex.companion.ui.ipaq.IPAQEpisodesHintFragment_GeneratedInjector;
import com.cyravex.companion.ui.ipaq.IPAQFragment_GeneratedInjector;
import com.cyravex.companion.ui.ipaq.IPAQViewModel_HiltModules;
import com.cyravex.companion.ui.ipaq.introduction.IPAQIntroductionFragment_GeneratedInjector;
import com.cyravex.companion.ui.ipaq.results.IPAQResultsFragment_GeneratedInjector;
import com.cyravex.companion.ui.ipaq.results.IPAQResultsViewModel_HiltModules;
import com.cyravex.companion.ui.physicaltest.PhysicalTestBorgScaleFragment_GeneratedInjector;
import com.cyravex.companion.ui.physicaltest.PhysicalTestCancelReasonsFragment_GeneratedInjector;
import com.cyravex.companion.ui.physicaltest.PhysicalTestCheckUpFragment_GeneratedInjector;
import com.cyravex.companion.ui.physicaltest.PhysicalTestIntroductionFragment_GeneratedInjector;
import com.cyravex.companion.ui.physicaltest.PhysicalTestViewModel_HiltModules;
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandEndTestFragment_GeneratedInjector;
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandEndTestViewModel_HiltModules;
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandFragment_GeneratedInjector;
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandViewModel_HiltModules;
import com.cyravex.companion.ui.physicaltest.sittostand.introduction.SitToStandPhotomatonFragment_GeneratedInjector;
import com.cyravex.companion.ui.physicaltest.sittostand.introduction.SitToStandSummaryFragment_GeneratedInjector;
import com.cyravex.companion.ui.physicaltest.sittostand.results.SitToStandResultsFragment_GeneratedInjector;
import com.cyravex.companion.ui.physicaltest.sittostand.results.SitToStandResultsViewModel_HiltModules;
import com.cyravex.companion.ui.physicaltest.sittostand.tutorial.SitToStandTutorialFragment_GeneratedInjector;
import com.cyravex.companion.ui.physicaltest.sittostand.tutorial.SitToStandTutorialSlideFragment_GeneratedInjector;
import com.cyravex.companion.ui.physicaltest.tm6.TM6Fragment_GeneratedInjector;
import com.cyravex.companion.ui.physicaltest.tm6.TM6LocationInitializationDialog_GeneratedInjector;
import com.cyravex.companion.ui.physicaltest.tm6.TM6ViewModel_HiltModules;
import com.cyravex.companion.ui.physicaltest.tm6.introduction.TM6PermissionsFragment_GeneratedInjector;
import com.cyravex.companion.ui.physicaltest.tm6.introduction.TM6SummaryFragment_GeneratedInjector;
import com.cyravex.companion.ui.physicaltest.tm6.results.TM6ResultsFragment_GeneratedInjector;
import com.cyravex.companion.ui.physicaltest.tm6.results.TM6ResultsViewModel_HiltModules;
import com.cyravex.companion.ui.physicaltest.tm6.tutorial.TM6TutorialFragment_GeneratedInjector;
import com.cyravex.companion.ui.physicaltest.tm6.tutorial.TM6TutorialSlideFragment_GeneratedInjector;
import com.cyravex.companion.ui.qaap.QaapFragment_GeneratedInjector;
import com.cyravex.companion.ui.qaap.QaapViewModel_HiltModules;
import com.cyravex.companion.ui.qaap.introduction.QaapIntroductionFragment_GeneratedInjector;
import com.cyravex.companion.ui.qaap.results.QaapEndFragment_GeneratedInjector;
import com.cyravex.companion.ui.qaap.results.QaapPreventionFragment_GeneratedInjector;
import com.cyravex.companion.ui.results.CompanionResultsFragment_GeneratedInjector;
import com.cyravex.companion.ui.results.CompanionResultsViewModel_HiltModules;
import com.cyravex.core_ui.injections.WrapperEntryPoint;
import com.cyravex.fitness.worker.GoogleFitWorker_HiltModule;
import com.cyravex.games.ui.details.GameFragment_GeneratedInjector;
import com.cyravex.games.ui.details.GameViewModel_HiltModules;
import com.cyravex.games.ui.list.GamesListFragment_GeneratedInjector;
import com.cyravex.games.ui.list.GamesListTabFragment_GeneratedInjector;
import com.cyravex.games.ui.list.GamesListViewModel_HiltModules;
import com.cyravex.help.ui.HelpFragment_GeneratedInjector;
import com.cyravex.help.ui.HelpTicketCreationFragment_GeneratedInjector;
import com.cyravex.help.ui.HelpTicketCreationViewModel_HiltModules;
import com.cyravex.help.ui.HelpViewModel_HiltModules;
import com.cyravex.messaging.ui.details.ConversationFragment_GeneratedInjector;
import com.cyravex.messaging.ui.details.ConversationViewModel_HiltModules;
import com.cyravex.messaging.ui.list.ConversationsListFragment_GeneratedInjector;
import com.cyravex.messaging.ui.list.ConversationsListTabFragment_GeneratedInjector;
import com.cyravex.messaging.ui.list.ConversationsListViewModel_HiltModules;
import com.cyravex.checkup.ui.CheckupFragment_GeneratedInjector;
import com.cyravex.checkup.ui.CheckupViewModel_HiltModules;
import com.cyravex.more.ui.MoreFragmentViewModel_HiltModules;
import com.cyravex.more.ui.MoreFragment_GeneratedInjector;
import com.cyravex.home.ui.HomeFragment_GeneratedInjector;
import com.cyravex.program.ui.detail.ProgramFragment_GeneratedInjector;
import com.cyravex.program.ui.detail.ProgramViewModel_HiltModules;
import com.cyravex.partner.ui.choice.PartnerChoiceDialogFragment_GeneratedInjector;
import com.cyravex.partner.ui.choice.PartnerChoiceViewModel_HiltModules;
import com.cyravex.partner.ui.presentation.PartnerPresentationFragment_GeneratedInjector;
import com.cyravex.add_code.ui.AddCodeFragment_GeneratedInjector;
import com.cyravex.add_code.ui.AddCodeViewModel_HiltModules;
import com.cyravex.account.ui.AccountFragment_GeneratedInjector;
import com.cyravex.account.ui.AccountViewModel_HiltModules;
import com.cyravex.account.ui.language.EditLanguageFragment_GeneratedInjector;
import com.cyravex.account.ui.language.EditLanguageViewModel_HiltModules;
import com.cyravex.home.ui.HomeViewModel_HiltModules;
import com.cyravex.onboarding.ui.DiscoverCyravexFragment_GeneratedInjector;
import com.cyravex.onboarding.ui.UnauthenticatedActivity_GeneratedInjector;
import com.cyravex.onboarding.ui.UnauthenticatedHomeFragment_GeneratedInjector;
import com.cyravex.onboarding.ui.login.LoginFragment_GeneratedInjector;
import com.cyravex.onboarding.ui.login.LoginViewModel_HiltModules;
import com.cyravex.onboarding.ui.login.LostPasswordFragment_GeneratedInjector;
import com.cyravex.onboarding.ui.login.LostPasswordViewModel_HiltModules;
import com.cyravex.onboarding.ui.register.RegisterCodeFragment_GeneratedInjector;
import com.cyravex.onboarding.ui.register.RegisterCodeViewModel_HiltModules;
import com.cyravex.onboarding.ui.register.RegisterEmailFragment_GeneratedInjector;
import com.cyravex.onboarding.ui.register.RegisterEmailViewModel_HiltModules;
import com.cyravex.onboarding.ui.register.RegisterEndFragment_GeneratedInjector;
import com.cyravex.onboarding.ui.register.RegisterEndViewModel_HiltModules;
import com.cyravex.onboarding.ui.register.RegisterHomeFragment_GeneratedInjector;
import com.cyravex.onboarding.ui.register.RegisterHomeViewModel_HiltModules;
import com.cyravex.onboarding.ui.register.RegisterIdentityDetailsFragment_GeneratedInjector;
import com.cyravex.onboarding.ui.register.RegisterIdentityDetailsViewModel_HiltModules;
import com.cyravex.onboarding.ui.register.RegisterIdentityFragment_GeneratedInjector;
import com.cyravex.onboarding.ui.register.RegisterIdentityViewModel_HiltModules;
import com.cyravex.onboarding.ui.register.RegisterLegalFragment_GeneratedInjector;
import com.cyravex.onboarding.ui.register.RegisterLegalViewModel_HiltModules;
import com.cyravex.onboarding.ui.register.RegisterPasswordFragment_GeneratedInjector;
import com.cyravex.onboarding.ui.register.RegisterPhoneFragment_GeneratedInjector;
import com.cyravex.onboarding.ui.register.RegisterPhoneViewModel_HiltModules;
import com.cyravex.onboarding.ui.register.RegisterStartFragment_GeneratedInjector;
import com.cyravex.onboarding.ui.register.RegisterStartViewModel_HiltModules;
import com.cyravex.onboarding.ui.register.RegisterWhichCodeFragment_GeneratedInjector;
import com.cyravex.onboarding.ui.resetpassword.ResetPasswordActivity_GeneratedInjector;
import com.cyravex.onboarding.ui.resetpassword.ResetPasswordViewModel_HiltModules;
import com.cyravex.privacyconditions.ui.PrivacyConditionsFragment_GeneratedInjector;
import com.cyravex.privacyconditions.ui.PrivacyConditionsViewModel_HiltModules;
import com.cyravex.profile.ui.ChangePasswordFragment_GeneratedInjector;
import com.cyravex.profile.ui.ChangePasswordViewModel_HiltModules;
import com.cyravex.profile.ui.EditProfileFragment_GeneratedInjector;
import com.cyravex.profile.ui.EditProfileViewModel_HiltModules;
import com.cyravex.profile.ui.ProfileFragment_GeneratedInjector;
import com.cyravex.profile.ui.ProfileTrackerFragment_GeneratedInjector;
import com.cyravex.profile.ui.edit.emergencycontact.EditEmergencyContactFragment_GeneratedInjector;
import com.cyravex.profile.ui.edit.personalcontact.EditPersonalContactFragment_GeneratedInjector;
import com.cyravex.profile.ui.edit.dialogcontact.AddressStepComponent;
import com.cyravex.profile.ui.edit.dialogcontact.ContactDialogComponent;
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogIntroFragmentInjector;
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogOutroFragmentInjector;
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogPhoneStepFragmentInjector;
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogStartFragmentInjector;
import com.cyravex.profile.ui.edit.dialogcontact.EmergencyStepComponent;
import com.cyravex.profile.ui.ProfileTrackerViewModel_HiltModules;
import com.cyravex.profile.ui.ProfileViewModel_HiltModules;
import com.cyravex.questionnaire.ui.QuestionnaireConsentFragment_GeneratedInjector;
import com.cyravex.questionnaire.ui.QuestionnaireDialogFragment_GeneratedInjector;
import com.cyravex.questionnaire.ui.QuestionnaireIntroFragment_GeneratedInjector;
import com.cyravex.questionnaire.ui.QuestionnaireOutroFragment_GeneratedInjector;
import com.cyravex.questionnaire.ui.QuestionnaireQuestionFragment_GeneratedInjector;
import com.cyravex.questionnaire.ui.QuestionnaireStartFragment_GeneratedInjector;
import com.cyravex.questionnaire.ui.QuestionnaireViewModel_HiltModules;
import com.cyravex.rating.ui.RatingDialogFragment_GeneratedInjector;
import com.cyravex.rating.ui.RatingViewModel_HiltModules;
import com.cyravex.spotted_user.ui.SpottedUserDialogFragment_GeneratedInjector;
import com.cyravex.up.ui.SpottedUserFragment_GeneratedInjector;
import com.cyravex.up.ui.UpPresentationDialogFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Groups the component and module declarations as nested types and has no state or behaviour of
 * its own. Traced through the builder modules each component installs, the tree runs from
 * SingletonC to ServiceC and ActivityRetainedC. ActivityC and ViewModelC sit under the retained
 * one, FragmentC and ViewC sit under ActivityC, and ViewWithFragmentC sits under FragmentC.
 */
public final class CyravexApplication_HiltComponents {
  /**
   * Private so the holder itself can never be instantiated; only its nested types are meant to be
   * referenced.
   */
  private CyravexApplication_HiltComponents() {
  }

  /**
   * Component for views created inside a fragment, the deepest level of the tree; it is a child of
   * FragmentC only because FragmentC installs ViewWithFragmentCBuilderModule. It declares no
   * modules and no injector interfaces beyond the standard ones, so everything it can provide is
   * inherited from FragmentC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder that Dagger implements for creating this component from its parent;
     * ViewWithFragmentCBuilderModule exposes it under the generic ViewWithFragmentComponentBuilder
     * type, so code that knows only that type can still obtain one.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-fragment component, a child of ActivityC through FragmentCBuilderModule, so it sees
   * activity, retained and application bindings while none of those parents can see anything added
   * here. Every fragment or dialog that receives injection needs its injector interface in this
   * list, since without it the component has no inject method for that class. The contact dialog
   * and step interfaces are mixed in the same way, so whatever abstract methods they declare must
   * also be satisfied by this component. The fragment entry points let Hilt fetch default
   * view-model factories and the ViewWithFragmentC builder.
   */
  @Subcomponent(modules = {
      ViewWithFragmentCBuilderModule.class
  })
  public abstract static class FragmentC implements ActivityFragment_GeneratedInjector,
      AgendaFragment_GeneratedInjector,
      SessionsListTabFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      SessionAttendeesListFragment_GeneratedInjector,
      SessionFragment_GeneratedInjector,
      SessionAttachmentFragment_GeneratedInjector,
      SessionSurveyFragment_GeneratedInjector,
      PrescriptionUploadSelectorDialogFragment_GeneratedInjector,
      PrescriptionUploadValidationFragment_GeneratedInjector,
      TrackerHomeFragment_GeneratedInjector,
      ExternalTrackerIncompatibleFragment_GeneratedInjector,
      ExternalTrackerIndirectExplanationFragment_GeneratedInjector,
      ExternalTrackerIndirectExplanationSlideFragment_GeneratedInjector,
      ExternalTrackerIndirectHomeFragment_GeneratedInjector,
      ExternalTrackerIndirectListFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      AssessmentCustomSurveyFragment_GeneratedInjector,
      AssessmentDetailsFragment_GeneratedInjector,
      AssessmentResultsFragment_GeneratedInjector,
      CompanionCEMarkFragment_GeneratedInjector,
      CompanionFragment_GeneratedInjector,
      CompanionProfileCompletionFragment_GeneratedInjector,
      GarnierFragment_GeneratedInjector,
      GarnierIntroductionFragment_GeneratedInjector,
      GarnierResultsFragment_GeneratedInjector,
      IPAQEpisodesHintFragment_GeneratedInjector,
      IPAQFragment_GeneratedInjector,
      IPAQIntroductionFragment_GeneratedInjector,
      IPAQResultsFragment_GeneratedInjector,
      PhysicalTestBorgScaleFragment_GeneratedInjector,
      PhysicalTestCancelReasonsFragment_GeneratedInjector,
      PhysicalTestCheckUpFragment_GeneratedInjector,
      PhysicalTestIntroductionFragment_GeneratedInjector,
      SitToStandEndTestFragment_GeneratedInjector,
      SitToStandFragment_GeneratedInjector,
      SitToStandPhotomatonFragment_GeneratedInjector,
      SitToStandSummaryFragment_GeneratedInjector,
      SitToStandResultsFragment_GeneratedInjector,
      SitToStandTutorialFragment_GeneratedInjector,
      SitToStandTutorialSlideFragment_GeneratedInjector,
      TM6Fragment_GeneratedInjector,
      TM6LocationInitializationDialog_GeneratedInjector,
      TM6PermissionsFragment_GeneratedInjector,
      TM6SummaryFragment_GeneratedInjector,
      TM6ResultsFragment_GeneratedInjector,
      TM6TutorialFragment_GeneratedInjector,
      TM6TutorialSlideFragment_GeneratedInjector,
      QaapFragment_GeneratedInjector,
      QaapIntroductionFragment_GeneratedInjector,
      QaapEndFragment_GeneratedInjector,
      QaapPreventionFragment_GeneratedInjector,
      CompanionResultsFragment_GeneratedInjector,
      GameFragment_GeneratedInjector,
      GamesListFragment_GeneratedInjector,
      GamesListTabFragment_GeneratedInjector,
      HelpFragment_GeneratedInjector,
      HelpTicketCreationFragment_GeneratedInjector,
      ConversationFragment_GeneratedInjector,
      ConversationsListFragment_GeneratedInjector,
      ConversationsListTabFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      ProgramFragment_GeneratedInjector,
      PartnerPresentationFragment_GeneratedInjector,
      PartnerChoiceDialogFragment_GeneratedInjector,
      AddCodeFragment_GeneratedInjector,
      AccountFragment_GeneratedInjector,
      EditLanguageFragment_GeneratedInjector,
      DiscoverCyravexFragment_GeneratedInjector,
      UnauthenticatedHomeFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      LostPasswordFragment_GeneratedInjector,
      RegisterCodeFragment_GeneratedInjector,
      RegisterEmailFragment_GeneratedInjector,
      RegisterEndFragment_GeneratedInjector,
      RegisterHomeFragment_GeneratedInjector,
      RegisterIdentityDetailsFragment_GeneratedInjector,
      RegisterIdentityFragment_GeneratedInjector,
      RegisterLegalFragment_GeneratedInjector,
      RegisterPasswordFragment_GeneratedInjector,
      RegisterPhoneFragment_GeneratedInjector,
      RegisterStartFragment_GeneratedInjector,
      RegisterWhichCodeFragment_GeneratedInjector,
      PrivacyConditionsFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      CheckupFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ProfileTrackerFragment_GeneratedInjector,
      EditPersonalContactFragment_GeneratedInjector,
      EditEmergencyContactFragment_GeneratedInjector,
      ContactDialogComponent,
      EditContactDialogStartFragmentInjector,
      EditContactDialogIntroFragmentInjector,
      EditContactDialogPhoneStepFragmentInjector,
      AddressStepComponent,
      EmergencyStepComponent,
      EditContactDialogOutroFragmentInjector,
      QuestionnaireConsentFragment_GeneratedInjector,
      QuestionnaireDialogFragment_GeneratedInjector,
      QuestionnaireIntroFragment_GeneratedInjector,
      QuestionnaireOutroFragment_GeneratedInjector,
      QuestionnaireQuestionFragment_GeneratedInjector,
      QuestionnaireStartFragment_GeneratedInjector,
      RatingDialogFragment_GeneratedInjector,
      SpottedUserDialogFragment_GeneratedInjector,
      SpottedUserFragment_GeneratedInjector,
      UpPresentationDialogFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound as FragmentComponentBuilder by FragmentCBuilderModule, which ActivityC installs;
    // ActivityC's FragmentComponentBuilderEntryPoint returns this binding, which is how a fresh
    // FragmentC is built for each fragment.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity, a child of ActivityC via
   * ViewCBuilderModule. Like ViewWithFragmentC it adds no modules or injectors, so views here see
   * activity-level bindings and above, while fragment-level bindings are reachable only from
   * ViewWithFragmentC.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Exposed as ViewComponentBuilder by ViewCBuilderModule; ActivityC implements
     * ViewComponentBuilderEntryPoint, so the view component manager obtains this builder from the
     * activity's component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component that supplies view models, a child of ActivityRetainedC through
   * ViewModelCBuilderModule. View models can therefore depend on retained and application bindings
   * but not on activity or fragment ones. Each BindsModule here contributes one view model's
   * binding, HiltWrapper_HiltViewModelFactory_ViewModelModule adds the factory support, and
   * ViewModelFactoriesEntryPoint is how that factory reads the bindings back out. The view models
   * listed here are exactly those whose KeyModule appears on ActivityRetainedC, so keep both lists
   * matched when adding or removing one.
   */
  @Subcomponent(modules = {
      ActivityViewModel_HiltModules.BindsModule.class,
      AgendaViewModel_HiltModules.BindsModule.class,
      AssessmentCustomSurveyViewModel_HiltModules.BindsModule.class,
      AssessmentDetailsViewModel_HiltModules.BindsModule.class,
      AssessmentResultsViewModel_HiltModules.BindsModule.class,
      BootstrapViewModel_HiltModules.BindsModule.class,
      ChangePasswordViewModel_HiltModules.BindsModule.class,
      CheckupViewModel_HiltModules.BindsModule.class,
      CompanionResultsViewModel_HiltModules.BindsModule.class,
      CompanionViewModel_HiltModules.BindsModule.class,
      ConversationViewModel_HiltModules.BindsModule.class,
      ConversationsListViewModel_HiltModules.BindsModule.class,
      DashboardViewModel_HiltModules.BindsModule.class,
      EditProfileViewModel_HiltModules.BindsModule.class,
      ExternalTrackerIndirectListViewModel_HiltModules.BindsModule.class,
      GameViewModel_HiltModules.BindsModule.class,
      GamesListViewModel_HiltModules.BindsModule.class,
      GarnierResultsViewModel_HiltModules.BindsModule.class,
      GarnierViewModel_HiltModules.BindsModule.class,
      GoogleFitTrackerViewModel_HiltModules.BindsModule.class,
      HelpTicketCreationViewModel_HiltModules.BindsModule.class,
      HelpViewModel_HiltModules.BindsModule.class,
      HomeViewModel_HiltModules.BindsModule.class,
      ProgramViewModel_HiltModules.BindsModule.class,
      PartnerChoiceViewModel_HiltModules.BindsModule.class,
      AddCodeViewModel_HiltModules.BindsModule.class,
      AccountViewModel_HiltModules.BindsModule.class,
      EditLanguageViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      IPAQResultsViewModel_HiltModules.BindsModule.class,
      IPAQViewModel_HiltModules.BindsModule.class,
      LoginViewModel_HiltModules.BindsModule.class,
      LostPasswordViewModel_HiltModules.BindsModule.class,
      MoreFragmentViewModel_HiltModules.BindsModule.class,
      PhysicalTestViewModel_HiltModules.BindsModule.class,
      PrescriptionUploadSelectorDialogViewModel_HiltModules.BindsModule.class,
      PrescriptionUploadValidationViewModel_HiltModules.BindsModule.class,
      PrivacyConditionsViewModel_HiltModules.BindsModule.class,
      ProfileTrackerViewModel_HiltModules.BindsModule.class,
      ProfileViewModel_HiltModules.BindsModule.class,
      QaapViewModel_HiltModules.BindsModule.class,
      QuestionnaireViewModel_HiltModules.BindsModule.class,
      RatingViewModel_HiltModules.BindsModule.class,
      RegisterCodeViewModel_HiltModules.BindsModule.class,
      RegisterEmailViewModel_HiltModules.BindsModule.class,
      RegisterEndViewModel_HiltModules.BindsModule.class,
      RegisterHomeViewModel_HiltModules.BindsModule.class,
      RegisterIdentityDetailsViewModel_HiltModules.BindsModule.class,
      RegisterIdentityViewModel_HiltModules.BindsModule.class,
      RegisterLegalViewModel_HiltModules.BindsModule.class,
      RegisterPhoneViewModel_HiltModules.BindsModule.class,
      RegisterStartViewModel_HiltModules.BindsModule.class,
      ResetPasswordViewModel_HiltModules.BindsModule.class,
      SessionAttachmentViewModel_HiltModules.BindsModule.class,
      SessionSurveyViewModel_HiltModules.BindsModule.class,
      SessionViewModel_HiltModules.BindsModule.class,
      SitToStandEndTestViewModel_HiltModules.BindsModule.class,
      SitToStandResultsViewModel_HiltModules.BindsModule.class,
      SitToStandViewModel_HiltModules.BindsModule.class,
      TM6ResultsViewModel_HiltModules.BindsModule.class,
      TM6ViewModel_HiltModules.BindsModule.class,
      WebViewViewModel_HiltModules.BindsModule.class
  })
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Exposed as ViewModelComponentBuilder by ViewModelCBuilderModule, installed on
    // ActivityRetainedC, so one ViewModelC can be built per view model instance.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component, a child of ActivityRetainedC via ActivityCBuilderModule. It installs
   * the builder modules for FragmentC and ViewC, which makes both of them its children. The
   * activity injector interfaces fix which activities can be injected. The entry points let Hilt
   * get the default view-model factories, reach the ViewModelC builder inherited from
   * ActivityRetainedC, and create fragment and view components. HiltWrapper_ActivityModule and the
   * default factories module add their bindings at this level, where every fragment and view
   * component below can also use them.
   */
  @Subcomponent(modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class
  })
  public abstract static class ActivityC implements BootstrapActivity_GeneratedInjector,
      BottomNavigationActivity_GeneratedInjector,
      CyravexServiceUnavailableActivity_GeneratedInjector,
      GoogleFitTrackerActivity_GeneratedInjector,
      TrackerActivity_GeneratedInjector,
      ExternalTrackerDirectActivity_GeneratedInjector,
      ExternalTrackerIndirectActivity_GeneratedInjector,
      DefaultWebViewActivity_GeneratedInjector,
      CompanionActivity_GeneratedInjector,
      UnauthenticatedActivity_GeneratedInjector,
      ResetPasswordActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Exposed as ActivityComponentBuilder by ActivityCBuilderModule; because ActivityRetainedC
    // implements ActivityComponentBuilderEntryPoint, the activity component manager asks the
    // retained component for this builder whenever an activity is injected.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component between the application and individual activities which, under Hilt's lifecycle
   * rules, survives configuration changes such as rotation, so state held here outlives activity
   * re-creation. It installs the builder modules for ActivityC and ViewModelC, making view models
   * siblings of activities rather than children, so a view model cannot depend on an activity
   * instance. The KeyModule entries register view-model keys at a level that both ActivityC and
   * ViewModelC can see, while the matching binds live only in ViewModelC. The lifecycle module
   * pairs with the retained-lifecycle entry point below.
   */
  @Subcomponent(modules = {
      ActivityViewModel_HiltModules.KeyModule.class,
      AgendaViewModel_HiltModules.KeyModule.class,
      AssessmentCustomSurveyViewModel_HiltModules.KeyModule.class,
      AssessmentDetailsViewModel_HiltModules.KeyModule.class,
      AssessmentResultsViewModel_HiltModules.KeyModule.class,
      BootstrapViewModel_HiltModules.KeyModule.class,
      ChangePasswordViewModel_HiltModules.KeyModule.class,
      CheckupViewModel_HiltModules.KeyModule.class,
      CompanionResultsViewModel_HiltModules.KeyModule.class,
      CompanionViewModel_HiltModules.KeyModule.class,
      ConversationViewModel_HiltModules.KeyModule.class,
      ConversationsListViewModel_HiltModules.KeyModule.class,
      DashboardViewModel_HiltModules.KeyModule.class,
      EditProfileViewModel_HiltModules.KeyModule.class,
      ExternalTrackerIndirectListViewModel_HiltModules.KeyModule.class,
      GameViewModel_HiltModules.KeyModule.class,
      GamesListViewModel_HiltModules.KeyModule.class,
      GarnierResultsViewModel_HiltModules.KeyModule.class,
      GarnierViewModel_HiltModules.KeyModule.class,
      GoogleFitTrackerViewModel_HiltModules.KeyModule.class,
      HelpTicketCreationViewModel_HiltModules.KeyModule.class,
      HelpViewModel_HiltModules.KeyModule.class,
      HomeViewModel_HiltModules.KeyModule.class,
      ProgramViewModel_HiltModules.KeyModule.class,
      PartnerChoiceViewModel_HiltModules.KeyModule.class,
      AddCodeViewModel_HiltModules.KeyModule.class,
      AccountViewModel_HiltModules.KeyModule.class,
      EditLanguageViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      IPAQResultsViewModel_HiltModules.KeyModule.class,
      IPAQViewModel_HiltModules.KeyModule.class,
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      LoginViewModel_HiltModules.KeyModule.class,
      LostPasswordViewModel_HiltModules.KeyModule.class,
      MoreFragmentViewModel_HiltModules.KeyModule.class,
      PhysicalTestViewModel_HiltModules.KeyModule.class,
      PrescriptionUploadSelectorDialogViewModel_HiltModules.KeyModule.class,
      PrescriptionUploadValidationViewModel_HiltModules.KeyModule.class,
      PrivacyConditionsViewModel_HiltModules.KeyModule.class,
      ProfileTrackerViewModel_HiltModules.KeyModule.class,
      ProfileViewModel_HiltModules.KeyModule.class,
      QaapViewModel_HiltModules.KeyModule.class,
      QuestionnaireViewModel_HiltModules.KeyModule.class,
      RatingViewModel_HiltModules.KeyModule.class,
      RegisterCodeViewModel_HiltModules.KeyModule.class,
      RegisterEmailViewModel_HiltModules.KeyModule.class,
      RegisterEndViewModel_HiltModules.KeyModule.class,
      RegisterHomeViewModel_HiltModules.KeyModule.class,
      RegisterIdentityDetailsViewModel_HiltModules.KeyModule.class,
      RegisterIdentityViewModel_HiltModules.KeyModule.class,
      RegisterLegalViewModel_HiltModules.KeyModule.class,
      RegisterPhoneViewModel_HiltModules.KeyModule.class,
      RegisterStartViewModel_HiltModules.KeyModule.class,
      ResetPasswordViewModel_HiltModules.KeyModule.class,
      SessionAttachmentViewModel_HiltModules.KeyModule.class,
      SessionSurveyViewModel_HiltModules.KeyModule.class,
      SessionViewModel_HiltModules.KeyModule.class,
      SitToStandEndTestViewModel_HiltModules.KeyModule.class,
      SitToStandResultsViewModel_HiltModules.KeyModule.class,
      SitToStandViewModel_HiltModules.KeyModule.class,
      TM6ResultsViewModel_HiltModules.KeyModule.class,
      TM6ViewModel_HiltModules.KeyModule.class,
      WebViewViewModel_HiltModules.KeyModule.class
  })
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound as ActivityRetainedComponentBuilder in ActivityRetainedCBuilderModule, which
    // SingletonC installs; SingletonC's ActivityRetainedComponentBuilderEntryPoint is the route by
    // which this builder is handed out.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-service component, a direct child of SingletonC through ServiceCBuilderModule, so services
   * see application-level bindings but nothing from the activity branch.
   * MyFirebaseMessagingService is the only service injector listed, so any other service that
   * needs injection has to have its injector interface added here.
   */
  @Subcomponent
  public abstract static class ServiceC implements MyFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Exposed as ServiceComponentBuilder by ServiceCBuilderModule; SingletonC implements
     * ServiceComponentBuilderEntryPoint, so the service component manager reads this builder from
     * the root.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(modules = {
      AppModule.class,
      ApplicationContextModule.class,
      GoogleFitWorker_HiltModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      HiltWrapper_WorkerFactoryModule.class,
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class,
      NetworkModule.class,
      RoomModule.class
  })
  @Singleton
  public abstract static class SingletonC implements CyravexApplication_GeneratedInjector,
      WrapperEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Naming ViewWithFragmentC as a subcomponent makes it a child of whichever component installs
   * this module, which in this tree is FragmentC.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, which is what places FragmentC one level below activities and gives it
   * access to activity bindings.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Makes the FragmentC builder available as FragmentComponentBuilder, the type that ActivityC's
     * FragmentComponentBuilderEntryPoint returns; without this binding that entry point has
     * nothing to resolve to.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, so ViewC sits beside FragmentC as a second child of the activity
   * component.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Aliases the ViewC builder to ViewComponentBuilder, which ActivityC's
     * ViewComponentBuilderEntryPoint depends on for creating view components.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC rather than on ActivityC, which keeps view models below the
   * retained component and out of reach of activity-scoped bindings.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Publishes the ViewModelC builder as ViewModelComponentBuilder on ActivityRetainedC;
     * ActivityC inherits this binding from its parent, which lets its view-model creator entry
     * point reach the builder even though ViewModelC is not its child.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so each activity component is created beneath the retained
   * component and shares its retained bindings.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Aliases the ActivityC builder to ActivityComponentBuilder, the binding that
     * ActivityRetainedC's ActivityComponentBuilderEntryPoint exposes to the activity component
     * manager.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, making the retained component a direct child of the application root.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds the ActivityRetainedC builder to ActivityRetainedComponentBuilder, which SingletonC's
     * matching entry point returns when a retained component is needed.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC, so service components hang directly off the application root and skip
   * the activity branch entirely.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Aliases the ServiceC builder to ServiceComponentBuilder; SingletonC's
     * ServiceComponentBuilderEntryPoint resolves through this binding, so it has to stay in place
     * for injected services to get a component.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
