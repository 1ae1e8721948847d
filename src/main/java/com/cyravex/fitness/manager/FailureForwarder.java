/*
 * Task failure listener that passes an exception to a single-style emitter. Variants 0 to 3
 * deliver it only when the emitter's a() returns false; variant 4 and the default log it with d.g
 * and send it to b.g0 when c rejects it.
 */
package com.cyravex.fitness.manager;

import io.reactivex.rxjava3.core.p;

import java.util.List;

public final class FailureForwarder implements com.google.android.gms.tasks.e {
    public final int variant;
    public final p emitter;

    public FailureForwarder(p emitter, int variant) {
        this.variant = variant;
        this.emitter = emitter;
    }

    @Override
    public final void H(Exception exId) {
        switch (variant) {
            case 0: {
                com.google.firebase.components.d.i(new Object[0]);
                // The emitter is cast to the single emitter class, so callers must pass an
                // instance of that class or a ClassCastException follows; HistoryQuerySingle and
                // SubscriptionSingle pass their own observer.
                io.reactivex.rxjava3.internal.operators.single.a singleEmitter = (io.reactivex.rxjava3.internal.operators.single.a) emitter;
                // When a() returns true, the exception is dropped without being reported anywhere.
                if (!singleEmitter.a()) {
                    singleEmitter.c(exId);
                }
                return;
            }
            case 1: {
                com.google.firebase.components.d.i(new Object[0]);
                io.reactivex.rxjava3.internal.operators.single.a singleEmitter = (io.reactivex.rxjava3.internal.operators.single.a) emitter;
                if (!singleEmitter.a()) {
                    singleEmitter.c(exId);
                }
                return;
            }
            case 2: {
                com.google.firebase.components.d.i(new Object[0]);
                io.reactivex.rxjava3.internal.operators.single.a singleEmitter = (io.reactivex.rxjava3.internal.operators.single.a) emitter;
                if (!singleEmitter.a()) {
                    singleEmitter.c(exId);
                }
                return;
            }
            case 3: {
                com.google.firebase.components.d.i(new Object[0]);
                io.reactivex.rxjava3.internal.operators.single.a singleEmitter = (io.reactivex.rxjava3.internal.operators.single.a) emitter;
                if (!singleEmitter.a()) {
                    singleEmitter.c(exId);
                }
                return;
            }
            // Variants 4 and 5 are the ones SubscriptionSingle uses, for its subscribe path and
            // its type-0 path respectively.
            case 4: {
                List dataTypes = FitnessSubscriptions.dataTypes;
                com.google.firebase.components.d.g(new Object[]{exId});
                // c is called without checking a() first; its false result routes the exception to
                // g0 instead of dropping it.
                if (!((io.reactivex.rxjava3.internal.operators.single.a) emitter).c(exId)) {
                    com.google.firebase.b.g0(exId);
                }
                return;
            }
            // Every variant from 5 up takes this path, which behaves the same as variant 4.
            default: {
                List dataTypes = FitnessSubscriptions.dataTypes;
                com.google.firebase.components.d.g(new Object[]{exId});
                if (!((io.reactivex.rxjava3.internal.operators.single.a) emitter).c(exId)) {
                    com.google.firebase.b.g0(exId);
                }
                return;
            }
        }
    }
}
