/*
 * Bottom-sheet dialog for adding a prescription from a gallery image, a camera capture or a
 * document file. The buttons store a selection in the view model. Both permission launchers pass
 * launchSelectedPicker as their trailing lambda, and it opens the picker that matches that
 * selection. Each picker is an activity-result launcher with its own
 * PrescriptionUploadResultCallback. Outcomes go through deliverResult or deliverUnknownResult,
 * which post a Bundle under KEY_DIALOG_RESULT and dismiss the dialog. A camera capture writes to a
 * file created here, and that file is deleted if no Uri comes back.
 */
package com.cyravex.agenda.ui.prescription

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cyravex.agenda.databinding.AgendaButtonsBinding
import com.cyravex.app.R
import com.cyravex.core_common.utils.interaction.FeatureConstantContract
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint
class PrescriptionUploadSelectorDialog : HiltPrescriptionFragment<AgendaButtonsBinding>() {

    private val viewModelDelegate by viewModels<PrescriptionUploadSelectorDialogViewModel>()
    /**
     * Holds the capture target between launching the camera and getting a result, so that
     * deliverResult can delete it when no Uri is returned.
     */
    private var cameraImageFile: File? = null

    @Inject
    lateinit var featureConstantContract: FeatureConstantContract

    val viewModel: PrescriptionUploadSelectorDialogViewModel
        get() = viewModelDelegate

    /**
     * Assigned in onAttach and not usable before that.
     */
    private lateinit var cameraPermissionLauncher: permissions.dispatcher.ktx.j
    private lateinit var mediaPermissionLauncher: permissions.dispatcher.ktx.j

