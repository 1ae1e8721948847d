/*
 * Ties one Language to a selection callback so that it can be passed around as a no-argument
 * action.
 */
package com.cyravex.account.ui.language

import com.cyravex.player.models.local.Language

class LanguageSelectAction(
    private val language: Language,
    private val onSelect: (Language) -> Unit
) : () -> Unit {

    override fun invoke() {
        onSelect(language)
    }
}
