/*
 * Immutable initial-assessment step of the program timeline, holding an optional assessment, the
 * program state and a flag that can hold the step open. The constructor computes the status once
 * from the state and the flag, and getStatus returns it. equals, hashCode and toString cover the
 * three inputs; status is left out because it is fully determined by two of them.
 */
package com.cyravex.program.ui.detail.steps;

import com.cyravex.program.models.local.ProgramAssessment;
import com.cyravex.program.models.local.ProgramState;
import com.cyravex.program.models.local.ProgramStepStatus;

import kotlin.jvm.internal.Intrinsics;

public final class InitialAssessmentStep extends ProgramStep {

    public final ProgramAssessment initialAssessment;
    public final ProgramState programState;
    public final boolean shouldStayOngoing;
    public final ProgramStepStatus status;

    public InitialAssessmentStep(ProgramAssessment initialAssessment, ProgramState programState, boolean shouldStayOngoing) {
        ProgramStepStatus lStatus;
        Intrinsics.checkNotNullParameter(programState, "programState");
        this.initialAssessment = initialAssessment;
        this.programState = programState;
        this.shouldStayOngoing = shouldStayOngoing;
        // ON_GOING when the state is WAITING_INITIAL_ASSESSMENT or when shouldStayOngoing is set;
        // the flag overrides ordinal order, so even a later state stays ON_GOING while it is true.
        if (programState != ProgramState.WAITING_INITIAL_ASSESSMENT && !shouldStayOngoing) {
            // Only reached without the flag and away from the waiting state: states declared
            // before WAITING_INITIAL_ASSESSMENT are UPCOMING, later ones COMPLETED.
            if (programState.ordinal() < ProgramState.WAITING_INITIAL_ASSESSMENT.ordinal()) {
                lStatus = ProgramStepStatus.UPCOMING;
            } else {
                lStatus = ProgramStepStatus.COMPLETED;
            }
        } else {
            lStatus = ProgramStepStatus.ON_GOING;
        }
        status = lStatus;
    }

    @Override
    public ProgramStepStatus getStatus() {
        return status;
    }

    public String toString() {
        return "InitialAssessmentStep(initialAssessment=" + this.initialAssessment + ", programState=" + this.programState + ", shouldStayOngoing=" + this.shouldStayOngoing + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitialAssessmentStep)) {
            return false;
        }
        InitialAssessmentStep initialAssessmentStep = (InitialAssessmentStep) other;
        if (!Intrinsics.areEqual(this.initialAssessment, initialAssessmentStep.initialAssessment)) {
            return false;
        }
        if (this.programState != initialAssessmentStep.programState) {
            return false;
        }
        return this.shouldStayOngoing == initialAssessmentStep.shouldStayOngoing;
    }

    @Override
    public int hashCode() {
        ProgramAssessment programAssessment = this.initialAssessment;
        int result = programAssessment == null ? 0 : programAssessment.hashCode();
        // Computes 31 * (31 * assessmentHash + stateHash) + flag, with a null assessment counting
        // as 0; e.g. null assessment and flag set gives 31 * stateHash + 1.
        return (31 * ((31 * result) + this.programState.hashCode())) + (this.shouldStayOngoing ? 1 : 0);
    }
}
