/*
 * Fragment-level component that implements the per-screen component, marker and callback
 * interfaces in its implements list. It keeps only two references: the app-wide component and the
 * ApplicationComponentImpl it was created under.
 */
package com.cyravex.app;

import com.cyravex.account.ui.AccountFragmentComponent;
import com.cyravex.account.ui.language.EditLanguageComponent;
import com.cyravex.activity.ui.detail.ActivityComponent;
import com.cyravex.add_code.ui.AddCodeUiMarker;
import com.cyravex.agenda.ui.AgendaEventListener;
import com.cyravex.agenda.ui.AgendaSessionListener;
import com.cyravex.agenda.ui.details.SessionComponent;
import com.cyravex.agenda.ui.details.attachment.AttachmentFragmentEntryPoint;
import com.cyravex.agenda.ui.details.attendees.AttendeesFragmentEntryPoint;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadComponent;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadNavigationTarget;
import com.cyravex.app.ui.webview.WebViewFragmentComponent;
import com.cyravex.assessments.ui.AssessmentItemContract;
import com.cyravex.assessments.ui.AssessmentUiContract;
import com.cyravex.assessments.ui.results.AssessmentResultsMarker;
import com.cyravex.checkup.ui.CheckupEvents;
import com.cyravex.companion.ui.CompanionMarker;
import com.cyravex.companion.ui.garnier.GarnierMarker;
import com.cyravex.companion.ui.garnier.introduction.GarnierIntroductionComponent;
import com.cyravex.companion.ui.garnier.results.ResultsComponent;
import com.cyravex.companion.ui.ipaq.EpisodesHintComponent;
import com.cyravex.companion.ui.ipaq.IPAQFragmentComponent;
import com.cyravex.companion.ui.ipaq.introduction.IntroductionFragmentComponent;
import com.cyravex.companion.ui.ipaq.results.IPAQResultsComponent;
import com.cyravex.companion.ui.physicaltest.PhysicalTestMarker;
import com.cyravex.companion.ui.physicaltest.PhysicalTestProgressListener;
import com.cyravex.companion.ui.physicaltest.PhysicalTestStateListener;
import com.cyravex.companion.ui.physicaltest.PhysicalTestStep;
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandEndTestComponent;
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandMarker;
import com.cyravex.companion.ui.physicaltest.sittostand.introduction.SitToStandIntroMarker;
import com.cyravex.companion.ui.physicaltest.sittostand.introduction.SitToStandIntroductionComponent;
import com.cyravex.companion.ui.physicaltest.sittostand.results.SitToStandResultsComponent;
import com.cyravex.companion.ui.physicaltest.sittostand.tutorial.SitToStandTutorialBindingComponent;
import com.cyravex.companion.ui.physicaltest.sittostand.tutorial.SitToStandTutorialComponent;
import com.cyravex.companion.ui.physicaltest.tm6.TM6Callback;
import com.cyravex.companion.ui.physicaltest.tm6.TM6Contract;
import com.cyravex.companion.ui.physicaltest.tm6.introduction.TM6PermissionsComponent;
import com.cyravex.companion.ui.physicaltest.tm6.introduction.TM6SummaryComponent;
import com.cyravex.companion.ui.physicaltest.tm6.results.TM6ResultsFragmentComponent;
import com.cyravex.companion.ui.physicaltest.tm6.tutorial.TM6TutorialBaseFragmentComponent;
import com.cyravex.companion.ui.physicaltest.tm6.tutorial.TM6TutorialFragmentComponent;
import com.cyravex.companion.ui.profile.CompanionProfileFragmentComponent;
import com.cyravex.companion.ui.qaap.QaapFragmentComponent;
import com.cyravex.companion.ui.qaap.introduction.QaapIntroductionFragmentMarker;
import com.cyravex.companion.ui.qaap.results.QaapEndFragmentMarker;
import com.cyravex.companion.ui.qaap.results.QaapPreventionFragmentMarker;
import com.cyravex.companion.ui.results.CompanionResultsComponent;
import com.cyravex.games.ui.details.GameFragmentInjector;
import com.cyravex.games.ui.list.GamesListEntryPoint;
import com.cyravex.games.ui.list.GamesListInjector;
import com.cyravex.goal.ui.GoalFragmentComponent;
import com.cyravex.home.ui.HomeUiMarker;
import com.cyravex.messaging.ui.details.GeneratedComponent;
import com.cyravex.messaging.ui.list.ConversationsFragmentInjector;
import com.cyravex.messaging.ui.list.ConversationsListInjector;
import com.cyravex.onboarding.ui.HomeCallback;
import com.cyravex.onboarding.ui.OnboardingComponent;
import com.cyravex.onboarding.ui.login.LoginMarker;
import com.cyravex.onboarding.ui.login.LoginNavigationMarker;
import com.cyravex.onboarding.ui.register.RegisterCodeFragmentComponent;
import com.cyravex.onboarding.ui.register.RegisterEndFragmentComponent;
import com.cyravex.onboarding.ui.register.RegisterFlowComponent;
import com.cyravex.onboarding.ui.register.RegisterFlowStep;
import com.cyravex.onboarding.ui.register.RegisterFragmentComponent;
import com.cyravex.onboarding.ui.register.RegisterIdentityFragmentComponent;
import com.cyravex.onboarding.ui.register.RegisterNavigationCallbacks;
import com.cyravex.onboarding.ui.register.RegisterNavigationComponent;
import com.cyravex.onboarding.ui.register.RegisterPhoneFragmentComponent;
import com.cyravex.onboarding.ui.register.RegisterStartFragmentComponent;
import com.cyravex.onboarding.ui.register.RegisterWhichCodeFragmentComponent;
import com.cyravex.partner.ui.choice.PartnerChoiceEntryPoint;
import com.cyravex.partner.ui.presentation.PartnerPresentationEntryPoint;
import com.cyravex.privacyconditions.ui.PrivacyConditionsComponent;
import com.cyravex.profile.ui.ProfileComponent;
import com.cyravex.profile.ui.changepassword.ChangePasswordCallback;
import com.cyravex.profile.ui.edit.EditProfileCallback;
import com.cyravex.profile.ui.edit.dialogcontact.AddressStepComponent;
import com.cyravex.profile.ui.edit.dialogcontact.ContactDialogComponent;
import com.cyravex.profile.ui.edit.dialogcontact.ContactFormComponent;
import com.cyravex.profile.ui.edit.dialogcontact.ContactListComponent;
import com.cyravex.profile.ui.edit.dialogcontact.EmergencyStepComponent;
import com.cyravex.profile.ui.edit.dialogcontact.PersonalStepComponent;
import com.cyravex.profile.ui.edit.dialogcontact.PhoneStepComponent;
import com.cyravex.profile.ui.edit.emergencycontact.EditEmergencyContactComponent;
import com.cyravex.profile.ui.edit.personalcontact.EditPersonalContactComponent;
import com.cyravex.program.ui.detail.ProgramMarker;
import com.cyravex.questionnaire.ui.QuestionnaireActionListener;
import com.cyravex.questionnaire.ui.QuestionnaireEventListener;
import com.cyravex.questionnaire.ui.QuestionnaireMarker;
import com.cyravex.questionnaire.ui.QuestionnaireQuestionFragmentComponent;
import com.cyravex.questionnaire.ui.QuestionnaireResultListener;
import com.cyravex.questionnaire.ui.QuestionnaireStateListener;
import com.cyravex.rating.ui.RatingComponent;
import com.cyravex.tracker.ui.details.TrackerDetailsComponent;
import com.cyravex.tracker.ui.pairing.PairingHost;
import com.cyravex.tracker.ui.pairing.external.ExternalPairingExplanationContract;
import com.cyravex.tracker.ui.pairing.external.ExternalPairingSlideContract;
import com.cyravex.tracker.ui.pairing.external.ExternalTrackerIndirectDirectionsMarker;
import com.cyravex.tracker.ui.pairing.external.ExternalTrackerIndirectNavigationMarker;
import com.cyravex.tracker.ui.pairing.external.ExternalTrackerMarker;
import com.cyravex.up.ui.SpottedUserFragmentComponent;
import com.cyravex.up.ui.UpPresentationDialogFragmentComponent;

