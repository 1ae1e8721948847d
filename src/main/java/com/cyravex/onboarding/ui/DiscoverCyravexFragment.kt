/*
 * Shows a static discover screen whose back button navigates up and whose button, logos and cards
 * open web pages in a Custom Tab. onCreateView wires every click listener, and all link clicks go
 * through openWebLink. When no browser can handle the URL, openWebLink logs the problem and shows
 * an error message in place of the page.
 */
package com.cyravex.onboarding.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_ui.utils.displayErrorMessage
import com.cyravex.onboarding.R
import com.cyravex.onboarding.databinding.FragmentDiscoverCyravexBinding
import timber.log.Timber

/**
 * Discover Cyravex screen
 */
class DiscoverCyravexFragment : DiscoverCyravexHiltBase<FragmentDiscoverCyravexBinding>() {

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentDiscoverCyravexBinding.inflate(inflater, container, false)

    override fun defineStatusBarColor() = R.color.white

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass call runs before binding is used. Its return value is ignored, and
        // binding.root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.discoverBackButton.setOnClickListener {
            navigateUp()
        }
        // The main button opens the general discover URL. Each logo-and-card pair below shares one
        // helper, so both views of a pair always open the same link.
        binding.discoverCyravexButton.setOnClickListener { view ->
            openWebLink(view.context, R.string.discover_cyravex_url)
        }
        binding.logoCyravexEnterprise.setOnClickListener {
            openWebLinkEnterprise(it.context)
        }
        binding.discoverCyravexEnterpriseCard.setOnClickListener {
            openWebLinkEnterprise(it.context)
        }
        binding.logoCyravexHealth.setOnClickListener {
            openWebLinkHealth(it.context)
        }
        binding.discoverCyravexHealthCard.setOnClickListener {
            openWebLinkHealth(it.context)
        }

        return binding.root
    }

    private fun openWebLinkEnterprise(context: Context) {
        openWebLink(context, R.string.discover_cyravex_corporate_url)
    }

    private fun openWebLinkHealth(context: Context) {
        openWebLink(context, R.string.discover_cyravex_health_url)
    }


    /**
     * Builds a default Custom Tab and launches the URL read from the given string resource. Only
     * ActivityNotFoundException is caught: it is logged, and a user error built from the
     * no-browser string is shown over the root view. Any other exception propagates.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun openWebLink(context: Context, linkToOpenResId: Int) {
        try {
            val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
            builder.build().launchUrl(context, Uri.parse(context.getString(linkToOpenResId)))
        } catch (e: ActivityNotFoundException) {
            // No browser to use.
            Timber.w(e)
            displayErrorMessage(
                UserError.createFromMessage(getString(R.string.common_error_no_browser)),
                binding.root
            )
        }
    }
}
