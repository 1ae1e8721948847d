/*
 * Holds the upload type chosen in the selector dialog. PrescriptionUploadClickListener writes to
 * mutableSelection, and selection exposes it.
 */
package com.cyravex.agenda.ui.prescription;

import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionUploadSelectorDialogViewModel extends BaseViewModel {

    public final SingleLiveEvent<PrescriptionUploadFileTypeSelection> mutableSelection;
    public final SingleLiveEvent<PrescriptionUploadFileTypeSelection> selection;

    public PrescriptionUploadSelectorDialogViewModel(
            ConnectivityChecker networkManager
    ) {
        super(networkManager);
        // This check runs after super has already received networkManager.
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");

        mutableSelection = new SingleLiveEvent<>();
        // Both fields refer to one object, so a value written to mutableSelection is read through
        // selection.
        selection = mutableSelection;
        // UNKNOWN is passed to j at construction, before any click sets a real type.
        selection.j(PrescriptionUploadFileTypeSelection.UNKNOWN);
    }
}
