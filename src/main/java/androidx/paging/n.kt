/*
 * Runs one of three completion actions chosen by caseIndex and ignores the cause argument. Case 0
 * reports flow end twice, case 1 only type-checks upstream, and any other index emits one value;
 * the no-argument constructor selects index 2.
 */
package androidx.paging

import kotlinx.coroutines.flow.FlowCollector

import unnamed.AppUtils

class n(
    val caseIndex: Int,
    var upstream: Any?
) {
    constructor() : this(2, null)

    suspend operator fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) = runCase(collector)

    suspend fun runCase(collector: FlowCollector<Any?>) {
        when (caseIndex) {
            0 -> {
                AppUtils.notifyFlowEnd(upstream)
                // The block then runs again on a copy that holds no captured value.
                AppUtils.notifyFlowEnd(null)
            }
            // The result is discarded; the cast throws if upstream is null or not a p0.
            1 -> upstream as p0
            else -> {
                collector.emit(com.skydoves.landscapist.d(null, null))
            }
        }
    }
}
