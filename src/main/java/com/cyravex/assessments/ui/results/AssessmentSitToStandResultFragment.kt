/*
 * Shows one sit-to-stand result passed in as a Parcelable argument: the completion date, the
 * repetition count, the level, and a five-bar graph with the bar for that level highlighted.
 * newInstance stores the result under ARG_RESULT, and onCreateView reads it back and fills the
 * binding before returning its root. When there are incorrect repetitions, both their count label
 * and an icon open the same dialog. A fragment tag ensures only one copy of that dialog is shown
 * at a time.
 */
package com.cyravex.assessments.ui.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.paris.extensions.style
import com.cyravex.assessments.R
import com.cyravex.assessments.databinding.FragmentAssessmentSittostandResultBinding
import com.cyravex.companion.models.local.SitToStandResults
import com.cyravex.companion.ui.physicaltest.sittostand.results.SitToStandResultsFragment
import com.cyravex.core_common.utils.DateUtils
import com.cyravex.core_common.utils.getParcelableFull
import com.cyravex.core_ui.ParentFragmentWithBinding
import com.cyravex.core_ui.utils.visible

class AssessmentSitToStandResultFragment :
        ParentFragmentWithBinding<FragmentAssessmentSittostandResultBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // If there are no arguments or no result under the key, the whole block is skipped and the
        // returned view keeps the layout's default values.
        arguments?.getParcelableFull(ARG_RESULT, SitToStandResults::class.java)
                ?.also { result ->
                    buildGraph(result.level)

                    binding.sitToStandResultCompletedDateLabel
                            .text = getString(
                            R.string.assessment_results_completed_date_label,
                            DateUtils.convertTimeStampToDateNumericDateStringFormat(result.date, requireContext()))

                    // repetitions is passed twice: once to pick the plural form and once as the
                    // number in the text, so 12 selects the form for 12 and is also inserted as
                    // "12".
                    binding.sitToStandResultCountValue.text = resources.getQuantityString(
                            R.plurals.assessment_results_sittostand_count_value,
                            result.repetitions,
                            result.repetitions)

                    // A count of zero or less hides the whole group, so the incorrect-move label,
                    // icon and their click listeners appear only when the count is positive.
                    if (result.incorrectRepetitions > 0) {
                        binding.sitToStandResultIncorrectCountLabel
                                .text = resources.getQuantityString(
                                R.plurals.companion_sittostand_results_incorrectmove,
                                result.incorrectRepetitions,
                                result.incorrectRepetitions)

                        binding.sitToStandResultIncorrectCountLabel.setOnClickListener {
                            showIncorrectMoveDialog()
                        }

                        binding.sitToStandResultIncorrectMoveIcon.setOnClickListener {
                            showIncorrectMoveDialog()
                        }

                        binding.sitToStandResultIncorrectMoveGroup.visible(true)
                    } else {
                        binding.sitToStandResultIncorrectMoveGroup.visible(false)
                    }

                    // The level is shown as text for any value, even one outside 1 to 5 that
                    // buildGraph does not highlight.
                    binding.sitToStandResultLevelValue
                            .text = getString(R.string.companion_sittostand_results_level_value, result.level)
                }
        return binding.root
    }

    private fun showIncorrectMoveDialog() {
        // If a dialog with this tag is already attached to childFragmentManager, the method
        // returns early, so repeated taps on the label or icon do not stack a second dialog.
        if (childFragmentManager.findFragmentByTag("incorrectMoveDialog") != null) return

        SitToStandResultsFragment
                .buildSitToStandResultsIncorrectMoveDialog()
                .show(childFragmentManager, "incorrectMoveDialog")
    }

    /**
     * Every bar is first reset to the base style so an earlier highlight is cleared. Then only the
     * bar matching level 1 to 5 gets the selected style, and a level such as 0 or 6 leaves all
     * five bars plain.
     */
    private fun buildGraph(level: Int) {
        binding.sitToStandResultGraphBar1.style(R.style.Assessment_ResultsGraphBar)
        binding.sitToStandResultGraphBar2.style(R.style.Assessment_ResultsGraphBar)
        binding.sitToStandResultGraphBar3.style(R.style.Assessment_ResultsGraphBar)
        binding.sitToStandResultGraphBar4.style(R.style.Assessment_ResultsGraphBar)
        binding.sitToStandResultGraphBar5.style(R.style.Assessment_ResultsGraphBar)

        when (level) {
            1 -> binding.sitToStandResultGraphBar1.style(R.style.Assessment_ResultsGraphBar_selected)
            2 -> binding.sitToStandResultGraphBar2.style(R.style.Assessment_ResultsGraphBar_selected)
            3 -> binding.sitToStandResultGraphBar3.style(R.style.Assessment_ResultsGraphBar_selected)
            4 -> binding.sitToStandResultGraphBar4.style(R.style.Assessment_ResultsGraphBar_selected)
            5 -> binding.sitToStandResultGraphBar5.style(R.style.Assessment_ResultsGraphBar_selected)
        }
    }

    companion object {
        /**
         * The key is private, so newInstance is the only way shown to supply the result that
         * onCreateView reads.
         */
        private const val ARG_RESULT = "result"

        fun newInstance(result: SitToStandResults): AssessmentSitToStandResultFragment {
            val args = Bundle()
            args.putParcelable(ARG_RESULT, result)
            val fragment = AssessmentSitToStandResultFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun inflateViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentAssessmentSittostandResultBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return FragmentAssessmentSittostandResultBinding.inflate(inflater, container, false)
    }
}
