/*
 * Shows the results of one assessment as swipeable pages. The layout is inflated by hand, and each
 * required child is looked up so that inflation fails at once when one is absent. onCreateView
 * then observes three view model streams: loader state toggles the loading overlay, an error
 * leaves the screen, and arriving results fill the pager through AssessmentResultsPagerAdapter.
 * The fetch starts only after these observers are attached, using the id from the navigation
 * arguments.
 */
package com.cyravex.assessments.ui.results

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils.loadAnimation
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyravex.app.R
import com.cyravex.core_ui.ParentActivity
import com.cyravex.assessments.databinding.AssessmentPagerBinding
import com.cyravex.assessments.models.local.AssessmentType
import com.cyravex.assessments.models.local.results.AssessmentResults
import com.cyravex.core_ui.utils.Loader
import com.cyravex.core_ui.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class AssessmentResultsFragment : HiltResultsFragment<AssessmentPagerBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val args: AssessmentResultsFragmentArgs by navArgs()
    private val viewModel: AssessmentResultsViewModel by viewModels()

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): AssessmentPagerBinding {
        val view = inflater.inflate(R.layout.fragment_assessment_results, parent, false)
        // Id of the first required child that could not be found
        var missingId = R.id.assessment_results_close_button
        // Children are checked in a fixed order, and missingId is moved forward before each
        // lookup, so the exception names exactly the child that returned null. For example, if the
        // pager is absent, missingId still holds R.id.assessment_results_pager.
        val closeButton = ViewBindings.findChildViewById(view, R.id.assessment_results_close_button) as MaterialButton?
        if (closeButton != null) {
            missingId = R.id.assessment_results_main_title
            val mainTitle = ViewBindings.findChildViewById(view, R.id.assessment_results_main_title) as TextView?
            if (mainTitle != null) {
                missingId = R.id.assessment_results_pager
                val pager = ViewBindings.findChildViewById(view, R.id.assessment_results_pager) as ViewPager2?
                if (pager != null) {
                    missingId = R.id.assessment_results_tab_layout
                    val tabLayout = ViewBindings.findChildViewById(view, R.id.assessment_results_tab_layout) as TabLayout?
                    if (tabLayout != null) {
                        missingId = R.id.assessment_results_tab_layout_left_arrow
                        val leftArrow = ViewBindings.findChildViewById(
                            view,
                            R.id.assessment_results_tab_layout_left_arrow
                        ) as ImageButton?
                        if (leftArrow != null) {
                            missingId = R.id.assessment_results_tab_layout_right_arrow
                            val rightArrow = ViewBindings.findChildViewById(
                                view,
                                R.id.assessment_results_tab_layout_right_arrow
                            ) as ImageButton?
                            if (rightArrow != null) {
                                missingId = R.id.assessment_results_tablayout_container
                                val tabLayoutContainer = ViewBindings.findChildViewById(
                                    view,
                                    R.id.assessment_results_tablayout_container
                                ) as ConstraintLayout?
                                if (tabLayoutContainer != null) {
                                    // This is reached only when all seven children were found; the
                                    // root itself must also be a ConstraintLayout or the cast
                                    // throws.
                                    return AssessmentPagerBinding(
                                        view as ConstraintLayout, closeButton,
                                        mainTitle, pager, tabLayout, leftArrow, rightArrow, tabLayoutContainer
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its "package:type/name" form so the message is
        // readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by the base call is not used; binding.root is what this method
        // returns.
        super.onCreateView(inflater, container, savedInstanceState)
        (activity as ParentActivity).setNavigationBottomBarVisibility(false)

        // Using viewLifecycleOwner stops these observers when the view is destroyed, so a
        // recreated view does not collect duplicate observers.
        viewModel.loader.observe(
            this.viewLifecycleOwner,
            {
                Loader.showOrHide(binding.rootView, it)
            }
        )

        // ERRORS
        viewModel.showError.observe(
            this.viewLifecycleOwner,
            {
                // An error is reported and then the fragment navigates up, so the screen does not
                // stay open after a failed fetch.
                handleError(it)
                navigateUp()
            }
        )
        // RESULTS
        viewModel.assessmentResults.observe(
            this.viewLifecycleOwner,
            {
                // The loader is hidden on every emission, including a null one, but the pager is
                // built only for non-null results.
                viewModel.hideLoader()
                if (it != null) {
                    setupViews(it, binding)
                }
                Timber.d("${it.toString()}")
            }
        )

        // Offline, no request is made and the error sends the user back through the error
        // observer above.
        viewModel.fetchAssessmentResults(args.id)
        // INITIAL selects the initial title; every other assessment type gets the final title.
        val mappedType = if (args.assessmentType == AssessmentType.INITIAL) R.string.assessment_results_initial_title else R.string.assessment_results_final_title
        binding.headerText.setText(mappedType)
        // Both arrow buttons use ResultsPagerClickListener and differ only in the second argument,
        // 0 for previous and 1 for next.
        binding.previousButton.setOnClickListener(ResultsPagerClickListener(binding,  0))
        binding.nextButton.setOnClickListener(ResultsPagerClickListener(binding,  1))
        binding.actionButton.setOnClickListener {
            binding.footerLayout.visible(false)
            navigateUp()
        }
        return binding.root
        }

    /**
     * This is called from the results observer once data arrives; it builds the pager and then
     * reveals the footer.
     */
    private fun setupViews(
        results: AssessmentResults,
        binding: AssessmentPagerBinding,

    ) {

        val mappedResults = results.resultsList
        // Passing mappedResults.size as the count keeps the page count equal to the list length,
        // which the adapter relies on when it indexes the list.
        binding.viewPager.adapter = AssessmentResultsPagerAdapter(this, mappedResults, mappedResults.size)
        // The empty configure block leaves each tab without text or icon; the mediator only keeps
        // tab selection and page position in step.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ ->
            // no op
        }.attach()

        // isVisible is read when the results arrive. A visible fragment slides the footer in from
        // the bottom, otherwise the slide-out animation runs, and the footer is set visible in
        // both cases.
        val animation = if (isVisible) {
            loadAnimation(
                context,
                R.anim.slide_in_bottom
            )
        } else {
            loadAnimation(
                context,
                R.anim.slide_out_bottom
            )
        }
        binding.footerLayout.startAnimation(animation)
        binding.footerLayout.visible(true)
    }
}
