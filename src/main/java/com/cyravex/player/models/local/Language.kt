/*
 * Converts two-letter language codes to Language values and back, and reads the app's first
 * configured locale.
 */
package com.cyravex.player.models.local

import androidx.appcompat.app.AppCompatDelegate

enum class Language() {
    French,
    English,
    German,
    Italiano,
    Spanish,
    UnSet,
    Other;

    companion object {
        private val mapping = mapOf(
            "fr" to French,
            "en" to English,
            "de" to German,
            "it" to Italiano,
            "es" to Spanish
        )

        private val reverseMapping = mapOf(
            French to "fr",
            English to "en",
            German to "de",
            Italiano to "it",
            Spanish to "es",
        )

        /**
         * A missing first locale gives Other, and an empty language code gives UnSet.
         */
        fun getFromAppLocales() : Language{
            return AppCompatDelegate.getApplicationLocales()[0]?.language?.let {
                with(it)
            } ?: Other
        }

        /**
         * Throws for UnSet and Other because they have no code in reverseMapping.
         */
        fun with(lang: Language): String{
            return reverseMapping[lang] ?: throw IllegalStateException("Should not be here in Other state")
        }

        /**
         * Null or empty gives UnSet; codes are matched case-sensitively, so "pt" or "FR" gives
         * Other.
         */
        fun with(langCode: String?): Language{
            return if (langCode.isNullOrEmpty()) UnSet else mapping[langCode] ?: Other
        }
    }
}
