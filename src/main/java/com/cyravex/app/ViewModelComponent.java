/*
 * Assembles the dependencies for one view-model scope. The constructor stores the application-wide
 * component and then fills 61 ViewModelSupplier fields. Each field gets a distinct index from 0 to
 * 60, and ViewModelSupplier.get() switches on that index. The factory methods here build a new
 * repository on every call from providers held by the application component, so no two view models
 * share a repository object created here. Each supplier keeps a reference to this component to
 * reach these factories; the static factories take the component as an argument instead of using
 * this.
 */
package com.cyravex.app;

import com.cyravex.add_code.repositories.AddCodeRepository;
import com.cyravex.companion.repositories.CompanionRepository;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.help.repositories.DebugReportRepository;

/**
 * Holds no state beyond the application component and the suppliers. Everything a view model needs
 * is either read from the application component's providers or built anew by the methods below.
 */
public final class ViewModelComponent implements dagger.hilt.android.internal.lifecycle.e, dagger.hilt.internal.a {

    /**
     * Application-wide component whose providers (networkClient, statesStore, configStore,
     * persistenceStore, playerDao and others) every factory here reads with get(). It must be
     * assigned before initialize() runs, because each supplier copies this field's value when it
     * is constructed.
     */
    public final AppComponent singletonComponent;

    /**
     * Supplier with index 0. The fields are declared in the same order as the indices assigned in
     * initialize(), from 0 here to 60 for webViewViewModelProvider.
     */
    public ViewModelSupplier accountViewModelProvider;

    public ViewModelSupplier activityViewModelProvider;

    public ViewModelSupplier addCodeViewModelProvider;

    public ViewModelSupplier agendaViewModelProvider;

    public ViewModelSupplier assessmentCustomSurveyViewModelProvider;

    public ViewModelSupplier assessmentDetailsViewModelProvider;

    public ViewModelSupplier assessmentResultsViewModelProvider;

    public ViewModelSupplier bootstrapViewModelProvider;

    public ViewModelSupplier changePasswordViewModelProvider;

    public ViewModelSupplier checkupViewModelProvider;

    public ViewModelSupplier companionProfileCompletionViewModelProvider;

    public ViewModelSupplier companionResultsViewModelProvider;

    public ViewModelSupplier conversationViewModelProvider;

    public ViewModelSupplier conversationsListViewModelProvider;

    public ViewModelSupplier editContactDialogViewModelProvider;

    public ViewModelSupplier editEmergencyContactViewModelProvider;

    public ViewModelSupplier editLanguageViewModelProvider;

    public ViewModelSupplier editPersonalContactViewModelProvider;

    public ViewModelSupplier editProfileViewModelProvider;

    public ViewModelSupplier externalTrackerIndirectListViewModelProvider;

    public ViewModelSupplier gameViewModelProvider;

    public ViewModelSupplier gamesListViewModelProvider;

    public ViewModelSupplier garnierResultsViewModelProvider;

    public ViewModelSupplier garnierViewModelProvider;

    public ViewModelSupplier googleFitTrackerViewModelProvider;

    public ViewModelSupplier homeViewModelProvider;

    public ViewModelSupplier ipaqResultsViewModelProvider;

    public ViewModelSupplier ipaqViewModelProvider;

    public ViewModelSupplier loginViewModelProvider;

    public ViewModelSupplier lostPasswordViewModelProvider;

    public ViewModelSupplier partnerChoiceViewModelProvider;

    public ViewModelSupplier physicalTestViewModelProvider;

    public ViewModelSupplier prescriptionUploadSelectorDialogViewModelProvider;

    public ViewModelSupplier prescriptionUploadValidationViewModelProvider;

    public ViewModelSupplier privacyConditionsViewModelProvider;

    public ViewModelSupplier profileViewModelProvider;

    public ViewModelSupplier programViewModelProvider;

    public ViewModelSupplier qaapViewModelProvider;

