/*
 * Builds the spotted-user card body as a constraint layout from three values kept in the
 * composer's slots: a measurer, a constraint scope and a remeasure flag. y.E turns these into a
 * layout policy and a callback. The callback becomes the onScopeChanged of a
 * SpottedUserCardContent, which calls it when its helpers change. u.a then receives the
 * measurer-based modifier, the wrapped content and the policy.
 */
package com.cyravex.up.ui.home

import androidx.compose.foundation.layout.d0
import androidx.compose.foundation.layout.q1
import androidx.compose.foundation.text.f1
import androidx.compose.material3.a1
import androidx.compose.material3.z0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.g1
import androidx.compose.runtime.z
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.f0
import androidx.compose.ui.graphics.o
import androidx.compose.ui.layout.l0
import androidx.compose.ui.layout.u
import androidx.constraintlayout.compose.w
import com.google.android.gms.internal.measurement.n0
import com.cyravex.up.models.local.ProgramEligibility
import kotlinx.coroutines.y
import unnamed.ComposeOutlines

internal class SpottedUserElevatedCard(
    brush: f0,
    private val eligibility: ProgramEligibility
) : Function3<d0, Composer, Int, Unit> {
    private val brush: o = brush

    override fun invoke(cardScope: d0, composer: Composer, changed: Int) {
        val composerImpl = composer as z
        if ((changed and 0x51) == 16 && composerImpl.C()) {
            composerImpl.W()
        } else {
            val baseModifier = q1.e(Modifier)
            val shape = (composerImpl.l(a1.a_2) as z0).d
            // The card background combines the stored brush with the shape read from a1.a_2.
            val cardModifier = androidx.compose.foundation.q.e(baseModifier, brush, shape, 4)
            val rememberedMeasurer = ComposeOutlines.startGroupsAndRememberedValue(composerImpl, -270267587, -3687241)
            val empty = n0.x0
            // Each of the three slots is filled only while it still holds the n0.x0 sentinel, so
            // later compositions reuse the same measurer, scope and flag that the layout and
            // content share.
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
                // The flag starts false and is stored with n0 at once, unlike the two values
                // above, which are taken straight from q.p and q.o.
                remeasureRequested = f1.E(false)
                composerImpl.n0(remeasureRequested)
            }
            composerImpl.u(false)
            val measurePolicy = y.E(constraintScope, remeasureRequested as g1, measurer, composer)
            val layoutPolicy = measurePolicy.first as l0
            // This callback is the only path by which the content can report changed helpers back
            // to this layout.
            val onHelpersChanged = measurePolicy.second as () -> Unit
            // The 100 ms passed here becomes the content's emitter duration.
            val content = SpottedUserCardContent(
                constraintScope,
                onHelpersChanged,
                100L,
                eligibility
            )
            u.a(
                androidx.camera.core.impl.utils.q.m(measurer, 26, cardModifier, false),
                com.bumptech.glide.d.E(composer, -819894182, content),
                layoutPolicy,
                composer,
                48,
                0
            )
            composerImpl.u(false)
        }
    }
}
