/*
 * Draws a row inside a constraint layout scope with a left button, an image for the current
 * PartnerStep, and a right button. Three references are taken from constraintScope, and each
 * element's modifier is pinned to one of them. The image is constrained between the two button
 * references through ConstraintBlock. Click lambdas and those constraints are cached in the
 * composer and rebuilt only when their inputs change or the slot holds the sentinel. After
 * everything is emitted, constraintScope.b is compared with its starting value.
 */
package com.cyravex.partner.ui.presentation

import android.content.Context
import androidx.compose.runtime.j
import androidx.compose.runtime.z
import androidx.compose.ui.platform.k2
import androidx.compose.ui.platform.m0
import androidx.constraintlayout.compose.q
import com.cyravex.account.ui.ConstraintBlock
import com.cyravex.app.R
import com.cyravex.goal.ui.GoalLayoutSpec
import com.cyravex.onboarding.ui.register.IndexedLambda
import kotlin.jvm.internal.Lambda

class ConstrainedButtonRow(
    private val constraintScope: q,
    private val onLeftClick: () -> Unit,
    private val onRightClick: () -> Unit,
    private val changedFlags: Int,
    private val enabled: Boolean,
    private val state: PartnerStep,
    private val onRightEnabledClick: () -> Unit,
    private val rightEnabled: Boolean
) : Lambda<Unit>(2), Function2<j, Int, Unit> {
    override fun invoke(composer: j, changed: Int) {
        // Nothing changed and the composer is skipping: reuse the previous output.
        if (((changed and 0xb) xor 2) == 0 && (composer as z).C()) {
            (composer as z).W()
            return
        }
        // Saved so the end of invoke can tell whether composing moved it.
        val b1 = constraintScope.b
        constraintScope.g()
        val c1 = constraintScope.f()
        val leftBottomBackText = c1.X()
        val spacingText = c1.Y()
        val leftBottomNextText = c1.Z()
        val l1 = com.google.android.gms.common.wrappers.a.J(R.color.ultraDarkGrey, composer)
        // Button colors come from white and ultraDarkGrey, and the right button builds an
        // identical pair at its own call site.
        val n = androidx.work.impl.model.f.I(com.google.android.gms.common.wrappers.a.J(R.color.white, composer), l1, composer, 12)
        val companion = androidx.compose.ui.j.c
        val leftModifier = k2.J(q.d(companion, leftBottomBackText, GoalLayoutSpec.variant24), "leftButton")
        val composerImpl = composer as z
        composerImpl.c0(1157296644)
        val leftChanged = composerImpl.f(onRightClick)
        var leftClick = composerImpl.F()
        val empty = com.google.android.gms.internal.measurement.n0.x0
        // The cached click is reused unless onRightClick is a different value or nothing has been
        // stored yet.
        if (leftChanged || leftClick == empty) {
            leftClick = IndexedLambda(onRightClick, 8)
            composerImpl.n0(leftClick)
        }
        composerImpl.u(false)
        // Passes bits 7 to 9 of changedFlags through, plus 0x30000: changedFlags 0x1F0 gives 0x180
        // or 0x30000 = 0x30180.
        com.bumptech.glide.d.f(
            leftClick as () -> Unit,
            leftModifier,
            enabled,
            n,
            null,
            PartnerPresentationComposables.defaultContent,
            composer,
            (changedFlags and 0x380) or 0x30000,
            16
        )
        composerImpl.c0(511388516)
        // Non-short-circuit or, so f is called on both references even when the first already
        // returns true.
        val constraintsChanged = composerImpl.f(leftBottomBackText) or composerImpl.f(leftBottomNextText)
        var constraints = composerImpl.F()
        if (constraintsChanged || constraints == empty) {
            constraints = ConstraintBlock(leftBottomBackText, leftBottomNextText, 10)
            composerImpl.n0(constraints)
        }
        composerImpl.u(false)
        val imageModifier = q.d(companion, spacingText, constraints as Function1<*, *>)
        androidx.compose.foundation.q.c(
            com.google.accompanist.drawablepainter.b.b(
                androidx.camera.core.impl.utils.executor.f.R(composerImpl.l(m0.b) as Context, state.drawableRes),
                composer
            ),
            null,
            imageModifier,
            null,
            retrofit2.a.E0,
            0.0F,
            null,
            composer,
            24632,
            104
        )
        val l2 = com.google.android.gms.common.wrappers.a.J(R.color.ultraDarkGrey, composer)
        val n1 = androidx.work.impl.model.f.I(com.google.android.gms.common.wrappers.a.J(R.color.white, composer), l2, composer, 12)
        val rightModifier = k2.J(q.d(companion, leftBottomNextText, GoalLayoutSpec.variant25), "rightButton")
        composerImpl.c0(1157296644)
        val rightChanged = composerImpl.f(onRightEnabledClick)
        var rightClick = composerImpl.F()
        if (rightChanged || rightClick == empty) {
            rightClick = IndexedLambda(onRightEnabledClick, 9)
            composerImpl.n0(rightClick)
        }
        composerImpl.u(false)
        // Here changedFlags is shifted left by 3 first, moving bits 4 to 6 into 7 to 9: 0x70 gives
        // 0x30380, while the left button gets 0x30000 from the same value.
        com.bumptech.glide.d.f(
            rightClick as () -> Unit,
            rightModifier,
            rightEnabled,
            n1,
            null,
            PartnerPresentationComposables.loadingContent,
            composer,
            ((changedFlags shl 3) and 0x380) or 0x30000,
            16
        )
        // The constraint helpers changed while composing.
        if (constraintScope.b != b1) onLeftClick()
    }
}
