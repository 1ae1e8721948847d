package com.cyravex.onboarding.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.cyravex.core_ui.navigate
import com.cyravex.onboarding.databinding.FragmentRegisterStartBinding

/**
 * First registration screen. It waits a fixed delay before moving on to the email step.
 */
class RegisterStartFragment : HiltRegisterStartFragment<FragmentRegisterStartBinding>() {

    private val viewModel: RegisterStartViewModel by viewModels()
    private val args: RegisterStartFragmentArgs by navArgs()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRegisterStartBinding =
        FragmentRegisterStartBinding.inflate(inflater, container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, even if the
        // fragment survives.
        viewModel.launchMove.observe(viewLifecycleOwner) { shown ->
            if (shown == true) {
                navigate(RegisterStartFragmentDirections.actionGoToRegisterEmailDest(args.accessCodeDetails))
            }
        }

        binding.registerStartBackButton.setOnClickListener { navigateUp() }

        // The view model starts the delay only while it holds no value yet, so recreating the
        // view does not restart it.
        viewModel.delayMoveToNextScreen(2500L)

        return binding.root
    }

}
