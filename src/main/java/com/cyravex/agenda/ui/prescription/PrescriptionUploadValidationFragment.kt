package com.cyravex.agenda.ui.prescription

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import coil.request.v
import com.bumptech.glide.load.h
import com.cyravex.agenda.databinding.FragmentPrescriptionUploadValidationBinding
import com.cyravex.app.R
import com.cyravex.core_ui.ParentActivity
import com.cyravex.core_ui.components.MainDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class PrescriptionUploadValidationFragment :
    Hilt_PrescriptionUploadValidationFragment<FragmentPrescriptionUploadValidationBinding>() {

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentPrescriptionUploadValidationBinding.inflate(inflater, container, false)
    }

    //region Properties

    private val prescriptionViewModel: PrescriptionUploadValidationViewModel by viewModels()
    private val navArgs: PrescriptionUploadValidationFragmentArgs by navArgs()

    private lateinit var viewPagerAdapter: PrescriptionUploadPagerAdapter

    private var isBackConfirmed: Boolean = false

    /**
     * This property handles the state of the back button
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            // Back presses open the confirmation dialog unless isBackConfirmed is already true.
            override fun handleOnBackPressed() {
                if (isBackConfirmed) {
                    navigateUp()
                } else {
                    onBackAction()
                }
            }
        }

    //endregion

    //region Functions

    fun onBackAction() {
        v.W(
            R.string.agenda_upload_prescription_validation_back_dialog_title,
            R.string.agenda_upload_prescription_validation_back_dialog_description,
            R.string.agenda_upload_prescription_validation_back_dialog_button_title,
            R.string.common_back,
            object : MainDialogFragment.Companion.ConfirmOrCancelDialogListener {

                // Confirming keeps the user on this screen. Only cancelling leaves it.
                override fun onConfirm() {}

                override fun onCancel() {

                    analytics.trackEvent(R.string.analytics_agenda_prescription_exit)

                    /**
                     * Delete files taken by camera when user leaves
                     */
                    prescriptionViewModel.mutableFiles.value?.forEach {
                        // Only files captured with the camera are deleted. Files picked from the
                        // device's media are left in place.
                        if (it.second == PrescriptionUploadFileTypeSelection.CAMERA) {
                            h.A1(it.first).delete()
                        }
                    }
                    navigateUp()
                }

                // Nothing is written to the parcel, so this listener carries no state when it is
                // parcelled.
                override fun writeToParcel(dest: Parcel, flags: Int) {}

                override fun describeContents(): Int = 0
            }
        ).let {
            it.show(childFragmentManager, "UploadDeleteDialog")
        }


    }

    //endregion

    //region Lifecycle

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // This runs on every view creation and appends the file from the navigation arguments to
        // the shared list.
        prescriptionViewModel.addFile(navArgs.selectedUri, navArgs.fileScenario)

        viewPagerAdapter = PrescriptionUploadPagerAdapter(this)
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        binding.apply {

            prescriptionUploadValidationBackButton.setOnClickListener {
                onBackAction()
            }
            prescriptionUploadValidationSendDocumentsButton.setOnClickListener {
                sendPrescription()
            }
            prescriptionUploadValidationAddButton.setOnClickListener {
                analytics.trackEvent(R.string.analytics_agenda_prescription_add_file)
                PrescriptionUploadValidationFragmentDirections.actionPrescriptionUploadValidationFragmentToPrescriptionSelectorDialogFragment()
                    .apply {
                        findNavController().safeNavigate(this)
                    }
            }

            prescriptionUploadValidationRemoveButton.setOnClickListener {
                showRemoveFileDialog()
            }

            prescriptionUploadValidationPreviousButton.setOnClickListener {
                // ViewPager2 clamps the target to the valid range, so tapping previous on page 0
                // stays on page 0.
                prescriptionUploadValidationViewpager.setCurrentItem(
                    prescriptionUploadValidationViewpager.currentItem - 1,
                    true
                )
            }

            prescriptionUploadValidationNextButton.setOnClickListener {
                // ViewPager2 clamps the target to the valid range. With 3 files, tapping next on
                // index 2 stays on index 2.
                prescriptionUploadValidationViewpager.setCurrentItem(
                    prescriptionUploadValidationViewpager.currentItem + 1,
                    true
                )
            }

            prescriptionUploadValidationViewpager.apply {
                adapter = viewPagerAdapter
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                    // onPageScrolled fires many times during a drag, each time with the index of
                    // the leftmost visible page.
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        updateNavigationButtons(this@PrescriptionUploadValidationFragment, position)
                        // postValue defers delivery to a later main-thread pass, and rapid posts
                        // coalesce into the last value.
                        prescriptionViewModel.mutableCurrentIndex.postValue(position)
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                    }
                })
            }
        }

        //region Observers

        prescriptionViewModel.apply {

            currentIndex.observe(
                viewLifecycleOwner,
                Observer {

                    binding.prescriptionUploadValidationRemoveButton.apply {
                        // files starts as an empty list, so value is non-null unless something
                        // assigns null.
                        removeButtonText(it, files.value!!.size)
                    }

                    binding.apply {

                        prescriptionUploadValidationPreviousButton.visibility = View.VISIBLE
                        prescriptionUploadValidationNextButton.visibility = View.VISIBLE

                        // With zero or one file, the multi-document controls are hidden.
                        if (files.value!!.size <= 1) {
                            prescriptionUploadValidationMultiDocumentsControlGroup.visibility = View.INVISIBLE
                        }

                        // The number text view gets the one-based position, so index 0 shows 1.
                        // The current item text view gets the file count.
                        prescriptionUploadValidationNumberItemsTextView.text = (it + 1).toString()
                        prescriptionUploadValidationCurrentItemTextView.text = (files.value!!.size).toString()

                        if (it == 0) {
                            prescriptionUploadValidationPreviousButton.visibility = View.INVISIBLE
                        }

                        // This compares against the adapter's item count, not against files, so it
                        // follows whatever was last submitted.
                        if (it == viewPagerAdapter.itemCount - 1) {
                            prescriptionUploadValidationNextButton.visibility = View.INVISIBLE
                        }
                    }
                }
            )

            files.observe(
                viewLifecycleOwner,
                Observer {
                    binding.prescriptionUploadValidationRemoveButton.apply {
                        it.size.also { size ->
                            removeButtonText(currentIndex.value!!, size)
                        }
                    }
                    viewPagerAdapter.submitList(it)
                    // The view model re-posts the same mutated list instance, so a full refresh is
                    // forced here.
                    viewPagerAdapter.notifyDataSetChanged()
                }
            )

            state.observe(
                viewLifecycleOwner,
                Observer {
                    if (it is ResourceState.Error) {
                        toast.show(it.stringRes)
                        return@Observer
                    }
                }
            )

            uploadState.observe(
                viewLifecycleOwner,
                Observer {
                    if (it is ResourceState.Success) {
                        // The third value is the literal text "null", not a null reference.
                        mainNavViewModel.postSessionSharedEvent(
                            SessionSharedModel.SESSION_PRESCRIPTION_UPLOAD,
                            SessionSharedModel.SessionSharedValue.StringValuePair(
                                navArgs.eventId,
                                navArgs.sessionId,
                                "null"
                            )
                        )
                        navigateUp()
                        return@Observer
                    }
                    if (it is ResourceState.Error) {
                        toast.show(it.stringRes)
                        return@Observer
                    }
                }
            )
        }
        // The request key and the bundle key must match the ones the selector dialog writes. Only
        // results set on childFragmentManager arrive here.
        childFragmentManager.setFragmentResultListener(
            "prescriptionUploadSelectorDialogFragment",
            viewLifecycleOwner
        ) { _: String, bundle: Bundle ->
            val value =
                bundle.getSerializable("PrescriptionUploadSelectorDialogResultListener") as SessionPrescriptionSelectorDialogResultListener
            when (value) {
                is SessionPrescriptionSelectorDialogResultListener.PermissionsRequest ->
                    when (value.permissionRequestKind) {
                        SessionPrescriptionSelectorDialogResultListener.CAMERA ->
                            findNavController().safeNavigate(
                                PrescriptionUploadValidationFragmentDirections.actionPrescriptionUploadValidationFragmentToCameraFragment()
                            )
                        SessionPrescriptionSelectorDialogResultListener.MEDIA ->
                            findNavController().safeNavigate(
                                PrescriptionUploadValidationFragmentDirections.actionPrescriptionUploadValidationFragmentToMediaDialogFragment()
                            )
                    }
                is SessionPrescriptionSelectorDialogResultListener.UriResult ->
                    value.selectedUri?.let {
                        // A result without a URI shows an error toast instead of adding a file.
                        prescriptionViewModel.addFile(it, value.fileScenario)
                    } ?: run {
                        toast.show(
                            R.string.agenda_prescription_upload_validation_error_add
                        )
                    }

                null -> {}
            }
        }

        //endregion

        return binding.root
    }


    /**
     * The cast throws when the activity is null or is not a ParentActivity. That exception is only
     * logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            (activity as ParentActivity).onLoadingChanged(true)
        } catch (exception: Exception) {
            Timber.d(exception)
        }
    }


    /**
     * The cast throws when the activity is null or is not a ParentActivity. That exception is only
     * logged.
     */
    override fun onResume() {
        super.onResume()
        try {
            (activity as ParentActivity).onLoadingChanged(false)
        } catch (exception: Exception) {
            Timber.d(exception)
        }
    }

    //endregion

    private companion object {

        private const val FIRST_PAGE_INDEX = 0

        /**
         * Handle visibility of ViewPager buttons
         * If it is the first page, hide the previous button
         * If it is the last page, hide the next button
         * @see PrescriptionUploadValidationFragment.viewPagerAdapter
         * @see FragmentPrescriptionUploadValidationBinding
         */
        internal fun updateNavigationButtons(
            prescriptionUploadValidationFragment: PrescriptionUploadValidationFragment,
            position: Int
        ) {
            // Example: with 3 pages lastIndex is 2, so position 2 hides next. With a single page
            // both buttons are hidden.
            val currentButtons = prescriptionUploadValidationFragment.binding
            val lastIndex =
                prescriptionUploadValidationFragment.viewPagerAdapter.itemCount.minus(1)

            if (position == lastIndex) {
                currentButtons.prescriptionUploadValidationNextButton.visibility = View.INVISIBLE
            } else {
                h.G1(currentButtons.prescriptionUploadValidationNextButton, true)
            }

            if (position == FIRST_PAGE_INDEX) {
                currentButtons.prescriptionUploadValidationPreviousButton.visibility = View.INVISIBLE
            } else {
                h.G1(currentButtons.prescriptionUploadValidationPreviousButton, true)
            }
        }
    }
}
