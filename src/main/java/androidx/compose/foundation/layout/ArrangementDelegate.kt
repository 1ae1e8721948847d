/*
 * Adapts the held arrangement to the five-argument function type by calling its b with density,
 * total size, sizes and output positions; both variant branches make the same call.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ArrangementDelegate(val arrangement: k, val variant: Int) :
    (Int, IntArray, LayoutDirection, Density, IntArray) -> Unit {
    override fun invoke(p1: Int, p2: IntArray, p3: LayoutDirection, p4: Density, p5: IntArray) {
        when (variant) {
            0 -> arrangement.b(p4, p1, p2, p5)
            else -> arrangement.b(p4, p1, p2, p5)
        }
    }
}
