/*
 * Last step of the login and update chain: turns the attribute-update result into the Boolean
 * passed to the completion. Unlike the login callbacks, it reports every failure code, 3002
 * included.
 */
package com.cyravex.help.utils;

import com.cyravex.core_common.utils.CrashUtils;
import kotlin.jvm.internal.Intrinsics;

import io.intercom.android.sdk.IntercomError;
import io.intercom.android.sdk.IntercomStatusCallback;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class UpdateUserCallback implements IntercomStatusCallback {
    public final Function1 completion;

    public UpdateUserCallback(Function1 completion) {
        this.completion = completion;
    }

    @Override
    public final void onFailure(IntercomError intercomError) {
        Intrinsics.checkNotNullParameter(intercomError, "intercomError");
        Timber.Forest.e(intercomError.getErrorMessage(), new Object[0]);
        CrashUtils.INSTANCE.reportException(new Throwable("code:" + intercomError.getErrorCode() + ", message:" + intercomError.getErrorMessage()));
        this.completion.invoke(Boolean.FALSE);
    }

    @Override
    public final void onSuccess() {
        Timber.Forest.d("Intercom call succeeded", new Object[0]);
        // Success of the update is the only path that completes with true.
        this.completion.invoke(Boolean.TRUE);
    }
}
