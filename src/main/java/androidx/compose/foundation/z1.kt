/*
 * Zero-argument lambda over one f3 state, where X picks the result. Kinds 0, 8 and above 8 wrap
 * the a field of the state's geometry.c in a new geometry.c. Kinds 1, 2 and 7 return the Boolean
 * from a(). Kinds 3, 4 and 6 wrap the state's function in a lazy, lazy.grid or staggeredgrid
 * object, and kind 5 calls the state's Function0.
 */
package androidx.compose.foundation

import androidx.compose.runtime.f3
import kotlin.jvm.internal.Lambda

class z1(
    stateRef: f3<*>,
    kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    // Selects which of the merged lambda bodies runs.
    @JvmField
    val X: Int = kind

    @JvmField
    val Y: f3<*> = stateRef

    /**
     * Kind 7 reaches the default case, so its state must hold a Boolean.
     */
    fun a(): Boolean {
        val kind = X
        val ref = Y
        return when (kind) {
            1 -> androidx.camera.core.impl.utils.executor.f.i0(
                (ref.value as androidx.compose.ui.geometry.c).a
            )

            // Kind 2 is true when d.b() is true or g holds true. Otherwise it is true only if f_2
            // is non-null and its d() returns true, so a null f_2 gives false.
            2 -> {
                val currentState = ref.value as androidx.compose.foundation.gestures.b2
                var result: Boolean
                if (!currentState.d.b() && !(currentState.g.value as Boolean)) {
                    result = false
                    val overscroll = currentState.f_2
                    if (overscroll != null && overscroll.d()) {
                        result = true
                    }
                } else {
                    result = true
                }
                result
            }

            else -> ref.value as Boolean
        }
    }

    fun b(): Long {
        val kind = X
        val ref = Y
        return when (kind) {
            0 -> (ref.value as androidx.compose.ui.geometry.c).a
            8 -> (ref.value as androidx.compose.ui.geometry.c).a
            else -> {
                androidx.compose.foundation.text.selection.q.a
                (ref.value as androidx.compose.ui.geometry.c).a
            }
        }
    }

    override fun invoke(): Any? {
        val kind = X
        val ref = Y
        return when (kind) {
            0 -> {
                val offset = b()
                androidx.compose.ui.geometry.c(offset)
            }

            1 -> a()
            2 -> a()
            3 -> androidx.compose.foundation.lazy.k(ref.value as Function1<*, *>)
            4 -> androidx.compose.foundation.lazy.grid.k(ref.value as Function1<*, *>)
            5 -> (ref.value as Function0<*>).invoke() as androidx.compose.foundation.lazy.layout.v
            6 -> androidx.compose.foundation.lazy.staggeredgrid.e(ref.value as Function1<*, *>)
            7 -> a()
            8 -> {
                val offset = b()
                androidx.compose.ui.geometry.c(offset)
            }

            else -> {
                val offset = b()
                androidx.compose.ui.geometry.c(offset)
            }
        }
    }
}
