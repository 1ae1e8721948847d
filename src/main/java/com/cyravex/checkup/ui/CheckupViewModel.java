package com.cyravex.checkup.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.cyravex.assessments.models.local.Assessments;
import com.cyravex.assessments.repositories.AssessmentsRepository;
import com.cyravex.companion.models.local.PhysicalTestsAccess;
import com.cyravex.companion.models.local.PlayerStatus;
import com.cyravex.companion.models.local.VersionStatus;
import com.cyravex.companion.repositories.CompanionRepository;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.ParentViewModel;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Each piece of state is a pair of fields pointing to the same object. The mutable* field is
 * written inside this class, and its twin is the one exposed to observers.
 */
public final class CheckupViewModel extends ParentViewModel {

    public final AssessmentsRepository assessmentRepository;
    public final CompanionRepository companionRepository;
    public final StatesStore statesStore;
    public final MutableLiveData<List<AssessmentItem>> mutableAssessments;
    public final MutableLiveData<List<AssessmentItem>> assessments;
    public final SingleLiveEvent<androidx.navigation.NavDirections> mutableNavigation;
    public final SingleLiveEvent<androidx.navigation.NavDirections> navigation;
    public final MutableLiveData<Boolean> mutableLoading;
    public final MutableLiveData<Boolean> loadingState;
    public boolean firstLoad;
    public boolean bypassProfile;
    public boolean bypassQaap;
    public final MutableLiveData<Boolean> mutableVersion;
    public final MutableLiveData<Boolean> version;
    public final MutableLiveData<PhysicalTestsAccess> mutableUpdate;
    public final MutableLiveData<PhysicalTestsAccess> update;
    public final SingleLiveEvent<Object> mutableErrorEvent;
    public final SingleLiveEvent<Object> errorEvent;
    public VersionStatus versionStatus;
    public final SingleLiveEvent<kotlin.Unit> mutableCompanionUpdate;
    public final SingleLiveEvent<kotlin.Unit> companionUpdate;


    /**
     * Only the states store is null-checked. Both repositories are dereferenced later, in
     * refreshAssessments. The network manager is injected into ParentViewModel's field.
     */
    public CheckupViewModel(AssessmentsRepository assessmentsRepository, CompanionRepository companionRepository, StatesStore cyravexPreferences) {
        Intrinsics.checkNotNullParameter(cyravexPreferences, "statesStore");
        this.assessmentRepository = assessmentsRepository;
        this.companionRepository = companionRepository;
        this.statesStore = cyravexPreferences;
        MutableLiveData<List<AssessmentItem>> assessmentsLiveData = new MutableLiveData<>();
        this.mutableAssessments = assessmentsLiveData;
        this.assessments = assessmentsLiveData;
        SingleLiveEvent<androidx.navigation.NavDirections> navigationEvent = new SingleLiveEvent<>();
        this.mutableNavigation = navigationEvent;
        this.navigation = navigationEvent;
        MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
        this.mutableLoading = loadingLiveData;
        this.loadingState = loadingLiveData;
        // firstLoad starts true. bypassProfile and bypassQaap start false by Java default.
        this.firstLoad = true;
        MutableLiveData<Boolean> versionLiveData = new MutableLiveData<>();
        this.mutableVersion = versionLiveData;
        this.version = versionLiveData;
        MutableLiveData<PhysicalTestsAccess> updateLiveData = new MutableLiveData<>();
        this.mutableUpdate = updateLiveData;
        this.update = updateLiveData;
        SingleLiveEvent<Object> errorLiveEvent = new SingleLiveEvent<>();
        this.mutableErrorEvent = errorLiveEvent;
        this.errorEvent = errorLiveEvent;
        SingleLiveEvent<kotlin.Unit> companionUpdateEvent = new SingleLiveEvent<>();
        this.mutableCompanionUpdate = companionUpdateEvent;
        this.companionUpdate = companionUpdateEvent;
    }

    /** The update dialogs' confirm: the screen opens the app's store page to update it. */
    public final void startCompanionUpdate() {
        this.mutableCompanionUpdate.setValue(kotlin.Unit.INSTANCE);
    }

    /**
     * When isRefreshing is true, the loader is shown first. The same flag is also passed to
     * CheckupStateUpdater. A failed assessment list counts as an empty one; a failed player
     * status stops the loading and is posted on errorEvent.
     */
    public final void refreshAssessments(boolean isRefreshing) {
        if (isRefreshing) {
            showLoader(false);
        }
        Single<Assessments> assessmentsResult = this.assessmentRepository.getAssessments()
                .onErrorReturnItem(new Assessments(kotlin.collections.CollectionsKt.emptyList()));
        Single<PlayerStatus> playerStatus = this.companionRepository.getPlayerStatus();
        // The assessments result and the player status are joined here, and CheckupStateUpdater
        // receives both.
        CheckupStateUpdater checkupStateUpdater = new CheckupStateUpdater(this, isRefreshing);
        Disposable observer = Single.zip(assessmentsResult, playerStatus, checkupStateUpdater)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(result -> { }, error -> {
                    this.mutableLoading.postValue(Boolean.FALSE);
                    this.mutableErrorEvent.postValue(error);
                });
        // The observer is registered with the disposables after subscribing, so it is tied to
        // this view model.
        getCompositeDisposable().add(observer);
    }
}
