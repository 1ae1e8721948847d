/*
 * Click handler shared by every button on the checkup screen, with the integer kind choosing the
 * action. Each branch reaches the hosting fragment through the adapter's listener. Kinds 0 to 2
 * and 5 navigate by action id, kinds 3 and 4 start a physical test through navigateToCheckup, and
 * any other kind runs the physical test access check with the adapter's physicalTestsAccess value.
 * No kind is validated, so an unexpected value falls into that last branch.
 */
package com.cyravex.checkup.ui

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.cyravex.app.R
import com.cyravex.checkup.ui.CheckupFragment.Companion.navigateToCheckup
import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.companion.ui.physicaltest.checkPhysicalTestAccess
import timber.log.Timber

/** Click listener of the checkup buttons; [kind] selects the button. */
class CheckupButtonListener(
    @JvmField val listener: CompanionAdapter,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Kinds are 0 results history, 1 IPAQ, 2 Garnier, 3 TM6, 4 sit to stand, 5 more
        // information dialog, and anything else is the access check.
        when (kind) {
            0 -> {
                val clickHandler = listener.listener
                Timber.d("Results history clicked")
                val fragment = clickHandler.fragment
                // Only the results button records an analytics event before it navigates.
                fragment.analytics.trackEvent(R.string.analytics_companion_results)
                // The bottom bar is hidden before navigating for kinds 0 to 2 only. The test and
                // dialog branches leave it as it is.
                fragment.setNavigationBottomBarVisibility(false)
                fragment.navigate(ActionOnlyNavDirections(R.id.action_checkup_to_results))
            }
            1 -> {
                val fragment = listener.listener.fragment
                fragment.setNavigationBottomBarVisibility(false)
                fragment.navigate(ActionOnlyNavDirections(R.id.action_checkup_to_ipaq_dest))
            }
            2 -> {
                val fragment = listener.listener.fragment
                fragment.setNavigationBottomBarVisibility(false)
                fragment.navigate(ActionOnlyNavDirections(R.id.action_checkup_to_garnier_dest))
            }
            3 -> {
                val clickHandler = listener.listener
                Timber.d("TM6 clicked")
                // Physical tests go through navigateToCheckup instead of navigate, unlike the
                // other buttons.
                clickHandler.fragment.navigateToCheckup(PhysicalTestType.TM6)
            }
            4 -> {
                val clickHandler = listener.listener
                Timber.d("Sit to stand clicked")
                clickHandler.fragment.navigateToCheckup(PhysicalTestType.SitToStand)
            }
            5 -> {
                val clickHandler = listener.listener
                Timber.d("More information clicked")
                clickHandler.fragment.navigate(ActionOnlyNavDirections(R.id.action_ce_dialog))
            }
            else -> {
                // Reached for any kind outside 0 to 5, including negative values.
                val physicalTestsAccess = listener.physicalTestsAccess
                val clickHandler = listener.listener
                // The trailing lambda is empty, so this branch does nothing further after the
                // check.
                checkPhysicalTestAccess(clickHandler.fragment.childFragmentManager, physicalTestsAccess) {}
            }
        }
    }
}
