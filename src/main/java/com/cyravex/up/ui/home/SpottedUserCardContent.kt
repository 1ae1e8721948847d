/*
 * Fills a constraint scope with the spotted-user card, or forwards to another entry point,
 * depending on which constructor ran. In mode 0 it takes three references from the scope and
 * places a title, a message and an image against each other. The constraint blocks for this are
 * kept in the composer's slots. It also passes a party list, built from three white shades and the
 * stored duration, to f.j. Whether the eligibility is an OtherProgramEligibility picks both the
 * message and the image. The scope's helper hash is read before any child is placed and checked at
 * the end.
 */
package com.cyravex.up.ui.home

import androidx.compose.foundation.layout.q1
import androidx.compose.material3.i1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.z
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.b0
import androidx.compose.ui.graphics.t0
import androidx.constraintlayout.compose.q
import com.google.android.gms.dynamite.f
import com.google.android.gms.internal.measurement.n0
import com.cyravex.account.ui.ConstrainBlock
import com.cyravex.app.R
import com.cyravex.core_ui.utils.theme.AppTypography
import com.cyravex.core_ui.utils.theme.LocalAppTypography
import com.cyravex.program.ui.detail.ConstraintLambdas
import com.cyravex.up.models.local.ProgramEligibility
import com.skydoves.landscapist.m
import com.skydoves.landscapist.n
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.y
import unnamed.ComposeOutlines

internal class SpottedUserCardContent : Function2<Composer, Int, Unit> {
    /**
     * Loosely typed because the two constructors store different types here; invoke casts them
     * back by mode, so each field must hold what its mode's constructor gave it.
     */
    private val mode: Int
    private val durationMillis: Long
    private val constraintScope: Any?
    private val onScopeChanged: Any?
    private val eligibility: Any?
    private val changedFlags: Int

    constructor(
        durationMillis: Long,
        constraintScope: n,
        onScopeChanged: m,
        eligibility: n,
        changedFlags: Int
    ) {
        mode = 1
        this.durationMillis = durationMillis
        this.constraintScope = constraintScope
        this.onScopeChanged = onScopeChanged
        this.eligibility = eligibility
        this.changedFlags = changedFlags
    }

