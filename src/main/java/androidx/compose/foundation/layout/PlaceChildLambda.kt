/*
 * Places one child inside a maxWidth by maxHeight area, at the offset the parent's I0 returns for
 * the leftover space and the current layout direction.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize

class PlaceChildLambda(
    val parent: c2,
    val maxWidth: Int,
    val placeable: Placeable,
    val maxHeight: Int,
    val measureScope: MeasureScope,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(p1: Placeable.PlacementScope) {
        // For example, maxWidth 100, maxHeight 50 and a 40x20 child give I0 a leftover space of
        // 60x30.
        val offset = parent.I0
            .invoke(IntSize(maxWidth - placeable.width, maxHeight - placeable.height), measureScope.layoutDirection)

        with(p1) { placeable.place(offset, 0f) }
    }
}
