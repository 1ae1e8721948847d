/*
 * Shows one IPAQ result that newInstance stores as a Parcelable in the fragment arguments.
 * onCreateView fills the completed date, highlights one of three graph bars for the level, and
 * writes the level name and the weekly active minutes into labels. Both getLevelName and
 * buildGraph branch on the same level value, where 1, 2 and 3 stand for low, moderate and high.
 */
package com.cyravex.assessments.ui.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.paris.extensions.style
import com.cyravex.assessments.R
import com.cyravex.assessments.databinding.FragmentAssessmentIpaqResultBinding
import com.cyravex.companion.models.local.IPAQResults
import com.cyravex.core_common.utils.DateUtils
import com.cyravex.core_common.utils.getParcelableFull
import com.cyravex.core_ui.ParentFragmentWithBinding

class AssessmentIpaqResultFragment : ParentFragmentWithBinding<FragmentAssessmentIpaqResultBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAssessmentIpaqResultBinding {
        return FragmentAssessmentIpaqResultBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // A missing argument skips every step below, so the labels keep their inflated text and no
        // bar is styled.
        val result: IPAQResults? = arguments?.getParcelableFull(ARG_RESULT, IPAQResults::class.java)
        result?.run {
            binding.ipaqResultCompletedDateLabel.text = getString(
                R.string.assessment_results_completed_date_label,
                DateUtils.convertTimeStampToDateNumericDateStringFormat(date, requireContext())
            )
            buildGraph(level)
            // The level's string resource id is resolved to text first and then placed into the
            // formatted label; for level 2 the moderate string fills the placeholder.
            binding.ipaqResultLevelValue.text = getString(
                R.string.assessments_results_ipaq_level_value,
                getString(getLevelName(level))
            )
            binding.ipaqResultTimeValue.text = getString(
                R.string.companion_ipaq_results_time_value,
                weeklyActiveMinutes
            )
        }

        return binding.root
    }

    /**
     * Returns a string resource id, not text. Any value outside 1 to 3, such as 0 or 4, falls back
     * to the low label.
     */
    private fun getLevelName(level: Int): Int {
        return when (level) {
            1 -> {
                R.string.companion_ipaq_results_level_low
            }

            2 -> {
                R.string.companion_ipaq_results_level_moderate
            }

            3 -> {
                R.string.companion_ipaq_results_level_high
            }

            else -> {
                R.string.companion_ipaq_results_level_low
            }
        }
    }

    /**
     * All three bars are reset to the plain style first, so only the bar for the current level
     * ends up selected. For level 2, bars 1 and 3 stay plain and bar 2 gets the selected style.
     */
    private fun buildGraph(level: Int) {
        binding.ipaqResultLevelGraphBar1.style(R.style.Assessment_ResultsGraphBar)
        binding.ipaqResultLevelGraphBar2.style(R.style.Assessment_ResultsGraphBar)
        binding.ipaqResultLevelGraphBar3.style(R.style.Assessment_ResultsGraphBar)

        // A level outside 1 to 3 matches no branch and leaves all bars plain, while getLevelName
        // still shows the low label for it.
        when (level) {
            1 -> {
                binding.ipaqResultLevelGraphBar1.style(R.style.Assessment_ResultsGraphBar_selected)
            }

            2 -> {
                binding.ipaqResultLevelGraphBar2.style(R.style.Assessment_ResultsGraphBar_selected)
            }

            3 -> {
                binding.ipaqResultLevelGraphBar3.style(R.style.Assessment_ResultsGraphBar_selected)
            }
        }
    }

    companion object {
        private const val ARG_RESULT = "result"

        fun newInstance(result: IPAQResults): AssessmentIpaqResultFragment =
            AssessmentIpaqResultFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_RESULT, result)
                }
            }
    }
}
