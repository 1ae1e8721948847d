package com.cyravex.account.ui;

import com.cyravex.app.ui.BootstrapActivity;

import io.reactivex.rxjava3.functions.Action;

import timber.log.Timber;

/**
 * Kinds 0, 1 and 4 write a debug line without a message; every other kind, including 2 and 3, does
 * nothing.
 */
public final class TimberLogAction implements Action {
    public final int code;

    public TimberLogAction(int code) {
        this.code = code;
    }

    @Override
    public final void run() {
        switch (this.code) {
            case 0:
                Timber.Forest.d((String) null);
                return;
            case 1: {
                // Value is read but not used.
                int flags = BootstrapActivity.defaultFlags;
                Timber.Forest.d((String) null);
                return;
            }
            case 4:
                Timber.Forest.d((String) null);
                return;
            default:
                return;
        }
    }
}
