/*
 * Replays one stored composable call, passing modifier, value, fraction, hidden and defaults with
 * the given composer to c1.a.
 */
package com.cyravex.activity.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class CardContentLambda(private val modifier: Modifier, private val value: Int, private val fraction: Float, private val hidden: Boolean, private val changed: Int, private val defaults: Int) :  (Composer, Int) -> Unit {
    /**
     * changedBits goes unused; changed or 1 turns, for example, 6 into 7 before it is passed.
     */
    override fun invoke(composer: Composer, changedBits: Int) {
        com.google.firebase.crashlytics.internal.model.c1.a(modifier, value, fraction, hidden, composer, com.google.android.gms.common.wrappers.a.Z0(changed or 1), defaults)
    }
}
