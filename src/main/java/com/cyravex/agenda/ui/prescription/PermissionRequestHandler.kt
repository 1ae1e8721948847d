/*
 * Turns a prescription selector fragment's permission callbacks into one function object whose
 * behavior is fixed by kind. For kinds 0 and 1 the argument must be a PermissionRequest, and a
 * dialog that cannot be cancelled explains the permission. Its OK and Cancel buttons hand the
 * request to PermissionDialogClickListener with codes 0 and 1. Any other kind reads the argument
 * as a nullable file type selection and launches the matching requester on the fragment.
 */
package com.cyravex.agenda.ui.prescription

import androidx.appcompat.app.AlertDialog
import com.cyravex.core_ui.utils.PermissionDialogClickListener
import permissions.dispatcher.PermissionRequest

/**
 * Kind 0 shows the camera rationale, kind 1 the medias rationale,
 * any other kind launches the permission request matching the selected file type.
 */
class PermissionRequestHandler(
    private val fragment: PrescriptionUploadSelectorDialogFragment,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * If the argument's type does not match the kind, the cast throws a ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> showPermissionRationale(request = p1 as PermissionRequest)
            1 -> showPermissionRationale(request = p1 as PermissionRequest)
            else -> {
                // For example, kind 2 with IMAGE falls to the else branch and launches the
                // external file requester. Only CAMERA launches the camera requester.
                when (p1 as PrescriptionUploadFileTypeSelection?) {
                    PrescriptionUploadFileTypeSelection.CAMERA ->
                        fragment.cameraPermissionsRequester.launch()
                    // A null selection launches nothing.
                    null -> {}
                    else ->
                        fragment.externalFilePermissionsRequester.launch()
                }
            }
        }
    }

    /**
     * Kind 0 shows the camera message, and every other kind, including 1, shows the medias
     * message. The buttons are the same in both cases.
     */
    internal fun showPermissionRationale(request: PermissionRequest) {
        when (kind) {
            0 -> {
                // Because the dialog cannot be cancelled, back presses and outside taps are
                // ignored, so the user must choose OK or Cancel.
                AlertDialog.Builder(fragment.requireContext())
                    .setPositiveButton(
                        com.cyravex.app.R.string.common_button_ok,
                        PermissionDialogClickListener(0, request)
                    )
                    .setNegativeButton(
                        com.cyravex.app.R.string.common_cancel,
                        PermissionDialogClickListener(1, request)
                    )
                    .setCancelable(false)
                    .setMessage(com.cyravex.app.R.string.permissions_camera_rationale)
                    .show()
            }
            else -> {
                AlertDialog.Builder(fragment.requireContext())
                    .setPositiveButton(
                        com.cyravex.app.R.string.common_button_ok,
                        PermissionDialogClickListener(0, request)
                    )
                    .setNegativeButton(
                        com.cyravex.app.R.string.common_cancel,
                        PermissionDialogClickListener(1, request)
                    )
                    .setCancelable(false)
                    .setMessage(com.cyravex.app.R.string.permissions_medias_rationale)
                    .show()
            }
        }
    }
}
