/*
 * Shows the first registration screen with two buttons. inflateViewBinding builds a
 * TwoButtonBinding only after finding every required child view. Each click goes to a
 * RegisterHomeClickListener that is told which button it is by index. Each view creation observes
 * the view model's toggleFadeIn and asks it for an 800 ms delay.
 */
package com.cyravex.onboarding.ui.register

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.cyravex.app.R
import com.cyravex.onboarding.databinding.TwoButtonBinding

class RegisterHomeFragment : RegisterHomeFragmentBase<TwoButtonBinding>() {

    private val viewModel: RegisterHomeViewModel by viewModels()

    /**
     * Passes the back button and then the hey-pilot button to TwoButtonBinding. The header image,
     * lottie view and title are checked but not kept.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): TwoButtonBinding {
        val view = inflater.inflate(R.layout.fragment_register_home, container, false)
        // missingId always holds the id about to be checked, so the exception names the first view
        // that is absent.
        var missingId = R.id.register_home_back_button
        val backButton = ViewBindings.findChildViewById(view, R.id.register_home_back_button) as MaterialButton?
        if (backButton != null) {
            missingId = R.id.register_home_header_image_view
            if ((ViewBindings.findChildViewById(view, R.id.register_home_header_image_view) as ImageView?) != null) {
                missingId = R.id.register_home_hey_pilot_button
                val heyPilotButton =
                    ViewBindings.findChildViewById(view, R.id.register_home_hey_pilot_button) as MaterialButton?
                if (heyPilotButton != null) {
                    missingId = R.id.register_home_lottie
                    if ((ViewBindings.findChildViewById(view, R.id.register_home_lottie) as LottieAnimationView?) != null) {
                        missingId = R.id.register_home_title
                        if ((ViewBindings.findChildViewById(view, R.id.register_home_title) as TextView?) != null) {
                            // The root must be a ConstraintLayout, or this cast throws.
                            return TwoButtonBinding(view as ConstraintLayout, backButton, heyPilotButton)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        viewModel.toggleFadeIn.observe(viewLifecycleOwner) { }

        // Both buttons share one listener class, and the index, 0 here and 1 below, tells it which
        // button was clicked.
        binding.leftButton.setOnClickListener(RegisterHomeClickListener(this, 0))
        binding.rightButton.setOnClickListener(RegisterHomeClickListener(this, 1))

        // Short delay before the home screen continues. The view model schedules it only while
        // no value is set yet, so recreating the view skips the 800 ms wait.
        viewModel.delayShowButton(800L)

        return binding.root
    }

    companion object

}
