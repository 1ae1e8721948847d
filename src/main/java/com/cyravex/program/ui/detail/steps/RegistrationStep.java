/*
 * Immutable registration step holding a primitive inscription timestamp and the program state. Its
 * status is ON_GOING only while waiting for the program start and COMPLETED otherwise, so it never
 * reports UPCOMING. equals and hashCode cover both fields.
 */
package com.cyravex.program.ui.detail.steps;

import com.cyravex.program.models.local.ProgramState;
import com.cyravex.program.models.local.ProgramStepStatus;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationStep extends ProgramStep {

    public final long inscriptionDate;
    public final ProgramState programState;
    public final ProgramStepStatus status;

    public RegistrationStep(long inscriptionDate, ProgramState programState) {
        Intrinsics.checkNotNullParameter(programState, "programState");
        this.inscriptionDate = inscriptionDate;
        this.programState = programState;
        // No ordinal check: every state other than WAITING_PROGRAM_START, including states
        // declared before it, is treated as completed.
        status = programState == ProgramState.WAITING_PROGRAM_START ? ProgramStepStatus.ON_GOING : ProgramStepStatus.COMPLETED;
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
        if (!(other instanceof RegistrationStep)) {
            return false;
        }
        RegistrationStep registrationStep = (RegistrationStep) other;
        if (inscriptionDate != registrationStep.inscriptionDate) {
            return false;
        }
        return programState == registrationStep.programState;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit date into an int the way Long.hashCode does, then combines it as 31 *
        // dateHash + stateHash; e.g. a date of 5 gives 155 plus the state's hash.
        int hashCode = (int) (inscriptionDate ^ (inscriptionDate >>> 32));
        int result = 31;
        int result2 = (result * hashCode) + programState.hashCode();
        return result2;
    }

    @Override
    public String toString() {
        return "RegistrationStep(inscriptionDate=" + inscriptionDate + ", programState=" + programState + ")";
    }
}
