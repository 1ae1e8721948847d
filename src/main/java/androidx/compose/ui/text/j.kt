package androidx.compose.ui.text

import kotlin.jvm.internal.Lambda

/**
 * Returns the largest value of the selected measure over the entries of [Y], or 0 when there are none.
 */
class j(
    @JvmField val Y: k,
    @JvmField val X: Int,
) : Lambda<Float>(0), () -> Float {

    /**
     * Reports the measure of the entry that wins the scan. An empty list returns 0 without reading
     * any entry.
     */
    override fun invoke(): Float {
        var maxVal = 0.0f
        val lineMetrics = Y.e
        if (lineMetrics.isNotEmpty()) {
            var maxLineMetric = lineMetrics[0] as m
            var value = maxLineMetric.metric
            for (i in 1 until lineMetrics.size) {
                val lineMetric = lineMetrics[i] as m
                val newValue = lineMetric.metric
                // The comparison is strict, so on ties the earliest entry is kept. For measures 3,
                // 5, 5 the result is 5, taken from the second entry.
                if (value.compareTo(newValue) < 0) {
                    value = newValue
                    maxLineMetric = lineMetric
                }
            }
            maxVal = maxLineMetric.metric
        }
        return maxVal
    }

    // X == 0 measures with c(), any other value with b()
    private val m.metric: Float
        get() = if (X == 0) a.c() else a.b()
}
