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
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.cyravex.app.R
import com.cyravex.messaging.ui.list.ObserverAdapter
import com.cyravex.onboarding.databinding.ActionButtonBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

/**
 * First registration screen. It waits a fixed delay before acting on the view model.
 */
@AndroidEntryPoint
class RegisterStartFragment : HiltRegisterStartFragment<ActionButtonBinding>() {

    private val viewModel: RegisterStartViewModel by viewModels()
    private val args: RegisterStartArgs by navArgs()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ActionButtonBinding {
        val view = inflater.inflate(R.layout.fragment_register_start, container, false)

        // Fails on the first required child view missing from the layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val backButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.register_start_back_button)
            ?: missingView(R.id.register_start_back_button)
        ViewBindings.findChildViewById<ImageView>(view, R.id.register_start_header_image_view)
            ?: missingView(R.id.register_start_header_image_view)
        ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.register_start_lottie) ?: missingView(R.id.register_start_lottie)
        ViewBindings.findChildViewById<TextView>(view, R.id.register_start_title) ?: missingView(R.id.register_start_title)

        return ActionButtonBinding(view as ConstraintLayout, backButton)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, even if the
        // fragment survives.
        viewModel.startStatuses.observe(viewLifecycleOwner, ObserverAdapter(RegisterUiHandler(3, this), 13))

        binding.actionButton.setOnClickListener(androidx.media3.ui.j(24, this))

        // Start the delay only while the view model holds no status yet
        val startViewModel = viewModel
        // Once a status exists, recreating the view does not restart the delay.
        if (startViewModel.startStatus.value == null) {
            // Fires once after 2500 ms on the main thread. Consumer 0 takes the result and
            // consumer 1 takes the error.
            val disposable = Single.timer(2500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(RegisterStartTimerConsumer(startViewModel, 0), RegisterStartTimerConsumer(startViewModel, 1))
            // The view model holds the subscription, so nothing here cancels it when the view is
            // recreated.
            startViewModel.disposables.add(disposable)
        }

        return binding.root
    }

}
