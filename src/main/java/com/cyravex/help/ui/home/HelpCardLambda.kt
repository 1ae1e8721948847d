/*
 * Implements a three-argument Compose content lambda whose body is chosen by variant, which each
 * secondary constructor sets. Both bodies treat p2 as the Composer and p3 as change flags, and
 * return early when skipping applies. Variant 0 remembers ActionLambda wrappers for two actions
 * and passes them, with the help strings, icon and badge, to dynamite.f.b. Variant 1 builds an
 * image request from action's result and passes it, with the size read from p1, to c.x.
 */
package com.cyravex.help.ui.home

import androidx.compose.foundation.layout.b
import androidx.compose.foundation.q
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.i
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.c
import com.cyravex.app.R
import com.cyravex.assessments.ui.ActionLambda
import com.skydoves.landscapist.m
import com.skydoves.landscapist.n
import kotlin.jvm.internal.Lambda

/**
 * Composable content lambda shared by two call sites:
 * variant 0 renders the help card content, variant 1 loads an image through Glide.
 */
class HelpCardLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val action: () -> Any?,
    @JvmField val changedFlags: Int,
    @JvmField val extra: Any?,
    @JvmField val option: Any?,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Variant 0: extra stores secondAction and option stores the badge, which is passed unchanged
     * to dynamite.f.b.
     */
    constructor(action: () -> Any?, changedFlags: Int, secondAction: () -> Any?, badge: Int?) :
        this(0, action, changedFlags, secondAction, badge)

    /**
     * Variant 1: extra stores imageOptions and option stores requestBuilder, which invoke calls
     * with the composer.
     */
    constructor(action: () -> Any?, imageOptions: m, requestBuilder: (Composer, Int) -> Any?, changedFlags: Int) :
        this(1, action, changedFlags, imageOptions, requestBuilder)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            0 -> {
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Skips all rendering only when the masked flag bits equal 16 and the composer
                // reports it can skip.
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val title = androidx.camera.core.impl.utils.executor.f.y0(R.string.home_help_card_title, composer)
                val subtitle = androidx.camera.core.impl.utils.executor.f.y0(R.string.home_help_card_subtitle, composer)
                composer.startReplaceableGroup(1157296644)
                val actionChanged = composer.changed(action)
                var firstClick = composer.rememberedValue()
                // The wrapper is rebuilt only when action changed or nothing is remembered yet, so
                // recompositions reuse the same click wrapper.
                if (actionChanged || firstClick == Composer.Empty) {
                    firstClick = ActionLambda(action, 19)
                    composer.updateRememberedValue(firstClick)
                }
                composer.endReplaceableGroup()
                val secondAction = extra as () -> Any?
                composer.startReplaceableGroup(1157296644)
                val secondChanged = composer.changed(secondAction)
                var secondClick = composer.rememberedValue()
                if (secondChanged || secondClick == Composer.Empty) {
                    secondClick = ActionLambda(secondAction, 20)
                    composer.updateRememberedValue(secondClick)
                }
                composer.endReplaceableGroup()
                // For the flags argument, changedFlags 0x1000 shifted left by 6 gives 0x40000,
                // which the 0x70000 mask keeps.
                com.google.android.gms.dynamite.f.b(
                    b.s(q.o(firstClick as () -> Any?, secondClick as () -> Any?), 15),
                    R.drawable.ic_help,
                    0,
                    title,
                    subtitle,
                    option as Int?,
                    composer,
                    (changedFlags shl 6) and 0x70000,
                    4,
                )
                return
            }
            else -> {
                val size = (p1 as i).a
                val composer = p2 as Composer
                var flags = (p3 as Number).toInt()
                // If the low bits carry no state, 4 or 2 is ORed in depending on whether size
                // changed, so the skip check below sees it.
                if ((flags and 0xe) == 0) {
                    flags = flags or if (composer.changed(size)) 4 else 2
                }
                if ((flags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // action is called here for the model and again for F below, so each invoke that
                // is not skipped runs it twice.
                val model = action()
                val modelState = n(model)
                val imageOptions = extra as m
                val requestBuilder = ((option as (Composer, Int) -> Any?)(composer, (changedFlags shr 9) and 0xe)
                    as RequestBuilder<*>).F(action()) as RequestBuilder<Any>
                c.x(
                    size,
                    modelState,
                    imageOptions,
                    n(requestBuilder),
                    composer,
                    (flags and 0xe) or ((changedFlags shr 15) and 0x380),
                )
                return
            }
        }
    }
}
