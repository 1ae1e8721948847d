package com.cyravex.assessments.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyravex.app.R
import com.cyravex.assessments.databinding.AssessmentListBinding
import com.cyravex.assessments.models.local.AssessmentType
import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.companion.storage.getPhysicalTestAccess
import com.cyravex.core_common.utils.navigation.DeepLinkRoute

class AssessmentDetailsFragment : AssessmentDetailsBase<AssessmentListBinding>() {

    companion object {
        internal fun AssessmentDetailsFragment.showTypeDialog(type: PhysicalTestType) {
            androidx.camera.core.impl.utils.executor.f.D(
                childFragmentManager,
                requireViewModel().statesStore.getPhysicalTestAccess()
            ) {
                // The request is sent only when the parent fragment is an AssessmentsFragment.
                // Otherwise the callback does nothing.
                val request = CompanionRequest.StartPhysicalTest(type);
                (requireParentFragment() as? AssessmentsFragment)?.viewModel?.request(request)
            }
        }
    }

    private val viewModel by viewModels<AssessmentDetailsViewModel>()
    private val navArgs by navArgs<AssessmentDetailsArgs>()
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private var selectedType: AssessmentType? = null
    internal lateinit var navigator: DeepLinkRoute

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): AssessmentListBinding {
        return AssessmentListBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        swipeRefresh = binding.assessmentDetailsListSwipeContainer
        // Pull-to-refresh and the retry button both reload through bindViewModel, which shows the
        // spinner first.
        swipeRefresh.setOnRefreshListener {
            bindViewModel()
        }

        val controller = AssessmentDetailsController(AssessmentDetailsFragmentHolder(this))

        // Every error is shown, and then the screen is left through navigateUp.
        requireViewModel().errors.observe(viewLifecycleOwner) {
            handleError(it)
            navigateUp()
        }

        requireViewModel().details.observe(viewLifecycleOwner) {
            // The emptyText label follows the loaded assessment type. selectedType stays null
            // until details arrive.
            binding.emptyText.setText(it.type.assessmentDetailsLabelResId)
            selectedType = it.type
        }

        binding.assessmentList.adapter = controller
        requireViewModel().items.observe(viewLifecycleOwner) { update ->
            swipeRefresh.isRefreshing = false
            controller.submitList(update)
        }

        binding.apply {
            retryButton.setOnClickListener {
                bindViewModel()
            }
        }

        // Hide navigation bar for AssessmentsDetailsFragment
        setNavigationBottomBarVisibility(false)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        analytics.logEvent(R.string.analytics_checkup_assessment_exit)
    }

    override fun onResume() {
        super.onResume()
        analytics.logScreenView(R.string.analytics_checkup_assessment_exit)
        // Details reload on every resume, not only when the view is first created.
        requireViewModel().loadAssessmentDetails(navArgs.assessmentId)
    }

    private fun bindViewModel() = swipeRefresh.executeBlock {
        loadAssessmentDetails(navArgs.assessmentId)
    }

    /**
     * Shows the refresh indicator before running block on the view model. The indicator is cleared
     * only by the items observer.
     */
    private fun SwipeRefreshLayout.executeBlock(block: AssessmentDetailsViewModel.() -> Unit = {}) {
        isRefreshing = true
        requireViewModel().apply(block)
    }

    private fun requireViewModel(): AssessmentDetailsViewModel = viewModel

}
