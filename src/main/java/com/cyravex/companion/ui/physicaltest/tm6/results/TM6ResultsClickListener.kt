/*
 * Routes the results screen's buttons by an integer code given at construction: 0 pops back, 1
 * leaves to the feature bottom navigation, and any other value handles the bottom button. All
 * state is read from the fragment at click time, so a change to needToPop or the arguments after
 * construction is still seen.
 */
package com.cyravex.companion.ui.physicaltest.tm6.results

import android.view.View
import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.companion.storage.getPhysicalTestAccess
import com.cyravex.companion.ui.physicaltest.checkPhysicalTestAccess
import com.cyravex.core_ui.navigate

class TM6ResultsClickListener(
    private val fragment: TM6ResultsFragment,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                fragment.popBackStack()
            }

            1 -> {
                fragment.navigateToFeatureBottomNav()
            }

            else -> {
                // A standalone screen quits with the pop flag set to true. Otherwise the retake
                // navigation is passed as a lambda to checkPhysicalTestAccess, together with the
                // access state from the view model's store, and it runs only if that check invokes
                // it.
                if (fragment.needToPop) {
                    fragment.navigate(ActionQuitTest(PhysicalTestType.TM6, fragment.navArgs.comingFrom, true))
                } else {
                    checkPhysicalTestAccess(
                        fragment.childFragmentManager,
                        fragment.viewModel.statesStore.getPhysicalTestAccess()
                    ) {
                        fragment.navigate(ActionRetakeTest(PhysicalTestType.TM6, fragment.navArgs.comingFrom))
                    }
                }
            }
        }
    }
}
