/*
 * Handles the two outcomes of loading a program, chosen by kind: kind 0 treats the value as
 * ProgramDetails, and any other kind treats it as a Throwable. On success it builds an ordered
 * list of step items and publishes the details together with that list as one Pair to
 * mutableProgramDetails. On error it logs the throwable and publishes it to mutableErrorEvent.
 * Both paths end by calling resetState on the view model.
 */
package com.cyravex.program.ui.detail;

import androidx.lifecycle.MutableLiveData;

import com.cyravex.assessments.models.local.AssessmentStatus;
import com.cyravex.program.models.local.ProgramAssessment;
import com.cyravex.program.models.local.ProgramDetails;
import com.cyravex.program.models.local.ProgramState;
import com.cyravex.program.ui.detail.steps.AccessEventStep;
import com.cyravex.program.ui.detail.steps.EndProgramStep;
import com.cyravex.program.ui.detail.steps.FinalAssessmentStep;
import com.cyravex.program.ui.detail.steps.InitialAssessmentStep;
import com.cyravex.program.ui.detail.steps.PrescriptionStep;
import com.cyravex.program.ui.detail.steps.RegistrationStep;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ProgramLoadObserver implements Consumer {
    public final int kind;
    public final ProgramViewModel viewModel;

    public ProgramLoadObserver(ProgramViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        ProgramViewModel viewModel = this.viewModel;
        // The cast assumes that kind matches the value, so a Throwable delivered to kind 0 would
        // throw ClassCastException.
        switch (kind) {
            case 0: {
                ProgramDetails it = (ProgramDetails) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Timber.d(it.toString());
                MutableLiveData detailsLiveData = viewModel.mutableProgramDetails;
                // For example, a health program with both assessments yields six steps, while a
                // non-health program without assessments yields three: registration, access event
                // and end.
                ArrayList stepList = new ArrayList<>();
                // Registration is always first and the end step is always last; prescription, the
                // initial assessment and the final assessment are added only when their flags are
                // set, keeping the order registration, prescription, initial, access event, final,
                // end.
                stepList.add(new RegistrationStep(it.getRegisterDate(), it.getState()));
                if (it.getHealth()) {
                    stepList.add(new PrescriptionStep(it.getPrescription(), it.getState()));
                }
                boolean assessmentInProgress = false;
                ProgramAssessment initialAssessment = it.getInitialAssessment();
                // The flag is true only when the initial assessment exists, is IN_PROGRESS, has no
                // mandatory requirements and the program is IN_PARTICIPATION; a null assessment
                // compares as null, fails the first test and so is never dereferenced.
                if ((initialAssessment != null ? initialAssessment.getState() : null) == AssessmentStatus.IN_PROGRESS
                        && !it.getInitialAssessment().getHasMandatoryRequirements()
                        && it.getState() == ProgramState.IN_PARTICIPATION) {
                    assessmentInProgress = true;
                }
                if (it.getHasInitialAssessment()) {
                    stepList.add(new InitialAssessmentStep(it.getInitialAssessment(), it.getState(), assessmentInProgress));
                }
                stepList.add(new AccessEventStep(it.getSessionTickets(), it.getPause(), it.getState(), assessmentInProgress));
                if (it.getHasFinalAssessment()) {
                    stepList.add(new FinalAssessmentStep(it.getFinalAssessment(), it.getState()));
                }
                stepList.add(new EndProgramStep(it.getEndDate(), it.getState()));
                // LiveData.setValue must be called on the main thread, so this consumer has to run
                // after an observeOn to the main thread.
                detailsLiveData.setValue(new Pair(it, stepList));
                viewModel.resetState();
                return;
            }
            default: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                Timber.e(error);
                // Error events go through a SingleLiveEvent rather than the details LiveData, and
                // both paths still clear the loading state afterwards.
                viewModel.mutableErrorEvent.setValue(error);
                viewModel.resetState();
                return;
            }
        }
    }
}
