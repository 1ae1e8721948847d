/*
 * Holds a single static composable lambda object, created once when the class initializes and
 * shared by every caller.
 */
package com.cyravex.account.ui;

import androidx.compose.material.g2;

public abstract class AccountComposables {
    // Cached composable lambda instance.
    public static final androidx.compose.runtime.internal.b contentLambda = com.bumptech.glide.d.F(1551904539, g2.V0, false);
}
