/*
 * Runs a call once per subscriber and reports the outcome to the observer: the response through
 * d(), completion through a() and failures through onError. Each subscription clones the stored
 * call, so the stored call itself is never run and each subscriber gets its own request. Mode 0
 * and the default branch run the clone synchronously on the subscribing thread, guarded by a
 * CallDisposable. Mode 1 enqueues the clone with a retrofit2.adapter.rxjava3.c that is passed both
 * to b() and to enqueue. OAuthAdapter uses the single-argument constructor, which selects mode 0.
 */
package com.cyravex.core_network.network.rxoauth;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.k;

import retrofit2.r0;
import retrofit2.y;

public final class CallObservable extends io.reactivex.rxjava3.core.i {
    public final retrofit2.c call;
    public final int mode;

    public CallObservable(y call, int mode) {
        this.mode = mode;
        this.call = call;
    }

    public CallObservable(y call) {
        this.mode = 0;
        this.call = call;
    }

    @Override
    public final void h(k observer) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(observer, "observer");
                retrofit2.c clone = this.call.clone();
                Intrinsics.checkNotNullExpressionValue(clone, "clone(...)");
                CallDisposable callDisposable = new CallDisposable(clone, 0);
                // The disposable reaches b() before the request starts, so the observer can
                // dispose first, and the check below then skips the request.
                observer.b(callDisposable);
                if (!callDisposable.isDisposed()) {
                    boolean terminated = false;
                    r0 response;
                    try {
                        // Blocks until the response arrives. A dispose during the wait cancels the
                        // clone, and every later step rechecks isDisposed, so nothing is emitted
                        // after that.
                        response = clone.execute();
                        if (!callDisposable.isDisposed()) {
                            Intrinsics.checkNotNull(response);
                            observer.d(response);
                        }
                        if (!callDisposable.isDisposed()) {
                            // terminated is set before a(), so an exception thrown from a() goes
                            // to g0 instead of being sent as a second terminal signal through
                            // onError.
                            terminated = true;
                            observer.a();
                        }
                    } catch (Throwable th) {
                        // Fatal throwables are rethrown. Other exceptions from execute or d() go
                        // to onError, or are dropped if the subscriber has already disposed. If
                        // onError itself throws, both throwables go to g0 together.
                        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(th);
                        if (terminated) {
                            com.google.firebase.b.g0(th);
                        } else if (!callDisposable.isDisposed()) {
                            try {
                                observer.onError(th);
                            } catch (Throwable th2) {
                                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(th2);
                                com.google.firebase.b.g0(new io.reactivex.rxjava3.exceptions.b(th, th2));
                            }
                        } else {
                            return;
                        }
                    }
                    return;
                }
                return;

            case 1:
                retrofit2.c asyncCall = this.call.clone();
                retrofit2.adapter.rxjava3.c enqueueDisposable = new retrofit2.adapter.rxjava3.c(asyncCall, observer);
                observer.b(enqueueDisposable);
                // The call is enqueued only if Z on that object is still false after b() returns.
                if (!enqueueDisposable.Z) {
                    asyncCall.enqueue(enqueueDisposable);
                    return;
                }
                return;

            // Same flow as mode 0, except that the CallDisposable is built in mode 1, so the call
            // is not null-checked there.
            default: 
                retrofit2.c myabe = this.call.clone();
                callDisposable = new CallDisposable(myabe, 1);
                observer.b(callDisposable);
                if (!callDisposable.isDisposed()) {
                    boolean done = false;
                    try {
                        r0 response = myabe.execute();
                        if (!callDisposable.isDisposed()) {
                            observer.d(response);
                        }
                        if (!callDisposable.isDisposed()) {
                            done = true;
                            observer.a();
                        }
                    } catch (Throwable th) {
                        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(th);
                        if (done) {
                            com.google.firebase.b.g0(th);
                        } else if (!callDisposable.isDisposed()) {
                            try {
                                observer.onError(th);
                            } catch (Throwable th2) {
                                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(th2);
                                com.google.firebase.b.g0(new io.reactivex.rxjava3.exceptions.b(th, th2));
                            }
                        } else {
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
