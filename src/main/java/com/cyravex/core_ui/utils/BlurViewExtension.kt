/*
 * Sets up a BlurView to blur the given root view group. It uses RenderEffect with radius 6 from
 * API 33, and RenderScript with radius 10 below that.
 */
package com.cyravex.core_ui.utils

import android.os.Build
import android.view.ViewGroup
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur

fun BlurView.setupBlur(rootview : ViewGroup) {
    val radius = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) 6f else 10f

    val algorithm: BlurAlgorithm =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            RenderEffectBlur()
        else
            RenderScriptBlur(rootview.context)

    setupWith(rootview, algorithm)
        .setFrameClearDrawable(rootview.background)
        .setBlurRadius(radius)
        .setBlurAutoUpdate(true)
}
