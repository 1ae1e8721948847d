/*
 * Shows the register "which code" screen and wires its two buttons. Back navigates up, and
 * discover follows the action to the discover destination. The binding is used only after
 * super.onCreateView has returned.
 */
package com.cyravex.onboarding.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyravex.core_ui.navigate
import com.cyravex.onboarding.databinding.FragmentRegisterWhichCodeBinding

class RegisterWhichCodeFragment : HiltRegisterWhichCodeFragment<FragmentRegisterWhichCodeBinding>() {
    /* ----- Life cycle ----- */


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Handlers are set on each view creation, because a new binding is made for each view.
        binding.registerWhichCodeBackButton.setOnClickListener { navigateUp() }

        binding.registerWhichCodeDiscoverButton.setOnClickListener {
            navigate(RegisterWhichCodeFragmentDirections.actionGoToDiscoverCyravexDest())
        }

        return binding.root
    }

    /* ----- Binding ----- */

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRegisterWhichCodeBinding =
        FragmentRegisterWhichCodeBinding.inflate(inflater, container, false)
}
