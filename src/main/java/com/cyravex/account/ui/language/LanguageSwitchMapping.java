/*
 * Builds the same ordinal table as LanguageOrdinalMapping: French 1, English 2, German 3, Italiano
 * 4, Spanish 5.
 */
package com.cyravex.account.ui.language;

import com.cyravex.player.models.local.Language;

public abstract class LanguageSwitchMapping {
    public static final int[] $SwitchMap$com$cyravex$player$models$local$Language;

    static {
        // One slot per runtime constant. Other is never assigned, so its slot stays at Java's
        // default of 0, which no assigned language uses.
        int[] mapping = new int[Language.values().length];
        // A constant missing from the runtime enum is simply left unmapped
        try {
            mapping[Language.French.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Language.English.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Language.German.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Language.Italiano.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Language.Spanish.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cyravex$player$models$local$Language = mapping;
    }
}
