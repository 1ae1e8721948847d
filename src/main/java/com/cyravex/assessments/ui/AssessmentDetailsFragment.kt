/*
 * Lists the requirements of one assessment, whose id comes from the navigation arguments, and
 * routes the user to the screen for each requirement. The fragment observes three LiveData streams
 * of AssessmentDetailsViewModel. The details set the empty-state label and the type used for
 * results and analytics. The requirement list feeds RequirementListAdapter and ends the refresh
 * spinner. An error is handled and then closes the screen. Details are fetched on every resume,
 * and again on pull-to-refresh or retry, which also show the spinner.
 */
package com.cyravex.assessments.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyravex.app.R
import com.cyravex.core_ui.ParentActivity
import com.cyravex.assessments.databinding.AssessmentListBinding
import com.cyravex.assessments.models.local.AssessmentType
import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.app.ui.home.BottomNavigationActivity
import com.cyravex.assessments.models.local.Requirement
import com.cyravex.assessments.models.local.RequirementType
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_ui.utils.displayErrorMessage
import com.cyravex.core_common.utils.navigation.FeatureAgendaRouteContract
import org.json.JSONObject

class AssessmentDetailsFragment : AssessmentDetailsBase<AssessmentListBinding>() {

    /**
     * TM6 and sit-to-stand open the companion's physical test screens, coming from the assessment.
     */
    fun startPhysicalTest(type: PhysicalTestType) {
        // This uses the same "assessment" literal that is passed to the IPAQ and Garnier actions
        // below.
        navigate(AssessmentDetailsToPhysicalTestAction(type, "assessment"))
    }

    val viewModel by viewModels<AssessmentDetailsViewModel>()
    private val navArgs by navArgs<AssessmentDetailsArgs>()
    private lateinit var swipeRefresh: SwipeRefreshLayout
    /**
     * This is set by the details observer. While it is still null, result clicks do nothing and
     * analytics sends a null assessment type.
     */
    private var selectedType: AssessmentType? = null
    lateinit var featureAgendaRouteContract: FeatureAgendaRouteContract

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): AssessmentListBinding {
        return AssessmentListBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        swipeRefresh = binding.swipeRefresh
        // Pull-to-refresh refetches through bindViewModel, which keeps the spinner on until the
        // next requirement list arrives.
        swipeRefresh.setOnRefreshListener {
            bindViewModel()
        }

        val controller = RequirementListAdapter(object : RequirementListAdapter.AssessmentDetailsItemClickListener {
            override fun onItemClicked(requirement: Requirement) {
                onRequirementClicked(requirement)
            }

            override fun onResultClick() {
                selectedType?.let { navigate(AssessmentDetailsToResultsAction(navArgs.id, it)) }
            }
        })

        // Errors are not shown inline; after handleError the fragment always navigates up.
        requireViewModel().showError.observe(viewLifecycleOwner) {
            handleError(it)
            navigateUp()
        }

        requireViewModel().assessmentDetails.observe(viewLifecycleOwner) {
            binding.emptyText.setText(it.type.assessmentDetailsLabelResId)
            selectedType = it.type
        }

        binding.assessmentList.adapter = controller
        // Every list emission ends a refresh, including fetches started by onResume, where the
        // spinner was never turned on.
        requireViewModel().requirementList.observe(viewLifecycleOwner) { update ->
            swipeRefresh.isRefreshing = false
            controller.submitList(update)
        }

        binding.apply {
            retryButton.setOnClickListener {
                bindViewModel()
            }
        }

        // Hide navigation bar for AssessmentsDetailsFragment
        (activity as ParentActivity).setNavigationBottomBarVisibility(false)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        analytics.trackEvent(R.string.analytics_checkup_assessment_exit)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from a test or survey refetches the details.
        // Unlike bindViewModel, it does not show the spinner.
        requireViewModel().fetchAssessmentDetails(navArgs.id)
    }

    private fun bindViewModel() = swipeRefresh.executeBlock {
        fetchAssessmentDetails(navArgs.id)
    }

    /**
     * Turns the spinner on before running block against the view model. With the default empty
     * block, it only shows the spinner.
     */
    private fun SwipeRefreshLayout.executeBlock(block: AssessmentDetailsViewModel.() -> Unit = {}) {
        isRefreshing = true
        requireViewModel().apply(block)
    }

    private fun requireViewModel(): AssessmentDetailsViewModel = viewModel

    private fun onRequirementClicked(item: Requirement) {
        // Without a network, nothing is tracked or opened, and a no-connection error is shown
        // instead.
        if (viewModel.isNetworkAvailable()) {
            val properties = JSONObject()
                .put(getString(R.string.analytics_assessment_type_property_key), selectedType?.name)
                .put(getString(R.string.analytics_assessment_requirement_type_property_key), item.type.name)
            analytics.trackEvent(R.string.analytics_checkup_assessment_test, properties)
            // Requirement types not listed below fall through to an empty branch and are ignored.
            when (item.type) {
                RequirementType.SUPERVISED_ASSESSMENT -> {
                    // A supervised assessment is booked from the agenda tab.
                    val activity = activity as? BottomNavigationActivity
                    if (activity != null) {
                        (activity as ParentActivity).setNavigationBottomBarVisibility(true)
                        activity.selectTab(R.id.agenda_navigation)
                    }
                }
                RequirementType.TM6 -> startPhysicalTest(PhysicalTestType.TM6)
                RequirementType.SIT_TO_STAND -> startPhysicalTest(PhysicalTestType.SitToStand)
                RequirementType.IPAQ -> navigate(ActionAssessmentDetailsToIpaqTest("assessment"))
                RequirementType.GARNIER -> navigate(ActionAssessmentDetailsToGarnierTest("assessment"))
                RequirementType.CUSTOM_SURVEY -> {
                    val url = item.url
                    // A custom survey with a null or empty url is ignored.
                    if (!url.isNullOrEmpty()) {
                        navigate(ActionAssessmentDetailsDestToAssessmentCustomSurveyDest(url))
                    }
                }
                else -> {
                }
            }
        } else {
            displayErrorMessage(UserError.createNoConnectionError(requireContext()), binding.root)
        }
    }

}
