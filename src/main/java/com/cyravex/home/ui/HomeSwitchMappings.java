/*
 * Builds lookup tables from enum ordinal to case number for switches over GameStatus and
 * ShortcutType. GameStatus maps REGISTER to 1, HURRY_REGISTER to 2, TEAMING_UP to 3 and RESULTS to
 * 4. ShortcutType maps GAME to 1 and ASSESSMENT to 2. Every other constant stays 0.
 */
package com.cyravex.home.ui;

import com.cyravex.games.models.local.GameStatus;
import com.cyravex.home.models.local.ShortcutType;

/**
 * Switch mappings for game statuses and shortcut types.
 */
public abstract class HomeSwitchMappings {
    public static final int[] $SwitchMap$com$cyravex$games$models$local$GameStatus;
    public static final int[] $SwitchMap$com$cyravex$home$models$local$ShortcutType;

    static {
        // Sized from values(), so every ordinal is a valid index even when constants exist that
        // are not mapped here.
        int[] gameStatusMap = new int[GameStatus.values().length];
        // NoSuchFieldError is caught so that a constant missing from the runtime enum leaves its
        // slot at 0 instead of failing class initialization.
        try {
            gameStatusMap[GameStatus.REGISTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            gameStatusMap[GameStatus.HURRY_REGISTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            gameStatusMap[GameStatus.TEAMING_UP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            gameStatusMap[GameStatus.RESULTS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cyravex$games$models$local$GameStatus = gameStatusMap;
        int[] shortcutTypeMap = new int[ShortcutType.values().length];
        try {
            shortcutTypeMap[ShortcutType.GAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutTypeMap[ShortcutType.ASSESSMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cyravex$home$models$local$ShortcutType = shortcutTypeMap;
    }
}
