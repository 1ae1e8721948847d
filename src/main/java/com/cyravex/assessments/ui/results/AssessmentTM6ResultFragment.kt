/*
 * Shows a single TM6Results record. newInstance stores it in the fragment arguments, and
 * onCreateView reads it back to fill the completion date, the distance and the percentage. The
 * same percentage drives both a text label and a disabled seek bar that acts as a read-only gauge.
 * Without a stored result, the layout is returned unfilled.
 */
package com.cyravex.assessments.ui.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyravex.assessments.R
import com.cyravex.assessments.databinding.FragmentAssessmentTm6ResultBinding
import com.cyravex.companion.models.local.TM6Results
import com.cyravex.core_common.utils.DateUtils
import com.cyravex.core_common.utils.getParcelableFull
import com.cyravex.core_ui.ParentFragmentWithBinding

class AssessmentTM6ResultFragment : ParentFragmentWithBinding<FragmentAssessmentTm6ResultBinding>() {

    companion object {
        private const val ARG_RESULT = "result"

        fun newInstance(result: TM6Results): AssessmentTM6ResultFragment {
            val bundle = Bundle()
            bundle.putParcelable(ARG_RESULT, result)
            return AssessmentTM6ResultFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentAssessmentTm6ResultBinding {
        return FragmentAssessmentTm6ResultBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Null when the argument is absent, and then every view keeps its layout default.
        val result = arguments?.getParcelableFull(ARG_RESULT, TM6Results::class.java)

        result?.let { res ->
            /* Date content label */
            binding.tm6ResultCompletedDateLabel.text = getString(
                R.string.assessment_results_completed_date_label,
                DateUtils.convertTimeStampToDateNumericDateStringFormat(res.date, requireContext())
            )
            // toInt truncates any fraction, so a distance of 412.9 is shown as 412.
            binding.tm6ResultMetersCount.text = getString(
                R.string.companion_tm6_results_count_value,
                res.distance.toInt()
            )
            // The text and the seek bar both use the truncated value, so a percent of 73.6 shows
            // "73%" and sets progress to 73. The seek bar clamps values outside its range, but the
            // text does not.
            binding.tm6ResultPercentValue.text = res.percent.toInt().toString() + "%"
            binding.tm6ResultSeekBar.progress = res.percent.toInt()
            // Disabling the bar stops the user from dragging it, and removing the padding lets the
            // track span the full width of the view.
            binding.tm6ResultSeekBar.isEnabled = false
            binding.tm6ResultSeekBar.setPadding(0, 0, 0, 0)
        }

        return binding.root
    }
}
