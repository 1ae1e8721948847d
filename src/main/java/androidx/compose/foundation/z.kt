/*
 * Bundles many two-argument callbacks into one class whose X field picks the body to run, while Z,
 * w0_2 and Y carry that body's target, callback and integer flags. A call enters invoke(p1, p2).
 * Case 2 builds a box scope, wraps w0_2 in a nested z with X = 1, and returns the result of Z's
 * a(...). Every other case casts its arguments and forwards to invoke(composer, changed). That
 * overload either passes the stored objects to an outside function or runs its body behind a check
 * on changed and the composer. The default case lays out a title, a message and an image in a
 * constraint layout, and runs w0_2 when the layout's b field changes during that work.
 */
package androidx.compose.foundation

import androidx.compose.material.b4
import androidx.compose.material.e4
import androidx.compose.material.e6
import androidx.compose.material.f6
import androidx.compose.material.z3
import androidx.compose.ui.platform.AndroidComposeView
import com.cyravex.account.ui.ConstraintLambda
import com.cyravex.app.R
import com.cyravex.core_ui.utils.theme.AppTypography
import com.cyravex.core_ui.utils.theme.ThemeLocals
import com.cyravex.core_ui.utils.theme.TypographySpec
import com.cyravex.program.ui.detail.DetailConstraintLambda
import java.util.Arrays
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class z : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    // Selects which of the merged lambda bodies runs.
    @JvmField
    val X: Int

    /**
     * Z, w0_2 and Y are set once by a constructor and never reassigned. Their meaning depends on
     * X, so each branch casts them with as to its own types, and an object built for one X throws
     * ClassCastException if X names a branch that expects other types.
     */
    @JvmField
    val Z: Any?

    @JvmField
    val w0_2: Any?

    @JvmField
    val Y: Int

    /**
     * Fixes X at 21, which no numbered case matches, so both invoke methods fall into their
     * default case. That case reads Z as the layout and w0_2 as the function to run when the
     * layout's b value changes; Y is 0.
     */
    constructor(
        scope: androidx.constraintlayout.compose.q,
        onHelpersChanged: Function0<*>,
    ) : super(2) {
        X = 21
        Z = scope
        w0_2 = onHelpersChanged
        Y = 0
    }

    /**
     * General form for the other branches: switchId becomes X, and the caller must supply a target
     * and callback of the types that branch casts to. Case 2 of invoke(p1, p2) uses this form with
     * switchId 1.
     */
    constructor(target: Any?, callback: Any?, flags: Int, switchId: Int) : super(2) {
        X = switchId
        Z = target
        w0_2 = callback
        Y = flags
    }

    /**
     * Fixes X at 7 and stores content in w0_2 and modifier in Z, matching how case 7 reads
     * callback as content and target as modifier. content may be null, and case 7 then takes its
     * modifier-only path.
     */
    constructor(
        content: Function2<*, *, *>?,
        modifier: androidx.compose.ui.m,
        flags: Int,
    ) : super(2) {
        X = 7
        w0_2 = content
        Z = modifier
        Y = flags
    }

    /**
     * Only case 2 returns a value of its own. Every other case casts p1 to a composer and p2 to a
     * Number (p2 must be a Number), forwards to invoke(composer, changed) and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (X) {
            0 -> {
                invoke(
                    p1 as androidx.compose.runtime.j,
                    (p2 as Number).toInt()
                )
                Unit
            }

            1 -> {
                invoke(
                    p1 as androidx.compose.runtime.j,
                    (p2 as Number).toInt()
                )
                Unit
            }

            // Case 2 never reaches the composer overload: p1 must be an i1 scope, and p2 a unit.a
            // whose a_2 field supplies the constraints used twice below.
            2 -> {
                val scope = p1 as androidx.compose.ui.layout.i1
                val constraints = (p2 as androidx.compose.ui.unit.a).a_2
                val boxScope = androidx.compose.foundation.layout.z(scope, constraints)
                // The nested z is built with switch 1, so the Function3 from w0_2 later runs
                // through case 1 of the composer overload, receiving the box scope as its argument
                // and Y as flags.
                val measurables = scope.l(
                    Unit, com.bumptech.glide.d.F(
                        -1945019079,
                        z(w0_2 as Function3<*, *, *, *>, boxScope, Y, 1),
                        true
                    )
                )
                // Z must hold an l0 here. Its a result, computed from the scope, the list returned
                // by l and the original constraints, is the value this case returns.
                val measurePolicy = Z as androidx.compose.ui.layout.l0
                measurePolicy.a(scope, measurables, constraints)
            }

            3 -> {
                invoke(
                    p1 as androidx.compose.runtime.j,
                    (p2 as Number).toInt()
                )
                Unit
            }

            4 -> {
                invoke(
                    p1 as androidx.compose.runtime.j,
                    (p2 as Number).toInt()
                )
                Unit
            }

            5 -> {
                invoke(
                    p1 as androidx.compose.runtime.j,
                    (p2 as Number).toInt()
                )
                Unit
            }

            6 -> {
                invoke(
                    p1 as androidx.compose.runtime.j,
                    (p2 as Number).toInt()
                )
                Unit
            }

            7 -> {
                invoke(
                    p1 as androidx.compose.runtime.j,
                    (p2 as Number).toInt()
                )
                Unit
            }

            8 -> {
                invoke(
                    p1 as androidx.compose.runtime.j,
                    (p2 as Number).toInt()
                )
                Unit
            }

            9 -> {
                invoke(
                    p1 as androidx.compose.runtime.j,
                    (p2 as Number).toInt()
                )
                Unit
            }

            10 -> {
                invoke(
                    p1 as androidx.compose.runtime.j,
                    (p2 as Number).toInt()
                )
                Unit
            }

            11 -> {
                invoke(
                    p1 as androidx.compose.runtime.j,
                    (p2 as Number).toInt()
                )
                Unit
            }

            12 -> {
                invoke(
                    p1 as androidx.compose.runtime.j,
                    (p2 as Number).toInt()
                )
                Unit
            }

            13 -> {
                invoke(
                    p1 as androidx.compose.runtime.j,
                    (p2 as Number).toInt()
                )
                Unit
            }

            14 -> {
                invoke(
                    p1 as androidx.compose.runtime.j,
                    (p2 as Number).toInt()
                )
                Unit
            }

            15 -> {
                invoke(
                    p1 as androidx.compose.runtime.j,
                    (p2 as Number).toInt()
                )
                Unit
            }

            16 -> {
                invoke(
                    p1 as androidx.compose.runtime.j,
                    (p2 as Number).toInt()
                )
                Unit
            }

            17 -> {
                invoke(
                    p1 as androidx.compose.runtime.j,
                    (p2 as Number).toInt()
                )
                Unit
            }

            18 -> {
                invoke(
                    p1 as androidx.compose.runtime.j,
                    (p2 as Number).toInt()
                )
                Unit
            }

            19 -> {
                invoke(
                    p1 as androidx.compose.runtime.j,
                    (p2 as Number).toInt()
                )
                Unit
            }

            20 -> {
                invoke(
                    p1 as androidx.compose.runtime.j,
                    (p2 as Number).toInt()
                )
                Unit
            }

            else -> {
                invoke(
                    p1 as androidx.compose.runtime.j,
                    (p2 as Number).toInt()
                )
                Unit
            }
        }

    /**
     * Guarded bodies first test changed and 11. For changed = 2 the result is 2, so the composer's
     * C() is consulted and, when it returns true, W() runs instead of the body. For changed = 3
     * the result is 3, so the body runs and C() is never called, because || short-circuits.
     * Unguarded bodies pass flags or 1 through Z0: flags 4 becomes 5, and flags 5 stays 5.
     */
    fun invoke(composer: androidx.compose.runtime.j, changed: Int) {
        val switchId = X
        val flags = Y
        val callback = w0_2
        val target = Z
        when (switchId) {
            // Forwards target as a modifier and callback as a one-argument function to q.b.
            0 -> {
                q.b(
                    target as androidx.compose.ui.m,
                    callback as Function1<Any?, Unit>,
                    composer,
                    com.google.android.gms.common.wrappers.a.Z0(flags or 1)
                )
            }

            // Reached through the nested z built in case 2 of invoke(p1, p2): target is the
            // Function3 and callback is the box scope. The third argument keeps some bits of flags
            // after a shift; for flags 1024, 1024 shr 6 = 16 and 16 and 112 = 16.
            1 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.z).C()) {
                    val function3 = target as Function3<Any?, Any?, Any?, Any?>
                    function3.invoke(
                        callback as androidx.compose.foundation.layout.z, composer,
                        (flags shr 6 and 112)
                    )
                } else {
                    (composer as androidx.compose.runtime.z).W()
                }
            }

            // Cases 3, 4 and 6 share one shape. target is a Function0 and callback is an object
            // from the lazy, lazy.grid or lazy.staggeredgrid package, passed on with the adjusted
            // flags.
            3 -> {
                androidx.camera.core.d.d(
                    target as Function0<*>,
                    callback as androidx.compose.foundation.lazy.c0,
                    composer,
                    com.google.android.gms.common.wrappers.a.Z0(flags or 1)
                )
            }

            4 -> {
                kotlin.jvm.internal.k.d(
                    target as Function0<*>,
                    callback as androidx.compose.foundation.lazy.grid.m0,
                    composer,
                    com.google.android.gms.common.wrappers.a.Z0(flags or 1)
                )
            }

            5 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.z).C()) {
                    val holder = target as androidx.compose.foundation.lazy.layout.o0
                    val stateHolder = androidx.camera.core.d.B(composer)
                    // The value from d.B(composer) is stored in holder.b before the callback runs,
                    // so the holder handed to the callback already carries it. For flags 2, (2 shl
                    // 3) and 112 = 16, and or 8 gives 24.
                    holder.b.value = stateHolder
                    (callback as Function3<Any?, Any?, Any?, Any?>).invoke(
                        holder, composer,
                        (flags shl 3 and 112) or 8
                    )
                } else {
                    (composer as androidx.compose.runtime.z).W()
                }
            }

            6 -> {
                com.google.android.gms.common.wrappers.a.r(
                    target as Function0<*>,
                    callback as androidx.compose.foundation.lazy.staggeredgrid.g0,
                    composer,
                    com.google.android.gms.common.wrappers.a.Z0(
                        flags or 1
                    )
                )
            }

            // Content comes from the third constructor. A null callback selects the branch that
            // passes only the modifier to text.c.b.
            7 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.z).C()) {
                    val content = callback as Function2<Any?, Any?, Any?>?
                    if (content == null) {
                        val composerImpl = composer as androidx.compose.runtime.z
                        // Each path opens with its own c0 key and closes with u(false), so keep
                        // every c0 paired with one u(false) on the same path. For flags 48, (48
                        // shr 3) and 14 = 6 here, but (48 shr 6) and 14 = 0 on the content path.
                        composerImpl.c0(1275643833)
                        androidx.compose.foundation.text.c.b(
                            target as androidx.compose.ui.m, composer,
                            (flags shr 3) and 14
                        )
                        composerImpl.u(false)
                    } else {
                        val composerImpl = composer as androidx.compose.runtime.z
                        composerImpl.c0(1275643903)
                        content.invoke(
                            composer,
                            (flags shr 6) and 14
                        )
                        composerImpl.u(false)
                    }
                } else {
                    (composer as androidx.compose.runtime.z).W()
                }
            }

            // Forwards target as a text.e and callback as a List to text.d.a.
            8 -> {
                androidx.compose.foundation.text.d.a(
                    target as androidx.compose.ui.text.e,
                    callback as List<*>,
                    composer,
                    com.google.android.gms.common.wrappers.a.Z0(
                        flags or 1
                    )
                )
            }

            // callback and flags are first wrapped in a selection.k of kind 3. That wrapper passes
            // through d.E with the composer, and the result goes to e6.a together with the i field
            // of target.
            9 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.z).C()) {
                    e6.a(
                        (target as f6).i,
                        com.bumptech.glide.d.E(
                            composer,
                            181426554, androidx.compose.foundation.text.selection.k(
                                callback as Function2<androidx.compose.runtime.j, Int, Unit>,
                                flags, 3
                            )
                        ), composer, 48
                    )
                } else {
                    (composer as androidx.compose.runtime.z).W()
                }
            }

            10 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.z).C()) {
                    // Passes the b field of the b4 in callback, not the b4 itself, to the
                    // Function3 in target. For flags 8192, (8192 shr 9) and 112 = 16.
                    val content = callback as b4
                    (target as Function3<Any?, Any?, Any?, Any?>).invoke(
                        content.b, composer,
                        (flags shr 9 and 112)
                    )
                } else {
                    (composer as androidx.compose.runtime.z).W()
                }
            }

            11 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.z).C()) {
                    // Builds a one-element array from z3.a.b applied to target and forwards it
                    // with callback. The flags keep bits 4 to 6 after a shift of 15 and always
                    // have 8 set: flags 524288 gives 16, then 24.
                    androidx.camera.core.d.a(
                        arrayOf<androidx.compose.runtime.r1<*>>(z3.a.b(target as androidx.compose.material.o1)),
                        callback as Function2<androidx.compose.runtime.j, Int, Unit>, composer,
                        (flags shr 15 and 112) or 8
                    )
                } else {
                    (composer as androidx.compose.runtime.z).W()
                }
            }

            12 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.z).C()) {
                    val content = target as Function3<Any?, Any?, Any?, Any?>
                    // value!! throws NullPointerException when callback is null, so this case
                    // needs a non-null e4 in w0_2.
                    val value = callback as e4?
                    content.invoke(value!!, composer, flags shr 3 and 112)
                } else {
                    (composer as androidx.compose.runtime.z).W()
                }
            }

            13 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.z).C()) {
                    // Passes the j field of target rather than target itself, along with callback
                    // and (flags shr 6) and 112.
                    androidx.compose.material3.i1.a(
                        (target as androidx.compose.material3.n1).j,
                        callback as Function2<androidx.compose.runtime.j, Int, Unit>,
                        composer,
                        flags shr 6 and 112
                    )
                } else {
                    (composer as androidx.compose.runtime.z).W()
                }
            }

            14 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.z).C()) {
                    // Same shape as case 11, but the single entry comes from material3.w0.a.b
                    // applied to target as a material3.l0.
                    androidx.camera.core.d.a(
                        arrayOf<androidx.compose.runtime.r1<*>>(
                            androidx.compose.material3.w0.a.b(target as androidx.compose.material3.l0)
                        ),
                        callback as Function2<androidx.compose.runtime.j, Int, Unit>, composer,
                        (flags shr 15 and 112) or 8
                    )
                } else {
                    (composer as androidx.compose.runtime.z).W()
                }
            }

            15 -> {
                val values = target as Array<androidx.compose.runtime.r1<*>>
                // Arrays.copyOf hands the callee a new array of the same length, so it never
                // receives the array object stored in Z.
                androidx.camera.core.d.a(
                    Arrays.copyOf(values, values.size),
                    callback as Function2<androidx.compose.runtime.j, Int, Unit>, composer,
                    com.google.android.gms.common.wrappers.a.Z0(
                        flags or 1
                    )
                )
            }

            16 -> {
                val group = target as androidx.compose.runtime.internal.b
                // Here 1 is or-ed into the result of Z0(flags), while the other unguarded cases or
                // 1 into flags before calling Z0. callback is passed on with no cast.
                group.a(
                    callback, composer,
                    com.google.android.gms.common.wrappers.a.Z0(flags) or 1
                )
            }

            17 -> {
                // Cases 17, 18 and 19 forward target and callback with only casts applied: a view
                // with a composable callback, a List with a Collection, and a kotlin.i with a
                // one-argument function.
                androidx.compose.ui.platform.m0.a(
                    target as AndroidComposeView,
                    callback as Function2<androidx.compose.runtime.j, Int, Unit>, composer,
                    com.google.android.gms.common.wrappers.a.Z0(
                        flags or 1
                    )
                )
            }

            18 -> {
                com.google.firebase.b.q(
                    target as List<*>,
                    callback as Collection<*>, composer,
                    com.google.android.gms.common.wrappers.a.Z0(
                        flags or 1
                    )
                )
            }

            19 -> {
                com.google.android.gms.common.wrappers.a.g(
                    target as kotlin.i,
                    callback as Function1<*, *>,
                    composer, com.google.android.gms.common.wrappers.a.Z0(flags or 1)
                )
            }

            20 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.z).C()) {
                    // Builds a two-entry array. The first entry is a graphics.s made from f() of
                    // the material3.z that l reads from the composer; the second is target wrapped
                    // in AppTypography for LocalAppTypography. For flags 4, (4 shl 3) and 112 =
                    // 32, and or 8 gives 40.
                    androidx.camera.core.d.a(
                        arrayOf<androidx.compose.runtime.r1<*>>(
                            androidx.compose.material3.d0.a.b(
                                ((composer as androidx.compose.runtime.z).l(androidx.compose.material3.a0.a)
                                        as androidx.compose.material3.z).f().let {
                                    androidx.compose.ui.graphics.s(it)
                                }
                            ),
                            ThemeLocals.LocalAppTypography.b((target as TypographySpec).let {
                                AppTypography(it)
                            })
                        ),
                        callback as Function2<androidx.compose.runtime.j, Int, Unit>, composer,
                        (flags shl 3 and 112) or 8
                    )
                } else {
                    (composer as androidx.compose.runtime.z).W()
                }
            }

            else -> {
                // Default case, reached for X = 21 from the first constructor. It places a title,
                // a message and an image inside the layout held in Z.
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.z).C()) {
                    val layout = target as androidx.constraintlayout.compose.q
                    // b is captured before g() and f() run and before any child is added, then
                    // compared at the end. Moving this read later would miss changes made by those
                    // calls.
                    val helpersHashCode = layout.b
                    layout.g()
                    val refs = layout.f()
                    // The refs come from X(), Y() and Z() in that order and serve as message,
                    // title and image. The title and message constraints each capture the other
                    // two refs.
                    val messageRef = refs.X()
                    val titleRef = refs.Y()
                    val imageRef = refs.Z()
                    val title = androidx.camera.core.impl.utils.executor.f.y0(
                        R.string.home_up_presentation_card_title,
                        composer
                    )
                    val titleColor = com.google.android.gms.common.wrappers.a.J(R.color.white, composer)
                    val typographyLocal = ThemeLocals.LocalAppTypography
                    val composerImpl = composer as androidx.compose.runtime.z
                    val baseTitleStyle = (composerImpl.l(typographyLocal) as AppTypography).titleStyle
                    // Copies baseTitleStyle from the current AppTypography with a t0 built from
                    // the ultraDarkGrey color, f.g(1.0f, 1.0f) and 2.0f. The other style arguments
                    // are passed as zero or null.
                    val titleStyle = androidx.compose.ui.text.b0.b(
                        16769023, 0L, 0L, 0L,
                        androidx.compose.ui.graphics.t0(
                            com.google.android.gms.common.wrappers.a.J(R.color.ultraDarkGrey, composer),
                            androidx.camera.core.impl.utils.executor.f.g(1.0f, 1.0f), 2.0f
                        ), null,
                        baseTitleStyle,
                        null, null, null, null, null
                    )
                    // The same base modifier is used for all three children, and each one gets its
                    // own constraint reference through q.d.
                    val modifier = androidx.compose.ui.j.c
                    composerImpl.c0(511388516)
                    // The value from F() is kept unless titleChanged, the or of f() on imageRef
                    // and messageRef, is true, or the value is the x0 marker. Kotlin's or on
                    // Booleans does not short-circuit, so both f() calls run on every pass.
                    val titleChanged = composerImpl.f(imageRef) or composerImpl.f(messageRef)
                    var titleConstraints = composerImpl.F()
                    val empty = com.google.android.gms.internal.measurement.n0.x0
                    // A new ConstraintLambda of kind 15, capturing imageRef and messageRef, is
                    // made and stored with n0 only here; otherwise the value from F() is used as
                    // is.
                    if (titleChanged || titleConstraints === empty) {
                        titleConstraints = ConstraintLambda(imageRef, messageRef, 15)
                        composerImpl.n0(titleConstraints)
                    }
                    composerImpl.u(false)
                    val titleModifier = androidx.constraintlayout.compose.q.d(
                        modifier, titleRef,
                        titleConstraints as Function1<Any?, Unit>
                    )
                    // Passes the title string, the titleRef-constrained modifier, white color and
                    // the adjusted style to i1.b. The trailing integers are passed unchanged.
                    androidx.compose.material3.i1.b(
                        title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        titleStyle, composer, 0, 0, 65528
                    )
                    val message = androidx.camera.core.impl.utils.executor.f.y0(
                        R.string.home_up_presentation_card_message,
                        composer
                    )
                    val messageColor = com.google.android.gms.common.wrappers.a.J(R.color.white, composer)
                    val messageStyle = (composerImpl.l(typographyLocal) as AppTypography).bodyStyle
                    composerImpl.c0(511388516)
                    // Follows the title's pattern but keys on titleRef and imageRef, creates a
                    // ConstraintLambda of kind 16 when needed, and is bracketed by the same c0 key
                    // and u(false).
                    val messageChanged = composerImpl.f(titleRef) or composerImpl.f(imageRef)
                    var messageConstraints = composerImpl.F()
                    if (messageChanged || messageConstraints === empty) {
                        messageConstraints = ConstraintLambda(titleRef, imageRef, 16)
                        composerImpl.n0(messageConstraints)
                    }
                    composerImpl.u(false)
                    // Unlike the title, the message uses bodyStyle unmodified and passes
                    // style.n(5) as the tenth argument.
                    androidx.compose.material3.i1.b(
                        message,
                        androidx.constraintlayout.compose.q.d(
                            modifier, messageRef,
                            messageConstraints as Function1<Any?, Unit>
                        ), messageColor, 0L, null, null, null, 0L, null,
                        androidx.compose.ui.text.style.n(5), 0L, 0, false, 0, 0, null,
                        messageStyle,
                        composer, 0, 0, 65016
                    )
                    val painter = kotlinx.coroutines.y.A(R.drawable.img_up_banner, composer)
                    val contentScale = retrofit2.a.C0
                    // The image takes the img_up_banner painter and a null second argument. Its
                    // modifier is constrained by IMAGE_CONSTRAINTS and then passed through
                    // layout.b.f with 1.2307693f and false, and contentScale is read from
                    // retrofit2.a.C0.
                    q.c(
                        painter, null,
                        androidx.compose.foundation.layout.b.f(
                            androidx.constraintlayout.compose.q.d(
                                modifier,
                                imageRef, DetailConstraintLambda.IMAGE_CONSTRAINTS
                            ), 1.2307693f, false
                        ), null,
                        contentScale, 0f, null, composer, 24632, 104
                    )
                    // w0_2 runs as a Function0 only when the work above left layout.b different
                    // from the captured value; an unchanged b skips the call.
                    if (layout.b != helpersHashCode) {
                        (callback as Function0<*>).invoke()
                    }
                } else {
                    (composer as androidx.compose.runtime.z).W()
                }
            }
        }
    }
}
