/*
 * Builds a table once, at class load, that maps PhysicalTestsAccess ordinals to the case numbers 1
 * to 3 used when switching on that enum.
 */
package com.cyravex.companion.repositories;

import com.cyravex.companion.models.local.PhysicalTestsAccess;

public abstract class PhysicalTestsAccessOrdinals {
    // Maps PhysicalTestsAccess ordinals to switch case indexes
    public static final int[] $SwitchMap$com$cyravex$companion$models$local$PhysicalTestsAccess;

    static {
        int[] mapping = new int[PhysicalTestsAccess.values().length];
        // Each lookup is wrapped so that a constant missing from the runtime enum leaves its slot
        // at 0, which matches no case, instead of failing class initialization.
        try {
            mapping[PhysicalTestsAccess.MediEval.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PhysicalTestsAccess.MedievalLockByCyravex.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PhysicalTestsAccess.NoAccess.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cyravex$companion$models$local$PhysicalTestsAccess = mapping;
    }
}
