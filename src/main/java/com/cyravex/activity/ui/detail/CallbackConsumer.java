/*
 * Forwards a value received through c to a Kotlin callback, with the type choosing how. Type 0
 * passes the value on as it is, and type 1 first casts it to TM6Results and checks it is non-null.
 * Every other type treats it as a Throwable, logs it and then passes it on.
 */
package com.cyravex.activity.ui.detail;

import com.cyravex.companion.models.local.TM6Results;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackConsumer implements io.reactivex.rxjava3.functions.c {
    public final int type;
    public final kotlin.jvm.functions.c callback;

    public CallbackConsumer(kotlin.jvm.functions.c callback) {
        // The one-argument form gives type 0, plain forwarding, which ActivityViewModel uses for
        // both success and error.
        type = 0;
        this.callback = callback;
    }

    public CallbackConsumer(kotlin.jvm.functions.c callback, int i) {
        type = i;
        this.callback = callback;
    }

    public final void handleError(Throwable error) {
        int i = type;
        kotlin.jvm.functions.c target = callback;
        switch (i) {
            // Type 2 and every other type besides 0 and 1 differ only in the logging call and the
            // parameter name reported when the error is null; both then invoke the callback.
            case 2:
                Intrinsics.checkNotNullParameter(error, "it");
                timber.log.a.a.getClass();
                com.google.firebase.components.d.h();
                target.invoke(error);
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "ex");
                com.google.firebase.components.d logger = timber.log.a.a;
                Object[] args = new Object[0];
                logger.getClass();
                com.google.firebase.components.d.H(args);
                target.invoke(error);
                return;
        }
    }

    @Override
    public final void c(Object obj) {
        int i = type;
        kotlin.jvm.functions.c target = callback;
        switch (i) {
            case 0:
                target.invoke(obj);
                break;
            case 1:
                // A value of another class fails this cast with ClassCastException before the
                // callback runs.
                TM6Results it = (TM6Results) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                target.invoke(it);
                break;
            case 2:
                handleError((Throwable) obj);
                break;
            default:
                handleError((Throwable) obj);
                break;
        }
    }
}
