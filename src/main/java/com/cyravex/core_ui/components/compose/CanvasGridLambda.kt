/*
 * Splits the canvas width into equal columns and, for each column, builds a stripe rectangle,
 * makes paired calls on the V() context around the fill, and fills the stripe with one of two
 * colours chosen by column parity.
 */
package com.cyravex.core_ui.components.compose

import androidx.compose.foundation.text.f1
import androidx.compose.ui.graphics.drawscope.g

/**
 * Canvas content that fills the area with rotated stripes alternating between two colours.
 */
class CanvasGridLambda : (g) -> Unit {
    val cellSizeDp: Float
    val bgColor: Long
    val lineColor: Long

    constructor(bg: Long, cellSizeDp: Float, line: Long) { this.cellSizeDp = cellSizeDp; this.bgColor = bg; this.lineColor = line }

    override fun invoke(drawScope: g) {
        val cellPx = drawScope.T(cellSizeDp)
        val cols = com.bumptech.glide.load.h.m1(androidx.compose.ui.geometry.f.e(drawScope.f()) / cellPx)
        // Dividing by cols instead of using cellPx makes cols * cellW equal the full canvas width.
        val cellW = androidx.compose.ui.geometry.f.e(drawScope.f()) / cols
        val canvasHeight = androidx.compose.ui.geometry.f.c(drawScope.f())
        val stripeSize = com.bumptech.glide.d.q(cellW, canvasHeight * 2f)
        // Runs cols + 2 times, so stripes also start one column left of the edge and at the right
        // edge: width 300 and cols 3 give cellW 100 and x = -100, 0, 100, 200, 300; col -1 gives
        // (-1).mod(2) = 1, unlike rem, which would give -1.
        for (col in -1..cols) {
            val cellRect = f1.f(
                androidx.camera.core.impl.utils.executor.f.g(
                    col * cellW,
                    (androidx.compose.ui.geometry.f.c(drawScope.f()) - androidx.compose.ui.geometry.f.c(stripeSize)) / 2f
                ),
                stripeSize
            )
            val pivot = cellRect.a()
            val ctx = drawScope.V()
            val savedSize = ctx.b()
            ctx.a().f()
            ctx.a.c(135f, pivot)
            // Columns with a floor-modulo of 1 use the background colour
            androidx.compose.ui.graphics.drawscope.f.k(
                drawScope,
                if (col.mod(2) == 1) bgColor else lineColor,
                androidx.camera.core.impl.utils.executor.f.g(cellRect.a, cellRect.b),
                cellRect.b(),
                0f,
                null,
                null,
                120
            )
            ctx.a().r()
            ctx.c(savedSize)
        }
    }
}
