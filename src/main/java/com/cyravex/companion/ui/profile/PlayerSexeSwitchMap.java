/*
 * Maps each PlayerSexe ordinal to a fixed case number: Female to 1 and Male to 2, with any other
 * constant left at 0.
 */
package com.cyravex.companion.ui.profile;

import com.cyravex.companion.models.local.PlayerSexe;

public abstract class PlayerSexeSwitchMap {

    public static final int[] $SwitchMap$com$cyravex$companion$models$local$PlayerSexe;

    static {
        int[] mapping = new int[PlayerSexe.values().length];
        // Each write is guarded so that a constant missing at run time raises NoSuchFieldError and
        // leaves its slot at 0.
        try {
            mapping[PlayerSexe.Female.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PlayerSexe.Male.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$cyravex$companion$models$local$PlayerSexe = mapping;
    }
}
