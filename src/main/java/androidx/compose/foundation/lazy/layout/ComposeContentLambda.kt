/*
 * Dispatches a two-argument composable call on X to one of eighteen content paths, casting the
 * untyped fields Z, w0 and x0 to whatever that path needs. Y carries the caller's changed bits and
 * is passed on to forwarded calls; several paths pass it as Z0(Y or 1). The paths for 11 to 16
 * share one shape: they may skip, then read scope.b, take refs from the scope in Z, and emit
 * children whose constraint blocks are remembered against the refs they name. If scope.b has moved
 * by the end, they call w0. Paths that emit a layout node by hand use the same create-or-reuse
 * sequence, and every group they start must be closed in matching order before the path returns.
 */
package androidx.compose.foundation.lazy.layout

import android.content.Context
import android.text.Spanned
import androidx.compose.foundation.b3
import androidx.compose.foundation.layout.g1
import androidx.compose.foundation.layout.n1
import androidx.compose.foundation.layout.q1
import androidx.compose.foundation.layout.z0
import androidx.compose.material.i2
import androidx.compose.material.m3
import androidx.compose.material3.i1
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.f3
import androidx.compose.runtime.k2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.h1
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.d1
import androidx.compose.ui.platform.g2
import androidx.compose.ui.platform.t0
import com.cyravex.account.ui.LinkedConstrainBlock
import com.cyravex.app.R
import com.cyravex.core_ui.utils.theme.LocalAppTypography
import com.cyravex.goal.models.local.Goal
import com.cyravex.goal.ui.GoalConstrainBlocks
import com.cyravex.help.network.extensions.RemoteImages
import com.cyravex.partner.models.local.Partner
import com.cyravex.partner.ui.choice.ImageContentLambda
import com.cyravex.partner.ui.choice.ImageModelLambda
import com.cyravex.player.models.local.Player
import com.cyravex.profile.ui.AvatarStyle
import com.cyravex.program.models.local.ProgramAbstract
import com.cyravex.program.models.local.ProgramPause
import com.cyravex.program.ui.detail.DetailConstrainBlocks
import com.cyravex.up.models.local.ChainingPresentationSection
import kotlin.jvm.internal.Lambda
import unnamed.ComposeOutlines

