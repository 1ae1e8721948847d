/*
 * Implements a two-argument function object whose behaviour is chosen entirely by the integer X,
 * and the companion holds one shared instance per code. The outer invoke routes each code to one
 * of four paths. Some codes read a field or build a saved array. Some forward a value to the view
 * of a b0 node, or to a constraint state through a(). The rest call the (composer, changed)
 * overload, which emits icons or sample activity content. Arguments are cast without checks, so a
 * caller must pair each code with the argument types its branch expects, or a ClassCastException
 * follows.
 */
package androidx.compose.ui.text

import android.view.View
import androidx.compose.foundation.layout.q1
import androidx.compose.material3.p0
import androidx.compose.ui.node.b0
import androidx.navigation.j0
import com.cyravex.activity.models.local.DailyActivity
import com.cyravex.activity.ui.ActivityData
import com.cyravex.activity.ui.detail.DetailActionLambda
import com.cyravex.app.R
import com.cyravex.webview.LayoutNodeViews
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.i1

/**
 * X is fixed at construction and selects the branch in every method; the class keeps no other
 * state, so shared instances can be reused freely.
 */
class u(@JvmField val X: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * first and second arrive untyped; each branch casts them, and codes 21 through 29 (other than
     * the DataStore code 20) hand second to the composable overload after converting it from
     * Number to Int.
     */
    override fun invoke(first: Any?, second: Any?): Any? =
        when (X) {
            // Codes 0 and 1 ignore first and return the a field of second, cast to d0 or e0
            // respectively.
            0 -> (second as d0).a
            1 -> (second as e0).a
            // Code 2 turns a c0 into two entries, each produced by v.a with the shared scope, and
            // passes them as one array to f; state.b is wrapped in a0 before conversion.
            2 -> {
                val scope = first as androidx.compose.runtime.saveable.b
                val state = second as androidx.compose.ui.text.input.c0
                com.google.android.play.core.appupdate.b.f(
                    arrayOf<Any?>(
                        v.a(state.a, v.a, scope),
                        v.a(a0(state.b), v.m, scope),
                    ),
                )
            }
            // Codes 3 to 7 share b(), which picks the block setter from X; the second argument
            // must be a (View) -> Unit.
            3 -> b(first as b0, second as (View) -> Unit)
            4 -> b(first as b0, second as (View) -> Unit)
            5 -> b(first as b0, second as (View) -> Unit)
            6 -> b(first as b0, second as (View) -> Unit)
            7 -> b(first as b0, second as (View) -> Unit)
            // Codes 8 to 11 each fetch the view for the b0 node through requireView and set a
            // single property on it from second.
            8 -> LayoutNodeViews.requireView(first as b0).setModifier(second as androidx.compose.ui.m)
            9 -> LayoutNodeViews.requireView(first as b0).setDensity(second as androidx.compose.ui.unit.b)
            10 -> LayoutNodeViews.requireView(first as b0).setLifecycleOwner(second as androidx.lifecycle.b0)
            11 -> LayoutNodeViews.requireView(first as b0).setSavedStateRegistryOwner(second as androidx.savedstate.e)
            12 -> {
                val owner = first as b0
                val direction = second as androidx.compose.ui.unit.j
                val view: View = LayoutNodeViews.requireView(owner)
                // The enum ordinal is mapped directly: 0 becomes LTR, 1 becomes RTL, and any other
                // ordinal throws instead of picking a default.
                view.setLayoutDirection(
                    when (direction.ordinal) {
                        0 -> View.LAYOUT_DIRECTION_LTR
                        1 -> View.LAYOUT_DIRECTION_RTL
                        else -> throw androidx.fragment.app.v(14, 0)
                    },
                )
            }
            // The composer cast happens here, so code 13 fails with ClassCastException if first is
            // not an androidx.compose.runtime.j, and with a cast failure if second is not a
            // Number.
            13 -> invoke(first as androidx.compose.runtime.j, (second as Number).toInt())
            14 -> invoke(first as androidx.compose.runtime.j, (second as Number).toInt())
            // second!! throws when second is null, so codes 15 to 19 never pass null into a() even
            // though a() itself writes nulls to clear the other slots.
            16 -> a(first as androidx.constraintlayout.core.state.b, second!!)
            17 -> a(first as androidx.constraintlayout.core.state.b, second!!)
            18 -> a(first as androidx.constraintlayout.core.state.b, second!!)
            19 -> a(first as androidx.constraintlayout.core.state.b, second!!)
            15 -> a(first as androidx.constraintlayout.core.state.b, second!!)
            20 -> {
                // Code 20 returns Unit for every message; only an n message has any effect, and
                // other o messages pass through untouched.
                val message = first as androidx.datastore.core.o<*>
                val cause = second as Throwable?
                // A pending update is completed with the failure, or with a cancellation when none is given
                if (message is androidx.datastore.core.n<*>) {
                    val failure = cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    // message.b is cast to o and then used as an i1; the failure is wrapped in r
                    // with false before being handed to Z.
                    val job: i1 = message.b as kotlinx.coroutines.o<*>
                    job.Z(kotlinx.coroutines.r(failure, false))
                }
                Unit
            }
            // Code 21 ignores first and calls B() on second as a j0, returning whatever B()
            // yields.
            21 -> (second as j0).B()
            22 -> invoke(first as androidx.compose.runtime.j, (second as Number).toInt())
            23 -> invoke(first as androidx.compose.runtime.j, (second as Number).toInt())
            24 -> invoke(first as androidx.compose.runtime.j, (second as Number).toInt())
            25 -> invoke(first as androidx.compose.runtime.j, (second as Number).toInt())
            26 -> invoke(first as androidx.compose.runtime.j, (second as Number).toInt())
            27 -> invoke(first as androidx.compose.runtime.j, (second as Number).toInt())
            28 -> invoke(first as androidx.compose.runtime.j, (second as Number).toInt())
            else -> invoke(first as androidx.compose.runtime.j, (second as Number).toInt())
        }

    /**
     * Codes 13, 14 and 22 to 29 end up here; the branch emits content through the given composer,
     * and changed carries bit flags tested below.
     */
    fun invoke(composer: androidx.compose.runtime.j, changed: Int) {
        // Only codes 22 and 23 use this base modifier; the other branches read it but pass other
        // values.
        val modifier = androidx.compose.ui.j.c
        when (X) {
            13 -> {
                // Masking with 0xb keeps bits 0, 1 and 3; changed 2 or 6 passes (6 and 0xb is 2),
                // while 3 or 10 does not. When it passes and C() is true, W() is called and
                // nothing else is emitted.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.z
                    if (composerImpl.C()) {
                        composerImpl.W()
                    }
                }
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.z
                    if (composerImpl.C()) {
                        composerImpl.W()
                    }
                }
            }
            22 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.z
                    if (composerImpl.C()) {
                        composerImpl.W()
                        return
                    }
                }
                // Codes 22 and 23 differ only in the angle given to h.i (-90.0f here, 90.0f there)
                // and the accessibility string; both reuse ic_chevron_up and pass 22 to q1.l.
                val iconModifier = q1.l(androidx.compose.ui.draw.h.i(modifier, -90.0f), 22)
                p0.a(
                    kotlinx.coroutines.y.A(R.drawable.ic_chevron_up, composer),
                    androidx.camera.core.impl.utils.executor.f.y0(R.string.physical_activity_week_left_button_accessibility, composer),
                    iconModifier,
                    0L,
                    composer,
                    392,
                    8,
                )
            }
            23 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.z
                    if (composerImpl.C()) {
                        composerImpl.W()
                        return
                    }
                }
                // Mirror of code 22 with a positive angle and the right-button accessibility
                // string.
                val iconModifier = q1.l(androidx.compose.ui.draw.h.i(modifier, 90.0f), 22)
                p0.a(
                    kotlinx.coroutines.y.A(R.drawable.ic_chevron_up, composer),
                    androidx.camera.core.impl.utils.executor.f.y0(R.string.physical_activity_week_right_button_accessibility, composer),
                    iconModifier,
                    0L,
                    composer,
                    392,
                    8,
                )
            }
            24 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.z
                    if (composerImpl.C()) {
                        composerImpl.W()
                        return
                    }
                }
                // Codes 24 and 25 build the same seven DailyActivity entries and differ only in
                // the boolean passed to c and in which DetailActionLambda pair supplies the two
                // actions.
                com.bumptech.glide.load.h.c(
                    ActivityData(
                        com.google.android.play.core.appupdate.b.i0(
                            arrayOf(
                                DailyActivity("2022-12-19", 1L),
                                DailyActivity("2022-12-20", 2L),
                                DailyActivity("2022-12-21", 345L),
                                DailyActivity("2022-12-22", 4L),
                                DailyActivity("2022-12-23", 540L),
                                DailyActivity("2022-12-24", 6L),
                                DailyActivity("2022-12-25", 7L),
                            ),
                        ),
                    ),
                    true,
                    DetailActionLambda.fullWeekPreviewPrimaryAction,
                    DetailActionLambda.fullWeekPreviewSecondaryAction,
                    null,
                    composer,
                    3512,
                    16,
                )
            }
            25 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.z
                    if (composerImpl.C()) {
                        composerImpl.W()
                        return
                    }
                }
                // Same list as code 24 but with false and the fullWeekAlt action pair.
                com.bumptech.glide.load.h.c(
                    ActivityData(
                        com.google.android.play.core.appupdate.b.i0(
                            arrayOf(
                                DailyActivity("2022-12-19", 1L),
                                DailyActivity("2022-12-20", 2L),
                                DailyActivity("2022-12-21", 345L),
                                DailyActivity("2022-12-22", 4L),
                                DailyActivity("2022-12-23", 540L),
                                DailyActivity("2022-12-24", 6L),
                                DailyActivity("2022-12-25", 7L),
                            ),
                        ),
                    ),
                    false,
                    DetailActionLambda.fullWeekAltPreviewPrimaryAction,
                    DetailActionLambda.fullWeekAltPreviewSecondaryAction,
                    null,
                    composer,
                    3512,
                    16,
                )
            }
            26 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.z
                    if (composerImpl.C()) {
                        composerImpl.W()
                        return
                    }
                }
                // Code 26 leaves out the fourth entry of the full list, so c receives six entries
                // with a gap in the sequence rather than seven.
                com.bumptech.glide.load.h.c(
                    ActivityData(
                        com.google.android.play.core.appupdate.b.i0(
                            arrayOf(
                                DailyActivity("2022-12-19", 1L),
                                DailyActivity("2022-12-20", 2L),
                                DailyActivity("2022-12-21", 345L),
                                DailyActivity("2022-12-23", 540L),
                                DailyActivity("2022-12-24", 6L),
                                DailyActivity("2022-12-25", 7L),
                            ),
                        ),
                    ),
                    true,
                    DetailActionLambda.partialWeekPreviewPrimaryAction,
                    DetailActionLambda.partialWeekPreviewSecondaryAction,
                    null,
                    composer,
                    3512,
                    16,
                )
            }
            27 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.z
                    if (composerImpl.C()) {
                        composerImpl.W()
                    }
                }
            }
            28 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.z
                    if (composerImpl.C()) {
                        composerImpl.W()
                        return
                    }
                }
                // Codes 28 and 29 wrap the ActivityData with h0 before passing it to wrappers.a.c,
                // which takes different trailing integer arguments than h.c does above.
                com.google.android.gms.common.wrappers.a.c(
                    com.google.android.play.core.appupdate.b.h0(
                        ActivityData(
                            com.google.android.play.core.appupdate.b.i0(
                                arrayOf(
                                    DailyActivity("2022-12-19", 1L),
                                    DailyActivity("2022-12-20", 2L),
                                    DailyActivity("2022-12-21", 345L),
                                    DailyActivity("2022-12-22", 4L),
                                    DailyActivity("2022-12-23", 540L),
                                    DailyActivity("2022-12-24", 6L),
                                    DailyActivity("2022-12-25", 7L),
                                ),
                            ),
                        ),
                    ),
                    DetailActionLambda.fullWeekListPreviewPrimaryAction,
                    DetailActionLambda.fullWeekListPreviewSecondaryAction,
                    null,
                    composer,
                    440,
                    8,
                )
            }
            else -> {
                // The else branch covers code 29 and any code not listed; it repeats code 28 with
                // the six-entry list and the partialWeekList action pair.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.z
                    if (composerImpl.C()) {
                        composerImpl.W()
                        return
                    }
                }
                com.google.android.gms.common.wrappers.a.c(
                    com.google.android.play.core.appupdate.b.h0(
                        ActivityData(
                            com.google.android.play.core.appupdate.b.i0(
                                arrayOf(
                                    DailyActivity("2022-12-19", 1L),
                                    DailyActivity("2022-12-20", 2L),
                                    DailyActivity("2022-12-21", 345L),
                                    DailyActivity("2022-12-23", 540L),
                                    DailyActivity("2022-12-24", 6L),
                                    DailyActivity("2022-12-25", 7L),
                                ),
                            ),
                        ),
                    ),
                    DetailActionLambda.partialWeekListPreviewPrimaryAction,
                    DetailActionLambda.partialWeekListPreviewSecondaryAction,
                    null,
                    composer,
                    440,
                    8,
                )
            }
        }
    }

    /**
     * Codes 3 and 4 set the reset and update blocks; 5 and any later code set the release block,
     * except 6, which sets the update block again.
     */
    fun b(owner: b0, block: (View) -> Unit) {
        when (X) {
            3 -> LayoutNodeViews.requireView(owner).setResetBlock(block)
            4 -> LayoutNodeViews.requireView(owner).setUpdateBlock(block)
            5 -> LayoutNodeViews.requireView(owner).setReleaseBlock(block)
            6 -> LayoutNodeViews.requireView(owner).setUpdateBlock(block)
            else -> LayoutNodeViews.requireView(owner).setReleaseBlock(block)
        }
    }

    /**
     * Each branch clears the slot that conflicts with the one it fills, sets R to 13, then stores
     * arg. s and r exclude each other, as do f and e, and the same state object is returned for
     * chaining.
     */
    fun a(state: androidx.constraintlayout.core.state.b, arg: Any): androidx.constraintlayout.core.state.b {
        when (X) {
            // Code 15 clears all four slots and keeps arg only in H, so afterward the state holds
            // no s, r, f or e value.
            15 -> {
                state.s(null)
                state.r(null)
                state.f(null)
                state.e(null)
                state.R = 13
                state.H = arg
                return state
            }
            // Code 16 clears r and H before storing arg through s; calling 17 afterward would in
            // turn clear s.
            16 -> {
                state.r(null)
                state.R = 13
                state.H = null
                state.s(arg)
                return state
            }
            // Code 17 is the counterpart of 16: it clears s and stores arg through r.
            17 -> {
                state.s(null)
                state.R = 13
                state.H = null
                state.r(arg)
                return state
            }
            // Code 18 clears e and stores arg through f.
            18 -> {
                state.e(null)
                state.R = 13
                state.H = null
                state.f(arg)
                return state
            }
            else -> {
                // Code 19 and any other unlisted code clear f and store arg through e.
                state.f(null)
                state.R = 13
                state.H = null
                state.e(arg)
                return state
            }
        }
    }

    /**
     * Each field is a ready-made instance for one code, so callers reuse these rather than
     * constructing u; the field names do not follow the numeric order of the codes.
     */
    companion object {
        @JvmField val Y = u(0)
        @JvmField val Z = u(1)
        @JvmField val w0 = u(2)
        @JvmField val x0 = u(3)
        @JvmField val y0 = u(4)
        @JvmField val z0 = u(5)
        @JvmField val A0 = u(6)
        @JvmField val B0 = u(7)
        @JvmField val C0 = u(8)
        @JvmField val D0 = u(9)
        @JvmField val E0 = u(10)
        @JvmField val F0 = u(11)
        @JvmField val G0 = u(12)
        @JvmField val H0 = u(13)
        @JvmField val I0 = u(14)
        @JvmField val J0 = u(16)
        @JvmField val K0 = u(17)
        @JvmField val L0 = u(18)
        @JvmField val M0 = u(19)
        @JvmField val N0 = u(20)
        @JvmField val O0 = u(21)
        @JvmField val P0 = u(22)
        @JvmField val Q0 = u(23)
        @JvmField val R0 = u(24)
        @JvmField val S0 = u(25)
        @JvmField val T0 = u(26)
        @JvmField val U0 = u(27)
        @JvmField val V0 = u(28)
        /**
         * Code 29 has no branch of its own and is handled by the else arms in both invoke methods.
         */
        @JvmField val W0 = u(29)
    }
}