    /**
     * Result launchers are registered as property initializers, during construction, which is
     * early enough for the Activity Result API's rule that registration happens before the
     * fragment starts. Each gets a callback with its own index from 0 to 3.
     */
    private val cameraCaptureLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PrescriptionUploadResultCallback(this, 0),
        )

    private val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PrescriptionUploadResultCallback(this, 1),
        )

    private val pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
            PrescriptionUploadResultCallback(this, 2),
        )

    private val getContentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PrescriptionUploadResultCallback(this, 3),
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.PrescriptionUploadBottomSheetDialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Permission launchers are registered in onAttach, which also comes before the fragment
        // starts.
        cameraPermissionLauncher =
            registerForPermission(
                permissions = arrayOf(Manifest.permission.CAMERA),
                onPermissionDenied = ::onPermissionDenied,
                onNeverAskAgain = {
                    requireContext().showToast(R.string.permissions_camera_never_ask_again)
                },
            ) { launchSelectedPicker() }

        mediaPermissionLauncher =
            registerForPermission(
                permissions =
                    arrayOf(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            Manifest.permission.READ_MEDIA_IMAGES
                        } else {
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        },
                    ),
                onPermissionDenied = ::onPermissionDenied,
                onNeverAskAgain = {
                    requireContext().showToast(R.string.permissions_medias_never_ask_again)
                },
            ) { launchSelectedPicker() }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewBinding? {
        // Inflated with attachToParent false, so the parent only supplies layout parameters.
        val root =
            inflater
                .inflate(R.layout.fragment_prescription_upload_selector_dialog, parent, false)
        return AgendaButtonsBinding.bind(root)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The super call comes first because binding is used right after it.
        super.onCreateView(inflater, container, savedInstanceState)

        // Buttons map to indices in reverse of their names: the third button gets 0, the second
        // gets 1 and the first gets 2.
        binding.thirdButton.setOnClickListener(
            PrescriptionUploadClickListener(
                this,
                0,
            ),
        )
        binding.secondButton.setOnClickListener(
            PrescriptionUploadClickListener(
                this,
                1,
            ),
        )
        binding.firstButton.setOnClickListener(
            PrescriptionUploadClickListener(
                this,
                2,
            ),
        )
        // Tied to viewLifecycleOwner, so the observer goes away with the dialog's view.
        viewModel.selection.observe(viewLifecycleOwner, PrescriptionUploadObserver(this))
        return binding.root
    }

    private fun onPermissionDenied(deniedPermission: String?) {
        requireContext().showToast(
            if (deniedPermission == Manifest.permission.CAMERA) {
                R.string.permissions_camera_denied
            } else {
                R.string.permissions_medias_denied
            },
        )
    }

    /**
     * Records UNKNOWN both in the view model and in the result Bundle, so the parent receives no
     * file.
     */
    fun deliverUnknownResult() {
        val result =
            Bundle().apply {
                this.putParcelable(
                    KEY_RESULT_STATUS,
                    PrescriptionUploadFileTypeSelection.UNKNOWN,
                )
            }
        viewModel.setSelection(PrescriptionUploadFileTypeSelection.UNKNOWN)
        setFragmentResult(KEY_DIALOG_RESULT, result)
        dismiss()
    }

    /**
     * A non-null Uri is sent with its type. A null one is sent as UNKNOWN, and for the camera the
     * prepared capture file is deleted first.
     */
    fun deliverResult(data: Uri?, type: PrescriptionUploadFileTypeSelection) {
        val result =
            Bundle().apply {
                if (data != null) {
                    this.putParcelable(KEY_RESULT_STATUS, type)
                    this.putParcelable(KEY_RESULT, data)
                } else {
                    if (type == PrescriptionUploadFileTypeSelection.CAMERA) {
                        cameraImageFile?.delete()
                    }
                    this.putParcelable(
                        KEY_RESULT_STATUS,
                        PrescriptionUploadFileTypeSelection.UNKNOWN,
                    )
                }
            }
        setFragmentResult(KEY_DIALOG_RESULT, result)
        dismiss()
    }

    private fun launchSelectedPicker() {
        // A null selection or UNKNOWN falls to the else branch and only dismisses the dialog.
        when (viewModel.selection.value) {
            PrescriptionUploadFileTypeSelection.IMAGE -> {
                trackAnalyticsEvent(getString(R.string.analytics_agenda_prescription_format_image_value))
                // Use the system photo picker when it is available
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                    (
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                            SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2
                        )
                ) {
                    pickMediaLauncher.launch(
                        PickVisualMediaRequest(
                            ActivityResultContracts.PickVisualMedia.ImageOnly,
                        ),
                    )
                } else {
                    val intent =
                        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    intent.apply {
                        this.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                        this.type = "image/jpeg|image/png"
                    }
                    pickImageLauncher.launch(intent)
                }
            }

            PrescriptionUploadFileTypeSelection.CAMERA -> {
                trackAnalyticsEvent(getString(R.string.analytics_agenda_prescription_format_camera_value))
                // The file is created on the IO dispatcher, and the capture is launched from
                // inside that coroutine.
                lifecycleScope.launch(Dispatchers.IO) {
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
                        try {
                            val captureFile = requireContext().createImageFile()
                            // Stored before launching, so a cancelled capture can still be cleaned
                            // up in deliverResult.
                            cameraImageFile = captureFile
                            val captureFileUri =
                                FileProvider.getUriForFile(
                                    requireContext(),
                                    "${featureConstantContract.applicationId}.file-provider",
                                    captureFile,
                                )
                            // EXTRA_OUTPUT makes the camera app write the full image into this
                            // Uri.
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureFileUri)
                            cameraCaptureLauncher.launch(takePictureIntent)
                        } catch (ex: Exception) {
                            // On failure the error is logged and nothing is launched, so the
                            // dialog stays open.
                            Timber.e(ex)
                            FirebaseCrashlytics.getInstance()
                        }
                    }
                }
            }

            PrescriptionUploadFileTypeSelection.FILE -> {
                trackAnalyticsEvent(getString(R.string.analytics_agenda_prescription_format_file_value))
                Intent(Intent.ACTION_GET_CONTENT).apply {
                    this.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                    // A broad type is set so that EXTRA_MIME_TYPES does the actual filtering to
                    // allowedMimeTypes.
                    this.type = "*/*"
                    this.putExtra(Intent.EXTRA_MIME_TYPES, allowedMimeTypes)
                }.also { intent -> getContentLauncher.launch(intent) }
            }

            else -> {
                dialog?.dismiss()
            }
        }
    }

    private fun trackAnalyticsEvent(value: String) {
        // A one-property JSON object: the key comes from a string resource and the value is the
        // chosen format.
        val property =
            JSONObject().put(
                getString(
                    R.string.analytics_agenda_prescription_format_property_key,
                ),
                value,
            )
        analytics.trackEventWithProperties(
            id = R.string.analytics_agenda_prescription_format,
            properties = property,
        )
    }

    companion object {
        /**
         * The parent listens on KEY_DIALOG_RESULT and reads the type under KEY_RESULT_STATUS and
         * the Uri under KEY_RESULT.
         */
        const val KEY_DIALOG_RESULT = "prescriptionUploadSelectorDialogFragment"
        const val KEY_RESULT_STATUS = "prescriptionUploadSelectorDialogFragmentStatus"
        const val KEY_RESULT = "prescriptionUploadSelectorDialogFragmentResult"

        /**
         * JPEG and PNG images, PDF, and both Word formats (.doc and .docx).
         */
        private val allowedMimeTypes =
            arrayOf(
                "image/jpeg",
                "image/png",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/pdf",
                "application/msword",
            )
    }
}
