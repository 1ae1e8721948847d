/*
 * Adapts one call into the stream type that a service method declares, optionally unwrapping
 * responses and putting a token check in front of the call. adapt wraps the call in a
 * CallObservable and adds an OAuthObservable when autoRetry is set. When needsAuth is false, it
 * inspects the stored access token: an empty, unparseable or out-of-window token makes the refresh
 * source in oAuthManager run first, and any other token wraps the call with
 * ActivityRepositoryFunction. The result is then converted by the first flag that is set, checked
 * in the order isCompletable, isSingle, isMaybe, isFlowable, or returned as it is if none is set.
 */
package com.cyravex.core_network.network.rxoauth;

import com.auth0.android.jwt.JWT;
import com.google.firebase.crashlytics.internal.model.x;
import com.cyravex.activity.repositories.ActivityRepositoryFunction;
import com.cyravex.core_network.network.SecureTokenStore;
import com.cyravex.core_network.network.TokenPassthroughMapper;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.internal.operators.observable.g0;
import io.reactivex.rxjava3.internal.operators.observable.q;
import io.reactivex.rxjava3.internal.operators.observable.v;

import j$.util.Objects;

import java.lang.reflect.Type;
import java.util.Date;

import retrofit2.y;

public final class OAuthAdapter implements retrofit2.e {
    public final boolean autoRetry;
    public final boolean isCompletable;
    public final boolean isFlowable;
    public final boolean isMaybe;
    public final boolean isSingle;
    public final boolean needsAuth;
    public final x oAuthManager;
    public final Type responseType;

    public OAuthAdapter(Type responseType, boolean autoRetry, boolean isCompletable, boolean isSingle, boolean isMaybe, boolean isFlowable, boolean needsAuth, x oAuthManager) {
        Intrinsics.checkNotNullParameter(oAuthManager, "OAuthManager");
        this.responseType = responseType;
        this.autoRetry = autoRetry;
        this.isCompletable = isCompletable;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isFlowable = isFlowable;
        this.needsAuth = needsAuth;
        this.oAuthManager = oAuthManager;
    }

    @Override
    public final Object adapt(retrofit2.c call) {
        CallObservable callObservable = new CallObservable((y) call);
        io.reactivex.rxjava3.core.i observable = callObservable;
        if (this.autoRetry) {
            // isFlowable is passed as OAuthObservable's retryOnError, which OAuthCallbackObserver
            // uses as completeOnSuccess, so a successful response then completes without emitting
            // its body.
            observable = new OAuthObservable(callObservable, this.isFlowable);
        }
        if (!this.needsAuth) {
            boolean refreshNeeded;
            x oAuthManager = this.oAuthManager;
            Intrinsics.checkNotNullParameter(oAuthManager, "OAuthManager");
            SecureTokenStore secureTokenStore = (SecureTokenStore) oAuthManager.f;
            int connectTimeout = secureTokenStore.connectTimeoutSeconds;
            String accessToken = secureTokenStore.getAccessToken();
            if (accessToken.length() != 0) {
                try {
                    JWT jwt = new JWT(accessToken);
                    // now is the current time cut to whole seconds and kept in milliseconds, for
                    // example 1,234,567 ms becomes 1,234,000 ms.
                    long now = (long) (Math.floor(new Date().getTime() / 1000.0) * 1000);
                    Date date = new Date(connectTimeout * 1000 + now);
                    Date date2 = new Date(now + secureTokenStore.readTimeoutSeconds * 1000);
                    Date upperBound = jwt.Z.a;
                    // Example: with connectTimeoutSeconds at 10 and upperBound 5 s after now, date
                    // lands 5 s past it, so beforeUpperBound is false and a refresh is needed. A
                    // null bound counts as satisfied.
                    boolean beforeUpperBound = !(upperBound != null && date.after(upperBound));
                    Date lowerBound = jwt.Z.b;
                    // The lower check offsets now by readTimeoutSeconds instead, and fails only
                    // when date2 falls before a non-null lowerBound.
                    boolean afterLowerBound = !(lowerBound != null && date2.before(lowerBound));
                    // The token is only reused while both bounds still hold
                    refreshNeeded = !(beforeUpperBound && afterLowerBound);
                } catch (Throwable th) {
                    com.google.firebase.components.d logger = timber.log.a.a;
                    th.getMessage();
                    Object[] args = new Object[0];
                    logger.getClass();
                    com.google.firebase.components.d.g(args);
                    // Any throwable from parsing or reading the token forces a refresh instead of
                    // failing the call.
                    refreshNeeded = true;
                }
            } else {
                // An empty access token skips parsing and always triggers a refresh.
                refreshNeeded = true;
            }
            if (refreshNeeded) {
                io.reactivex.rxjava3.core.i refresh = (io.reactivex.rxjava3.core.i) oAuthManager.i;
                Intrinsics.checkNotNull(refresh);
                // refresh.f receives a TokenPassthroughMapper that holds the call observable.
                // checkNotNull throws if oAuthManager.i is null.
                observable = refresh.f(new TokenPassthroughMapper(observable, 0));
            } else {
                ActivityRepositoryFunction errorHandler = new ActivityRepositoryFunction(oAuthManager, 1, observable);
                observable = new v(observable, errorHandler, 0);
            }
            Objects.requireNonNull(observable, "source is null");
        }
        if (this.isCompletable) {
            return observable.i();
        }
        if (this.isSingle) {
            return new g0(observable, 0, null);
        }
        return this.isMaybe ? new io.reactivex.rxjava3.internal.operators.maybe.a(1, observable) : this.isFlowable ? new q(observable) : observable;
    }

    @Override
    public final Type responseType() {
        return this.responseType;
    }
}
