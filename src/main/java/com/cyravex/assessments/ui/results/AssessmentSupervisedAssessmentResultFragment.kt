/*
 * Shows the results of a supervised assessment. newInstance stores a SupervisedAssessmentResults
 * parcelable in the fragment arguments, and onCreateView reads it back to fill a completion date
 * label and four test sections. Each section (arm bending, balance, flexibility, step test) is
 * filled and shown only when its result is non-null, and is hidden otherwise, so partial results
 * still display cleanly. If no result can be read, nothing is filled and the layout is returned as
 * inflated.
 */
package com.cyravex.assessments.ui.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyravex.assessments.R
import com.cyravex.assessments.databinding.FragmentAssessmentSupervisedAssessmentResultBinding
import com.cyravex.assessments.models.local.results.SupervisedAssessmentResults
import com.cyravex.core_common.utils.DateUtils
import com.cyravex.core_common.utils.getParcelableFull
import com.cyravex.core_ui.ParentFragmentWithBinding
import com.cyravex.core_ui.utils.visible

class AssessmentSupervisedAssessmentResultFragment : ParentFragmentWithBinding<FragmentAssessmentSupervisedAssessmentResultBinding>() {

    companion object {
        /**
         * newInstance writes under this key and onCreateView reads under it, so changing only one
         * side makes the read return null and leaves the screen unfilled.
         */
        private const val ARG_RESULT = "result"

        fun newInstance(
            result: SupervisedAssessmentResults
        ): AssessmentSupervisedAssessmentResultFragment {
            val bundle = Bundle().apply {
                putParcelable(ARG_RESULT, result)
            }
            return AssessmentSupervisedAssessmentResultFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentAssessmentSupervisedAssessmentResultBinding {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return FragmentAssessmentSupervisedAssessmentResultBinding.inflate(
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
        // Runs before binding is touched; its return value is ignored because binding.root is
        // returned at the end.
        super.onCreateView(inflater, container, savedInstanceState)

        // Null when there are no arguments or nothing is stored under the key, in which case the
        // whole block below is skipped.
        val result = arguments?.getParcelableFull(
            ARG_RESULT,
            SupervisedAssessmentResults::class.java
        )

        result?.let { res ->
            /* Date content label */
            res.date?.let { date ->
                binding.supervisedAssessmentResultCompletedDateLabel.text = getString(
                    R.string.assessment_results_completed_date_label,
                    DateUtils.convertTimeStampToDateNumericDateStringFormat(date, requireContext())
                )
            }

            /* Arm Bending Test */
            with(binding) {
                // A missing arm bending result hides the whole container, so no empty repetition
                // or weight values are shown.
                res.armBendingTestResult?.let {
                    supervisedAssessmentResultArmBendingRepetitionsValue.text = getString(
                        R.string.assessments_results_supervised_assessment_arm_bending_repetitions_value,
                        it.repetitions
                    )
                    supervisedAssessmentResultArmBendingWeightValue.text = getString(
                        R.string.assessments_results_supervised_assessment_arm_bending_weight_value,
                        it.weight.toString()
                    )

                    supervisedAssessmentResultArmBendingContainer.visible(true)
                } ?: supervisedAssessmentResultArmBendingContainer.visible(false)
            }

            /* Balance Test */
            with(binding) {
                res.balanceTestResult?.let {
                    // Durations get a literal "s" suffix instead of a string resource, so a
                    // leftDuration of 12 shows as "12s".
                    supervisedAssessmentResultBalanceLeftValue.text = "${it.leftDuration}s"
                    supervisedAssessmentResultBalanceRightValue.text = "${it.rightDuration}s"

                    supervisedAssessmentResultBalanceContainer.visible(true)
                } ?: supervisedAssessmentResultBalanceContainer.visible(false)
            }

            /* Flexibility Test */
            with(binding) {
                res.flexibilityTestResult?.let {
                    // The level carries its own string resource id, so the displayed text depends
                    // only on which level was recorded.
                    supervisedAssessmentResultFlexibilityValue.text =
                        getString(it.level.labelResId)

                    supervisedAssessmentResultFlexibilityContainer.visible(true)
                } ?: supervisedAssessmentResultFlexibilityContainer.visible(false)
            }

            /* StepTest */
            with(binding) {
                res.stepTestResult?.let {
                    supervisedAssessmentResultStepTestValue.text = getString(
                        R.string.assessments_results_supervised_assessment_steptest_value,
                        it.repetitions
                    )

                    supervisedAssessmentResultStepTestContainer.visible(true)
                } ?: supervisedAssessmentResultStepTestContainer.visible(false)
            }
        }

        // The root is returned even when no result was found, leaving layout defaults visible.
        return binding.root
    }
}
