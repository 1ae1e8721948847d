package com.cyravex.up.ui

import androidx.compose.foundation.layout.q1
import androidx.compose.foundation.q
import androidx.compose.foundation.text.f1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.g1
import androidx.compose.runtime.z
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.l0
import androidx.compose.ui.layout.u
import androidx.constraintlayout.compose.w
import com.google.android.gms.internal.measurement.n0
import com.cyravex.up.models.local.ChainingPresentation
import kotlinx.coroutines.y

/**
 * The card is drawn only while presentation is non-null, and the Pair is passed on only while
 * presentationData is non-null.
 */
fun SpottedUserScreen(
    viewModel: SpottedUserViewModel,
    onInterestedClick: () -> Unit,
    onSkipClick: () -> Unit,
    onLoaderCalled: (Pair<*, *>) -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as z
    composerImpl.d0(-2009714911)
    // Bit 0x10 of the defaults mask means the modifier was not supplied
    val resolvedModifier = if ((defaults and 0x10) != 0) Modifier else modifier
    val presentationState = kotlin.jvm.internal.k.Q(viewModel.presentation, composerImpl)
    val presentationDataState = kotlin.jvm.internal.k.Q(viewModel.presentationData, composerImpl)
    val presentation = presentationState.value as ChainingPresentation?
    composerImpl.c0(1529024843)
    if (presentation != null) {
        // Flag example: changed = 0x2000 gives 0 | 8 | 0 | 0x400 = 0x408, because bits 13-15 shift
        // down by 3 into 0x1c00.
        ChainingCard(
            presentation,
            onInterestedClick,
            onSkipClick,
            resolvedModifier,
            composerImpl,
            (changed and 0x70) or 8 or (changed and 0x380) or ((changed shr 3) and 0x1c00),
            0
        )
    }
    composerImpl.u(false)

    val presentationData = presentationDataState.value as Pair<*, *>?
    if (presentationData != null) {
        // (changed shr 6) and 0x70 moves bits 10-12 of changed to bits 4-6; for example, 0x1c00
        // becomes 0x70.
        com.google.android.gms.common.wrappers.a.g(
            presentationData,
            onLoaderCalled,
            composerImpl,
            (changed shr 6) and 0x70
        )
    }
    val scope = composerImpl.w()
    if (scope != null) {
        // The stored lambda gets the resolved modifier rather than the original argument, plus the
        // unchanged flags.
        scope.d = androidx.compose.animation.j0(
            viewModel, onInterestedClick, onSkipClick, onLoaderCalled, resolvedModifier, changed, defaults, 9
        )
    }
}

fun ChainingCard(
    chainingPresentation: ChainingPresentation,
    onInterestedClick: () -> Unit,
    onSkipClick: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as z
    composerImpl.d0(-2043417728)
    // Here bit 8 of defaults selects Modifier, whereas SpottedUserScreen tests bit 0x10.
    val resolvedModifier = if ((defaults and 8) != 0) Modifier else modifier
    val cardModifier = androidx.compose.foundation.layout.b.s(
        q.w(q1.g(q1.d(resolvedModifier)), q.u(0, 1, composerImpl), false, 14),
        20
    )
    composerImpl.c0(-270267587)
    composerImpl.c0(-3687241)
    // A remembered value identical to the empty sentinel means nothing is stored yet, so a new one
    // is built. The same check guards the scope and the remeasure flag.
    val rememberedMeasurer = composerImpl.F()
    val empty = n0.x0
    val measurerSlot =
        if (rememberedMeasurer === empty) androidx.camera.core.impl.utils.q.p(composerImpl) else rememberedMeasurer
    composerImpl.u(false)
    val measurer = measurerSlot as w
    composerImpl.c0(-3687241)
    val rememberedScope = composerImpl.F()
    val scopeSlot =
        if (rememberedScope === empty) androidx.camera.core.impl.utils.q.o(composerImpl) else rememberedScope
    composerImpl.u(false)
    val constraintScope = scopeSlot as androidx.constraintlayout.compose.q
    composerImpl.c0(-3687241)
    var remeasureRequested = composerImpl.F()
    if (remeasureRequested === empty) {
        remeasureRequested = f1.E(false)
        composerImpl.n0(remeasureRequested)
    }
    composerImpl.u(false)
    // y.E yields a Pair. Its first element is cast to l0 and its second to () -> Unit, and the
    // second reaches the content lambda as onHelpersChanged.
    val measurePolicy = y.E(constraintScope, remeasureRequested as g1, measurer, composerImpl)
    val layoutPolicy = measurePolicy.first as l0
    val onHelpersChanged = measurePolicy.second as () -> Unit
    u.a(
        androidx.camera.core.impl.utils.q.m(measurer, 24, cardModifier, false),
        com.bumptech.glide.d.E(
            composerImpl,
            -819894182,
            androidx.compose.animation.j0(
                constraintScope, onHelpersChanged, chainingPresentation, onInterestedClick, changed, onSkipClick, 10
            )
        ),
        layoutPolicy,
        composerImpl,
        48,
        0
    )
    composerImpl.u(false)
    val scope = composerImpl.w()
    if (scope != null) {
        scope.d = androidx.compose.foundation.lazy.layout.y(
            chainingPresentation, onInterestedClick, onSkipClick, resolvedModifier, changed, defaults, 13
        )
    }
}
