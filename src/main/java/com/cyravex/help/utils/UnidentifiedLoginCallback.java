/*
 * Handles the result of an anonymous login that HelpdeskManager.logIn starts. On success it calls
 * updateUser with no player or tracker, so only the device attributes are sent. On failure it logs
 * the error, reports it unless the code is 3002, and completes with false.
 */
package com.cyravex.help.utils;

import com.cyravex.core_common.utils.CrashUtils;
import kotlin.jvm.internal.Intrinsics;

import io.intercom.android.sdk.IntercomError;
import io.intercom.android.sdk.IntercomStatusCallback;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class UnidentifiedLoginCallback implements IntercomStatusCallback {
    public final Function1 completion;
    public final HelpdeskManager helpdeskManager;

    public UnidentifiedLoginCallback(HelpdeskManager helpdeskManager, Function1 completion) {
        this.helpdeskManager = helpdeskManager;
        this.completion = completion;
    }

    @Override
    public final void onFailure(IntercomError intercomError) {
        Intrinsics.checkNotNullParameter(intercomError, "intercomError");
        Timber.Forest.e(intercomError.getErrorMessage(), new Object[0]);
        // Error code 3002 is only logged, as in the identified login.
        if (intercomError.getErrorCode() != 3002) {
            CrashUtils.INSTANCE.reportException(new Throwable("code:" + intercomError.getErrorCode() + ", message:" + intercomError.getErrorMessage()));
        }
        this.completion.invoke(Boolean.FALSE);
    }

    @Override
    public final void onSuccess() {
        Timber.Forest.d("Intercom call succeeded", new Object[0]);
        // The completion is passed on and is called only when the update finishes.
        this.helpdeskManager.updateUser(null, null, this.completion);
    }
}
