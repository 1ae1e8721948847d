/*
 * Lays out content using a measure policy and a callback from y.E, together with ConstraintLayout
 * Compose values that are kept across invocations. Off the skip path, invoke reads three
 * remembered slots in a fixed order. It creates a value for any slot that still holds the n0.x0
 * marker, then hands the scope and the g1 value to y.E. The returned callback, the scope and every
 * constructor value go into the content lambda built by d.E, and the semantics modifier also
 * captures the layout state.
 */
package com.cyravex.profile.ui

import androidx.camera.core.impl.utils.q
import androidx.compose.animation.d0
import androidx.compose.foundation.text.f1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.g1
import androidx.compose.runtime.z
import androidx.compose.ui.layout.l0
import androidx.compose.ui.layout.u
import androidx.constraintlayout.compose.w
import com.google.android.gms.internal.measurement.n0
import com.cyravex.account.ui.SemanticsBindingLambda
import com.cyravex.player.models.local.Player
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.y

/**
 * Arity 2 in Lambda matches Function2, so an instance can be passed wherever a (Composer, Int) ->
 * Unit block is expected.
 */
class ProfileScreenContent2(
    val onBack: () -> Unit,
    val changedFlags: Int,
    val onResult: (Boolean) -> Unit,
    val enabled: Boolean,
    val player: Player,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2 && (composer as z).C()) {
            (composer as z).W()
        } else {
            val composerImpl = composer as z
            composerImpl.c0(-270267587)
            val modifier = androidx.compose.ui.j.c
            composerImpl.c0(-3687241)
            val rememberedLayoutState = composerImpl.F()
            val empty = n0.x0
            // The identity check against n0.x0 means a stored value is reused as is; the cast to w
            // throws if the slot holds anything else.
            val layoutState = (if (rememberedLayoutState === empty) q.p(composerImpl) else rememberedLayoutState) as w
            composerImpl.u(false)
            composerImpl.c0(-3687241)
            val rememberedScope = composerImpl.F()
            val constraintScope = (if (rememberedScope === empty) q.o(composerImpl) else rememberedScope) as androidx.constraintlayout.compose.q
            composerImpl.u(false)
            composerImpl.c0(-3687241)
            // Unlike the two slots above, this branch passes the newly made value to n0 itself
            // before using it.
            var helpersState = composerImpl.F()
            if (helpersState === empty) {
                helpersState = f1.E(false)
                composerImpl.n0(helpersState)
            }
            composerImpl.u(false)
            // Both pair elements are cast unchecked, so y.E must return a measure policy first and
            // a no-argument callback second.
            val layoutResult = y.E(constraintScope, helpersState as g1, layoutState, composerImpl)
            val measurePolicy = layoutResult.first as l0
            val onHelpersChanged = layoutResult.second as () -> Unit
            u.a(
                androidx.compose.ui.semantics.l.a(modifier, false, SemanticsBindingLambda(layoutState, 14)),
                com.bumptech.glide.d.E(
                    composerImpl,
                    -819894182,
                    d0(constraintScope, onHelpersChanged, onBack, changedFlags, onResult, enabled, player)
                ),
                measurePolicy,
                composerImpl,
                48,
                0
            )
            // Each c0 in this branch has a matching u(false), four of each, so this closes the
            // outer one opened before the modifier.
            composerImpl.u(false)
        }
    }
}
