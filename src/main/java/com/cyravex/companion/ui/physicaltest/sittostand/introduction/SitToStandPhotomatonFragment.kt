/*
 * Runs the photomaton step of the sit-to-stand test. It requests the camera permission as soon as
 * the view exists, lets the user take a front-camera photo after a countdown, and deletes saved
 * photos both when the view is built and when it is destroyed. The permission requester is made in
 * onAttach and the camera provider future in onCreate, so both exist before onViewCreated launches
 * the request and before the helper listeners use them. Its fields are public because
 * CameraPermissionAction, PhotomatonClickListener and the countdown timer read or set them.
 * imageCapture stays null until the permission is granted.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.introduction

import android.Manifest
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.navigation.fragment.navArgs
import com.google.common.util.concurrent.ListenableFuture
import com.cyravex.app.R
import com.cyravex.companion.databinding.FragmentCompanionSittostandPhotomatonBinding
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.utils.PermissionsUtils
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest
import java.io.File

/**
 * Camera screen of the sit-to-stand physical test: previews the camera, counts down and takes a photo.
 */
class SitToStandPhotomatonFragment : Hilt_SitToStandPhotomatonFragment<FragmentCompanionSittostandPhotomatonBinding>() {

    lateinit var cameraPermissionsRequester: PermissionsRequester
    val navArgs: SitToStandPhotomatonFragmentArgs by navArgs()
    /**
     * Set only by the granted-permission path; startCapture returns at once while it is null.
     */
    var imageCapture: ImageCapture? = null

    /**
     * Kept so onDestroyView can cancel a countdown that is still running.
     */
    var countDownTimer: CountDownTimer? = null
    lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * onDestroyView stops it only if it is set and playing, and ignores any error from stop.
     */
    var mediaPlayer: MediaPlayer? = null
    // Back asks first; the dialog's cancel button leaves the test (PhotomatonExitListener).
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            MainDialogFragment.popupClassic(
                R.string.companion_physicaltest_tuto_quit_dialog_title,
                R.string.companion_physicaltest_tuto_quit_dialog_message,
                R.string.companion_physicaltest_tuto_quit_modal_confirm,
                R.string.companion_physicaltest_tuto_quit_modal_cancel,
                PhotomatonExitListener(this@SitToStandPhotomatonFragment)
            ).show(childFragmentManager, "quitDialog")
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentCompanionSittostandPhotomatonBinding {
        return FragmentCompanionSittostandPhotomatonBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A plain denial does nothing. The user can retry with the permission button, which click
        // code 0 wires to this same requester.
        cameraPermissionsRequester = constructPermissionsRequest(
            Manifest.permission.CAMERA,
            onShowRationale = {
                PermissionsUtils.showRationaleDialog(requireContext(), R.string.permissions_camera_rationale, it)
            },
            onPermissionDenied = {},
            onNeverAskAgain = CameraPermissionAction(this, 0),
            requiresPermission = CameraPermissionAction(this, 1),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Registering against the view lifecycle removes the callback with the view, so a rebuilt
        // view does not add a second one.
        activity?.onBackPressedDispatcher?.addCallback(this.viewLifecycleOwner, onBackPressedCallback)
        // Keep the screen on while the camera is in use
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Each listener's code must match a branch in PhotomatonClickListener: 0 permission, 1
        // continue, 2 and 5 controls, 3 take, 4 retake.
        binding.apply {
            buttonPermissions.setOnClickListener(PhotomatonClickListener(this@SitToStandPhotomatonFragment, 0))

            buttonContinue.setOnClickListener(PhotomatonClickListener(this@SitToStandPhotomatonFragment, 1))

            buttonBubble.setOnClickListener(PhotomatonClickListener(this@SitToStandPhotomatonFragment, 2))

            buttonTakePhoto.setOnClickListener(PhotomatonClickListener(this@SitToStandPhotomatonFragment, 3))

            buttonRetakePhoto.setOnClickListener(PhotomatonClickListener(this@SitToStandPhotomatonFragment, 4))

            helpBubble.setOnClickListener(PhotomatonClickListener(this@SitToStandPhotomatonFragment, 5))
        }
        // Delete the pictures taken by a previous run
        deleteSavedPhotos()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launching here, after the view is built, means the granted callback finds the binding
        // ready when it changes visibility and reads the preview's display.
        cameraPermissionsRequester.launch()
    }

    override fun onDestroyView() {
        // Copied to a local so the null check and the calls act on one instance. Errors from
        // stopping are swallowed so the rest of teardown still runs.
        val mediaP = mediaPlayer
        try {
            if (mediaP != null && mediaP.isPlaying) {
                mediaP.stop()
            }
        } catch (e: Exception) {
        }
        countDownTimer?.cancel()
        // get() waits if the provider is not ready yet. Unbinding releases the camera and its use
        // cases before the view goes away.
        cameraProviderFuture.get().unbindAll()
        binding.cameraPreview.visibility = View.GONE
        // Delete camera's pictures of the user
        deleteSavedPhotos()

        // Enabling phone to go to sleep if necessary
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        super.onDestroyView()
    }

    /**
     * Deletes every file in the app-named folder under the first external media directory. If that
     * folder does not exist, list() gives null, which becomes an empty array, so nothing is
     * deleted.
     */
    fun deleteSavedPhotos() {
        val outputDirectory = requireContext().externalMediaDirs.firstOrNull()
        if (outputDirectory != null && outputDirectory.isDirectory) {
            val appName = requireContext().resources.getString(R.string.app_name)
            val mediaDir = File(outputDirectory, appName)
            val pictureNames = mediaDir.list() ?: arrayOf()
            for (pictureName in pictureNames) {
                File(mediaDir, pictureName).delete()
            }
        }
    }

    /**
     * The file name is fixed, so every capture, including a retake, targets the same path.
     */
    fun startCapture() {
        val outputFileFormat = "photomaton.jpg"

        val imageCapture = imageCapture ?: return

        val context = requireContext().applicationContext
        val outputDirectory = requireContext().externalMediaDirs.firstOrNull()
        val appName = context.resources.getString(R.string.app_name)
        val mediaDir = outputDirectory?.let { File(it, appName).apply { mkdirs() } }
        // Falls back to internal filesDir when there is no external media directory or the app
        // folder could not be created.
        val photoDir = if (mediaDir != null && mediaDir.exists()) mediaDir else context.filesDir
        val file = File(photoDir, outputFileFormat)

        // Setting up file metadata
        val metadata = ImageCapture.Metadata().also { it.isReversedHorizontal = true }
        // The reversal flag marks the saved image as flipped left to right, which goes with the
        // front camera bound in CameraPermissionAction.
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(file)
            .setMetadata(metadata)
            .build()

        // Setting up the countdown timer
        val timer = PhotoCountdownTimer(this, imageCapture, outputFileOptions, file)
        // The timer gets the capture use case, options and file it needs for the shot. Storing it
        // lets onDestroyView cancel it.
        timer.start()
        countDownTimer = timer
    }

    /**
     * Used by click codes 2 and 5 and unknown codes: swaps the help bubble and its button for the
     * take-photo button.
     */
    fun showCameraControls() {
        binding.helpBubble.visibility = View.GONE
        binding.buttonBubble.visibility = View.GONE
        binding.buttonTakePhoto.visibility = View.VISIBLE
    }

}
