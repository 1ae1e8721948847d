/*
 * Runs one of two camera-permission outcomes for the photomaton fragment, picked by the integer
 * given at construction. Code 0 shows the never-ask-again dialog, and any other code takes the
 * granted path. That path hides the permission prompt, shows the help bubble and mask, and builds
 * the fragment's ImageCapture. Once the shared camera provider future completes, it binds a
 * front-camera preview and that capture use case on the main thread. The imageCapture it writes
 * into the fragment is what startCapture later reads, so photos can only be taken after this path
 * has run.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.introduction

import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.core.content.ContextCompat
import com.cyravex.app.R
import com.cyravex.core_ui.utils.PermissionsUtils

/**
 * Camera permission callbacks of the sit-to-stand photomaton: [actionType] 0 handles the permission
 * being denied for good, any other value sets up the camera once the permission is granted.
 */
class CameraPermissionAction(
    private val ownerFragment: SitToStandPhotomatonFragment,
    private val actionType: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> PermissionsUtils.showNeverAskAgainDialog(ownerFragment.requireContext(), R.string.permissions_camera_never_ask_again)
            else -> {
                // The take-photo button stays hidden here; the user reaches it through the help
                // bubble button, which calls showCameraControls.
                ownerFragment.binding.let {
                    it.permissionTextview.visibility = View.GONE

                    it.buttonPermissions.visibility = View.GONE
                    it.buttonTakePhoto.visibility = View.GONE
                    it.buttonBubble.visibility = View.VISIBLE
                    it.helpBubble.visibility = View.VISIBLE
                    it.mask.visibility = View.VISIBLE
                }
                // Start the camera preview
                ownerFragment.imageCapture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .setTargetRotation(ownerFragment.binding.cameraPreview.display.rotation)
                    .build()
                // The listener runs after the provider future completes, so get() inside it
                // returns without waiting. The main executor keeps view and lifecycle work on the
                // UI thread.
                ownerFragment.cameraProviderFuture.addListener(
                    {
                        // Front camera preview plus the photo use case, bound to the view's lifecycle.
                        val preview = Preview.Builder().build()
                        preview.setSurfaceProvider(ownerFragment.binding.cameraPreview.surfaceProvider)
                        val cameraProvider = ownerFragment.cameraProviderFuture.get()
                        // Unbinding first means a second grant replaces the bound use cases
                        // instead of adding to them.
                        cameraProvider.unbindAll()
                        cameraProvider.bindToLifecycle(
                            ownerFragment.viewLifecycleOwner,
                            CameraSelector.DEFAULT_FRONT_CAMERA,
                            preview,
                            ownerFragment.imageCapture
                        )
                    },
                    ContextCompat.getMainExecutor(ownerFragment.requireContext())
                )
            }
        }
    }
}
