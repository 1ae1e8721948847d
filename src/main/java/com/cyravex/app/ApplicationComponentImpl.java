/*
 * Implements a set of UI-facing interfaces while keeping references to the app-wide component and
 * the activity-retained component. It exposes a list of view model class names, paired with a
 * factory built from both components, and a worker helper assembled from dependencies held by the
 * app-wide component.
 */
package com.cyravex.app;

import com.google.common.collect.w0;
import com.google.firebase.messaging.r;
import com.cyravex.app.ui.BootstrapComponent;
import com.cyravex.app.ui.home.HomeMarker;
import com.cyravex.app.ui.maintenance.CyravexServiceUnavailableComponent;
import com.cyravex.app.ui.webview.DefaultWebViewComponent;
import com.cyravex.core_common.storage.CyravexPreferences;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.onboarding.ui.UnauthenticatedComponent;
import com.cyravex.onboarding.ui.resetpassword.ResetPasswordNavigationCallbacks;
import com.cyravex.player.storage.dao.PlayerDao;
import com.cyravex.tracker.ui.pairing.PairingCallbacks;
import com.cyravex.tracker.ui.pairing.PairingNavigation;
import com.cyravex.tracker.ui.pairing.external.ExternalPairingHomeContract;
import com.cyravex.tracker.ui.pairing.external.ExternalPairingListContract;

public final class ApplicationComponentImpl implements BootstrapComponent, HomeMarker, CyravexServiceUnavailableComponent, DefaultWebViewComponent, UnauthenticatedComponent, ResetPasswordNavigationCallbacks, PairingCallbacks, PairingNavigation, ExternalPairingHomeContract, ExternalPairingListContract, dagger.hilt.android.internal.lifecycle.a, dagger.hilt.android.internal.managers.h, dagger.hilt.internal.a {
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final AppComponent singletonComponent;
    /**
     * Refers to this same instance.
     */
    public final ApplicationComponentImpl selfComponent = this;

