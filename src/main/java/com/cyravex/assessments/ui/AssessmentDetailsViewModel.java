/*
 * View model for the assessment details screen. loadAssessmentDetails fetches one assessment
 * through the repository's NetworkManager and hands the outcome to AssessmentDetailsConsumer. That
 * consumer fills detailsLiveData and itemsLiveData, or reports failures through errorEvent. The
 * static counting helpers are also called by that consumer to build its progress row, and both
 * helpers apply the same isCountable rule.
 */
package com.cyravex.assessments.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.l0;

import com.cyravex.activity.worker.ResultMapper;
import com.cyravex.assessments.models.api.response.ApiModelAssessmentDetails;
import com.cyravex.assessments.models.local.Requirement;
import com.cyravex.assessments.models.local.RequirementType;
import com.cyravex.assessments.repositories.AssessmentsRepository;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

import java.util.Collection;
import java.util.List;

public final class AssessmentDetailsViewModel extends BaseViewModel {
    public final AssessmentsRepository assessmentsRepository;
    public final StatesStore statesStore;
    /**
     * detailsLiveData and details name one object, as do itemsLiveData and items and errorEvent
     * and errors, so anything written through one name is seen through the other.
     */
    public final l0 detailsLiveData;
    public final l0 details;
    public final l0 itemsLiveData;
    public final l0 items;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent errors;

    public AssessmentDetailsViewModel(AssessmentsRepository assessmentsRepository, StatesStore statesStore, ConnectivityChecker connectivityChecker) {
        super(connectivityChecker);
        Intrinsics.checkNotNullParameter(statesStore, "statesStore");
        Intrinsics.checkNotNullParameter(connectivityChecker, "networkManager");
        this.assessmentsRepository = assessmentsRepository;
        this.statesStore = statesStore;
        l0 l0Var = new l0();
        this.detailsLiveData = l0Var;
        this.details = l0Var;
        l0 l0Var2 = new l0();
        this.itemsLiveData = l0Var2;
        this.items = l0Var2;
        SingleLiveEvent singleLiveEvent = new SingleLiveEvent();
        this.errorEvent = singleLiveEvent;
        this.errors = singleLiveEvent;
    }

    // custom surveys and supervised assessments without tests are not counted
    public static boolean isCountable(Requirement requirement) {
        // A CUSTOM_SURVEY is never counted, a SUPERVISED_ASSESSMENT counts only when it has tests,
        // and every other type counts.
        return (requirement.getType() == RequirementType.CUSTOM_SURVEY || (requirement.getType() == RequirementType.SUPERVISED_ASSESSMENT && requirement.getHasNoTests())) ? false : true;
    }

    /**
     * Counts requirements that are both done and countable across both lists; e.g. mandatory [done
     * CUSTOM_SURVEY, done SUPERVISED_ASSESSMENT with tests, undone SUPERVISED_ASSESSMENT with
     * tests] plus optional [done SUPERVISED_ASSESSMENT without tests] gives 1.
     */
    public static int countCompletedRequirements(List<Requirement> list, List<Requirement> list2) {
        int count;
        int count2;
        if ((list instanceof Collection) && list.isEmpty()) {
            count = 0;
        } else {
            count = 0;
            for (Requirement requirement : list) {
                if (!(requirement.getDone() && isCountable(requirement))) {
                    continue;
                }
                count++;
                // Reached only if the count wraps past Integer.MAX_VALUE; b.D0 is then called and
                // throw null raises a NullPointerException.
                if (count < 0) {
                    com.google.android.play.core.appupdate.b.D0();
                    throw null;
                }
            }
        }
        if ((list2 instanceof Collection) && list2.isEmpty()) {
            count2 = 0;
        } else {
            count2 = 0;
            for (Requirement requirement2 : list2) {
                if (!(requirement2.getDone() && isCountable(requirement2))) {
                    continue;
                }
                count2++;
                if (count2 < 0) {
                    com.google.android.play.core.appupdate.b.D0();
                    throw null;
                }
            }
        }
        return count2 + count;
    }

    /**
     * Same walk as countCompletedRequirements but without the done test, giving the progress row's
     * total; the lists in the example above give 2.
     */
    public static int countRequirements(List<Requirement> list, List<Requirement> list2) {
        int count;
        int count2;
        if ((list instanceof Collection) && list.isEmpty()) {
            count = 0;
        } else {
            count = 0;
            for (Requirement requirement : list) {
                if (!isCountable(requirement)) {
                    continue;
                }
                count++;
                if (count < 0) {
                    com.google.android.play.core.appupdate.b.D0();
                    throw null;
                }
            }
        }
        if ((list2 instanceof Collection) && list2.isEmpty()) {
            count2 = 0;
        } else {
            count2 = 0;
            for (Requirement requirement2 : list2) {
                if (!isCountable(requirement2)) {
                    continue;
                }
                count2++;
                if (count2 < 0) {
                    com.google.android.play.core.appupdate.b.D0();
                    throw null;
                }
            }
        }
        return count2 + count;
    }

    public final void loadAssessmentDetails(String assessmentId) {
        Intrinsics.checkNotNullParameter(assessmentId, "assessmentId");
        // With no network, errorEvent gets a plain Exception without a message and no request is
        // made.
        if (!isNetworkAvailable()) {
            this.errorEvent.k(new Exception());
        } else {
            AssessmentsRepository assessmentsRepository = this.assessmentsRepository;
            NetworkManager networkManager = assessmentsRepository.apiManager;
            Intrinsics.checkNotNullParameter(networkManager, "<this>");
            // The repository is used only for its apiManager, from which the call is built through
            // f.b0 and fetchAssessmentDetails with the given id.
            io.reactivex.rxjava3.core.o<ApiModelAssessmentDetails> request = com.google.android.gms.dynamite.f.b0(networkManager).fetchAssessmentDetails(assessmentId);
            io.reactivex.rxjava3.core.n scheduler = io.reactivex.rxjava3.schedulers.e.c;
            io.reactivex.rxjava3.internal.operators.single.i subscribed = request.g(scheduler);
            // The response is mapped with ResultMapper.mode7 before it reaches the consumers, and
            // branch 0 casts whatever arrives to AssessmentDetails.
            io.reactivex.rxjava3.core.o single = new io.reactivex.rxjava3.internal.operators.single.g(subscribed, ResultMapper.mode7, 0).g(scheduler).d(io.reactivex.rxjava3.android.schedulers.c.a());
            AssessmentDetailsConsumer assessmentDetailsConsumer = new AssessmentDetailsConsumer(this, 0);
            AssessmentDetailsConsumer assessmentDetailsConsumer2 = new AssessmentDetailsConsumer(this, 1);
            // Branch 0 must take the value and branch 1 the error; swapping them would cast loaded
            // details to Throwable.
            io.reactivex.rxjava3.internal.operators.single.f observer = new io.reactivex.rxjava3.internal.operators.single.f(assessmentDetailsConsumer, 2, assessmentDetailsConsumer2);
            single.a(observer);
            // The observer is added to disposables, alongside the view model's other
            // subscriptions.
            this.disposables.a(observer);
        }
    }
}
