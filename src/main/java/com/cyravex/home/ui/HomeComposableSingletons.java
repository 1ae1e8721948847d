package com.cyravex.home.ui;

/**
 * Holds the composable lambda singletons of the home screen.
 */
public abstract class HomeComposableSingletons {

    /**
     * Built once when the class loads, so every use shares the same instance.
     */
    public static final androidx.compose.runtime.internal.b homeComposable = com.bumptech.glide.d.F(-199144356, HomeContentLambda.imageComponentContent, false);

}
