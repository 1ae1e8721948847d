/*
 * Immutable prescription step of the program timeline, pairing an optional prescription with the
 * program state. The status is derived once in the constructor by placing the state relative to
 * WAITING_PRESCRIPTION in ProgramState declaration order. equals and hashCode compare prescription
 * and state, which together fix the status.
 */
package com.cyravex.program.ui.detail.steps;

import com.cyravex.program.models.local.ProgramPrescription;
import com.cyravex.program.models.local.ProgramState;
import com.cyravex.program.models.local.ProgramStepStatus;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionStep extends ProgramStep {

    public final ProgramPrescription prescription;

    public final ProgramState programState;

    public final ProgramStepStatus status;

    public PrescriptionStep(ProgramPrescription prescription, ProgramState programState) {
        Intrinsics.checkNotNullParameter(programState, "programState");
        this.prescription = prescription;
        this.programState = programState;
        // Nested ternary: WAITING_PRESCRIPTION gives ON_GOING, states declared before it UPCOMING,
        // and states declared after it COMPLETED.
        this.status = programState == ProgramState.WAITING_PRESCRIPTION ? ProgramStepStatus.ON_GOING :
                programState.ordinal() < ProgramState.WAITING_PRESCRIPTION.ordinal() ? ProgramStepStatus.UPCOMING : ProgramStepStatus.COMPLETED;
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
        if (!(other instanceof PrescriptionStep)) {
            return false;
        }
        PrescriptionStep prescriptionStep = (PrescriptionStep) other;
        if (!Intrinsics.areEqual(this.prescription, prescriptionStep.prescription)) {
            return false;
        }
        return this.programState == prescriptionStep.programState;
    }

    @Override
    public int hashCode() {
        // A null prescription hashes as 0 before being combined with the state as 31 *
        // prescriptionHash + stateHash.
        int result = prescription == null ? 0 : prescription.hashCode();
        return (result * 31) + programState.hashCode();
    }

    @Override
    public String toString() {
        return "PrescriptionStep(programPrescription=" + prescription + ", programState=" + programState + ")";
    }
}
