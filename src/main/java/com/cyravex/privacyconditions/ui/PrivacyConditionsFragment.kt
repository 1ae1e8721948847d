/*
 * Shows the privacy-conditions screen and hides the bottom navigation bar of a ParentActivity
 * host. Errors from the view model's showError are passed to handleError for as long as the view
 * lifecycle lasts. Each of the four buttons gets a PrivacyConditionsClickListener holding this
 * fragment and an integer code. openWebView is the entry point for starting the web view activity
 * through the injected route contract.
 */
package com.cyravex.privacyconditions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cyravex.core_common.utils.navigation.FeatureWebViewRouteContract
import com.cyravex.core_ui.ParentActivity
import com.cyravex.privacyconditions.databinding.FragmentPrivacyConditionsBinding
import javax.inject.Inject

class PrivacyConditionsFragment :
    BaseHiltFragment<FragmentPrivacyConditionsBinding>() {

    /**
     * ViewModel scoped to this fragment
     */
    val viewModel: PrivacyConditionsViewModel by viewModels()

    /**
     * The field is set by injection. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var featureWebViewRouteContract: FeatureWebViewRouteContract

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPrivacyConditionsBinding = FragmentPrivacyConditionsBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base call runs first, before binding is read below.
        super.onCreateView(inflater, container, savedInstanceState)
        (activity as? ParentActivity)?.setNavigationBottomBarVisibility(false)

        // A failed fetch of the player id is shown as an error.
        viewModel.showError.observe(viewLifecycleOwner) { throwable ->
            handleError(throwable)
        }
        // Buttons
        with(binding) {
            // Only the integer separates the four listeners: back is 0, policy 1, CGU 2 and delete
            // 3. CGU and policy are not numbered in the order they are wired here.
            privacyConditionsBackButton.setOnClickListener(
                PrivacyConditionsClickListener(this@PrivacyConditionsFragment, 0)
            )
            privacyConditionsCguReadButton.setOnClickListener(
                PrivacyConditionsClickListener(this@PrivacyConditionsFragment, 2)
            )
            privacyConditionsPolicyReadButton.setOnClickListener(
                PrivacyConditionsClickListener(this@PrivacyConditionsFragment, 1)
            )
            privacyConditionsDeleteButton.setOnClickListener(
                PrivacyConditionsClickListener(this@PrivacyConditionsFragment, 3)
            )
        }

        return binding.root
    }

    fun openWebView(url: String) {
        // When the fragment has no activity, for example after it detaches, the call does nothing.
        activity?.let {
            // Fails when the route contract was not injected
            startActivity(
                featureWebViewRouteContract.buildIntentWebViewActivity(it, url, true)
            )
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
