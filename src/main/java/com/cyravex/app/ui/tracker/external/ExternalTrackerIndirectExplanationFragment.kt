/*
 * Shows a four-slide explanation of an indirect (Google Fit) tracker setup, then starts
 * GoogleFitTrackerActivity and closes the host activity depending on how that activity returns.
 * The navigation arguments supply the tracker name, which is handed to every slide, and the
 * automatic-registration flag, which is passed on as an intent extra. The pager's page-change
 * callback keeps the left and right arrows in step with the current page, while the arrow clicks
 * move the pager within its bounds. An analytics timer starts when the view is created and is
 * reported under the same key when the setup button is tapped.
 */
package com.cyravex.app.ui.tracker.external

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.cyravex.app.R
import com.cyravex.app.databinding.FragmentExternalTrackerIndirectExplanationBinding
import com.cyravex.app.ui.tracker.GoogleFitTrackerActivity
import com.cyravex.core_ui.utils.PagerFragmentAdapter
import com.cyravex.core_ui.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExternalTrackerIndirectExplanationFragment :
    Hilt_ExternalTrackerIndirectExplanationFragment<FragmentExternalTrackerIndirectExplanationBinding>() {

    private val args by navArgs<ExternalTrackerIndirectExplanationFragmentArgs>()

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started; a result that is neither OK nor an error exit leaves the user on
     * these slides.
     */
    private val resultCreateFitTrackerLauncher =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                activity?.setResult(RESULT_OK)
                activity?.finish()
            } else if (GoogleFitTrackerActivity.wasExitedWithError(result)) {
                // Passes the child activity's result data on, so whatever started the host
                // activity receives the error information along with RESULT_CANCELED.
                activity?.setResult(RESULT_CANCELED, result.data)
                activity?.finish()
            }
        }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentExternalTrackerIndirectExplanationBinding.inflate(
            inflater,
            container,
            false,
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val indirectTrackerName =
            args.externalTrackerIndirectName
        val automaticRegistration =
            args.externalTrackerIndirectBundleAutomaticRegistration

        // Paired with the trackEvent call of the same key in the setup button handler.
        analytics.timeEvent(R.string.analytics_tracker_watch_choice_watch_google_fit)

        binding.externalTrackerIndirectExplanationPager.registerOnPageChangeCallback(object :
            OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The last index is itemCount - 1, so with four pages position 3 hides the right
                // arrow; with no adapter the last index is taken as 0.
                val isLastPage = position == (binding.externalTrackerIndirectExplanationPager.adapter?.let { it.itemCount - 1 } ?: 0)
                binding.externalTrackerIndirectExplanationTabLayoutRightArrow.visible(!isLastPage)

                val isFirstPage = position == 0
                binding.externalTrackerIndirectExplanationTabLayoutLeftArrow.visible(!isFirstPage)

                super.onPageSelected(position)
            }
        })

        // Steps back one page with animation and does nothing on the first page.
        binding.externalTrackerIndirectExplanationTabLayoutLeftArrow.setOnClickListener {
            binding.externalTrackerIndirectExplanationPager.apply {
                if (currentItem > 0) {
                    setCurrentItem(currentItem - 1, true)
                }
            }
        }

        binding.externalTrackerIndirectExplanationTabLayoutRightArrow.setOnClickListener {
            binding.externalTrackerIndirectExplanationPager.apply {
                // Uses the same last-index rule as the page callback, so the pager never moves
                // past the final slide.
                if (currentItem < (adapter?.let { it.itemCount - 1 } ?: 0)) {
                    setCurrentItem(currentItem + 1, true)
                }
            }
        }

        binding.externalTrackerIndirectExplanationBackButton.setOnClickListener {
            navigateUp()
        }

        // Each slide is built from its position (0 to 3) and the tracker name read from the
        // arguments.
        val slidesAdapter = object : PagerFragmentAdapter(this, NUM_PAGES) {
            override fun createFragment(position: Int): Fragment {
                return ExternalTrackerIndirectExplanationSlideFragment.newInstance(
                    position,
                    indirectTrackerName,
                )
            }
        }

        binding.externalTrackerIndirectExplanationPager.adapter = slidesAdapter

        // Attached only after the adapter is set, because TabLayoutMediator.attach throws when the
        // pager has no adapter; the empty configure block leaves the tabs as plain page indicators
        // without text.
        TabLayoutMediator(
            binding.externalTrackerIndirectExplanationTabLayout,
            binding.externalTrackerIndirectExplanationPager,
        ) { _, _ -> }.attach()

        binding.externalTrackerIndirectExplanationButton.setOnClickListener {
            analytics.trackEvent(R.string.analytics_tracker_watch_choice_watch_google_fit)
            val intent = Intent(context, GoogleFitTrackerActivity::class.java)
            // If GoogleFitTrackerActivity already exists in the task, the activities above it are
            // cleared instead of a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("google_fit_bundle_googlefit_required", true)
            // The registration extra is added only when it is true, so its absence carries the
            // false case.
            if (automaticRegistration) {
                intent.putExtra("google_fit_bundle_automatic_registration", true)
            }
            resultCreateFitTrackerLauncher.launch(intent)
        }
        return binding.root
    }

    companion object {
        private const val NUM_PAGES = 4
    }
}
