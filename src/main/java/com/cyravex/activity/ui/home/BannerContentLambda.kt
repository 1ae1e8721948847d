/*
 * Replays one stored composable call, handing enabled, value, the modifier and defaults with the
 * given composer to f.a.
 */
package com.cyravex.activity.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class BannerContentLambda(
    private val enabled: Boolean,
    private val value: Long,
    private val text: Modifier,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * changedBits is ignored, and the stored changed with its lowest bit set is sent in its place.
     */
    override fun invoke(composer: Composer, changedBits: Int) {
        com.google.android.gms.dynamite.f.a(enabled, value, text, composer, com.google.android.gms.common.wrappers.a.Z0(this.changed or 1), defaults)
    }
}
