/*
 * Packs many different composable calls into one two-argument function object, and the integer
 * kind chooses which body runs on invoke. The constructors only reorder their arguments into kind,
 * two integers and three untyped slots. Nothing is checked until invoke casts the slots, so a slot
 * of the wrong type throws ClassCastException at invocation, not at construction. Most kinds
 * forward the slots to another composable, passing one integer with its low bit set through Z0 and
 * the other unchanged. Kinds 10, 17, 18 and 21 instead build a constrained layout inline from the
 * q in the first slot. They then call the second slot only if q's b value moved while they ran.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.a2
import androidx.compose.foundation.layout.q1
import androidx.compose.foundation.lazy.layout.v
import androidx.compose.material.e4
import androidx.compose.material.n4
import androidx.compose.material3.a1
import androidx.compose.material3.i1
import androidx.compose.material3.p0
import androidx.compose.material3.z0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.k2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.m0
import androidx.compose.ui.text.style.n
import androidx.compose.ui.window.k
import androidx.compose.ui.window.p
import androidx.constraintlayout.compose.q
import androidx.paging.k3
import com.google.android.gms.internal.measurement.n0
import com.google.firebase.crashlytics.internal.model.c1
import com.cyravex.account.ui.ConstraintBlock
import com.cyravex.activity.ui.ActivityData
import com.cyravex.app.R
import com.cyravex.companion.ui.ipaq.ActionLambda
import com.cyravex.core_ui.utils.theme.AppTypography
import com.cyravex.core_ui.utils.theme.ThemeLocals
import com.cyravex.games.models.local.GameStatus
import com.cyravex.goal.models.local.Goal
import com.cyravex.goal.ui.ConstraintBlocks
import com.cyravex.help.network.extensions.Composables
import com.cyravex.home.models.local.Shortcut
import com.cyravex.home.models.local.ShortcutType
import com.cyravex.home.ui.HomeImageDefaults
import com.cyravex.onboarding.ui.register.CallbackLambda
import com.cyravex.onboarding.ui.register.RegisterComposables
import com.cyravex.partner.ui.choice.PartnerChoiceLambdas
import com.cyravex.player.models.local.Player
import com.cyravex.profile.ui.ProfileAvatarStyle
import com.cyravex.program.models.local.ProgramAbstract
import com.cyravex.program.ui.detail.DetailConstraints
import com.cyravex.program.ui.detail.steps.StepModel
import com.cyravex.program.ui.detail.steps.StepsModel
import com.cyravex.program.ui.home.ProgramHomeComposables
import com.cyravex.tracker.ui.TrackerModel
import com.cyravex.webview.WebViewComposables
import io.intercom.android.sdk.m5.conversation.states.TeamPresenceState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.y

/**
 * Composable lambda shared by several screens; [kind] selects which body runs.
 */
