/*
 * Animates this float Animatable to the target, with a duration that shortens as the current value
 * nears one: from 0 it runs 500 ms, from 0.8 it runs 100 ms.
 */
package com.cyravex.core_ui.components.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.z

suspend fun Animatable<Float, AnimationVector1D>.animateProgress(target: Float) {
    val anim = tween<Float>(durationMillis = ((1f - value) * 500).toInt(), easing = z.a)
    animateTo(target, anim)
}
