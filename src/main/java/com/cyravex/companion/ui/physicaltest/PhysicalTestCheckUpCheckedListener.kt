/*
 * Reveals a checklist one step at a time: checking a box locks it, then enables and fully shows
 * the next item's checkbox and text. Checking the last box logs an analytics event and navigates
 * into the test matching the fragment's testType, passing comingFrom along. Unchecking does
 * nothing.
 */
package com.cyravex.companion.ui.physicaltest

import com.cyravex.companion.utils.trackEventCompanionWithOrigin
import android.view.View
import android.widget.CompoundButton
import com.cyravex.app.R
import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.core_ui.navigate

/**
 * OnCheckedChangeListener for the checks displayed on screen from the PhysicalTestCheckUpFragment.
 *
 * @param position The position of the check in the list, used to know which is next.
 */
class PhysicalTestCheckUpCheckedListener(
    private val fragment: PhysicalTestCheckUpFragment,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // Disabling the checked box means the user cannot uncheck it again.
            buttonView.isEnabled = false

            // With checkItemCount 4, positions 0 to 2 unlock the next item, so checking at 2 opens
            // index 3, and position 3 falls through to navigation.
            if (position < fragment.checkItemCount - 1) {
                fragment.checkItemViews.let {
                    it[position + 1].findViewById<View>(R.id.checkbox)!!.apply {
                        alpha = 1.0f
                        isEnabled = true
                    }

                    it[position + 1].findViewById<View>(R.id.text)!!.apply {
                        alpha = 1.0f
                    }
                }
            } else {
                when(fragment.testType) {
                    PhysicalTestType.TM6 -> {
                        fragment.analytics.trackEventCompanionWithOrigin(R.string.analytics_companion_tm6_test_access, fragment.args.comingFrom)

                        fragment.navigate(PhysicalTestCheckUpFragmentDirections.actionStartTm6(fragment.args.comingFrom))
                    }
                    PhysicalTestType.SitToStand -> {
                        fragment.analytics.trackEventCompanionWithOrigin(R.string.analytics_companion_sts_photomaton, fragment.args.comingFrom)

                        fragment.navigate(PhysicalTestCheckUpFragmentDirections.actionStartSittostand(fragment.args.comingFrom))
                    }
                    else -> { /* Do nothing */ }
                }
            }
        }
    }
}
