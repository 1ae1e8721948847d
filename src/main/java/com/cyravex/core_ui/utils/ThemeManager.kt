package com.cyravex.core_ui.utils

import com.cyravex.core_common.storage.PersistenceStore

/**
 * Picks the style of the theme stored in [PersistenceStore.themeKey] (set from the remote
 * configuration, e.g. "standard" or "christmas").
 */
class ThemeManager(private val persistenceStore: PersistenceStore) {

    /**
     * Without a stored theme the "standard" entry is looked up; a key missing from [mapTheme]
     * gives [defaultTheme].
     */
    fun getTheme(mapTheme: Map<String, Int>, defaultTheme: Int): Int {
        val themeKey = persistenceStore.themeKey?.takeIf { it.isNotEmpty() } ?: "standard"
        return mapTheme[themeKey] ?: defaultTheme
    }
}
