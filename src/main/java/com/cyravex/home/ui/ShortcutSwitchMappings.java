/*
 * Builds ordinal-to-case tables for GameStatus and ShortcutType switches, mapping REGISTER 1,
 * HURRY_REGISTER 2, GAME 1, ASSESSMENT 2 and MEDICAL_PRESCRIPTION 3. Unlisted constants stay 0.
 */
package com.cyravex.home.ui;

import com.cyravex.games.models.local.GameStatus;
import com.cyravex.home.models.local.ShortcutType;

public abstract class ShortcutSwitchMappings {
    public static final int[] $SwitchMap$com$cyravex$games$models$local$GameStatus;
    public static final int[] $SwitchMap$com$cyravex$home$models$local$ShortcutType;

    static {
        // Only two statuses get entries here, so TEAMING_UP and RESULTS read as 0 in this table,
        // unlike in HomeSwitchMappings.
        int[] gameStatusMap = new int[GameStatus.values().length];
        try {
            gameStatusMap[GameStatus.REGISTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            gameStatusMap[GameStatus.HURRY_REGISTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cyravex$games$models$local$GameStatus = gameStatusMap;
        int[] shortcutTypeMap = new int[ShortcutType.values().length];
        try {
            shortcutTypeMap[ShortcutType.GAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutTypeMap[ShortcutType.ASSESSMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // A ShortcutType without MEDICAL_PRESCRIPTION at runtime is tolerated, and the table then
        // maps only GAME and ASSESSMENT.
        try {
            shortcutTypeMap[ShortcutType.MEDICAL_PRESCRIPTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cyravex$home$models$local$ShortcutType = shortcutTypeMap;
    }
}
