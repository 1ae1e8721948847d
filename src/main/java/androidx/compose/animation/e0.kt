/*
 * Holds the arguments of one y.c call and replays it when invoked with a Composer, passing A0 with
 * bit 0 forced on through Z0 and B0 unchanged, with X added as the leading argument.
 */
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class e0(
    @JvmField val X: androidx.compose.foundation.layout.d0,
    @JvmField val Y: Boolean,
    @JvmField val Z: Modifier,
    @JvmField val w0: t0,
    @JvmField val x0: v0,
    @JvmField val y0: String,
    @JvmField val z0: Function3<*, *, *, *>,
    @JvmField val A0: Int,
    @JvmField val B0: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        kotlinx.coroutines.y.c(
            X, Y, Z, w0, x0, y0, z0 as Function3<Any?, Any?, Any?, Unit>, composer,
            com.google.android.gms.common.wrappers.a.Z0(A0 or 1), B0
        )
    }
}
