/*
 * Turns an upstream error into a fresh error source of one stream type, after passing it through
 * OAuthCallAdapter.mapError. The mode selects the type and matches the instanceof branch in
 * OAuthCallAdapter.adapt that created the mapper: 0 for core.i, 1 for core.o, 2 for core.a, 3 for
 * core.f and 4 for core.c.
 */
package com.cyravex.core_network.network.rxoauth;

import io.reactivex.rxjava3.core.o;
import io.reactivex.rxjava3.internal.operators.flowable.m;

import j$.util.Objects;

public final class ErrorMapper implements io.reactivex.rxjava3.functions.d {
    public final OAuthCallAdapter errorHandler;
    public final int mode;

    public ErrorMapper(OAuthCallAdapter errorHandler, int mode) {
        this.mode = mode;
        this.errorHandler = errorHandler;
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.mode;
        OAuthCallAdapter oAuthCallAdapter = this.errorHandler;
        switch (mode) {
            case 0:
                return io.reactivex.rxjava3.core.i.e(oAuthCallAdapter.mapError((Throwable) obj));
            case 1:
                return o.b(oAuthCallAdapter.mapError((Throwable) obj));
            case 2: {
                Throwable error = oAuthCallAdapter.mapError((Throwable) obj);
                // A null result from mapError fails here with "throwable is null" instead of
                // producing an error source with no cause.
                Objects.requireNonNull(error, "throwable is null");
                return new io.reactivex.rxjava3.internal.operators.completable.c(0, error);
            }
            case 3: {
                Throwable error = oAuthCallAdapter.mapError((Throwable) obj);
                Objects.requireNonNull(error, "throwable is null");
                return new io.reactivex.rxjava3.internal.operators.maybe.a(0, error);
            }
            default: {
                Throwable error = oAuthCallAdapter.mapError((Throwable) obj);
                Objects.requireNonNull(error, "throwable is null");
                // This branch wraps the error in a supplier b before building m, while the other
                // branches pass the error in directly.
                io.reactivex.rxjava3.internal.functions.b errorSupplier = new io.reactivex.rxjava3.internal.functions.b(error);
                return new m(0, errorSupplier);
            }
        }
    }
}
