/*
 * Abstract supertype for timeline steps; callers read each step's display status through
 * getStatus.
 */
package com.cyravex.program.ui.detail.steps;

import com.cyravex.program.models.local.ProgramStepStatus;

public abstract class ProgramStep {

    public abstract ProgramStepStatus getStatus();
}
