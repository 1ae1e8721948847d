/*
 * One Consumer class whose index picks a behaviour: logging a Throwable through Timber at warn,
 * error or debug level, only null-checking it, handing it to RxJavaPlugins.onError, ignoring its
 * argument, or requesting an unbounded amount from a Subscription. accept switches on the index
 * and casts its argument to the type that branch expects. For most indexes it then delegates to
 * logError, which switches on the same index again. Shared constants cover indexes 0 to 16; other
 * indexes need the public constructor.
 */
package com.cyravex.player.repositories;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import kotlin.Unit;

import timber.log.Timber;

/** Consumer whose behaviour is selected by {@link #index}. */
public final class ErrorConsumer implements Consumer {
    /**
     * Each constant holds nothing but its index, so one instance can be reused for any number of
     * subscriptions.
     */
    public static final ErrorConsumer ERROR_HANDLER_0 = new ErrorConsumer(0);
    public static final ErrorConsumer ERROR_HANDLER_1 = new ErrorConsumer(1);
    public static final ErrorConsumer ERROR_HANDLER_2 = new ErrorConsumer(2);
    public static final ErrorConsumer ERROR_HANDLER_3 = new ErrorConsumer(3);
    public static final ErrorConsumer ERROR_HANDLER_4 = new ErrorConsumer(4);
    public static final ErrorConsumer ERROR_HANDLER_5 = new ErrorConsumer(5);
    public static final ErrorConsumer ERROR_HANDLER_6 = new ErrorConsumer(6);
    public static final ErrorConsumer ERROR_HANDLER_7 = new ErrorConsumer(7);
    public static final ErrorConsumer ERROR_HANDLER_8 = new ErrorConsumer(8);
    public static final ErrorConsumer ERROR_HANDLER_9 = new ErrorConsumer(9);
    public static final ErrorConsumer ERROR_HANDLER_10 = new ErrorConsumer(10);
    public static final ErrorConsumer ERROR_HANDLER_11 = new ErrorConsumer(11);
    public static final ErrorConsumer ERROR_HANDLER_12 = new ErrorConsumer(12);
    public static final ErrorConsumer ERROR_HANDLER_13 = new ErrorConsumer(13);
    public static final ErrorConsumer ERROR_HANDLER_14 = new ErrorConsumer(14);
    public static final ErrorConsumer ERROR_HANDLER_15 = new ErrorConsumer(15);
    public static final ErrorConsumer ERROR_HANDLER_16 = new ErrorConsumer(16);
    /**
     * Fixed at construction; it alone decides the branch taken in accept, logError and toString.
     */
    public final int index;

    public ErrorConsumer(int index) {
        this.index = index;
    }

    /**
     * Every handled case null-checks the error first, so a null throws before anything is logged.
     * The name given to the check ("error", "it" or "ex") only changes the exception message.
     */
    public final void logError(Throwable error) {
        switch (index) {
            // Indexes 0 to 3 pass the throwable itself to Timber at warn level.
            case 0:
                {
                    Intrinsics.checkNotNullParameter(error, "error");
                    Timber.w(error);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(error, "it");
                    Timber.w(error);
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(error, "error");
                    Timber.w(error);
                    return;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(error, "it");
                    Timber.w(error);
                    return;
                }
            // Indexes 4, 5 and 8 to 13 pass the throwable itself to Timber at error level.
            case 4:
                {
                    Intrinsics.checkNotNullParameter(error, "it");
                    Timber.e(error);
                    return;
                }
            case 5:
                {
                    Intrinsics.checkNotNullParameter(error, "it");
                    Timber.e(error);
                    return;
                }
            // Indexes 6, 7 and 16 log only the throwable's toString text at debug level. That text
            // keeps the class name and message but drops the stack trace.
            case 6:
                {
                    Intrinsics.checkNotNullParameter(error, "it");
                    Timber.d(error.toString());
                    return;
                }
            case 7:
                {
                    Intrinsics.checkNotNullParameter(error, "it");
                    Timber.d(error.toString());
                    return;
                }
            case 8:
                {
                    Intrinsics.checkNotNullParameter(error, "it");
                    Timber.e(error);
                    return;
                }
            case 9:
                {
                    Intrinsics.checkNotNullParameter(error, "it");
                    Timber.e(error);
                    return;
                }
            case 10:
                {
                    Intrinsics.checkNotNullParameter(error, "it");
                    Timber.e(error);
                    return;
                }
            case 11:
                {
                    Intrinsics.checkNotNullParameter(error, "it");
                    Timber.e(error);
                    return;
                }
            case 12:
                {
                    Intrinsics.checkNotNullParameter(error, "ex");
                    Timber.e(error);
                    return;
                }
            case 13:
                {
                    Intrinsics.checkNotNullParameter(error, "ex");
                    Timber.e(error);
                    return;
                }
            // Index 15 checks for null and then drops the error without logging it.
            case 15:
                Intrinsics.checkNotNullParameter(error, "it");
                return;
            case 16:
                {
                    Intrinsics.checkNotNullParameter(error, "it");
                    Timber.d(error.toString());
                    return;
                }
            // Index 18 passes the error as it is to RxJavaPlugins.onError, with no null check.
            case 18:
                RxJavaPlugins.onError(error);
                return;
            // Any index without its own case, 14 and 17 included, wraps the error in
            // OnErrorNotImplementedException before passing it on.
            default:
                RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Each case casts obj to the type its branch expects, so a value of the wrong type throws
        // ClassCastException before anything is logged.
        switch (index) {
            case 0:
                logError((Throwable) obj);
                return;
            case 1:
                logError((Throwable) obj);
                return;
            case 2:
                logError((Throwable) obj);
                return;
            case 3:
                logError((Throwable) obj);
                return;
            case 4:
                logError((Throwable) obj);
                return;
            case 5:
                logError((Throwable) obj);
                return;
            case 6:
                logError((Throwable) obj);
                return;
            case 7:
                logError((Throwable) obj);
                return;
            case 8:
                logError((Throwable) obj);
                return;
            case 9:
                logError((Throwable) obj);
                return;
            case 10:
                logError((Throwable) obj);
                return;
            case 11:
                logError((Throwable) obj);
                return;
            case 12:
                logError((Throwable) obj);
                return;
            case 13:
                logError((Throwable) obj);
                return;
            // Index 14 expects a kotlin.Unit value and only checks that it is not null. It never
            // reaches logError.
            case 14:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return;
            case 15:
                logError((Throwable) obj);
                return;
            case 16:
                logError((Throwable) obj);
                return;
            // Index 17 ignores its argument entirely, a null included, which matches the name
            // toString gives it.
            case 17:
                break;
            // Index 18 reaches logError with the raw throwable, so a null obj is forwarded without
            // a check.
            case 18:
                logError((Throwable) obj);
                break;
            // Index 19 treats obj as a Reactive Streams Subscription and requests Long.MAX_VALUE
            // items, which by that standard means an unbounded demand.
            case 19:
                ((org.reactivestreams.Subscription) obj).request(Long.MAX_VALUE);
                return;
            // Negative indexes and indexes above 19 fall to logError's default branch, where the
            // throwable is wrapped in OnErrorNotImplementedException.
            default:
                logError((Throwable) obj);
                return;
        }
    }

    @Override
    public final String toString() {
        // Only index 17 gets a fixed name; every other index falls back to Object.toString, the
        // class name plus a hexadecimal hash code.
        switch (index) {
            case 17:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }
}
