/*
 * Previews the files chosen for a prescription in a pager and lets the user add, remove, browse
 * and send them, with a confirmation before leaving. The view model owns the list of (uri, source)
 * pairs. The fragment seeds the list with the navigation-argument file, and observers turn list
 * and index changes into pager and button state. Upload results arrive through the success and
 * error observers. Added files come back from the selector dialog as a fragment result on
 * childFragmentManager. Camera captures are deleted from disk when removed or when the user
 * confirms leaving.
 */
package com.cyravex.agenda.ui.prescription

import android.annotation.SuppressLint
import android.os.Bundle
import android.net.Uri
import android.os.Parcel
import android.widget.Toast
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toFile
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.cyravex.agenda.databinding.FragmentPrescriptionUploadValidationBinding
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_ui.ParentActivity
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.utils.displayErrorMessage
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class PrescriptionUploadValidationFragment :
    Hilt_PrescriptionUploadValidationFragment<FragmentPrescriptionUploadValidationBinding>() {

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPrescriptionUploadValidationBinding {
        return FragmentPrescriptionUploadValidationBinding.inflate(inflater, container, false)
    }

    //region Properties

    val prescriptionViewModel: PrescriptionUploadValidationViewModel by viewModels()
    /**
     * Supplies selectedUri, fileScenario, programId and prescriptionDocumentNumber, all used
     * below.
     */
    private val navArgs: PrescriptionUploadValidationFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView; reading it earlier, for example from updateNavigationButtons,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewPagerAdapter: PrescriptionUploadValidationPreviewPagerAdapter

    /**
     * When true, a system back press navigates up directly and skips the confirmation dialog.
     */
    var isBackConfirmed: Boolean = false

    /**
     * This property handles the state of the back button
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            // The callback is enabled from construction, so system back always passes through here
            // while the view exists.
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
        // The listener also implements Parcelable through the two stub methods below, as the
        // dialog's listener type requires.
        MainDialogFragment.popupAlert(
            R.string.agenda_upload_prescription_validation_back_dialog_title,
            R.string.agenda_upload_prescription_validation_back_dialog_description,
            R.string.agenda_upload_prescription_validation_back_dialog_button_title,
            R.string.common_back,
            object : MainDialogFragment.Companion.ConfirmOrCancelDialogListener {

                // Confirming ("leave") leaves the screen. Cancelling ("back") keeps the user on it.
                override fun onConfirm() {

                    // The exit event is tracked before any file is deleted.
                    analytics.trackEvent(R.string.analytics_agenda_prescription_exit)

                    /**
                     * Delete files taken by camera when user leaves
                     */
                    prescriptionViewModel.mutableFiles.value?.forEach {
                        // toFile only accepts file-scheme URIs, so camera entries must hold file
                        // URIs or this throws.
                        if (it.second == PrescriptionUploadFileTypeSelection.CAMERA) {
                            it.first.toFile().delete()
                        }
                    }
                    navigateUp()
                }

                // Cancelling changes nothing, and the user stays on the screen.
                override fun onCancel() {}

                override fun writeToParcel(dest: Parcel, flags: Int) {}

                override fun describeContents(): Int = 0
            }
        ).let {
            // Shown on childFragmentManager under the tag UploadDeleteDialog.
            it.show(childFragmentManager, "UploadDeleteDialog")
        }


    }

    /**
     * The result is not returned here; it comes back through the uploadSuccess and uploadError
     * observers.
     */
    fun sendPrescription() {
        analytics.trackEvent(R.string.analytics_agenda_prescription_sent)
        prescriptionViewModel.sendPrescription(navArgs.programId)
    }

    /**
     * With one page left, removing it would empty the list, so leaving is confirmed instead.
     * Otherwise the current page is removed; a camera capture is also deleted from disk, as only
     * those are files the app created.
     */
    fun showRemoveFileDialog() {
        if (viewPagerAdapter.itemCount == 1) {
            onBackAction()
        } else {
            // getOrNull skips the removal when the pager index is outside the list.
            val position = binding.prescriptionUploadValidationViewpager.currentItem
            prescriptionViewModel.files.value?.getOrNull(position)?.let {
                if (it.second == PrescriptionUploadFileTypeSelection.CAMERA) {
                    it.first.toFile().delete()
                }
                // removeAt mutates the list in place, and reassigning the same instance makes the
                // LiveData notify its observers. For example, with 3 files on page 1, two remain
                // and the files observer updates the pager.
                prescriptionViewModel.files.value = prescriptionViewModel.files.value?.apply { removeAt(position) }
            }
        }
    }

    /**
     * Delegates to the companion helper with this fragment.
     */
    fun updateNavigationButtons(position: Int) = updateNavigationButtons(this, position)

    //endregion

    //region Lifecycle

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base call inflates the binding that everything below uses.
        super.onCreateView(inflater, container, savedInstanceState)

        // Added before the observers are registered; LiveData hands the current list to the files
        // observer when it starts observing.
        prescriptionViewModel.addFile(navArgs.selectedUri, navArgs.fileScenario)

        viewPagerAdapter = PrescriptionUploadValidationPreviewPagerAdapter(this)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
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
                // Pages shown plus documents already on the prescription may not reach 5.
                if (viewPagerAdapter.itemCount + navArgs.prescriptionDocumentNumber >= 5) {
                    // For example, 3 pages plus 2 existing documents makes 5 and shows this error,
                    // while 3 plus 1 opens the selector.
                    val error = UserError(
                        getString(R.string.agenda_upload_prescription_too_much_files_error),
                        getString(R.string.agenda_upload_prescription_too_much_files_description_error),
                    )
                    displayErrorMessage(error, binding.root)
                } else {
                    // Shown as a child so its fragment result goes to childFragmentManager, where
                    // the listener below is registered.
                    PrescriptionUploadSelectorDialogFragment()
                        .show(childFragmentManager, PrescriptionUploadSelectorDialogFragment::class.java.simpleName)
                }
            }

            prescriptionUploadValidationRemoveButton.setOnClickListener {
                showRemoveFileDialog()
            }

            prescriptionUploadValidationPreviousButton.setOnClickListener {
                // At either end of the pager, the matching button is hidden by the index observer
                // and by updateNavigationButtons.
                prescriptionUploadValidationViewpager.setCurrentItem(
                    prescriptionUploadValidationViewpager.currentItem - 1,
                    true
                )
            }

            prescriptionUploadValidationNextButton.setOnClickListener {
                prescriptionUploadValidationViewpager.setCurrentItem(
                    prescriptionUploadValidationViewpager.currentItem + 1,
                    true
                )
            }

            prescriptionUploadValidationViewpager.apply {
                adapter = viewPagerAdapter
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                    // Fires repeatedly during a drag, with position being the page at the left
                    // edge, so the buttons and the index follow the scroll.
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        updateNavigationButtons(this@PrescriptionUploadValidationFragment, position)
                        // postValue delivers the index on the main thread; several posts made
                        // before delivery collapse into the last one.
                        prescriptionViewModel.mutableCurrentIndex.postValue(position)
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                    }
                })
            }
        }

        //region Observers

        prescriptionViewModel.apply {

            // Both buttons are reset to visible, then hidden per the index. For example, index 2
            // of 3 files hides Next and shows 3 and 3.
            currentIndex.observe(
                viewLifecycleOwner,
                Observer {

                    binding.apply {

                        prescriptionUploadValidationPreviousButton.visibility = View.VISIBLE
                        prescriptionUploadValidationNextButton.visibility = View.VISIBLE

                        // files.value is forced non-null; the view model initialises it with an
                        // empty list. With zero or one file, the multi-document group is hidden.
                        if (files.value!!.size <= 1) {
                            prescriptionUploadValidationMultiDocumentsControlGroup.visibility = View.INVISIBLE
                        }

                        // The view named NumberItems gets the 1-based page number, and the view
                        // named CurrentItem gets the file count.
                        prescriptionUploadValidationNumberItemsTextView.text = (it + 1).toString()
                        prescriptionUploadValidationCurrentItemTextView.text = (files.value!!.size).toString()

                        if (it == 0) {
                            prescriptionUploadValidationPreviousButton.visibility = View.INVISIBLE
                        }

                        // The last page is measured by the adapter's count, while the texts use
                        // the list size.
                        if (it == viewPagerAdapter.itemCount - 1) {
                            prescriptionUploadValidationNextButton.visibility = View.INVISIBLE
                        }
                    }
                }
            )

            // A file added or removed: the pager goes to the last page, the count and the
            // multi-document controls follow.
            files.observe(viewLifecycleOwner, Observer(PrescriptionUploadObserver2(this@PrescriptionUploadValidationFragment)))

            // The success and error reactions live in separate observer classes that receive this
            // fragment.
            uploadSuccess.observe(viewLifecycleOwner, Observer(PrescriptionUploadObserver3(this@PrescriptionUploadValidationFragment)))

            uploadError.observe(viewLifecycleOwner, Observer(PrescriptionUploadObserver4(this@PrescriptionUploadValidationFragment)))
        }
        // The request key and the bundle keys are the ones the selector dialog writes. Only
        // results set on childFragmentManager arrive here.
        childFragmentManager.setFragmentResultListener(
            PrescriptionUploadSelectorDialogFragment.PRESCRIPTION_UPLOAD_DIALOG_FRAGMENT_REQUEST_KEY,
            viewLifecycleOwner
        ) { _: String, bundle: Bundle ->
            val scenario = BundleCompat.getParcelable(
                bundle,
                PrescriptionUploadSelectorDialogFragment.PRESCRIPTION_UPLOAD_DIALOG_FRAGMENT_STATUS_BUNDLE_KEY,
                PrescriptionUploadFileTypeSelection::class.java,
            )
            // BundleCompat returns null when a key is missing or holds another type.
            val uri = BundleCompat.getParcelable(
                bundle,
                PrescriptionUploadSelectorDialogFragment.PRESCRIPTION_UPLOAD_DIALOG_FRAGMENT_RESULT_BUNDLE_KEY,
                Uri::class.java,
            )
            // Both values are needed; if either is null, a toast shows and the list is unchanged.
            if (uri != null && scenario != null) {
                prescriptionViewModel.addFile(uri, scenario)
            } else {
                Toast.makeText(requireContext(), R.string.agenda_prescription_upload_validation_error_add, Toast.LENGTH_SHORT).show()
            }
        }

        //endregion

        return binding.root
    }


    /**
     * The cast sits inside the try, so a null or non-ParentActivity host is only logged instead of
     * crashing.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            (activity as ParentActivity).setNavigationBottomBarVisibility(true)
        } catch (exception: Exception) {
            Timber.d(exception)
        }
    }


    /**
     * Hides the bottom bar again each time the fragment resumes; onDestroy shows it again.
     */
    override fun onResume() {
        super.onResume()
        try {
            (activity as ParentActivity).setNavigationBottomBarVisibility(false)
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
            // lastIndex is itemCount minus 1. With a single page, position 0 is both first and
            // last, so both buttons are hidden.
            val currentButtons = prescriptionUploadValidationFragment.binding
            val lastIndex =
                prescriptionUploadValidationFragment.viewPagerAdapter.itemCount.minus(1)

            if (position == lastIndex) {
                currentButtons.prescriptionUploadValidationNextButton.visibility = View.INVISIBLE
            } else {
                // Setting isVisible to true sets the view to VISIBLE.
                currentButtons.prescriptionUploadValidationNextButton.isVisible = true
            }

            if (position == FIRST_PAGE_INDEX) {
                currentButtons.prescriptionUploadValidationPreviousButton.visibility = View.INVISIBLE
            } else {
                currentButtons.prescriptionUploadValidationPreviousButton.isVisible = true
            }
        }
    }
}
