package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

/** Stand-in for play-services-auth's BeginSignInResult (see Identity): the pick prompt's PendingIntent. */
public final class BeginSignInResult {

    private final PendingIntent pendingIntent;

    BeginSignInResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }
}
