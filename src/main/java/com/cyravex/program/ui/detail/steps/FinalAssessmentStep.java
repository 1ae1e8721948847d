/*
 * Immutable final-assessment step of the program timeline. The constructor turns programState into
 * a status by comparing it with WAITING_FINAL_ASSESSMENT in ProgramState declaration order, and
 * getStatus only returns that cached value. equals and hashCode cover the nullable assessment and
 * the state; status follows from the state alone, so it needs no separate comparison.
 */
package com.cyravex.program.ui.detail.steps;

import com.cyravex.program.models.local.ProgramAssessment;
import com.cyravex.program.models.local.ProgramState;
import com.cyravex.program.models.local.ProgramStepStatus;

import kotlin.jvm.internal.Intrinsics;

public final class FinalAssessmentStep extends ProgramStep {

    public final ProgramAssessment finalAssessment;
    public final ProgramState programState;
    public final ProgramStepStatus status;

    public FinalAssessmentStep(ProgramAssessment finalAssessment, ProgramState programState) {
        ProgramStepStatus lStatus;
        Intrinsics.checkNotNullParameter(programState, "programState");
        this.finalAssessment = finalAssessment;
        this.programState = programState;
        // Exactly at WAITING_FINAL_ASSESSMENT the step is ongoing with the bottom link; earlier
        // ordinals mean UPCOMING and later ones COMPLETED.
        if (programState == ProgramState.WAITING_FINAL_ASSESSMENT) {
            lStatus = ProgramStepStatus.ON_GOING_WITH_BOTTOM_LINK;
        } else if (programState.ordinal() < ProgramState.WAITING_FINAL_ASSESSMENT.ordinal()) {
            lStatus = ProgramStepStatus.UPCOMING;
        } else {
            lStatus = ProgramStepStatus.COMPLETED;
        }
        status = lStatus;
    }

    @Override
    public ProgramStepStatus getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FinalAssessmentStep)) {
            return false;
        }
        FinalAssessmentStep finalAssessmentStep = (FinalAssessmentStep) other;
        if (!Intrinsics.areEqual(finalAssessment, finalAssessmentStep.finalAssessment)) {
            return false;
        }
        return programState == finalAssessmentStep.programState;
    }

    @Override
    public int hashCode() {
        // A null finalAssessment contributes 0, so two assessment-less steps in the same state
        // hash alike.
        int result = finalAssessment == null ? 0 : finalAssessment.hashCode();
        int stateHash = programState.hashCode();
        return (result * 31) + stateHash;
    }

    @Override
    public String toString() {
        return "FinalAssessmentStep(finalAssessment=" + finalAssessment + ", programState=" + programState + ")";
    }
}