public final class FragmentComponentImpl implements AccountFragmentComponent, EditLanguageComponent, ActivityComponent, AddCodeUiMarker, AgendaEventListener, AgendaSessionListener, SessionComponent, AttachmentFragmentEntryPoint, AttendeesFragmentEntryPoint, PrescriptionUploadComponent, PrescriptionUploadNavigationTarget, WebViewFragmentComponent, AssessmentUiContract, AssessmentItemContract, AssessmentResultsMarker, CheckupEvents, CompanionMarker, GarnierMarker, GarnierIntroductionComponent, ResultsComponent, EpisodesHintComponent, IPAQFragmentComponent, IntroductionFragmentComponent, IPAQResultsComponent, PhysicalTestStep, PhysicalTestProgressListener, PhysicalTestStateListener, PhysicalTestMarker, SitToStandEndTestComponent, SitToStandMarker, SitToStandIntroMarker, SitToStandIntroductionComponent, SitToStandResultsComponent, SitToStandTutorialComponent, SitToStandTutorialBindingComponent, TM6Callback, TM6Contract, TM6PermissionsComponent, TM6SummaryComponent, TM6ResultsFragmentComponent, TM6TutorialFragmentComponent, TM6TutorialBaseFragmentComponent, CompanionProfileFragmentComponent, QaapFragmentComponent, QaapIntroductionFragmentMarker, QaapEndFragmentMarker, QaapPreventionFragmentMarker, CompanionResultsComponent, GameFragmentInjector, GamesListInjector, GamesListEntryPoint, GoalFragmentComponent, HomeUiMarker, GeneratedComponent, ConversationsListInjector, ConversationsFragmentInjector, OnboardingComponent, HomeCallback, LoginMarker, RegisterFlowComponent, RegisterNavigationCallbacks, RegisterEndFragmentComponent, LoginNavigationMarker, RegisterFlowStep, RegisterCodeFragmentComponent, RegisterNavigationComponent, RegisterFragmentComponent, RegisterPhoneFragmentComponent, RegisterIdentityFragmentComponent, RegisterStartFragmentComponent, RegisterWhichCodeFragmentComponent, PartnerChoiceEntryPoint, PartnerPresentationEntryPoint, PrivacyConditionsComponent, ProfileComponent, ChangePasswordCallback, EditProfileCallback, AddressStepComponent, ContactDialogComponent, EmergencyStepComponent, ContactFormComponent, PersonalStepComponent, PhoneStepComponent, ContactListComponent, EditEmergencyContactComponent, EditPersonalContactComponent, ProgramMarker, QuestionnaireStateListener, QuestionnaireResultListener, QuestionnaireActionListener, QuestionnaireMarker, QuestionnaireQuestionFragmentComponent, QuestionnaireEventListener, RatingComponent, TrackerDetailsComponent, PairingHost, ExternalPairingSlideContract, ExternalPairingExplanationContract, ExternalTrackerIndirectDirectionsMarker, ExternalTrackerIndirectNavigationMarker, ExternalTrackerMarker, SpottedUserFragmentComponent, UpPresentationDialogFragmentComponent, dagger.hilt.android.internal.lifecycle.b, dagger.hilt.internal.a {
    // The ApplicationComponentImpl this component was created from, passed as the constructor's
    // second argument.
    public final ApplicationComponentImpl parentComponent;
    // The app-wide component, passed as the constructor's first argument.
    public final AppComponent singletonComponent;

    public FragmentComponentImpl(AppComponent appComponent, ApplicationComponentImpl applicationComponentImpl) {
        this.singletonComponent = appComponent;
        this.parentComponent = applicationComponentImpl;
    }
}
