/*
 * Runs core.d.b on owner.a with size and config.c. When the result's b is 2 and config.e is set,
 * it calls that listener with owner.b, read after the run, and with result.a.value.
 */
package androidx.compose.animation

import kotlinx.coroutines.CoroutineScope

class i1(
    private val owner: h1,
    private val size: Long,
    private val config: k1,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val result = androidx.compose.animation.core.d.b(owner.a, androidx.compose.ui.unit.i(size), config.c)
        if (result.b == 2) {
            val listener = config.e
            if (listener != null) {
                val startSize = owner.b
                listener.invoke(androidx.compose.ui.unit.i(startSize), result.a.value)
            }
        }
    }
}
