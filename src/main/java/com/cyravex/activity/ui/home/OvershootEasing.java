/*
 * Adapts the platform overshoot interpolator to Compose's Easing, building a fresh interpolator
 * with default tension on each call.
 */
package com.cyravex.activity.ui.home;

import android.view.animation.OvershootInterpolator;

import androidx.compose.animation.core.Easing;

public final class OvershootEasing implements Easing {
  @Override
  public final float transform(float fraction) {
    return new OvershootInterpolator().getInterpolation(fraction);
  }
}
