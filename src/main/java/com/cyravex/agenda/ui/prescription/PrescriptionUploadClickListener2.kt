/*
 * Click handlers and a snackbar observer for the prescription validation screen. Each one holds
 * the fragment and works through its pager adapter, its binding and its prescription view model.
 * Deleting a page edits the shared files list in the view model and sets isBackConfirmed, which
 * PrescriptionUploadObserver2 reads when it rebuilds the pager. Adding a file checks a combined
 * count before it opens PrescriptionUploadSelectorDialog.
 */
package com.cyravex.agenda.ui.prescription

import android.net.Uri
import android.view.View
import androidx.core.net.toFile
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError

class PrescriptionUploadClickListener2(private val fragment: PrescriptionUploadValidationFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // With a single page left, removing it would leave nothing to show, so the back
        // confirmation dialog appears instead.
        if (fragment.viewPagerAdapter.itemCount == 1) {
            fragment.showBackConfirmationDialog()
        } else {
            val position = fragment.binding.pager.currentItem
            with(fragment.prescriptionViewModel) {
                fragment.prescriptionViewModel.files.value?.getOrNull(position)?.let {
                    // Only camera entries are deleted from disk, because toFile accepts only
                    // file-scheme Uris and picked content Uris would not pass.
                    if (it.second == PrescriptionUploadFileTypeSelection.CAMERA) {
                        it.first.toFile().delete()
                    }
                    (fragment.prescriptionViewModel.files.value as ArrayList).apply {
                        removeAt(
                            position,
                        )
                    }.let {
                        fragment.prescriptionViewModel.files.value = it
                    }
                }
                // This is a one-shot flag that PrescriptionUploadObserver2 reads and clears; while
                // it is true, that observer does not move the pager to the last page.
                fragment.isBackConfirmed = true
            }
        }
    }
}

class PrescriptionUploadBackClickListener2(private val fragment: PrescriptionUploadValidationFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.showBackConfirmationDialog()
    }
}

class PrescriptionUploadValidClickListener2(private val fragment: PrescriptionUploadValidationFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Example: 3 pages plus 2 documents from the navigation arguments makes 5, which shows the
        // error. 3 plus 1 makes 4, which opens the selector, so the sum must stay below 5.
        if ((
                fragment.viewPagerAdapter.itemCount +
                    fragment.navArgs.value.prescriptionDocumentNumber
            ) >= 5
        ) {
            val error =
                UserError(
                    message = fragment.getString(R.string.agenda_upload_prescription_too_much_files_error),
                    description =
                        fragment.getString(
                            R.string.agenda_upload_prescription_too_much_files_description_error,
                        ),
                )
            fragment.binding.root.showUserErrorSnackbar(anchorView = null, userError = error, fragment = fragment)
        } else {
            PrescriptionUploadSelectorDialog()
                .show(fragment.childFragmentManager, "uploadDialogTag")
        }
    }
}

class PrescriptionUploadObserver5(private val fragment: PrescriptionUploadValidationFragment) :
    (Pair<Uri, PrescriptionUploadFileTypeSelection>) -> Unit {
    /**
     * Each emitted pair gives one snackbar, whose click listener carries that pair's Uri and file
     * type.
     */
    override fun invoke(data: Pair<Uri, PrescriptionUploadFileTypeSelection>) {
        with(fragment.binding) {
            root.showPrescriptionUploadSnackbar(
                anchorView = null,
                clickListener = PrescriptionUploadSnackbarClickListener(imageUri = data.first, type = data.second),
            )
        }
    }
}
