/*
 * Adapts the five-argument arrangement function type to one of two positioning routines chosen by
 * variant. Each routine gets the total size, the child sizes and an output array that receives the
 * positions. Horizontal uses the routine that also takes the layout direction, and Vertical uses
 * the one that does not.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ArrangementAdapter(val variant: Int) :
    (Int, IntArray, LayoutDirection, Density, IntArray) -> Unit {
    fun arrange(
        totalSize: Int,
        density: Density,
        layoutDirection: LayoutDirection,
        sizes: IntArray,
        outPositions: IntArray,
    ) {
        // Only variant 0 leaves out layoutDirection; every other value takes the else branch.
        when (variant) {
            0 -> m.c.b(density, totalSize, sizes, outPositions)
            else -> m.a.c(
                totalSize,
                density,
                layoutDirection,
                sizes,
                outPositions,
            )
        }
    }

    /**
     * Maps the positional parameters to named ones: p2 is the sizes array, and p5 is filled with
     * the positions.
     */
    override fun invoke(p1: Int, p2: IntArray, p3: LayoutDirection, p4: Density, p5: IntArray) {
        arrange(
            totalSize = p1,
            density = p4,
            layoutDirection = p3,
            sizes = p2,
            outPositions = p5,
        )
    }

    companion object {
        val Horizontal: ArrangementAdapter = ArrangementAdapter(1)
        val Vertical: ArrangementAdapter = ArrangementAdapter(0)
    }
}
