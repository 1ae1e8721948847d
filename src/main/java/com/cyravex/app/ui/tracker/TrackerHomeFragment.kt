/*
 * Lets the user choose how to add a tracker: the phone option starts GoogleFitTrackerActivity and
 * the watch option starts ExternalTrackerDirectActivity, each through its own result launcher. An
 * automatic-registration flag is read first from the host activity's intent extras and otherwise
 * from navigation args. The flag decides whether a skip option and back interception replace the
 * back button, and whether the flag is passed on to the child activity. When a child returns
 * RESULT_OK or reports an error exit, its result code is copied to the host activity, which then
 * finishes. Skipping finishes the host activity with RESULT_CANCELED.
 */
package com.cyravex.app.ui.tracker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import com.cyravex.app.R
import com.cyravex.app.databinding.FragmentTrackerHomeBinding
import com.cyravex.app.ui.tracker.external.ExternalTrackerDirectActivity
import com.cyravex.core_ui.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class TrackerHomeFragment : Hilt_TrackerHomeFragment<FragmentTrackerHomeBinding>() {

    private val args: TrackerHomeFragmentArgs by navArgs()

    /**
     * Enabled from creation but added to the dispatcher only in automatic-registration mode, so
     * that there system back acts like skip instead of popping this screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            skipStep()
        }

    }

    /**
     * Registered as a field so it exists before the fragment is started, as the Activity Result
     * API requires; any other result code leaves the user on this screen to pick again.
     */
    private val resultCreateFitTrackerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        if (result.resultCode == Activity.RESULT_OK
            || GoogleFitTrackerActivity.wasExitedWithError(result)
        ) {
            activity?.setResult(result.resultCode)
            activity?.finish()
        }
    }

    /**
     * Same outcome as the phone launcher, except that success and plain failure are logged
     * separately.
     */
    private val resultExternalTrackerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        Timber.i("onActivityResult {requestCode:$result.requestCode}")

        if (result.resultCode == Activity.RESULT_OK) {
            Timber.d("onActivityResult / External Tracker Success")
            activity?.setResult(result.resultCode)
            activity?.finish()
        } else if (GoogleFitTrackerActivity.wasExitedWithError(result)) {
            activity?.setResult(result.resultCode)
            activity?.finish()
        } else {
            Timber.e("onActivityResult / External Tracker Failed : {$result.resultCode}")
        }
    }

    /**
     * Ends the whole host activity rather than navigating back, so whoever started it receives
     * RESULT_CANCELED.
     */
    private fun skipStep() {
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        analytics.trackEvent(R.string.analytics_tracker_choice)

        //Bundle : extras de l'intent OU bien
        // les args de la navigation
        val bundleAutomaticRegistration = activity?.intent?.extras?.let {
            TrackerHomeFragmentArgs.fromBundle(it).bundleAutomaticRegistration
        } ?: args.bundleAutomaticRegistration

        if (bundleAutomaticRegistration) {

            binding.trackerHomeOptionSkip.setOnClickListener {
                skipStep()
            }
            binding.trackerHomeOptionSkip.visible(true)
            binding.trackerHomeBackButton.visible(false)

            // back pressed sur back UI non visible
            activity?.onBackPressedDispatcher
                ?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        } else {
            binding.trackerHomeOptionSkip.visible(false)
            binding.trackerHomeBackButton.setOnClickListener {
                activity?.onBackPressed()
            }
            binding.trackerHomeBackButton.visible(true)
        }

        binding.trackerHomeOptionPhone.setOnClickListener {

            analytics.trackEvent(R.string.analytics_tracker_choice_phone)

            val intent = Intent(context, GoogleFitTrackerActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (bundleAutomaticRegistration) {
                intent.putExtra(
                    "google_fit_bundle_automatic_registration",
                    true
                )
            }

            resultCreateFitTrackerLauncher.launch(intent)
        }

        binding.trackerHomeOptionWatch.setOnClickListener {

            analytics.trackEvent(R.string.analytics_tracker_choice_watch)

            val intent = ExternalTrackerDirectActivity.newIntent(it.context)
            if (bundleAutomaticRegistration) {
                intent.putExtra(
                    "external_tracker_direct_bundle_automatic_registration",
                    true
                )
            }

            resultExternalTrackerLauncher.launch(intent)
        }

        return binding.root
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTrackerHomeBinding =
        FragmentTrackerHomeBinding.inflate(inflater, container,false)
}
