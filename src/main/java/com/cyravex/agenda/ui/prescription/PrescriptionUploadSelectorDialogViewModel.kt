/*
 * Holds the upload source chosen in the dialog as a one-shot event, starting at UNKNOWN.
 */
package com.cyravex.agenda.ui.prescription

import androidx.lifecycle.LiveData
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import javax.inject.Inject

class PrescriptionUploadSelectorDialogViewModel @Inject constructor(
) : ParentViewModel() {

    private val _scenario = SingleLiveEvent<PrescriptionUploadFileTypeSelection>()
    val scenario: LiveData<PrescriptionUploadFileTypeSelection> = _scenario

    /**
     * Here and in setScenario, value is assigned synchronously rather than posted with postValue.
     */
    init {
        _scenario.value = PrescriptionUploadFileTypeSelection.UNKNOWN
    }

    fun setScenario(value: PrescriptionUploadFileTypeSelection) {
        _scenario.value = value
    }
}
