package com.cyravex.companion.ui.physicaltest.sittostand.introduction

import android.view.View
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.c0
import com.cyravex.app.R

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
            // Once never-ask-again is set the system dialog no longer appears, so the user is sent
            // to the app settings instead.
            0 -> ownerFragment.requireContext().openAppSettingsScreen(R.string.permissions_camera_never_ask_again)
            else -> {
                ownerFragment.binding.let {
                    it.permissionTextview.visibility = View.GONE

                    it.buttonPermissions.visibility = View.GONE
                    // Take-photo stays hidden until the help bubble is dismissed through
                    // showCameraControls.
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
                // imageCapture is assigned before this listener is added, so startCapture can use
                // it. The listener runs on the main thread once the provider future completes.
                ownerFragment.cameraProviderFuture.addListener(
                    c0(5, ownerFragment),
                    ContextCompat.getMainExecutor(ownerFragment.requireContext())
                )
            }
        }
    }
}
