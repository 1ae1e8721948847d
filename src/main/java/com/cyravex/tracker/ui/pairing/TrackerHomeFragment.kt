/*
 * Shows the tracker choice screen. It inflates and checks the layout, then reads whether
 * registration is automatic, and uses that flag to wire the phone and watch cards and either the
 * skip button or the back button. The flag comes from the host activity's intent extras when there
 * are any, and otherwise from the navigation arguments. That one value decides which exit button
 * gets a listener and whether system back is blocked. Two activity-result launchers are created
 * with the fragment and exposed as public properties.
 */
package com.cyravex.tracker.ui.pairing

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.cyravex.app.R
import com.cyravex.tracker.databinding.FragmentTrackerHomeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrackerHomeFragment : ViewBindingHiltFragment<FragmentTrackerHomeBinding>() {

    /**
     * Built lazily from the fragment arguments. It is read only when the host activity has no
     * intent extras, so a missing argument bundle matters only on that path.
     */
    private val navArgs: TrackerHomeFragmentArgs by navArgs()

    /**
     * Both launchers are registered in property initialisers, which run during construction, when
     * the Activity Result API still accepts registration. They differ only in the index, 0 or 1,
     * handed to TrackerHomeResultCallback.
     */
    val primaryResultLauncher = registerForActivityResult(
        androidx.activity.result.contract.i(),
        TrackerHomeResultCallback(this, 0)
    )

    val secondaryResultLauncher = registerForActivityResult(
        androidx.activity.result.contract.i(),
        TrackerHomeResultCallback(this, 1)
    )

    /**
     * Created enabled. Once it is added in automatic mode, it consumes every system back press,
     * and its empty handler means back does nothing on this screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Unit
        }
    }

    /**
     * Each lookup result is cast and null-checked in layout order, and missingId is set before
     * each check so a failure names the first absent view. For example, if the back button and
     * bottom view are found but the phone card is not, the exception names
     * tracker_home_option_phone. The bottom view, animation and title are only checked for
     * presence and never reach the binding. A child of the wrong type fails the nullable cast with
     * a ClassCastException instead.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_tracker_home, container, false)
        var missingId = R.id.tracker_home_back_button
        val backButton = com.google.firebase.b.N(view, R.id.tracker_home_back_button) as MaterialButton?
        if (backButton != null) {
            missingId = R.id.tracker_home_bottom_view
            if ((com.google.firebase.b.N(view, R.id.tracker_home_bottom_view) as ConstraintLayout?) != null) {
                missingId = R.id.tracker_home_option_phone
                val optionPhone =
                    com.google.firebase.b.N(view, R.id.tracker_home_option_phone) as MaterialCardView?
                if (optionPhone != null) {
                    missingId = R.id.tracker_home_option_skip
                    val optionSkip =
                        com.google.firebase.b.N(view, R.id.tracker_home_option_skip) as MaterialButton?
                    if (optionSkip != null) {
                        missingId = R.id.tracker_home_option_watch
                        val optionWatch =
                            com.google.firebase.b.N(view, R.id.tracker_home_option_watch) as MaterialCardView?
                        if (optionWatch != null) {
                            missingId = R.id.tracker_home_pilot
                            if ((com.google.firebase.b.N(view, R.id.tracker_home_pilot) as LottieAnimationView?) != null) {
                                missingId = R.id.tracker_home_title
                                if ((com.google.firebase.b.N(view, R.id.tracker_home_title) as TextView?) != null) {
                                    return FragmentTrackerHomeBinding(
                                        view as ConstraintLayout,
                                        backButton,
                                        optionPhone,
                                        optionSkip,
                                        optionWatch
                                    )
                                }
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

        analytics.logScreen(R.string.analytics_tracker_choice)

        // Resolved once per view creation and reused below, so the exit buttons and both cards all
        // see the same mode.
        val automaticRegistration = getActivityOrNavArgs(activity).automaticRegistration

        // In automatic mode, the skip button takes clicks with index 0, and the helper gets true
        // for skip and false for back. The blocking back callback is tied to viewLifecycleOwner,
        // so it is removed when the view is destroyed.
        if (automaticRegistration) {
            binding.trackerHomeOptionSkip.setOnClickListener(TrackerHomeClickListener(this, 0))
            com.bumptech.glide.load.h.G1(binding.trackerHomeOptionSkip, true)
            com.bumptech.glide.load.h.G1(binding.trackerHomeBackButton, false)
            activity
                ?.onBackPressedDispatcher
                ?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        } else {
            // In manual mode the two booleans are reversed and the back button takes clicks with
            // index 1. The skip button gets no listener here, and system back keeps its normal
            // behaviour.
            com.bumptech.glide.load.h.G1(binding.trackerHomeOptionSkip, false)
            binding.trackerHomeBackButton.setOnClickListener(TrackerHomeClickListener(this, 1))
            com.bumptech.glide.load.h.G1(binding.trackerHomeBackButton, true)
        }

        // Both cards share the mode flag. The last argument is 0 for the phone card and 1 for the
        // watch card.
        binding.trackerHomeOptionPhone.setOnClickListener(
            TrackerChoiceClickListener(
                this,
                automaticRegistration,
                0
            )
        )
        binding.trackerHomeOptionWatch.setOnClickListener(
            TrackerChoiceClickListener(
                this,
                automaticRegistration,
                1
            )
        )

        return binding.root
    }

    // Arguments passed through the host activity's intent take precedence over the navigation arguments
    private fun getActivityOrNavArgs(
        activity: Activity?,
    ): TrackerHomeFragmentArgs {
        // Any non-null extras bundle wins outright, even one without the key. For example, extras
        // holding only an unrelated key give automaticRegistration false even when the navigation
        // arguments say true. When the activity, intent or extras is null, the Elvis falls back to
        // navArgs. The class loader is set on the bundle before any value is read from it.
        return activity?.intent?.extras?.let { bundle ->
            bundle.classLoader = TrackerHomeFragmentArgs::class.java.classLoader
            val automaticRegistration = if (bundle.containsKey("bundle_automatic_registration")) {
                bundle.getBoolean("bundle_automatic_registration")
            } else {
                false
            }
            TrackerHomeFragmentArgs(automaticRegistration)
        } ?: navArgs
    }

}
