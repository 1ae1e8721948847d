/*
 * Builds lookup tables that turn the ordinal of a SignalType or an OcclusionHit.Type into a small
 * 1-based number for use as a switch case. Each table is sized to its enum's constant count, so
 * every ordinal indexes in range. Constants not listed keep 0, which none of the listed numbers
 * uses.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

import com.cyravex.companion.models.videostream.OcclusionHit;
import com.cyravex.companion.models.videostream.SignalType;

public abstract class SitToStandSwitchMappings {
    public static final int[] $SwitchMap$com$cyravex$companion$models$videostream$SignalType;
    public static final int[] $SwitchMap$com$cyravex$companion$models$videostream$OcclusionHit$Type;

    static {
        int[] signalTypes = new int[SignalType.values().length];
        // Each assignment is guarded separately. A constant missing at run time then leaves only
        // its own slot at 0 instead of failing the whole static initializer.
        try {
            signalTypes[SignalType.FLOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            signalTypes[SignalType.OCCLUSION_HIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            signalTypes[SignalType.MOVE_HIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            signalTypes[SignalType.SESSION_SUMMARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cyravex$companion$models$videostream$SignalType = signalTypes;
        int[] occlusionTypes = new int[OcclusionHit.Type.values().length];
        try {
            occlusionTypes[OcclusionHit.Type.STARTING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            occlusionTypes[OcclusionHit.Type.ENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cyravex$companion$models$videostream$OcclusionHit$Type = occlusionTypes;
    }
}
