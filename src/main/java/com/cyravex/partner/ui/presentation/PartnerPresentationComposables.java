/*
 * Builds five Compose content values at class load from ScreenLambdas entries, each with its own
 * integer key. Only two of them are kept in static fields.
 */
package com.cyravex.partner.ui.presentation;

import com.cyravex.core_ui.components.compose.ScreenLambdas;

public abstract class PartnerPresentationComposables {
    public static final androidx.compose.runtime.internal.b defaultContent;
    public static final androidx.compose.runtime.internal.b loadingContent;

    static {
        defaultContent = com.bumptech.glide.d.F(-1881419928, ScreenLambdas.lambda6, false);
        loadingContent = com.bumptech.glide.d.F(-1317555887, ScreenLambdas.lambda10, false);
        // These three results are discarded; only the calls themselves run at class load.
        com.bumptech.glide.d.F(-636376649, ScreenLambdas.lambda8, false);
        com.bumptech.glide.d.F(-1041265571, ScreenLambdas.lambda7, false);
        com.bumptech.glide.d.F(-1055018548, ScreenLambdas.lambda9, false);
    }
}
