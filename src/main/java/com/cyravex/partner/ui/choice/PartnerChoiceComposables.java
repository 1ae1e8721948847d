/*
 * Holds one static Compose content value, built once at class load from ScreenLambdas.lambda2 with
 * a fixed integer key.
 */
package com.cyravex.partner.ui.choice;

import com.cyravex.core_ui.components.compose.ScreenLambdas;

public abstract class PartnerChoiceComposables {
    public static final androidx.compose.runtime.internal.b choiceContent = com.bumptech.glide.d.F(1895623626, ScreenLambdas.lambda2, false);
}
