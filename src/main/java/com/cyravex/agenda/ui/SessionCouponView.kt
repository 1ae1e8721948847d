/*
 * Draws a white, shadowed coupon shape behind a constraint layout's children. Each draw pass
 * builds a closed zigzag path from the current size, fills it with one shared paint, then lets the
 * superclass draw the children on top. The shape appears only on API 28 and above.
 */
package com.cyravex.agenda.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyravex.core_ui.utils.DimensionsUtils

class SessionCouponView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

	private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
		color = Color.WHITE
		setShadowLayer(15f, -2f, 2f, Color.LTGRAY)
	}

	/**
	 * True from API 28 (P) upward; below that only the children are drawn.
	 */
	val versionCapabilitiesP = Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1

	override fun dispatchDraw(canvas: Canvas?) {
		if (versionCapabilitiesP && canvas != null) {
			val path = generatePath(height.toFloat(), width.toFloat())

			paint.style = Paint.Style.FILL
			paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

			canvas.drawPath(path, paint)
		}

		// Runs after the fill so the children appear above the coupon shape.
		super.dispatchDraw(canvas)
	}

	private val numberOfCurves = 20
	private val curveWidth = 25.toFloat()

	// Builds the coupon outline: a zigzag edge on the left going down, then on the right going up
	private fun generatePath(trueHeight: Float, trueWidth: Float): Path {
		val path = Path()
		val padding = DimensionsUtils.convertDpToPx(8)
		val trueHeightWihtoutPadding = trueHeight - (padding * 2)
		// Example with 8px padding and 216px height: the inner height is 200, so each half-tooth
		// is 10px.
		val curveHeight = trueHeightWihtoutPadding / numberOfCurves.toFloat()
		path.moveTo(padding, padding)
		var baseHeight = padding
		// With those numbers the points alternate x=33 at y=18…198 and x=8 at y=28…208, giving ten
		// teeth before the else branch closes the edge.
		for (i in 0..numberOfCurves) {
			baseHeight += curveHeight
			if (baseHeight <= padding + trueHeightWihtoutPadding) {
				path.lineTo(padding + curveWidth, baseHeight)
			}
			baseHeight += curveHeight
			if (baseHeight <= padding + trueHeightWihtoutPadding) {
				path.lineTo(padding, baseHeight)
			} else {
				// Snaps the edge to the bottom corner when floating-point steps overshoot.
				path.lineTo(padding, padding + trueHeightWihtoutPadding)
				break
			}
		}
		path.lineTo(trueWidth - padding, trueHeight - padding)
		baseHeight = trueHeight - padding
		// Mirrors the left loop upward, with teeth pointing inward to width−padding−25.
		for (i in 0..numberOfCurves) {
			baseHeight -= curveHeight
			if (baseHeight >= padding) {
				path.lineTo(trueWidth - padding - curveWidth, baseHeight)
			} else {
				path.lineTo(trueWidth - padding, padding)
				break
			}
			baseHeight -= curveHeight
			if (baseHeight >= padding) {
				path.lineTo(trueWidth - padding, baseHeight)
			} else {
				path.lineTo(trueWidth - padding, padding)
				break
			}
		}
		path.lineTo(padding, padding)
		path.close()
		return path
	}
}
