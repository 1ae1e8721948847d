/*
 * Stores a channel and a suspend block; invoke pairs the calling scope with that channel in an r3
 * and runs the block with it.
 */
package androidx.paging

import kotlinx.coroutines.CoroutineScope

class m3(
    val channel: kotlinx.coroutines.channels.k<Any?>,
    val block: suspend (r3<Any?>) -> Unit) {
    
    suspend fun invoke(scope: CoroutineScope) = block(r3(scope, channel))
}
