package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;

import com.cyravex.core_ui.components.MainDialogFragment;

/**
 * Dialog listener for the response post. Confirm (retry) posts again with the same message and
 * callback; cancel closes the questionnaire dialog.
 */
public final class PostResponseRetryListener
    implements MainDialogFragment.Companion.ConfirmOrCancelDialogListener {
    public final AbstractQuestionnaireFragment fragment;
    public final String message;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public PostResponseRetryListener(
        AbstractQuestionnaireFragment fragment,
        String message,
        kotlin.jvm.functions.Function0<kotlin.Unit> callback
    ) {
        this.fragment = fragment;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final void onConfirm() {
        // Without network, retry does nothing here and no retry is made.
        if (fragment.getViewModel().isNetworkAvailable()) {
            fragment.postResponse(message, callback);
        }
    }

    @Override
    public final void onCancel() {
        fragment.dismissParentDialog();
    }

    /**
     * Nothing is written to the parcel, so the fragment, message and callback are not part of it.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
