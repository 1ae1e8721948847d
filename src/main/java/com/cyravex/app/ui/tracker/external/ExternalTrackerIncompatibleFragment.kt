/*
 * Shows a fallback screen that offers the Google Fit tracker flow. A button starts
 * GoogleFitTrackerActivity for a result, and that result decides whether the host activity
 * finishes. The automatic-registration navigation argument is read each time the view is created.
 * It is then forwarded to the launched activity as an intent extra.
 */
package com.cyravex.app.ui.tracker.external

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import com.cyravex.app.R
import com.cyravex.app.databinding.FragmentExternalTrackerIncompatibleBinding
import com.cyravex.app.ui.tracker.GoogleFitTrackerActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExternalTrackerIncompatibleFragment :
    Hilt_ExternalTrackerIncompatibleFragment<FragmentExternalTrackerIncompatibleBinding>() {

    /**
     * Parsed from the fragment's navigation arguments by the navArgs delegate on first access. The
     * flag is false when the key is absent.
     */
    private val args: ExternalTrackerIncompatibleFragmentArgs by navArgs()
    
    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the activity result API requires. On success the host finishes with RESULT_OK. On an error
     * exit it finishes with RESULT_CANCELED and passes the child's result data through. Any other
     * outcome, such as a plain back press, leaves this screen open.
     */
    private val resultCreateFitTrackerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            } else if (GoogleFitTrackerActivity.wasExitedWithError(result)) {
                activity?.setResult(Activity.RESULT_CANCELED, result.data)
                activity?.finish()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val automaticRegistration = args.externalTrackerIndirectBundleAutomaticRegistration

        // Uses the same event resource that the button click below passes to trackEvent.
        analytics.timeEvent(R.string.analytics_tracker_watch_choice_phone_incompatible)
        
        binding.externalTrackerIncompatibleBackButton.setOnClickListener {
            navigateUp()
        }

        binding.externalTrackerIncompatibleButton.setOnClickListener {
            analytics.trackEvent(R.string.analytics_tracker_watch_choice_phone_incompatible)
            Intent(context, GoogleFitTrackerActivity::class.java).apply {
                // If GoogleFitTrackerActivity is already in the task, the activities above it are
                // cleared rather than a second copy being stacked.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // The extra is only added when the flag is true, so a false flag leaves the intent
                // without that key.
                if (automaticRegistration) {
                    putExtra(
                        "google_fit_bundle_automatic_registration",
                        true
                    )
                }
            }.also { resultCreateFitTrackerLauncher.launch(it) }
        }

        return binding.root
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentExternalTrackerIncompatibleBinding {
        // attachToParent is false because the fragment system adds the returned view to the
        // container itself.
        return FragmentExternalTrackerIncompatibleBinding.inflate(inflater, container, false)
    }

}
