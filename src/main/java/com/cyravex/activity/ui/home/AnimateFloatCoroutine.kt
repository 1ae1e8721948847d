package com.cyravex.activity.ui.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class AnimateFloatCoroutine(
    private val animate: Animatable<Float, *>,
    private val target: Float,
    private val delayIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each index step delays the start by 60 ms; the remaining distance to 1 scales the duration.
        val delayMillis = this.delayIndex * 60
        // Example: with value 0.4 and delayIndex 2, the tween starts after 120 ms and runs 180 ms;
        // at value 0 it runs the full 300 ms, and past 1 (the overshoot of a bar already at the top) 0 ms.
        val durationMillis = ((1.0f - animate.value).coerceAtLeast(0f) * 300).toInt()
        animate.animateTo(this.target, tween(durationMillis, delayMillis, OvershootEasing()))
    }
}
