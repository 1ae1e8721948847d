/*
 * Quit-dialog listener for the tutorial: cancel records an exit analytics event for the current
 * test type and pops the back stack, while confirm does nothing.
 */
package com.cyravex.companion.ui.physicaltest;

import android.os.Parcel;

import com.cyravex.app.R;
import com.cyravex.companion.models.local.PhysicalTestType;
import com.cyravex.core_ui.components.MainDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialQuitDialogListener
        implements MainDialogFragment.Companion.ConfirmOrCancelDialogListener {
    
    public final PhysicalTestTutorialParentFragment fragment;
    
    public TutorialQuitDialogListener(
            PhysicalTestTutorialParentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void onConfirm() {

    }

    @Override
    public final void onCancel() {
        PhysicalTestTutorialParentFragment physicalTestTutorialBaseFragment = this.fragment;
        // Only TM6 gets the tm6 event; every other type, including null, records the sts exit
        // event.
        if (physicalTestTutorialBaseFragment.getTestType() == PhysicalTestType.TM6) {
            physicalTestTutorialBaseFragment.getAnalytics().trackEvent(R.string.analytics_companion_tm6_instructions_exit);
        } else {
            physicalTestTutorialBaseFragment.getAnalytics().trackEvent(R.string.analytics_companion_sts_instructions_exit);
        }
        // The back stack is popped only after the event is tracked, on either branch.
        physicalTestTutorialBaseFragment.popBackStack();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only a null check on dest; no fields of this listener are written.
        Intrinsics.checkNotNullParameter(parcel, "dest");
    }
}