/**
 * Composable content lambda shared by several screens; [X] selects which content is rendered.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(InternalComposeApi::class)
class i0(
    @JvmField val Y: Int,
    @JvmField val X: Int,
    @JvmField val Z: Any?,
    @JvmField val w0: Any?,
    @JvmField val x0: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Secondary constructor for the constraint-layout paths. It reorders its arguments into the
     * primary constructor: scope lands in Z, changed in Y, onHelpersChanged in w0, content in x0
     * and variant in X. Method a, method b and the branches for 11 to 14 rely on this placement
     * when they cast Z to the scope type and call w0 as a Function0.
     */
    constructor(
        scope: androidx.constraintlayout.compose.q,
        changed: Int,
        onHelpersChanged: Function0<Unit>,
        content: Any?,
        variant: Int,
    ) : this(changed, variant, scope, onHelpersChanged, content)

    /**
     * Emits the program card inside the scope held in Z: a fixed title, the name of the
     * ProgramAbstract in x0 and, when both of its dates are set, a formatted date range. invoke
     * reaches it when X is 15 and passes its own changed value unchanged.
     */
    private fun a(composer: Composer, changed: Int) {
        // The body is skipped only when changed masked with 0xb equals 2 and the composer reports
        // skipping. For example, changed = 2 gives (2 and 0xb) xor 2 = 0 and may skip, while
        // changed = 3 gives 3 xor 2 = 1 and the body always runs.
        if (((changed and 0xb) xor 2) == 0) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val scope = Z as androidx.constraintlayout.compose.q
        // scope.b is captured before any child is emitted so the same field can be compared once
        // the last child is done; a different value at the end is what triggers w0.
        val helpersHashCode = scope.b
        scope.g()
        val refs = scope.f()
        val titleRef = refs.X()
        val nameRef = refs.Y()
        val datesRef = refs.Z()
        val title = androidx.camera.core.impl.utils.executor.f.y0(R.string.home_program_card_title, composer)
        val typography = LocalAppTypography
        val titleStyle = composer.consume(typography).bodyLarge
        val titleColor = com.google.android.gms.common.wrappers.a.J(R.color.darkGrey, composer)
        val titleModifier = androidx.constraintlayout.compose.q.d(Modifier, titleRef, DetailConstrainBlocks.homeProgramTitle)
        i1.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            titleStyle, composer, 0, 0, 65528)
        val program = x0 as ProgramAbstract
        val name = program.name
        val nameStyle = composer.consume(typography).headlineSmall
        val nameColor = com.google.android.gms.common.wrappers.a.J(R.color.black, composer)
        // The name gets three lines when the dates text will appear below it and five when either
        // date is null and that text is left out. For example, startDate set with endDate null
        // gives 5.
        val maxLines = if (program.startDate != null && program.endDate != null) 3 else 5
        // The name's constraint block is rebuilt only when titleRef or datesRef differs from the
        // previous composition, or when the slot still holds the n0.x0 object; otherwise the
        // earlier LinkedConstrainBlock instance is reused, keeping the modifier argument identical
        // across recompositions.
        composer.startReplaceableGroup(511388516)
        // `or` is used instead of `||` so both changed calls run on every pass; each call reads
        // and records its own slot, and a short-circuit would leave the following slots misaligned
        // between compositions.
        val refsChanged = composer.changed(titleRef) or composer.changed(datesRef)
        var nameConstraints = composer.rememberedValue()
        if (refsChanged || nameConstraints === com.google.android.gms.internal.measurement.n0.x0) {
            // datesRef is linked here whether or not the dates text below is emitted on this pass.
            nameConstraints = LinkedConstrainBlock(titleRef, datesRef, 12)
            composer.updateRememberedValue(nameConstraints)
        }
        composer.endReplaceableGroup()
        i1.b(name, androidx.constraintlayout.compose.q.d(Modifier, nameRef, nameConstraints as Function1<Any?, Unit>),
            nameColor, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.n(5), 0L, 2, false, maxLines, 0,
            null, nameStyle, composer, 0, 48, 54776)
        // The dates text sits in its own replaceable group so its slots are added or dropped as
        // one unit when the program's dates go from present to absent or back.
        composer.startReplaceableGroup(2057346810)
        if (program.startDate != null && program.endDate != null) {
            val formatArgs = arrayOfNulls<Any>(2)
            // The Context is read from the composition local m0.b once for each date. Each date is
            // then formatted through pm.g.g, and the two results fill the format arguments of
            // R.string.dashboard_program_card_date in start, end order.
            val localContext = androidx.compose.ui.platform.m0.b
            val startContext = composer.consume(localContext) as Context
            formatArgs[0] = androidx.core.content.pm.g.g(program.startDate, startContext)
            val endContext = composer.consume(localContext) as Context
            formatArgs[1] = androidx.core.content.pm.g.g(program.endDate, endContext)
            val dates = androidx.camera.core.impl.utils.executor.f.z0(R.string.dashboard_program_card_date, formatArgs,
                composer)
            val datesStyle = composer.consume(typography).bodyLarge
            val datesColor = com.google.android.gms.common.wrappers.a.J(R.color.darkGrey, composer)
            i1.b(dates, androidx.constraintlayout.compose.q.d(Modifier, datesRef, DetailConstrainBlocks.homeProgramDates),
                datesColor, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.n(5), 0L, 2, false, 3, 0,
                null, datesStyle, composer, 0, 3120, 54776)
        }
        composer.endReplaceableGroup()
        scope.b(arrayOf(titleRef, nameRef, datesRef), androidx.constraintlayout.compose.c.c)
        // Notifies the layout when the constraint helpers changed.
        if (scope.b != helpersHashCode) {
            (w0 as Function0<*>).invoke()
        }
    }

    /**
     * Emits one chaining presentation section inside the scope from Z: an icon plus a node holding
     * a title and a description, with x0 deciding the source of each. Up sections use resource
     * ids. Other sections load a remote icon and pass their title and description strings through
     * b.u with 63 before display. invoke reaches this method when X is 16.
     */
    private fun b(composer: Composer, changed: Int) {
        if (((changed and 0xb) xor 2) == 0) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val scope = Z as androidx.constraintlayout.compose.q
        val helpersHashCode = scope.b
        scope.g()
        val refs = scope.f()
        val iconRef = refs.X()
        val textRef = refs.Y()
        val section = x0 as ChainingPresentationSection
        // isUp is computed once and reused for the icon, title and description choices, so all
        // three take the branch that matches the same section type.
        val isUp = section is ChainingPresentationSection.UpChainingPresentationSection
        val empty = com.google.android.gms.internal.measurement.n0.x0
        if (isUp) {
            // Each branch opens a replaceable group with its own key. When x0 switches between
            // section kinds, the composer therefore replaces the previous branch's content instead
            // of matching it against the new branch's slots.
            composer.startReplaceableGroup(2054235830)
            androidx.compose.foundation.q.c(
                com.google.accompanist.drawablepainter.b.b(
                    androidx.camera.core.impl.utils.executor.f.R(
                        composer.consume(androidx.compose.ui.platform.m0.b) as Context,
                        (section as ChainingPresentationSection.UpChainingPresentationSection).iconRes
                    ),
                    composer
                ),
                null,
                androidx.constraintlayout.compose.q.d(Modifier, iconRef, DetailConstrainBlocks.chainingUpIcon),
                null, null, 0.0f, null, composer, 56, 120
            )
            composer.endReplaceableGroup()
        } else if (section is ChainingPresentationSection.OtherChainingPresentationSection) {
            // For Other sections only the icon varies: the image options, the 70f passed to q1.l
            // and the fallback drawable R.drawable.img_pilot_thumbsup are the same for every
            // section.
            composer.startReplaceableGroup(2054236499)
            val icon = section.icon
            val contentScale = retrofit2.a.C0
            val alignment = com.google.android.gms.internal.measurement.n0.D0
            val imageOptions = com.skydoves.landscapist.m(alignment, contentScale, 122)
            val iconModifier = q1.l(
                androidx.constraintlayout.compose.q.d(Modifier, iconRef, DetailConstrainBlocks.chainingOtherIcon),
                70f
            )
            // The image model is remembered against the icon. A new ImageModelLambda(icon, 2) is
            // made only when icon changed or the slot still holds n0.x0, so recompositions with
            // the same icon hand RemoteImages.remoteImage the same model instance.
            composer.startReplaceableGroup(1157296644)
            val iconChanged = composer.changed(icon)
            var imageModel = composer.rememberedValue()
            if (iconChanged || imageModel === empty) {
                imageModel = ImageModelLambda(icon, 2)
                composer.updateRememberedValue(imageModel)
            }
            composer.endReplaceableGroup()
            RemoteImages.remoteImage(imageModel as Function0<*>, iconModifier, null, ImageContentLambda(icon, 2), null,
                null, null, imageOptions, false, null, R.drawable.img_pilot_thumbsup, null, null, null, composer, 0, 0,
                15220)
            composer.endReplaceableGroup()
        } else {
            // A section of neither subtype gets an empty group here, which keeps the group
            // structure balanced; the same section later reaches the throwing branch of the title
            // step.
            composer.startReplaceableGroup(2054237430)
            composer.endReplaceableGroup()
        }
        // The text node's constraint block comes from ComposeOutlines.createConstrainBlock with
        // iconRef and 28 when iconRef changed or nothing is remembered yet; otherwise the
        // remembered block is reused as it is.
        composer.startReplaceableGroup(1157296644)
        val iconRefChanged = composer.changed(iconRef)
        val rememberedConstraints = composer.rememberedValue()
        val textConstraints = if (iconRefChanged || rememberedConstraints === empty) {
            ComposeOutlines.createConstrainBlock(iconRef, 28, composer)
        } else {
            rememberedConstraints
        }
        composer.endReplaceableGroup()
        val columnModifier = androidx.compose.foundation.layout.b.u(
            androidx.constraintlayout.compose.q.d(Modifier, textRef, textConstraints as Function1<Any?, Unit>),
            0.0f, 10f, 1
        )
        val arrangement = androidx.compose.foundation.layout.m.e
        // A layout node is emitted by hand from here on: first the measure policy from c0.a with
        // m.e and n0.L0, then the create-or-reuse sequence, then the children. The groups opened
        // here are closed by ComposeOutlines.endGroups after the description.
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = androidx.compose.foundation.layout.c0.a(arrangement,
            com.google.android.gms.internal.measurement.n0.L0, composer)
        composer.startReplaceableGroup(-1323940314)
        // compoundKeyHash and currentCompositionLocalMap are read before the node is started, and
        // both are written into the node after it exists.
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = androidx.compose.ui.node.g.b
        val materializer = androidx.compose.ui.layout.u.o(columnModifier)
        // If the composer's applier is not an Applier, y.v is called and a NullPointerException is
        // thrown, so nothing below runs.
        if (composer.applier !is Applier<*>) {
            kotlinx.coroutines.y.v()
            throw NullPointerException()
        }
        // startReusableNode followed by createNode while inserting, or useNode otherwise. The node
        // is built on the first composition and reused on later ones.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        kotlinx.coroutines.y.G(composer, measurePolicy, androidx.compose.ui.node.g.f)
        kotlinx.coroutines.y.G(composer, localMap, androidx.compose.ui.node.g.e)
        val setCompositeKeyHash = androidx.compose.ui.node.g.i
        // The composite key hash is written on insertion, or whenever the remembered value no
        // longer equals compoundKeyHash.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        // invokeMaterializer receives the materializer for columnModifier and the key 2058660585,
        // the same key that case 5 opens right after its own materializer call.
        ComposeOutlines.invokeMaterializer(0, materializer, k2(composer), composer, 2058660585)
        // Title source: Up sections resolve titleRes through a.z, Other sections turn
        // section.title into a Spanned through b.u with 63 and pass it to a.A, and any other
        // section throws.
        val title = if (isUp) {
            composer.startReplaceableGroup(-156170937)
            val text = com.google.android.gms.common.wrappers.a.z(
                (section as ChainingPresentationSection.UpChainingPresentationSection).titleRes, composer)
            composer.endReplaceableGroup()
            text
        } else {
            if (section !is ChainingPresentationSection.OtherChainingPresentationSection) {
                composer.startReplaceableGroup(-156175581)
                composer.endReplaceableGroup()
                // The empty group is closed before the throw, so the group it opened is already
                // balanced when the exception leaves composition.
                throw androidx.fragment.app.v(14, 0)
            }
            composer.startReplaceableGroup(-156170686)
            val spanned: Spanned = androidx.compose.ui.window.b.u(section.title, 63)
            val text = com.google.android.gms.common.wrappers.a.A(spanned, composer)
            composer.endReplaceableGroup()
            text
        }
        val typography = LocalAppTypography
        val titleStyle = composer.consume(typography).headlineMedium
        val titleColor = com.google.android.gms.common.wrappers.a.J(R.color.black, composer)
        i1.c(title, q1.f(Modifier, 1.0f), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, titleStyle, composer, 48, 0, 131064)
        // The description follows the same three-way choice as the title, with its own group keys
        // per branch; the failing branch reuses key -156175581 from the title step.
        val description = if (isUp) {
            composer.startReplaceableGroup(-156169955)
            val text = com.google.android.gms.common.wrappers.a.z(
                (section as ChainingPresentationSection.UpChainingPresentationSection).descriptionRes, composer)
            composer.endReplaceableGroup()
            text
        } else {
            if (section !is ChainingPresentationSection.OtherChainingPresentationSection) {
                composer.startReplaceableGroup(-156175581)
                composer.endReplaceableGroup()
                throw androidx.fragment.app.v(14, 0)
            }
            composer.startReplaceableGroup(-156169698)
            val spanned: Spanned = androidx.compose.ui.window.b.u(section.description, 63)
            val text = com.google.android.gms.common.wrappers.a.A(spanned, composer)
            composer.endReplaceableGroup()
            text
        }
        val descriptionStyle = composer.consume(typography).bodyLarge
        val descriptionColor = com.google.android.gms.common.wrappers.a.J(R.color.black, composer)
        i1.c(description, q1.g(androidx.compose.foundation.layout.b.w(Modifier, 0.0f, 5f, 0.0f, 0.0f, 13)),
            descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, descriptionStyle,
            composer, 48, 0, 131064)
        // endGroups closes what was opened for the node. The flag pattern false, true, false,
        // false appears again at the end of the nodes in cases 12, 13 and 14.
        ComposeOutlines.endGroups(composer, false, true, false, false)
        // Compared with the value captured before the children were emitted; when built through
        // the secondary constructor, w0 is the onHelpersChanged argument.
        if (scope.b != helpersHashCode) {
            (w0 as Function0<*>).invoke()
        }
    }

    /**
     * Each branch casts Z, w0 and x0 to the types it needs, so a caller must store values that
     * match the chosen X; otherwise the first cast throws ClassCastException. The changed argument
     * is read only by the branches that test for skipping and is passed on to a and b. Forwarding
     * branches build their flags from Y instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Both values are read once up front. empty is compared by identity with remembered slots
        // in several branches, and startAlignment feeds the measure policies of cases 4 and 14.
        val empty = com.google.android.gms.internal.measurement.n0.x0
        val startAlignment = com.google.android.gms.internal.measurement.n0.L0
        when (X) {
            // Y or 1 sets the lowest bit before the value goes to Z0: Y = 4 becomes 5 and Y = 5
            // stays 5. Cases 1, 2, 7, 9 and 10 and the else branch use the same form.
            0 -> r.c(Z as f0, w0 as u, x0 as h1, composer, com.google.android.gms.common.wrappers.a.Z0(Y or 1))
            1 -> (Z as o0).f(w0, x0 as Function2<Composer, Int, Unit>, composer,
                com.google.android.gms.common.wrappers.a.Z0(Y or 1))
            2 -> com.bumptech.glide.c.j(Z as Modifier, w0 as androidx.compose.foundation.text.selection.x,
                x0 as Function2<Composer, Int, Unit>, composer, com.google.android.gms.common.wrappers.a.Z0(Y or 1))
            3 -> {
                // This test is equivalent to the xor form used elsewhere: the body is skipped only
                // when the masked value is exactly 2 and the composer is skipping.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The value held by Z is cast to s, and its field a goes through s.d and x.a.b
                // into the array that camera.core.d.a receives together with the content lambda.
                val contentColor = ((Z as f3<*>).value as androidx.compose.ui.graphics.s).a
                // The content lambda is built by glide.d.E under key -1699085201 from w0, x0 and
                // Y, so the inner content receives the Y this instance was created with.
                androidx.camera.core.d.a(
                    arrayOf(androidx.compose.material.x.a.b(androidx.compose.ui.graphics.s.d(contentColor))),
                    com.bumptech.glide.d.E(composer, -1699085201,
                        androidx.compose.material.s(w0 as g1, x0 as Function3<Any?, Composer, Int, Unit>, Y, 1)),
                    composer, 56
                )
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The modifier from Z gets b.u with i2.d, then z0.c, then q.w with the b3 from w0.
                // These calls wrap each other in that order, so reordering them changes which
                // modifier applies outermost.
                val paddedModifier = androidx.compose.foundation.layout.b.u(Z as Modifier, 0.0f, i2.d, 1)
                val modifier = androidx.compose.foundation.q.w(paddedModifier.then(z0.c), w0 as b3, false, 14)
                val content = x0 as Function3<Any?, Composer, Int, Unit>
                // Keeps only the bits of Y shr 3 that fall inside 0x1c00. For example, Y = 0x4000
                // gives 0x800 and Y = 0x100 gives 0.
                val contentFlags = (Y shr 3) and 0x1c00
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = androidx.compose.foundation.layout.c0.a(androidx.compose.foundation.layout.m.c,
                    startAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = androidx.compose.ui.node.g.b
                val materializer = androidx.compose.ui.layout.u.o(modifier)
                // contentFlags only has bits inside 0x1c00, so shifting it left by 3 leaves
                // nothing inside 0x70. This expression therefore evaluates to 6, and the
                // materializer below receives (6 shr 3) and 0x70 = 0.
                val materializerFlags = ((((contentFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6
                if (composer.applier !is Applier<*>) {
                    kotlinx.coroutines.y.v()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                kotlinx.coroutines.y.G(composer, measurePolicy, androidx.compose.ui.node.g.f)
                kotlinx.coroutines.y.G(composer, localMap, androidx.compose.ui.node.g.e)
                val setCompositeKeyHash = androidx.compose.ui.node.g.i
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash,
                        setCompositeKeyHash)
                }
                androidx.camera.core.impl.utils.q.v((materializerFlags shr 3) and 0x70, materializer, k2(composer),
                    composer, composer, 2058660585)
                // Content flags keep bits 0x70 of contentFlags shr 6 and add 6. For example,
                // contentFlags 0x800 gives 0x20, and 0x20 or 6 = 0x26.
                content.invoke(androidx.compose.foundation.layout.e0.a, composer, ((contentFlags shr 6) and 0x70) or 6)
                // This close and the q.y call must together balance the groups and the node opened
                // above; adding or removing an open on either side breaks that pairing.
                composer.endReplaceableGroup()
                androidx.camera.core.impl.utils.q.y(composer, true, false, false)
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The modifier starts from u.m("border") and is combined through h.g with a value
                // built from the label size in Z and the padding values in w0; the label size is
                // field a of the value read from Z.
                val borderModifier = androidx.compose.ui.layout.u.m("border")
                val labelSize = ((Z as androidx.compose.runtime.g1<*>).value as androidx.compose.ui.geometry.f).a
                val paddingValues = w0 as g1
                @Suppress("UNUSED_VARIABLE")
                val topPadding = m3.a
                val modifier = androidx.compose.ui.draw.h.g(borderModifier,
                    androidx.compose.animation.s(labelSize, paddingValues, 5))
                // x0 may be null. The content call is then skipped, but the node and all of its
                // groups are still emitted, so the slot layout is the same with and without
                // content.
                val content = x0 as Function2<Composer, Int, Unit>?
                composer.startReplaceableGroup(733328855)
                // The measure policy comes from u.c with n0.z0 and true inside group 733328855;
                // that group is the first one opened here and the last one closed at the end of
                // this branch.
                val measurePolicy = androidx.compose.foundation.layout.u.c(
                    com.google.android.gms.internal.measurement.n0.z0, true, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = androidx.compose.ui.node.g.b
                val materializer = androidx.compose.ui.layout.u.o(modifier)
                if (composer.applier !is Applier<*>) {
                    kotlinx.coroutines.y.v()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                kotlinx.coroutines.y.G(composer, measurePolicy, androidx.compose.ui.node.g.f)
                kotlinx.coroutines.y.G(composer, localMap, androidx.compose.ui.node.g.e)
                val setCompositeKeyHash = androidx.compose.ui.node.g.i
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash,
                        setCompositeKeyHash)
                }
                materializer.invoke(k2(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                composer.startReplaceableGroup(1661576646)
                if (content != null) {
                    // The content receives bits 0xe of Y shr 12. For example, Y = 0x6000 gives 6,
                    // and Y = 0x1000 gives 0.
                    content.invoke(composer, (Y shr 12) and 0xe)
                }
                // endGroups closes the inner groups with the flags false, false, true, false, and
                // the endReplaceableGroup below closes the outermost group of this branch.
                ComposeOutlines.endGroups(composer, false, false, true, false)
                composer.endReplaceableGroup()
            }
            6 -> (Z as androidx.compose.runtime.internal.b)
                .b(w0, x0, composer, com.google.android.gms.common.wrappers.a.Z0(Y) or 1)
            7 -> (Z as androidx.compose.runtime.saveable.h)
                .f(w0, x0 as Function2<Composer, Int, Unit>, composer,
                    com.google.android.gms.common.wrappers.a.Z0(Y or 1))
            8 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Flags for d1.a keep bits 0x380 of Y shl 3 and add 0x48. For example, Y = 0x10
                // gives 0x80, and 0x80 or 0x48 = 0xC8.
                d1.a(Z as AndroidComposeView, w0 as t0, x0 as Function2<Composer, Int, Unit>, composer,
                    ((Y shl 3) and 0x380) or 0x48)
            }
            9 -> d1.a(Z as androidx.compose.ui.node.i1, w0 as g2, x0 as Function2<Composer, Int, Unit>, composer,
                com.google.android.gms.common.wrappers.a.Z0(Y or 1))
            10 -> com.google.firebase.crashlytics.internal.common.g.e(Z as androidx.navigation.p,
                w0 as androidx.compose.runtime.saveable.d, x0 as Function2<Composer, Int, Unit>, composer,
                com.google.android.gms.common.wrappers.a.Z0(Y or 1))
            // Player name line: the capitalized first name, then a space, the last-name initial
            // and a period, then an initials avatar. Each child's constraint block is built from a
            // neighbour's ref.
            11 -> {
                if (((changed and 0xb) xor 2) == 0) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val scope = Z as androidx.constraintlayout.compose.q
                val helpersHashCode = scope.b
                scope.g()
                val refs = scope.f()
                val firstNameRef = refs.X()
                val lastNameRef = refs.Y()
                val avatarRef = refs.Z()
                val player = x0 as Player
                // Only the first character is uppercased: "anna" becomes "Anna", and an empty
                // first name stays empty.
                val firstName = player.firstName.replaceFirstChar { it.uppercase() }
                val typography = LocalAppTypography
                val firstNameStyle = composer.consume(typography).labelMedium
                composer.startReplaceableGroup(1157296644)
                val lastNameRefChanged = composer.changed(lastNameRef)
                val rememberedFirstName = composer.rememberedValue()
                // The first name is constrained from lastNameRef with 1, the last name from
                // firstNameRef and avatarRef with 1, and the avatar from lastNameRef with 2.
                // Because the children reference each other, every block is rebuilt when a ref it
                // names changes.
                val firstNameConstraints = if (lastNameRefChanged || rememberedFirstName === empty) {
                    ComposeOutlines.createConstrainBlock(lastNameRef, 1, composer)
                } else {
                    rememberedFirstName
                }
                composer.endReplaceableGroup()
                val firstNameModifier = androidx.constraintlayout.compose.q.d(Modifier, firstNameRef,
                    firstNameConstraints as Function1<Any?, Unit>)
                val firstNameColor = com.google.android.gms.common.wrappers.a.J(R.color.ultraDarkGrey, composer)
                val textAlign = androidx.compose.ui.text.style.n(6)
                i1.b(firstName, firstNameModifier, firstNameColor, 0L, null, null, null, 0L, null, textAlign, 0L, 2,
                    false, 1, 0, null, firstNameStyle, composer, 0, 3120, 54776)
                // The initial is the uppercased first character of lastName, or an empty string
                // when lastName is empty. "smith" yields " S." below and an empty last name yields
                // " .".
                val lastInitial = (player.lastName.firstOrNull()?.toString() ?: "").uppercase()
                val lastNameText = " $lastInitial."
                val lastNameStyle = composer.consume(typography).labelMedium
                composer.startReplaceableGroup(511388516)
                val refsChanged = composer.changed(firstNameRef) or composer.changed(avatarRef)
                var lastNameConstraints = composer.rememberedValue()
                if (refsChanged || lastNameConstraints === empty) {
                    lastNameConstraints = LinkedConstrainBlock(firstNameRef, avatarRef, 1)
                    composer.updateRememberedValue(lastNameConstraints)
                }
                composer.endReplaceableGroup()
                // The last-name text gets 10f through b.w in addition to its constraint modifier.
                i1.b(lastNameText, androidx.compose.foundation.layout.b.w(
                    androidx.constraintlayout.compose.q.d(Modifier, lastNameRef,
                        lastNameConstraints as Function1<Any?, Unit>), 0.0f, 0.0f, 10f, 0.0f, 11),
                    com.google.android.gms.common.wrappers.a.J(R.color.ultraDarkGrey, composer), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, lastNameStyle, composer, 0, 0, 65528)
                val avatarStyle = AvatarStyle.PROFILE
                val initials = player.initials
                composer.startReplaceableGroup(1157296644)
                val avatarRefChanged = composer.changed(lastNameRef)
                val rememberedAvatar = composer.rememberedValue()
                val avatarConstraints = if (avatarRefChanged || rememberedAvatar === empty) {
                    ComposeOutlines.createConstrainBlock(lastNameRef, 2, composer)
                } else {
                    rememberedAvatar
                }
                composer.endReplaceableGroup()
                RemoteImages.initialsAvatar(initials, avatarStyle,
                    androidx.constraintlayout.compose.q.d(Modifier, avatarRef,
                        avatarConstraints as Function1<Any?, Unit>), 0.0f, composer, 48, 8)
                if (scope.b != helpersHashCode) {
                    (w0 as Function0<*>).invoke()
                }
            }
            // Goal card: a fixed title, then a node showing the completed count next to the step
            // total, then a progress value. The node is constrained between titleRef and
            // progressRef through a LinkedConstrainBlock with 5.
            12 -> {
                if (((changed and 0xb) xor 2) == 0) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val scope = Z as androidx.constraintlayout.compose.q
                val helpersHashCode = scope.b
                scope.g()
                val refs = scope.f()
                val titleRef = refs.X()
                val countRef = refs.Y()
                val progressRef = refs.Z()
                val title = androidx.camera.core.impl.utils.executor.f.y0(R.string.home_goal_card_title, composer)
                val typography = LocalAppTypography
                val titleStyle = composer.consume(typography).bodyLarge
                val titleColor = com.google.android.gms.common.wrappers.a.J(R.color.darkGrey, composer)
                i1.b(title, androidx.constraintlayout.compose.q.d(Modifier, titleRef, GoalConstrainBlocks.goalTitle),
                    titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    0, 0, 65528)
                composer.startReplaceableGroup(511388516)
                val refsChanged = composer.changed(titleRef) or composer.changed(progressRef)
                var countConstraints = composer.rememberedValue()
                if (refsChanged || countConstraints === empty) {
                    countConstraints = LinkedConstrainBlock(titleRef, progressRef, 5)
                    composer.updateRememberedValue(countConstraints)
                }
                composer.endReplaceableGroup()
                val rowModifier = androidx.constraintlayout.compose.q.d(Modifier, countRef,
                    countConstraints as Function1<Any?, Unit>)
                val verticalAlignment = com.google.android.gms.internal.measurement.n0.K0
                composer.startReplaceableGroup(693286680)
                val measurePolicy = n1.a(androidx.compose.foundation.layout.m.a, verticalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = androidx.compose.ui.node.g.b
                val materializer = androidx.compose.ui.layout.u.o(rowModifier)
                if (composer.applier !is Applier<*>) {
                    kotlinx.coroutines.y.v()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                kotlinx.coroutines.y.G(composer, measurePolicy, androidx.compose.ui.node.g.f)
                kotlinx.coroutines.y.G(composer, localMap, androidx.compose.ui.node.g.e)
                val setCompositeKeyHash = androidx.compose.ui.node.g.i
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash,
                        setCompositeKeyHash)
                }
                materializer.invoke(k2(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val goal = x0 as Goal
                // The completed count is formatted by g.J and shown in displayMedium, ahead of the
                // step total in the same node.
                i1.b(com.google.firebase.crashlytics.internal.common.g.J(goal.completion), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(typography).displayMedium,
                    composer, 0, 0, 65534)
                // Built by concatenation: "/ ", then g.J(goal.steps), a space and the
                // R.string.common_steps text, with 3f through b.w before it.
                val stepsText = "/ " + com.google.firebase.crashlytics.internal.common.g.J(goal.steps) + " " +
                    androidx.camera.core.impl.utils.executor.f.y0(R.string.common_steps, composer)
                val stepsStyle = composer.consume(typography).titleLarge
                i1.b(stepsText, androidx.compose.foundation.layout.b.w(Modifier, 3f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, stepsStyle, composer, 48, 0, 65532)
                ComposeOutlines.endGroups(composer, false, true, false, false)
                // Float division, so the ratio may exceed 1 or not be finite. Completion 3 of 4
                // gives 0.75 and 6 of 4 gives 1.5. With zero steps, 3 gives Infinity and 0 gives
                // NaN, and both fail the test below and become 1.0f. Negative ratios pass through
                // unchanged.
                val ratio = goal.completion.toFloat() / goal.steps
                // Progress is capped at a full bar.
                val progress = if (ratio <= 1.0f) ratio else 1.0f
                com.google.firebase.crashlytics.internal.common.g.a(
                    androidx.constraintlayout.compose.q.d(Modifier, progressRef, GoalConstrainBlocks.goalProgress),
                    progress, composer, 0)
                if (scope.b != helpersHashCode) {
                    (w0 as Function0<*>).invoke()
                }
            }
            // Partner entry: a remote icon, the partner title and a node with the media icon and
            // media label. Each is placed through constraint blocks that name the others' refs.
            13 -> {
                if (((changed and 0xb) xor 2) == 0) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val scope = Z as androidx.constraintlayout.compose.q
                val helpersHashCode = scope.b
                scope.g()
                val refs = scope.f()
                val iconRef = refs.X()
                val titleRef = refs.Y()
                val mediaRef = refs.Z()
                val partner = x0 as Partner
                val icon = partner.icon
                val contentScale = retrofit2.a.C0
                val alignment = com.google.android.gms.internal.measurement.n0.D0
                val imageOptions = com.skydoves.landscapist.m(alignment, contentScale, 122)
                // The 10f value serves twice: as the end padding of the partner icon and again as
                // the argument to q1.l for the media icon, so changing it affects both.
                val iconEndPadding = 10f
                val paddedModifier = androidx.compose.foundation.layout.b.w(Modifier, 0.0f, 0.0f, iconEndPadding,
                    0.0f, 11)
                composer.startReplaceableGroup(1157296644)
                val titleRefChanged = composer.changed(titleRef)
                val rememberedIconConstraints = composer.rememberedValue()
                val iconConstraints = if (titleRefChanged || rememberedIconConstraints === empty) {
                    ComposeOutlines.createConstrainBlock(titleRef, 11, composer)
                } else {
                    rememberedIconConstraints
                }
                composer.endReplaceableGroup()
                // The chain starts from paddedModifier, so the 10f end padding comes first,
                // followed by the constraint, h.c with shape i.a, and q1.l with 35f.
                val iconModifier = q1.l(androidx.compose.ui.draw.h.c(
                    androidx.constraintlayout.compose.q.d(paddedModifier, iconRef,
                        iconConstraints as Function1<Any?, Unit>),
                    androidx.compose.foundation.shape.i.a), 35f)
                // Same remember rule as the Other section icon in method b, with ImageModelLambda
                // built using 0 instead of 2.
                composer.startReplaceableGroup(1157296644)
                val iconChanged = composer.changed(icon)
                var imageModel = composer.rememberedValue()
                if (iconChanged || imageModel === empty) {
                    imageModel = ImageModelLambda(icon, 0)
                    composer.updateRememberedValue(imageModel)
                }
                composer.endReplaceableGroup()
                RemoteImages.remoteImage(imageModel as Function0<*>, iconModifier, null, ImageContentLambda(icon, 0),
                    null, null, null, imageOptions, false, null, R.drawable.img_pilot_thumbsup, null, null, null,
                    composer, 0, 0, 15220)
                val title = partner.title
                val typography = LocalAppTypography
                val titleStyle = composer.consume(typography).labelLarge
                val titleColor = com.google.android.gms.common.wrappers.a.J(R.color.black, composer)
                // The title is constrained from iconRef and mediaRef with 7, and the media node
                // from titleRef and iconRef with 8. The two blocks name each other's refs, so each
                // is rebuilt when either side's ref changes.
                composer.startReplaceableGroup(511388516)
                val titleRefsChanged = composer.changed(iconRef) or composer.changed(mediaRef)
                var titleConstraints = composer.rememberedValue()
                if (titleRefsChanged || titleConstraints === empty) {
                    titleConstraints = LinkedConstrainBlock(iconRef, mediaRef, 7)
                    composer.updateRememberedValue(titleConstraints)
                }
                composer.endReplaceableGroup()
                i1.b(title, androidx.constraintlayout.compose.q.d(Modifier, titleRef,
                    titleConstraints as Function1<Any?, Unit>), titleColor, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528)
                composer.startReplaceableGroup(511388516)
                val mediaRefsChanged = composer.changed(titleRef) or composer.changed(iconRef)
                var mediaConstraints = composer.rememberedValue()
                if (mediaRefsChanged || mediaConstraints === empty) {
                    mediaConstraints = LinkedConstrainBlock(titleRef, iconRef, 8)
                    composer.updateRememberedValue(mediaConstraints)
                }
                composer.endReplaceableGroup()
                val rowModifier = androidx.constraintlayout.compose.q.d(Modifier, mediaRef,
                    mediaConstraints as Function1<Any?, Unit>)
                val arrangement = androidx.compose.foundation.layout.m.a
                val verticalAlignment = com.google.android.gms.internal.measurement.n0.J0
                composer.startReplaceableGroup(693286680)
                val measurePolicy = n1.a(arrangement, verticalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = androidx.compose.ui.node.g.b
                val materializer = androidx.compose.ui.layout.u.o(rowModifier)
                if (composer.applier !is Applier<*>) {
                    kotlinx.coroutines.y.v()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                kotlinx.coroutines.y.G(composer, measurePolicy, androidx.compose.ui.node.g.f)
                kotlinx.coroutines.y.G(composer, localMap, androidx.compose.ui.node.g.e)
                val setCompositeKeyHash = androidx.compose.ui.node.g.i
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash,
                        setCompositeKeyHash)
                }
                materializer.invoke(k2(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The media icon and label both come from partner.media, by imageResId and
                // labelResId; the icon is tinted with R.color.grey and the label uses darkGrey
                // bodyLarge text.
                val mediaIcon = kotlinx.coroutines.y.A(partner.media.imageResId, composer)
                val mediaIconColor = com.google.android.gms.common.wrappers.a.J(R.color.grey, composer)
                androidx.compose.material3.p0.a(mediaIcon, null, q1.l(Modifier, iconEndPadding), mediaIconColor,
                    composer, 440, 0)
                val mediaLabel = androidx.camera.core.impl.utils.executor.f.y0(partner.media.labelResId, composer)
                val mediaLabelStyle = composer.consume(typography).bodyLarge
                val mediaLabelColor = com.google.android.gms.common.wrappers.a.J(R.color.darkGrey, composer)
                i1.b(mediaLabel, androidx.compose.foundation.layout.b.w(Modifier, 5f, 0.0f, 0.0f, 0.0f, 14),
                    mediaLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mediaLabelStyle,
                    composer, 48, 0, 65528)
                ComposeOutlines.endGroups(composer, false, true, false, false)
                if (scope.b != helpersHashCode) {
                    (w0 as Function0<*>).invoke()
                }
            }
            // Pause card: a node with an hourglass drawable at iconRef, followed by four white
            // texts giving the pause's start title, start date, end title and end date.
            14 -> {
                if (((changed and 0xb) xor 2) == 0) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val scope = Z as androidx.constraintlayout.compose.q
                val helpersHashCode = scope.b
                scope.g()
                val refs = scope.f()
                val iconRef = refs.X()
                val startTitleRef = refs.Y()
                val startDateRef = refs.Z()
                val endTitleRef = refs.a0()
                val endDateRef = (refs.Y as androidx.constraintlayout.compose.q).e()
                // The icon box modifier is built from the constraint at iconRef, then q1.l with
                // 25f, then q.f with white and shape i.a. The node uses m.c with startAlignment.
                val iconBoxModifier = androidx.compose.foundation.q.f(
                    q1.l(androidx.constraintlayout.compose.q.d(Modifier, iconRef, GoalConstrainBlocks.pauseIcon), 25f),
                    com.google.android.gms.common.wrappers.a.J(R.color.white, composer),
                    androidx.compose.foundation.shape.i.a)
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = androidx.compose.foundation.layout.c0.a(androidx.compose.foundation.layout.m.c,
                    startAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = androidx.compose.ui.node.g.b
                val materializer = androidx.compose.ui.layout.u.o(iconBoxModifier)
                if (composer.applier !is Applier<*>) {
                    kotlinx.coroutines.y.v()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                kotlinx.coroutines.y.G(composer, measurePolicy, androidx.compose.ui.node.g.f)
                kotlinx.coroutines.y.G(composer, localMap, androidx.compose.ui.node.g.e)
                val setCompositeKeyHash = androidx.compose.ui.node.g.i
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash,
                        setCompositeKeyHash)
                }
                materializer.invoke(k2(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val hourglass = kotlinx.coroutines.y.A(R.drawable.ic_hourglass, composer)
                val hourglassColor = com.google.android.gms.common.wrappers.a.J(R.color.darkGrey, composer)
                // The hourglass modifier chains b.s with 5f and h.i with 45.0f, then passes the
                // drawable id as a string to k2.J.
                androidx.compose.material3.p0.a(hourglass, null,
                    androidx.compose.ui.platform.k2.J(androidx.compose.ui.draw.h.i(
                        androidx.compose.foundation.layout.b.s(Modifier, 5f), 45.0f),
                        R.drawable.ic_hourglass.toString()),
                    hourglassColor, composer, 56, 0)
                // Closes the icon node with the same flag pattern used by the nodes in cases 12
                // and 13.
                ComposeOutlines.endGroups(composer, false, true, false, false)
                val startTitle = androidx.camera.core.impl.utils.executor.f.y0(
                    R.string.program_details_steps_pause_start_title, composer)
                val typography = LocalAppTypography
                val startTitleStyle = composer.consume(typography).labelLarge
                val startTitleColor = com.google.android.gms.common.wrappers.a.J(R.color.white, composer)
                val startTitleModifier = androidx.constraintlayout.compose.q.d(Modifier, startTitleRef,
                    GoalConstrainBlocks.pauseStartTitle)
                // The same 15f goes through b.u to each of the four texts, so all four share one
                // inset.
                val horizontalPadding = 15f
                val paddedStartTitleModifier = androidx.compose.foundation.layout.b.u(startTitleModifier,
                    horizontalPadding, 0.0f, 2)
                i1.b(startTitle, paddedStartTitleModifier, startTitleColor, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, startTitleStyle, composer, 0, 0, 65528)
                val pause = x0 as ProgramPause
                // The pause start date is formatted by pm.g.h and is the only format argument of
                // R.string.program_details_steps_pause_date; the end date below uses the same
                // string.
                val startDate = androidx.camera.core.impl.utils.executor.f.z0(
                    R.string.program_details_steps_pause_date,
                    arrayOf<Any?>(androidx.core.content.pm.g.h(pause.startDate)), composer)
                val startDateStyle = composer.consume(typography).bodyLarge
                val startDateColor = com.google.android.gms.common.wrappers.a.J(R.color.white, composer)
                // The texts form a chain: the start date is constrained from startTitleRef (19),
                // the end title from startDateRef (20) and the end date from endTitleRef (21).
                // Moving one text therefore moves the ones after it.
                composer.startReplaceableGroup(1157296644)
                val startTitleRefChanged = composer.changed(startTitleRef)
                val rememberedStartDate = composer.rememberedValue()
                val startDateConstraints = if (startTitleRefChanged || rememberedStartDate === empty) {
                    ComposeOutlines.createConstrainBlock(startTitleRef, 19, composer)
                } else {
                    rememberedStartDate
                }
                composer.endReplaceableGroup()
                i1.b(startDate, androidx.compose.foundation.layout.b.u(
                    androidx.constraintlayout.compose.q.d(Modifier, startDateRef,
                        startDateConstraints as Function1<Any?, Unit>), horizontalPadding, 0.0f, 2),
                    startDateColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, startDateStyle,
                    composer, 0, 0, 65528)
                val endTitle = androidx.camera.core.impl.utils.executor.f.y0(
                    R.string.program_details_steps_pause_end_title, composer)
                val endTitleStyle = composer.consume(typography).labelLarge
                val endTitleColor = com.google.android.gms.common.wrappers.a.J(R.color.white, composer)
                composer.startReplaceableGroup(1157296644)
                val startDateRefChanged = composer.changed(startDateRef)
                val rememberedEndTitle = composer.rememberedValue()
                val endTitleConstraints = if (startDateRefChanged || rememberedEndTitle === empty) {
                    ComposeOutlines.createConstrainBlock(startDateRef, 20, composer)
                } else {
                    rememberedEndTitle
                }
                composer.endReplaceableGroup()
                i1.b(endTitle, androidx.compose.foundation.layout.b.u(
                    androidx.constraintlayout.compose.q.d(Modifier, endTitleRef,
                        endTitleConstraints as Function1<Any?, Unit>), horizontalPadding, 0.0f, 2),
                    endTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, endTitleStyle,
                    composer, 0, 0, 65528)
                val endDate = androidx.camera.core.impl.utils.executor.f.z0(
                    R.string.program_details_steps_pause_date,
                    arrayOf<Any?>(androidx.core.content.pm.g.h(pause.endDate)), composer)
                val endDateStyle = composer.consume(typography).bodyLarge
                val endDateColor = com.google.android.gms.common.wrappers.a.J(R.color.white, composer)
                composer.startReplaceableGroup(1157296644)
                val endTitleRefChanged = composer.changed(endTitleRef)
                val rememberedEndDate = composer.rememberedValue()
                val endDateConstraints = if (endTitleRefChanged || rememberedEndDate === empty) {
                    ComposeOutlines.createConstrainBlock(endTitleRef, 21, composer)
                } else {
                    rememberedEndDate
                }
                composer.endReplaceableGroup()
                i1.b(endDate, androidx.compose.foundation.layout.b.u(
                    androidx.constraintlayout.compose.q.d(Modifier, endDateRef,
                        endDateConstraints as Function1<Any?, Unit>), horizontalPadding, 0.0f, 2),
                    endDateColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, endDateStyle,
                    composer, 0, 0, 65528)
                // Same closing check as in the other constraint paths; w0 runs only when scope.b
                // differs from the value captured at the start of this branch.
                if (scope.b != helpersHashCode) {
                    (w0 as Function0<*>).invoke()
                }
            }
            // Cases 15 and 16 pass changed through to a and b, which run their own skip tests.
            15 -> a(composer, changed)
            16 -> b(composer, changed)
            else -> com.google.android.gms.dynamite.f.k(Z as com.skydoves.landscapist.m, w0 as Modifier,
                x0 as androidx.compose.ui.graphics.painter.c, composer,
                com.google.android.gms.common.wrappers.a.Z0(Y or 1))
        }
    }
}
