/*
 * Shows the start screen of the indirect external tracker path, with a confirm and a cancel
 * button. It inflates and checks its layout into ConfirmCancelBinding. It then reads the
 * automatic-registration flag from the host activity's intent extras through BundleArgsParser,
 * falling back to its navigation arguments. The confirm button passes that flag to
 * ExternalTrackerChoiceClickListener with index 2.
 */
package com.cyravex.tracker.ui.pairing.external

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.cyravex.app.R
import com.cyravex.onboarding.ui.register.BundleArgsParser
import com.cyravex.tracker.databinding.ConfirmCancelBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExternalTrackerIndirectHomeFragment : HiltHomeFragmentBase<ConfirmCancelBinding>() {

    private val navArgs: ExternalTrackerIndirectHomeFragmentArgs by navArgs()

    /**
     * Six children are checked in order, with missingId set before each lookup. If the title
     * container is absent, for example, the error names
     * external_tracker_indirect_home_container_title. Only the root, back button and main button
     * go into the binding; the container, animation, subtitle and title are presence checks.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_external_tracker_indirect_home, container, false)
        var missingId = R.id.external_tracker_indirect_home_back_button
        val backButton = com.google.firebase.b.N(view, R.id.external_tracker_indirect_home_back_button)
                as MaterialButton?
        if (backButton != null) {
            missingId = R.id.external_tracker_indirect_home_button
            val button = com.google.firebase.b.N(view, R.id.external_tracker_indirect_home_button)
                    as MaterialButton?
            if (button != null) {
                missingId = R.id.external_tracker_indirect_home_container_title
                if ((com.google.firebase.b.N(view, R.id.external_tracker_indirect_home_container_title)
                            as LinearLayout?) != null
                ) {
                    missingId = R.id.external_tracker_indirect_home_pilot
                    if ((com.google.firebase.b.N(view, R.id.external_tracker_indirect_home_pilot)
                                as LottieAnimationView?) != null
                    ) {
                        missingId = R.id.external_tracker_indirect_home_subtitle
                        if ((com.google.firebase.b.N(view, R.id.external_tracker_indirect_home_subtitle)
                                    as TextView?) != null
                        ) {
                            missingId = R.id.external_tracker_indirect_home_title
                            if ((com.google.firebase.b.N(view, R.id.external_tracker_indirect_home_title)
                                        as TextView?) != null
                            ) {
                                return ConfirmCancelBinding(view as ConstraintLayout, backButton, button)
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

        // As on the tracker home screen, any extras bundle takes over. navArgs is read only when
        // the activity, intent or extras is null, or when BundleArgsParser.fromBundle returns
        // null. Unlike that screen, this one logs no analytics call in onCreateView.
        val args = activity
            ?.intent
            ?.extras
            ?.let { bundle ->
                BundleArgsParser.fromBundle(bundle)
            } ?: navArgs

        // The cancel listener gets only this fragment. The confirm listener gets the flag resolved
        // above, passed by value when the listener is built.
        binding.cancelButton.setOnClickListener(androidx.media3.ui.j(28, this))
        binding.confirmButton.setOnClickListener(
            ExternalTrackerChoiceClickListener(
                2,
                this,
                args.externalTrackerIndirectBundleAutomaticRegistration
            )
        )

        return binding.root
    }
}
