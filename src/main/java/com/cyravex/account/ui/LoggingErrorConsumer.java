/*
 * Packs thirty RxJava consumer behaviours into one class, selected by the kind passed at
 * construction and exposed as shared static instances. accept casts its argument according to the
 * kind. Kind 7 runs it as a Kotlin Function0, kinds 9, 14, 16 and 21 pass a Unit to handleUnit,
 * and kind 10 takes a Player. Every other kind passes a Throwable to reportError, which chooses
 * the log level and whether the error also goes to CrashUtils. Most branches log with a null
 * message, so the log line carries no error detail.
 */
package com.cyravex.account.ui;

import com.cyravex.core_common.utils.CrashUtils;
import com.cyravex.player.models.local.Player;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public final class LoggingErrorConsumer implements Consumer<Object> {
    /**
     * The thirty instances cover each kind from 0 to 29 exactly once. Behaviour follows the kind,
     * not the field name: for example, clearLogs (22) writes an error line, and logErrorMessage
     * (6) logs no message.
     */
    public static final LoggingErrorConsumer ignoreError = new LoggingErrorConsumer(4);
    /**
     * Together with logErrorWindowTrace (27), this is one of only two instances that forward the
     * throwable to CrashUtils; the rest only log or drop it.
     */
    public static final LoggingErrorConsumer errorWithWindow = new LoggingErrorConsumer(0);
    public static final LoggingErrorConsumer invokeAction = new LoggingErrorConsumer(7);
    public static final LoggingErrorConsumer logErrorMessage = new LoggingErrorConsumer(6);
    public static final LoggingErrorConsumer logErrorText = new LoggingErrorConsumer(12);
    public static final LoggingErrorConsumer logErrorPlain = new LoggingErrorConsumer(1);
    public static final LoggingErrorConsumer logMessageOnly = new LoggingErrorConsumer(15);
    public static final LoggingErrorConsumer logThrowable = new LoggingErrorConsumer(17);
    public static final LoggingErrorConsumer logErrorDebug = new LoggingErrorConsumer(13);
    public static final LoggingErrorConsumer logPlayer = new LoggingErrorConsumer(10);
    public static final LoggingErrorConsumer logErrorRelease = new LoggingErrorConsumer(23);
    public static final LoggingErrorConsumer clearLogs = new LoggingErrorConsumer(22);
    public static final LoggingErrorConsumer logErrorAlpha = new LoggingErrorConsumer(25);
    public static final LoggingErrorConsumer logErrorWindowTrace = new LoggingErrorConsumer(27);
    public static final LoggingErrorConsumer logErrorBeta = new LoggingErrorConsumer(24);
    public static final LoggingErrorConsumer logErrorVerbose = new LoggingErrorConsumer(20);
    public static final LoggingErrorConsumer consumeUnitSilent = new LoggingErrorConsumer(21);
    public static final LoggingErrorConsumer logErrorGroup = new LoggingErrorConsumer(11);
    public static final LoggingErrorConsumer logErrorTrace = new LoggingErrorConsumer(5);
    public static final LoggingErrorConsumer logErrorSilent = new LoggingErrorConsumer(8);
    public static final LoggingErrorConsumer logErrorInfo = new LoggingErrorConsumer(3);
    public static final LoggingErrorConsumer logErrorItem = new LoggingErrorConsumer(2);
    public static final LoggingErrorConsumer logErrorDefault = new LoggingErrorConsumer(29);
    public static final LoggingErrorConsumer logUnitDebug = new LoggingErrorConsumer(16);
    public static final LoggingErrorConsumer dropError = new LoggingErrorConsumer(19);
    public static final LoggingErrorConsumer consumeUnit = new LoggingErrorConsumer(9);
    public static final LoggingErrorConsumer logErrorGamma = new LoggingErrorConsumer(26);
    public static final LoggingErrorConsumer logErrorString = new LoggingErrorConsumer(28);
    public static final LoggingErrorConsumer consumeCompletion = new LoggingErrorConsumer(14);
    public static final LoggingErrorConsumer dropErrorPlain = new LoggingErrorConsumer(18);
    /**
     * Kinds run 0 to 29; any value not listed in accept() is treated as a Throwable and reaches the
     * default report branch.
     */
    public final int kind;

    /**
     * The kind is not range-checked. A value such as 30 or -1 behaves exactly like kind 29 in both
     * switches: it is cast to a Throwable and logged at error level with no message.
     */
    public LoggingErrorConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        // A value of the wrong type for the kind throws ClassCastException at the cast, before any
        // logging happens.
        switch (kind) {
            case 0:
                reportError((Throwable) obj);
                return;
            case 1:
                reportError((Throwable) obj);
                return;
            case 2:
                reportError((Throwable) obj);
                return;
            case 3:
                reportError((Throwable) obj);
                return;
            case 4:
                reportError((Throwable) obj);
                return;
            case 5:
                reportError((Throwable) obj);
                return;
            case 6:
                reportError((Throwable) obj);
                return;
            // Kind 7 treats the value as a callback and runs it. Its result is discarded and
            // nothing is logged.
            case 7:
                ((Function0<?>) obj).invoke();
                return;
            case 8:
                reportError((Throwable) obj);
                return;
            case 9:
                // Kinds 9, 14, 16 and 21 all route here; the Unit is cast but not otherwise
                // examined by accept.
                handleUnit((Unit) obj);
                return;
            case 10:
                Player player = (Player) obj;
                // A null Player throws NullPointerException here, before the log call is reached.
                player.toString();
                Timber.Forest.d((String) null);
                return;
            case 11:
                reportError((Throwable) obj);
                return;
            case 12:
                reportError((Throwable) obj);
                return;
            case 13:
                reportError((Throwable) obj);
                return;
            case 14:
                handleUnit((Unit) obj);
                return;
            case 15:
                reportError((Throwable) obj);
                return;
            case 16:
                handleUnit((Unit) obj);
                return;
            case 17:
                reportError((Throwable) obj);
                return;
            case 18:
                reportError((Throwable) obj);
                return;
            case 19:
                reportError((Throwable) obj);
                return;
            case 20:
                reportError((Throwable) obj);
                return;
            case 21:
                handleUnit((Unit) obj);
                return;
            case 22:
                reportError((Throwable) obj);
                return;
            case 23:
                reportError((Throwable) obj);
                return;
            case 24:
                reportError((Throwable) obj);
                return;
            case 25:
                reportError((Throwable) obj);
                return;
            case 26:
                reportError((Throwable) obj);
                return;
            case 27:
                reportError((Throwable) obj);
                return;
            case 28:
                reportError((Throwable) obj);
                return;
            default:
                reportError((Throwable) obj);
                return;
        }
    }

    /**
     * Reached from accept only for kinds 9, 14, 16 and 21. Only 16 writes a debug line; the others
     * return at once. The unit argument is never read, so null passes through harmlessly.
     */
    public final void handleUnit(Unit unit) {
        switch (this.kind) {
            case 9:
                return;
            case 14:
                return;
            case 16:
                Timber.Forest.d((String) null);
                return;
            default:
                return;
        }
    }

    /**
     * Public, so it can be reached with kinds that accept() routes elsewhere: 7, 9, 10, 14, 16 and 21
     * fall to the default branch.
     */
    public final void reportError(Throwable th) {
        // Has three outcomes: log only (most kinds), log and report to CrashUtils (kinds 0 and
        // 27), or do nothing (kinds 4, 18 and 19). Kinds 3, 8 and 20 log at info level, 5 and 27
        // at warn, and all the rest at error.
        switch (this.kind) {
            case 0:
                Timber.Forest.e((String) null);
                // Kind 0 writes the log line first and only then passes the throwable to
                // CrashUtils.
                CrashUtils.INSTANCE.reportException(th);
                return;
            case 1:
                Timber.Forest.e((String) null);
                return;
            case 2:
                Timber.Forest.e((String) null);
                return;
            case 3:
                Timber.Forest.i((String) null);
                return;
            // Kind 4 drops the error with no log and no report.
            case 4:
                return;
            case 5:
                Timber.Forest.w((String) null);
                return;
            // Kinds 6, 12 and 28 dereference th, so a null throwable throws NullPointerException
            // before the log call is reached.
            case 6:
                th.toString();
                Timber.Forest.e((String) null);
                return;
            case 8:
                Timber.Forest.i((String) null);
                return;
            case 11:
                Timber.Forest.e((String) null);
                return;
            case 12:
                th.toString();
                Timber.Forest.e((String) null);
                return;
            case 13:
                Timber.Forest.e((String) null);
                return;
            // Only 15 and 17 hand error data to the log call: 15 the message, which may be null, and 17 the
            // throwable.
            case 15:
                // getMessage() also dereferences th, so kind 15 throws NullPointerException on a
                // null throwable, just as 6, 12 and 28 do.
                Timber.Forest.e(th.getMessage());
                return;
            case 17:
                Timber.Forest.e(th);
                return;
            // Kinds 18 and 19 drop the error silently, the same as kind 4.
            case 18:
                return;
            case 19:
                return;
            case 20:
                Timber.Forest.i((String) null);
                return;
            // Kind 22 logs without arguments, so it never sees the error.
            case 22:
                Timber.Forest.e((String) null);
                return;
            case 23:
                Timber.Forest.e((String) null);
                return;
            case 24:
                Timber.Forest.e((String) null);
                return;
            case 25:
                Timber.Forest.e((String) null);
                return;
            case 26:
                Timber.Forest.e((String) null);
                return;
            case 27:
                Timber.Forest.w((String) null);
                // Kind 27 logs at warn rather than error level but, like kind 0, still reports the
                // throwable to CrashUtils.
                CrashUtils.INSTANCE.reportException(th);
                return;
            case 28:
                th.toString();
                Timber.Forest.e((String) null);
                return;
            // Kind 29 and out-of-range kinds reached from accept land here, writing an error-level
            // line without a message.
            default:
                Timber.Forest.e((String) null);
                return;
        }
    }
}
