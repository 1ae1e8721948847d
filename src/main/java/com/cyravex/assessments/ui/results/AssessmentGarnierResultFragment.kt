/*
 * Shows one Garnier result. newInstance stores the result as a Parcelable in the fragment
 * arguments, and onCreateView reads it back under the same key, fills the completed-date label and
 * hands the chart view to GraphUtils. The base class gets the binding through inflateViewBinding,
 * and onCreateView calls the base implementation before it touches binding.
 */
package com.cyravex.assessments.ui.results

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyravex.assessments.R
import com.cyravex.assessments.databinding.FragmentAssessmentGarnierResultBinding
import com.cyravex.companion.models.local.GarnierResults
import com.cyravex.companion.utils.GraphUtils
import com.cyravex.core_common.utils.DateUtils
import com.cyravex.core_common.utils.getParcelableFull
import com.cyravex.core_ui.ParentFragmentWithBinding

class AssessmentGarnierResultFragment : ParentFragmentWithBinding<FragmentAssessmentGarnierResultBinding>() {
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAssessmentGarnierResultBinding {
        return FragmentAssessmentGarnierResultBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // If the fragment was built without newInstance, arguments or the result is null and the
        // whole block is skipped, leaving the views as inflated.
        val result: GarnierResults? = arguments?.getParcelableFull(ARG_RESULT, GarnierResults::class.java)
        // run makes the result the receiver, so date is the result's field and this in
        // setGarnierGraphData is the result itself.
        result?.run {
            val context: Context = requireContext()

            binding.garnierResultCompletedDateLabel.text = getString(
                R.string.assessment_results_completed_date_label,
                DateUtils.convertTimeStampToDateNumericDateStringFormat(date, context)
            )

            // The chart is configured first and only then filled with this result's data.
            context.let {
                GraphUtils.setupGraphGarnier(it, binding.garnierResultChart)
                GraphUtils.setGarnierGraphData(it, binding.garnierResultChart, this)
            }
        }

        return binding.root
    }

    companion object {
        /**
         * newInstance writes and onCreateView reads under this key, so both must keep using it.
         */
        private const val ARG_RESULT = "result"

        fun newInstance(result: GarnierResults): AssessmentGarnierResultFragment {
            return AssessmentGarnierResultFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_RESULT, result)
                }
            }
        }
    }
}
