package com.cyravex.activity.ui.home

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyravex.app.R
import com.cyravex.core_ui.utils.theme.LocalAppTypography

/**
 * A step level of the activity card's scale (the goal, half of it, zero), greyed while the activity
 * data is unavailable.
 */
@Composable
fun StepsLabel(isAvailable: Boolean, steps: Long, modifier: Modifier) {
    Text(
        text = steps.toString(),
        modifier = modifier,
        color = colorResource(if (isAvailable) R.color.darkGrey else R.color.ultraLightGrey),
        textAlign = TextAlign.End,
        style = LocalAppTypography.current.bodySmall
    )
}

/**
 * The dashed guide line drawn at a step level of the scale.
 */
@Composable
fun DashedLine(modifier: Modifier) {
    val color = colorResource(R.color.ultraLightGrey)
    Canvas(modifier = modifier.fillMaxWidth().height(1.dp)) {
        drawLine(
            color = color,
            start = Offset(0f, size.height / 2),
            end = Offset(size.width, size.height / 2),
            strokeWidth = size.height,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(8f, 8f))
        )
    }
}

/**
 * A day's bar: it grows to its share of the goal (at most the full height), the days one after
 * the other.
 */
@Composable
fun ActivityBar(index: Int, progress: Float, isAvailable: Boolean) {
    val height = remember { Animatable(0f) }
    val target = progress.takeIf { !it.isNaN() }?.coerceIn(0f, 1f) ?: 0f
    LaunchedEffect(target) {
        AnimateFloatCoroutine(height, target, index).invoke(this)
    }
    Box(
        modifier = Modifier
            .width(8.dp)
            .fillMaxHeight(height.value)
            .background(
                colorResource(if (isAvailable) R.color.appPrimary else R.color.ultraLightGrey),
                RoundedCornerShape(4.dp)
            )
    )
}
