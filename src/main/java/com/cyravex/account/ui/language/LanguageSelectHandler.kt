/*
 * Applies the chosen language as the application locale, syncs the default locale through the
 * fragment's localeUtils, and then navigates back.
 */
package com.cyravex.account.ui.language

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.navigation.fragment.findNavController
import com.cyravex.player.models.local.Language

class LanguageSelectHandler(
    private val fragment: EditLanguageFragment
) : (Language) -> Unit {

    override fun invoke(value: Language) {
        // Only the five listed languages map to a tag from Language.with; any other value gives an
        // empty list, which AppCompat treats as following the system locales.
        val localeList = when (value) {
            Language.English,
            Language.French,
            Language.Spanish,
            Language.German,
            Language.Italiano -> LocaleListCompat.forLanguageTags(Language.with(value))

            else -> LocaleListCompat.getEmptyLocaleList()
        }
        AppCompatDelegate.setApplicationLocales(localeList)
        // This runs after the application locales are set, and before navigating up.
        fragment.localeUtils.syncDefaultLocale()
        fragment.findNavController().navigateUp()
    }
}
