/*
 * Shows the last registration screen and blocks back navigation while it is visible.
 * inflateViewBinding builds a ButtonPanelBinding only after finding every expected child view. The
 * continue button starts the bootstrap activity and finishes the current one. Each view creation
 * observes the view model's toggleFadeIn and asks it for an 800 ms delay.
 */
package com.cyravex.onboarding.ui.register

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.cyravex.app.R
import com.cyravex.core_common.utils.navigation.FeatureBootstrapRouteContract
import com.cyravex.onboarding.databinding.ButtonPanelBinding
import javax.inject.Inject

class RegisterEndFragment : RegisterEndFragmentBase<ButtonPanelBinding>() {

    /**
     * Filled by injection before the click listener can run. Reading it before injection throws,
     * because it is lateinit.
     */
    @Inject
    lateinit var featureBootstrapRouteContract: FeatureBootstrapRouteContract

    private val viewModel: RegisterEndViewModel by viewModels()

    // Back navigation is ignored on this screen
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // Empty on purpose: the callback stays enabled, so it consumes every back press while the
        // view exists.
        override fun handleOnBackPressed() {
        }
    }

    /**
     * Checks the required children in a fixed order and updates missingId before each lookup, so
     * the exception names the first view that is absent. Only the root and the button are kept in
     * the binding.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ButtonPanelBinding {
        val view = inflater.inflate(R.layout.fragment_register_end, container, false)
        var missingId = R.id.register_end_button
        val button = ViewBindings.findChildViewById(view, R.id.register_end_button) as MaterialButton?
        if (button != null) {
            missingId = R.id.register_end_container_status
            if ((ViewBindings.findChildViewById(view, R.id.register_end_container_status) as LinearLayout?) != null) {
                missingId = R.id.register_end_header_image_view
                if ((ViewBindings.findChildViewById(view, R.id.register_end_header_image_view) as ImageView?) != null) {
                    missingId = R.id.register_end_pilot
                    if ((ViewBindings.findChildViewById(view, R.id.register_end_pilot) as LottieAnimationView?) != null) {
                        missingId = R.id.register_end_subtitle
                        if ((ViewBindings.findChildViewById(view, R.id.register_end_subtitle) as TextView?) != null) {
                            missingId = R.id.register_end_title
                            if ((ViewBindings.findChildViewById(view, R.id.register_end_title) as TextView?) != null) {
                                // The root must be a ConstraintLayout, or this cast throws.
                                return ButtonPanelBinding(view as ConstraintLayout, button)
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its full resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Having an observer makes the LiveData active while the view is started, even though the
        // body is empty.
        viewModel.toggleFadeIn.observe(viewLifecycleOwner) { }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

        // Continue restarts the app from its bootstrap screen, now signed in, as login does, telling
        // it that a new registration ended (it then offers the tracker choice).
        binding.continueButton.setOnClickListener {
            // Does nothing if the fragment is no longer attached to an activity.
            activity?.let {
                startActivity(
                    featureBootstrapRouteContract.buildIntentBootstrapActivity(it, escapeStartAnimation = true)
                        .putExtra("intent_extra_end_of_new_registration", true)
                )
                // Finishing after the start removes this activity, and the registration screens in
                // it, from the task.
                it.finish()
            }
        }

        // Short delay before the end screen continues. The view model schedules it only while no
        // value is set yet, so a recreated view does not wait again.
        viewModel.delayShowButton(800L)

        return binding.root
    }

    companion object

}