class ComposeLambda private constructor(
    private val kind: Int,
    private val changedOrIndex: Int,
    private val defaultsOrChanged: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Used for kind 1. The index is stored in changedOrIndex and passed on unmodified as an index,
     * while changed is stored in defaultsOrChanged and is the value that gets its low bit set
     * before Z0.
     */
    constructor(provider: v, key: Any?, index: Int, content: Any?, changed: Int) :
        this(1, index, changed, provider, key, content)

    /**
     * General form where the caller supplies the kind last; the argument order differs from the
     * primary constructor, with first before changedOrIndex and defaultsOrChanged after third.
     */
    constructor(first: Any?, changedOrIndex: Int, second: Any?, third: Any?, defaultsOrChanged: Int, kind: Int) :
        this(kind, changedOrIndex, defaultsOrChanged, first, second, third)

    /**
     * The modifier is stored in first, which is the slot that the delegating bodies cast to
     * Modifier; second and third keep their own slots.
     */
    constructor(second: Any?, modifier: Modifier, third: kotlin.c, changed: Int, defaults: Int, kind: Int) :
        this(kind, changed, defaults, modifier, second, third)

    /**
     * Same slot mapping as the overload above: the modifier comes third in the argument list but
     * is stored in first.
     */
    constructor(second: Any?, third: Any?, modifier: Modifier, changed: Int, defaults: Int, kind: Int) :
        this(kind, changed, defaults, modifier, second, third)

    /**
     * Positional form: the three values are stored as given, and changed and defaults become
     * changedOrIndex and defaultsOrChanged.
     */
    constructor(first: Any?, second: Any?, third: Any?, changed: Int, defaults: Int, kind: Int) :
        this(kind, changed, defaults, first, second, third)

    /**
     * Fixes the kind at 16 and stores modifier, onChange and title in first, second and third.
     * Kind 16 casts them back in that order: third as String, second as kotlin.jvm.functions.c,
     * first as Modifier.
     */
    constructor(title: String, onChange: kotlin.jvm.functions.c, modifier: Modifier, changed: Int, defaults: Int) :
        this(16, changed, defaults, modifier, onChange, title)

    /**
     * The changed argument given to invoke is read only by kinds 10, 17, 18 and 21, for their
     * early-return check; every other kind uses only the integers stored at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Each value from 0 to 23 has its own branch. Any other value, including a negative one,
        // falls into else, which expects a Modifier and a List.
        when (kind) {
            // Worked example of the flag passed on: with changedOrIndex 6, the expression 6 or 1
            // gives 7 before Z0 receives it, while an odd value such as 7 passes through the or
            // unchanged. The same pattern appears in every delegating branch below.
            0 -> {
                (first as Modifier).let { _m ->
                    (second as TeamPresenceState).let { _teamPresenceState ->
                        (third as String).let { _s ->
                            androidx.camera.core.d.e(
                                _m,
                                _teamPresenceState,
                                _s,
                                composer,
                                com.google.android.gms.common.wrappers.a.Z0(changedOrIndex or 1),
                                defaultsOrChanged
                            )
                        }
                    }
                }
            }
            // Unlike kind 0, the integer given to Z0 here comes from defaultsOrChanged.
            // changedOrIndex goes in unchanged as the third argument, which matches the
            // constructor that stores the index there; second and third are passed without casts.
            1 -> {
                (first as v).let { _v ->
                    androidx.compose.foundation.lazy.layout.r.e(
                        _v,
                        second,
                        changedOrIndex,
                        third,
                        composer,
                        com.google.android.gms.common.wrappers.a.Z0(defaultsOrChanged or 1)
                    )
                }
            }
            // Same integer layout as kind 1, but first is passed uncast, while second must be a c0
            // and third a two-argument function.
            2 -> {
                androidx.compose.foundation.lazy.layout.r.b(
                    first,
                    changedOrIndex,
                    second as androidx.compose.foundation.lazy.layout.c0,
                    third as Function2<Any?, Any?, Unit>,
                    composer,
                    com.google.android.gms.common.wrappers.a.Z0(defaultsOrChanged or 1)
                )
            }
            // The Modifier is read from first even though it is passed as the second argument;
            // second must be an e4 and third an f function.
            3 -> {
                (second as e4).let { _e4 ->
                    (first as Modifier).let { _m ->
                        (third as kotlin.jvm.functions.f).let { _f ->
                            c1.k(
                                _e4,
                                _m,
                                _f,
                                composer,
                                com.google.android.gms.common.wrappers.a.Z0(changedOrIndex or 1),
                                defaultsOrChanged
                            )
                        }
                    }
                }
            }
            // Differs from kind 3 only in the state type held in second (n4 instead of e4) and in
            // the target, c1.s.
            4 -> {
                (second as n4).let { _n4 ->
                    (first as Modifier).let { _m ->
                        (third as kotlin.jvm.functions.f).let { _f ->
                            c1.s(
                                _n4,
                                _m,
                                _f,
                                composer,
                                com.google.android.gms.common.wrappers.a.Z0(changedOrIndex or 1),
                                defaultsOrChanged
                            )
                        }
                    }
                }
            }
            // first must be a no-argument callback, second a p from androidx.compose.ui.window,
            // and third the content function.
            5 -> {
                (first as Function0<Unit>).let { _a ->
                    (second as p).let { _p ->
                        (third as Function2<Any?, Any?, Unit>).let { _content ->
                            androidx.compose.material.internal.d.a(
                                _a,
                                _p,
                                _content,
                                composer,
                                com.google.android.gms.common.wrappers.a.Z0(changedOrIndex or 1),
                                defaultsOrChanged
                            )
                        }
                    }
                }
            }
            // Arguments keep slot order: Modifier, content function, then MeasurePolicy.
            6 -> {
                (first as Modifier).let { _m ->
                    (second as Function2<Any?, Any?, Unit>).let { _content ->
                        (third as MeasurePolicy).let { _measurePolicy ->
                            androidx.compose.ui.layout.u.a(
                                _m,
                                _content,
                                _measurePolicy,
                                composer,
                                com.google.android.gms.common.wrappers.a.Z0(changedOrIndex or 1),
                                defaultsOrChanged
                            )
                        }
                    }
                }
            }
            // second must be an h1 from androidx.compose.ui.layout; the Modifier comes from first
            // but is passed second.
            7 -> {
                (second as androidx.compose.ui.layout.h1).let { _h1 ->
                    (first as Modifier).let { _m ->
                        (third as Function2<Any?, Any?, Unit>).let { _content ->
                            androidx.compose.ui.layout.u.d(
                                _h1,
                                _m,
                                _content,
                                composer,
                                com.google.android.gms.common.wrappers.a.Z0(changedOrIndex or 1),
                                defaultsOrChanged
                            )
                        }
                    }
                }
            }
            // second and third are both cast to kotlin.jvm.functions.c, so storing them the other
            // way round would still pass the casts and would hand each function to WebViewContent
            // in the other's place.
            8 -> {
                (second as kotlin.jvm.functions.c).let { _l ->
                    (first as Modifier).let { _m ->
                        (third as kotlin.jvm.functions.c).let { _l2 ->
                            WebViewComposables.WebViewContent(
                                _l,
                                _m,
                                _l2,
                                composer,
                                com.google.android.gms.common.wrappers.a.Z0(changedOrIndex or 1),
                                defaultsOrChanged
                            )
                        }
                    }
                }
            }
            // Same shape as kind 5, except that second holds a k from androidx.compose.ui.window
            // and b.a is the target.
            9 -> {
                (first as Function0<Unit>).let { _a ->
                    (second as k).let { _k ->
                        (third as Function2<Any?, Any?, Unit>).let { _content ->
                            androidx.compose.ui.window.b.a(
                                _a,
                                _k,
                                _content,
                                composer,
                                com.google.android.gms.common.wrappers.a.Z0(changedOrIndex or 1),
                                defaultsOrChanged
                            )
                        }
                    }
                }
            }
            // Builds a card inline: an avatar on reference h1, a column with a title and a
            // subtitle on h2, and an arrow icon on h3. first must be the q whose f() supplies the
            // references.
            10 -> {
                val obj = first as q
                // Worked example: changed 2 gives (2 and 0xb) = 2, and 2 xor 2 = 0, so if C() also
                // returns true, W() is called and nothing else runs, including the closing
                // callback. changed 3 gives 3 xor 2 = 1, so the body always runs.
                if ((changed and 0xb) xor 2 == 0 && (composer as ComposerImpl).C()) { (composer as ComposerImpl).W(); return }
                // Read before g() and before any children are emitted, so that the comparison at
                // the end can tell whether b moved during this pass.
                val helpersHash = obj.b
                obj.g()
                // X, Y and Z are read in that order into h1, h2 and h3; kinds 17, 18 and 21 call
                // the same accessors in the same order.
                val refs = obj.f()
                val h1 = refs.X()
                val h2 = refs.Y()
                val h3 = refs.Z()
                // Passes all three references together with c.c to obj.a; none of the other inline
                // kinds makes this call.
                obj.a(arrayOf(h1, h2, h3), androidx.constraintlayout.compose.c.c)
                // The avatar always uses the CARD style. Its flag argument keeps bits 1 to 3 of
                // defaultsOrChanged and adds 48: for example, 6 and 14 = 6, and 6 or 48 = 54.
                val avatarStyle = ProfileAvatarStyle.CARD
                val m = androidx.compose.ui.j.c
                val c = q.d(m, h1, k3.B0)
                // third must be a String, and it is the only data this branch passes to the
                // avatar.
                val s = third as String
                Composables.ProfileAvatar(
                    s,
                    avatarStyle,
                    c,
                    0f,
                    composer,
                    (defaultsOrChanged and 14) or 48,
                    8
                )
                // m2 starts from the bare modifier j.c with 15f and 0f, and the column's
                // constraint is added to it below.
                val m2 = androidx.compose.foundation.layout.b.u(m, 15f, 0f, 2)
                val composerImpl = composer as ComposerImpl
                // The constraint lambda is cached in the composer. F() reads the stored value, and
                // a new ConstraintBlock(h1, h3, 0) is built and handed to n0 only when h1 or h3
                // changed or the stored value equals n0.x0; otherwise the earlier instance is
                // reused.
                composerImpl.c0(511388516)
                val startChanged = composerImpl.f(h1)
                val endChanged = composerImpl.f(h3)
                var constraint = composerImpl.F()
                if (startChanged or endChanged || constraint == n0.x0) {
                    constraint = ConstraintBlock(h1, h3, 0)
                    composerImpl.n0(constraint)
                }
                composerImpl.u(false)
                // The column is tied to h2 through the cached block, so its position depends on h1
                // and h3 through ConstraintBlock(h1, h3, 0).
                val columnModifier = q.d(m2, h2, constraint as kotlin.jvm.functions.c)
                val arrangement = androidx.compose.foundation.layout.m.e
                composerImpl.c0(-483455358)
                // The column's measure policy is built from arrangement m.e together with n0.L0.
                val measurePolicy = androidx.compose.foundation.layout.c0.a(arrangement, n0.L0, composerImpl)
                composerImpl.c0(-1323940314)
                val compositeKeyHash = composerImpl.N
                val localMap = composerImpl.o()
                val nodeFactory = androidx.compose.ui.node.g.b
                val columnContent = androidx.compose.ui.layout.u.o(columnModifier)
                // The rest of the branch runs only when composerImpl.a is a runtime d; otherwise
                // y.v() is called and a NullPointerException ends the whole invoke.
                if (composerImpl.a !is androidx.compose.runtime.d) {
                    y.v()
                    throw NullPointerException()
                }
                composerImpl.f0()
                // Which call runs depends only on M: n(nodeFactory) when M is true, p0() when it
                // is false.
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                // The measure policy and the local map are passed to y.G under keys g.f and g.e,
                // in that order, before the hash check.
                y.G(composerImpl, measurePolicy, androidx.compose.ui.node.g.f)
                y.G(composerImpl, localMap, androidx.compose.ui.node.g.e)
                val setHash = androidx.compose.ui.node.g.i
                // setCompositeKeyHash runs when M is true or when the stored value F() differs
                // from the compositeKeyHash read earlier; in every other case it is skipped.
                if (composerImpl.M || composerImpl.F() != compositeKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                }
                // The content derived from columnModifier by u.o is invoked with the composer
                // wrapped in k2 and with 0.
                columnContent.invoke(k2(composerImpl), composerImpl, 0)
                composerImpl.c0(2058660585)
                // Title text: string resource, title style from LocalTypography, ultraDarkGrey
                // colour and a q1.f(m, 1f) modifier. It passes 1 in the position where the
                // subtitle call below passes 2.
                val sCardTitle = androidx.camera.core.impl.utils.executor.f.y0(R.string.account_profile_card_title, composerImpl)
                val typographyLocal = ThemeLocals.LocalTypography
                val titleHeadline = (composerImpl.l(typographyLocal) as AppTypography).title
                val colorDarkText = com.google.android.gms.common.wrappers.a.J(R.color.ultraDarkGrey, composerImpl)
                i1.b(sCardTitle, q1.f(m, 1f), colorDarkText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleHeadline, composerImpl, 48, 3120, 55288)
                // The subtitle reads the same typography local but uses its subtitle style and the
                // darkGrey colour.
                val cardBody1 = androidx.camera.core.impl.utils.executor.f.y0(R.string.account_profile_card_subtitle, composerImpl)
                val body1 = (composerImpl.l(typographyLocal) as AppTypography).subtitle
                val colorLightText = com.google.android.gms.common.wrappers.a.J(R.color.darkGrey, composerImpl)
                i1.b(cardBody1, q1.f(m, 1f), colorLightText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, body1, composerImpl, 48, 3120, 55288)
                // Closes the column's groups with the flags false, true, false, false; kind 17
                // passes false, false, true, false and then calls u(false) once more.
                ComposeHelpers.endGroups(composerImpl, false, true, false, false)
                // The arrow's constraint is cached with h2 as the only key and built by
                // rememberConstraintBlock(h2, 0); unlike the ConstraintBlock path above, no n0
                // call appears in this branch.
                composerImpl.c0(1157296644)
                val iChanged3 = composerImpl.f(h2)
                var value3 = composerImpl.F()
                if (iChanged3 || value3 == n0.x0) {
                    value3 = ComposeHelpers.rememberConstraintBlock(h2, 0, composerImpl)
                }
                composerImpl.u(false)
                // The arrow is tied to h3.
                val m6 = q.d(m, h3, value3 as kotlin.jvm.functions.c)
                // The drawable is loaded through the Context read from m0.b and then wrapped by
                // the accompanist drawable painter; the icon gets a grey tint and no content
                // description.
                val vectorDrawable = androidx.camera.core.impl.utils.executor.f.R(composerImpl.l(m0.b) as Context, R.drawable.ic_arrow_right_extra_thin)
                val painter = com.google.accompanist.drawablepainter.b.b(vectorDrawable, composerImpl)
                val color = com.google.android.gms.common.wrappers.a.J(R.color.grey, composerImpl)
                p0.a(
                    painter,
                    null,
                    m6,
                    color,
                    composerImpl,
                    56,
                    0
                )
                // second is invoked as a no-argument callback only when obj.b changed during the
                // body; when the early return at the top is taken, this check never runs.
                if (obj.b != helpersHash) {
                    (second as Function0<Unit>).invoke()
                }
            }
            // Player, callback and Modifier are read from second, third and first, and are passed
            // in that order.
            11 -> {
                (second as Player).let { _p ->
                    (third as Function0<Unit>).let { _a ->
                        (first as Modifier).let { _m ->
                            com.google.firebase.crashlytics.internal.common.g.b(
                                _p,
                                _a,
                                _m,
                                composer,
                                com.google.android.gms.common.wrappers.a.Z0(changedOrIndex or 1),
                                defaultsOrChanged
                            )
                        }
                    }
                }
            }
            // second must be an annotated string from androidx.compose.ui.text, and third a
            // String.
            12 -> {
                (second as androidx.compose.ui.text.e).let { _e ->
                    (third as String).let { _s ->
                        (first as Modifier).let { _m ->
                            com.google.firebase.b.a(
                                _e,
                                _s,
                                _m,
                                composer,
                                com.google.android.gms.common.wrappers.a.Z0(changedOrIndex or 1),
                                defaultsOrChanged
                            )
                        }
                    }
                }
            }
            // Same slot layout as kind 11, with an ActivityData in second.
            13 -> {
                (second as ActivityData).let { _ad ->
                    (third as Function0<Unit>).let { _a ->
                        (first as Modifier).let { _m ->
                            androidx.work.impl.model.f.b(
                                _ad,
                                _a,
                                _m,
                                composer,
                                com.google.android.gms.common.wrappers.a.Z0(changedOrIndex or 1),
                                defaultsOrChanged
                            )
                        }
                    }
                }
            }
            // second is cast to a two-argument function and third to a Goal, and the Modifier
            // again comes last.
            14 -> {
                (second as Function2<Any?, Any?, Unit>).let { _e ->
                    (third as Goal).let { _g ->
                        (first as Modifier).let { _m ->
                            com.bumptech.glide.d.d(
                                _e,
                                _g,
                                _m,
                                composer,
                                com.google.android.gms.common.wrappers.a.Z0(changedOrIndex or 1),
                                defaultsOrChanged
                            )
                        }
                    }
                }
            }
            // Also takes a Goal from third, but pairs it with a no-argument callback from second,
            // and the Modifier goes first.
            15 -> {
                (first as Modifier).let { _m ->
                    (second as Function0<Unit>).let { _a ->
                        com.google.android.gms.dynamite.f.e(
                            _m,
                            _a,
                            third as Goal,
                            composer,
                            com.google.android.gms.common.wrappers.a.Z0(changedOrIndex or 1),
                            defaultsOrChanged
                        )
                    }
                }
            }
            // Matches the slots filled by the title constructor, which is the only constructor
            // that fixes kind 16.
            16 -> {
                com.google.firebase.crashlytics.internal.common.g.c(
                    third as String,
                    second as kotlin.jvm.functions.c,
                    first as Modifier,
                    composer,
                    com.google.android.gms.common.wrappers.a.Z0(changedOrIndex or 1),
                    defaultsOrChanged
                )
            }
            // Draws a shortcut card from four references. The image goes on h1, an optional
            // subscriptions badge on h3, a text column on h2, and an arrow on h4. third must be a
            // Shortcut and second the closing callback.
            17 -> {
                val obj = first as q
                if ((changed and 0xb) xor 2 == 0 && (composer as ComposerImpl).C()) { (composer as ComposerImpl).W(); return }
                val helpersHash = obj.b
                obj.g()
                val refs = obj.f()
                val h1 = refs.X()
                val h2 = refs.Y()
                val h3 = refs.Z()
                val h4 = refs.a0()
                // The image options are built from n0.D0, a.E0 and 122, and the image component
                // comes from HomeImageDefaults.imageComponent through g.d0.
                val transformation = com.skydoves.landscapist.m(n0.D0, retrofit2.a.E0, 122)
                val imageComponent = com.google.firebase.crashlytics.internal.common.g.d0(HomeImageDefaults.imageComponent, composer)
                val m = androidx.compose.ui.j.c
                val modifierShortcut = q.d(m, h1, ConstraintBlocks.shortcutImage)
                val fillModifier = q1.g(modifierShortcut)
                val composerImpl = composer as ComposerImpl
                // The shape c is read from the z0 held by a1.a and reshaped by a.b, where the two
                // corner arguments after the nulls are e(0f).
                val baseShape = (composerImpl.l(a1.a) as z0).c
                val zeroCorner = 0f
                val bottomStartCorner = androidx.compose.foundation.shape.e(zeroCorner)
                val imageShape = androidx.compose.foundation.shape.a.b(baseShape, null, null, androidx.compose.foundation.shape.e(zeroCorner), bottomStartCorner, 3)
                val clippedModifier = androidx.compose.ui.draw.h.c(fillModifier, imageShape)
                // The image lambda ActionLambda(6, shortcut) is cached with the shortcut as its
                // key, while a2(13, shortcut) is created anew on every pass.
                composerImpl.c0(1157296644)
                val shortcut = third as Shortcut
                val iChanged6 = composerImpl.f(shortcut)
                var value6 = composerImpl.F()
                if (iChanged6 || value6 == n0.x0) {
                    value6 = ActionLambda(6, shortcut)
                    composerImpl.n0(value6)
                }
                composerImpl.u(false)
                val imageLambda = value6 as Function0<Unit>
                val optionLambda = a2(13, shortcut)
                // Shows the ic_item_game_illustration_placeholder drawable as its placeholder, and
                // receives the clipped image shape.
                Composables.NetworkImage(imageLambda, clippedModifier, null, optionLambda, null, null, imageComponent, transformation, false, null, R.drawable.ic_item_game_illustration_placeholder, null, null, null, composer, 0, 0, 15156)
                // The group is opened before the type test and closed after it, so the same c0/u
                // pair runs whether or not the badge is drawn.
                composerImpl.c0(-1726416663)
                // The badge is drawn only when the type is GAME and both game and subscriptions
                // are non-null. A game with null subscriptions, or any other type, shows no badge.
                if (shortcut.type == ShortcutType.GAME) {
                    val game = shortcut.game
                    val subscriptions = game?.subscriptions
                    if (subscriptions != null) {
                        val intCountSubscriptions: Int = subscriptions
                        // The count picks the plural form and is also the format argument:
                        // subscriptions 1 gives quantity 1 with argument 1.
                        val sCountSubscriptions = androidx.camera.core.impl.utils.executor.f.n0(R.plurals.home_shortcut_game_number_subscriptions_label, intCountSubscriptions, arrayOf<Any?>(subscriptions), composer)
                        val titleSmall = (composerImpl.l(ThemeLocals.LocalTypography) as AppTypography).label
                        val colorTextDark = com.google.android.gms.common.wrappers.a.J(R.color.darkGrey, composer)
                        // The badge is tied to h3 through subscriptionsBadge, and gets a white
                        // fill in the theme shape c, with 10f and 2.5f applied last.
                        val modifierCount = androidx.compose.foundation.layout.b.t(androidx.compose.foundation.q.f(q1.s(q.d(m, h3, ConstraintBlocks.subscriptionsBadge)), com.google.android.gms.common.wrappers.a.J(R.color.white, composer), (composerImpl.l(a1.a) as z0).c), 10f, 2.5f)
                        i1.b(sCountSubscriptions, modifierCount, colorTextDark, 0L, null, null, null, 0L, null, n(5), 0L, 2, false, 1, 0, null, titleSmall, composer, 0, 3120, 54776)
                    }
                }
                composerImpl.u(false)
                // The column's constraint ConstraintBlock(h1, h4, 6) is rebuilt only when h1 or h4
                // changed or the stored value equals n0.x0.
                composerImpl.c0(511388516)
                val iChanged5 = composerImpl.f(h1) or composerImpl.f(h4)
                var value5 = composerImpl.F()
                if (iChanged5 || value5 == n0.x0) {
                    value5 = ConstraintBlock(h1, h4, 6)
                    composerImpl.n0(value5)
                }
                composerImpl.u(false)
                val m4 = q.d(m, h2, value5 as kotlin.jvm.functions.c)
                // This column uses arrangement m.c, where kind 10 uses m.e.
                val arrangement = androidx.compose.foundation.layout.m.c
                composerImpl.c0(-483455358)
                val measurePolicy = androidx.compose.foundation.layout.c0.a(arrangement, n0.L0, composer)
                composerImpl.c0(-1323940314)
                val compositeKeyHash = composerImpl.N
                val localMap = composerImpl.o()
                val nodeFactory = androidx.compose.ui.node.g.b
                val columnContent = androidx.compose.ui.layout.u.o(m4)
                if (composerImpl.a !is androidx.compose.runtime.d) {
                    y.v()
                    throw NullPointerException()
                }
                composerImpl.f0()
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                y.G(composer, measurePolicy, androidx.compose.ui.node.g.f)
                y.G(composer, localMap, androidx.compose.ui.node.g.e)
                val setHash = androidx.compose.ui.node.g.i
                if (composerImpl.M || composerImpl.F() != compositeKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                }
                columnContent.invoke(k2(composer), composer, 0)
                composerImpl.c0(2058660585)
                val shortcutName = shortcut.name
                val typographyLocal = ThemeLocals.LocalTypography
                val nameStyle = (composerImpl.l(typographyLocal) as AppTypography).title
                val ultraDarkGrey = com.google.android.gms.common.wrappers.a.J(R.color.ultraDarkGrey, composer)
                // A MEDICAL_PRESCRIPTION shortcut passes 2 in this argument position and every
                // other type passes 1.
                val linesCount = if (shortcut.type == ShortcutType.MEDICAL_PRESCRIPTION) 2 else 1
                i1.b(shortcutName, q1.f(m, 1f), ultraDarkGrey, 0L, null, null, null, 0L, null, n(5), 0L, 2, false, linesCount, 0, null, nameStyle, composer, 48, 48, 54776)
                composerImpl.c0(-1726414297)
                // The status bubble is skipped only for MEDICAL_PRESCRIPTION; every other type
                // draws it, even with an empty label.
                if (shortcut.type != ShortcutType.MEDICAL_PRESCRIPTION) {
                    val liProgramme: String
                    val highlighted: Boolean
                    val subType = shortcut.type
                    if (subType == ShortcutType.GAME) {
                        composerImpl.c0(-1280259613)
                        val status: GameStatus? = shortcut.game?.status
                        // A null status becomes -1; any other status is looked up by its ordinal
                        // in the GameStatus switch map from b0.
                        val statusCase = if (status == null) -1 else com.cyravex.home.ui.b0.`$SwitchMap$com$cyravex$games$models$local$GameStatus`[status.ordinal]
                        // Cases 1, 2 and 3 give the teaming-up label, highlighted, and case 4
                        // gives the results label, highlighted. Any other case, including -1 for a
                        // null status, gives the in-progress label without highlight.
                        if (statusCase != 1 && statusCase != 2 && statusCase != 3) {
                            if (statusCase != 4) {
                                composerImpl.c0(-1280258696)
                                // These labels come from Context.getString on the Context read
                                // from m0.b; each choice is wrapped in its own c0/u pair.
                                liProgramme = (composerImpl.l(m0.b) as Context).getString(R.string.home_shortcut_game_inprogress_label)
                                composerImpl.u(false)
                                highlighted = false
                            } else {
                                composerImpl.c0(-1280259031)
                                liProgramme = (composerImpl.l(m0.b) as Context).getString(R.string.home_shortcut_game_results_label)
                                composerImpl.u(false)
                                highlighted = true
                            }
                        } else {
                            composerImpl.c0(-1280259383)
                            liProgramme = (composerImpl.l(m0.b) as Context).getString(R.string.home_shortcut_game_teaming_up_label)
                            composerImpl.u(false)
                            highlighted = true
                        }
                        composerImpl.u(false)
                    } else if (subType == ShortcutType.ASSESSMENT) {
                        composerImpl.c0(-1280258303)
                        // Example: performedTests 3 with totalTests 5 gives quantity 3 and the
                        // format arguments (3, 5); a missing assessment gives quantity 0 and (0,
                        // 0).
                        val units = shortcut.assessment?.performedTests ?: 0
                        val sCountTests = androidx.camera.core.impl.utils.executor.f.n0(R.plurals.home_shortcut_assessment_tests_label, units, arrayOf<Any?>(shortcut.assessment?.performedTests ?: 0, shortcut.assessment?.totalTests ?: 0), composer)
                        composerImpl.u(false)
                        liProgramme = sCountTests
                        highlighted = false
                    } else {
                        // Any other type gets an empty label and no highlight, but the bubble
                        // below is still drawn.
                        composerImpl.c0(-1280257794)
                        composerImpl.u(false)
                        liProgramme = ""
                        highlighted = false
                    }
                    val labelStyle = (composerImpl.l(typographyLocal) as AppTypography).label
                    val colorDarkText = com.google.android.gms.common.wrappers.a.J(R.color.ultraDarkGrey, composer)
                    val mStatusBubble = q1.s(m)
                    // A highlighted bubble is filled white; otherwise it is filled extraLightGrey.
                    val backgroundColor = if (highlighted) {
                        composerImpl.c0(-1280256931)
                        val wh = com.google.android.gms.common.wrappers.a.J(R.color.white, composer)
                        composerImpl.u(false)
                        wh
                    } else {
                        composerImpl.c0(-1280256823)
                        val lightGrey = com.google.android.gms.common.wrappers.a.J(R.color.extraLightGrey, composer)
                        composerImpl.u(false)
                        lightGrey
                    }
                    val modifierStage = androidx.compose.foundation.q.f(mStatusBubble, backgroundColor, (composerImpl.l(a1.a) as z0).c)
                    // The border is 2f wide when highlighted and zeroCorner (0f) otherwise, and
                    // its colour is extraLightGrey in both cases.
                    val borderOfStage = if (highlighted) 2f else zeroCorner
                    val borderedStage = androidx.compose.foundation.q.i(modifierStage, borderOfStage, com.google.android.gms.common.wrappers.a.J(R.color.extraLightGrey, composer), (composerImpl.l(a1.a) as z0).c)
                    // Uses the same 10f and 2.5f values as the subscriptions badge.
                    val pd = androidx.compose.foundation.layout.b.t(borderedStage, 10f, 2.5f)
                    i1.b(liProgramme, pd, colorDarkText, 0L, null, null, null, 0L, null, n(5), 0L, 2, false, 1, 0, null, labelStyle, composer, 0, 3120, 54776)
                }
                // Closes the column with a different flag pattern from kind 10, followed by an
                // extra u(false) that balances the c0 opened at -1726414297.
                ComposeHelpers.endGroups(composerImpl, false, false, true, false)
                composerImpl.u(false)
                // The arrow's constraint is rememberConstraintBlock(h1, 10), cached with h1 as its
                // only key and tied to h4.
                composerImpl.c0(1157296644)
                val iChanged8 = composerImpl.f(h1)
                var value8 = composerImpl.F()
                if (iChanged8 || value8 == n0.x0) {
                    value8 = ComposeHelpers.rememberConstraintBlock(h1, 10, composerImpl)
                }
                composerImpl.u(false)
                val m8 = q.d(m, h4, value8 as kotlin.jvm.functions.c)
                val vectorDrawable2 = androidx.camera.core.impl.utils.executor.f.R(composerImpl.l(m0.b) as Context, R.drawable.ic_arrow_right_extra_thin)
                val painter2 = com.google.accompanist.drawablepainter.b.b(vectorDrawable2, composer)
                val color2 = com.google.android.gms.common.wrappers.a.J(R.color.grey, composer)
                p0.a(
                    painter2,
                    null,
                    m8,
                    color2,
                    composer,
                    56,
                    0
                )
                // Runs the closing callback from second only when obj.b moved during the body, as
                // in kind 10.
                if (obj.b != helpersHash) {
                    (second as Function0<Unit>).invoke()
                }
            }
            // Places a headline title on h1 and a button on h2. third must be the button's
            // callback and second the closing callback.
            18 -> {
                val obj = first as q
                if ((changed and 0xb) xor 2 == 0 && (composer as ComposerImpl).C()) { (composer as ComposerImpl).W(); return }
                val helpersHash = obj.b
                obj.g()
                val refs = obj.f()
                val h1 = refs.X()
                val h2 = refs.Y()
                // The title string comes from a.z, where kind 10 uses f.y0, and is drawn with the
                // headline style through i1.c.
                val stringDescription = com.google.android.gms.common.wrappers.a.z(R.string.partner_choice_title, composer)
                val composerImpl = composer as ComposerImpl
                val titleLarge = (composerImpl.l(ThemeLocals.LocalTypography) as AppTypography).headline
                val m = q.d(androidx.compose.ui.j.c, h1, ConstraintBlocks.partnerTitle)
                i1.c(stringDescription, m, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, titleLarge, composer, 0, 0, 131068)
                // The click action CallbackLambda(callback, 5) is cached with the callback from
                // third as its key, so passing a different callback instance replaces it.
                composerImpl.c0(1157296644)
                val callback = third as Function0<Unit>
                val iChanged2 = composerImpl.f(callback)
                var value4 = composerImpl.F()
                if (iChanged2 || value4 == n0.x0) {
                    value4 = CallbackLambda(callback, 5)
                    composerImpl.n0(value4)
                }
                composerImpl.u(false)
                val clickAction = value4 as Function0<Unit>
                // The button's constraint is rememberConstraintBlock(h1, 13), cached on h1 and
                // tied to h2.
                composerImpl.c0(1157296644)
                val h1Changed = composerImpl.f(h1)
                var value7 = composerImpl.F()
                if (h1Changed || value7 == n0.x0) {
                    value7 = ComposeHelpers.rememberConstraintBlock(h1, 13, composerImpl)
                }
                composerImpl.u(false)
                val m10 = q.d(androidx.compose.ui.j.c, h2, value7 as kotlin.jvm.functions.c)
                // The button content is always PartnerChoiceLambdas.buttonContent, and the boolean
                // argument is always false.
                com.bumptech.glide.d.f(clickAction, m10, false, null, null, PartnerChoiceLambdas.buttonContent, composer, 196608, 28)
                if (obj.b != helpersHash) {
                    (second as Function0<Unit>).invoke()
                }
            }
            // Modifier, StepsModel and a c callback are passed in slot order.
            19 -> {
                (first as Modifier).let { _m ->
                    (second as StepsModel).let { _steps ->
                        (third as kotlin.jvm.functions.c).let { _c ->
                            com.google.android.play.core.appupdate.b.c(
                                _m,
                                _steps,
                                _c,
                                composer,
                                com.google.android.gms.common.wrappers.a.Z0(changedOrIndex or 1),
                                defaultsOrChanged
                            )
                        }
                    }
                }
            }
            // Same layout as kind 19, but with a single StepModel and StepItem as the target.
            20 -> {
                (first as Modifier).let { _m ->
                    (second as StepModel).let { _step ->
                        (third as kotlin.jvm.functions.c).let { _c ->
                            RegisterComposables.StepItem(
                                _m,
                                _step,
                                _c,
                                composer,
                                com.google.android.gms.common.wrappers.a.Z0(changedOrIndex or 1),
                                defaultsOrChanged
                            )
                        }
                    }
                }
            }
            // Shows a program logo on one of two references: a remote image on h2 when the program
            // has an icon, or a bundled drawable on h1 when it has none.
            21 -> {
                val obj = first as q
                if ((changed and 0xb) xor 2 == 0 && (composer as ComposerImpl).C()) { (composer as ComposerImpl).W(); return }
                val helpersHash = obj.b
                obj.g()
                val refs = obj.f()
                val h1 = refs.X()
                val h2 = refs.Y()
                val program = third as ProgramAbstract
                val icon = program.icon
                // Example: an icon of "  " is blank, so iconMissing is 1 and the bundled logo is
                // used; null gives the same result, and any non-blank text gives 0.
                val iconMissing = if (icon != null && !icon.isBlank()) 0 else 1
                // The entreprise logo is the default. Only the bundled branch overwrites logoRes
                // for health programs, while the remote branch picks its placeholder separately
                // with the same rule.
                var logoRes = R.drawable.logo_cyravex_entreprise_fond_blanc
                val composerImpl = composer as ComposerImpl
                if (iconMissing == 0) {
                    composerImpl.c0(1218676728)
                    // The image options here are built from null, a.F0 and 123.
                    val imageOptions = com.skydoves.landscapist.m(null, retrofit2.a.F0, 123)
                    val placeholder = if (program.health) R.drawable.logo_cyravex_sante_fond_blanc else logoRes
                    // The remote image is tied to h2 through imageConstraint with 15f, while the
                    // bundled logo below uses h1, logoConstraint and 25f, so the two cases are
                    // positioned differently.
                    val modifierLogo = androidx.compose.foundation.layout.b.s(q.d(q1.e(androidx.compose.ui.j.c), h2, DetailConstraints.imageConstraint), 15f)
                    composerImpl.c0(1157296644)
                    // ActionLambda(12, program) is cached with the program as its key.
                    val iChanged3 = composerImpl.f(program)
                    var value62 = composerImpl.F()
                    if (iChanged3 || value62 == n0.x0) {
                        value62 = ActionLambda(12, program)
                        composerImpl.n0(value62)
                    }
                    composerImpl.u(false)
                    val imageLambda = value62 as Function0<Unit>
                    val optionLambda = a2(14, program)
                    Composables.NetworkImage(imageLambda, modifierLogo, null, optionLambda, null, null, null, imageOptions, false, null, placeholder, null, null, null, composerImpl, 12582912, 0, 15220)
                    composerImpl.u(false)
                } else {
                    composerImpl.c0(1218677970)
                    if (program.health) {
                        logoRes = R.drawable.logo_cyravex_sante_fond_blanc
                    }
                    // The bundled logo is loaded by y.A and drawn with content scale a.C0.
                    val logoPainter = y.A(logoRes, composerImpl)
                    val contentScale = retrofit2.a.C0
                    val logoModifier = androidx.compose.foundation.layout.b.s(q.d(q1.e(androidx.compose.ui.j.c), h1, DetailConstraints.logoConstraint), 25f)
                    // logoRes is boxed to serve as the cache key, so animation.l(logoRes, 10) is
                    // rebuilt only when the resource changes, for example when health flips.
                    val logoKey: Any = logoRes
                    composerImpl.c0(1157296644)
                    val logoChanged = composerImpl.f(logoKey)
                    var value5 = composerImpl.F()
                    if (logoChanged || value5 == n0.x0) {
                        value5 = androidx.compose.animation.l(logoRes, 10)
                        composerImpl.n0(value5)
                    }
                    composerImpl.u(false)
                    // The semantics lambda is attached through semantics.l.a with false, and the
                    // painter gets no content description.
                    androidx.compose.foundation.q.c(
                        logoPainter,
                        null,
                        androidx.compose.ui.semantics.l.a(logoModifier, false, value5 as kotlin.jvm.functions.c),
                        null,
                        contentScale,
                        0f,
                        null,
                        composerImpl,
                        24632,
                        104
                    )
                    composerImpl.u(false)
                }
                // Same closing step as the other inline kinds: the callback in second runs only
                // when obj.b changed.
                if (obj.b != helpersHash) {
                    (second as Function0<Unit>).invoke()
                }
            }
            // The program comes from second, a two-argument function from third, and the Modifier
            // from first.
            22 -> {
                ProgramHomeComposables.ProgramItem(
                    second as ProgramAbstract,
                    third as Function2<Any?, Any?, Unit>,
                    first as Modifier,
                    composer,
                    com.google.android.gms.common.wrappers.a.Z0(changedOrIndex or 1),
                    defaultsOrChanged
                )
            }
            // TrackerModel, callback and Modifier are read from second, third and first.
            23 -> {
                (second as TrackerModel).let { _tracker ->
                    (third as Function0<Unit>).let { _a ->
                        (first as Modifier).let { _m ->
                            Composables.TrackerRow(
                                _tracker,
                                _a,
                                _m,
                                composer,
                                com.google.android.gms.common.wrappers.a.Z0(changedOrIndex or 1),
                                defaultsOrChanged
                            )
                        }
                    }
                }
            }
            else -> {
                (first as Modifier).let { _m ->
                    (second as List<*>).let { _list ->
                        ComposeHelpers.checkValue(third)
                        // checkValue(third) runs first, and third itself is not passed on. The
                        // List's element type is not checked by the cast, so any List passes it.
                        com.google.android.gms.dynamite.f.j(_m, _list, composer, com.google.android.gms.common.wrappers.a.Z0(changedOrIndex or 1), defaultsOrChanged)
                    }
                }
            }
        }
    }
}
