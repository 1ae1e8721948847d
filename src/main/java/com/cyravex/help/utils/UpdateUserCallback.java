package com.cyravex.help.utils;

import com.cyravex.onboarding.ui.register.NullChecks;

import io.intercom.android.sdk.IntercomError;
import io.intercom.android.sdk.IntercomStatusCallback;

import kotlin.jvm.functions.Function1;

/**
 * Reports the result of an Intercom user update to completion: true on success, false on failure.
 */
public final class UpdateUserCallback implements IntercomStatusCallback {
    public final Function1 completion;

    public UpdateUserCallback(Function1 completion) {
        this.completion = completion;
    }

    @Override
    public final void onFailure(IntercomError intercomError) {
        NullChecks.checkParameterNotNull(intercomError, "intercomError");
        intercomError.getErrorMessage();
        Object[] args = new Object[0];
        com.google.firebase.components.d.F(args);
        // The error code and message both go into one Throwable message, "code:…, message:…",
        // before completion is told false.
        androidx.compose.ui.window.b.F(new Throwable("code:" + intercomError.getErrorCode() + ", message:" + intercomError.getErrorMessage()));
        this.completion.invoke(Boolean.FALSE);
    }

    @Override
    public final void onSuccess() {
        Object[] args = new Object[0];
        com.google.firebase.components.d.d(args);
        this.completion.invoke(Boolean.TRUE);
    }
}
