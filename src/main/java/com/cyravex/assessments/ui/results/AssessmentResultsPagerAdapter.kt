/*
 * Turns each assessment result into its own page fragment for the results ViewPager2.
 * FragmentStateAdapter asks for the page count and then calls createFragment for each position.
 * The adapter picks a fragment by the result's runtime class and passes the result to it as a
 * Parcelable argument.
 */
package com.cyravex.assessments.ui.results

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyravex.assessments.models.local.results.SupervisedAssessmentResults
import com.cyravex.companion.models.local.GarnierResults
import com.cyravex.companion.models.local.IPAQResults
import com.cyravex.companion.models.local.SitToStandResults
import com.cyravex.companion.models.local.TM6Results

class AssessmentResultsPagerAdapter(
    fragment: AssessmentResultsFragment, private val results: List<Any>,
    private val itemCount: Int
) :
    FragmentStateAdapter(fragment) {
    /**
     * The count comes from the constructor rather than results.size, so a value above the list
     * length makes results[position] throw IndexOutOfBoundsException.
     */
    override fun getItemCount(): Int {
        return itemCount
    }

    override fun createFragment(position: Int): Fragment {
        // Every known result type is stored under the same "result" key. An unrecognised item
        // produces a plain empty Fragment rather than throwing.
        return when (val item = results[position]) {
            is SupervisedAssessmentResults -> SupervisedAssessmentResultFragment().apply {
                arguments = Bundle().apply { putParcelable("result", item) }
            }
            is SitToStandResults -> SitToStandResultFragment().apply {
                arguments = Bundle().apply { putParcelable("result", item) }
            }
            is TM6Results -> Tm6ResultFragment().apply {
                arguments = Bundle().apply { putParcelable("result", item) }
            }
            is IPAQResults -> IpaqResultsFragment().apply {
                arguments = Bundle().apply { putParcelable("result", item) }
            }
            is GarnierResults -> GarnierResultFragment().apply {
                arguments = Bundle().apply { putParcelable("result", item) }
            }

            else -> Fragment()
        }
    }
}
