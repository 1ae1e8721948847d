/*
 * Adapts calls in one of two ways, chosen by the constructor used. Kind 0 delegates to a
 * retrofit2.adapter.rxjava3.g adapter and attaches an ErrorMapper whose mode matches the stream
 * type that adapter returned, so its errors pass through mapError. Kind 1 returns the call
 * unchanged, or wrapped in m together with a callback executor.
 */
package com.cyravex.core_network.network.rxoauth;

import android.content.Context;

import com.cyravex.core_common.network.errors.ApiException;

import io.reactivex.rxjava3.internal.operators.flowable.c0;
import io.reactivex.rxjava3.internal.operators.observable.v;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.m;
import retrofit2.n;
import retrofit2.o;

public final class OAuthCallAdapter implements retrofit2.e {
	/**
	 * The fields are typed Object because each kind stores different values in them. In kind 0,
	 * type holds the delegate adapter and executor holds the androidx.core.util.a. In kind 1,
	 * context holds the n source and type holds the response Type.
	 */
	public final Object context;
	public final Object executor;
	public final int kind;
	public final Object type;

	public OAuthCallAdapter(n source, Type type, Executor executor) {
		this.kind = 1;
		this.context = source;
		this.type = type;
		this.executor = executor;
	}

	@Override
	public final Object adapt(retrofit2.c call) {
		switch (this.kind) {
			case 0:
				Object adapt = ((retrofit2.e) this.type).adapt(call);
				if (adapt instanceof io.reactivex.rxjava3.core.i) {
					io.reactivex.rxjava3.core.i observable = (io.reactivex.rxjava3.core.i) adapt;
					return new v(observable, new ErrorMapper(this, 0), 0);
				} else if (adapt instanceof io.reactivex.rxjava3.core.o) {
					io.reactivex.rxjava3.core.o single = (io.reactivex.rxjava3.core.o) adapt;
					return new io.reactivex.rxjava3.internal.operators.single.g(single, new ErrorMapper(this, 1), 2);
				} else if (adapt instanceof io.reactivex.rxjava3.core.a) {
					io.reactivex.rxjava3.core.a completable = (io.reactivex.rxjava3.core.a) adapt;
					return new io.reactivex.rxjava3.internal.operators.completable.b(completable, 1, new ErrorMapper(this, 2));
				} else if (adapt instanceof io.reactivex.rxjava3.core.f) {
					io.reactivex.rxjava3.core.f maybe = (io.reactivex.rxjava3.core.f) adapt;
					return new io.reactivex.rxjava3.internal.operators.maybe.f(maybe, new ErrorMapper(this, 3));
				} else if (!(adapt instanceof io.reactivex.rxjava3.core.c)) {
					// Any other result type is returned without error mapping.
					return adapt;
				} else {
					io.reactivex.rxjava3.core.c flowable = (io.reactivex.rxjava3.core.c) adapt;
					return new c0(flowable, new ErrorMapper(this, 4), 1);
				}
			default:
				Executor callbackExecutor = (Executor) this.executor;
				// When no executor is set, the call is returned unchanged.
				return callbackExecutor == null ? call : new m(callbackExecutor, call);
		}
	}

	public final Throwable mapError(Throwable th) {
		// Only o errors change: they become an ApiException, and when X is 503 the
		// androidx.core.util.a in executor is first given the context through c(). The cast
		// assumes a kind 0 instance, which is the kind that creates ErrorMapper.
		if (th instanceof o) {
			if (((o) th).X == 503) {
				((androidx.core.util.a) this.executor).c((Context) this.context);
			}
			return new ApiException(th);
		}
		return th;
	}

	@Override
	public final Type responseType() {
		int kind = this.kind;
		Object obj = this.type;
		switch (kind) {
			case 0:
				return ((retrofit2.e) obj).responseType();
			default:
				return (Type) obj;
		}
	}

	public OAuthCallAdapter(retrofit2.adapter.rxjava3.g delegate, Context context, androidx.core.util.a oAuthManager) {
		this.kind = 0;
		this.type = delegate;
		this.context = context;
		this.executor = oAuthManager;
	}
}
