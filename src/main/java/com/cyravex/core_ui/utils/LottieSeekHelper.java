package com.cyravex.core_ui.utils;

import android.os.Parcelable;

import androidx.compose.material.g2;
import androidx.compose.ui.layout.u;

import com.airbnb.lottie.LottieAnimationView;
import com.cyravex.onboarding.ui.register.NullChecks;

public abstract class LottieSeekHelper {
    public static final int zero = 0;

    static {
        androidx.compose.ui.j modifier = androidx.compose.ui.j.c;
        Parcelable.Creator<MainDialogPilotType> creator = MainDialogPilotType.CREATOR;
        u.l(androidx.compose.foundation.layout.b.f(modifier, Float.parseFloat("1.16"), false), g2.W0);
    }

    /**
     * The two helpers differ only in the fraction they pass: 0.25 or 0.245.
     */
    public static void seekToQuarter(LottieAnimationView lottieAnimationView, kotlin.jvm.functions.a callback) {
        NullChecks.checkParameterIsNotNull(callback, "callback");
        // View.post runs the runnable later on the UI thread, once the current message is done.
        lottieAnimationView.post(new LottieBottomMarginRunnable(lottieAnimationView, 0.25f, callback));
    }

    public static void seekNearQuarter(LottieAnimationView lottieAnimationView, kotlin.jvm.functions.a callback) {
        NullChecks.checkParameterIsNotNull(callback, "callback");
        lottieAnimationView.post(new LottieBottomMarginRunnable(lottieAnimationView, 0.245f, callback));
    }
}
