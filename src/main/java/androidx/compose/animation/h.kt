/*
 * Runs one of two bodies, chosen by kind, when called with an argument, a Composer and a changed
 * value, and returns Unit either way. Kind 0 decides whether it may skip, stores the scope's a
 * value in rootScope.e under key, remembers a p for the scope and calls the Function4 content with
 * it. Kind 1 remembers a factory, and an h1 built from it, on first composition. When a lazy
 * layout state exists it hands both to r.c, then passes u.d a measure block that is rebuilt when
 * the factory or policy changes.
 */
package androidx.compose.animation

import androidx.compose.foundation.z1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.f3

@Suppress("UNCHECKED_CAST")
class h private constructor(
    private val kind: Int,
    private val flags: Int,
    private val scope: Any?,
    private val key: Any?,
    private val state: Any?,
    private val block: Any?,
) : (Any?, Any?, Any?) -> Any? {

    constructor(
        rootScope: x,
        key: Any?,
        currentlyVisible: androidx.compose.runtime.snapshots.t,
        content: Function4<*, *, *, *, *>,
        flags: Int,
    ) : this(0, flags, rootScope, key, currentlyVisible, content)

    // kind 1 reuses the slots: scope holds the lazy layout state, key the modifier,
    // state the measure policy and block the item state
    constructor(
        lazyLayoutState: androidx.compose.foundation.lazy.layout.f0?,
        modifier: androidx.compose.ui.m,
        measurePolicy: Function2<*, *, *>,
        flags: Int,
        itemState: androidx.compose.runtime.g1,
    ) : this(1, flags, lazyLayoutState, modifier, measurePolicy, itemState)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        if (kind == 0) {
            val visibleScope = p1 as f0
            val changed = (p3 as Number).toInt()
            // When changed has none of the 0xe bits set, those bits are filled from the composer:
            // 4 if visibleScope changed and 2 if not, so changed 0 with no change gives dirty 2.
            val dirty = if (changed and 0xe == 0) changed or (if (composer.changed(visibleScope)) 4 else 2) else changed
            // Skips only when dirty masked by 0x5b is exactly 18 and the composer is skipping;
            // dirty 0x12 skips, while dirty 2 gives 2 and runs.
            if (dirty and 0x5b == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                return Unit
            }
            val rootScope = scope as x
            com.google.android.gms.common.wrappers.a.f(
                visibleScope,
                androidx.activity.compose.g(state as androidx.compose.runtime.snapshots.t, key, rootScope, 1),
                composer,
            )
            // visibleScope must also be a g0, and its a value replaces the entry for key in
            // rootScope.e on every composition that is not skipped.
            rootScope.e.put(key, (visibleScope as g0).a)
            composer.startReplaceableGroup(-492369756)
            var contentScope = composer.rememberedValue()
            // The p is built only from the first visibleScope seen; later calls reuse it even if
            // the scope argument differs.
            if (contentScope === Composer.Empty) {
                contentScope = p(visibleScope)
                composer.updateRememberedValue(contentScope)
            }
            // After the group closes, block gets contentScope, key, the composer and (flags shr 9)
            // and 0x380, so flags 0x70000 gives 0x380.
            composer.endReplaceableGroup()
            (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(
                contentScope as p,
                key,
                composer,
                (flags shr 9) and 0x380,
            )
            return Unit
        }
        // Kind 1 needs p1 to be a saveable d and block to be an f3, although the constructor typed
        // block as g1.
        val holder = p1 as androidx.compose.runtime.saveable.d
        val itemState = block as f3
        composer.startReplaceableGroup(-492369756)
        var contentFactory = composer.rememberedValue()
        // Built once from the first holder and item state, so a different holder passed on a later
        // call is not picked up.
        if (contentFactory === Composer.Empty) {
            contentFactory = androidx.compose.foundation.lazy.layout.u(holder, z1(itemState, 5))
            composer.updateRememberedValue(contentFactory)
        }
        composer.endReplaceableGroup()
        val factory = contentFactory as androidx.compose.foundation.lazy.layout.u
        composer.startReplaceableGroup(-492369756)
        var subcomposeState = composer.rememberedValue()
        if (subcomposeState === Composer.Empty) {
            subcomposeState = androidx.compose.ui.layout.h1(androidx.compose.foundation.lazy.layout.w(factory))
            composer.updateRememberedValue(subcomposeState)
        }
        composer.endReplaceableGroup()
        val layoutState = subcomposeState as androidx.compose.ui.layout.h1
        val lazyLayoutState = scope as androidx.compose.foundation.lazy.layout.f0?
        composer.startReplaceableGroup(-1523808190)
        // r.c runs only for a non-null lazy layout state, but the group around it opens and closes
        // either way. Its flags come out as, for example, flags 0x380 giving 0xE, then or 0x240,
        // so 0x24E.
        if (lazyLayoutState != null) {
            androidx.compose.foundation.lazy.layout.r.c(
                lazyLayoutState,
                factory,
                layoutState,
                composer,
                (flags shr 6) and 0xe or 0x40 or 0x200,
            )
        }
        composer.endReplaceableGroup()
        val modifier = key as androidx.compose.ui.m
        val measurePolicy = state as Function2<*, *, *>
        composer.startReplaceableGroup(511388516)
        // The non-short-circuit or runs both changed calls every time, so each records its value;
        // measure is rebuilt when either differs or none is stored yet.
        val invalid = composer.changed(factory) or composer.changed(measurePolicy)
        var measure = composer.rememberedValue()
        if (invalid || measure === Composer.Empty) {
            measure = androidx.compose.foundation.gestures.d0(factory, 3, measurePolicy)
            composer.updateRememberedValue(measure)
        }
        composer.endReplaceableGroup()
        // Keeps only the 0x70 bits of flags and adds 8, so flags 0x30 gives 0x38.
        androidx.compose.ui.layout.u.d(
            layoutState,
            modifier,
            measure as Function2<*, *, *>,
            composer,
            flags and 0x70 or 8,
            0,
        )
        return Unit
    }
}
