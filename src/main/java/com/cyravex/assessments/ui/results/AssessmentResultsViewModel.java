/*
 * ViewModel holding the assessments repository and two observable pairs, results and a
 * single-delivery navigation event. Each public observable is the same object as its mutable
 * field. The constructor only wires these fields and passes the connectivity checker to
 * BaseViewModel.
 */
package com.cyravex.assessments.ui.results;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.l0;

import com.cyravex.assessments.repositories.AssessmentsRepository;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

public final class AssessmentResultsViewModel extends BaseViewModel {
    public final AssessmentsRepository repository;
    public final l0 mutableResults;

    public final l0 results;

    public final SingleLiveEvent mutableNavigation;

    public final SingleLiveEvent navigation;

    public AssessmentResultsViewModel(AssessmentsRepository repository,
                                      ConnectivityChecker networkManager) {
        super(networkManager);

        // Runs after super(networkManager), so the superclass has already received the argument
        // when the null check happens.
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");

        // The repository is stored without a null check.
        this.repository = repository;
        this.mutableResults = new l0();
        // Alias of mutableResults, not a copy; a value set on one is seen through the other.
        this.results = mutableResults;
        this.mutableNavigation = new SingleLiveEvent();
        // Same aliasing as results: navigation is mutableNavigation itself.
        this.navigation = mutableNavigation;
    }
}
