package com.cyravex.help.utils;

import android.os.Parcel;

import com.cyravex.core_ui.components.MainDialogFragment;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

/**
 * Dialog listener that runs completion only when the dialog is confirmed. Cancelling does nothing,
 * and writeToParcel writes no state.
 */
public final class DebugReportDialogListener implements MainDialogFragment.Companion.ConfirmOrCancelDialogListener {
    public final Function0 completion;

    @Override
    public final void onConfirm() {
        // Completion takes no arguments and is invoked only from onConfirm, which the dialog's
        // confirm button calls.
        this.completion.invoke();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
    }

    public DebugReportDialogListener(Function0 completion) {
        this.completion = completion;
    }

    @Override
    public final void onCancel() {
    }
}
