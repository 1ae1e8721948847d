/*
 * Entry screen of the indirect external tracker flow. The back button hands control to the hosting
 * activity, and the main button navigates to the list destination. The automatic-registration flag
 * is resolved once per onCreateView and passed on unchanged to that destination.
 */
package com.cyravex.app.ui.tracker.external

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.cyravex.app.databinding.FragmentExternalTrackerIndirectHomeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExternalTrackerIndirectHomeFragment :
    Hilt_ExternalTrackerIndirectHomeFragment<FragmentExternalTrackerIndirectHomeBinding>() {
    /**
     * This is used only when the activity, its intent or the intent's extras is null. fromBundle
     * always returns a value and defaults to false when the key is absent, so any non-null extras
     * bundle wins, even one without the key.
     */
    private val trackerArgs by navArgs<ExternalTrackerIndirectHomeFragmentArgs>()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentExternalTrackerIndirectHomeBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Extras of the activity intent take precedence over the fragment's navigation arguments
        val externalTrackerIndirectBundleAutomaticRegistration: Boolean =
            activity?.intent?.extras
                ?.let { ExternalTrackerIndirectHomeFragmentArgs.fromBundle(it) }
                ?.externalTrackerIndirectBundleAutomaticRegistration
                ?: trackerArgs.externalTrackerIndirectBundleAutomaticRegistration

        // Back uses the activity's back handling, not the navigation controller.
        binding.externalTrackerIndirectHomeBackButton.setOnClickListener {
            activity?.onBackPressed()
        }
        // Uses the flag captured when the view was created, so later changes to the intent do not
        // affect it.
        binding.externalTrackerIndirectHomeButton.setOnClickListener {
            navigate(
                ExternalTrackerIndirectHomeFragmentDirections.actionGoToExternalTrackerIndirectListDest(
                    externalTrackerIndirectBundleAutomaticRegistration
                )
            )
        }

        return binding.root
    }
}