    public ApplicationComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }

    /**
     * Builds a 61-entry key array: six names are written one by one into indices 0 to 5, and the
     * 55 names of viewModelKeys are copied into indices 6 to 60. The names appear sorted by simple
     * class name. Adding or removing a name means changing 61 in three places and 55 in the copy.
     * If viewModelKeys grows while the count stays at 55, the extra name is silently dropped. If
     * it shrinks, arraycopy throws IndexOutOfBoundsException.
     */
    public final com.google.gson.internal.d getViewModelKeys() {
        String[] viewModelKeys = {"com.cyravex.assessments.ui.results.AssessmentResultsViewModel", "com.cyravex.app.ui.BootstrapViewModel", "com.cyravex.profile.ui.changepassword.ChangePasswordViewModel", "com.cyravex.checkup.ui.CheckupViewModel", "com.cyravex.companion.ui.profile.CompanionProfileCompletionViewModel", "com.cyravex.companion.ui.results.CompanionResultsViewModel", "com.cyravex.messaging.ui.details.ConversationViewModel", "com.cyravex.messaging.ui.list.ConversationsListViewModel", "com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogViewModel", "com.cyravex.profile.ui.edit.emergencycontact.EditEmergencyContactViewModel", "com.cyravex.account.ui.language.EditLanguageViewModel", "com.cyravex.profile.ui.edit.personalcontact.EditPersonalContactViewModel", "com.cyravex.profile.ui.edit.EditProfileViewModel", "com.cyravex.tracker.ui.pairing.external.ExternalTrackerIndirectListViewModel", "com.cyravex.games.ui.details.GameViewModel", "com.cyravex.games.ui.list.GamesListViewModel", "com.cyravex.companion.ui.garnier.results.GarnierResultsViewModel", "com.cyravex.companion.ui.garnier.GarnierViewModel", "com.cyravex.tracker.ui.pairing.GoogleFitTrackerViewModel", "com.cyravex.home.ui.HomeViewModel", "com.cyravex.companion.ui.ipaq.results.IPAQResultsViewModel", "com.cyravex.companion.ui.ipaq.IPAQViewModel", "com.cyravex.onboarding.ui.login.LoginViewModel", "com.cyravex.onboarding.ui.login.LostPasswordViewModel", "com.cyravex.partner.ui.choice.PartnerChoiceViewModel", "com.cyravex.companion.ui.physicaltest.PhysicalTestViewModel", "com.cyravex.agenda.ui.prescription.PrescriptionUploadSelectorDialogViewModel", "com.cyravex.agenda.ui.prescription.PrescriptionUploadValidationViewModel", "com.cyravex.privacyconditions.ui.PrivacyConditionsViewModel", "com.cyravex.profile.ui.ProfileViewModel", "com.cyravex.program.ui.detail.ProgramViewModel", "com.cyravex.companion.ui.qaap.QaapViewModel", "com.cyravex.questionnaire.ui.QuestionnaireViewModel", "com.cyravex.rating.ui.RatingViewModel", "com.cyravex.onboarding.ui.register.RegisterCodeViewModel", "com.cyravex.onboarding.ui.register.RegisterEmailViewModel", "com.cyravex.onboarding.ui.register.RegisterEndViewModel", "com.cyravex.onboarding.ui.register.RegisterHomeViewModel", "com.cyravex.onboarding.ui.register.RegisterIdentityDetailsViewModel", "com.cyravex.onboarding.ui.register.RegisterIdentityViewModel", "com.cyravex.onboarding.ui.register.RegisterLegalViewModel", "com.cyravex.onboarding.ui.register.RegisterPhoneViewModel", "com.cyravex.onboarding.ui.register.RegisterStartViewModel", "com.cyravex.onboarding.ui.resetpassword.ResetPasswordViewModel", "com.cyravex.agenda.ui.details.attachment.SessionAttachmentViewModel", "com.cyravex.agenda.ui.details.SessionViewModel", "com.cyravex.companion.ui.physicaltest.sittostand.SitToStandEndTestViewModel", "com.cyravex.companion.ui.physicaltest.sittostand.results.SitToStandResultsViewModel", "com.cyravex.companion.ui.physicaltest.sittostand.SitToStandViewModel", "com.cyravex.up.ui.SpottedUserViewModel", "com.cyravex.companion.ui.physicaltest.tm6.results.TM6ResultsViewModel", "com.cyravex.companion.ui.physicaltest.tm6.TM6ViewModel", "com.cyravex.tracker.ui.details.TrackerDetailsViewModel", "com.cyravex.onboarding.ui.UnauthenticatedHomeViewModel", "com.cyravex.app.ui.webview.WebViewViewModel"};
        int unused = w0.Z;
        Object[] allKeys = new Object[61];
        allKeys[0] = "com.cyravex.account.ui.AccountViewModel";
        allKeys[1] = "com.cyravex.activity.ui.detail.ActivityViewModel";
        allKeys[2] = "com.cyravex.add_code.ui.AddCodeViewModel";
        allKeys[3] = "com.cyravex.agenda.ui.AgendaViewModel";
        allKeys[4] = "com.cyravex.assessments.ui.AssessmentCustomSurveyViewModel";
        allKeys[5] = "com.cyravex.assessments.ui.AssessmentDetailsViewModel";
        System.arraycopy(viewModelKeys, 0, allKeys, 6, 55);
        // The count passed here must be the same 61 used to size allKeys.
        w0 keySet = w0.u(61, allKeys);
        // Both component references go into the factory that is returned alongside the keys.
        r factory = new r(this.singletonComponent, this.activityRetainedComponent);
        com.google.gson.internal.d dVar = new com.google.gson.internal.d(keySet, factory);
        return dVar;
    }

    /**
     * Each call builds a new helper from four dependencies fetched from the app-wide component's
     * providers. The dependencies are cast to the network, player storage, preferences and
     * analytics types the constructor expects.
     */
    public final androidx.work.impl.model.h createWorkerHelper() {
        return new androidx.work.impl.model.h((NetworkManager) this.singletonComponent.networkClient.get(), (PlayerDao) this.singletonComponent.playerDao.get(), (CyravexPreferences) this.singletonComponent.statesStore.get(), (AnalyticsTracker) this.singletonComponent.commonUtils.get());
    }
}
