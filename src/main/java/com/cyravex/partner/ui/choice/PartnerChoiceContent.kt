/*
 * Composable entry point that renders PartnerChoiceScreen with the fragment's view model, passing
 * dismiss, the callback's overloads and partner selection as lambdas.
 */
package com.cyravex.partner.ui.choice

import androidx.compose.runtime.Composable

class PartnerChoiceContent(
    private val fragment: PartnerChoiceDialogFragment
) {
    @Composable
    operator fun invoke() {
        val callback = PartnerChoiceCallback(fragment)
        PartnerChoiceScreen(
            fragment.viewModel,
            { fragment.dismiss() },
            { callback(it) },
            { callback.onPartnerSelected(it) }
        )
    }
}
