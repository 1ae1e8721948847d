/*
 * Immutable end-of-program step whose status is fixed at construction: ON_GOING while the program
 * waits for the final assessment or is FOLLOWING, and UPCOMING in every other state, so it never
 * reports COMPLETED. equals and hashCode use endDate and programState only.
 */
package com.cyravex.program.ui.detail.steps;

import com.cyravex.program.models.local.ProgramState;
import com.cyravex.program.models.local.ProgramStepStatus;

import kotlin.jvm.internal.Intrinsics;

public final class EndProgramStep extends ProgramStep {

    public final Long endDate;
    public final ProgramState programState;
    public final ProgramStepStatus status;

    public EndProgramStep(Long endDate, ProgramState programState) {
        Intrinsics.checkNotNullParameter(programState, "programState");
        this.endDate = endDate;
        this.programState = programState;
        // No ordinal comparison is made here, so every state other than these two, whether
        // declared earlier or later, yields UPCOMING.
        status = (programState == ProgramState.WAITING_FINAL_ASSESSMENT ||
                programState == ProgramState.FOLLOWING)
                ? ProgramStepStatus.ON_GOING : ProgramStepStatus.UPCOMING;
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
        if (!(other instanceof EndProgramStep)) {
            return false;
        }
        EndProgramStep endProgramStep = (EndProgramStep) other;
        if (!Intrinsics.areEqual(endDate, endProgramStep.endDate)) {
            return false;
        }
        return programState == endProgramStep.programState;
    }

    @Override
    public int hashCode() {
        // endDate may be null; a null date hashes to 0, and equals compares it with a
        // null-tolerant check.
        int result = endDate == null ? 0 : endDate.hashCode();
        int stateHash = programState.hashCode();
        return (result * 31) + stateHash;
    }

    @Override
    public String toString() {
        return "EndProgram(endDate=" + endDate + ", programState=" + programState + ")";
    }
}
