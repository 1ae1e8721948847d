/*
 * Holds one field, set in the static initializer from the first of three com.bumptech.glide.d.F
 * calls, each with its own fixed key; the other two results are not stored.
 */
package com.cyravex.activity.ui.detail;

import androidx.compose.ui.text.u;

public abstract class ActivityHeaderComposables {

    public static final androidx.compose.runtime.internal.b activityHeaderComposable;

    static {
        activityHeaderComposable = com.bumptech.glide.d.F(1151684226, u.U0, false);

        com.bumptech.glide.d.F(1268368539, u.V0, false);
        com.bumptech.glide.d.F(-1295056973, u.W0, false);
    }
}
