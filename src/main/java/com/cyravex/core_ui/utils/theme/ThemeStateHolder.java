/*
 * Holds one shared g3, created once at class load from DetailActionLambda.SMALL_THEME_ACTION.
 */
package com.cyravex.core_ui.utils.theme;

import androidx.compose.runtime.g3;

import com.cyravex.activity.ui.detail.DetailActionLambda;

public abstract class ThemeStateHolder {
    public static final g3 themeState=androidx.camera.core.d.E(DetailActionLambda.SMALL_THEME_ACTION);
}
