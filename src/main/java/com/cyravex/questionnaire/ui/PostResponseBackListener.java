/*
 * Parcelable back-button listener that dismisses the questionnaire fragment's parent dialog when
 * back is pressed.
 */
package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;

import com.cyravex.core_ui.components.MainDialogFragment;

public final class PostResponseBackListener
    implements MainDialogFragment.Companion.BackButtonDialogListener {
    public final AbstractQuestionnaireFragment fragment;

    public PostResponseBackListener(AbstractQuestionnaireFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackPressed() {
        fragment.dismissParentDialog();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Nothing is written to the parcel; the fragment reference exists only in this instance.
        Intrinsics.checkNotNullParameter(dest, "dest");
    }

    @Override
    public final int describeContents() {
        // Reports no special parcel contents such as file descriptors.
        return 0;
    }
}
