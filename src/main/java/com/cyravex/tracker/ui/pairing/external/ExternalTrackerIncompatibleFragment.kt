/*
 * Shows the incompatible external tracker screen. It inflates and checks its layout, logs an
 * analytics event, and wires two buttons. The secondary button gets
 * ExternalTrackerChoiceClickListener with index 0 and the automatic-registration flag from the
 * navigation arguments. Unlike the tracker home screen, this screen never consults intent extras.
 */
package com.cyravex.tracker.ui.pairing.external

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.cyravex.app.R
import com.cyravex.tracker.databinding.DualButtonBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExternalTrackerIncompatibleFragment : BaseExternalTrackerFragment<DualButtonBinding>() {

    private val navArgs: ExternalTrackerIncompatibleFragmentArgs by navArgs()

    /**
     * Registered as a property during construction, as the Activity Result API requires. Its
     * callback is given this fragment.
     */
    val resultLauncher = registerForActivityResult(
        androidx.activity.result.contract.i(),
        androidx.media3.extractor.mp4.i(11, this)
    )

    /**
     * Uses the same first-missing-view check as the other screens, with missingId updated before
     * each lookup. If the back button is found but the bottom view is not, the message names
     * external_tracker_incompatible_bottom_view. Only the root, back button and main button reach
     * DualButtonBinding; the instructions, animation and title are presence checks only.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_external_tracker_incompatible, container, false)
        var missingId = R.id.external_tracker_incompatible_back_button
        val backButton =
            com.google.firebase.b.N(view, R.id.external_tracker_incompatible_back_button) as MaterialButton?
        if (backButton != null) {
            missingId = R.id.external_tracker_incompatible_bottom_view
            if ((com.google.firebase.b.N(view, R.id.external_tracker_incompatible_bottom_view)
                        as ConstraintLayout?) != null
            ) {
                missingId = R.id.external_tracker_incompatible_button
                val button =
                    com.google.firebase.b.N(view, R.id.external_tracker_incompatible_button) as MaterialButton?
                if (button != null) {
                    missingId = R.id.external_tracker_incompatible_instructions
                    if ((com.google.firebase.b.N(view, R.id.external_tracker_incompatible_instructions)
                                as TextView?) != null
                    ) {
                        missingId = R.id.external_tracker_incompatible_pilot
                        if ((com.google.firebase.b.N(view, R.id.external_tracker_incompatible_pilot)
                                    as LottieAnimationView?) != null
                        ) {
                            missingId = R.id.external_tracker_incompatible_title
                            if ((com.google.firebase.b.N(view, R.id.external_tracker_incompatible_title)
                                        as TextView?) != null
                            ) {
                                return DualButtonBinding(view as ConstraintLayout, backButton, button)
                            }
                        }
                    }
                }
            }
        }
        // Reports the first required child view that could not be found
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Read once into a local. The navArgs delegate needs the fragment's argument bundle, so
        // opening this screen without arguments fails here rather than when a button is clicked.
        val fragmentNavArgs = navArgs

        analytics.logEvent(R.string.analytics_tracker_watch_choice_phone_incompatible)

        binding.primaryButton.setOnClickListener(androidx.media3.ui.j(27, this))
        // This listener takes the index first, unlike TrackerChoiceClickListener, where the index
        // comes last. The Boolean is passed by value when the listener is built, so it keeps the
        // flag as read at that moment.
        binding.secondaryButton.setOnClickListener(
            ExternalTrackerChoiceClickListener(
                0,
                this,
                fragmentNavArgs.automaticRegistration
            )
        )

        return binding.root
    }
}
