/*
 * Posts a LottieBottomMarginRunnable to the animation view with a fixed fraction, 0.25 or 0.245,
 * and a callback. Because it is posted, the work runs later on the view's thread rather than
 * during the call.
 */
package com.cyravex.core_ui.utils;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.internal.Intrinsics;

public abstract class LottieSeekHelper {
    public static final int zero = 0;

    public static void seekToQuarter(LottieAnimationView lottieAnimationView, kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        lottieAnimationView.post(new LottieBottomMarginRunnable(lottieAnimationView, 0.25f, callback));
    }

    public static void seekNearQuarter(LottieAnimationView lottieAnimationView, kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        lottieAnimationView.post(new LottieBottomMarginRunnable(lottieAnimationView, 0.245f, callback));
    }
}
