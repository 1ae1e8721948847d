/*
 * Holds one static value, created at class load from ScreenLambdas.profileInfoIcon, a fixed number
 * and false.
 */
package com.cyravex.profile.ui;

import com.cyravex.core_ui.components.compose.ScreenLambdas;

public abstract class ProfileComposables {
    public static final androidx.compose.runtime.internal.b profileContent = com.bumptech.glide.d.F(
        718032368,
        ScreenLambdas.profileInfoIcon,
        false
    );
}