    public ViewModelSupplier questionnaireViewModelProvider;

    public ViewModelSupplier ratingViewModelProvider;

    public ViewModelSupplier registerCodeViewModelProvider;

    public ViewModelSupplier registerEmailViewModelProvider;

    public ViewModelSupplier registerEndViewModelProvider;

    public ViewModelSupplier registerHomeViewModelProvider;

    public ViewModelSupplier registerIdentityDetailsViewModelProvider;

    public ViewModelSupplier registerIdentityViewModelProvider;

    public ViewModelSupplier registerLegalViewModelProvider;

    public ViewModelSupplier registerPhoneViewModelProvider;

    public ViewModelSupplier registerStartViewModelProvider;

    public ViewModelSupplier resetPasswordViewModelProvider;

    public ViewModelSupplier sessionAttachmentViewModelProvider;

    public ViewModelSupplier sessionViewModelProvider;

    public ViewModelSupplier sitToStandEndTestViewModelProvider;

    public ViewModelSupplier sitToStandResultsViewModelProvider;

    public ViewModelSupplier sitToStandViewModelProvider;

    public ViewModelSupplier spottedUserViewModelProvider;

    public ViewModelSupplier tm6ResultsViewModelProvider;

    public ViewModelSupplier tm6ViewModelProvider;

    public ViewModelSupplier trackerDetailsViewModelProvider;

    public ViewModelSupplier unauthenticatedHomeViewModelProvider;

    /**
     * Index 60, the highest one assigned; any larger index reaches the AssertionError branch in
     * ViewModelSupplier.get().
     */
    public ViewModelSupplier webViewViewModelProvider;

    public ViewModelComponent(AppComponent appComponent,
            ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = appComponent;

        // Runs after singletonComponent is set. Swapping these two steps would hand every supplier
        // a null application component, and the first get() on any supplier would then fail with a
        // NullPointerException.
        initialize();
    }

    /**
     * An instance method, unlike the static factories below, and it returns a new
     * AddCodeRepository wired to the network client on each call. Indices 2 and 55 receive one
     * directly, and index 25 gets one nested inside its HomeRepository.
     */
    public final AddCodeRepository addCodeRepository() {
        return new AddCodeRepository(singletonComponent.networkClient.get());
    }

    /**
     * Static factory that combines the network client with the states store. It serves the
     * companion-flow view models at indices 9 to 11, 22, 23, 26, 27, 37, 52 to 54, 56 and 57, each
     * of which gets its own instance.
     */
    public static CompanionRepository companionRepository(ViewModelComponent viewModelComponent) {
        return new CompanionRepository(viewModelComponent.singletonComponent.networkClient.get(), viewModelComponent.singletonComponent.statesStore.get());
    }

    /**
     * Builds a new object from the config store alone. Indices 0, 4, 20, 25, 50, 58 and 60 each
     * receive a separate one.
     */
    public static com.google.android.material.navigation.i navigationHelper(ViewModelComponent viewModelComponent) {
        return new com.google.android.material.navigation.i(viewModelComponent.singletonComponent.configStore.get());
    }

    /**
     * Pulls six dependencies, and the second comes from networkRepository(). Each call therefore
     * also creates its own AuthRepository rather than reusing one the caller already built. For
     * example, AccountViewModel at index 0 ends up with two distinct AuthRepository objects: one
     * passed directly and one inside this repository.
     */
    public static DebugReportRepository helpRepository(ViewModelComponent viewModelComponent) {
        return new DebugReportRepository(viewModelComponent.singletonComponent.networkClient.get(), viewModelComponent.networkRepository(), viewModelComponent.singletonComponent.statesStore.get(), viewModelComponent.singletonComponent.configStore.get(), viewModelComponent.singletonComponent.persistenceStore.get(), viewModelComponent.singletonComponent.commonHelper.get());
    }

