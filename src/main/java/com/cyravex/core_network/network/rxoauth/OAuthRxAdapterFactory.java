/*
 * Picks an OAuthAdapter for a service method from its declared return type and annotations. get
 * marks the method as annotated when any of its annotations is a RequiresOAuth. It accepts only
 * the raw types core.a, core.c, core.o, core.f and core.i, and reads the type argument to decide
 * whether calls emit the body or the whole r0 response. Other raw types get null, and an accepted
 * type other than core.a that has no type argument throws.
 */
package com.cyravex.core_network.network.rxoauth;

import android.content.Context;

import com.google.firebase.crashlytics.internal.model.x;
import com.cyravex.app.injections.ServiceUnavailableNavigator;
import com.cyravex.app.network.extensions.ContextConsumer;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.o;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.r0;
import retrofit2.t0;

public final class OAuthRxAdapterFactory extends RxOAuthAdapterFactory {
    public final x oAuthManager2;

    public OAuthRxAdapterFactory(x oAuthManager, Context context, ServiceUnavailableNavigator serviceUnavailableNavigator) {
        // The base class receives a ContextConsumer built from the navigator in its
        // androidx.core.util.a slot.
        super(context, new ContextConsumer(serviceUnavailableNavigator, 2));
        this.oAuthManager2 = oAuthManager;
    }

    @Override
    public final retrofit2.e get(Type returnType, Annotation[] annotations, t0 retrofit) {
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Class rawType = retrofit2.d.getRawType(returnType);
        int length = annotations.length;
        boolean annotated = false;
        int index = 0;
        // The scan stops at the first RequiresOAuth. If there is no match, annotated stays false.
        while (index < length) {
            if (!(annotations[index] instanceof RequiresOAuth)) {
                index++;
            } else {
                annotated = true;
                break;
            }
        }
        if (!Intrinsics.areEqual(rawType, io.reactivex.rxjava3.core.a.class)) {
            boolean isFlowable = Intrinsics.areEqual(rawType, io.reactivex.rxjava3.core.c.class);
            boolean isSingle = Intrinsics.areEqual(rawType, o.class);
            boolean isMaybe = Intrinsics.areEqual(rawType, io.reactivex.rxjava3.core.f.class);
            if (!Intrinsics.areEqual(rawType, io.reactivex.rxjava3.core.i.class) && !isFlowable && !isSingle && !isMaybe) {
                return null;
            }
            if (returnType instanceof ParameterizedType) {
                boolean bodyOnly;
                Type parameterUpperBound = retrofit2.d.getParameterUpperBound(0, (ParameterizedType) returnType);
                // Example: Single<Foo> gives Foo with bodyOnly true, Single<r0<Foo>> gives Foo
                // with bodyOnly false, and a bare r0 argument throws.
                if (Intrinsics.areEqual(retrofit2.d.getRawType(parameterUpperBound), r0.class)) {
                    if (parameterUpperBound instanceof ParameterizedType) {
                        Type parameterUpperBound2 = retrofit2.d.getParameterUpperBound(0, (ParameterizedType) parameterUpperBound);
                        Intrinsics.checkNotNullExpressionValue(parameterUpperBound2, "getParameterUpperBound(...)");
                        parameterUpperBound = parameterUpperBound2;
                        bodyOnly = false;
                    } else {
                        throw new IllegalStateException("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
                    }
                } else {
                    Intrinsics.checkNotNull(parameterUpperBound);
                    bodyOnly = true;
                }
                // The arguments fill OAuthAdapter's parameters in order, so bodyOnly becomes
                // autoRetry, which adds OAuthObservable to unwrap bodies, and annotated becomes
                // needsAuth.
                return new OAuthAdapter(parameterUpperBound, bodyOnly, isFlowable, isSingle, isMaybe, false, annotated, this.oAuthManager2);
            }
            String typeName;
            if (!isFlowable) {
                if (!isSingle) {
                    if (isMaybe) {
                        typeName = "Maybe";
                    } else {
                        typeName = "Observable";
                    }
                } else {
                    typeName = "Single";
                }
            } else {
                typeName = "Flowable";
            }
            // Example: a raw Maybe return type throws "Maybe return type must be parameterized as
            // Maybe<Foo> or Maybe<? extends Foo>".
            throw new IllegalStateException(typeName + " return type must be parameterized as " + typeName + "<Foo> or " + typeName + "<? extends Foo>");
        }
        // core.a needs no type argument. It gets response type Void, autoRetry on and the
        // isFlowable slot set, which makes OAuthObservable complete on a successful response
        // instead of emitting a body.
        return new OAuthAdapter(Void.class, true, false, false, false, true, annotated, this.oAuthManager2);
    }
}
