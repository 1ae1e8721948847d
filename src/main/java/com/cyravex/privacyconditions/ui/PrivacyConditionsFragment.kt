package com.cyravex.privacyconditions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.gms.internal.measurement.v1
import com.cyravex.agenda.ui.details.AgendaDetailsIntents
import com.cyravex.core_common.utils.navigation.NavigationAction
import com.cyravex.privacyconditions.databinding.FragmentPrivacyConditionsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Privacy screen whose buttons share one click listener class and are told apart only by
 * listenerCode, so each button needs a distinct code.
 */
@AndroidEntryPoint
class PrivacyConditionsFragment :
    BaseHiltFragment<FragmentPrivacyConditionsBinding>() {

    /**
     * ViewModel scoped to this fragment
     */
    val viewModel: PrivacyConditionsViewModel by viewModels()

    @Inject
    internal lateinit var featureWebViewRouteContract: NavigationAction

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPrivacyConditionsBinding = FragmentPrivacyConditionsBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The bottom bar is hidden while this screen is shown.
        setNavigationBottomBarVisibility(false)

        // Every navigation event is handled as an error, and the !! requires the emitted value to
        // be non-null.
        viewModel.navigationEventsView.observe(viewLifecycleOwner) { throwable ->
            handleError(error = throwable!!)
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            val root = binding.root
            v1.r(root, "getRoot(...)", state, root, state)
        }
        // Buttons
        with(binding) {
            privacyConditionsBackButton.setOnClickListener(
                PrivacyConditionsClickListener(privacyConditionsFragment = this@PrivacyConditionsFragment, listenerCode = 0)
            )
            privacyConditionsCguReadButton.setOnClickListener(
                PrivacyConditionsClickListener(privacyConditionsFragment = this@PrivacyConditionsFragment, listenerCode = 2)
            )
            privacyConditionsPolicyReadButton.setOnClickListener(
                PrivacyConditionsClickListener(privacyConditionsFragment = this@PrivacyConditionsFragment, listenerCode = 1)
            )
            privacyConditionsDeleteButton.setOnClickListener(
                PrivacyConditionsClickListener(privacyConditionsFragment = this@PrivacyConditionsFragment, listenerCode = 3)
            )
        }

        return binding.root
    }

    /**
     * Does nothing while the fragment has no activity.
     */
    fun openWebView(url: String) {
        activity?.let {
            // Fails when the route contract was not injected
            featureWebViewRouteContract
            startActivity(
                AgendaDetailsIntents.webViewIntent(it, url, true, 20)
            )
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
