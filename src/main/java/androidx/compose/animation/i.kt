/*
 * Bundles three bodies behind one (Composer, Int) callable, selected by kind. Each constructor
 * fills the same seven slots in its own order. Kind 0 remembers a content transform and an exit
 * transition for one content value, and marks a remembered r with whether that content equals
 * transition.d(). It then calls y.b with an h as the child body. Kind 1 forwards its slots to y.a,
 * and kind 2 sizes a modifier from the menu scope before calling i2.a.
 */
package androidx.compose.animation

import androidx.compose.foundation.b3
import androidx.compose.material.i2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.t2

@Suppress("UNCHECKED_CAST")
class i private constructor(
    private val kind: Int,
    private val transition: Any?,
    private val content: Any?,
    private val flags: Int,
    private val state: Any?,
    private val scope: Any?,
    private val exit: Any?,
    private val block: Function<*>,
) : (Composer, Int) -> Unit {

    constructor(
        transition: androidx.compose.animation.core.m1,
        targetState: Any?,
        flags: Int,
        transitionSpec: Function1<*, *>,
        rootScope: x,
        currentlyVisible: androidx.compose.runtime.snapshots.t,
        content: Function4<*, *, *, *, *>,
    ) : this(0, transition, targetState, flags, transitionSpec, rootScope, currentlyVisible, content)

    constructor(
        transition: androidx.compose.animation.core.m1,
        visible: Function1<*, *>,
        modifier: androidx.compose.ui.m,
        enter: t0,
        exit: v0,
        content: Function3<*, *, *, *>,
        flags: Int,
    ) : this(1, transition, modifier, flags, visible, enter, exit, content)

    constructor(
        transitionState: androidx.compose.animation.core.r0,
        mutableState: androidx.compose.runtime.g1,
        scrollState: b3,
        menuScope: androidx.compose.material.g1,
        modifier: androidx.compose.ui.m,
        content: Function3<*, *, *, *>,
        flags: Int,
    ) : this(2, transitionState, mutableState, flags, scrollState, menuScope, modifier, content)

    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 0) {
            // changed masked by 0xb must equal 2 for a skip, and only while the composer is
            // skipping: changed 6 gives 2 and skips, changed 3 gives 3 and recomposes.
            if (changed and 0xb == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            val transitionSpec = state as (x) -> i0
            val rootScope = scope as x
            composer.startReplaceableGroup(-492369756)
            var rememberedTransform = composer.rememberedValue()
            // transitionSpec runs once here and its result stays remembered in the composition, so
            // a different spec on a later call does not replace this transform.
            if (rememberedTransform === Composer.Empty) {
                rememberedTransform = transitionSpec(rootScope)
                composer.updateRememberedValue(rememberedTransform)
            }
            composer.endReplaceableGroup()
            val contentTransform = rememberedTransform as i0
            val transition = this.transition as androidx.compose.animation.core.m1
            val isTarget = transition.c().c() == content
            composer.startReplaceableGroup(1157296644)
            val targetChanged = composer.changed(isTarget as Any)
            var rememberedExit = composer.rememberedValue()
            // Recomputed whenever isTarget flips. It is v0.a while content equals
            // transition.c().c(), otherwise the b of a new transitionSpec call rather than of the
            // remembered transform.
            if (targetChanged || rememberedExit === Composer.Empty) {
                rememberedExit = if (transition.c().c() == content) v0.a else transitionSpec(rootScope).b
                composer.updateRememberedValue(rememberedExit)
            }
            composer.endReplaceableGroup()
            val exitTransition = rememberedExit as v0
            composer.startReplaceableGroup(-492369756)
            var rememberedData = composer.rememberedValue()
            if (rememberedData === Composer.Empty) {
                // r is created once from the first match against transition.d(), and its c is
                // reassigned on every composition before the modifier is built, so the stored
                // value follows the current match.
                rememberedData = r(content == transition.d())
                composer.updateRememberedValue(rememberedData)
            }
            composer.endReplaceableGroup()
            val childData = rememberedData as r
            val enter = contentTransform.a
            val layoutModifier = androidx.compose.ui.layout.u.l(androidx.compose.ui.j.c, e(0, contentTransform))
            childData.c = content == transition.d()
            val modifier = layoutModifier.d(childData)
            // f(0, content) returns whether its argument equals content, and h carries rootScope,
            // content, currentlyVisible and block into the child. The flags keep the 0xe bits and
            // add 0x30000, so flags 0x1F gives 0x3000E.
            kotlinx.coroutines.y.b(
                transition,
                f(0, content),
                modifier,
                enter,
                exitTransition,
                com.bumptech.glide.d.E(
                    composer,
                    -1894897681,
                    h(
                        rootScope,
                        content,
                        exit as androidx.compose.runtime.snapshots.t,
                        block as Function4<*, *, *, *, *>,
                        flags,
                    ),
                ),
                composer,
                flags and 0xe or 0x30000,
                0,
            )
            return
        }
        if (kind == 1) {
            // Kind 1 ignores changed and passes flags or 1 through Z0, so flags 6 becomes 7 before
            // Z0.
            kotlinx.coroutines.y.a(
                transition as androidx.compose.animation.core.m1,
                state as Function1<*, *>,
                content as androidx.compose.ui.m,
                scope as t0,
                exit as v0,
                block as Function3<*, *, *, *>,
                composer,
                com.google.android.gms.common.wrappers.a.Z0(flags or 1),
            )
            return
        }
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val transitionState = transition as androidx.compose.animation.core.r0
        val mutableState = content as androidx.compose.runtime.g1
        val scrollState = state as b3
        val menuScope = scope as androidx.compose.material.g1
        val modifier = exit as androidx.compose.ui.m
        // menuScope must be an l1 whose b and c are t2, or a cast fails; their h() values go
        // through density.J into the two size modifiers.
        val scopeImpl = menuScope as androidx.compose.material.l1
        val height = (scopeImpl.b as t2).h()
        val density = scopeImpl.a
        // The flags combine (flags shr 3) and 0x380, the constant 0x30 and the 0xe000 bits of
        // flags; flags 0x1C00 gives 0x380 or 0x30, so 0x3B0.
        i2.a(
            transitionState,
            mutableState,
            scrollState,
            androidx.compose.foundation.layout.q1.o(
                androidx.compose.foundation.layout.q1.j(modifier, 0.0f, density.J(height), 1),
                density.J((scopeImpl.c as t2).h()),
            ),
            block as Function3<*, *, *, *>,
            composer,
            (flags shr 3) and 0x380 or 0x30 or (flags and 0xe000),
            0,
        )
    }
}
