/*
 * Puts four three-argument Compose callbacks in one class, picked by type, with one shared
 * instance per type in the companion. Types 0 and 2 take an image component builder, a composer
 * and change flags, and they append a placeholder built from the game illustration placeholder
 * drawable. Type 1 is a layout measure step: it measures its single child with the given
 * constraints and reports a layout of the child's size. Type 3 does nothing and returns null.
 */
package com.cyravex.home.ui

import androidx.compose.animation.j1
import androidx.compose.ui.layout.k0
import androidx.compose.ui.layout.o0
import androidx.compose.ui.layout.z0
import com.cyravex.app.R

class HomeContentLambda(private val type: Int) :
    kotlin.jvm.internal.Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    companion object {
        @JvmField
        val imageComponentContent = HomeContentLambda(0)

        @JvmField
        val layoutContent = HomeContentLambda(1)

        @JvmField
        val overlayContent = HomeContentLambda(2)

        @JvmField
        val defaultContent = HomeContentLambda(3)
    }

    fun buildImageComponent(
        builder: com.skydoves.landscapist.components.b,
        composer: androidx.compose.runtime.j,
        changed: Int
    ) {
        when (type) {
            0, 2 -> {
                // When none of the 0xe bits of changed are set, f on the builder decides the low
                // bits. For example, changed 0 becomes 4 if f returns true and 2 otherwise, and
                // changed 16 with f false becomes 18.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.z).f(builder)) 4 else 2)
                } else {
                    changed
                }
                // Skips recomposition when nothing relevant changed.
                if ((dirty and 0x5b) == 18) {
                    // Dirty 18 masked with 0x5b stays 18, so the append is skipped only if C()
                    // also returns true.
                    val composerImpl = composer as androidx.compose.runtime.z
                    if (composerImpl.C()) {
                        composerImpl.W()
                        return
                    }
                }
                // Dirty 4 masked with 0x5b gives 0, so a builder that f reports as changed always
                // gets its placeholder.
                val placeholder = com.skydoves.landscapist.placeholder.placeholder.a(
                    kotlinx.coroutines.y.A(R.drawable.ic_item_game_illustration_placeholder, composer)
                )
                builder.a.add(placeholder)
            }
            else -> {
                // Only the 0x51 bits count here. For example, changed 16 passes the test, while 17
                // masked gives 17 and does not.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.z
                    if (composerImpl.C()) {
                        composerImpl.W()
                    }
                }
            }
        }
    }

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (type) {
            0 -> {
                buildImageComponent(
                    first as com.skydoves.landscapist.components.b,
                    second as androidx.compose.runtime.j,
                    (third as Number).toInt()
                )
                return Unit
            }
            1 -> {
                val scope = first as o0
                val measurable = second as k0
                val constraints = (third as androidx.compose.ui.unit.a).a_2
                // The child is measured with the incoming constraints unchanged. The layout then
                // takes the width and height read from the placeable and no alignment lines (the
                // empty map).
                val placeable: z0 = measurable.x(constraints)
                val width = placeable.X
                val height = placeable.Y
                val placement = j1(17, placeable)
                return scope.t(width, height, emptyMap(), placement)
            }
            2 -> {
                buildImageComponent(
                    first as com.skydoves.landscapist.components.b,
                    second as androidx.compose.runtime.j,
                    (third as Number).toInt()
                )
                return Unit
            }
            else -> return null
        }
    }
}
