/*
 * Holds the arguments of one of several calls in nine shared slots and replays that call when
 * invoked with a Composer and flags, choosing the target by kind. Three constructors take the kind
 * from the caller, and the other three fix kinds 0, 2 and 3. Each constructor fills the slots in
 * its own order, and invoke casts every slot back to the types its kind expects. Every kind except
 * 3 forwards the stored changed value instead of changedFlags. Kind 3 instead builds padding from
 * insets and passes it to its content.
 */
package androidx.compose.animation

import androidx.compose.foundation.layout.x1
import androidx.compose.runtime.Composer
import com.cyravex.onboarding.ui.register.SharedHelpers
import com.cyravex.partner.models.local.Partner
import com.cyravex.partner.ui.choice.PartnerChoiceViewModel
import com.cyravex.player.models.local.Language

@Suppress("UNCHECKED_CAST")
class j private constructor(
    private val kind: Int,
    private val state: Any?,
    private val content: Any?,
    private val modifier: Any?,
    private val changed: Int,
    private val onChange: Any?,
    private val arg: Any?,
    private val block: Function<*>,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Kind 0 stores contentKey in content, transitionSpec in onChange and contentAlignment in arg.
     * invoke hands them to k.a in the order transition, modifier, spec, alignment, key, content.
     */
    constructor(
        transition: androidx.compose.animation.core.m1,
        modifier: androidx.compose.ui.m,
        transitionSpec: Function1<*, *>,
        contentAlignment: androidx.compose.ui.c,
        contentKey: Function1<*, *>,
        content: Function4<*, *, *, *, *>,
        changed: Int,
        defaultFlags: Int,
    ) : this(0, transition, contentKey, modifier, changed, transitionSpec, contentAlignment, content, defaultFlags)

    /**
     * Kind 3 reuses changed for topPadding and arg for bottomPadding, and puts topList in onChange
     * and bottomList in content; only the emptiness of the two lists is read.
     */
    constructor(
        insets: x1,
        density: androidx.compose.ui.layout.i1,
        topList: ArrayList<*>,
        topPadding: Int,
        bottomList: ArrayList<*>,
        bottomPadding: Int?,
        content: Function3<*, *, *, *>,
        defaultFlags: Int,
    ) : this(3, insets, bottomList, density, topPadding, topList, bottomPadding, content, defaultFlags)

    /**
     * Kind 2 stores shape in state, elevation in content, colors in onChange and border in arg.
     */
    constructor(
        modifier: androidx.compose.ui.m,
        shape: androidx.compose.ui.graphics.u0,
        colors: androidx.compose.material3.t,
        elevation: androidx.compose.material3.w,
        border: androidx.compose.foundation.y,
        content: Function3<*, *, *, *>,
        changed: Int,
        defaultFlags: Int,
    ) : this(2, shape, elevation, modifier, changed, colors, border, content, defaultFlags)

    /**
     * Serves kinds 5 and 7, with action in arg and onSecondChange in content; the kind passed in
     * must match these slot types or a cast in invoke fails.
     */
    constructor(
        state: Any?,
        action: Function0<*>,
        onChange: Function1<*, *>,
        onSecondChange: Function1<*, *>,
        block: Function<*>,
        modifier: androidx.compose.ui.m,
        changed: Int,
        defaultFlags: Int,
        kind: Int,
    ) : this(kind, state, onSecondChange, modifier, changed, onChange, action, block, defaultFlags)

    /**
     * Fills the slots in parameter order. invoke reads this layout for kind 1 and for any kind
     * that no other branch matches.
     */
    constructor(
        state: Any?,
        onChange: Function1<*, *>,
        modifier: androidx.compose.ui.m,
        content: Any?,
        arg: Any?,
        block: Function<*>,
        changed: Int,
        defaultFlags: Int,
        kind: Int,
    ) : this(kind, state, content, modifier, changed, onChange, arg, block, defaultFlags)

    /**
     * Serves kinds 4 and 6, with selected in arg and action in block, so invoke passes block as
     * the Function0.
     */
    constructor(
        items: List<*>,
        selected: Any?,
        action: Function0<*>,
        onChange: Function1<*, *>,
        onSecondChange: Function1<*, *>,
        modifier: androidx.compose.ui.m,
        changed: Int,
        defaultFlags: Int,
        kind: Int,
    ) : this(kind, items, onSecondChange, modifier, changed, onChange, selected, action, defaultFlags)

    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            // Kinds 0, 1, 2 and 4 onward pass changed or 1 through Z0, so changed 4 becomes 5;
            // these kinds never read changedFlags.
            0 -> kotlin.jvm.internal.k.a(
                state as androidx.compose.animation.core.m1,
                modifier as androidx.compose.ui.m,
                onChange as Function1<*, *>,
                arg as androidx.compose.ui.c,
                content as Function1<*, *>,
                block as Function4<*, *, *, *, *>,
                composer,
                com.google.android.gms.common.wrappers.a.Z0(changed or 1),
                defaultFlags,
            )
            1 -> kotlinx.coroutines.y.b(
                state as androidx.compose.animation.core.m1,
                onChange as Function1<*, *>,
                modifier as androidx.compose.ui.m,
                content as t0,
                arg as v0,
                block as Function3<*, *, *, *>,
                composer,
                com.google.android.gms.common.wrappers.a.Z0(changed or 1),
                defaultFlags,
            )
            2 -> androidx.compose.foundation.text.f1.a(
                modifier as androidx.compose.ui.m,
                state as androidx.compose.ui.graphics.u0,
                onChange as androidx.compose.material3.t,
                content as androidx.compose.material3.w,
                arg as androidx.compose.foundation.y,
                block as Function3<*, *, *, *>,
                composer,
                com.google.android.gms.common.wrappers.a.Z0(changed or 1),
                defaultFlags,
            )
            3 -> {
                // Only kind 3 reads changedFlags: masked by 0xb it must equal 2, with the composer
                // skipping, to skip. So 6 skips and 7 runs.
                if (changedFlags and 0xb == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val insets = state as x1
                val density = modifier as androidx.compose.ui.layout.i1
                val insetsValues = androidx.compose.foundation.layout.u0(insets, density)
                // an empty list falls back to the inset, otherwise the given padding is used
                val top = if ((onChange as List<*>).isEmpty()) insetsValues.d() else density.J(changed)
                val bottomPadding = arg as Int?
                val bottom = if (!(content as List<*>).isEmpty() && bottomPadding != null) {
                    density.J(bottomPadding)
                } else {
                    insetsValues.a()
                }
                // start and end are both read from insetsValues together with
                // density.layoutDirection.
                val start = androidx.compose.foundation.layout.b.h(insetsValues, density.layoutDirection)
                val end = androidx.compose.foundation.layout.b.g(insetsValues, density.layoutDirection)
                // The content receives this h1, the composer and (defaultFlags shr 3) and 0x70, so
                // defaultFlags 0x380 gives 0x70.
                val padding = androidx.compose.foundation.layout.h1(start, top, end, bottom)
                (block as Function3<Any?, Any?, Any?, Any?>).invoke(padding, composer, (defaultFlags shr 3) and 0x70)
            }
            4 -> com.google.android.gms.dynamite.f.d(
                state as List<*>,
                arg as Language?,
                block as Function0<*>,
                onChange as Function1<*, *>,
                content as Function1<*, *>,
                modifier as androidx.compose.ui.m,
                composer,
                com.google.android.gms.common.wrappers.a.Z0(changed or 1),
                defaultFlags,
            )
            // Kind 5 expects state to be a PartnerChoiceViewModel and arg a Function0, and passes
            // block as a Function1.
            5 -> SharedHelpers.PartnerChoiceScreen(
                state as PartnerChoiceViewModel,
                arg as Function0<*>,
                onChange as Function1<*, *>,
                content as Function1<*, *>,
                block as Function1<*, *>,
                modifier as androidx.compose.ui.m,
                composer,
                com.google.android.gms.common.wrappers.a.Z0(changed or 1),
                defaultFlags,
            )
            6 -> SharedHelpers.PartnerChoiceList(
                state as List<*>,
                arg as Partner?,
                block as Function0<*>,
                onChange as Function1<*, *>,
                content as Function1<*, *>,
                modifier as androidx.compose.ui.m,
                composer,
                com.google.android.gms.common.wrappers.a.Z0(changed or 1),
                defaultFlags,
            )
            // Kind 7 expects state to be a kotlin.i and block a Function0. Every kind outside 0–7,
            // negatives included, falls to the RemoteImage branch below.
            7 -> SharedHelpers.PairContent(
                state as kotlin.i,
                arg as Function0<*>,
                onChange as Function1<*, *>,
                content as Function1<*, *>,
                block as Function0<*>,
                modifier as androidx.compose.ui.m,
                composer,
                com.google.android.gms.common.wrappers.a.Z0(changed or 1),
                defaultFlags,
            )
            else -> SharedHelpers.RemoteImage(
                state,
                onChange as Function1<*, *>,
                modifier as androidx.compose.ui.m,
                content as com.skydoves.landscapist.m?,
                arg as com.skydoves.landscapist.glide.b?,
                block as Function4<*, *, *, *, *>,
                composer,
                com.google.android.gms.common.wrappers.a.Z0(changed or 1),
                defaultFlags,
            )
        }
    }
}
