/*
 * Task failure listener that passes the exception on to an Rx emitter through onError after
 * calling d.i with no arguments.
 */
package com.cyravex.fitness.manager;

import io.reactivex.rxjava3.core.q;

public final class ErrorForwarder implements com.google.android.gms.tasks.e {
    public final int variant;
    public final q emitter;

    public ErrorForwarder(q emitter, int variant) {
        this.variant = variant;
        this.emitter = emitter;
    }

    @Override
    public final void H(Exception exId) {
        // All four branches, including default, run the same two steps, so the variant a caller
        // passes does not change behaviour.
        switch (variant) {
            case 0: {
                com.google.firebase.components.d.i(new Object[0]);
                // Unlike FailureForwarder, onError is called without checking the emitter's state
                // first.
                emitter.onError(exId);
                return;
            }
            case 1: {
                com.google.firebase.components.d.i(new Object[0]);
                emitter.onError(exId);
                return;
            }
            case 2: {
                com.google.firebase.components.d.i(new Object[0]);
                emitter.onError(exId);
                return;
            }
            default: {
                com.google.firebase.components.d.i(new Object[0]);
                emitter.onError(exId);
                return;
            }
        }
    }
}
