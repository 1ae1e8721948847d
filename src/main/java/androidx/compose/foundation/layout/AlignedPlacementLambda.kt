/*
 * Places one placeable against an alignment line. A horizontal line fixes x at 0 and computes y;
 * any other line fixes y at 0 and computes x. The computed coordinate is beforeOffset when
 * offsetDp differs from Dp(Float.NaN), and otherwise it is measured back from the far edge of the
 * layout.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

class AlignedPlacementLambda(
    val alignmentLine: AlignmentLine,
    val offsetDp: Float,
    val beforeOffset: Int,
    val layoutWidth: Int,
    val alignmentLinePos: Int,
    val placeable: Placeable,
    val layoutHeight: Int,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(p1: Placeable.PlacementScope) {
        val isHorizontal = alignmentLine is HorizontalAlignmentLine
        val x =
            if (isHorizontal) {
                0
            } else if (Dp(offsetDp) != Dp(Float.NaN)) {
                beforeOffset
            } else {
                // With layoutWidth 100, alignmentLinePos 30 and a placeable 20 wide, x = 100 - 30
                // - 20 = 50, so the placeable ends 30 px before the layout's end.
                layoutWidth - alignmentLinePos - placeable.width
            }

        // y follows the same rule as x with the branches in the opposite order: it is measured
        // from the bottom only when offsetDp equals Dp(Float.NaN).
        val y =
            if (!isHorizontal) {
                0
            } else if (Dp(offsetDp) == Dp(Float.NaN)) {
                layoutHeight - alignmentLinePos - placeable.height
            } else {
                beforeOffset
            }

        // placeRelative mirrors x in right-to-left layouts, and 0f is the z-index.
        with(p1) { placeable.placeRelative(x, y, 0f) }
    }
}
