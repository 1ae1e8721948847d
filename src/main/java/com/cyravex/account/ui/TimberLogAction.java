package com.cyravex.account.ui;

import com.google.firebase.components.d;
import com.cyravex.app.ui.BootstrapActivity;

/**
 * Kinds 0, 1 and 4 call d.d with an empty array; every other kind, including 2 and 3, does
 * nothing.
 */
public final class TimberLogAction implements io.reactivex.rxjava3.functions.a {
    public final int code;

    public TimberLogAction(int i) {
        this.code = i;
    }

    @Override // io.reactivex.rxjava3.functions.a
    public final void run() {
        switch (this.code) {
            case 0:
                d.d(new Object[0]);
                return;
            case 1: {
                // Value is read but not used.
                int flags = BootstrapActivity.defaultFlags;
                d.d(new Object[0]);
                return;
            }
            case 4:
                d.d(new Object[0]);
                return;
            default:
                return;
        }
    }
}
