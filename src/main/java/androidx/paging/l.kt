/*
 * Turns each incoming value into a paging wrapper and emits it exactly once to the collector.
 * caseId chooses between wrapping an r2 with a scope in p0 and building a new r2 from a y0 state.
 */
package androidx.paging

import ToStringHelper
import kotlinx.coroutines.flow.FlowCollector

class l(
    private val caseId: Int,
    private val input: Any?,
) {
    /**
     * Always null; it is only passed to consume.
     */
    private val extra: Any? = null

    suspend operator fun invoke(
        flow: FlowCollector<Any?>,
        value: Any?,
    ) {
        when (caseId) {
            0 -> {
                val pagingData = value as r2
                val scope = input as kotlinx.coroutines.x
                ToStringHelper.consume(extra)
                flow.emit(p0(scope, pagingData))
            }
            else -> {
                val state = value as y0
                val source = input as l1
                val upstream = state.a
                ToStringHelper.consume(extra)
                val pages = z2(upstream.k, e1(null), 3)
                val hints = a1(source, source.e)
                val wrapped = r2(pages, hints, z0(state.a))
                flow.emit(wrapped)
            }
        }
    }
}
