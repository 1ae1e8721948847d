package com.cyravex.checkup.ui;

import com.cyravex.companion.models.local.VersionStatus;

// Maps VersionStatus ordinals to the case numbers used when switching on a version status.
public abstract class VersionStatusSwitchMap {
    /**
     * Indexed by VersionStatus ordinal. Statuses not listed stay 0, which no case uses.
     */
    public static final int[] $SwitchMap$com$cyravex$companion$models$local$VersionStatus;

    static {
        int[] cases = new int[VersionStatus.values().length];
        // Catching NoSuchFieldError keeps the table loading if a constant is absent at run time.
        try {
            cases[VersionStatus.UpdateAvailable.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[VersionStatus.UpdateRequired.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$cyravex$companion$models$local$VersionStatus = cases;
    }
}
