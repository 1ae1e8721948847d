/*
 * Holds every argument of a buttons call so it can be run again later, forwarding them unchanged
 * to b.a.
 */
package com.cyravex.partner.ui.presentation

import androidx.compose.runtime.j
import androidx.compose.ui.m
import com.google.android.play.core.appupdate.b
import kotlin.jvm.internal.Lambda

/** Re-invokes the buttons composable with the captured arguments on recomposition. */
class PresentationButtonsWrapper(
    private val state: PartnerStep,
    private val enabled: Boolean,
    private val loading: Boolean,
    private val onClick: () -> Unit,
    private val onLongClick: (() -> Unit)?,
    private val modifier: m?,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<j, Int, Unit> {
    override fun invoke(composer: j, changed: Int) {
        // The incoming changed value is ignored; changedFlags with bit 0 set is passed through
        // a.Z0, so 4 becomes 5 before that call.
        b.a(state, enabled, loading, onClick, onLongClick, modifier, composer, com.google.android.gms.common.wrappers.a.Z0(changedFlags or 1), defaultFlags)
    }
}
