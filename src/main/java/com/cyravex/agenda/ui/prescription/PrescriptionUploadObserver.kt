/*
 * Observers that react to the selector dialog's choice and to the validation screen's state. The
 * first closes the dialog once a real file type is chosen. The second rebuilds the pager from the
 * files list. The last two end the screen, one on a successful upload and one on an error.
 */
package com.cyravex.agenda.ui.prescription

import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import com.cyravex.app.R

class PrescriptionUploadObserver(private val fragment: DialogFragment) :
    (PrescriptionUploadFileTypeSelection) -> Unit {
    override fun invoke(selection: PrescriptionUploadFileTypeSelection) {
        // UNKNOWN leaves the dialog open here, and every other selection dismisses it.
        if (selection != PrescriptionUploadFileTypeSelection.UNKNOWN) {
            fragment.dismiss()
        }
    }
}

class PrescriptionUploadObserver2(private val fragment: PrescriptionUploadValidationFragment) :
    (List<Pair<Uri, PrescriptionUploadFileTypeSelection>>?) -> Unit {
    override fun invoke(files: List<Pair<Uri, PrescriptionUploadFileTypeSelection>>?) {
        // The list must not be null; a null update throws here.
        files!!.let {
            fragment.viewPagerAdapter.items.apply {
                // The adapter's items are replaced as a whole, so the whole pager is redrawn from
                // the new list.
                clear()
                addAll(it)
            }
            fragment.viewPagerAdapter.notifyDataSetChanged()
            with(fragment.binding) {
                // The buttons are updated for the page shown before the jump below.
                fragment.updateNavigationButtons(prescriptionUploadValidationViewpager.currentItem)
                if (fragment.isBackConfirmed) {
                    fragment.isBackConfirmed = false
                } else {
                    // With no pending delete, the pager scrolls with animation to the newest page,
                    // for example page 2 when there are 3 files.
                    prescriptionUploadValidationViewpager.setCurrentItem(fragment.viewPagerAdapter.itemCount - 1, true)
                }
                // The total count is shown, and a single file hides the controls for moving
                // between documents.
                prescriptionUploadValidationCurrentItemTextView.text = files.size.toString()
                prescriptionUploadValidationMultiDocumentsControlGroup.visibility =
                    if (files.size <= 1) View.GONE else View.VISIBLE
            }
        }
    }
}

class PrescriptionUploadObserver3(private val fragment: PrescriptionUploadValidationFragment) :
    (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            val message = fragment.getString(R.string.agenda_upload_prescription_upload_success)
            fragment.handleSuccess(message = message)
            fragment.navigateUp()
        }
    }
}

class PrescriptionUploadObserver4(private val fragment: PrescriptionUploadValidationFragment) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // The view model state is reset before the error is handled and the screen is closed.
        fragment.prescriptionViewModel.resetState()
        fragment.handleError(t = throwable)
        fragment.navigateUp()
    }
}
