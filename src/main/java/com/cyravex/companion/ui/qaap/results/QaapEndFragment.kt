/*
 * Shows the questionnaire's final screen and reacts to LiveData from the QaapViewModel it shares
 * with the activity. Pressing continue asks the view model to record success. When
 * continueToMainTest then emits, the screen publishes true under qaapResultsKey and closes the
 * questionnaire flow. Errors from the view model open a modal that leads home, and the back button
 * opens a quit dialog instead of leaving the screen.
 */
package com.cyravex.companion.ui.qaap.results

import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.cyravex.companion.R
import com.cyravex.companion.databinding.FragmentCompanionQaapEndBinding
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandFragmentDirections
import com.cyravex.companion.ui.qaap.QaapViewModel
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.utils.handleErrorWithModal
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QaapEndFragment : Hilt_QaapEndFragment<FragmentCompanionQaapEndBinding>() {

    /**
     * Scoped to the activity, so other fragments in the same activity get this same instance and
     * its state.
     */
    val viewModel: QaapViewModel by activityViewModels()

    /**
     * Enabled from the start, so while it is registered, system back never pops this screen
     * directly.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Only one quit dialog at a time
            childFragmentManager.findFragmentByTag("quitDialog").takeIf {
                it != null
            } ?: run {
                MainDialogFragment.popupClassic(
                    R.string.companion_cancel_questionnaire_dialog_title,
                    R.string.companion_cancel_questionnaire_dialog_message,
                    R.string.companion_cancel_confirm_button_questionnaire,
                    R.string.companion_cancel_cancel_button_questionnaire,
                    object :
                        MainDialogFragment.Companion.ConfirmOrCancelDialogListener {
                        override fun onConfirm() {
                            // Quitting goes home without setting any fragment result.
                            navigate(QaapEndFragmentDirections.actionGlobalHome())
                        }

                        override fun onCancel() {
                        }

                        // The listener has to be Parcelable, but it writes nothing into the
                        // parcel.
                        override fun describeContents(): Int = 0

                        override fun writeToParcel(dest: Parcel, flags: Int) {}
                    }
                ).show(childFragmentManager, "quitDialog")
            }
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentCompanionQaapEndBinding {
        return FragmentCompanionQaapEndBinding.inflate(inflater, parent, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // added again for each new view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)


        viewModel.continueToMainTest.observe(viewLifecycleOwner) {
            // The result is set before navigating away, so whatever listens on qaapResultsKey gets
            // true once the questionnaire closes.
            setFragmentResult(
                "qaapResultsKey",
                bundleOf("qaapBundleResultsKey" to true)
            )
            navigate(
                QaapEndFragmentDirections.actionQaapClose()
            )
        }

        viewModel.showError.observe(viewLifecycleOwner) {
            handleErrorWithModal(it) {
                // The callback given to the error modal sends the user home.
                navigate(SitToStandFragmentDirections.actionGlobalHome())
            }.show(childFragmentManager, "errorDialog")
        }

        binding.buttonContinue.setOnClickListener {
            // This does not navigate; leaving the screen waits for continueToMainTest above.
            viewModel.qaapSuccess()
        }

        return binding.root
    }
}
