/*
 * Builds two wrapped lambdas from ScreenLambdas once, at class load, and keeps only the back-arrow
 * one in a field.
 */
package com.cyravex.core_ui.components.compose;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.b backArrowIconLambda = com.bumptech.glide.d.F(-1160815350, ScreenLambdas.backArrowIcon, false);

    static {
        com.bumptech.glide.d.F(-1042686605, ScreenLambdas.placeholderScreen, false);
    }
}
