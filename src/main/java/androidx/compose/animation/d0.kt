/*
 * Packs six composable bodies into one two-argument lambda. Each constructor stores its arguments
 * in the shared untyped fields and sets X to a tag from 0 to 5. invoke switches on that tag, casts
 * the fields back to the types that constructor took, and runs the matching body with the Composer
 * it is given. Tags 0, 1 and 2 only call another composable again with the stored arguments and
 * masks. Tags 3, 4 and 5 lay out content inside the constraint scope held in Z, remembering click
 * and constraint lambdas keyed on their inputs, and call the lambda in z0 when the scope's b value
 * moved during the body.
 */
package androidx.compose.animation

import android.content.Context
import androidx.compose.foundation.b3
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.k2
import androidx.paging.k3
import com.cyravex.account.ui.ConstraintBlock
import com.cyravex.account.ui.language.TrackerCardContent
import com.cyravex.activity.ui.ActivityData
import com.cyravex.activity.ui.detail.ActivityScreenComposables
import com.cyravex.app.R
import com.cyravex.core_ui.utils.theme.AppTypography
import com.cyravex.core_ui.utils.theme.ThemeStateHolder
import com.cyravex.goal.ui.GoalLayoutSpec
import com.cyravex.help.network.extensions.EnumEntriesFactory
import com.cyravex.home.ui.HomeContentLambda
import com.cyravex.player.models.local.Player
import com.cyravex.profile.ui.ProfileComposables
import com.cyravex.profile.ui.ProfileTextStyle
import com.cyravex.tracker.ui.TrackerState
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Lambda
import unnamed.ToStringHelper

