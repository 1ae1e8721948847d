/*
 * Builds a table once at class load, indexed by Language ordinal. French, English, German,
 * Italiano and Spanish map to case numbers 1 to 5, and any other constant keeps 0.
 */
package com.cyravex.account.ui;

import com.cyravex.player.models.local.Language;

// Maps each Language constant's ordinal to its switch case index.
public abstract class LanguageSwitchMap {
    public static final int[] $SwitchMap$com$cyravex$player$models$local$Language;

    static {
        // Sized from values().length so every ordinal is a valid index.
        int[] cases = new int[Language.values().length];
        // Each entry has its own try, so a constant missing at run time raises NoSuchFieldError
        // and leaves only its own slot at 0.
        try {
            cases[Language.French.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Language.English.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Language.German.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Language.Italiano.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Language.Spanish.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cyravex$player$models$local$Language = cases;
    }
}
