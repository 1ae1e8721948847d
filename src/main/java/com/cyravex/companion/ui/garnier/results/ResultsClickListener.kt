/*
 * Handles clicks on the results screen buttons by a kind fixed at construction: 0 pops back and 1
 * goes home. Any other value navigates with ActionQuitTest(true) when isDone is true, and
 * otherwise takes the retake action.
 */
package com.cyravex.companion.ui.garnier.results

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.cyravex.app.R

class ResultsClickListener(
    private val fragment: GarnierResultsFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.popBackStack()

            1 -> fragment.navigateToHome()

            else -> if (fragment.isDone) {
                fragment.navigate(ActionQuitTest(true))
            } else {
                fragment.navigate(ActionOnlyNavDirections(R.id.action_retake_test))
            }
        }
    }
}
