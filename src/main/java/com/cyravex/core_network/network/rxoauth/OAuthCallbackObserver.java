/*
 * Sits between a CallObservable and its subscriber, turning each response into a body, a
 * completion or an ApiException. OAuthObservable creates one per subscription. b() passes straight
 * through, and a() passes through until d() has ended the stream.
 */
package com.cyravex.core_network.network.rxoauth;

import com.cyravex.core_common.network.errors.ApiException;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.k;

import retrofit2.o;
import retrofit2.r0;

public final class OAuthCallbackObserver implements k {
    public final k downstream;
    /**
     * When true, a successful response ends the stream with a() instead of emitting its body.
     */
    public final boolean completeOnSuccess;
    /**
     * Set once d() has sent an error or a completion, so a later a() is dropped and a later onError goes to g0
     * instead of the downstream.
     */
    public boolean completed;

    public OAuthCallbackObserver(k observer, boolean completeOnSuccess) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.downstream = observer;
        this.completeOnSuccess = completeOnSuccess;
    }

    @Override
    public final void a() {
        if (!this.completed) {
            this.downstream.a();
        }
    }

    @Override
    public final void b(io.reactivex.rxjava3.disposables.c disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        this.downstream.b(disposable);
    }

    @Override
    public final void d(Object value) {
        r0 response = (r0) value;
        Intrinsics.checkNotNullParameter(response, "response");
        // When response.a() is true, either the body or a completion goes downstream. Any other
        // response ends the stream as an error.
        if (response.a()) {
            k observer = this.downstream;
            if (this.completeOnSuccess) {
                this.completed = true;
                observer.a();
                return;
            }
            Object body = response.b;
            // A successful response with a null body b fails checkNotNull here and throws.
            Intrinsics.checkNotNull(body);
            observer.d(body);
            return;
        }
        // completed is set before onError, so the a() that CallObservable sends next is dropped.
        this.completed = true;
        o httpException = new o(response);
        ApiException apiException = new ApiException(httpException);
        try {
            this.downstream.onError(apiException);
        } catch (Throwable th) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(th);
            // If the downstream onError throws, the o error and that throwable go to g0 together.
            com.google.firebase.b.g0(new io.reactivex.rxjava3.exceptions.b(httpException, th));
        }
    }

    @Override
    public final void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        if (!this.completed) {
            this.downstream.onError(th);
            return;
        }
        AssertionError assertionError = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
        assertionError.initCause(th);
        com.google.firebase.b.g0(assertionError);
    }
}
