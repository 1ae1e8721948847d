/*
 * Suspend lambda that ignores its scope and completion and passes the N0 field of Y to q.e.
 */
package androidx.compose.foundation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class z0(
    @JvmField val Y: a1,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        androidx.camera.core.impl.utils.q.e(Y.N0)
    }
}