    // Each supplier builds the view model matching its index in ViewModelSupplier.get().
    private void initialize() {

        // The third argument is the only thing that distinguishes these suppliers. Giving two
        // fields the same index would make both build the same view model. Renumbering a line here
        // requires moving the matching case in ViewModelSupplier.get() with it.
        this.accountViewModelProvider = new ViewModelSupplier(singletonComponent, this, 0);
        this.activityViewModelProvider = new ViewModelSupplier(singletonComponent, this, 1);
        this.addCodeViewModelProvider = new ViewModelSupplier(singletonComponent, this, 2);
        this.agendaViewModelProvider = new ViewModelSupplier(singletonComponent, this, 3);
        this.assessmentCustomSurveyViewModelProvider = new ViewModelSupplier(singletonComponent, this, 4);
        this.assessmentDetailsViewModelProvider = new ViewModelSupplier(singletonComponent, this, 5);
        this.assessmentResultsViewModelProvider = new ViewModelSupplier(singletonComponent, this, 6);
        this.bootstrapViewModelProvider = new ViewModelSupplier(singletonComponent, this, 7);
        this.changePasswordViewModelProvider = new ViewModelSupplier(singletonComponent, this, 8);
        this.checkupViewModelProvider = new ViewModelSupplier(singletonComponent, this, 9);
        this.companionProfileCompletionViewModelProvider = new ViewModelSupplier(singletonComponent, this, 10);
        this.companionResultsViewModelProvider = new ViewModelSupplier(singletonComponent, this, 11);
        this.conversationViewModelProvider = new ViewModelSupplier(singletonComponent, this, 12);
        this.conversationsListViewModelProvider = new ViewModelSupplier(singletonComponent, this, 13);
        this.editContactDialogViewModelProvider = new ViewModelSupplier(singletonComponent, this, 14);
        this.editEmergencyContactViewModelProvider = new ViewModelSupplier(singletonComponent, this, 15);
        this.editLanguageViewModelProvider = new ViewModelSupplier(singletonComponent, this, 16);
        this.editPersonalContactViewModelProvider = new ViewModelSupplier(singletonComponent, this, 17);
        this.editProfileViewModelProvider = new ViewModelSupplier(singletonComponent, this, 18);
        this.externalTrackerIndirectListViewModelProvider = new ViewModelSupplier(singletonComponent, this, 19);
        this.gameViewModelProvider = new ViewModelSupplier(singletonComponent, this, 20);
        this.gamesListViewModelProvider = new ViewModelSupplier(singletonComponent, this, 21);
        this.garnierResultsViewModelProvider = new ViewModelSupplier(singletonComponent, this, 22);
        this.garnierViewModelProvider = new ViewModelSupplier(singletonComponent, this, 23);
        this.googleFitTrackerViewModelProvider = new ViewModelSupplier(singletonComponent, this, 24);
        this.homeViewModelProvider = new ViewModelSupplier(singletonComponent, this, 25);
        this.ipaqResultsViewModelProvider = new ViewModelSupplier(singletonComponent, this, 26);
        this.ipaqViewModelProvider = new ViewModelSupplier(singletonComponent, this, 27);
        this.loginViewModelProvider = new ViewModelSupplier(singletonComponent, this, 28);
        this.lostPasswordViewModelProvider = new ViewModelSupplier(singletonComponent, this, 29);
        this.partnerChoiceViewModelProvider = new ViewModelSupplier(singletonComponent, this, 30);
        this.physicalTestViewModelProvider = new ViewModelSupplier(singletonComponent, this, 31);
        this.prescriptionUploadSelectorDialogViewModelProvider = new ViewModelSupplier(singletonComponent, this, 32);
        this.prescriptionUploadValidationViewModelProvider = new ViewModelSupplier(singletonComponent, this, 33);
        this.privacyConditionsViewModelProvider = new ViewModelSupplier(singletonComponent, this, 34);
        this.profileViewModelProvider = new ViewModelSupplier(singletonComponent, this, 35);
        this.programViewModelProvider = new ViewModelSupplier(singletonComponent, this, 36);
        this.qaapViewModelProvider = new ViewModelSupplier(singletonComponent, this, 37);
        this.questionnaireViewModelProvider = new ViewModelSupplier(singletonComponent, this, 38);
        this.ratingViewModelProvider = new ViewModelSupplier(singletonComponent, this, 39);
        this.registerCodeViewModelProvider = new ViewModelSupplier(singletonComponent, this, 40);
        this.registerEmailViewModelProvider = new ViewModelSupplier(singletonComponent, this, 41);
        this.registerEndViewModelProvider = new ViewModelSupplier(singletonComponent, this, 42);
        this.registerHomeViewModelProvider = new ViewModelSupplier(singletonComponent, this, 43);
        this.registerIdentityDetailsViewModelProvider = new ViewModelSupplier(singletonComponent, this, 44);
        this.registerIdentityViewModelProvider = new ViewModelSupplier(singletonComponent, this, 45);
        this.registerLegalViewModelProvider = new ViewModelSupplier(singletonComponent, this, 46);
        this.registerPhoneViewModelProvider = new ViewModelSupplier(singletonComponent, this, 47);
        this.registerStartViewModelProvider = new ViewModelSupplier(singletonComponent, this, 48);
        this.resetPasswordViewModelProvider = new ViewModelSupplier(singletonComponent, this, 49);
        this.sessionAttachmentViewModelProvider = new ViewModelSupplier(singletonComponent, this, 50);
        this.sessionViewModelProvider = new ViewModelSupplier(singletonComponent, this, 51);
        this.sitToStandEndTestViewModelProvider = new ViewModelSupplier(singletonComponent, this, 52);
        this.sitToStandResultsViewModelProvider = new ViewModelSupplier(singletonComponent, this, 53);
        this.sitToStandViewModelProvider = new ViewModelSupplier(singletonComponent, this, 54);
        this.spottedUserViewModelProvider = new ViewModelSupplier(singletonComponent, this, 55);
        this.tm6ResultsViewModelProvider = new ViewModelSupplier(singletonComponent, this, 56);
        this.tm6ViewModelProvider = new ViewModelSupplier(singletonComponent, this, 57);
        this.trackerDetailsViewModelProvider = new ViewModelSupplier(singletonComponent, this, 58);
        this.unauthenticatedHomeViewModelProvider = new ViewModelSupplier(singletonComponent, this, 59);
        // 60 is the last index that has a matching case. Adding a view model needs a new field, a
        // supplier here and a case 61 in ViewModelSupplier.get(); without that case, get() throws
        // AssertionError(61).
        this.webViewViewModelProvider = new ViewModelSupplier(singletonComponent, this, 60);
    }

    /**
     * Combines the network client with the player DAO, the states store and the common utilities,
     * and returns a new object on every call. It is passed to 23 of the 61 view models: indices 0,
     * 3, 4, 7, 8, 12, 14, 15, 17, 18, 20, 21, 25, 29, 30, 34, 35, 38, 41, 46, 49, 50 and 60.
     */
    public static androidx.work.impl.model.h playerRepository(ViewModelComponent viewModelComponent) {
        return new androidx.work.impl.model.h(viewModelComponent.singletonComponent.networkClient.get(), viewModelComponent.singletonComponent.playerDao.get(), viewModelComponent.singletonComponent.statesStore.get(), viewModelComponent.singletonComponent.commonUtils.get());
    }

    /**
     * Wraps only the network client and is rebuilt per call. Indices 0, 4, 7, 20, 28, 46, 49, 50,
     * 55, 58 and 60 receive it directly. Indices 25 and 59 get one only inside helpRepository().
     */
    public final AuthRepository networkRepository() {
        return new AuthRepository(singletonComponent.networkClient.get());
    }
}
