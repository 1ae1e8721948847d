/*
 * Wraps an upstream so that each subscriber receives responses through a new
 * OAuthCallbackObserver. retryOnError is passed on as that observer's completeOnSuccess, so when
 * it is true a successful response only completes the stream.
 */
package com.cyravex.core_network.network.rxoauth;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.k;

public final class OAuthObservable extends io.reactivex.rxjava3.core.i {
    public final boolean retryOnError;
    public final io.reactivex.rxjava3.core.i upstream;

    public OAuthObservable(CallObservable callObservable, boolean retryOnError) {
        this.upstream = callObservable;
        this.retryOnError = retryOnError;
    }

    @Override
    public final void h(k observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.upstream.g(new OAuthCallbackObserver(observer, this.retryOnError));
    }
}
