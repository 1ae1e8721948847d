/*
 * Stateless holder of one suspend invoke that takes a flow collector.
 */
package androidx.paging

import kotlinx.coroutines.flow.FlowCollector

class m {
    // Emits nothing.
    suspend fun invoke(collector: FlowCollector<Any?>) {}
}
