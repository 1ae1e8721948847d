/*
 * Sets two public static fields in its static initializer from the first two of five
 * com.bumptech.glide.d.F calls, each with its own fixed key; the results of the remaining three
 * calls are not stored.
 */
package com.cyravex.activity.ui.detail;

import androidx.compose.ui.text.u;

public abstract class ActivityScreenComposables {

    public static final androidx.compose.runtime.internal.b activityCardComposable;
    public static final androidx.compose.runtime.internal.b activityDetailComposable;

    static {
        activityCardComposable = com.bumptech.glide.d.F(-565742182, u.P0, false);
        activityDetailComposable = com.bumptech.glide.d.F(1220562527, u.Q0, false);

        com.bumptech.glide.d.F(-586182757, u.R0, false);
        com.bumptech.glide.d.F(538368833, u.S0, false);
        com.bumptech.glide.d.F(-1442049821, u.T0, false);
    }
}