class d0 : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Tag written once by the constructor and read only by the when in invoke. The constructors
     * set 0, 1, 2, 3, 4 and 5, and any value outside 0 to 4 falls to the else branch, which is
     * where tag 5 runs.
     */
    @JvmField
    val X: Int

    /**
     * Its meaning depends on X: it is the third argument passed on for tag 0, the receiver cast to
     * l1 for tag 1 and the first argument for tag 2. For tags 3 to 5 it is the no-argument lambda
     * called after layout when scope.b changed.
     */
    @JvmField
    val z0: Any?

    @JvmField
    val Y: Boolean

    /**
     * A pass-through argument for tags 0 to 2, and for tags 3, 4 and 5 the previous, back or first
     * callback.
     */
    @JvmField
    val A0: Any?

    @JvmField
    val Z: Any?

    @JvmField
    val B0: Any?

    @JvmField
    val w0: Any?

    @JvmField
    val x0: Int

    /**
     * Holds the defaults mask for tags 0 to 2, which is forwarded unchanged. For tags 3 to 5 it
     * holds the constructor's changed value instead, and x0 is fixed at 0 and not read by those
     * branches.
     */
    @JvmField
    val y0: Int

    /**
     * Tag 1 variant. invoke casts host to l1 and calls its a method, so the object passed as host
     * must also be an l1 or the cast throws ClassCastException.
     */
    constructor(
        host: androidx.compose.material.g1,
        flag: Boolean,
        action: Function0<*>,
        modifier: Modifier,
        style: b3,
        content: Function3<*, *, *, *>,
        changed: Int,
        defaults: Int
    ) : super(2) {
        X = 1
        z0 = host
        Y = flag
        A0 = action
        Z = modifier
        B0 = style
        w0 = content
        x0 = changed
        y0 = defaults
    }

    /**
     * Tag 4 variant. The changed value lands in y0, which branch 4 masks with 0x70 before handing
     * it to the back button.
     */
    constructor(
        scope: androidx.constraintlayout.compose.q,
        onHelpersChanged: Function0<*>,
        onBack: Function0<*>,
        changed: Int,
        onToggle: Function1<*, *>,
        flag: Boolean,
        player: Player
    ) : super(2) {
        X = 4
        Z = scope
        z0 = onHelpersChanged
        A0 = onBack
        y0 = changed
        B0 = onToggle
        Y = flag
        w0 = player
        x0 = 0
    }

    /**
     * Tag 3 variant. showNext in Y decides in invoke whether the right button is composed, and it
     * is also a key of the title constraints. onNext in B0 is read only when Y is true.
     */
    constructor(
        scope: androidx.constraintlayout.compose.q,
        onHelpersChanged: Function0<*>,
        onPrevious: Function0<*>,
        changed: Int,
        showNext: Boolean,
        onNext: Function0<*>,
        data: ActivityData
    ) : super(2) {
        X = 3
        Z = scope
        z0 = onHelpersChanged
        A0 = onPrevious
        y0 = changed
        Y = showNext
        B0 = onNext
        w0 = data
        x0 = 0
    }

    /**
     * Tag 5 variant. The flag and both callbacks are keys of a single remembered click lambda, and
     * y0 is passed into the card content.
     */
    constructor(
        scope: androidx.constraintlayout.compose.q,
        onHelpersChanged: Function0<*>,
        flag: Boolean,
        onFirst: Function0<*>,
        onSecond: Function0<*>,
        changed: Int,
        state: TrackerState
    ) : super(2) {
        X = 5
        Z = scope
        z0 = onHelpersChanged
        Y = flag
        A0 = onFirst
        B0 = onSecond
        y0 = changed
        w0 = state
        x0 = 0
    }

    /**
     * Tag 2 variant: every value is forwarded to d.f in invoke, with x0 and y0 keeping the
     * caller's changed and defaults masks.
     */
    constructor(
        onClick: Function0<*>,
        modifier: Modifier,
        enabled: Boolean,
        colors: androidx.compose.material3.n0,
        interactionSource: androidx.compose.foundation.interaction.m,
        content: Function2<*, *, *>,
        changed: Int,
        defaults: Int
    ) : super(2) {
        X = 2
        z0 = onClick
        Z = modifier
        Y = enabled
        A0 = colors
        B0 = interactionSource
        w0 = content
        x0 = changed
        y0 = defaults
    }

    /**
     * Tag 0 variant, with the same replay shape as tags 1 and 2 but forwarding to y.d.
     */
    constructor(
        visible: Boolean,
        modifier: Modifier,
        enterSpec: t0,
        exitSpec: v0,
        label: String,
        content: Function3<*, *, *, *>,
        changed: Int,
        defaults: Int
    ) : super(2) {
        X = 0
        Y = visible
        Z = modifier
        z0 = enterSpec
        A0 = exitSpec
        B0 = label
        w0 = content
        x0 = changed
        y0 = defaults
    }

    /**
     * Reads every field into locals once, then dispatches on X, and each branch casts those locals
     * to its own constructor's types. The changed argument is used only by tags 3 to 5 for the
     * skip test; tags 0 to 2 ignore it and pass their stored masks instead.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val flag = Y
        // The object each remembered slot below is compared with by identity. A slot still holding
        // it is treated like a changed input, so the lambda or constraint block is built again.
        val empty = com.google.android.gms.internal.measurement.n0.x0
        val modifierCompanion = Modifier
        val defaults = this.y0
        val changedFlags = this.x0
        val payload = this.w0
        val tertiary = B0
        val secondary = A0
        val primary = z0
        val target = Z
        when (X) {
            0 -> {
                // Replays the stored call with x0 having bit 0 forced on before it goes to Z0, so
                // a stored 6 becomes 7 and a stored 0 becomes 1. y0 is passed as is, and the
                // Composer comes from this invocation, not from construction.
                kotlinx.coroutines.y.d(
                    flag, target as Modifier, primary as t0, secondary as v0, tertiary as String,
                    payload as Function3<Any?, Any?, Any?, Unit>, composer,
                    com.google.android.gms.common.wrappers.a.Z0(changedFlags or 1), this.y0
                )
                return
            }
            1 -> {
                val host = primary as androidx.compose.material.g1
                val action = secondary as Function0<Unit>
                val modifier = target as Modifier
                val style = tertiary as b3
                val content = payload as Function3<Any?, Any?, Any?, Unit>
                val updatedFlags = com.google.android.gms.common.wrappers.a.Z0(changedFlags or 1)
                val defaultFlags = this.y0
                (host as androidx.compose.material.l1).a(
                    flag, action, modifier, style, content, composer, updatedFlags, defaultFlags
                )
                return
            }
            2 -> {
                com.bumptech.glide.d.f(
                    primary as Function0<Unit>, target as Modifier, flag,
                    secondary as androidx.compose.material3.n0,
                    tertiary as androidx.compose.foundation.interaction.m,
                    payload as Function2<Any?, Any?, Unit>, composer,
                    com.google.android.gms.common.wrappers.a.Z0(changedFlags or 1), this.y0
                )
                return
            }
            3 -> {
                // Skip test over bits 0, 1 and 3 of changed. For changed = 2, 2 and 11 is 2 and
                // xor 2 gives 0, so the body is skipped if the composer is skipping. For changed =
                // 3 the result is 1 and for 10 it is 8, so the body runs.
                if (((changed and 11) xor 2) == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val scope = target as androidx.constraintlayout.compose.q
                // b is captured before g() and compared again at the end of the branch, so only a
                // change made while this body composed triggers z0.
                val helpersHashCode = scope.b
                scope.g()
                // The references come from f() after g(). This branch uses the first three: left
                // button, title column and right button.
                val references = scope.f()
                val leftRef = references.X()
                val titleRef = references.Y()
                val rightRef = references.Z()
                val textColor = com.google.android.gms.common.wrappers.a.J(R.color.ultraDarkGrey, composer)
                val backgroundColor = com.google.android.gms.common.wrappers.a.J(R.color.white, composer)
                val leftColors = androidx.work.impl.model.f.I(backgroundColor, textColor, composer, 12)
                val leftModifier = k2.J(
                    androidx.constraintlayout.compose.q.d(modifierCompanion, leftRef, k3.C0), "leftButton"
                )
                // Shared by the left border and, when Y is true, the right border, so both buttons
                // get the same width.
                val borderWidth = 1f
                val leftBorder = androidx.compose.foundation.q.a(
                    borderWidth,
                    com.google.android.gms.common.wrappers.a.J(R.color.ultraLightGrey, composer)
                )
                // Remembers the click wrapper around onPrevious, rebuilding it only when
                // composer.changed reports a new onPrevious or the slot is unfilled. The same
                // group key wraps every single-input remember in this file.
                composer.startReplaceableGroup(1157296644)
                val onPrevious = secondary as Function0<Unit>
                val previousChanged = composer.changed(onPrevious)
                var leftClick = composer.rememberedValue()
                if (previousChanged || leftClick === empty) {
                    leftClick = androidx.compose.foundation.text.j(onPrevious, 21)
                    composer.updateRememberedValue(leftClick)
                }
                composer.endReplaceableGroup()
                // The left button has no condition around it, so it is composed on every pass of
                // this branch, unlike the right one.
                com.bumptech.glide.d.k(
                    leftClick as Function0<Unit>, leftModifier, false, null, leftColors, leftBorder, null,
                    ActivityScreenComposables.leftButtonContent, composer, 12582912, 76
                )
                // Y is boxed once so it can go through composer.changed alongside the two
                // references.
                val boxedFlag: Any? = flag
                composer.startReplaceableGroup(1618982084)
                val leftRefChanged = composer.changed(leftRef)
                // The non-short-circuit or makes composer.changed run for all three inputs on
                // every pass, so each call reads its own slot. With || a change in the first input
                // would skip the later reads and shift the slots.
                val titleInputsChanged = composer.changed(boxedFlag) or leftRefChanged or composer.changed(rightRef)
                var titleConstraints = composer.rememberedValue()
                if (titleInputsChanged || titleConstraints === empty) {
                    // The title constraints take Y, so adding or removing the right button
                    // rebuilds how the title is placed between the buttons.
                    titleConstraints = androidx.compose.foundation.gestures.e0(leftRef, flag, rightRef)
                    composer.updateRememberedValue(titleConstraints)
                }
                composer.endReplaceableGroup()
                val columnModifier = androidx.constraintlayout.compose.q.d(
                    modifierCompanion, titleRef, titleConstraints as Function1<Any?, Unit>
                )
                val alignment = com.google.android.gms.internal.measurement.n0.M0
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = androidx.compose.foundation.layout.c0.a(
                    androidx.compose.foundation.layout.m.c, alignment, composer
                )
                // Opens the column's layout node: the first composition creates a node from the
                // factory, and later ones reuse it. The measure policy and the composition-local
                // map are then set on that node.
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val nodeFactory = androidx.compose.ui.node.g.b
                val skippableContent = androidx.compose.ui.layout.u.o(columnModifier)
                if (composer.applier !is Applier<*>) {
                    kotlinx.coroutines.y.v()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                kotlinx.coroutines.y.G(composer, measurePolicy, androidx.compose.ui.node.g.f)
                kotlinx.coroutines.y.G(composer, localMap, androidx.compose.ui.node.g.e)
                val setCompositeKeyHash = androidx.compose.ui.node.g.i
                // The key hash is written only on insertion or when the remembered copy no longer
                // matches, so an unchanged hash causes no write on recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ToStringHelper.apply(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.camera.core.impl.utils.q.v(
                    0, skippableContent, androidx.compose.runtime.k2(composer), composer, composer, 2058660585
                )
                val data = payload as ActivityData
                // dailies must be non-empty and its first and last entries must carry a date.
                // first() and last() throw NoSuchElementException on an empty list, and !! throws
                // NullPointerException on a null date. With one entry, both ends show the same
                // day.
                val startDate: Date = data.dailies.first().date!!
                val endDate: Date = data.dailies.last().date!!
                // Day without padding plus short month name in the device's default locale. A new
                // formatter is created on every composition.
                val format: DateFormat = SimpleDateFormat("d MMM", Locale.getDefault())
                // Removes every "." from the joined text, so "3 janv. - 9 janv." becomes "3 janv -
                // 9 janv". The ignoreCase flag has no effect on a dot.
                val range = ToStringHelper.concat3(format.format(startDate), " - ", format.format(endDate))
                    .replace(".", "", true)
                val rangeColor = com.google.android.gms.common.wrappers.a.J(R.color.ultraDarkGrey, composer)
                val typographyLocal = ThemeStateHolder.localTypography
                androidx.compose.material3.i1.b(
                    range, null, rangeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(typographyLocal) as AppTypography).titleStyle, composer, 0, 0, 65530
                )
                // Second line of the column: the week description string with maxSteps as its only
                // format argument.
                androidx.compose.material3.i1.b(
                    androidx.camera.core.impl.utils.executor.f.z0(
                        R.string.physical_activity_week_page_description, arrayOf<Any?>(data.maxSteps), composer
                    ),
                    null,
                    com.google.android.gms.common.wrappers.a.J(R.color.ultraDarkGrey, composer), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(typographyLocal) as AppTypography).bodyStyle, composer, 0, 0, 65530
                )
                // Closes the column node opened above before the optional right button is added.
                ToStringHelper.endNode(composer, false, true, false, false)
                // The right button sits in its own replaceable group, so flipping Y between
                // compositions adds or removes it without moving the slots of the code that
                // follows.
                composer.startReplaceableGroup(-1690899033)
                if (flag) {
                    val rightTextColor = com.google.android.gms.common.wrappers.a.J(R.color.ultraDarkGrey, composer)
                    val rightColors = androidx.work.impl.model.f.I(
                        com.google.android.gms.common.wrappers.a.J(R.color.white, composer), rightTextColor, composer, 12
                    )
                    val rightBorder = androidx.compose.foundation.q.a(
                        borderWidth,
                        com.google.android.gms.common.wrappers.a.J(R.color.ultraLightGrey, composer)
                    )
                    val rightModifier = k2.J(
                        androidx.constraintlayout.compose.q.d(modifierCompanion, rightRef, k3.D0), "rightButton"
                    )
                    composer.startReplaceableGroup(1157296644)
                    // B0 is cast only inside the Y check, so when Y is false its value is never
                    // read.
                    val onNext = tertiary as Function0<Unit>
                    val nextChanged = composer.changed(onNext)
                    var rightClick = composer.rememberedValue()
                    if (nextChanged || rightClick === empty) {
                        rightClick = androidx.compose.foundation.text.j(onNext, 22)
                        composer.updateRememberedValue(rightClick)
                    }
                    composer.endReplaceableGroup()
                    com.bumptech.glide.d.k(
                        rightClick as Function0<Unit>, rightModifier, false, null, rightColors, rightBorder, null,
                        ActivityScreenComposables.rightButtonContent, composer, 12582912, 76
                    )
                }
                composer.endReplaceableGroup()
                // The constraint helpers changed while composing: ask for a new layout pass
                if (scope.b != helpersHashCode) {
                    (primary as Function0<*>).invoke()
                }
                return
            }
            4 -> {
                if (((changed and 11) xor 2) == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val scope = target as androidx.constraintlayout.compose.q
                // Same b snapshot as in tag 3, compared after the pseudo text.
                val helpersHashCode = scope.b
                scope.g()
                // Takes four references from f(), then a fifth, avatarRef, by casting references.Y
                // to q and calling e() on it.
                val references = scope.f()
                val backRef = references.X()
                val actionRef = references.Y()
                val nameRef = references.Z()
                val pseudoRef = references.a0()
                val avatarRef = (references.Y as androidx.constraintlayout.compose.q).e()
                val backModifier = androidx.constraintlayout.compose.q.d(
                    modifierCompanion, backRef, GoalLayoutSpec.backButtonConstraints
                )
                // The back button gets A0 and only bits 4 to 6 of y0: with y0 = 0x36 the mask
                // passed is 0x30.
                com.bumptech.glide.d.b(secondary as Function0<Unit>, backModifier, composer, defaults and 0x70, 0)
                val textColor = com.google.android.gms.common.wrappers.a.J(R.color.ultraDarkGrey, composer)
                val backgroundColor = com.google.android.gms.common.wrappers.a.J(R.color.white, composer)
                val actionColors = androidx.work.impl.model.f.I(backgroundColor, textColor, composer, 12)
                val actionModifier = androidx.constraintlayout.compose.q.d(
                    modifierCompanion, actionRef, GoalLayoutSpec.actionButtonConstraints
                )
                val actionBorder = androidx.compose.foundation.q.a(
                    1f,
                    com.google.android.gms.common.wrappers.a.J(R.color.ultraLightGrey, composer)
                )
                val boxedFlag: Any? = flag
                composer.startReplaceableGroup(511388516)
                val onToggle = tertiary as Function1<Any?, Unit>
                val toggleChanged = composer.changed(onToggle)
                // Both changed calls always run, so the wrapper built from onToggle and Y is
                // rebuilt when either of them changes.
                val actionInputsChanged = composer.changed(boxedFlag) or toggleChanged
                var actionClick = composer.rememberedValue()
                if (actionInputsChanged || actionClick === empty) {
                    actionClick = androidx.compose.material.j1(onToggle, flag, 1)
                    composer.updateRememberedValue(actionClick)
                }
                composer.endReplaceableGroup()
                com.bumptech.glide.d.k(
                    actionClick as Function0<Unit>, actionModifier, false, null, actionColors, actionBorder, null,
                    ProfileComposables.actionButtonContent, composer, 12582912, 76
                )
                val avatarStyle = ProfileTextStyle.HEADER
                val player = payload as Player
                val initials = player.initials
                composer.startReplaceableGroup(1157296644)
                val nameRefChanged = composer.changed(nameRef)
                val rememberedAvatar = composer.rememberedValue()
                // When nameRef changed or the slot is unfilled, the block comes from
                // rememberConstraints with nameRef and 17; otherwise the stored block is reused.
                // This branch makes no updateRememberedValue call of its own.
                val avatarConstraints = if (nameRefChanged || rememberedAvatar === empty) {
                    ToStringHelper.rememberConstraints(nameRef, 17, composer)
                } else {
                    rememberedAvatar
                }
                composer.endReplaceableGroup()
                EnumEntriesFactory.initialsAvatar(
                    initials, avatarStyle,
                    androidx.constraintlayout.compose.q.d(
                        modifierCompanion, avatarRef, avatarConstraints as Function1<Any?, Unit>
                    ),
                    0f, composer, 48, 8
                )
                val fullname = player.fullname
                val typographyLocal = ThemeStateHolder.localTypography
                val nameStyle = (composer.consume(typographyLocal) as AppTypography).titleStyle
                val nameColor = com.google.android.gms.common.wrappers.a.J(R.color.ultraDarkGrey, composer)
                // The same 10f horizontal padding is applied separately to the name and to the
                // pseudo text.
                val horizontalPadding = 10f
                val namePadding = androidx.compose.foundation.layout.b.u(modifierCompanion, horizontalPadding, 0f, 2)
                composer.startReplaceableGroup(511388516)
                // The name's constraints come from ConstraintBlock over avatarRef and pseudoRef,
                // and are rebuilt when either reference changes.
                val nameInputsChanged = composer.changed(avatarRef) or composer.changed(pseudoRef)
                var nameConstraints = composer.rememberedValue()
                if (nameInputsChanged || nameConstraints === empty) {
                    nameConstraints = ConstraintBlock(avatarRef, pseudoRef, 11)
                    composer.updateRememberedValue(nameConstraints)
                }
                composer.endReplaceableGroup()
                androidx.compose.material3.i1.b(
                    fullname,
                    androidx.constraintlayout.compose.q.d(namePadding, nameRef, nameConstraints as Function1<Any?, Unit>),
                    nameColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer,
                    0, 3120, 55288
                )
                // The pseudo text differs from the name only in style (bodyStyle), colour
                // (darkGrey) and constraints, which are keyed on nameRef and built with 18.
                val pseudo = player.pseudo
                val pseudoStyle = (composer.consume(typographyLocal) as AppTypography).bodyStyle
                val pseudoColor = com.google.android.gms.common.wrappers.a.J(R.color.darkGrey, composer)
                val pseudoPadding = androidx.compose.foundation.layout.b.u(modifierCompanion, horizontalPadding, 0f, 2)
                composer.startReplaceableGroup(1157296644)
                val pseudoInputChanged = composer.changed(nameRef)
                val rememberedPseudo = composer.rememberedValue()
                val pseudoConstraints = if (pseudoInputChanged || rememberedPseudo === empty) {
                    ToStringHelper.rememberConstraints(nameRef, 18, composer)
                } else {
                    rememberedPseudo
                }
                composer.endReplaceableGroup()
                androidx.compose.material3.i1.b(
                    pseudo,
                    androidx.constraintlayout.compose.q.d(
                        pseudoPadding, pseudoRef, pseudoConstraints as Function1<Any?, Unit>
                    ),
                    pseudoColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, pseudoStyle, composer,
                    0, 3120, 55288
                )
                if (scope.b != helpersHashCode) {
                    (primary as Function0<*>).invoke()
                }
                return
            }
            else -> {
                // Reached for tag 5 and for any tag not listed above, using the same skip test as
                // tags 3 and 4.
                if (((changed and 11) xor 2) == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val scope = target as androidx.constraintlayout.compose.q
                val helpersHashCode = scope.b
                scope.g()
                val references = scope.f()
                val imageRef = references.X()
                val buttonRef = references.Y()
                composer.startReplaceableGroup(1157296644)
                val buttonRefChanged = composer.changed(buttonRef)
                val rememberedImage = composer.rememberedValue()
                // Image constraints are keyed on buttonRef and button constraints on imageRef, so
                // a change to either reference rebuilds the other element's block.
                val imageConstraints = if (buttonRefChanged || rememberedImage === empty) {
                    ToStringHelper.rememberConstraints(buttonRef, 26, composer)
                } else {
                    rememberedImage
                }
                composer.endReplaceableGroup()
                val imageModifier = androidx.compose.ui.layout.u.l(
                    androidx.compose.foundation.layout.b.f(
                        androidx.constraintlayout.compose.q.d(
                            modifierCompanion, imageRef, imageConstraints as Function1<Any?, Unit>
                        ),
                        1.97f, false
                    ),
                    HomeContentLambda.imageLayout
                )
                // The drawable is loaded each composition through the Context consumed from m0.b,
                // then turned into a painter with this composer.
                androidx.compose.foundation.q.c(
                    com.google.accompanist.drawablepainter.b.b(
                        androidx.camera.core.impl.utils.executor.f.R(
                            composer.consume(androidx.compose.ui.platform.m0.b) as Context,
                            R.drawable.img_pilot_alert_cut
                        ),
                        composer
                    ),
                    null, imageModifier, null, null, 0f, null, composer, 56, 120
                )
                val buttonSize = androidx.compose.foundation.layout.q1.q(
                    androidx.compose.foundation.layout.q1.f(modifierCompanion, 1f)
                )
                composer.startReplaceableGroup(1157296644)
                val imageRefChanged = composer.changed(imageRef)
                val rememberedButton = composer.rememberedValue()
                val buttonConstraints = if (imageRefChanged || rememberedButton === empty) {
                    ToStringHelper.rememberConstraints(imageRef, 27, composer)
                } else {
                    rememberedButton
                }
                composer.endReplaceableGroup()
                val buttonModifier = androidx.constraintlayout.compose.q.d(
                    buttonSize, buttonRef, buttonConstraints as Function1<Any?, Unit>
                )
                val shape = (composer.consume(androidx.compose.material3.a1.a_2) as androidx.compose.material3.z0).d
                val elevation = androidx.work.d0.n(3f, composer, 62)
                val colors = androidx.work.d0.m(
                    com.google.android.gms.common.wrappers.a.J(R.color.white, composer), composer, 0, 14
                )
                // The click wrapper receives Y and both callbacks, and is rebuilt when any of the
                // three changes.
                val boxedFlag: Any? = flag
                composer.startReplaceableGroup(1618982084)
                val flagChanged = composer.changed(boxedFlag)
                val onFirst = secondary as Function0<Unit>
                val firstChanged = flagChanged or composer.changed(onFirst)
                val onSecond = tertiary as Function0<Unit>
                val clickInputsChanged = firstChanged or composer.changed(onSecond)
                var cardClick = composer.rememberedValue()
                if (clickInputsChanged || cardClick === empty) {
                    cardClick = androidx.compose.foundation.text.c0(flag, onFirst, onSecond, 4)
                    composer.updateRememberedValue(cardClick)
                }
                composer.endReplaceableGroup()
                // The card's content lambda is built through d.E with key 1721053617 around a
                // TrackerCardContent made from Y, the TrackerState in w0 and y0, which in this
                // variant is the constructor's changed value.
                androidx.compose.foundation.text.f1.d(
                    cardClick as Function0<Unit>, buttonModifier, false, shape, colors, elevation, null,
                    com.bumptech.glide.d.E(
                        composer, 1721053617,
                        TrackerCardContent(flag, payload as TrackerState, defaults, 1)
                    ),
                    composer, 12582912, 68
                )
                if (scope.b != helpersHashCode) {
                    (primary as Function0<*>).invoke()
                }
                return
            }
        }
    }
}
