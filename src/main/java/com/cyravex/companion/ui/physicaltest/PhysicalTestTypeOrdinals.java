/*
 * Builds once, at class load, an int table indexed by PhysicalTestType ordinal, so switch
 * statements over that enum can branch on small case numbers.
 */
package com.cyravex.companion.ui.physicaltest;

import com.cyravex.companion.models.local.PhysicalTestType;

// Switch table mapping PhysicalTestType ordinals to case labels.
public abstract class PhysicalTestTypeOrdinals {
    public static final int[] $SwitchMap$com$cyravex$companion$models$local$PhysicalTestType;

    static {
        // The table is sized from values().length so every ordinal has a slot; any constant not
        // set below keeps 0, which matches no case label.
        int[] ordinals = new int[PhysicalTestType.values().length];
        // Each entry has its own try, so a constant missing at run time costs only that entry
        // instead of failing class initialisation.
        try {
            ordinals[PhysicalTestType.TM6.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[PhysicalTestType.SitToStand.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$cyravex$companion$models$local$PhysicalTestType = ordinals;
    }
}
