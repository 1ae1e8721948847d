/*
 * Models the access-event step of a program's detail timeline as an immutable value. The
 * constructor derives a fixed ProgramStepStatus from the program state and the stay-ongoing flag,
 * and getStatus just returns it. equals and hashCode compare the four inputs but not status;
 * status is computed only from two of those inputs, so equal steps always report the same status.
 */
package com.cyravex.program.ui.detail.steps;

import com.cyravex.program.models.local.ProgramPause;
import com.cyravex.program.models.local.ProgramState;
import com.cyravex.program.models.local.ProgramStepStatus;
import com.cyravex.program.models.local.SessionTickets;

import kotlin.jvm.internal.Intrinsics;

public final class AccessEventStep extends ProgramStep {

    public final SessionTickets sessionTickets;
    public final ProgramPause pause;
    public final ProgramState programState;
    public final boolean shouldStayOngoing;
    public final ProgramStepStatus status;

    public AccessEventStep(SessionTickets sessionTickets, ProgramPause pause, ProgramState programState,
            boolean shouldStayOngoing) {
        ProgramStepStatus lStatus;
        Intrinsics.checkNotNullParameter(programState, "programState");
        this.sessionTickets = sessionTickets;
        this.pause = pause;
        this.programState = programState;
        this.shouldStayOngoing = shouldStayOngoing;
        // The flag only matters during IN_PARTICIPATION, where it selects the ongoing variant
        // without the up link; in any other state it is ignored.
        if (shouldStayOngoing && programState == ProgramState.IN_PARTICIPATION) {
            lStatus = ProgramStepStatus.ON_GOING_WITHOUT_UP_LINK;
        } else if (programState == ProgramState.IN_PARTICIPATION) {
            lStatus = ProgramStepStatus.ON_GOING;
        } else if (programState == ProgramState.PAUSED) {
            lStatus = ProgramStepStatus.PAUSED;
        } else if (programState.ordinal() < ProgramState.IN_PARTICIPATION.ordinal()) {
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
        if (!(other instanceof AccessEventStep)) {
            return false;
        }
        AccessEventStep accessEventStep = (AccessEventStep) other;
        if (!Intrinsics.areEqual(sessionTickets, accessEventStep.sessionTickets)) {
            return false;
        }
        if (!Intrinsics.areEqual(pause, accessEventStep.pause)) {
            return false;
        }
        if (programState != accessEventStep.programState) {
            return false;
        }
        return shouldStayOngoing == accessEventStep.shouldStayOngoing;
    }

    @Override
    public int hashCode() {
        int result = sessionTickets == null ? 0 : sessionTickets.hashCode();
        // Uses the usual 31-multiplier combination, with a null sessionTickets or pause
        // contributing 0; with both null the result is (0 * 31 + stateHash) * 31 plus 1 or 0 for
        // the flag.
        int result2 = ((result * 31) + (pause == null ? 0 : pause.hashCode())) * 31;
        int stateHash = programState.hashCode();
        result2 = ((result2 + stateHash) * 31) + (shouldStayOngoing ? 1 : 0);
        return result2;
    }

    @Override
    public String toString() {
        return "AccessEventStep(sessionTickets=" + sessionTickets + ", pause=" + pause + ", programState=" + programState + ", shouldStayOngoing=" + shouldStayOngoing + ")";
    }
}
