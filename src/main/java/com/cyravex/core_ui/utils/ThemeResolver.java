/*
 * Looks up a theme value in the caller's map using the name stored under "theme" in shared
 * preferences. With no stored name it uses the "standard" entry, and it returns the given default
 * when the looked-up key is absent.
 */
package com.cyravex.core_ui.utils;

import android.content.SharedPreferences;

import com.cyravex.core_common.storage.TimestampStore;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeResolver {
    public final TimestampStore preferences;

    public ThemeResolver(TimestampStore preferences) {
        this.preferences = preferences;
    }

    public final int resolveThemeValue(Map<String, Integer> map, int i) {
        Intrinsics.checkNotNullParameter(map, "mapTheme");
        SharedPreferences sharedPreferences = this.preferences.sharedPreferences;
        CharSequence theme = "";
        CharSequence string = sharedPreferences.getString("theme", "");
        if (string != null) {
            theme = string;
        }
        // A stored empty string and a missing value both end up as null here.
        if (theme.length() <= 0) {
            theme = null;
        }
        // Without a stored theme the standard one is looked up.
        Integer num = (Integer) map.get(theme == null ? "standard" : theme);
        // Example: a stored "dark" that is absent from the map returns the default i, not the
        // standard entry.
        return num != null ? num.intValue() : i;
    }
}
