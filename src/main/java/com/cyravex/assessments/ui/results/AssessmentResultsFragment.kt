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
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyravex.app.R
import com.cyravex.assessments.databinding.AssessmentPagerBinding
import com.cyravex.assessments.models.local.AssessmentType
import com.cyravex.assessments.models.local.results.AssessmentResults
import com.cyravex.activity.worker.ResultMapper
import com.cyravex.agenda.ui.SwitchingClickListener
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

@AndroidEntryPoint
class AssessmentResultsFragment : HiltResultsFragment<AssessmentPagerBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * id and assessmentType arrive under the keys written by AssessmentDetailsToResultsAction.
     */
    private val args: AssessmentResultsFragmentArgs by navArgs()
    private val viewModel: AssessmentResultsViewModel by viewModels()

    override fun handleError(t: Throwable) {
        val userError = coil.request.n.E(t, resources, viewModel.isNetworkAvailable(), requireContext())
        com.bumptech.glide.d.M(binding.root, this, userError)
    }

    /**
     * Each required child is looked up in order. missingId is set before every lookup, so the
     * exception names the first view absent from the layout.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_assessment_results, parent, false)
        // Id of the first required child that could not be found
        var missingId = R.id.assessment_results_close_button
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
        // Reached only when a lookup returned null. Getting the resource name makes the failure
        // point to the layout entry rather than a raw id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setNavigationBottomBarVisibility(false)

        viewModel.loadingState.observe(
            this.viewLifecycleOwner,
            {
                val root = binding.root
                com.google.android.gms.internal.measurement.v1.r(root, "getRoot(...)", it, root, it)
            }
        )

        // ERRORS
        viewModel.error.observe(
            this.viewLifecycleOwner,
            {
                // An error both shows a message and leaves the screen, so a failed or offline load
                // never leaves an empty pager behind.
                handleError(it)
                navigateUp()
            }
        )
        // RESULTS
        viewModel.results.observe(
            this.viewLifecycleOwner,
            {
                // Loading is hidden on every emission, including null. That way the indicator
                // cannot stay up when there is nothing to display.
                viewModel.hideLoading()
                if (it != null) {
                    setupViews(it, binding)
                }
                Timber.d("${it.toString()}")
            }
        )

        val model = viewModel
        val assessmentId = args.id
        // Offline, no request is made. Setting the error sends the user back through the error
        // observer above.
        if (!model.isNetworkAvailable()) {
            model.mutableError.value = Exception()
        } else {
            model.showLoading(false)
            // The request runs on the io scheduler, and the result is delivered on the main
            // thread. The first consumer takes mapped results and the second takes failures. The
            // subscription goes into the view model's disposables.
            val observer = com.google.android.gms.dynamite.f.b0(model.repository.networkClient)
                .getAssessmentResults(assessmentId)
                .subscribeOn(Schedulers.io())
                .map(ResultMapper.ASSESSMENT_RESULTS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AssessmentResultsConsumer(model, 0), AssessmentResultsConsumer(model, 1))
            model.disposables.add(observer)
        }
        // Every type other than INITIAL gets the final title.
        val mappedType = if (args.assessmentType == AssessmentType.INITIAL) R.string.assessment_results_initial_title else R.string.assessment_results_final_title
        binding.assessmentResultsMainTitle.setText(mappedType)
        // Both arrows share one listener class; the second argument tells left from right.
        binding.assessmentResultsTabLayoutLeftArrow.setOnClickListener(ResultsPagerClickListener(binding,  0))
        binding.assessmentResultsTabLayoutRightArrow.setOnClickListener(ResultsPagerClickListener(binding,  1))
        binding.assessmentResultsCloseButton.setOnClickListener(SwitchingClickListener(binding, 7, this))
        return binding.root
        }

    private fun setupViews(
        results: AssessmentResults,
        binding: AssessmentPagerBinding,

    ) {

        val mappedResults = results.resultsList
        // The item count passed equals the list size, so createFragment never indexes past the
        // list.
        binding.assessmentResultsPager.adapter = AssessmentResultsPagerAdapter(this, mappedResults, mappedResults.size)
        // Tabs get no text or icon. The mediator only keeps tab selection and the current page in
        // step.
        TabLayoutMediator(binding.assessmentResultsTabLayout, binding.assessmentResultsPager) { _, _ ->
            // no op
        }.attach()

        binding.assessmentResultsPager.registerOnPageChangeCallback(androidx.viewpager2.adapter.b(2, this))

        // If the fragment is not visible when results arrive, the container slides out instead of
        // in.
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
        binding.assessmentResultsTablayoutContainer.startAnimation(animation)
        com.bumptech.glide.load.h.G1(binding.assessmentResultsTablayoutContainer, true)
    }
}
