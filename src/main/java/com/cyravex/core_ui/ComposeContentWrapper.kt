package com.cyravex.core_ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Stores kind without reading it in invoke.
 */
class ComposeContentWrapper(
    val kind: Int,
    private val content: ComposableLambda
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skip the group when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Passes 0 as the changed mask instead of forwarding the caller's value.
        content(composer, 0)
    }
}
