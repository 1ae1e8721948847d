/*
 * Shows a bottom sheet that lets the user take a photo, pick an image or pick a document, then
 * hands the chosen Uri back to the caller as a fragment result. A button press only stores a
 * scenario in the view model. An observer on that scenario starts the matching permission request.
 * On grant, openPickerWithScenario reads the scenario again, logs an analytics event and starts
 * the matching activity-result launcher. Every launcher callback ends in handlePickerResult or
 * handleResultError, which post a Bundle under the request key and dismiss. photoFile is shared
 * between the camera launch and its result callback.
 */
package com.cyravex.agenda.ui.prescription

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.cyravex.agenda.R
import com.cyravex.agenda.databinding.FragmentPrescriptionUploadSelectorDialogBinding
import com.cyravex.core_common.utils.interaction.FeatureConstantContract
import com.cyravex.core_ui.utils.MediaUtils
import com.cyravex.core_ui.utils.PermissionsUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest
import timber.log.Timber

/**
 * The type parameter is the binding produced by inflateViewBinding; binding and analytics are
 * inherited members used below.
 */
@AndroidEntryPoint
class PrescriptionUploadSelectorDialogFragment :
    Hilt_PrescriptionUploadSelectorDialogFragment<FragmentPrescriptionUploadSelectorDialogBinding>() {
    // Properties ---------------------------------------------------------------------------------

    private val viewModel: PrescriptionUploadSelectorDialogViewModel by viewModels()

    /**
     * Set on the IO dispatcher when a camera capture starts and read back in resultCapture, so it
     * must survive until the camera returns; it is deleted when the capture fails or yields no
     * Uri.
     */
    private var photoFile: File? = null

    /**
     * Only fileProviderName is read; FileProvider.getUriForFile throws if no provider with that
     * authority is declared, which lands in the catch block of the camera branch.
     */
    @Inject
    lateinit var featureConstantContract: FeatureConstantContract

    /**************************
     * PERMISSION REQUESTERS
     **************************/
    private lateinit var cameraPermissionsRequester: PermissionsRequester
    /**
     * Both requesters call openPickerWithScenario on grant, so which picker opens depends on
     * viewModel.scenario at that moment, not on which requester fired.
     */
    private lateinit var externalFilePermissionsRequester: PermissionsRequester

    /**************************
     * ACTIVITY RESULT LAUNCHER
     **************************/

    //Resultats lors d'un appel à la camera
    private val resultCapture = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        // The camera writes into the EXTRA_OUTPUT Uri and its result Intent is not read, so
        // success is judged only by the result code.
        if (it.resultCode == Activity.RESULT_OK) {
            val photoUri = photoFile?.let { file -> Uri.fromFile(file) }
            if (photoUri != null) {
                handlePickerResult(photoUri, PrescriptionUploadFileTypeSelection.CAMERA)
            } else {
                handleResultError()
            }
        } else {
            // On cancel the camera may leave an empty file behind, so it is removed before
            // reporting the failure.
            photoFile?.delete()
            handleResultError()
        }
    }

    //Resultats lors d'un appel a l'application gallery
    private val resultImage =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // data.data is null when the gallery returns no selection; handlePickerResult then
                // reports UNKNOWN.
                handlePickerResult(it?.data?.data, PrescriptionUploadFileTypeSelection.IMAGE)
            } else {
                handleResultError()
            }
        }

    //Resultats lors d'un appel au selecteur de medias
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            handlePickerResult(uri, PrescriptionUploadFileTypeSelection.IMAGE)
        }

    //Resultats lors d'un appel a l'application fichier
    private val resultDocument =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Same handling as the gallery result, but the status is FILE so the caller can
                // tell a document from an image.
                handlePickerResult(it?.data?.data, PrescriptionUploadFileTypeSelection.FILE)
            } else {
                handleResultError()
            }
        }


    // Overrides ----------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.PrescriptionUploadBottomSheetDialog)
    }

    override fun onAttach(context: Context) {
        // Both requesters are built here so the lateinit fields exist before the observer
        // registered in onCreateView calls launch on them; on API 33 (TIRAMISU) and above the
        // storage request asks for READ_MEDIA_IMAGES, below it READ_EXTERNAL_STORAGE.
        super.onAttach(context)

        //camera permission
        cameraPermissionsRequester = constructPermissionsRequest(
            Manifest.permission.CAMERA,
            onShowRationale = {
                PermissionsUtils.showRationaleDialog(
                    requireContext(),
                    R.string.permissions_camera_rationale, it
                )
            },
            onNeverAskAgain = {
                PermissionsUtils.showNeverAskAgainDialog(
                    requireContext(),
                    R.string.permissions_camera_never_ask_again
                )
            },
            requiresPermission = {
                openPickerWithScenario()
            }
        )

        //stockage permission
        externalFilePermissionsRequester = constructPermissionsRequest(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.READ_MEDIA_IMAGES
            else
                Manifest.permission.READ_EXTERNAL_STORAGE
            ,
            onShowRationale = {
                PermissionsUtils.showRationaleDialog(
                    requireContext(),
                    R.string.permissions_medias_rationale, it
                )
            },
            onNeverAskAgain = {
                PermissionsUtils.showNeverAskAgainDialog(
                    requireContext(),
                    R.string.permissions_medias_never_ask_again
                )
            },
            requiresPermission = {
                openPickerWithScenario()
            }
        )
    }

    /**
     * Reports a failure with status UNKNOWN and no Uri under the result key.
     */
    private fun handleResultError(){
        val data = bundleOf()
        val status = PrescriptionUploadFileTypeSelection.UNKNOWN
        data.putParcelable(PRESCRIPTION_UPLOAD_DIALOG_FRAGMENT_STATUS_BUNDLE_KEY, status)
        // Resetting the scenario matters because LiveData replays its last value to a new
        // observer; a stale CAMERA would start the permission request again if the view were
        // recreated.
        viewModel.setScenario(status)
        setFragmentResult(PRESCRIPTION_UPLOAD_DIALOG_FRAGMENT_REQUEST_KEY, data)
        dismiss()
    }

    /**
     * With a Uri, the given scenario goes under the status key and the Uri under the result key;
     * with null only UNKNOWN is stored. For example, leaving the photo picker without a choice
     * yields null and a Bundle holding just UNKNOWN.
     */
    private fun handlePickerResult(uri: Uri?, scenario: PrescriptionUploadFileTypeSelection ? ){
        val data = bundleOf()
        if(uri != null) {
           data.putParcelable(PRESCRIPTION_UPLOAD_DIALOG_FRAGMENT_STATUS_BUNDLE_KEY, scenario)
           data.putParcelable(PRESCRIPTION_UPLOAD_DIALOG_FRAGMENT_RESULT_BUNDLE_KEY, uri)
        }else{
            // A camera result without a Uri means nothing usable was written, so the prepared file
            // is discarded.
            if(scenario == PrescriptionUploadFileTypeSelection.CAMERA){
                photoFile?.delete()
            }
            data.putParcelable(PRESCRIPTION_UPLOAD_DIALOG_FRAGMENT_STATUS_BUNDLE_KEY, PrescriptionUploadFileTypeSelection.UNKNOWN)
        }
        // The result is posted before dismiss so the listener gets it even though the dialog goes
        // away right after.
        setFragmentResult(PRESCRIPTION_UPLOAD_DIALOG_FRAGMENT_REQUEST_KEY, data)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The return value of the base call is discarded; binding.root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        //Observer listener sur les sélection de boutons
        binding.uploadSelectorTakePictureButton.setOnClickListener(){
            // The click handlers only change the scenario; launching is left to the observer below
            // so that the permission flow starts from a single place.
            viewModel.setScenario(PrescriptionUploadFileTypeSelection.CAMERA)
        }
        binding.uploadSelectorChoosePictureButton.setOnClickListener(){
            viewModel.setScenario(PrescriptionUploadFileTypeSelection.IMAGE)
        }
        binding.uploadSelectorChooseFileButton.setOnClickListener(){
            viewModel.setScenario(PrescriptionUploadFileTypeSelection.FILE)
        }

        //Observer listener sur le status de la selection
        val scenarioObserver = Observer<PrescriptionUploadFileTypeSelection> {
            // CAMERA needs the camera permission, while FILE and IMAGE both go through the storage
            // permission; UNKNOWN, written by handleResultError, falls to the empty branch and
            // starts nothing.
            when(it){
                PrescriptionUploadFileTypeSelection.CAMERA ->{
                    cameraPermissionsRequester.launch()
                }
                PrescriptionUploadFileTypeSelection.FILE,
                PrescriptionUploadFileTypeSelection.IMAGE -> {
                    externalFilePermissionsRequester.launch()
                }
                else ->{
                }
            }
        }

        // Bound to viewLifecycleOwner so the observer is removed with the view and cannot fire
        // permission requests against a destroyed view.
        viewModel.scenario.observe(viewLifecycleOwner, scenarioObserver)
        return binding.root
    }


    // UI -----------------------------------------------------------------------------------------
    @SuppressLint("QueryPermissionsNeeded", "IntentReset")
    private fun openPickerWithScenario() {
        // Read at grant time; null or UNKNOWN goes to the last branch and closes the dialog.
        when (viewModel.scenario.value) {

            PrescriptionUploadFileTypeSelection.FILE -> {
                // Each branch logs the chosen format before starting its picker, so the event is
                // recorded even if the picker is later cancelled.
                val value = getString(R.string.analytics_agenda_prescription_format_file_value)
                sendPrescriptionFormatAnalytics(value)
                Intent(Intent.ACTION_GET_CONTENT).apply {
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                    type = "*/*" // Type global est defaut
                    putExtra(Intent.EXTRA_MIME_TYPES, FILE_TYPES)
                }.also { galleryIntent ->
                    resultDocument.launch(galleryIntent)
                }
            }
            PrescriptionUploadFileTypeSelection.IMAGE -> {
                val value = getString(R.string.analytics_agenda_prescription_format_image_value)
                sendPrescriptionFormatAnalytics(value)
                //Media picker
                if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable()) {
                    // ImageOnly limits the system photo picker to images; the fallback below is
                    // used on devices where isPhotoPickerAvailable is false.
                    pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                } else {
                    Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                        type = IMAGE_TYPES
                    }.also { galleryIntent ->
                        resultImage.launch(galleryIntent)
                    }
                }
            }
            PrescriptionUploadFileTypeSelection.CAMERA -> {
                val value = getString(R.string.analytics_agenda_prescription_format_camera_value)
                sendPrescriptionFormatAnalytics(value)
                // File creation runs on the IO dispatcher. An exception here is logged and
                // answered with status UNKNOWN on the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { intent ->
                        try {
                            // If this throws or returns null, the failure path runs on the main
                            // thread, since handleResultError touches fragment state.
                            photoFile = MediaUtils.createImageFile(context)
                            photoFile?.let {
                                // The camera app receives a content Uri from the FileProvider
                                // because it must be granted write access to this app's file.
                                FileProvider.getUriForFile(
                                    requireContext(),
                                    featureConstantContract.fileProviderName,
                                    it
                                )
                            }?.also { photoURI ->
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                                resultCapture.launch(intent)
                            } ?: withContext(Dispatchers.Main) { handleResultError() }
                        } catch (ex: Exception) {
                            Timber.w(ex)
                            // The exception is only logged; the caller sees an UNKNOWN status like
                            // any other failure.
                            withContext(Dispatchers.Main) { handleResultError() }
                        }
                    }
                }
            }
            else -> {
                // Closes the sheet without posting a result, so the caller gets no Bundle in this
                // case.
                dialog?.dismiss()
            }
        }
    }

    private fun sendPrescriptionFormatAnalytics(value: String) {
        // Sends one event whose JSON body carries one property, the format string chosen by the
        // calling branch.
        analytics.trackEvent(
            R.string.analytics_agenda_prescription_format,
            JSONObject().put(
                getString(R.string.analytics_agenda_prescription_format_property_key),
                value
            )
        )
    }

    // BaseBottomSheetFragment Overrides ----------------------------------------------------------
    override fun inflateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup?
    ): FragmentPrescriptionUploadSelectorDialogBinding =
            FragmentPrescriptionUploadSelectorDialogBinding.inflate(inflater, parent, false)


    /**
     * Callers register a fragment result listener under the request key and read status first,
     * then the Uri when status is not UNKNOWN.
     */
    companion object {

        // Request key passed to setFragmentResult by both result paths.
        const val PRESCRIPTION_UPLOAD_DIALOG_FRAGMENT_REQUEST_KEY =
            "prescriptionUploadSelectorDialogFragment"

        // Holds the picked Uri, present only on success.
        const val PRESCRIPTION_UPLOAD_DIALOG_FRAGMENT_RESULT_BUNDLE_KEY =
            "prescriptionUploadSelectorDialogFragmentResult"

        // Holds a PrescriptionUploadFileTypeSelection: CAMERA, IMAGE or FILE on success, UNKNOWN
        // on failure.
        const val PRESCRIPTION_UPLOAD_DIALOG_FRAGMENT_STATUS_BUNDLE_KEY =
            "prescriptionUploadSelectorDialogFragmentStatus"

        // Used as the type of the fallback gallery Intent.
        private const val IMAGE_TYPES = "image/jpeg|image/png"


        // JPEG, PNG, DOCX, PDF and legacy DOC, passed as EXTRA_MIME_TYPES to the document picker.
        private val FILE_TYPES = arrayOf(
            "image/jpeg",
            "image/png",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/pdf",
            "application/msword",
        )

        // Takes no arguments; all input comes from the user's button choice.
        fun newInstance() = PrescriptionUploadSelectorDialogFragment()
    }

}
