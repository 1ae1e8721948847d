/*
 * Defers a composable call: invoke picks one of three targets by hidden and passes each the stored
 * items, both callbacks, the modifier, the composer and defaults.
 */
package com.cyravex.activity.ui.detail

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class DetailSectionLambda(
    private val items: List<Any>,
    private val onRetry: () -> Unit,
    private val onAction: () -> Unit,
    private val text: Modifier,
    private val changed: Int,
    private val defaults: Int,
    private val hidden: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedBits: Int) {
        // hidden 0 and 1 each have their own target and any other value takes the last; changed
        // has its lowest bit set before passing, so 4 becomes 5, and changedBits is not used.
        when (this.hidden) {
            0 -> com.google.android.gms.common.wrappers.a.c(items, onRetry, onAction, text, composer, com.google.android.gms.common.wrappers.a.Z0(this.changed or 1), defaults)
            1 -> com.google.android.gms.dynamite.f.l(items, onRetry, onAction, text, composer, com.google.android.gms.common.wrappers.a.Z0(this.changed or 1), defaults)
            else -> com.google.android.gms.dynamite.f.m(items, onRetry, onAction, text, composer, com.google.android.gms.common.wrappers.a.Z0(this.changed or 1), defaults)
        }
    }
}
