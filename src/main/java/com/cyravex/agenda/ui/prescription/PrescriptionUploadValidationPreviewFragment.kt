/*
 * Shows a preview of one chosen prescription upload, taken from the fragment arguments.
 * newInstance stores a Uri and its selection type in a Bundle, and onCreateView reads both back
 * under the same keys. Camera and gallery picks, and picked files whose content is an image, load
 * into the image view. Other files show their name without extension and a PDF or Word icon chosen
 * by MIME type. Each path hides either the file container or the image view, so at most one of
 * them shows.
 */
package com.cyravex.agenda.ui.prescription

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cyravex.agenda.R
import com.cyravex.agenda.databinding.FragmentPrescriptionUploadValidationPreviewBinding
import com.cyravex.core_common.utils.getParcelableFull
import com.cyravex.core_ui.ParentFragmentWithBinding
import com.cyravex.core_ui.utils.DimensionsUtils
import com.cyravex.core_ui.utils.MediaUtils
import com.cyravex.core_ui.utils.visible

import kotlin.Pair

class PrescriptionUploadValidationPreviewFragment : ParentFragmentWithBinding<FragmentPrescriptionUploadValidationPreviewBinding>() {

    companion object {
        /**
         * These MIME strings are compared exactly with the result of MediaUtils.getMimeType, and
         * any other value hides the type icon.
         */
        const val PDF_FILE_TYPE = "application/pdf"
        const val DOCX_FILE_TYPE = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        const val DOC_FILE_TYPE = "application/msword"

        /**
         * The keys "result_uri" and "result_type" must match the ones onCreateView reads, or the
         * preview stays empty.
         */
        fun newInstance(arg: Pair<Uri, PrescriptionUploadFileTypeSelection>): PrescriptionUploadValidationPreviewFragment {
            val bundle = Bundle()
            bundle.putParcelable("result_uri", arg.first)
            bundle.putParcelable("result_type", arg.second)

            val fragment = PrescriptionUploadValidationPreviewFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view this call returns is not used, because binding.root is returned at the end.
        super.onCreateView(inflater, container, savedInstanceState)

        val uri = arguments?.getParcelableFull(
            arg = "result_uri",
            parcelableClass = Uri::class.java
        )

        val type = arguments?.getParcelableFull(
            arg = "result_type",
            parcelableClass = PrescriptionUploadFileTypeSelection::class.java
        )

        // If the arguments, type or Uri are missing, nothing is changed and the layout keeps its
        // default visibility.
        when (type) {
            PrescriptionUploadFileTypeSelection.FILE -> {
                uri?.let {
                    // A file picked as FILE is still checked by content, so an image chosen
                    // through the file picker displays as a picture.
                    val isFileAnImage = MediaUtils.isFileAnImage(requireContext(), it)

                    if (isFileAnImage) {
                        displayImage(it)
                    } else {
                        binding.prescriptionUploadValidationCurrentFileName.text =
                            MediaUtils.getFileNameFromUri(requireContext(), it).substringBeforeLast(".")

                        val mimeType = MediaUtils.getMimeType(requireContext(), it)
                        when (mimeType) {
                            PDF_FILE_TYPE -> {
                                binding.prescriptionUploadValidationCurrentFileType.setImageResource(R.drawable.ic_file_pdf)
                                binding.prescriptionUploadValidationCurrentFileType.visible(true)
                            }
                            DOCX_FILE_TYPE, DOC_FILE_TYPE -> {
                                binding.prescriptionUploadValidationCurrentFileType.setImageResource(R.drawable.ic_file_doc)
                                binding.prescriptionUploadValidationCurrentFileType.visible(true)
                            }
                            else -> {
                                binding.prescriptionUploadValidationCurrentFileType.visible(false)
                            }
                        }

                        binding.prescriptionUploadValidationFileContainer.visible(true)
                        binding.prescriptionUploadValidationImageView.visible(false)
                    }
                }
            }

            // Camera and gallery results are treated as images without a content check.
            PrescriptionUploadFileTypeSelection.CAMERA,
            PrescriptionUploadFileTypeSelection.IMAGE -> {
                uri?.let { displayImage(it) }
            }

            else -> {}
        }

        return binding.root
    }

    private fun displayImage(uri: Uri) {
        Glide.with(binding.prescriptionUploadValidationImageView)
            .load(uri)
            .transform(CenterCrop(), RoundedCorners(DimensionsUtils.convertDpToPx(20)))
            .into(binding.prescriptionUploadValidationImageView)

        binding.prescriptionUploadValidationFileContainer.visible(false)
        binding.prescriptionUploadValidationImageView.visible(true)
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPrescriptionUploadValidationPreviewBinding {
        return FragmentPrescriptionUploadValidationPreviewBinding.inflate(
            inflater,
            container,
            false
        )
    }
}