    /**
     * Mode 0, built by SpottedUserElevatedCard with a 100 ms duration; changedFlags is fixed at 0
     * because this mode never reads it.
     */
    constructor(
        constraintScope: q,
        onScopeChanged: () -> Unit,
        durationMillis: Long,
        eligibility: ProgramEligibility
    ) {
        mode = 0
        this.constraintScope = constraintScope
        this.onScopeChanged = onScopeChanged
        this.durationMillis = durationMillis
        this.eligibility = eligibility
        changedFlags = 0
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                val composerImpl = composer as z
                if (((changed and 0xb) xor 2) == 0 && composerImpl.C()) {
                    composerImpl.W()
                    return
                }
                val scope = constraintScope as q
                // Read before any child adds constraints, so the comparison at the end of this
                // branch sees only changes made during this pass.
                val helpersHashCode = scope.b
                scope.g()
                val refs = scope.f()
                // Taken in this fixed order; the title's block names the image and message refs,
                // and the message's block names the title ref.
                val messageRef = refs.X()
                val titleRef = refs.Y()
                val imageRef = refs.Z()

                val colors = com.google.android.play.core.appupdate.b.i0(
                    arrayOf(
                        b0.H(com.google.android.gms.common.wrappers.a.J(R.color.white, composer)),
                        b0.H(com.google.android.gms.common.wrappers.a.J(R.color.whiteOpacity20, composer)),
                        b0.H(com.google.android.gms.common.wrappers.a.J(R.color.whiteOpacity50, composer))
                    )
                )
                // The emitter runs for the constructor's duration in milliseconds; the resulting
                // party is wrapped in a one-element list before f.j receives it.
                val emitter = nl.dionsegijn.konfetti.core.emitter.b(durationMillis, TimeUnit.MILLISECONDS)
                val emitterConfig = nl.dionsegijn.konfetti.core.emitter.c(emitter)
                emitterConfig.b = emitterConfig.a / 100 / 1000.0f
                val position = nl.dionsegijn.konfetti.core.e(0.3)
                val parties = com.google.android.play.core.appupdate.b.h0(
                    nl.dionsegijn.konfetti.core.b(colors, position, emitterConfig)
                )
                val baseModifier = Modifier
                f.j(q1.e(baseModifier), parties, composer, 70, 4)

                val title = androidx.camera.core.impl.utils.executor.f.y0(R.string.home_spotted_user_card_title, composer)
                val titleColor = com.google.android.gms.common.wrappers.a.J(R.color.white, composer)
                // The title style is built from the theme's titleStyle read from
                // LocalAppTypography, with ultraDarkGrey passed into it, while the text color
                // itself stays white.
                val titleBaseStyle = (composerImpl.l(LocalAppTypography) as AppTypography).titleStyle
                val titleStyle = androidx.compose.ui.text.b0.b(
                    16769023, 0L, 0L, 0L,
                    t0(
                        com.google.android.gms.common.wrappers.a.J(R.color.ultraDarkGrey, composer),
                        androidx.camera.core.impl.utils.executor.f.g(1.0f, 1.0f),
                        2.0f
                    ),
                    null, titleBaseStyle, null, null, null, null, null
                )
                // The title's block is rebuilt and stored with n0 only when the f check on
                // imageRef or messageRef is true, or the slot still holds the n0.x0 sentinel as on
                // first composition; otherwise the stored block is reused. Each c0 here is closed
                // by u(false) before the next opens.
                composerImpl.c0(511388516)
                val titleRefsChanged = composerImpl.f(imageRef) or composerImpl.f(messageRef)
                var titleConstraints = composerImpl.F()
                val empty = n0.x0
                if (titleRefsChanged || titleConstraints === empty) {
                    titleConstraints = ConstrainBlock(imageRef, messageRef, 17)
                    composerImpl.n0(titleConstraints)
                }
                composerImpl.u(false)
                val titleModifier = q.d(baseModifier, titleRef, titleConstraints as Function1<*, *>)
                val textAlign = androidx.compose.ui.text.style.n(5)
                i1.b(
                    title, titleModifier, titleColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 65016
                )

                val eligibility = eligibility as ProgramEligibility
                // One check drives both text and image: an OtherProgramEligibility gets the
                // other-chaining message formatted with its name and img_card_spotted_other, and
                // any other eligibility gets the default message and img_card_spotted.
                val isOtherEligibility = eligibility is ProgramEligibility.OtherProgramEligibility
                val message = if (isOtherEligibility) {
                    composerImpl.c0(1621278851)
                    val otherMessage = androidx.camera.core.impl.utils.executor.f.z0(
                        R.string.home_spotted_user_card_other_chaining_message,
                        arrayOf<Any?>((eligibility as ProgramEligibility.OtherProgramEligibility).name),
                        composer
                    )
                    composerImpl.u(false)
                    otherMessage
                } else {
                    composerImpl.c0(1621279061)
                    val defaultMessage =
                        androidx.camera.core.impl.utils.executor.f.y0(R.string.home_spotted_user_card_message, composer)
                    composerImpl.u(false)
                    defaultMessage
                }
                val messageColor = com.google.android.gms.common.wrappers.a.J(R.color.white, composer)
                val bodyStyle = (composerImpl.l(LocalAppTypography) as AppTypography).bodyStyle
                // Same pattern, but this block depends only on titleRef, so it is rebuilt through
                // rememberConstrainBlock when that check is true or the slot is empty.
                composerImpl.c0(1157296644)
                val titleRefChanged = composerImpl.f(titleRef)
                val rememberedMessageConstraints = composerImpl.F()
                val messageConstraints =
                    if (titleRefChanged || rememberedMessageConstraints === empty) {
                        ComposeOutlines.rememberConstrainBlock(titleRef, 29, composerImpl)
                    } else {
                        rememberedMessageConstraints
                    }
                composerImpl.u(false)
                i1.b(
                    message, q.d(baseModifier, messageRef, messageConstraints as Function1<*, *>), messageColor, 0L,
                    null, null, null, 0L, null, androidx.compose.ui.text.style.n(5), 0L, 2, false, 4, 0, null,
                    bodyStyle, composer, 0, 3120, 54776
                )

                val painter = y.A(
                    if (isOtherEligibility) R.drawable.img_card_spotted_other else R.drawable.img_card_spotted,
                    composer
                )
                val contentScale = retrofit2.a.C0
                // The image is placed with the shared ConstraintLambdas.imageConstraints instead
                // of a block remembered here.
                androidx.compose.foundation.q.c(
                    painter, null,
                    androidx.compose.foundation.layout.b.f(
                        q.d(baseModifier, imageRef, ConstraintLambdas.imageConstraints),
                        1.2307693f,
                        false
                    ),
                    null, contentScale, 0.0f, null, composer, 24632, 104
                )

                // The constraint helpers changed during composition: request a new measurement
                if (scope.b != helpersHashCode) {
                    (onScopeChanged as Function0<*>).invoke()
                }
            }

            else -> {
                // Ignores the changed argument and forwards the stored values, setting bit 1 of
                // changedFlags through Z0.
                com.bumptech.glide.c.x(
                    durationMillis,
                    constraintScope as n,
                    onScopeChanged as m,
                    eligibility as n,
                    composer,
                    com.google.android.gms.common.wrappers.a.Z0(changedFlags or 1)
                )
            }

        }
    }
}
