/*
 * Dialog listener bound to a PhysicalTestBorgScaleFragment: both confirm and cancel call the
 * fragment's l(false, false) and then, when a results listener is set, report the Borg values of
 * the first two selected indices. The two paths differ only in the cancelled flag, which is false
 * on confirm and true on cancel.
 */
package com.cyravex.companion.ui.physicaltest;

import android.os.Parcel;

import com.cyravex.core_ui.components.MainDialogFragment$Companion$ConfirmOrCancelDialogListener;

import kotlin.jvm.internal.Intrinsics;

public final class PhysicalTestBorgScaleFragment$showNotEnoughEffortDialog$1
        implements MainDialogFragment$Companion$ConfirmOrCancelDialogListener {
    
    public final PhysicalTestBorgScaleFragment fragment;
    
    public PhysicalTestBorgScaleFragment$showNotEnoughEffortDialog$1(
            PhysicalTestBorgScaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void onConfirm() {
        PhysicalTestBorgScaleFragment physicalTestBorgScaleFragment = this.fragment;
        // Called before the listener is read, whether or not a listener is set.
        physicalTestBorgScaleFragment.l(false, false);
        PhysicalTestBorgScaleFragment$Companion$ResultsListener physicalTestBorgScaleFragment$Companion$ResultsListener = physicalTestBorgScaleFragment.resultsListener;
        if (physicalTestBorgScaleFragment$Companion$ResultsListener != null) {
            // selectedIndices needs at least two entries; each index is converted with
            // borgValueForLevel before it is reported.
            Integer[] selectedIndices = physicalTestBorgScaleFragment.selectedIndices;
            physicalTestBorgScaleFragment$Companion$ResultsListener.onResultsReported(PhysicalTestBorgScaleFragment.borgValueForLevel(selectedIndices[0]), PhysicalTestBorgScaleFragment.borgValueForLevel(selectedIndices[1]), false);
        }
    }

    @Override
    public final void onCancel() {
        PhysicalTestBorgScaleFragment physicalTestBorgScaleFragment = this.fragment;
        physicalTestBorgScaleFragment.l(false, false);
        PhysicalTestBorgScaleFragment$Companion$ResultsListener physicalTestBorgScaleFragment$Companion$ResultsListener = physicalTestBorgScaleFragment.resultsListener;
        if (physicalTestBorgScaleFragment$Companion$ResultsListener != null) {
            Integer[] selectedIndices = physicalTestBorgScaleFragment.selectedIndices;
            // Same values as onConfirm, but reported with cancelled set to true.
            physicalTestBorgScaleFragment$Companion$ResultsListener.onResultsReported(PhysicalTestBorgScaleFragment.borgValueForLevel(selectedIndices[0]), PhysicalTestBorgScaleFragment.borgValueForLevel(selectedIndices[1]), true);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The only work here is a null check on the parcel, labelled dest.
        Intrinsics.checkNotNullParameter(parcel, "dest");
    }
}
