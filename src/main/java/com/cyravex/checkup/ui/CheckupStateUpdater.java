/*
 * Turns one Assessments value and one PlayerStatus into checkup screen state: it posts an
 * assessment list to the view model's LiveData, copies the player flags into the view model, and
 * saves them to preferences. In-progress and scheduled assessments go first as type-2 items, then
 * validated, required-validated and not-validated ones as type-1 items. Assessments with any other
 * status are dropped. It then posts the loading, list, optional error, version and
 * physical-tests-access values. When the list is empty, it also hides the loader.
 */
package com.cyravex.checkup.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.cyravex.assessments.models.local.Assessment;
import com.cyravex.assessments.models.local.AssessmentStatus;
import com.cyravex.assessments.models.local.Assessments;
import com.cyravex.companion.models.local.PhysicalTestsAccess;
import com.cyravex.companion.models.local.PlayerStatus;
import com.cyravex.companion.models.local.VersionStatus;
import com.cyravex.companion.storage.CompanionStatesStoreKt;
import com.cyravex.core_common.storage.StatesStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/**
 * Acts as a two-argument RxJava function whose result is always Unit, so its whole effect lies in
 * the view-model posts and preference writes it makes.
 */
public final class CheckupStateUpdater implements io.reactivex.rxjava3.functions.BiFunction<Assessments, PlayerStatus, Unit> {
    public final CheckupViewModel viewModel;
    /**
     * When true, apply also posts to the view model's error event; when false, that LiveData is
     * never touched here.
     */
    public final boolean checkEmptyList;

    public CheckupStateUpdater(CheckupViewModel checkupViewModel, boolean checkEmptyList) {
        this.viewModel = checkupViewModel;
        this.checkEmptyList = checkEmptyList;
    }

    @Override
    public final Unit apply(Assessments assessments, PlayerStatus playerStatus) {
        Intrinsics.checkNotNullParameter(assessments, "assessments");
        Intrinsics.checkNotNullParameter(playerStatus, "playerStatus");
        CheckupViewModel checkupViewModel = this.viewModel;
        // Calling getClass on the view model forces a NullPointerException here if it is null,
        // before any list work or posting happens.
        checkupViewModel.getClass();
        ArrayList itemList = new ArrayList();
        Iterable assessmentsForActive = assessments.getAssessments();
        ArrayList activeAssessments = new ArrayList();
        // First pass keeps IN_PROGRESS and SCHEDULED assessments in their original order.
        for (Object element : assessmentsForActive) {
            Assessment assessment = (Assessment) element;
            if (assessment.getStatus() == AssessmentStatus.IN_PROGRESS || assessment.getStatus() == AssessmentStatus.SCHEDULED) {
                activeAssessments.add(element);
            }
        }
        Iterator activeIterator = activeAssessments.iterator();
        while (activeIterator.hasNext()) {
            // Active items are appended before finished ones, so input statuses [VALIDATED,
            // SCHEDULED, IN_PROGRESS] yield items [type 2 SCHEDULED, type 2 IN_PROGRESS, type 1
            // VALIDATED].
            itemList.add(new AssessmentItem(2, (Assessment) activeIterator.next()));
        }
        Iterable assessmentsForFinished = assessments.getAssessments();
        ArrayList finishedAssessments = new ArrayList();
        Iterator assessmentIterator = assessmentsForFinished.iterator();
        while (true) {
            boolean matches = true;
            if (!assessmentIterator.hasNext()) {
                break;
            }
            Object next = assessmentIterator.next();
            Assessment assessment = (Assessment) next;
            // An assessment counts as finished only if its status is VALIDATED, REQUIRED_VALIDATED
            // or NOT_VALIDATED; any other status falls through and is skipped.
            if (assessment.getStatus() != AssessmentStatus.VALIDATED && assessment.getStatus() != AssessmentStatus.REQUIRED_VALIDATED && assessment.getStatus() != AssessmentStatus.NOT_VALIDATED) {
                matches = false;
            }
            if (matches) {
                finishedAssessments.add(next);
            }
        }
        Iterator finishedIterator = finishedAssessments.iterator();
        while (finishedIterator.hasNext()) {
            itemList.add(new AssessmentItem(1, (Assessment) finishedIterator.next()));
        }
        // The list that gets posted is a separate copy of the working ArrayList.
        List items = kotlin.collections.CollectionsKt.toList(itemList);
        // Loading is posted as false before the list itself, so observers see the loader state
        // change first.
        checkupViewModel.mutableLoading.postValue(Boolean.FALSE);
        checkupViewModel.mutableAssessments.postValue(items);
        if (this.checkEmptyList) {
            // Posts true when the list has at least one item and false when it is empty.
            checkupViewModel.mutableErrorEvent.postValue(Boolean.valueOf(!((Collection) items).isEmpty()));
        }
        // The flags are stored on the view model first; the preference writes below read them back
        // from those fields rather than from playerStatus.
        checkupViewModel.bypassQaap = playerStatus.getBypassQaap();
        checkupViewModel.bypassProfile = playerStatus.getBypassProfile();
        checkupViewModel.versionStatus = playerStatus.getVersionStatus();
        boolean bypassQaap = checkupViewModel.bypassQaap;
        StatesStore cyravexPreferences = checkupViewModel.statesStore;
        // The Qaap flag is saved through the companion store helper, while the profile flag below
        // is written directly under its own key.
        CompanionStatesStoreKt.setCompanionQaapUpToDate(cyravexPreferences, bypassQaap);
        boolean bypassProfile = checkupViewModel.bypassProfile;
        // This same SharedPreferences instance is reused later for the physical-tests-access
        // write.
        SharedPreferences sharedPreferences = cyravexPreferences.getSharedPreferences();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("companion_profil_uptodate", bypassProfile);
        edit.apply();
        VersionStatus versionStatus = checkupViewModel.versionStatus;
        // A null version status ends the call with an exception; by then the list, loading state
        // and both flags have already been posted or saved.
        if (versionStatus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("versionStatus");
            throw null;
        }
        int ordinal = versionStatus.ordinal();
        MutableLiveData<Boolean> versionLiveData = checkupViewModel.mutableVersion;
        // Only ordinals 1 and 2 post a value (false and true); any other ordinal leaves the
        // version LiveData unchanged.
        if (ordinal == 1) {
            versionLiveData.postValue(Boolean.FALSE);
        } else if (ordinal == 2) {
            versionLiveData.postValue(Boolean.TRUE);
        }
        PhysicalTestsAccess physicalTestsAccess = playerStatus.getPhysicalTestsAccess();
        // A null access value throws here, after the version has been handled but before the
        // access is saved or posted.
        Intrinsics.checkNotNullParameter(physicalTestsAccess, "physicalTestsAccess");
        SharedPreferences.Editor edit2 = sharedPreferences.edit();
        // The access is saved as the string returned by PhysicalTestsAccess.Companion.with, not as
        // its enum name.
        edit2.putString("companion_physical_test_access", PhysicalTestsAccess.Companion.with(physicalTestsAccess));
        edit2.apply();
        checkupViewModel.mutableUpdate.postValue(playerStatus.getPhysicalTestsAccess());
        // The loader is hidden only for an empty list.
        if (items.isEmpty()) {
            checkupViewModel.hideLoader();
        }
        return Unit.INSTANCE;
    }
}
