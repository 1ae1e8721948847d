/*
 * Holds one shared b value, created once by d.F when the class loads.
 */
package com.cyravex.core_ui.utils.compose;

import androidx.compose.material.g2;
import androidx.compose.runtime.internal.b;

import com.bumptech.glide.d;

public abstract class ComposeSingletons {
    public static final b sharedComposable=d.F(2128222895, g2.X0, false);
}
