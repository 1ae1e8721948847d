/*
 * Handles the result of the identified login that HelpdeskManager.logIn starts. On success it
 * passes the stored player and tracker to updateUser, so the completion runs only after the
 * attribute update has finished. On failure it logs the error, reports it to crash reporting
 * unless the code is 3002, and completes with false.
 */
package com.cyravex.help.utils;

import com.cyravex.core_common.utils.CrashUtils;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.player.models.local.Player;
import com.cyravex.player.models.local.Tracker;

import io.intercom.android.sdk.IntercomError;
import io.intercom.android.sdk.IntercomStatusCallback;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class IdentifiedLoginCallback implements IntercomStatusCallback {
    public final Function1 completion;
    public final HelpdeskManager helpdeskManager;
    public final Tracker tracker;
    public final Player user;

    public IdentifiedLoginCallback(HelpdeskManager helpdeskManager, Player user, Tracker tracker, Function1 completion) {
        this.helpdeskManager = helpdeskManager;
        this.user = user;
        this.tracker = tracker;
        this.completion = completion;
    }

    @Override
    public final void onFailure(IntercomError intercomError) {
        Intrinsics.checkNotNullParameter(intercomError, "intercomError");
        Timber.Forest.e(intercomError.getErrorMessage(), new Object[0]);
        // Code 3002 is only logged; any other code is reported as a Throwable that carries the
        // code and the message.
        if (intercomError.getErrorCode() != 3002) {
            CrashUtils.INSTANCE.reportException(new Throwable("code:" + intercomError.getErrorCode() + ", message:" + intercomError.getErrorMessage()));
        }
        this.completion.invoke(Boolean.FALSE);
    }

    @Override
    public final void onSuccess() {
        Timber.Forest.d("Intercom call succeeded", new Object[0]);
        // The completion is handed on here, not invoked.
        this.helpdeskManager.updateUser(this.user, this.tracker, this.completion);
    }
}
