/*
 * Shows the end screen of a sit-to-stand test, where the user either saves the results or discards
 * them. The test data arrives as a navigation argument in onCreate and is handed to the view model
 * when the view is built. The view model then drives the screen through observed events for
 * errors, results, retries and loading state. Saving first asks for Borg-scale ratings in a child
 * dialog and passes them to the view model. Discarding opens a cancel-reasons dialog whose choices
 * go home or back to the test, and back presses are swallowed while the view exists.
 */
package com.cyravex.companion.ui.physicaltest.sittostand

import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.cyravex.companion.R
import com.cyravex.companion.databinding.FragmentCompanionSittostandEndtestBinding
import com.cyravex.companion.ui.physicaltest.PhysicalTestBorgScaleFragment
import com.cyravex.companion.ui.physicaltest.PhysicalTestCancelReasonsFragment
import com.cyravex.companion.models.local.SitToStandTestData
import com.cyravex.companion.utils.trackEventCompanionWithOrigin
import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.utils.Loader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SitToStandEndTestFragment : Hilt_SitToStandEndTestFragment<FragmentCompanionSittostandEndtestBinding>() {

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCompanionSittostandEndtestBinding =
        FragmentCompanionSittostandEndtestBinding.inflate(layoutInflater, container, false)

    private val viewModel: SitToStandEndTestViewModel by viewModels()
    val args: SitToStandEndTestFragmentArgs by navArgs()
    private var sitToStandTestData: SitToStandTestData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // If reading the argument throws, the error is reported and the data stays null, so
            // onCreateView skips viewModel.init and nothing is sent.
            sitToStandTestData = args.testData
        } catch (e: Exception) {
            CrashUtils.reportException(e)
        }
    }

    /**
     * Enabled from construction and with an empty handler, so it consumes every back press while
     * it is registered.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back navigation is blocked on this screen
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // registered again each time the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )
        // Runs on every view creation, including a return to this fragment from the back stack, so
        // init can see the same data more than once.
        sitToStandTestData?.let {
            viewModel.init(it)
        }

        // Each error is reported before the dialog is shown, and the dialog's callback leaves this
        // screen for home instead of offering another attempt to send.
        viewModel.showError.observe(viewLifecycleOwner) {
            CrashUtils.reportException(it)
            MainDialogFragment.dialogAlert(
                R.string.companion_results_unsent_error_dialog_title,
                R.string.companion_results_unsent_error_dialog_description,
                R.string.companion_results_unsent_error_dialog_button
            ) {
                navigate(SitToStandEndTestFragmentDirections.actionGlobalHome())
            }.show(childFragmentManager, "unsentErrorDialog")
        }

        // The analytics event is logged before navigating, and the same origin is passed on to the
        // results screen.
        viewModel.goToResults.observe(viewLifecycleOwner) {
            analytics.trackEventCompanionWithOrigin(
                R.string.analytics_companion_sts_results,
                args.comingFrom
            )
            // standalone is true because these results were just produced by this run of the test.
            navigate(
                SitToStandEndTestFragmentDirections.actionResults(
                    comingFrom = args.comingFrom,
                    results = it,
                    standalone = true
                )
            )
        }

        // Restarts the test while keeping the original origin, so later screens still know where
        // the flow began.
        viewModel.retryTest.observe(viewLifecycleOwner) {
            navigate(SitToStandEndTestFragmentDirections.actionRetry(args.comingFrom))
        }

        binding.saveButton.setOnClickListener {
            analytics.trackEventCompanionWithOrigin(
                R.string.analytics_companion_sts_save,
                args.comingFrom
            )
            saveResults()
        }

        binding.dontSaveButton.setOnClickListener {
            dontSaveResults()
        }

        // Shows or hides the loading overlay on the root view whenever the view model's loading
        // state changes.
        viewModel.loader.observe(viewLifecycleOwner) { state ->
            Loader.showOrHide(binding.root, state)
        }

        return binding.root
    }

    private fun saveResults() {
        PhysicalTestBorgScaleFragment.newInstance(
            withBackButton = true,
            listener = object : PhysicalTestBorgScaleFragment.Companion.ResultsListener {

                // The ratings and the mustRetry flag are passed through unchanged, and the view
                // model decides which of the observed events follows.
                override fun onSuccess(breathlessness: Float, muscleFatigue: Float, mustRetry: Boolean) {
                    viewModel.sendResults(breathlessness, muscleFatigue, mustRetry)
                }

                // Cancelling leaves the user on this screen, where they can choose save or don't
                // save again.
                override fun onCancel() {
                    // Do nothing
                }

            }
        ).show(childFragmentManager, "health_feeling")
    }

    private fun dontSaveResults() {
        // withFeeling is false, so the health and discomfort reasons are not offered here.
        PhysicalTestCancelReasonsFragment.newInstance(
            withFeeling = false,
            withBackButton = true,
            listener =
            object : PhysicalTestCancelReasonsFragment.Companion.ResultsListener {
                override fun onRetryLater() {
                    // Retry later goes home without sending any results.
                    navigate(SitToStandFragmentDirections.actionGlobalHome())
                }

                override fun onRetryNow() {
                    // Retry now restarts the test with the original origin.
                    navigate(SitToStandFragmentDirections.actionRetry(args.comingFrom))
                }

                override fun onHealthIssue() {
                    // Do nothing
                }

                override fun onDiscomfort() {
                    // Do nothing
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {}

                override fun describeContents(): Int = 0
            }
        ).show(childFragmentManager, "cancel_reason")
    }
}
