/*
 * Shows a paged explanation for the indirect external tracker path: a ViewPager2 of slides linked
 * to a TabLayout, with previous, next and action buttons plus a cancel button. The layout is
 * checked view by view into TabPagerBinding. onCreateView then registers a page-change callback,
 * attaches three navigation listeners that differ only by index 0, 1 and 2, installs
 * ExplanationSlidesAdapter and links the tabs to the pages. The cancel button passes the
 * automatic-registration flag from the navigation arguments to ExternalTrackerChoiceClickListener
 * with index 1.
 */
package com.cyravex.tracker.ui.pairing.external

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyravex.app.R
import com.cyravex.tracker.databinding.TabPagerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExternalTrackerIndirectExplanationFragment :
    HiltExplanationFragmentBase<TabPagerBinding>() {

    private val navArgs: ExplanationFragmentArgs by navArgs()

    /**
     * Registered at construction time like the other screens' launchers. Its callback is given
     * this fragment.
     */
    val resultLauncher = registerForActivityResult(
        androidx.activity.result.contract.i(),
        androidx.media3.extractor.mp4.i(12, this)
    )

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_external_tracker_indirect_explanation, container, false)
        // The root is cast before any child lookup, so a root that is not a ConstraintLayout
        // throws a ClassCastException before any missing child can be reported. The other screens
        // cast the root only when building the binding.
        val layout = view as ConstraintLayout
        // missingId moves ahead of each lookup. For example, if the back button and main button
        // are found but the pager is not, the error names
        // external_tracker_indirect_explanation_pager.
        var missingId = R.id.external_tracker_indirect_explanation_back_button
        val backButton = com.google.firebase.b.N(view, R.id.external_tracker_indirect_explanation_back_button)
                as MaterialButton?
        if (backButton != null) {
            missingId = R.id.external_tracker_indirect_explanation_button
            val button = com.google.firebase.b.N(view, R.id.external_tracker_indirect_explanation_button) as Button?
            if (button != null) {
                missingId = R.id.external_tracker_indirect_explanation_pager
                val pager = com.google.firebase.b.N(view, R.id.external_tracker_indirect_explanation_pager)
                        as ViewPager2?
                if (pager != null) {
                    missingId = R.id.external_tracker_indirect_explanation_tab_layout
                    val tabLayout = com.google.firebase.b.N(view, R.id.external_tracker_indirect_explanation_tab_layout)
                            as TabLayout?
                    if (tabLayout != null) {
                        missingId = R.id.external_tracker_indirect_explanation_tab_layout_left_arrow
                        val leftArrow = com.google.firebase.b.N(
                            view,
                            R.id.external_tracker_indirect_explanation_tab_layout_left_arrow
                        ) as ImageButton?
                        if (leftArrow != null) {
                            missingId = R.id.external_tracker_indirect_explanation_tab_layout_right_arrow
                            val rightArrow = com.google.firebase.b.N(
                                view,
                                R.id.external_tracker_indirect_explanation_tab_layout_right_arrow
                            ) as ImageButton?
                            if (rightArrow != null) {
                                // The view slider and title only need to exist and are not kept in
                                // the binding. The title uses the generic R.id.title rather than a
                                // screen-prefixed id.
                                missingId = R.id.external_tracker_indirect_explanation_view_slider
                                if ((com.google.firebase.b.N(
                                        view,
                                        R.id.external_tracker_indirect_explanation_view_slider
                                    ) as ConstraintLayout?) != null
                                ) {
                                    missingId = R.id.title
                                    if ((com.google.firebase.b.N(view, R.id.title) as TextView?) != null) {
                                        return TabPagerBinding(
                                            layout,
                                            backButton,
                                            button,
                                            pager,
                                            tabLayout,
                                            leftArrow,
                                            rightArrow
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first required child view that could not be found
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val fragmentNavArgs = navArgs

        analytics.logEvent(R.string.analytics_tracker_watch_choice_watch_google_fit)

        binding.viewPager.registerOnPageChangeCallback(androidx.viewpager2.adapter.b(5, this))
        // All three navigation buttons share one listener class and are told apart only by the
        // index 0, 1 or 2 passed with this fragment.
        binding.previousButton.setOnClickListener(ExplanationNavigationClickListener(this, 0))
        binding.nextButton.setOnClickListener(ExplanationNavigationClickListener(this, 1))
        binding.actionButton.setOnClickListener(ExplanationNavigationClickListener(this, 2))
        // The adapter has to be set before attach, because TabLayoutMediator.attach throws an
        // IllegalStateException when the ViewPager2 has no adapter. Swapping these two steps makes
        // view creation fail.
        binding.viewPager.adapter = ExplanationSlidesAdapter(this)
        // attach builds one tab per adapter item and keeps the selected tab and the current page
        // in step. The third argument is the strategy that configures each tab as it is created.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            androidx.media3.exoplayer.analytics.k(18)
        ).attach()
        // Passes index 1 to the shared listener; the incompatible screen passes 0 and the indirect
        // home screen passes 2. The flag comes from the locally read navigation arguments, with no
        // intent fallback on this screen.
        binding.cancelButton.setOnClickListener(
            ExternalTrackerChoiceClickListener(
                1,
                this,
                fragmentNavArgs.automaticRegistration
            )
        )

        return binding.root
    }
}
