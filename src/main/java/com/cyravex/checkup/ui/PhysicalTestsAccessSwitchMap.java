/*
 * Maps each PhysicalTestsAccess ordinal to a case number from 1 to 5; any ordinal not listed keeps
 * 0. Each constant is set in its own try block, so one that is missing at run time leaves only its
 * own slot at 0.
 */
package com.cyravex.checkup.ui;

import com.cyravex.companion.models.local.PhysicalTestsAccess;

public abstract class PhysicalTestsAccessSwitchMap {
    public static final int[] $SwitchMap$com$cyravex$companion$models$local$PhysicalTestsAccess;

    static {
        // Sized from the enum's run-time constant count, so every ordinal has a slot even if more
        // constants exist than are listed here.
        int[] mapping = new int[PhysicalTestsAccess.values().length];
        try {
            mapping[PhysicalTestsAccess.MediEval.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PhysicalTestsAccess.AutoEval.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PhysicalTestsAccess.NoAccess.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PhysicalTestsAccess.MedievalLockByCyravex.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PhysicalTestsAccess.AutoEvalLockByCyravex.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cyravex$companion$models$local$PhysicalTestsAccess = mapping;
    }
}
