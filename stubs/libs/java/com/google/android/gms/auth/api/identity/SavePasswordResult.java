package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

/** Stand-in for play-services-auth's SavePasswordResult (see Identity): the save prompt's PendingIntent. */
public final class SavePasswordResult {

    private final PendingIntent pendingIntent;

    SavePasswordResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }
}
